/*
 * A background thread that either waits for consent state before handing control to the UI thread,
 * or simply posts a consent action there. Mode 0 expects a StartupTimer target, and any other mode
 * a ThreadLaunchClickListener. Each mode posts a ConsentCheckRunnable carrying this thread and a
 * matching mode.
 */
package com.privanex.balloon;

final class PollingThread extends Thread {
    public final int mode;
    final Object target;
    public PollingThread(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    public final void run() {
        switch (mode) {
            case 0:
                try {
                    // Wait up to three seconds for the consent information to settle
                    int i = 0;
                    // Thirty 100 ms sleeps make the three-second cap; the loop ends early once any
                    // of the three flags turns true, and the post happens either way.
                    while (i < 30 && !((StartupTimer)target).activity.consentReady &&
                        !((StartupTimer)target).activity.consentFailed &&
                        !((StartupTimer)target).activity.consentResolved) {
                        Thread.sleep(100L);
                        i++;
                    }
                    ((StartupTimer)target).activity.runOnUiThread(new ConsentCheckRunnable(this, 0));
                }

                catch (InterruptedException interruptedexception) {
                    // An interrupt during the wait is rethrown unchecked, so nothing is posted.
                    throw new RuntimeException(interruptedexception);
                }
                break;

            default:
                try {
                    ((ThreadLaunchClickListener)target).owner.activity.runOnUiThread(new ConsentCheckRunnable(this, 1));
                    Thread.sleep(10L);
                }
                catch (InterruptedException interruptedexception1) {
                    interruptedexception1.printStackTrace();
                }
            break;
        }
    }
}
