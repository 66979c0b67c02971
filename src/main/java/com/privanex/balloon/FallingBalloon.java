/*
 * Balloon sprite that rises from below the screen at a random speed. Once it has fully left the
 * top, it respawns below with a new scale, speed and position.
 */
package com.privanex.balloon;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public final class FallingBalloon extends Sprite {
  PhysicsHandler physicsHandler;
  final MainActivity activity;

  public FallingBalloon(MainActivity mainActivity, TextureRegion textureregion) {
    super(0F, 0F, 150F, 202F, textureregion, mainActivity.vertexBufferObjectManager);
    activity = mainActivity;
    setZIndex(1);
    physicsHandler = new PhysicsHandler(this);
    registerUpdateHandler(physicsHandler);
  }


  public final void respawn() {
    MainActivity mainActivity = activity;
    setScale((float)mainActivity.random.nextInt(81) / 100F + 0.200000003F);
    // A velocity between -100 and -299 moves the balloon up the screen.
    physicsHandler.setVelocityY(-100F - (float)mainActivity.random.nextInt(200));
    // With a width of 150, x runs from 0 to 329; y runs from 800 to 2399, below the 800-high view,
    // so the rises are staggered.
    setPosition(mainActivity.random.nextInt((int)(480F - getWidth())), mainActivity.random.nextInt(1600) + 800);
  }


  @Override
  protected final void onManagedUpdate(float f) {
    if (getY() < -getHeight()) {
      respawn();
    }
    super.onManagedUpdate(f);
  }
}
