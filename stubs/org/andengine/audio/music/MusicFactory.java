// Stand-in for the AndEngine GLES2 engine's MusicFactory: makes Music from an asset, which must
// exist. No decoding.
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public final class MusicFactory {
    private MusicFactory() {
    }

    // Throws IOException when the asset is missing.
    public static Music createMusicFromAsset(MusicManager musicManager, Context context, String assetPath)
            throws IOException {
        context.getAssets().open(assetPath).close();
        return new Music(musicManager);
    }
}
