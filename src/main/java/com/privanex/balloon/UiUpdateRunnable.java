/*
 * When run, posts a NoConnectionToast for the AdCheckButton's activity to the UI thread and prints
 * and swallows any exception from posting.
 */
package com.privanex.balloon;

final class UiUpdateRunnable implements Runnable {

	final AdCheckButton button;

	UiUpdateRunnable(AdCheckButton adCheckButton) {button = adCheckButton;}

	@Override
	public final void run() {
		MainActivity activity = button.scene.activity;
		try {
			activity.mainActivity.runOnUiThread(new NoConnectionToast(activity));
		}
		catch(final Exception e) {
			e.printStackTrace();
		}
	}
}
