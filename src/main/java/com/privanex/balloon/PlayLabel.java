/*
 * Centered "PLAY" label at y 440 on the main menu. Touch-down calls showInterstitialIfDue() and
 * then hideAds() on the activity, and every touch is reported as handled.
 */
package com.privanex.balloon;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;

final class PlayLabel extends CenteredText {
  final MainMenuScene menu;

  PlayLabel(MainMenuScene mainmenuscene, float f, StrokeFont strokefont) {
    super(mainmenuscene.activity, f, 440F, "PLAY", strokefont);
    menu = mainmenuscene;
  }


  @Override
  public final boolean onAreaTouched(TouchEvent touchevent, float f, float f_1_) {
    if (touchevent.isActionDown()) {
      MainMenuScene mainmenuscene = menu;
      mainmenuscene.activity.showInterstitialIfDue();
      mainmenuscene.activity.hideAds();
    }
    return true;
  }
}
