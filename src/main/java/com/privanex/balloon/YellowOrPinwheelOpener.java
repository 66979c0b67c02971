package com.privanex.balloon;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens one of two asset images chosen at construction: index 0 gives the yellow balloon, and any
 * other value, such as 1 or -1, gives the pinwheel. Each call returns a new stream.
 */
final class YellowOrPinwheelOpener implements IInputStreamOpener {

	public final int index;
	final MainActivity activity;

	public YellowOrPinwheelOpener(MainActivity mainActivity, int i) {index = i;activity = mainActivity;}

	@Override
	public final java.io.InputStream open()
	throws java.io.IOException {
		switch (index) {
			case 0: return activity.getAssets().open("gfx/balloonyellow.png");
			default: return activity.getAssets().open("gfx/pinwheel.png");
		}
	}
}
