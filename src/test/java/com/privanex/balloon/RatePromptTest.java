/*
 * Restarts the game again and again to check on which starts the rate prompt shows over the menu:
 * not on the first, on the second, then after Later not for two starts, again on the fourth, and
 * never after Rate.
 */
package com.privanex.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    private final GameDriver game = new GameDriver();

    /** Starts the game again and returns the prompt showing over the menu, or null. */
    private AlertDialog nextStart() {
        MainActivity activity = game.restart();
        // The 10 s limit is wall-clock time while each run(50) advances the game; the extra 500 ms
        // gives the prompt time to show.
        long end = System.currentTimeMillis() + 10000;
        while (activity.mEngine.getScene() != activity.startScene) {
            assertTrue("no menu", System.currentTimeMillis() < end);
            game.run(50);
        }
        game.run(500);
        return GameDriver.dialog();
    }

    @Test
    public void promptShowsOnLaterStartsWaitsTwoStartsAndStopsAfterRate() {
        game.setOnline(true);
        game.launch();
        game.runUntilScene("startScene", 15000);
        assertNull(GameDriver.dialog());

        assertNotNull(nextStart());
        game.click("Later");
        assertEquals("startScene", game.activity.currentSceneName);
        game.run(200);
        // Closing the prompt with Later brings the banner back within 200 ms.
        assertTrue("banner after the prompt", game.activity.adsManager.isShown());
        assertNull(nextStart());
        assertNull(nextStart());

        assertNotNull(nextStart());
        game.click("Rate");
        Intent store = GameDriver.nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("details?id=com.privanex.balloon"));
        // Rate sets feedbackShown, after which three starts show no prompt.
        assertTrue(game.activity.getPreferences(0).getBoolean("feedbackShown", false));
        for (int i = 0; i < 3; i++) {
            assertNull(nextStart());
        }
    }
}
