/*
 * Waits 1 ms on a background thread, then posts AnalyticsInitRunnable to the UI thread. An
 * interruption during the wait skips the post.
 */
package com.privanex.balloon;

//UI-thread helper thread
final class UiPostThread extends Thread {

    final MainActivity activity;

    UiPostThread(MainActivity a) {
        activity = a;
    }

    @Override
    public final void run() {
        try {
            sleep(1);
            activity.runOnUiThread(new AnalyticsInitRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
