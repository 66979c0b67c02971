package com.privanex.balloon;

final class PendingUpdateRunnable implements Runnable {
   final MainActivity activity;

   PendingUpdateRunnable(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * interstitialAd must be set when this runs; interstitialRequested is cleared only after the
    * call returns.
    */
   public final void run() {
      MainActivity main = this.activity;
      main.interstitialAd.e(main.mainActivity);
      main.interstitialRequested = false;
   }
}
