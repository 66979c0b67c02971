// Stand-in for the banner ad manager: loads when online and tracks shown/hidden. No views, no
// network traffic.
package banner;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

import Y.a_2;

public class AdsManager {
    private final Activity activity;
    private final a_2 listener;
    private volatile boolean loaded;
    private volatile boolean shown;

    public AdsManager(Activity activity, Font font, TextureRegion region, a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMode(int mode) {
    }

    public void setBannerOfflineMode(int bannerOfflineMode) {
    }

    // When online, becomes loaded and tells the listener on the main looper, later, as a network
    // load does; otherwise nothing changes.
    public void load() {
        if (isOnline()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = true;
                listener.d();
            });
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown = true;
    }

    public void hide() {
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
