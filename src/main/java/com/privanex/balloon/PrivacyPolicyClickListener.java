/*
 * Opens the privacy policy link from the consent dialog in an external viewer.
 */
package com.privanex.balloon;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PrivacyPolicyClickListener implements View.OnClickListener {
   final PrivacyDialog dialog;

   PrivacyPolicyClickListener(PrivacyDialog dialog) {
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      PrivacyDialog privacyDialog = this.dialog;

      // Any exception, such as no handler for the VIEW intent, is swallowed, so the tap does
      // nothing.
      try {
         String url = privacyDialog.activity.getResources().getString(2131558554);
         privacyDialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      } catch (Exception e) {
         ;
      }

   }
}
