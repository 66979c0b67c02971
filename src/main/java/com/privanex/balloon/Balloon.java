/*
 * A touchable balloon sprite that the player picks, inflates by holding, and pops once it grows
 * past a random size. A touch down on a free balloon moves it to the center and makes it the
 * current one. Holding it sets touched, which onManagedUpdate reads each frame to grow the scale
 * and add to the score shared on MainActivity. A pop hides the balloon and counts down
 * balloonsLeft; on the last balloon it shows the game controls either at once or through
 * GameEndThread. Once roundOver is set, growth is capped near scale 7 and no pop happens.
 */
package com.privanex.balloon;

import android.util.Log;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class Balloon extends Sprite {

    final MainActivity activity;
    /**
     * Velocity is built up from the accelerations in each onManagedUpdate and then handed to the
     * physics handler.
     */
    float velocityX;
    float velocityY;
    float accelerationX;
    float accelerationY;
    PhysicsHandler physics;
    float scale;
    float targetScale;
    boolean touched;
    /**
     * This is the scale added per frame while the balloon is held. It is reset to 0.001 whenever
     * the finger lifts or leaves the balloon.
     */
    float growthRate;
    /**
     * Cleared when the balloon pops, or when it reaches scale 7 after the round ends; this stops
     * any further growth.
     */
    boolean inflating;
    /**
     * True until the balloon is picked. After that, a touch down counts as holding instead of
     * picking.
     */
    boolean available;
    float scoreGain;

    public Balloon(MainActivity a, float x, float y, TextureRegion r, VertexBufferObjectManager b) {
        super(x, y, a.balloonWidth, a.balloonHeight, r, b);
        activity = a;
        velocityX = 0;
        velocityY = 0;
        accelerationX = 0;
        accelerationY = 0;
        scale = 1;
        // nextInt(300) / 100f gives 0 to 2.99 in steps of 0.01, so the pop scale lies between 7
        // and 9.99.
        targetScale = (activity.random.nextInt(300) / 100f + 7);
        touched = false;
        growthRate = 0.001f;
        inflating = true;
        available = true;
        scoreGain = 0;
        // The handler moves the sprite by the velocity set in each onManagedUpdate, and
        // registering it makes it run with the sprite's updates.
        physics = new PhysicsHandler(this);
        registerUpdateHandler(physics);
    }

    /**
     * A touch down either picks a free balloon or starts holding a picked one. Outside and up
     * events stop growth and reset the rate.
     */
    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            // The first touch on a free balloon picks it, but only while balloonCleared is set.
            if (available && activity.balloonCleared) {
                // Centers the balloon on 240, 400 by subtracting half its size from each
                // coordinate. Z-index 5 plus the sort draws it above lower children.
                setPosition(240 - (activity.balloonWidth / 2.0f), 400 - (activity.balloonHeight / 2.0f));
                setZIndex(5);
                activity.gameScene.sortChildren();
                available = false;
                // Clearing balloonCleared blocks picking another balloon until this one bursts.
                activity.balloonCleared = false;
                // The balloon's tag becomes the current round step, and the score restarts from
                // zero for this balloon.
                activity.roundStep = getTag();
                Log.d("MYLOG", Integer.toString(activity.roundStep));
                activity.score = 0;
                activity.messageText.setText(activity.getResources().getString(R.string.hold_the_balloon_to_inflate));
            } else if (!available) {
                // Holding a picked balloon seeks the music to position 1 and plays it for as long
                // as the touch lasts.
                touched = true;
                if (activity.backgroundMusic != null)
                    activity.backgroundMusic.seekTo(1);
                if (activity.backgroundMusic != null && !activity.backgroundMusic.isPlaying())
                    activity.backgroundMusic.play();
            }
        }

        // Leaving the touch area stops growth and resets the rate, the same as lifting the finger
        // below.
        if (pSceneTouchEvent.isActionOutside()) {
            touched = false;
            growthRate = 0.001f;
        }

        if (pSceneTouchEvent.isActionUp()) {
            touched = false;
            growthRate = 0.001f;
            if (activity.backgroundMusic != null && activity.backgroundMusic.isPlaying())
                activity.backgroundMusic.pause();
            // After the round, lifting off a balloon that stopped at scale 7 swaps the pop prompt
            // for the next-round prompt.
            if (activity.roundOver && activity.messageText.getText().equals(activity.getResources().getString(R.string.you_must_pop)))
                activity.messageText.setText(activity.getResources().getString(R.string.double_tap_to_next));
        }
        // Returning true marks every touch event as handled.
        return true;
    }

    @Override
    protected final void onManagedUpdate(float pSecondsElapsed) {
        // The accelerations are added once per frame, without regard to pSecondsElapsed.
        velocityX += accelerationX;
        velocityY += accelerationY;
        physics.setVelocity(velocityX, velocityY);

        if (!activity.roundOver) {
            if (touched && inflating) {
                scale = scale + growthRate;
                setScale(scale);
                // Growth speeds up the longer the balloon is held. From 0.001, the first step adds
                // 0.0002, giving 0.0012. The next adds 0.0002 + 0.02 * 0.0002 = 0.000204, giving
                // 0.001404.
                growthRate += (.0002 + 0.02 * (growthRate - 0.001));
                // Each frame adds 100 times the new rate squared. For example, the first step adds
                // 100 * 0.0012² = 0.000144.
                activity.score = activity.score + (100 * growthRate * growthRate);
                scoreGain = (activity.score);
                activity.scoreText.setText(("Score: " + (String.format("%.2f", activity.score)))
                        + "\nTotal Score: " + (String.format("%.2f", activity.totalScore))
                        + "\nHigh Score: " + (String.format("%.2f", activity.highScore)));

                // Passing the random target pops the balloon. balloonCleared lets the next balloon
                // be picked, and removing the touch area stops the hidden sprite from taking
                // touches.
                if (scale > targetScale) {
                    activity.perfectRound = false;
                    inflating = false;
                    activity.balloonCleared = true;
                    scoreGain = 0;
                    activity.gameScene.unregisterTouchArea(this);
                    this.setVisible(false);
                    activity.balloonsLeft--;

                    if (activity.backgroundMusic != null && activity.backgroundMusic.isPlaying())
                        activity.backgroundMusic.pause();

                    if (activity.balloonsLeft < 1) {


                        // With interstitialCounter at 3 or more and a network present, okButton is
                        // hidden and the end steps are deferred to GameEndThread. Otherwise they
                        // run here at once.
                        if (activity.interstitialCounter >= 3 && activity.isNetworkAvailable()) {
                            activity.okButton.setVisible(false);
                            new GameEndThread(this).start();
                        } else {
                            activity.setGameControlsVisible(true);
                            // These are the same milestone checks and save that GameEndThread runs
                            // after its delay.
                            if (activity.totalScore >= 300)
                                activity.More_points = true;
                            if (activity.poppedCount >= 100)
                                activity.Flying_Balloon = true;
                            if (activity.perfectRound)
                                activity.Flash_Balloon = true;
                            activity.savePreferences();
                        }
                    }

                    // nextInt(7) yields 0 to 6, one value for each pop sound case, so the default
                    // branch is not reached.
                    int pick = activity.random.nextInt(7);

                    switch (pick) {

                        case 0:
                            activity.popSound1.play();
                            break;
                        case 1:
                            activity.popSound2.play();
                            break;
                        case 2:
                            activity.popSound3.play();
                            break;
                        case 3:
                            activity.popSound4.play();
                            break;
                        case 4:
                            activity.popSound5.play();
                            break;
                        case 5:
                            activity.popSound6.play();
                            break;
                        case 6:
                            activity.popSound7.play();
                            break;
                        default:
                            activity.popSound1.play();
                    }
                }
            }
        } else {

            if (touched && inflating) {

                // After the round ends, holding still inflates the balloon and adds score, but
                // only until scale 7. At that point growth stops and the player is told to pop it.
                if (scale < 7) {
                    scale = scale + growthRate;
                    setScale(scale);
                    growthRate += (.0002 + 0.02 * (growthRate - 0.001));
                    activity.score = activity.score + (100 * growthRate * growthRate);
                    scoreGain = (activity.score);
                    activity.scoreText.setText(("Score: " + (String.format("%.2f", activity.score)))
                            + "\nTotal Score: " + (String.format("%.2f", activity.totalScore))
                            + "\nHigh Score: " + (String.format("%.2f", activity.highScore)));

                    if (scale >= 7.0) {
                        inflating = false;
                        activity.messageText.setText(activity.getResources().getString(R.string.you_must_pop));

                    }
                }
            }
        }

        // The superclass update runs last, so the physics handler sees the velocity set above.
        super.onManagedUpdate(pSecondsElapsed);
    }

    @Override
    public final void reset() {
        // Reset only recolors the balloon with a random entry from activity.colors, and all other
        // fields keep their values. An empty colors list makes nextInt(0) throw.
        setColor(activity.colors.get(activity.random.nextInt(activity.colors.size())));
    }
}
