/*
 * Plain sprite of a given width and height placed at the origin, keeping a reference to its menu
 * scene; it adds no touch or update behavior.
 */
package com.privanex.balloon;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MenuSprite extends Sprite {
  final MainMenuScene menu;

  MenuSprite(MainMenuScene mainmenuscene, float f, float f_1_, TextureRegion textureregion, VertexBufferObjectManager vertexbufferobjectmanager) {
    super(0F, 0F, f, f_1_, textureregion, vertexbufferobjectmanager);
    menu = mainmenuscene;
  }
}
