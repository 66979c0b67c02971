/*
 * On touch-down, opens the studio's Instagram profile URL with a VIEW intent started from the menu
 * scene's activity.
 */
package com.privanex.balloon;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramButtonSprite extends Sprite {
    final MainMenuScene scene;
    InstagramButtonSprite(MainMenuScene menuScene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0F, 0.0F, region, manager);
        scene = menuScene;
    }

        public final boolean onAreaTouched(TouchEvent touchevent, float touchX, float touchY) {
            if (touchevent.isActionDown())
                try {
                    MainActivity activity = scene.activity;
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/examplestudio")));
                    return true;
                }
                catch (Exception exception) {
                    return true;
                }
            // Touches other than down are also consumed.
            return true;
        }
}
