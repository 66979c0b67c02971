/*
 * Runs a delayed scene switch off the UI thread. After 800 ms it shows the home ads scene and
 * records startTime as lastInterstitialTime. After 2800 ms more, it enters the game if the loading
 * scene is still current.
 */
package com.privanex.balloon;

final class SceneLoadThread extends Thread {
   final MainActivity activity;
   final long startTime;

   SceneLoadThread(MainActivity activity, long startTime) {
      this.activity = activity;
      this.startTime = startTime;
   }

   public final void run() {
      MainActivity main = this.activity;

      try {
         Thread.sleep(800L);
         main.showHomeAdsScene();
         main.lastInterstitialTime = this.startTime;
         Thread.sleep(2800L);
         if(main.currentSceneName.equals("loadingInGameScene") && main.mEngine != null) {
            main.showGameScene();
         }
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
