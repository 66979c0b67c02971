/*
 * Opens the privacy-settings dialog three times in one launch, each time checking its texts in
 * order and then using a link that changes the consent state the next opening sees, so the steps
 * must stay in this order. Links are checked as started intents, and stored choices are read from
 * the activity's preferences.
 */
package com.privanex.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;
import consentinfo.ConsentInformation;
import org.andengine.entity.sprite.Sprite;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {
    private final GameDriver game = new GameDriver();

    /** Taps the info icon and returns the texts of the privacy-settings dialog it opens. */
    private List<String> openPrivacySettings() {
        // shareIcon4 is the info icon; the tap lands 25 px inside it and the 300 ms run lets the
        // dialog appear.
        Sprite info = game.activity.startScene.shareIcon4;
        game.tap(info.getX() + 25, info.getY() + 25);
        game.run(300);
        AlertDialog dialog = GameDriver.dialog();
        assertEquals("Privacy settings", shadowOf(dialog).getTitle().toString());
        List<String> texts = new ArrayList<>();
        // Texts are trimmed and kept in dialog order, since the test compares whole lists.
        for (TextView view : GameDriver.dialogTexts(dialog)) {
            texts.add(view.getText().toString().trim());
        }
        return texts;
    }

    @Test
    public void privacySettingsOfferTheLinksAndChoicesThatFitTheConsentAndStoreAWithdrawal() {
        MainActivity a = game.launch();
        game.runUntilScene("startScene", 20000);
        // Drops start-up intents so each click below is checked against its own.
        GameDriver.nextStartedIntent();

        // Consent given through the form: privacy options and the two links, no status.
        assertEquals(List.of("Here you can see and change your privacy choices.", "Privacy Options", "Privacy Policy", "EULA"),
                openPrivacySettings());
        game.click("Privacy Policy");
        assertEquals("https://example.com/privacy", GameDriver.nextStartedIntent().getDataString());
        game.click("EULA");
        // The EULA address is the app's own string resource rather than a fixed URL.
        assertEquals(a.getString(0x7f0d0054), GameDriver.nextStartedIntent().getDataString());
        game.click("Privacy Options");
        game.run(300);
        // The stub privacy-options form sets the status back to REQUIRED, so the next opening sees
        // no obtained status.
        assertEquals(ConsentInformation.REQUIRED, a.consentInformation.c());
        game.click("OK");
        // OK closes the dialog with none left and the menu still current.
        assertNull(GameDriver.dialog());
        assertEquals("startScene", a.currentSceneName);

        // Consent mode 1 without an obtained status: the status and the withdraw link.
        assertEquals(List.of("Here you can see and change your privacy choices.", "Current status: Personalised ads",
                "Withdraw Consent", "Privacy Policy", "EULA"), openPrivacySettings());
        game.click("Withdraw Consent");
        game.run(300);
        assertEquals("Withdraw consent", shadowOf(GameDriver.dialog()).getTitle().toString());
        game.click("Withdraw");
        assertEquals(2, a.getPreferences(0).getInt("consentMode", 0));
        assertTrue(a.getPreferences(0).getString("consentResult", "").contains("Chosen_option: I do not accept "));

        // Withdrawn: the status for non-personalised ads and the link to give consent again.
        assertEquals(List.of("Here you can see and change your privacy choices.", "Current status: Non-personalised ads",
                "Give Consent", "Privacy Policy", "EULA"), openPrivacySettings());
        game.click("Give Consent");
        game.run(300);
        // Give Consent opens a dialog titled Privacy, not the settings again.
        assertEquals("Privacy", shadowOf(GameDriver.dialog()).getTitle().toString());
    }
}
