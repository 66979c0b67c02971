/*
 * Dismiss listener that shows ads and sets the scene name back to startScene.
 */
package com.privanex.balloon;

import android.content.DialogInterface;

final class StartSceneDismissListener implements DialogInterface.OnDismissListener {
   final MainActivity activity;

   StartSceneDismissListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onDismiss(DialogInterface dialogInterface) {
      MainActivity main = this.activity;
      main.showAds();
      main.currentSceneName = "startScene";
   }
}
