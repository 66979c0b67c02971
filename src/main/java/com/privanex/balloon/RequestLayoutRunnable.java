package com.privanex.balloon;

final class RequestLayoutRunnable implements Runnable {
   final MainActivity activity;

   RequestLayoutRunnable(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Unlike NullSafeLayoutRunnable, this requires baseLayout to be set.
    */
   public final void run() {
      this.activity.baseLayout.requestLayout();
   }
}
