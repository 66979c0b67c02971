package com.privanex.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
