/*
 * Opens one of two PNG assets from the activity's assets, picked by the index set at construction:
 * 0 yields the OK button image and any other value yields the info icon.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ButtonIconOpener implements IInputStreamOpener {
  final MainActivity activity;
  public final int index;

  public ButtonIconOpener(MainActivity activity, int i) {
    index = i;
    this.activity = activity;
  }


  @Override
  public final InputStream open() throws IOException {
    switch(index) {
    case 0:
      return this.activity.getAssets().open("gfx/okbutton.png");
    default:
      return this.activity.getAssets().open("gfx/info.png");
    
    }
  }
}
