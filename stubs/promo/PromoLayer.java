// Stand-in for the cross-promotion library's full-screen layer: becomes ready when loaded while
// online, opens over its scene, and closes on the first touch-down. No views, no network traffic.
package promo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

public class PromoLayer extends Entity {
    private final Context context;
    private final Scene scene;
    private final PromoEventListener listener;
    private volatile boolean ready;
    private volatile boolean loading;
    // The kind of the open view ("interstitial", "promo", "exit_interstitial", "exit_promo"), or null.
    private volatile String openKind;

    public PromoLayer(Context context, Font font, TextureRegion region, Scene scene, PromoEventListener listener) {
        this.context = context;
        this.scene = scene;
        this.listener = listener;
        setVisible(false);
    }

    // A load completes at once: ready when the device is online.
    public void load() {
        loading = true;
        ready = isOnline();
        loading = false;
    }

    public void loadPromo() {
        load();
    }

    public void o() {
        load();
    }

    public boolean isReady() {
        return ready;
    }

    public boolean hasPromo() {
        return ready;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isPromoLoading() {
        return loading;
    }

    public boolean m() {
        return loading;
    }

    public void openAdsView() {
        open("interstitial");
    }

    public void openPromoView() {
        open("promo");
    }

    public void openExitAdsView() {
        open("exit_interstitial");
    }

    public void openExitPromoView() {
        open("exit_promo");
    }

    // Hides the layer and stops it taking touches.
    public void dismiss() {
        openKind = null;
        setVisible(false);
        scene.unregisterTouchArea(this);
    }

    // Covers the screen, takes touches, and uses up the loaded promo.
    private void open(String kind) {
        setPosition(0, 0);
        width = 480;
        height = 800;
        setVisible(true);
        scene.unregisterTouchArea(this);
        scene.registerTouchArea(this);
        ready = false;
        openKind = kind;
        listener.onPromoImpression("promo_impression", kind);
    }

    // While open, a touch-down counts as a click and closes the view; every touch is taken.
    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        String kind = openKind;
        if (kind == null) {
            return false;
        }
        if (event.isActionDown()) {
            listener.onPromoClick("promo_click", kind);
            dismiss();
            if (kind.startsWith("exit_")) {
                listener.onPromoDismissed();
            } else {
                listener.onPromoComplete();
            }
        }
        return true;
    }

    public void setOffsetX(int offsetX) {
    }

    public void setOffsetY(int offsetY) {
    }

    public void setInterstitialButtonMode(int mode) {
    }

    public void setInterstitialOfflineMode(int mode) {
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
