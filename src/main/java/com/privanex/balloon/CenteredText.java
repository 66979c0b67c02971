/*
 * Text label that keeps the point it was built at and recenters on it horizontally each time
 * setLabel() swaps the text.
 */
package com.privanex.balloon;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.StrokeFont;

public class CenteredText extends Text {
  float originX, originY;

  public CenteredText(MainActivity mainActivity, float f, float f_0_, String string, StrokeFont strokeFont) {
    super(f, f_0_, strokeFont, string, mainActivity.getResources().getString(0x7f0d0081).length(), mainActivity.vertexBufferObjectManager);
    originX = f;
    originY = f_0_;
  }


  public final void setLabel(String string) {
    setText(string);
    // For an originX of 240 and a label 100 wide, x becomes 190, while y stays at originY.
    setPosition(originX - getWidth() / 2.0F, originY);
  }
}
