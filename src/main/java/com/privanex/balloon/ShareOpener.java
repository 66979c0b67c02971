package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the share image. Its a() callback reports a failed consent update to the activity.
 */
final class ShareOpener implements IInputStreamOpener, Q0.e_2 {
  final MainActivity activity;

  public ShareOpener(MainActivity mainActivity) {
    activity = mainActivity;
  }


  @Override
  public final void a() {
    MainActivity.onConsentFailed(activity);
  }


  @Override
  public final InputStream open() throws IOException {
    return activity.getAssets().open("gfx/share.png");
  }
}
