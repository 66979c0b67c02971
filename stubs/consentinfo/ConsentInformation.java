// Stand-in for the consent SDK's consent information. The status and the in-region flag are
// kept in the app's "consent_sdk" SharedPreferences file.
package consentinfo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import consentform.ConsentParams;

public class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private static final String PREFS = "consent_sdk";
    private static final String KEY_STATUS = "consent_status";
    private static final String KEY_IN_REGION = "in_consent_region";

    final Context context;

    ConsentInformation(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // Answers as the SDK does: later, on the main thread, never within the call.
    public void requestConsentInfoUpdate(Activity activity, ConsentParams params,
            Q0.f_2 onSuccess, Q0.e_2 onFailure) {
        // The params are ignored, so the under-age tag changes nothing here, unlike the consent
        // SDK, which sends it with the update request.
        new Handler(Looper.getMainLooper()).post(() -> update(activity, onSuccess, onFailure));
    }

    private void update(Activity activity, Q0.f_2 onSuccess, Q0.e_2 onFailure) {
        if (!isOnline(activity)) {
            onFailure.a();
            return;
        }
        if (!d()) {
            setConsentStatus(NOT_REQUIRED);
        } else if (getConsentStatus() != OBTAINED) {
            setConsentStatus(REQUIRED);
        }
        onSuccess.c();
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == OBTAINED || status == NOT_REQUIRED;
    }

    public boolean a() {
        return canRequestAds();
    }

    public int getConsentStatus() {
        return prefs().getInt(KEY_STATUS, UNKNOWN);
    }

    public int b() {
        return getConsentStatus();
    }

    public int c() {
        return getConsentStatus();
    }

    public boolean isFormAvailable() {
        return prefs().getBoolean(KEY_IN_REGION, false);
    }

    public boolean d() {
        return isFormAvailable();
    }

    // Used by the stand-in forms and settings builder to record the outcome.
    public void setConsentStatus(int status) {
        prefs().edit().putInt(KEY_STATUS, status).commit();
    }

    public void setInConsentRegion(boolean inRegion) {
        prefs().edit().putBoolean(KEY_IN_REGION, inRegion).commit();
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
