// Stand-in for the AndEngine GLES2 engine's ITexture: a texture's size and load step. No GL.
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    int getWidth();

    int getHeight();
}
