/*
 * Supplies the texture loader with a stream over the gold balloon image in the app assets, opening
 * a new stream on each call.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

//Texture data stream supplier
final class AssetStreamOpener implements IInputStreamOpener {

    final MainActivity activity;

    AssetStreamOpener(MainActivity a) {
        activity = a;
    }

    @Override
    public final InputStream open() throws IOException {
        // A missing asset surfaces as the IOException declared here.
        return activity.getAssets().open("gfx/balloongold.png");
    }
}
