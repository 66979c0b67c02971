/*
 * Posts a PrivacyDialogRunnable to the UI thread, then sleeps 10 ms. An interrupt is only logged.
 */
package com.privanex.balloon;

final class PrivacyDialogThread extends Thread {
   final ContinueClickListener owner;

   PrivacyDialogThread(ContinueClickListener owner) {
      this.owner = owner;
   }

   public final void run() {
      try {
         MainActivity main = this.owner.owner.activity;
         PrivacyDialogRunnable runnable = new PrivacyDialogRunnable(this);
         main.runOnUiThread(runnable);
         Thread.sleep(10L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
