/*
 * Finishes the activity of the PromoScene that DelayedUiThread2 holds as its target. A target of
 * any other type fails the cast.
 */
package com.privanex.balloon;

//Activity finish helper
final class FinishRunnable implements Runnable {

    final DelayedUiThread2 thread;

    FinishRunnable(DelayedUiThread2 d) {
        thread = d;
    }

    @Override
    public final void run() {
        ((PromoScene) thread.target).activity.finish();
    }
}
