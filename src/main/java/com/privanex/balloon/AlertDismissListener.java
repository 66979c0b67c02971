/*
 * When the dialog is dismissed, shows ads again and sets the scene name back to startScene, unless
 * the owning PrivacyDialog set suppressResume.
 */
package com.privanex.balloon;

import android.content.DialogInterface;

final class AlertDismissListener implements DialogInterface.OnDismissListener {
   final PrivacyDialog dialog;

   AlertDismissListener(PrivacyDialog dialog) {
      this.dialog = dialog;
   }

   public final void onDismiss(DialogInterface dialogInterface) {
      PrivacyDialog privacyDialog = this.dialog;
      // This flag is set only on the first consent showing, so ads stay hidden when that dialog
      // closes.
      if(!privacyDialog.suppressResume) {
         privacyDialog.activity.showAds();
         privacyDialog.activity.currentSceneName = "startScene";
      }

   }
}
