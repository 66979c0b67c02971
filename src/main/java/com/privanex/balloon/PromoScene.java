/*
 * Places a promo layer over the loading backdrop and sends its events to a LoggingPromoListener
 * bound to this scene.
 */
package com.privanex.balloon;

import promo.PromoLayer;

public final class PromoScene extends LoadingScene {

    final MainActivity activity;
    PromoLayer promoLayer;

    public PromoScene(final MainActivity activity) {
        super(activity);
        this.activity = activity;
        promoLayer = (new PromoLayer(activity.mainActivity,
                activity.WhiteFont, activity.sound_off, this, new LoggingPromoListener(this)));
        attachChild(promoLayer);
        // Z-index 20 keeps the promo layer above the loading label at 10.
        promoLayer.setZIndex(20);
        sortChildren();
    }

    /**
     * Readiness is read straight from the promo layer on each call.
     */
    public final boolean isPromoReady() {
        return promoLayer.isReady();
    }
}
