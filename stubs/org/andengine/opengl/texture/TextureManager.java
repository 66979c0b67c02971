// Stand-in for the AndEngine GLES2 engine's TextureManager: nothing to manage without GL.
package org.andengine.opengl.texture;

public class TextureManager {
}
