/*
 * Opens the menu PNG and acts as several callbacks for the activity. a() and b() forward
 * name/value pairs to analytics, c() decides whether to load a consent form or proceed without
 * one, and d() refreshes ads when the current scene is listed.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class MenuOpener implements IInputStreamOpener, Y.a_2, Q0.f_2 {
  final MainActivity activity;

  public MenuOpener(MainActivity mainActivity) {
    activity = mainActivity;
  }


  @Override
  public final void a(String s, String s_2_) {
    activity.logAnalyticsEvent(s, s_2_);
  }


  @Override
  public final void b(String s, String s_4_) {
    activity.logAnalyticsEvent(s, s_4_);
  }


  @Override
  public final void c() {
    MainActivity mainActivity = activity;
    // Only when d() is true and b() returns 2 is consent info requested and a form loaded.
    // LogoOpener receives the form, and AirhornOpener reports failure.
    if (mainActivity.consentInformation.d() && mainActivity.consentInformation.b() == 2) {
      MainActivity.requestConsentInfo(mainActivity);
      J0.O_2.a(mainActivity).c().b(new LogoOpener(mainActivity), new AirhornOpener(mainActivity));
    } else {
      MainActivity.proceedWithoutConsent(mainActivity);
    }
  }


  @Override
  public final void d() {
    int i = 0;
    while (true) {
      MainActivity mainActivity = activity;
      // An empty list ends the loop at once and leaves the ads untouched.
      if (i < mainActivity.pendingTaskList.size()) {
        // Refresh the ads once if the current scene is in the list
        if (mainActivity.currentSceneName.equals(mainActivity.pendingTaskList.get(i))) {
          mainActivity.hideAds();
          mainActivity.showAds();
          return;
        }
        i++;
      } else {
        return;
      }
    }
  }


  @Override
  public final InputStream open() throws IOException {
    return activity.getAssets().open("gfx/menu.png");
  }
}
