/*
 * Builds and shows the error alert on the UI thread. It has a title, a scrollable message, an OK
 * button that records a consent result and a second button that only closes it. Ads are hidden
 * while it is open, and StartSceneOnDismiss shows them again and restores startScene.
 */
package com.privanex.balloon;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class ErrorDialogRunnable implements Runnable {
   final ErrorDialogThread owner;

   ErrorDialogRunnable(ErrorDialogThread owner) {
      this.owner = owner;
   }

   public final void run() {
      // Reaches the activity through ErrorDialogThread, its RetryClickListener and that listener's
      // DialogHolder.
      MainActivity main = this.owner.owner.owner.activity;
      AlertDialog.Builder builder = new AlertDialog.Builder(main);
      builder.setTitle(2131558600);
      // Wrapping the message in a ScrollView lets long text scroll instead of being cut off.
      ScrollView scrollView = new ScrollView(main.getApplicationContext());
      TextView textView = new TextView(main);
      textView.setText(2131558601);
      scrollView.addView(textView);
      builder.setView(scrollView);
      ErrorOkClickListener okListener = new ErrorOkClickListener(main);
      builder.setPositiveButton(2131558602, okListener);
      DismissClickListener dismissClickListener = new DismissClickListener();
      builder.setNegativeButton(2131558535, dismissClickListener);
      StartSceneOnDismiss dismissListener = new StartSceneOnDismiss(main);
      builder.setOnDismissListener(dismissListener);
      main.hideAds();
      main.currentSceneName = "alertDialogScene";
      builder.show();
   }
}
