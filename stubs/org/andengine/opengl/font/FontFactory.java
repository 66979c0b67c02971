// Stand-in for the AndEngine GLES2 engine's FontFactory: makes a Font from a font asset, which
// must exist. The file is only checked, not parsed.
package org.andengine.opengl.font;

import java.io.IOException;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.ITexture;

public final class FontFactory {
    private FontFactory() {
    }

    // Throws IOException when the asset is missing.
    public static Font createFromAsset(FontManager fontManager, ITexture texture, AssetManager assets,
            String assetPath, float size, boolean antiAlias, int color) throws IOException {
        assets.open(assetPath).close();
        return new Font(fontManager, texture, null, size, antiAlias, color);
    }
}
