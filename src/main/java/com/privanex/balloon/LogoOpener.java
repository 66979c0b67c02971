/*
 * Opens the logo PNG for texture loading. It also serves as the callback whose a() stores the
 * received form on the activity and then calls onConsentLoaded.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoOpener implements IInputStreamOpener, Q0.l_2 {
  final MainActivity activity;

  public LogoOpener(MainActivity mainActivity) {
    activity = mainActivity;
  }


  @Override
  public final void a(Q0.d_2 form) {
    activity.consentForm = form;
    MainActivity.onConsentLoaded(activity);
  }


  @Override
  public final InputStream open() throws IOException {
    return activity.getAssets().open("gfx/logo.png");
  }
}
