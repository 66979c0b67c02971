/*
 * Runs on the UI thread, posted by a PollingThread, and acts on consent state. The mode decides
 * how the thread's target is cast: mode 0 casts it to StartupTimer, and any other mode casts it to
 * ThreadLaunchClickListener. The mode and target must therefore match, or the cast throws.
 */
package com.privanex.balloon;

final class ConsentCheckRunnable implements Runnable {
    public final int mode;
    final Thread worker;

    public ConsentCheckRunnable(Thread obj, int mode) {
        this.mode = mode;
        worker = obj;
    }

    /**
     * Mode 0 shows the consent form when ready. Otherwise, consentResultSetting 0 shows the
     * privacy dialog and any other mode starts loading directly.
     */
    public final void run() {
        switch (mode) {
            case 0:
                PollingThread obj = ((PollingThread)worker);
                if (((StartupTimer)obj.target).activity.consentReady)
                    MainActivity.showConsentForm(((StartupTimer)obj.target).activity);
                else{
                    if (((StartupTimer)obj.target).activity.consentResultSetting==0) {
                        PrivacyDialog dialog = new PrivacyDialog(((StartupTimer)obj.target).activity);
                        dialog.show();
                    } else ((StartupTimer)obj.target).activity.startLoadingThreads();
                }
            
                break;

            default:
                // Reaches the main activity through the listener's owner chain, then hands it,
                // with a new V.c_2 listener, to J0.O_2.
                MainActivity activity = ((ThreadLaunchClickListener)((PollingThread)worker).target).owner.activity.mainActivity;
                V.c_2 listener = new V.c_2();
                J0.O_2.a(activity).c().e(activity, listener);
                break;
        }
    }
}
