/*
 * Supplies AndEngine with a fresh stream over the birthday cake PNG asset each time open is
 * called, reading through the held activity's asset manager.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BirthdayCakeStreamOpener implements IInputStreamOpener {
    
        final MainActivity activity;

        BirthdayCakeStreamOpener(MainActivity mainactivity) {
            activity = mainactivity;
        }

        public final InputStream open()
            throws IOException
        {
            return activity.getAssets().open("gfx/birthdaycake.png");
        }
}
