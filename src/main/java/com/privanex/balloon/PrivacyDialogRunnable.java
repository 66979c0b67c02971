/*
 * Creates a new PrivacyDialog for the activity and shows it on the UI thread.
 */
package com.privanex.balloon;

final class PrivacyDialogRunnable implements Runnable {
   final PrivacyDialogThread owner;

   PrivacyDialogRunnable(PrivacyDialogThread owner) {
      this.owner = owner;
   }

   public final void run() {
      new PrivacyDialog(this.owner.owner.owner.activity).show();
   }
}
