/*
 * Posted to the UI thread by UiPostThread, this starts the ads SDK when a consent form is
 * available and may then create the analytics instance.
 */
package com.privanex.balloon;

import com.google.firebase.analytics.FirebaseAnalytics;

//UI-thread helper for ads and analytics setup
final class AnalyticsInitRunnable implements Runnable {

    final UiPostThread holder;

    AnalyticsInitRunnable(UiPostThread h) {
        holder = h;
    }

    @Override
    public final void run() {
        if (holder.activity.consentInformation.isFormAvailable()) {
            holder.activity.initAdsSdk();
        }

        // Analytics is created only for settings 1 and 2. A setting of 0, or 3 and above, leaves
        // the analytics field as it was.
        if (holder.activity.consentResultSetting > 0 && holder.activity.consentResultSetting < 3)
            holder.activity.analytics = FirebaseAnalytics.getInstance(holder.activity.mainActivity);
    }
}
