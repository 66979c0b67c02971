// Stand-in for the AndEngine GLES2 engine's Sprite: a rectangle showing a texture region.
// No rendering.
package org.andengine.entity.sprite;

import java.util.Objects;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    // Takes its size from the region.
    public Sprite(float x, float y, TextureRegion region, VertexBufferObjectManager vbom) {
        this(x, y, Objects.requireNonNull(region, "region").getWidth(), region.getHeight(), region, vbom);
    }

    public Sprite(float x, float y, float width, float height, TextureRegion region,
            VertexBufferObjectManager vbom) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
