/*
 * A 70 by 70 sprite at y 108 that returns to the start scene on a down touch. currentSceneName is
 * set to startScene before the engine switches to startScene, and ads are shown after the switch.
 * Every touch is consumed.
 */
package com.privanex.balloon;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PlayButton extends org.andengine.entity.sprite.Sprite {
	final GameOverScene scene;

	PlayButton(GameOverScene gameOverScene,
			float centerX,
			org.andengine.opengl.texture.region.TextureRegion playButtonTexture,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(centerX, 108f, 70f, 70f, playButtonTexture, vertexBufferObjectManager);
		scene = gameOverScene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			scene.activity.currentSceneName = "startScene";
			scene.activity.mEngine.setScene(scene.activity.startScene);
			scene.activity.showAds();
		}
		return true;
	}
}
