package com.privanex.balloon;

import com.google.firebase.analytics.FirebaseAnalytics;

final class StartupRunnable implements Runnable {
  final PromoThread owner;

  StartupRunnable(PromoThread promothread) {
    owner = promothread;
  }


  @Override
  public final void run() {
    PromoThread promoThread = owner;

    // Analytics is obtained only when launchCount is 1 or 2.
    if (((MainActivity)promoThread.target).launchCount > 0
        && ((MainActivity)promoThread.target).launchCount < 3) {
      MainActivity mainActivity = (MainActivity)(promoThread.target);
      mainActivity.analytics = FirebaseAnalytics.getInstance (mainActivity.hostActivity);
    }
    (new RemoteConfigThread((MainActivity)promoThread.target)).start();
    if (((MainActivity)promoThread.target).consentManager.a()) {
      ((MainActivity)promoThread.target).initAdsSdk();
    }
  }
}
