/*
 * A menu sprite that, on touch-down, opens the airhorn promotion through MainActivity and logs an
 * analytics event tagged with the returned mode.
 */
package com.privanex.balloon;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DirectButtonSprite extends Sprite {
    final MainMenuScene scene;
    DirectButtonSprite(MainMenuScene menuScene, TextureRegion region, VertexBufferObjectManager manager) {

        super(0.0F, 0.0F, region, manager);
        scene = menuScene;
    }

        public final boolean onAreaTouched(TouchEvent touchevent, float touchX, float touchY) {
            if (touchevent.isActionDown()) {
                MainMenuScene menuScene = scene;
                MainActivity activity = menuScene.activity;
                int i = MainActivity.openAirhornPromo(activity);
                // Results below -3 are not logged; for example, a return of 2 logs
                // direct_button_clicked with directButtonMode_=_2.
                if (i>=-3) {
                String s = "directButtonMode_=_"+Integer.toString(i);
                activity.logAnalyticsEvent("direct_button_clicked", s);
                }
            }
            // Every touch phase is consumed.
            return true;
        }
}
