/*
 * A worker thread whose mode picks its job: mode 0 waits 70 ms, then posts StartupRunnable to the
 * MainActivity target's UI thread; any other mode immediately posts FinishRunnable through a
 * PromoScene target's activity.
 */
package com.privanex.balloon;

final class DelayedUiThread2 extends Thread {
    public final int mode;
    final Object target;
    public DelayedUiThread2(Object obj, int mode) {
        super();
        this.mode = mode;
        target = obj;
    }

    public final void run() {
        switch (mode) {
            case 0:
                try {
                    Thread.sleep(70L);
                    ((MainActivity)target).runOnUiThread(new StartupRunnable(this));
                }
                catch (InterruptedException interruptedexception) {
                    // An interrupt during the sleep skips the post entirely.
                    interruptedexception.printStackTrace();
                }
                break;

            default:
                ((PromoScene)target).activity.runOnUiThread(new FinishRunnable(this));
                break;
        }
    }
}
