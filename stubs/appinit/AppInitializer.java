// Stand-in for the app's startup initializer: does nothing.
package appinit;

import android.app.Activity;

public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Activity host) {
    }
}
