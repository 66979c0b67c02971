/*
 * Supplies AndEngine with a new stream over the whistle PNG asset on each open call, via the held
 * activity's asset manager.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class WhistleStreamOpener implements IInputStreamOpener {
    final MainActivity activity;
    WhistleStreamOpener(MainActivity mainactivity) {
        activity = mainactivity;
    }
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/whistle.png");
    }
}
