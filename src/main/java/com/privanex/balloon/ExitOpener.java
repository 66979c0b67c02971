/*
 * Opens the exit button PNG from the activity's assets each time AndEngine asks for the texture
 * stream.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ExitOpener implements IInputStreamOpener {
  final MainActivity activity;

  ExitOpener(MainActivity mainactivity) {
    activity = mainactivity;
  }


  @Override
  public final InputStream open() throws IOException {
    return activity.getAssets().open("gfx/exit.png");
  }
}
