/*
 * Handles a down press on the OK sprite while the game controls are hidden. It releases the
 * balloon chosen by roundStep (1 green, 2 orange, 3 pink, 4 violet, 5 yellow) so that it drifts
 * away, and adds that balloon's scoreGain to the total. It then updates the high score, checks
 * whether the round is over and refreshes the score text. All state lives on the activity reached
 * through the owning GameOverScene. At the end of a round it either starts a delayed thread or
 * shows the game controls.
 */
package com.privanex.balloon;

import android.util.Log;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class OkButton extends org.andengine.entity.sprite.Sprite {
	final GameOverScene scene;

	OkButton(GameOverScene gameOverScene,
			float balloonX,
			float balloonY,
			org.andengine.opengl.texture.region.TextureRegion balloonTexture,
			VertexBufferObjectManager vertexBufferObjectManager) {
		// No width or height is passed, so the sprite takes its size from the texture region.
		super(balloonX, balloonY, balloonTexture, vertexBufferObjectManager);
		scene = gameOverScene;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		// Only the down action does anything; move and up events fall through to the return of
		// true.
		if (pSceneTouchEvent.isActionDown()) {	
			// While the game controls are visible, the press is ignored.
			if (scene.activity.gameControlsSprite.isVisible() == false) {
				// Unlocked input takes this path. Locked input is handled below, but only while
				// messageText shows the touch-to-continue string.
				if (scene.activity.inputLocked == false) {

					// A value outside 1 to 5, including 0 after a release, matches no case and
					// leaves every balloon untouched, but the steps after the switch still run.
					switch(scene.activity.roundStep) {
					case 1: 
						// nextInt(2) gives 0 or 1, so accelerationX is 1 or 2 and accelerationY is
						// -1 or -2; every colour uses the same draw.
						scene.activity.greenBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.greenBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						// A balloon lowers balloonsLeft only if it was still inflating, so a
						// balloon that had already stopped is not counted again.
						if (scene.activity.greenBalloon.inflating) {
							scene.activity.balloonsLeft--;
						}
						scene.activity.greenBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						// Unregistering the balloon's touch area stops it from receiving further
						// touches in gameScene.
						scene.activity.gameScene.unregisterTouchArea(scene.activity.greenBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.greenBalloon.scoreGain;
						scene.activity.greenBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						// poppedCount grows by one per release; a round that ends without an ad
						// compares it with 100 for Flying_Balloon.
						scene.activity.poppedCount++;
						break;
					case 2: 
						scene.activity.orangeBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.orangeBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						if (scene.activity.orangeBalloon.inflating) {
							scene.activity.balloonsLeft--;
						}
						scene.activity.orangeBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						scene.activity.gameScene.unregisterTouchArea(scene.activity.orangeBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.orangeBalloon.scoreGain;
						scene.activity.orangeBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						scene.activity.poppedCount++;
						break;
					case 3: 
						scene.activity.pinkBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.pinkBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						if (scene.activity.pinkBalloon.inflating) {
							scene.activity.balloonsLeft--;
						}
						scene.activity.pinkBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						scene.activity.gameScene.unregisterTouchArea(scene.activity.pinkBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.pinkBalloon.scoreGain;
						scene.activity.pinkBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						scene.activity.poppedCount++;
						break;
					case 4: 
						scene.activity.violetBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.violetBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						if (scene.activity.violetBalloon.inflating) {
							scene.activity.balloonsLeft--;
						}
						scene.activity.violetBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						scene.activity.gameScene.unregisterTouchArea(scene.activity.violetBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.violetBalloon.scoreGain;
						scene.activity.violetBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						scene.activity.poppedCount++;
						break;
					case 5: 
						scene.activity.yellowBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.yellowBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						if (scene.activity.yellowBalloon.inflating) {
							scene.activity.balloonsLeft--;
						}
						scene.activity.yellowBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						scene.activity.gameScene.unregisterTouchArea(scene.activity.yellowBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.yellowBalloon.scoreGain;
						scene.activity.yellowBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						scene.activity.poppedCount++;
						break;
					}

					// The high score follows the running total: with highScore 250 and totalScore
					// 260 it becomes 260, and an equal total leaves it as it is.
					if (scene.activity.totalScore > scene.activity.highScore) {
						scene.activity.highScore = scene.activity.totalScore;
					}
					// This check uses score, not totalScore, and sets the flag on every unlocked
					// press at 70 or more, not only at the end of a round.
					if (scene.activity.score >= 70) {
						scene.activity.Big_Balloon = true;
					}
					// No balloons left for this round
					if (scene.activity.balloonsLeft < 1) {
						// Time for an ad
						if (scene.activity.interstitialCounter >= 3 && scene.activity.isNetworkAvailable() == true) {
							// With interstitialCounter at 3 or more and a network, DelayedUiThread
							// starts. This branch sets neither the controls nor the achievement
							// flags.
							new DelayedUiThread(this, 1).start();
						} else 

							// The ad is not required
						{
							scene.activity.setGameControlsVisible(true);
							// Thresholds: a total of 300 or more, 100 or more pops, or a perfect
							// round; nothing here clears a flag that is already true.
							if (scene.activity.totalScore >= 300) {
								scene.activity.More_points = true;
							}
							if (scene.activity.poppedCount >= 100) {
								scene.activity.Flying_Balloon = true;
							}
							if (scene.activity.perfectRound) {
								scene.activity.Flash_Balloon = true;
							}
							// In the unlocked path, preferences are saved only when a round ends
							// without an ad.
							scene.activity.savePreferences();
						}
					}


					// Logs on every unlocked press, whether or not a balloon was released.
					Log.d("MYLOG", "OK PRESSED");
					// Each value is formatted with two decimals in the default locale, so 12.5
					// shows as 12.50, or as 12,50 where the locale uses a decimal comma.
					scene.activity.scoreText.setText("Score: " + String.format("%.2f", scene.activity.score) + "\nTotal Score: " + String.format("%.2f", scene.activity.totalScore) + "\nHigh Score: " + String.format("%.2f", scene.activity.highScore));
					// sortChildren is called on this button, so it reorders this sprite's own
					// children by z index.
					sortChildren();
				}

				else if(scene.activity.messageText.getText().equals(scene.activity.getResources().getString(R.string.touch_anywhere_to_continue))) {



					// The cases and release steps match the unlocked switch above.
					switch(scene.activity.roundStep) {
					case 1: 
						scene.activity.greenBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.greenBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						// Here balloonsLeft always drops for a matched balloon, even one that had
						// already stopped inflating.
						scene.activity.balloonsLeft--;
						scene.activity.greenBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						scene.activity.gameScene.unregisterTouchArea(scene.activity.greenBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.greenBalloon.scoreGain;
						scene.activity.greenBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						scene.activity.poppedCount++;
						break;
					case 2: 
						scene.activity.orangeBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.orangeBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						scene.activity.balloonsLeft--;
						scene.activity.orangeBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						scene.activity.gameScene.unregisterTouchArea(scene.activity.orangeBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.orangeBalloon.scoreGain;
						scene.activity.orangeBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						scene.activity.poppedCount++;
						break;
					case 3: 
						scene.activity.pinkBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.pinkBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						scene.activity.balloonsLeft--;
						scene.activity.pinkBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						scene.activity.gameScene.unregisterTouchArea(scene.activity.pinkBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.pinkBalloon.scoreGain;
						scene.activity.pinkBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						scene.activity.poppedCount++;
						break;
					case 4: 
						scene.activity.violetBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.violetBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						scene.activity.balloonsLeft--;
						scene.activity.violetBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						scene.activity.gameScene.unregisterTouchArea(scene.activity.violetBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.violetBalloon.scoreGain;
						scene.activity.violetBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						scene.activity.poppedCount++;
						break;
					case 5: 
						scene.activity.yellowBalloon.accelerationX = 1 + scene.activity.random.nextInt(2);
						scene.activity.yellowBalloon.accelerationY = -1 - scene.activity.random.nextInt(2);
						scene.activity.balloonsLeft--;
						scene.activity.yellowBalloon.inflating = false;
						scene.activity.balloonCleared = true;
						scene.activity.gameScene.unregisterTouchArea(scene.activity.yellowBalloon);
						scene.activity.totalScore = scene.activity.totalScore + scene.activity.yellowBalloon.scoreGain;
						scene.activity.yellowBalloon.setZIndex(0);
						scene.activity.roundStep = 0;
						scene.activity.poppedCount++;
						break;
					}

					if (scene.activity.balloonsLeft < 1) {
						// The OK button is hidden before the thread starts. Unlike the unlocked
						// path, no achievement flags are set here.
						if (scene.activity.interstitialCounter >= 3 && scene.activity.isNetworkAvailable() == true) {
							scene.activity.okButton.setVisible(false);
							new TimedTaskThread(this, 1).start();
						} else {
							scene.activity.setGameControlsVisible(true);
						}
					}



					// In this path the high score is updated after the round-end check, while the
					// unlocked path updates it before.
					if (scene.activity.totalScore > scene.activity.highScore) {
						scene.activity.highScore = scene.activity.totalScore;
					}


					scene.activity.scoreText.setText("Score: " + String.format("%.2f", scene.activity.score) + "\nTotal Score: " + String.format("%.2f", scene.activity.totalScore) + "\nHigh Score: " + String.format("%.2f", scene.activity.highScore));
					sortChildren();
					// Clearing inputLocked and hiding the prompt sends the next press down the
					// unlocked path. The save below runs on every locked press, whether or not the
					// round ended.
					scene.activity.inputLocked = false;
					scene.activity.savePreferences();
					scene.activity.messageText.setVisible(false);
				}
			}

		}
		// Returning true for every action marks the touch as handled.
		return true;
	}
}
