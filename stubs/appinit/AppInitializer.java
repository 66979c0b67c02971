// Stand-in for the app's startup initializer: does nothing but keep the activity.
package appinit;

import android.app.Activity;

public final class AppInitializer {
    private static Activity activity;

    private AppInitializer() {
    }

    public static void init(Activity host) {
        activity = host;
    }

    public static Activity getActivity() {
        return activity;
    }
}
