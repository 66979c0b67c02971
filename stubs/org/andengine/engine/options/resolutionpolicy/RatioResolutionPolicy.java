// Stand-in for the AndEngine GLES2 engine's RatioResolutionPolicy: keeps the wanted width/height
// ratio. No surface sizing.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    private final float ratio;

    public RatioResolutionPolicy(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
