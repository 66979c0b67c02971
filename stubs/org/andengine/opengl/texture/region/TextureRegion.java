// Stand-in for the AndEngine GLES2 engine's TextureRegion: a rectangle within a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion {
    private final ITexture texture;
    private final float textureX;
    private final float textureY;
    private final float width;
    private final float height;

    public TextureRegion(ITexture texture, float textureX, float textureY, float width, float height) {
        this.texture = texture;
        this.textureX = textureX;
        this.textureY = textureY;
        this.width = width;
        this.height = height;
    }

    public ITexture getTexture() {
        return texture;
    }

    public float getTextureX() {
        return textureX;
    }

    public float getTextureY() {
        return textureY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
