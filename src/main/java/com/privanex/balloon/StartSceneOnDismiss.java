/*
 * Same as StartSceneDismissListener: on dismissal, shows ads and restores startScene.
 */
package com.privanex.balloon;

import android.content.DialogInterface;

final class StartSceneOnDismiss implements DialogInterface.OnDismissListener {
   final MainActivity activity;

   StartSceneOnDismiss(MainActivity activity) {
      this.activity = activity;
   }

   public final void onDismiss(DialogInterface dialogInterface) {
      MainActivity main = this.activity;
      main.showAds();
      main.currentSceneName = "startScene";
   }
}
