// Stand-in for the ads SDK entry point: takes the request configuration and reports
// initialization as finished at once.
package adsdk;

import adrequest.RequestConfiguration;
import android.content.Context;

public final class ConsentSdk {
    private static final ConsentSdk INSTANCE = new ConsentSdk();

    private ConsentSdk() {
    }

    public static ConsentSdk getInstance() {
        return INSTANCE;
    }

    public void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public void initialize(Context context, e0.b_2 callback) {
        if (callback != null) {
            callback.a();
        }
    }
}
