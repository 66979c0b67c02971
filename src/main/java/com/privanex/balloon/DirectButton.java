/*
 * Menu sprite that, on touch-down, asks the activity to open the pinwheel promo and logs a click
 * event carrying the mode that call returns.
 */
package com.privanex.balloon;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DirectButton extends Sprite {
  final MainMenuScene menu;

  DirectButton(MainMenuScene mainmenuscene, TextureRegion textureregion, VertexBufferObjectManager vertexbufferobjectmanager) {
    super(0F, 0F, textureregion, vertexbufferobjectmanager);
    menu = mainmenuscene;
  }


  @Override
  public final boolean onAreaTouched(TouchEvent touchevent, float f, float f_1_) {
    if (touchevent.isActionDown()) {
      MainMenuScene mainmenuscene = menu;
      int i = MainActivity.openPinwheelPromo(mainmenuscene.activity);
      // Results below -3 are not logged; a result of 2 is logged as directButtonMode_=_2.
      if (i >= -3) {
        String s = "directButtonMode_=_".concat(Integer.toString(i));
        mainmenuscene.activity.logAnalyticsEvent("direct_button_clicked", s);
      }
    }
    // Returning true reports every touch as handled, including moves and releases.
    return true;
  }
}
