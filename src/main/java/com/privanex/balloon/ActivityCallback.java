/*
 * Forwards the callback a() to the activity's loadInterstitialAd.
 */
package com.privanex.balloon;

final class ActivityCallback implements e0.b_2 {
   final MainActivity activity;

   ActivityCallback(MainActivity activity) {
      this.activity = activity;
   }

   public final void a() {
      this.activity.loadInterstitialAd();
   }
}
