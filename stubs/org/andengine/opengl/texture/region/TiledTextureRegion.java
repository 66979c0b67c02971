// Stand-in for the AndEngine GLES2 engine's TiledTextureRegion: an image cut into columns x rows
// equal tiles. Its width and height are one tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion {
    private final int columns;
    private final int rows;

    public TiledTextureRegion(ITexture texture, float textureX, float textureY, float width, float height,
            int columns, int rows) {
        super(texture, textureX, textureY, width / columns, height / rows);
        this.columns = columns;
        this.rows = rows;
    }

    public int getTileCount() {
        return columns * rows;
    }
}
