/*
 * Background thread that does one of two delayed jobs, chosen by kind. Kind 0 posts a
 * RateDialogRunnable to the UI thread. Any other kind hides the OK button, waits, brings back the
 * game controls, sets unlock flags from the finished round and saves them.
 */
package com.privanex.balloon;

/**
 * The kind picks both the task and the type of the target: 0 expects a StartupTimer, anything else
 * an OkButton. A mismatch throws ClassCastException in run.
 */
final class DelayedUiThread extends Thread {
   public final int kind;
   final Object target;

   public DelayedUiThread(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void run() {
      int currentKind = this.kind;
      Object currentTarget = this.target;
      switch(currentKind) {
      // Only the sleep can throw, and by then the runnable has already been posted.
      case 0:
         try {
            StartupTimer timer = (StartupTimer)currentTarget;
            MainActivity main = timer.activity;
            RateDialogRunnable runnable = new RateDialogRunnable(this);
            main.runOnUiThread(runnable);
            Thread.sleep(10L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
         return;
      default:
         OkButton listener = (OkButton)currentTarget;
         GameOverScene scene = listener.scene;
         // The button is hidden at once; the controls come back after the two sleeps, 900 ms in
         // all.
         scene.activity.okButton.setVisible(false);

         try {
            Thread.sleep(500L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         try {
            Thread.sleep(400L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         listener.scene.activity.setGameControlsVisible(true);
         MainActivity main = listener.scene.activity;
         // The threshold is inclusive: a score of 300.0 sets More_points, while 299.9 does not.
         if(main.totalScore >= 300.0F) {
            main.More_points = true;
         }

         // Also inclusive: popping exactly 100 balloons sets Flying_Balloon.
         if(main.poppedCount >= 100) {
            main.Flying_Balloon = true;
         }

         if(main.perfectRound) {
            main.Flash_Balloon = true;
         }

         // These flags are only switched on here, never cleared, and preferences are saved after
         // all three checks.
         main.savePreferences();
         return;
      }
   }
}
