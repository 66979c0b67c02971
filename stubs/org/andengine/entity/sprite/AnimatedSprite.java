// Stand-in for the AndEngine GLES2 engine's AnimatedSprite: a sprite showing one tile of a tiled
// region at a time. No rendering, no animation.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private final TiledTextureRegion tiledRegion;

    public AnimatedSprite(float x, float y, float width, float height, TiledTextureRegion region,
            VertexBufferObjectManager vbom) {
        super(x, y, width, height, region, vbom);
        this.tiledRegion = region;
    }

    public void setCurrentTileIndex(int index) {
        if (index < 0 || index >= tiledRegion.getTileCount()) {
            throw new IndexOutOfBoundsException("tile " + index + " of " + tiledRegion.getTileCount());
        }
    }

    public int getTileCount() {
        return tiledRegion.getTileCount();
    }
}
