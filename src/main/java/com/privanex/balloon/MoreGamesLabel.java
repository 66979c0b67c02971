/*
 * Centered "MORE GAMES" label at y 600 on the main menu. On touch-down it logs a
 * more_button_clicked event with the activity's moreButtonMode, such as moreButtonMode_=_1 for
 * mode 1.
 */
package com.privanex.balloon;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.StrokeFont;

final class MoreGamesLabel extends CenteredText {
  final MainMenuScene menu;

  MoreGamesLabel(MainMenuScene mainmenuscene, float f, StrokeFont strokefont) {
    super(mainmenuscene.activity, f, 600F, "MORE GAMES", strokefont);
    menu = mainmenuscene;
  }


  @Override
  public final boolean onAreaTouched(TouchEvent touchevent, float f, float f_1_) {
    if (touchevent.isActionDown()) {
      MainMenuScene mainmenuscene = menu;
      mainmenuscene.activity.logAnalyticsEvent("more_button_clicked", (new StringBuilder("moreButtonMode_=_")).append(mainmenuscene.activity.moreButtonMode).toString());
    }

    // All touches are reported as handled.
    return true;
  }
}
