/*
 * Acts as an asset opener or as a step callback, depending on the object it holds. open casts that
 * object to MainActivity and returns the orange balloon image. a casts the same object to
 * StartupTimer and updates that timer's activity.
 */
package com.privanex.balloon;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class OrangeBalloonOpener implements IInputStreamOpener,
X.r_2 {
	final Object owner;

	public OrangeBalloonOpener(Object obj) {
		owner = obj;
	}

	@Override
	public final java.io.InputStream open()
	throws java.io.IOException {
		// An owner that is not a MainActivity makes this cast throw ClassCastException before any
		// asset is opened.
		return ((MainActivity) owner).getAssets().open("gfx/balloonorange.png");
	}

	@Override
	public final void a(int step) {
		// Steps 0 and 1 set feedbackShowed and save, 2 only saves, and other steps save nothing.
		// Every step sets currentSceneName.
		switch (step) {
			case 0:
				((StartupTimer) owner).activity.feedbackShowed = true;
				((StartupTimer) owner).activity.savePreferences();
				break;

			case 1:
				((StartupTimer) owner).activity.feedbackShowed = true;
				((StartupTimer) owner).activity.savePreferences();
				break;

			case 2:
				((StartupTimer) owner).activity.savePreferences();
				break;
		}
		((StartupTimer) owner).activity.currentSceneName = "startScene";
	}
}
