/*
 * Opens one of two PNG assets, picked by the index fixed at construction: 0 gives the fblogo
 * image, and any other value gives the dark dark green balloon.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class FacebookLogoOpener implements IInputStreamOpener {
  final MainActivity activity;
  public final int index;

  public FacebookLogoOpener(MainActivity mainActivity, int i) {
    index = i;
    activity = mainActivity;
  }


  @Override
  public final InputStream open() throws IOException {
    switch(index) {
    case 0:
      return activity.getAssets().open("gfx/fblogo.png");
    default:
      return activity.getAssets().open("gfx/balloondarkdarkgreen.png");
    }
  }
}
