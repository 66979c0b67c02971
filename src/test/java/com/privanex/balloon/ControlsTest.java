/*
 * Drives the end-of-round panel, the back key and pause through GameDriver on a MainActivity
 * hosted by Robolectric, and checks what a player would see: scenes, toasts, started intents,
 * music and engine state. Each test gets a fresh driver, which launches the activity itself. The
 * local tap helper maps an entity's centre into scene coordinates, so a button is hit wherever it
 * sits and however it is scaled.
 */
package com.privanex.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Path;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private final GameDriver game = new GameDriver();
    private MainActivity activity;

    @After
    public void clearRemoteConfig() {
        // The second test points remote.config at a temp file, and clearing the property after
        // every test keeps that setting from reaching later tests.
        System.clearProperty("remote.config");
    }

    /** Taps the middle of an entity, at its place in the scene, which must be on the 480 x 800 screen. */
    private void tap(Entity entity) {
        float[] point = toScene(entity, entity.getWidth() / 2, entity.getHeight() / 2);
        // Fails at once when the computed point is off the 480 by 800 screen, instead of letting
        // the tap land nowhere and a later assertion fail for an unclear reason.
        assertTrue(point[0] >= 0 && point[0] < 480 && point[1] >= 0 && point[1] < 800);
        game.tap(point[0], point[1]);
    }

    private static float[] toScene(Entity entity, float x, float y) {
        // Scaling works about the scale centre, and then the position is added. For example, x
        // 100, scale centre 20, scale 2 and local x 30 give 100 + 20 + (30 - 20) * 2 = 140.
        float sceneX = entity.getX() + entity.getScaleCenterX() + (x - entity.getScaleCenterX()) * entity.getScaleX();
        float sceneY = entity.getY() + entity.getScaleCenterY() + (y - entity.getScaleCenterY()) * entity.getScaleY();
        Entity parent = entity.getParent();
        // The result becomes a local point of the parent, so the walk repeats up the tree and
        // stops at a Scene or at an entity with no parent.
        return parent == null || parent instanceof Scene ? new float[] {sceneX, sceneY} : toScene(parent, sceneX, sceneY);
    }

    @Test
    public void thePanelPlaysAgainSharesTheHighScoreWarnsOfflineAndGoesHome() {
        activity = game.startGameOffline();
        // This is the slot that GameRoundTest's pick(0) taps for the first balloon. Holding the
        // centre for 800 ms inflates it, so OK then banks a positive score and high score.
        game.tap(24, 760);
        game.hold(240, 400, 800);
        tap(activity.okButton);
        float high = activity.highScore;
        assertTrue(high > 0);

        game.back();
        assertTrue(activity.gameControlsSprite.isVisible());
        tap(activity.shareButton);
        Intent chooser = GameDriver.nextStartedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Both sides use String.format with the default locale, so the match holds whatever the
        // decimal mark is.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(String.format("%.2f", high)));

        tap(activity.adCheckButton);
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
        tap(activity.infoButton);
        // Offline, the ad check and the info button each raise one toast, so there are two in all.
        assertEquals(2, ShadowToast.shownToastCount());

        Balloon oldBalloon = activity.greenBalloon;
        tap(activity.playAgainButton);
        assertFalse(activity.gameControlsSprite.isVisible());
        // Play again must build new balloon objects rather than reuse the old ones, reset the
        // round to five balloons and keep the high score.
        assertNotSame(oldBalloon, activity.greenBalloon);
        assertEquals(5, activity.balloonsLeft);
        assertEquals(String.format("Score: %.2f\nTotal Score: %.2f\nHigh Score: %.2f", 0f, 0f, high), activity.scoreText.getText().toString());

        game.back();
        assertFalse(activity.adsManager.isShown());
        tap(activity.playButton);
        assertEquals("startScene", activity.currentSceneName);
        assertEquals(activity.startScene, activity.mEngine.getScene());
        // Ads stay hidden during the game and come back with the menu.
        assertTrue(activity.adsManager.isShown());
        game.back(); // no exit promo asked for: back leaves
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTogglesThePanelAndLeavesTheMenuThroughTheExitPromo() throws Exception {
        Path config = Files.createTempFile("remote", ".properties");
        Files.writeString(config, "show_ad_on_exit=true\n");
        System.setProperty("remote.config", config.toString());
        activity = game.launch();
        game.runUntilScene("startScene", 20000);
        // This is the PLAY spot that startGameOffline also taps, but setOnline is never called in
        // this test.
        game.tap(240, 470);
        game.runUntilScene("gameScene", 10000);
        game.back();
        assertTrue(activity.gameControlsSprite.isVisible());
        game.back();
        assertFalse(activity.gameControlsSprite.isVisible());
        assertTrue(activity.okButton.isVisible());
        game.back();
        // The third back shows the panel again, and its play button returns to the menu, where
        // back now goes through the exit promo.
        tap(activity.playButton);

        game.back();
        // With show_ad_on_exit set, the first back on the menu shows the promo scene instead of
        // finishing, and only a second back finishes.
        assertEquals("promoScene", activity.currentSceneName);
        assertEquals(activity.homeAdsScene, activity.mEngine.getScene());
        assertFalse(activity.isFinishing());
        game.back();
        assertTrue(activity.isFinishing());
        Files.delete(config);
    }

    @Test
    public void pauseStopsTheMusicAndTheEngineAndResumeRestartsTheEngine() {
        activity = game.startGameOffline();
        Balloon balloon = activity.greenBalloon;
        game.tap(24, 760);
        // ACTION_DOWN without a matching UP keeps the balloon held through pause and resume, so
        // any growth after resume shows that the engine restarted.
        game.touch(240, 400, TouchEvent.ACTION_DOWN);
        game.run(300);
        assertTrue(activity.backgroundMusic.isPlaying());

        game.pause();
        assertFalse(activity.backgroundMusic.isPlaying());
        assertFalse(activity.mEngine.isRunning());
        // The scale is read after pause, so the run below checks that it stays exactly put while
        // the engine is stopped. A delta of 0 allows no growth at all.
        float scale = balloon.scale;
        game.run(300);
        assertEquals(scale, balloon.scale, 0f);

        game.resume();
        assertTrue(activity.mEngine.isRunning());
        game.run(300);
        assertTrue(balloon.scale > scale);
    }
}
