/*
 * Opens the pink balloon image from the app's assets on each call and returns a new stream for the
 * caller to close.
 */
package com.privanex.balloon;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class PinkBalloonOpener implements IInputStreamOpener {

	final MainActivity activity;
	PinkBalloonOpener(MainActivity mainActivity) {activity = mainActivity;}

	@Override
	public final java.io.InputStream open()
	throws java.io.IOException {
		return activity.getAssets().open("gfx/balloonpink.png");
	}
}
