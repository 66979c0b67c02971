/*
 * Opens the EULA link from the privacy dialog in an external viewer.
 */
package com.privanex.balloon;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaClickListener implements View.OnClickListener {
   final PrivacyDialog dialog;

   EulaClickListener(PrivacyDialog dialog) {
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      PrivacyDialog privacyDialog = this.dialog;

      // Any failure, such as no app being able to handle the VIEW intent, is swallowed, so the tap
      // just does nothing.
      try {
         String url = privacyDialog.activity.getResources().getString(2131558484);
         privacyDialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      } catch (Exception e) {
         ;
      }

   }
}
