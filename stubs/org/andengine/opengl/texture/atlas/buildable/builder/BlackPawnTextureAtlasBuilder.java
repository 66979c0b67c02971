// Stand-in for the AndEngine GLES2 engine's BlackPawnTextureAtlasBuilder: keeps the border spacing
// and padding and checks that each source fits in the atlas. No real packing.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends ITexture>
        implements ITextureAtlasBuilder<S, T> {
    private final int borderSpacing;
    private final int sourcePadding;

    /**
     * sourceSpacing is ignored, unlike AndEngine, which spaces packed sources with it.
     */
    public BlackPawnTextureAtlasBuilder(int borderSpacing, int sourceSpacing, int sourcePadding) {
        this.borderSpacing = borderSpacing;
        this.sourcePadding = sourcePadding;
    }

    @Override
    public void build(T atlas, List<S> sources) throws TextureAtlasBuilderException {
        int freeWidth = atlas.getWidth() - 2 * borderSpacing;
        int freeHeight = atlas.getHeight() - 2 * borderSpacing;
        // Each source is checked alone, so sources that only fit singly pass where AndEngine's
        // packing throws.
        for (S source : sources) {
            int w = source.getTextureWidth() + 2 * sourcePadding;
            int h = source.getTextureHeight() + 2 * sourcePadding;
            if (w > freeWidth || h > freeHeight) {
                throw new TextureAtlasBuilderException("Source of " + source.getTextureWidth() + "x"
                        + source.getTextureHeight() + " does not fit in the " + atlas.getWidth() + "x"
                        + atlas.getHeight() + " atlas");
            }
        }
    }
}
