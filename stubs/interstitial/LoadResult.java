// Stand-in for the ads SDK's interstitial ad: load() hands a loaded ad to the listener when
// online, an error otherwise; e() shows it: like the real ad, it returns at once and the kept
// callback hears of the showing and the closing afterwards, on the main looper.
package interstitial;

import adrequest.AdRequest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class LoadResult {
    private C.f_2 callback;

    protected LoadResult(String adUnitId, AdRequest request) {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            j0.b_2 listener) {
        if (isOnline(context)) {
            listener.c(new j0.a_2(adUnitId, request));
        } else {
            listener.b(new Z.k_2(Z.k_2.NETWORK_ERROR, "No network connection"));
        }
    }

    public void c(C.f_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        C.f_2 cb = callback;
        if (cb != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                cb.c();
                cb.b();
            });
        }
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
