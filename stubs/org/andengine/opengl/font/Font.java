// Stand-in for the AndEngine GLES2 engine's Font: a typeface at a size. No glyph rendering.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
    private final FontManager fontManager;
    private final ITexture texture;
    private final Typeface typeface;
    private final float size;
    private final boolean antiAlias;
    private final int color;
    private volatile boolean loaded;

    public Font(FontManager fontManager, ITexture texture, Typeface typeface, float size,
            boolean antiAlias, int color) {
        this.fontManager = fontManager;
        this.texture = texture;
        this.typeface = typeface;
        this.size = size;
        this.antiAlias = antiAlias;
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public int getColor() {
        return color;
    }

    public ITexture getTexture() {
        return texture;
    }

    public void load() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
