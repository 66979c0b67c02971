// Stand-in for the AndEngine GLES2 engine's PhysicsHandler: moves its entity by velocity * time,
// and changes the velocity by acceleration * time.
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

public class PhysicsHandler implements IUpdateHandler {
    private final Entity entity;
    private float velocityX;
    private float velocityY;
    private float accelerationX;
    private float accelerationY;

    public PhysicsHandler(Entity entity) {
        this.entity = entity;
    }

    public void setVelocity(float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    @Override
    public void onUpdate(float seconds) {
        // No setter for acceleration here, so it stays zero; AndEngine's handler can set it and
        // also applies angular velocity.
        velocityX += accelerationX * seconds;
        velocityY += accelerationY * seconds;
        entity.setPosition(entity.getX() + velocityX * seconds, entity.getY() + velocityY * seconds);
    }

    @Override
    public void reset() {
        velocityX = 0;
        velocityY = 0;
        accelerationX = 0;
        accelerationY = 0;
    }
}
