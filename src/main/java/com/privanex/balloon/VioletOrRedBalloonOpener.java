/*
 * Opens one of two asset images chosen at construction: index 0 gives the violet balloon, and any
 * other value, such as 1 or -1, gives the red balloon. Each call returns a new stream.
 */
package com.privanex.balloon;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VioletOrRedBalloonOpener implements IInputStreamOpener {
	public final int index;
	final MainActivity activity;

	public VioletOrRedBalloonOpener(MainActivity mainActivity, int i) {index = i;activity = mainActivity;}

	@Override
	public final java.io.InputStream open()
	throws java.io.IOException {
		switch (index) {
			case 0: return activity.getAssets().open("gfx/balloonviolet.png");
			default: return activity.getAssets().open("gfx/balloonred.png");
		}
	}
}
