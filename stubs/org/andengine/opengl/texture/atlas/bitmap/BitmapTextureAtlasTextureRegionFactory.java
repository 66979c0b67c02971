// Stand-in for the AndEngine GLES2 engine's BitmapTextureAtlasTextureRegionFactory: adds a PNG
// asset to a buildable atlas and returns its tiled region, sized from the PNG header.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
    private BitmapTextureAtlasTextureRegionFactory() {
    }

    // Tiles are the image size divided by columns and rows.
    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, AssetManager assets,
            String assetPath, int columns, int rows) {
        IBitmapTextureAtlasSource source = addAsset(atlas, assets, assetPath);
        return new TiledTextureRegion(atlas, 0, 0, source.getTextureWidth(), source.getTextureHeight(),
                columns, rows);
    }

    // Reads the PNG size; a missing or unreadable asset becomes an IllegalArgumentException.
    private static IBitmapTextureAtlasSource addAsset(BuildableBitmapTextureAtlas atlas, AssetManager assets,
            String assetPath) {
        BitmapTexture image;
        try {
            image = new BitmapTexture(null, () -> assets.open(assetPath));
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read asset " + assetPath, e);
        }
        IBitmapTextureAtlasSource source = new IBitmapTextureAtlasSource() {
            @Override
            public int getTextureWidth() {
                return image.getWidth();
            }

            @Override
            public int getTextureHeight() {
                return image.getHeight();
            }
        };
        atlas.addSource(source);
        return source;
    }
}
