/*
 * Consent OK handler. It records consentResultSetting 3, sets the maximum content rating to G,
 * saves, then starts loading.
 */
package com.privanex.balloon;

import android.content.DialogInterface;

final class OkDialogClickListener implements DialogInterface.OnClickListener {
   final PrivacyDialog dialog;

   OkDialogClickListener(PrivacyDialog dialog) {
      this.dialog = dialog;
   }

   public final void onClick(DialogInterface dialogInterface, int which) {
      PrivacyDialog privacyDialog = this.dialog;
      privacyDialog.activity.consentResultSetting = 3;
      MainActivity main = privacyDialog.activity;
      main.maxContentRating = "G";
      // Preferences are saved before startLoadingThreads, so the choice is already stored if that
      // call throws.
      main.savePreferences();
      main.startLoadingThreads();
   }
}
