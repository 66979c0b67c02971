// Stand-in for the AndEngine GLES2 engine's FontManager: nothing to manage without GL.
package org.andengine.opengl.font;

public class FontManager {
}
