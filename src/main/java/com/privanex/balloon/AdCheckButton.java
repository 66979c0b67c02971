/*
 * A 70 by 70 sprite fixed at y 108 that reacts only to a down touch. When the activity reports no
 * network, it posts a UiUpdateRunnable to the UI thread, and that runnable then posts a
 * NoConnectionToast. Every touch is reported as handled.
 */
package com.privanex.balloon;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdCheckButton extends Sprite {	
	final GameOverScene scene;

	AdCheckButton(GameOverScene AdGameOverScene,
			float centerX,
			TextureRegion adCheckButtonTexture,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(centerX, 108f, 70f, 70f, adCheckButtonTexture, vertexBufferObjectManager);
		scene = AdGameOverScene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			if (scene.activity.isNetworkAvailable() == true) {
			} else {
				try {
					scene.activity.mainActivity.runOnUiThread(new UiUpdateRunnable(this));
				}
				catch(final Exception e) {
					// Any exception from posting is printed and swallowed, so the touch is still
					// consumed.
					e.printStackTrace();
				}
			}
		}
		return true;
	}
}
