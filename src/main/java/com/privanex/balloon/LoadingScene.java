/*
 * Builds a scene with a solid background made from three hex channel values and a centered
 * LOADING... label. PromoScene extends it to reuse this backdrop.
 */
package com.privanex.balloon;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;

public class LoadingScene extends Scene {

    CenteredText loadingText;

    public LoadingScene(MainActivity activity) {
        final Background background = new Background(
                MainActivity.parseHexColor("c3"),
                MainActivity.parseHexColor("d9"),
                MainActivity.parseHexColor("f4"));
        setBackground(background);

        // The label's x is 480 / 2.0f = 240, and its y is 350.
        loadingText = new CenteredText(activity,
                480 / 2.0f,
                350, "LOADING...",
                activity.strokeFont);
        loadingText.setLabel("LOADING...");
        loadingText.setColor(MainActivity.parseHexColor("ff"),
                MainActivity.parseHexColor("11"),
                MainActivity.parseHexColor("11"));
        attachChild(loadingText);
        // Z-index 10 plus sortChildren draws the label above lower children. PromoScene's layer at
        // 20 goes above it.
        loadingText.setZIndex(10);
        sortChildren();
    }
}
