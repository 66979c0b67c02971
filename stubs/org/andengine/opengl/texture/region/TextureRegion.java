// Stand-in for the AndEngine GLES2 engine's TextureRegion: a rectangle within a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion {
    private final float width;
    private final float height;

    public TextureRegion(ITexture texture, float textureX, float textureY, float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
