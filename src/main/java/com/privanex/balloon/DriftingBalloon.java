/*
 * Animated balloon that drifts rightward under its own PhysicsHandler. Once it passes the right
 * edge it respawns with a random size, speed, start position and tile.
 */
package com.privanex.balloon;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.AnimatedSprite;

public final class DriftingBalloon extends AnimatedSprite {
  PhysicsHandler physicsHandler;
  final MainActivity activity;

  public DriftingBalloon(MainActivity mainActivity) {
    super(0F, 0F, 200F, 200F, mainActivity.cloudTiledRegion, mainActivity.vertexBufferObjectManager);
    activity = mainActivity;
    setZIndex(0);
    physicsHandler = new PhysicsHandler(this);
    registerUpdateHandler(physicsHandler);
    setCurrentTileIndex(mainActivity.random.nextInt(4));
  }


  public final void respawn() {
    MainActivity mainActivity = activity;
    // Scale runs from 0.40 to 1.00 in steps of 0.01.
    setScale((float)mainActivity.random.nextInt(61) / 100F + 0.400000006F);
    physicsHandler.setVelocityX((float)mainActivity.random.nextInt(60) + 20F);
    // X lands between -1199 and -240, so balloons enter at staggered times; with a height of 200,
    // y runs from 0 to 599.
    setPosition(-240F - (float)mainActivity.random.nextInt(960), mainActivity.random.nextInt((int)(800F - getHeight())));
    setCurrentTileIndex(mainActivity.random.nextInt(4));
  }


  @Override
  protected final void onManagedUpdate(float f) {
    float f_0_ = getX();
    // Respawn happens once x passes 530, which is fifty beyond the 480 width.
    if (f_0_ > 480F + 50F) {
      respawn();
    }
    super.onManagedUpdate(f);
  }
}
