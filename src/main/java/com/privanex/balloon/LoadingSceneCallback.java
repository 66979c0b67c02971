/*
 * Per-ad callback that clears the stored interstitial. In b() it also requests the next ad, leaves
 * the loading scene and resets the counter.
 */
package com.privanex.balloon;

final class LoadingSceneCallback extends C.f_2 {
   final LoadStateListener owner;

   LoadingSceneCallback(LoadStateListener owner) {
      this.owner = owner;
   }

   public final void c() {
      this.owner.activity.interstitialAd = null;
   }

   public final void b() {
      LoadStateListener listener = this.owner;
      listener.activity.interstitialAd = null;
      MainActivity main = listener.activity;
      main.loadInterstitialAd();
      // Switches to the game only while the loading scene is still current and the engine exists;
      // otherwise the scene stays as it is.
      if(main.currentSceneName.equals("loadingInGameScene") && main.mEngine != null) {
         main.showGameScene();
      }

      main.interstitialCounter = 0;
   }

   /**
    * Resets only the counter and keeps the stored ad.
    */
   public final void d() {
      this.owner.activity.interstitialCounter = 0;
   }
}
