// Stand-in for the AndEngine GLES2 engine's VertexBufferObjectManager: nothing to manage without GL.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
