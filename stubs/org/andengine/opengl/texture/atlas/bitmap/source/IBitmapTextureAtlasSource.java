// Stand-in for the AndEngine GLES2 engine's IBitmapTextureAtlasSource: an image to place in an atlas.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
    int getTextureWidth();

    int getTextureHeight();
}
