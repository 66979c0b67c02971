/*
 * Plays whole rounds through GameDriver. pick taps a balloon's slot on the bottom row, inflate
 * holds the centre until a scale or a burst, and ok taps the OK button. The tests then check the
 * score text, the saved preferences and what survives a restart. The round counters and
 * targetScale are set directly on the activity and its balloons to reach thresholds quickly, and
 * setOnline is switched just before the last balloon so only the round end takes the networked
 * path.
 */
package com.privanex.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRoundTest {
    private final GameDriver game = new GameDriver();
    private MainActivity activity;

    /** Taps balloon i (0-4) at the bottom and returns it. */
    private Balloon pick(int i) {
        // The array is read before the tap, so it holds the balloons of the current round.
        Balloon[] balloons = {activity.greenBalloon, activity.orangeBalloon, activity.pinkBalloon, activity.violetBalloon, activity.yellowBalloon};
        // Slots are 48 px apart on the bottom row, so i 0 taps x 24 and i 4 taps x 216.
        game.tap(24 + 48 * i, 760);
        return balloons[i];
    }

    /** Holds the picked balloon at the centre until its scale reaches the given one or it bursts. */
    private void inflate(Balloon balloon, float scale) {
        game.touch(240, 400, TouchEvent.ACTION_DOWN);
        long end = System.currentTimeMillis() + 30000;
        // The loop stops at the wanted scale, when the balloon bursts and turns invisible, or
        // after 30 s. ACTION_UP is sent either way, so no touch stays down.
        while (balloon.scale < scale && balloon.isVisible() && System.currentTimeMillis() < end) {
            game.run(16);
        }
        game.touch(240, 400, TouchEvent.ACTION_UP);
    }

    private void ok() {
        // Uses position plus half the size, unlike ControlsTest's tap, so it only hits the centre
        // while the OK button is unscaled and attached directly to the scene.
        game.tap(activity.okButton.getX() + activity.okButton.getWidth() / 2, activity.okButton.getY() + activity.okButton.getHeight() / 2);
    }

    private int pops() {
        MainActivity a = activity;
        // Sums all seven pop sounds, so a burst is counted whichever sound plays.
        return a.popSound1.getPlayCount() + a.popSound2.getPlayCount() + a.popSound3.getPlayCount() + a.popSound4.getPlayCount()
                + a.popSound5.getPlayCount() + a.popSound6.getPlayCount() + a.popSound7.getPlayCount();
    }

    private static String scores(float score, float total, float high) {
        return String.format("Score: %.2f\nTotal Score: %.2f\nHigh Score: %.2f", score, total, high);
    }

    @Test
    public void aRoundOfPicksBanksAndABurstShowsTheScoresAndIsKept() {
        activity = game.startGameOffline();
        assertEquals(scores(0, 0, 0), activity.scoreText.getText().toString());

        Balloon first = pick(0);
        // The picked balloon moves to the centre, which is where inflate holds.
        assertEquals(216f, first.getX(), 0.01f);
        assertEquals(368f, first.getY(), 0.01f);
        assertEquals("Hold the balloon to inflate it", activity.messageText.getText().toString());
        inflate(first, 2f);
        float firstScore = activity.score;
        assertTrue(firstScore > 0);
        // Before OK the round score shows only as Score; Total and High stay 0 until it is banked.
        assertEquals(scores(firstScore, 0, 0), activity.scoreText.getText().toString());
        ok();
        assertEquals(scores(firstScore, firstScore, firstScore), activity.scoreText.getText().toString());

        Balloon second = pick(1);
        int popsBefore = pops();
        // A scale of 100 is never reached first, so the balloon inflates until it bursts.
        inflate(second, 100f);
        assertFalse(second.isVisible());
        assertEquals(popsBefore + 1, pops());
        // The burst banks nothing.
        assertEquals(firstScore, activity.totalScore, 0f);

        float total = firstScore;
        for (int i = 2; i < 5; i++) {
            inflate(pick(i), 1.5f);
            total += activity.score;
            ok();
        }
        assertTrue(activity.gameControlsSprite.isVisible());
        assertFalse(activity.okButton.isVisible());
        assertEquals(scores(activity.score, total, total), activity.scoreText.getText().toString());
        SharedPreferences saved = activity.getPreferences(0);
        assertEquals(total, saved.getFloat("highScore", 0), 0.001f);
        // Four balloons were banked; the burst one is not counted.
        assertEquals(4, saved.getInt("totalBalloons", 0));

        MainActivity again = game.restart();
        game.runUntilScene("startScene", 20000);
        assertEquals(total, again.highScore, 0.001f);
        assertEquals(4, again.poppedCount);
    }

    @Test
    public void bigBalloonsBankedInAPerfectRoundUnlockTheAchievementsAfterTheDelayOnline() {
        activity = game.startGameOffline();
        activity.poppedCount = 95;
        Balloon big = pick(0);
        big.targetScale = 9.9f;
        inflate(big, 8.6f);
        assertTrue(activity.score >= 70);
        ok();
        // The second OK finds roundStep already reset to 0, so it scores nothing, and poppedCount
        // 96 shows the balloon was counted only once.
        ok();
        assertEquals(96, activity.poppedCount);
        assertEquals(activity.score, activity.totalScore, 0f);
        activity.totalScore = 299; // four more small balloons bring it past 300
        for (int i = 1; i < 4; i++) {
            inflate(pick(i), 1.5f);
            ok();
        }
        // The network is switched on only for the last OK, so the delayed path runs once, at round
        // end.
        game.setOnline(true);
        inflate(pick(4), 1.5f);
        ok();
        assertFalse(activity.gameControlsSprite.isVisible());
        // The controls stay hidden until the delayed thread shows them, so the test waits 1.5 s of
        // real time.
        game.run(1500);
        assertTrue(activity.gameControlsSprite.isVisible());
        SharedPreferences saved = activity.getPreferences(0);
        assertTrue(saved.getBoolean("achievement2Unlocked", false)); // 70 points on one balloon
        assertTrue(saved.getBoolean("achievement3Unlocked", false)); // 100 pops
        assertTrue(saved.getBoolean("achievement4Unlocked", false)); // total 300
        assertTrue(saved.getBoolean("achievement5Unlocked", false)); // no burst
        assertEquals(activity.totalScore, saved.getFloat("highScore", 0), 0.001f);
    }

    @Test
    public void aBurstScoresNothingFreesTheNextPickAndABurstLastBalloonEndsTheRound() {
        activity = game.startGameOffline();
        for (int i = 0; i < 3; i++) {
            pick(i);
            // OK without inflating banks nothing, as the total of 0 below shows.
            ok();
        }
        Balloon burst = pick(3);
        burst.targetScale = 3f; // a small target bursts sooner
        inflate(burst, 100f);
        assertFalse(burst.isVisible());
        assertEquals(0f, activity.totalScore, 0f);
        // The burst balloon adds nothing to poppedCount.
        assertEquals(3, activity.poppedCount);
        // One balloon is still left, so the round goes on.
        assertFalse(activity.gameControlsSprite.isVisible());

        game.setOnline(true);
        Balloon last = pick(4);
        // Each picked balloon moves to x 216, whatever its slot.
        assertEquals(216f, last.getX(), 0.01f);
        last.targetScale = 3f;
        inflate(last, 100f);
        assertFalse(last.isVisible());
        assertFalse(activity.gameControlsSprite.isVisible());
        game.run(1500);
        assertTrue(activity.gameControlsSprite.isVisible());
        SharedPreferences saved = activity.getPreferences(0);
        assertEquals(3, saved.getInt("totalBalloons", 0));
        // A burst in the round leaves the perfect-round achievement locked. With a default of
        // true, the check passes only if the key is stored as false.
        assertFalse(saved.getBoolean("achievement5Unlocked", true));
    }
}
