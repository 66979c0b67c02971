/*
 * Opens one of two PNG assets for AndEngine texture loading, picked by the index fixed at
 * construction: 0 gives the achievements image, and any other value gives the aqua balloon.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AchievementsOpener implements IInputStreamOpener {
  final MainActivity activity;
  public final int index;

  public AchievementsOpener(MainActivity mainActivity, int i) {
     index = i;
    activity = mainActivity;
  }


  @Override
  public final InputStream open() throws IOException {
    switch(index) {
    case 0:
      return activity.getAssets().open("gfx/achievements.png");
    default:
      return activity.getAssets().open("gfx/balloonaqua.png");
    }
  }
}
