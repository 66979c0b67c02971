// Stand-in for the AndEngine GLES2 engine's Color: an RGB value with channels from 0 to 1.
package org.andengine.util.color;

public class Color {
    private final float red;
    private final float green;
    private final float blue;

    public Color(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }
}
