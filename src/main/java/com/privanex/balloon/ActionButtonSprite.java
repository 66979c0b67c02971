/*
 * A menu sprite that, on each touch-down, hands its scene's activity to
 * MainActivity.onRateButtonClicked.
 */
package com.privanex.balloon;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ActionButtonSprite extends Sprite {
    
        final MainMenuScene scene;

        ActionButtonSprite(MainMenuScene menuScene, TextureRegion region, VertexBufferObjectManager manager) {
            super(0.0F, 0.0F, region, manager);
            scene = menuScene;
        }

        public final boolean onAreaTouched(TouchEvent touchevent, float touchX, float touchY) {
            if (touchevent.isActionDown()) {
                MainActivity.onRateButtonClicked(scene.activity);
            }
            // Returning true for every touch phase, not only down, marks the event as consumed so
            // it goes no further.
            return true;
        }
}
