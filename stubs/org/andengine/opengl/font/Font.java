// Stand-in for the AndEngine GLES2 engine's Font: a typeface at a size. No glyph rendering.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
    private final float size;

    public Font(FontManager fontManager, ITexture texture, Typeface typeface, float size,
            boolean antiAlias, int color) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    public void load() {
    }

}
