/*
 * Opens one of two PNG assets, picked by the index fixed at construction: 0 gives the rate image,
 * and any other value gives the dark violet balloon.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RateOpener implements IInputStreamOpener {
  final MainActivity activity;
  public final int index;

  public RateOpener(MainActivity mainActivity, int i) {
    index = i;
    activity = mainActivity;
  }


  @Override
  public final InputStream open() throws IOException {
    switch(index) {
    case 0:
     return activity.getAssets().open("gfx/rate.png");
    default:
      return activity.getAssets().open("gfx/balloondarkviolet.png");
    }
  }
}
