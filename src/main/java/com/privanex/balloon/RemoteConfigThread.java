/*
 * On a background thread, this gets the Firebase Remote Config instance and fills a defaults map,
 * mostly from the activity's current fields. It then passes the map to remoteConfig.j and hands a
 * RemoteConfigLoader with mode 2 to the object returned by remoteConfig.d(). remoteConfig is
 * stored on the activity first, so it stays set even if a later step throws.
 */
package com.privanex.balloon;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

//Remote Config fetch thread
final class RemoteConfigThread extends Thread {

    final MainActivity activity;

    RemoteConfigThread(MainActivity a) {
        activity = a;
    }

    @Override
    public final void run() {
        try {

            activity.remoteConfig = FirebaseRemoteConfig.getInstance();
            // Three defaults are literal strings, and the rest are read from activity fields at
            // the moment this thread runs. Values changed on the activity afterwards are not
            // reflected in this map.
            HashMap<String, Object> defaults = new HashMap<>();
            //in-app defaults
            defaults.put("max_ad_content_rating", "G");
            defaults.put("interstitial_period", activity.interstitialIntervalMs);
            defaults.put("show_ad_on_exit", "false");
            defaults.put("show_banner_for_children", "true");
            defaults.put("more_button_mode", activity.moreButtonMode);
            defaults.put("home_interstitial_button_mode", activity.homeInterstitialButtonMode);
            defaults.put("home_interstitial_offline_mode", activity.homeInterstitialOfflineMode);
            defaults.put("home_banner_offline_mode", activity.homeBannerOfflineMode);
            defaults.put("direct_button_mode", activity.directButtonMode);
            defaults.put("more_button_other_value", activity.moreButtonOtherValue);
            defaults.put("show_my_review_window", activity.showReviewWindow);
            defaults.put("minimum_rating_for_review", activity.minimumRatingForReview);
            defaults.put("ask_for_review_during_the_game", activity.askForReviewDuringGame);

            activity.remoteConfig.j(defaults);
            activity.remoteConfig.d().b(new RemoteConfigLoader(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
