package com.privanex.balloon;

import consent.ConsentListener;

//Consent update callback
final class ConsentCallback implements ConsentListener {

    final MainActivity activity;

    ConsentCallback(MainActivity a) {
        activity = a;
    }

    @Override
    public final void onConsentInfoUpdated() {
        // Only status 3 starts loading; other statuses leave consentResultSetting and the threads
        // unchanged.
        if (activity.consentInformation.getConsentStatus() == 3) {
            activity.consentResultSetting = 1;
            activity.startLoadingThreads();
            activity.savePreferences();
            activity.saveConsentResult("I accept");
        }
    }
}
