/*
 * Drives the main menu under Robolectric and checks where each button leads. Play goes through the
 * loading scene to an interstitial when one is loaded and due, to the house promo when none
 * loaded, and straight into the game offline; the icons start VIEW intents or open the
 * privacy-settings dialog. Analytics events are read back from the Android log, and remote config
 * comes from a file named by the remote.config property.
 */
package com.privanex.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import java.io.File;
import java.nio.file.Files;
import org.andengine.entity.sprite.Sprite;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final GameDriver game = new GameDriver();

    @After
    public void clearRemoteConfig() {
        // Without this, a later test in the same JVM would still read the temporary config file
        // set here.
        System.clearProperty("remote.config");
    }

    /**
     * Joins every message logged under the FirebaseAnalytics tag, one per line; the log grows
     * during a test, so matches and counts taken from it are cumulative.
     */
    private static String events() {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    private void tapPlay() {
        game.tap(240, game.activity.startScene.playButton.getY() + 30);
    }

    private void goHome(MainActivity a) {
        game.back(); // shows the controls
        // This Play button is a child of the controls sprite, so its place on screen is the
        // parent's position plus its own, with 35 px added to land inside it.
        game.tap(a.gameControlsSprite.getX() + a.playButton.getX() + 35, a.gameControlsSprite.getY() + a.playButton.getY() + 35);
        assertEquals(a.startScene, a.mEngine.getScene());
    }

    @Test
    public void playShowsTheAdOnlineEachTimeItIsDueAndGoesStraightInOffline() throws Exception {
        File config = File.createTempFile("remote", ".properties");
        config.deleteOnExit();
        // A period of 1000 ms makes the ad due again after the 1100 ms run that ends each round;
        // more_button_mode 2 shows up in the event below as morebuttonmode_=_2.
        Files.writeString(config.toPath(), "interstitial_period_30000=1000\nmore_button_mode=2\n");
        System.setProperty("remote.config", config.getPath());
        MainActivity a = game.launch();
        game.runUntilScene("startScene", 20000);

        game.tap(240, a.startScene.moreGamesButton.getY() + 30);
        // (?s) lets .* cross the line breaks between events, and [^}]* keeps the match inside the
        // braces of the same more_button_clicked event.
        assertTrue(events(), events().matches("(?s).*event: more_button_clicked \\{[^}]*value=morebuttonmode_=_2.*"));

        // Two rounds show the ad comes each time it is due, not only on the first Play.
        for (int round = 1; round <= 2; round++) {
            Object ad = a.interstitialAd;
            assertNotNull("an ad is loaded before play " + round, ad);
            tapPlay();
            assertEquals(a.loadingInGameScene, a.mEngine.getScene());
            game.runUntilScene("gameScene", 5000);
            assertEquals(a.gameScene, a.mEngine.getScene());
            // Showing the ad replaces the field with a newly loaded one, so a different reference
            // proves it was shown.
            assertNotSame("the ad was shown and a new one loaded", ad, a.interstitialAd);
            assertFalse("no house promo instead of the ad", events().contains("promo_impression"));
            goHome(a);
            game.run(1100); // the interstitial period from remote config
        }

        game.setOnline(false);
        // Offline, the game scene is current right after the tap, with no loading scene between.
        tapPlay();
        assertEquals("gameScene", a.currentSceneName);
        assertEquals(a.gameScene, a.mEngine.getScene());
    }

    @Test
    public void playShowsTheHousePromoWhenNoAdLoadedAndATouchOnItStartsTheGame() {
        game.launch();
        game.runUntilScene("startScene", 20000);
        game.setOnline(false); // the next start loads no interstitial
        MainActivity a = game.restart();
        game.run(1000);
        game.setOnline(true); // but the house promo loads with the scenes
        game.runUntilScene("alertDialogScene", 20000); // the rate prompt of a later start
        game.click("Later");
        assertEquals(a.startScene, a.mEngine.getScene());

        tapPlay();
        assertEquals(a.loadingInGameScene, a.mEngine.getScene());
        game.runUntilScene("homeAdsScene", 3000);
        assertEquals(a.homeAdsScene, a.mEngine.getScene());
        assertTrue(events().contains("promo_impression"));
        game.tap(240, 400);
        assertEquals("gameScene", a.currentSceneName);
        assertEquals(a.gameScene, a.mEngine.getScene());
    }

    /**
     * Taps 25 px into the icon and returns the intent it started, failing unless it is a VIEW
     * intent.
     */
    private Intent tapIcon(Sprite icon) {
        game.tap(icon.getX() + 25, icon.getY() + 25);
        Intent intent = GameDriver.nextStartedIntent();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void iconsOpenTheirPagesAndTheStoreAndInfoOpensThePrivacySettings() {
        MainActivity a = game.launch();
        game.runUntilScene("startScene", 20000);
        MainMenuScene menu = a.startScene;
        // Takes away any intent started during start-up so the first tapIcon reads the one from
        // its own tap.
        GameDriver.nextStartedIntent();

        assertEquals("https://www.facebook.com/pages/ExampleStudio/1000000000000000", tapIcon(menu.shareIcon1).getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(a.getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/1000000000000000",
                tapIcon(menu.shareIcon1).getDataString());
        assertEquals("http://instagram.com/examplestudio", tapIcon(menu.shareIcon2).getDataString());
        String store = "https://play.google.com/store/apps/details?id=com.privanex.";
        String referrer = "&referrer=utm_source%3Dapps%26utm_campaign%3Dblow_up_a_balloon";
        assertEquals(store + "balloon" + referrer, tapIcon(menu.shareIcon3).getDataString());
        Sprite[] others = {menu.shareIcon5, menu.shareIcon6, menu.shareIcon7, menu.shareIcon8, menu.shareIcon9};
        String[] apps = {"airhorn", "whistle", "laserforcat", "birthdaycake", "pinwheel"};
        for (int i = 0; i < others.length; i++) {
            assertEquals(store + apps[i] + referrer, tapIcon(others[i]).getDataString());
            // Splitting with limit -1 keeps trailing empties, so pieces minus one counts
            // occurrences; icons 1 to 3 log no direct_button_clicked, so after icon 5 (i = 0) the
            // count is 1, growing by one per icon.
            assertEquals(i + 1, events().split("event: direct_button_clicked", -1).length - 1);
        }

        game.tap(menu.shareIcon4.getX() + 25, menu.shareIcon4.getY() + 25);
        game.run(300);
        assertNotNull(GameDriver.dialog());
        assertEquals("Privacy settings", shadowOf(GameDriver.dialog()).getTitle().toString());
    }
}
