// Stand-in for the AndEngine GLES2 engine's BuildableBitmapTextureAtlas: collects image sources
// and hands them to a builder. No GL.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

public class BuildableBitmapTextureAtlas implements ITexture {
    private final BitmapTextureAtlas atlas;
    private final List<IBitmapTextureAtlasSource> sources = new CopyOnWriteArrayList<>();

    public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height,
            TextureOptions textureOptions) {
        atlas = new BitmapTextureAtlas(textureManager, width, height, textureOptions);
    }

    // Called by BitmapTextureAtlasTextureRegionFactory for each image it adds.
    void addSource(IBitmapTextureAtlasSource source) {
        sources.add(source);
    }

    /**
     * AndEngine's build clears the placed sources and returns the atlas; this stub returns nothing
     * and keeps its sources, so later builds recheck them.
     */
    public void build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> builder)
            throws TextureAtlasBuilderException {
        builder.build(atlas, sources);
    }

    @Override
    public void load() {
        atlas.load();
    }

    @Override
    public int getWidth() {
        return atlas.getWidth();
    }

    @Override
    public int getHeight() {
        return atlas.getHeight();
    }
}
