// Stand-in for the AndEngine GLES2 engine's RatioResolutionPolicy: takes the wanted width/height
// ratio. No surface sizing.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    public RatioResolutionPolicy(float ratio) {
    }
}
