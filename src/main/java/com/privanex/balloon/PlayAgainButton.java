/*
 * A text label reading Play again, placed at the given x and at y 0. A down touch resets the round
 * through the activity and then hides the game controls, and every touch is consumed.
 */
package com.privanex.balloon;

import org.andengine.input.touch.TouchEvent;

final class PlayAgainButton extends CenteredText {
	final GameOverScene scene;

	PlayAgainButton(GameOverScene gameOverScene,
			float centerX,
			org.andengine.opengl.font.StrokeFont roundsPlayedStrokeFont) {
		super(gameOverScene.activity,
			  centerX,
			  0f,
			  "Play again",
			  roundsPlayedStrokeFont);
		scene = gameOverScene;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			scene.activity.resetRound();
			scene.activity.setGameControlsVisible(false);
		}
		return true;
	}
}
