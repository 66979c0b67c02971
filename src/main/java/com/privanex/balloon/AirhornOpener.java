/*
 * Opens the airhorn PNG from the activity's assets for texture loading. It is also a callback
 * whose b() passes the activity to MainActivity.onConsentFailed.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AirhornOpener implements IInputStreamOpener, Q0.k_2 {
  final MainActivity activity;

  public AirhornOpener(MainActivity mainActivity) {
    activity = mainActivity;
  }


  @Override
  public void b(Q0.j_2 errorCode) {
    MainActivity.onConsentFailed(activity);
  }


  @Override
  public InputStream open() throws IOException {
    return activity.getAssets().open("gfx/airhorn.png");
  }
}
