/*
 * Connects promo layer events to the activity. Impressions and clicks go to analytics and the
 * debug log, and completion switches to the game scene. Dismissal starts a DelayedUiThread2 while
 * the promo scene is current, and otherwise dismisses the layer.
 */
package com.privanex.balloon;

import android.util.Log;

import promo.PromoEventListener;

final class LoggingPromoListener implements PromoEventListener {

    final PromoScene promoScene;

    LoggingPromoListener(PromoScene s) {
        promoScene = s;
    }

    @Override
    public final void onPromoImpression(String labelStyle, String channel) {
        promoScene.activity.logAnalyticsEvent(labelStyle, channel);
        // The log message joins the two strings with no separator; for example, "a" and "b" give
        // "ab".
        String message = labelStyle.concat(channel);
        Log.d("MYLOG", message);
    }

    @Override
    public final void onPromoClick(String labelStyle, String channel) {
        promoScene.activity.logAnalyticsEvent(labelStyle, channel);
        String message = labelStyle.concat(channel);
        Log.d("MYLOG", message);
    }

    @Override
    public final void onPromoComplete() {
        promoScene.activity.showGameScene();
    }

    @Override
    public final void onPromoDismissed() {
        // The branch depends on currentSceneName, so that name must still read "promoScene" while
        // this scene is shown.
        if (promoScene.activity.currentSceneName.equals("promoScene")) {
            new DelayedUiThread2(promoScene, 1).start();
        } else {
            promoScene.promoLayer.dismiss();
        }
    }
}
