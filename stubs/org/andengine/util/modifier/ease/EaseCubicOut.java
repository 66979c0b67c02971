// Stand-in for the AndEngine GLES2 engine's EaseCubicOut: the shared instance only.
package org.andengine.util.modifier.ease;

public final class EaseCubicOut {
    private static final EaseCubicOut INSTANCE = new EaseCubicOut();

    private EaseCubicOut() {
    }

    public static EaseCubicOut getInstance() {
        return INSTANCE;
    }
}
