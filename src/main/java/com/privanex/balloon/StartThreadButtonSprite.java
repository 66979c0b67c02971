/*
 * A menu sprite that, on touch-down, starts a TimedTaskThread in mode 2 with this sprite as its
 * target.
 */
package com.privanex.balloon;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StartThreadButtonSprite extends Sprite {
    final MainMenuScene scene;
    StartThreadButtonSprite(MainMenuScene menuScene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0F, 0.0F, region, manager);
        scene = menuScene;
    }

        public boolean onAreaTouched(TouchEvent touchevent, float touchX, float touchY) {
            // The superclass handler runs first for every touch, and its return value is ignored
            // in favor of true.
            super.onAreaTouched(touchevent, touchX, touchY);
            if (touchevent.isActionDown())
                new TimedTaskThread(this, 2).start();
            return true;
        }
}
