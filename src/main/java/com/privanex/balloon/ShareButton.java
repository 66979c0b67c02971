/*
 * A 70 by 70 sprite at y 108 that opens the system share chooser on a down touch. The plain text
 * it shares is built from the app name, the high score and a store link.
 */
package com.privanex.balloon;

import android.content.Intent;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShareButton extends org.andengine.entity.sprite.Sprite {	
	final GameOverScene scene;

	ShareButton(GameOverScene gameOverScene,
			float centerX,
			org.andengine.opengl.texture.region.TextureRegion shareButtonTexture,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(centerX, 108f, 70f, 70f, shareButtonTexture, vertexBufferObjectManager);
		scene = gameOverScene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			try {
				final Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// The text is the app name, then " is ", then the high score with two decimals
				// (150 becomes 150.00), then a line break and the link.
				final String shareText = new String(scene.activity.getResources().getString(R.string.app_name) + " is " + String.format("%.2f", scene.activity.highScore) + "\nhttps://play.google.com/store/apps/details?id=com.privanex.balloon&referrer=utm_source%3Dapps%26utm_term%3Dblow_up_a_balloon%26utm_campaign%3Dshared");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
				intent.putExtra(Intent.EXTRA_TEXT, shareText);
				// The chooser's result returns to the activity's onActivityResult with this
				// request code.
				scene.activity.startActivityForResult(Intent.createChooser(intent, "Share via"), 672491);
				// The flag is set only after the chooser starts; if building or starting it
				// throws, the exception is dropped and the flag keeps its old value.
				scene.activity.shareLaunched = true;
			}
			catch(final Exception e) {
			}
		}
		return true;
	}
}
