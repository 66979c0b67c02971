/*
 * Closes the holder's dialog, then starts a PrivacyDialogThread that shows the consent dialog on
 * the UI thread.
 */
package com.privanex.balloon;

import android.view.View;

final class ContinueClickListener implements View.OnClickListener {
   final DialogHolder owner;

   ContinueClickListener(DialogHolder owner) {
      this.owner = owner;
   }

   public final void onClick(View view) {
      DialogHolder holder = this.owner;
      holder.dismissed = true;
      holder.dialog.dismiss();
      PrivacyDialogThread thread = new PrivacyDialogThread(this);
      thread.start();
   }
}
