/*
 * Reacts to the outcome of an interstitial load. On success it marks the ad as requested, notifies
 * the activity, stores the ad and attaches a LoadingSceneCallback to it. On failure it clears the
 * stored ad and, when a promo scene exists with no promo ready, may call its promo layer.
 */
package com.privanex.balloon;

final class LoadStateListener extends j0.b_2 {
   final MainActivity activity;

   LoadStateListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * interstitialRequested is set and onInterstitialLoaded runs before the new ad is stored; the
    * callback is attached last.
    */
   public final void c(Object result) {
      j0.a_2 loadedAd = (j0.a_2)result;
      MainActivity main = this.activity;
      main.interstitialRequested = true;
      MainActivity.onInterstitialLoaded(main);
      main.interstitialAd = loadedAd;
      loadedAd.c(new LoadingSceneCallback(this));
   }

   public final void b(Z.k_2 error) {
      MainActivity main = this.activity;
      main.interstitialAd = null;
      PromoScene promoScene = main.homeAdsScene;
      // All three conditions must hold. A null homeAdsScene skips the rest, because &&
      // short-circuits.
      if(promoScene != null && !promoScene.isPromoReady() && !main.homeAdsScene.promoLayer.m()) {
         main.homeAdsScene.promoLayer.o();
      }

   }
}
