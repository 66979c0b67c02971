// Stand-in for the consent SDK's form client: loads the consent form and shows the privacy
// options form.
package J0;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import consentinfo.ConsentInfoFactory;
import consentinfo.ConsentInformation;

public final class ConsentFormClient {
    private final Context context;

    ConsentFormClient(Context context) {
        this.context = context;
    }

    // Loads the consent form: offline reports an error, online hands over the form.
    public void b(Q0.l_2 onLoaded, Q0.k_2 onFailed) {
        if (isOnline(context)) {
            onLoaded.a(new Q0.d_2());
        } else {
            onFailed.b(new Q0.j_2(Q0.j_2.NETWORK_ERROR, "No network connection"));
        }
    }

    // Privacy options: stands in for the person withdrawing consent, so the stored status
    // goes back to REQUIRED before the listener is told the form was dismissed.
    public void e(Activity activity, V.c_2 listener) {
        ConsentInfoFactory.from(activity).getConsentInformation()
                .setConsentStatus(ConsentInformation.REQUIRED);
        if (listener != null) {
            listener.a(null);
        }
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
