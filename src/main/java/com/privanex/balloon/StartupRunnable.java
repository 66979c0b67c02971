/*
 * Runs startup work for the MainActivity held as its owner's target. It may fetch the analytics
 * instance, always starts a RemoteConfigThread, and initializes the ads SDK when
 * consentInformation.a() is true.
 */
package com.privanex.balloon;

import com.google.firebase.analytics.FirebaseAnalytics;

final class StartupRunnable implements Runnable {
  final DelayedUiThread2 owner;

  StartupRunnable(DelayedUiThread2 promothread) {
    owner = promothread;
  }


  @Override
  public final void run() {
    // The target is cast to MainActivity on each use, so it must be one, and its
    // consentInformation must be set by the time of the last check.
    DelayedUiThread2 promoThread = owner;

    // Analytics is obtained only when consentResultSetting is 1 or 2.
    if (((MainActivity)promoThread.target).consentResultSetting > 0
        && ((MainActivity)promoThread.target).consentResultSetting < 3) {
      MainActivity mainActivity = (MainActivity)(promoThread.target);
      mainActivity.analytics = FirebaseAnalytics.getInstance (mainActivity.mainActivity);
    }
    (new RemoteConfigThread((MainActivity)promoThread.target)).start();
    if (((MainActivity)promoThread.target).consentInformation.a()) {
      ((MainActivity)promoThread.target).initAdsSdk();
    }
  }
}
