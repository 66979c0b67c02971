// Stand-in for the AndEngine GLES2 engine's Background: a plain colour. No drawing.
package org.andengine.entity.scene.background;

public class Background {
    public Background(float red, float green, float blue) {
    }
}
