// Stand-in for the AndEngine GLES2 engine's SoundFactory: makes a Sound from an asset, which must
// exist. No decoding.
package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public final class SoundFactory {
    private SoundFactory() {
    }

    // Throws IOException when the asset is missing.
    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath)
            throws IOException {
        context.getAssets().open(assetPath).close();
        return new Sound(soundManager);
    }
}
