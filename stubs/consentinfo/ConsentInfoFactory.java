// Stand-in for the consent SDK's factory: one ConsentInformation per application.
package consentinfo;

import android.content.Context;

public final class ConsentInfoFactory {
    private static ConsentInformation instance;

    private final Context appContext;

    private ConsentInfoFactory(Context appContext) {
        this.appContext = appContext;
    }

    public static ConsentInfoFactory from(Context context) {
        Context app = context.getApplicationContext();
        return new ConsentInfoFactory(app != null ? app : context);
    }

    public ConsentInformation getConsentInformation() {
        synchronized (ConsentInfoFactory.class) {
            if (instance == null || instance.context != appContext) {
                instance = new ConsentInformation(appContext);
            }
            return instance;
        }
    }
}
