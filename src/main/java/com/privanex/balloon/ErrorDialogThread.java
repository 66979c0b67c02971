/*
 * Posts an ErrorDialogRunnable so the dialog is built on the UI thread, then sleeps 10 ms before
 * ending. An interrupt is only logged.
 */
package com.privanex.balloon;

final class ErrorDialogThread extends Thread {
   final RetryClickListener owner;

   ErrorDialogThread(RetryClickListener owner) {
      this.owner = owner;
   }

   public final void run() {
      try {
         MainActivity main = this.owner.owner.activity;
         ErrorDialogRunnable runnable = new ErrorDialogRunnable(this);
         main.runOnUiThread(runnable);
         Thread.sleep(10L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
