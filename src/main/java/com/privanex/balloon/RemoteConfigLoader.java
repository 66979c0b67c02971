/*
 * Serves two roles, chosen by the object it holds. As an asset opener it casts that object to
 * MainActivity and returns an image picked by mode. As a task callback it casts the same object to
 * RemoteConfigThread and copies remote settings into that thread's activity. The settings apply in
 * a fixed order: content rating, interstitial interval, exit ad, child banner, the button and
 * offline modes, and then the review options.
 */
package com.privanex.balloon;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RemoteConfigLoader implements IInputStreamOpener,
P0.d_2 {
	public final int mode;
	/**
	 * Typed as Object so that one field can hold either a MainActivity for open or a
	 * RemoteConfigThread for b; the wrong kind makes the cast throw ClassCastException.
	 */
	final Object activity;

	public RemoteConfigLoader(Object obj, int i) {mode = i;activity = obj;}

	@Override
	public final java.io.InputStream open()
	throws java.io.IOException {
		// Mode 0 gives the blue balloon; any other mode, including a negative one, gives the
		// rectangle image.
		switch (mode) {
			case 0: return ((MainActivity) activity).getAssets().open("gfx/balloonblue.png");
			default: return ((MainActivity) activity).getAssets().open("gfx/rectangle.png");
		}
	}

	@Override
	public final void b(final P0.i_2 task) {
		// When task.m() is false, the method returns before any activity field changes.
		if (!task.m()) {
			return;
		}
		// The outer catch swallows every exception. The rating read and the boolean reads have no
		// try of their own, so a failure in one of them skips every later setting and keeps the
		// ones already applied.
		try {
			final String max_ad_content_rating = ((RemoteConfigThread) activity).activity.remoteConfig.h("max_ad_content_rating");
			// The rating changes below consentResultSetting 3 only. Values besides G, PG, T or MA
			// leave it as is, and a null value throws into the outer catch.
			if (((RemoteConfigThread) activity).activity.consentResultSetting < 3) {
				switch(max_ad_content_rating) {
					case "G":
						((RemoteConfigThread) activity).activity.maxContentRating = "G";
						break;
					case "PG":
						((RemoteConfigThread) activity).activity.maxContentRating = "PG";
						break;
					case "T":
						((RemoteConfigThread) activity).activity.maxContentRating = "T";
						break;
					case "MA": 
						((RemoteConfigThread) activity).activity.maxContentRating = "MA";
						break;
				}
			}


			try {
				// The key includes the current interval, so an interval of 60000 reads
				// interstitial_period_60000. A result outside 1 to 300000, such as 0 or 400000,
				// leaves the interval unchanged. A failure here is swallowed locally, so the later
				// settings still apply.
				final long interstitial_period = ((RemoteConfigThread) activity).activity.remoteConfig.g("interstitial_period_" + Long.toString(((RemoteConfigThread) activity).activity.interstitialIntervalMs));
				if (interstitial_period > 0 && interstitial_period <= 300000) {
					((RemoteConfigThread) activity).activity.interstitialIntervalMs = interstitial_period;
				}
			}
			catch(final Exception e) {
			}


			final boolean show_ad_on_exit = ((RemoteConfigThread) activity).activity.remoteConfig.e("show_ad_on_exit");
			if (show_ad_on_exit == true) {
				// The promo layer is loaded only when homeAdsScene exists, its promo is not ready
				// and the layer is not already loading, so no second load is started.
				MainActivity.showExitAd(((RemoteConfigThread) activity).activity);
				if (((RemoteConfigThread) activity).activity.homeAdsScene != null) {
					if (((RemoteConfigThread) activity).activity.homeAdsScene.isPromoReady() == false) {
						if (((RemoteConfigThread) activity).activity.homeAdsScene.promoLayer.isLoading() == false) {
							((RemoteConfigThread) activity).activity.homeAdsScene.promoLayer.load();
						}
					}
				}
			}
			final boolean show_banner_for_children = ((RemoteConfigThread) activity).activity.remoteConfig.e("show_banner_for_children");
			// When child banners are turned off, updateChildModeAds always runs, and ads are
			// hidden only when consentResultSetting is exactly 3.
			if (show_banner_for_children == false) {
				MainActivity.updateChildModeAds(((RemoteConfigThread) activity).activity);
				if (((RemoteConfigThread) activity).activity.consentResultSetting == 3) {
					((RemoteConfigThread) activity).activity.hideAds();
				}
			}


			try {
				// The long is narrowed with an int cast, which keeps only its low 32 bits; the
				// other mode and rating fields below are narrowed the same way.
				final long more_button_mode = ((RemoteConfigThread) activity).activity.remoteConfig.g("more_button_mode");
				((RemoteConfigThread) activity).activity.moreButtonMode = (int) more_button_mode;
			}
			catch(final Exception e) {
			}


			try {
				final long home_interstitial_button_mode = ((RemoteConfigThread) activity).activity.remoteConfig.g("home_interstitial_button_mode");
				((RemoteConfigThread) activity).activity.homeInterstitialButtonMode = (int) home_interstitial_button_mode;
				// The new mode reaches the live promo layer only if homeAdsScene already exists;
				// otherwise only the stored field changes.
				if (((RemoteConfigThread) activity).activity.homeAdsScene != null) {
					((RemoteConfigThread) activity).activity.homeAdsScene.promoLayer.setInterstitialButtonMode(((RemoteConfigThread) activity).activity.homeInterstitialButtonMode);
				}
			}
			catch(final Exception e) {
			}


			try {
				final long home_interstitial_offline_mode = ((RemoteConfigThread) activity).activity.remoteConfig.g("home_interstitial_offline_mode");
				((RemoteConfigThread) activity).activity.homeInterstitialOfflineMode = (int) home_interstitial_offline_mode;
				if (((RemoteConfigThread) activity).activity.homeAdsScene != null) {
					((RemoteConfigThread) activity).activity.homeAdsScene.promoLayer.setInterstitialOfflineMode(((RemoteConfigThread) activity).activity.homeInterstitialOfflineMode);
				}
			}
			catch(final Exception e) {
			}


			try {
				final long home_banner_offline_mode = ((RemoteConfigThread) activity).activity.remoteConfig.g("home_banner_offline_mode");
				((RemoteConfigThread) activity).activity.homeBannerOfflineMode = (int) home_banner_offline_mode;
				// As with the promo layer, the banner mode is pushed only when adsManager is
				// present.
				if (((RemoteConfigThread) activity).activity.adsManager != null) {
					((RemoteConfigThread) activity).activity.adsManager.setBannerOfflineMode(((RemoteConfigThread) activity).activity.homeBannerOfflineMode);
				}
			}
			catch(final Exception e) {
			}


			try {
				final long direct_button_mode = ((RemoteConfigThread) activity).activity.remoteConfig.g("direct_button_mode");
				((RemoteConfigThread) activity).activity.directButtonMode = (int) direct_button_mode;
			}
			catch(final Exception e) {
			}


			try {
				final String more_button_other_value = ((RemoteConfigThread) activity).activity.remoteConfig.h("more_button_other_value");
				((RemoteConfigThread) activity).activity.moreButtonOtherValue = more_button_other_value;
			}
			catch(final Exception e) {
			}


			// This boolean read has no try of its own, so an exception here skips the rating and
			// later settings.
			final boolean show_my_review_window = ((RemoteConfigThread) activity).activity.remoteConfig.e("show_my_review_window");
			((RemoteConfigThread) activity).activity.showReviewWindow = show_my_review_window;


			try {
				final long minimum_rating_for_review = ((RemoteConfigThread) activity).activity.remoteConfig.g("minimum_rating_for_review");
				((RemoteConfigThread) activity).activity.minimumRatingForReview = (int) minimum_rating_for_review;
			}
			catch(final Exception e) {
			}


			final boolean ask_for_review_during_the_game = ((RemoteConfigThread) activity).activity.remoteConfig.e("ask_for_review_during_the_game");
			((RemoteConfigThread) activity).activity.askForReviewDuringGame = ask_for_review_during_the_game;
		}
		catch(final Exception e) {
		}
	}
}
