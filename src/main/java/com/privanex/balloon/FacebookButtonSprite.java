package com.privanex.balloon;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButtonSprite extends Sprite {
    final MainMenuScene scene;
    FacebookButtonSprite(MainMenuScene menuScene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0F, 0.0F, region, manager);
        scene = menuScene;
    }

        public final boolean onAreaTouched(TouchEvent touchevent, float touchX, float touchY) {
            if (touchevent.isActionDown()) {
                Context context = scene.activity;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which selects the browser fallback below.
                    if (context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
                        return true;
                    }
                }
                catch (PackageManager.NameNotFoundException namenotfoundexception) {
                    // Facebook app is not installed: open the page in the browser
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
                    }
                    catch (Exception exception) {
                    }
                    return true;
                }
                catch (Exception exception) {
                    return true;
                }
                try {
                    context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://profile/1000000000000000")));
                }
                catch (Exception exception) {
                    // If the profile link cannot be opened, the https page is tried once, and its
                    // own failure is ignored.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
                    }
                    catch (Exception exception1) {
                    }
                }
            }
            return true;
        }
}
