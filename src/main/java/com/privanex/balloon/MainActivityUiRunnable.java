/*
 * When run, posts a NoConnectionToast for the InfoButton's activity to the UI thread and prints
 * and swallows any exception from posting.
 */
package com.privanex.balloon;

final class MainActivityUiRunnable implements Runnable {

	final InfoButton owner;

	MainActivityUiRunnable(InfoButton o) {
		owner = o;
	}

	@Override
	public final void run() {
		MainActivity activity = owner.scene.activity;
		try {
			activity.mainActivity.runOnUiThread(new NoConnectionToast(activity));
		}
		catch(final Exception e) {
			e.printStackTrace();
		}
	}
}
