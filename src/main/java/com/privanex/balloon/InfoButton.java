/*
 * A 70x70 icon on the game-over panel. On touch-down, while the activity reports no network, it
 * posts a MainActivityUiRunnable to the UI thread.
 */
package com.privanex.balloon;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InfoButton extends Sprite {
  final GameOverScene scene;

  InfoButton(GameOverScene goScene, float f, TextureRegion textureregion, VertexBufferObjectManager vertexbufferobjectmanager) {
    // The y of 108 is fixed. Only x varies per button, and the size is 70x70.
    super(f, 108F, 70F, 70F, textureregion, vertexbufferobjectmanager);
    scene = goScene;
  }


  @Override
  public final boolean onAreaTouched(TouchEvent touchevent, float f, float f_1_) {
    if (touchevent.isActionDown()) {
      GameOverScene goScene = scene;
      if (!goScene.activity.isNetworkAvailable()) {
        try {
          // Posting failures are printed and swallowed, so a touch never throws out of the
          // engine's input handling.
          goScene.activity.mainActivity.runOnUiThread (new MainActivityUiRunnable(this));
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      }
    }
    // Every touch counts as handled.
    return true;
  }
}
