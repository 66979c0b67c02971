/*
 * Checks two ways from launch to the menu: a first run that passes the splash and the consent form
 * and stores the accepted consent, and a later run whose remote-config file sets the fields the
 * menu then holds. The file is named by the remote.config system property, cleared in a finally
 * block so other tests do not read it.
 */
package com.privanex.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import splash.SplashScene;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void firstRunOnlineReachesTheMenuThroughTheConsentForm() {
        GameDriver game = new GameDriver();
        MainActivity activity = game.launch();
        assertTrue(activity.mEngine.getScene() instanceof SplashScene);
        game.runUntilScene("startScene", 15000);
        assertEquals(activity.startScene, activity.mEngine.getScene());
        assertEquals(1, activity.consentResultSetting);
        assertTrue(activity.getPreferences(0).getString("consentResult", "").contains("Chosen_option: I accept"));
        assertNotNull(activity.remoteConfig);
    }

    @Test
    public void laterRunShowsTheSplashThenTheMenuWithRemoteConfigAnalyticsAndAds() throws Exception {
        File config = File.createTempFile("remote", ".properties");
        // Each key is checked below in its field: max_ad_content_rating in maxContentRating, the
        // two button modes in moreButtonMode and directButtonMode, show_my_review_window in
        // showReviewWindow, interstitial_period_30000 in interstitialIntervalMs.
        Files.write(config.toPath(), "max_ad_content_rating=PG\nmore_button_mode=2\ndirect_button_mode=1\nshow_my_review_window=true\ninterstitial_period_30000=60000\n".getBytes());
        System.setProperty("remote.config", config.getPath());
        try {
            GameDriver game = new GameDriver();
            game.setOnline(true);
            game.launch();
            game.runUntilScene("startScene", 15000);
            // The restart is the later run, with consent already stored by the first launch.
            MainActivity activity = game.restart();
            // The stored consent allows ads: the logo splash shows for 3 s, then the menu comes
            // straight, under the review window that remote config asks for.
            game.run(1500);
            assertEquals(activity.splashScene, activity.mEngine.getScene());
            assertEquals(1, activity.splashScene.getChildCount());
            game.runUntilScene("alertDialogScene", 8000);
            assertEquals(activity.startScene, activity.mEngine.getScene());
            assertEquals("PG", activity.maxContentRating);
            assertEquals(2, activity.moreButtonMode);
            assertEquals(1, activity.directButtonMode);
            assertEquals(60000, activity.interstitialIntervalMs);
            assertTrue(activity.showReviewWindow);
            assertNotNull(activity.analytics);
            assertNotNull(activity.interstitialAd);
        } finally {
            System.clearProperty("remote.config");
        }
    }
}
