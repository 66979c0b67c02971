// Stand-in for the AndEngine GLES2 engine's Sound: counts its plays. No audio output.
package org.andengine.audio.sound;

import java.util.concurrent.atomic.AtomicInteger;

public class Sound {
    private final SoundManager soundManager;
    private final AtomicInteger playCount = new AtomicInteger();

    Sound(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public void play() {
        playCount.incrementAndGet();
    }

    public int getPlayCount() {
        return playCount.get();
    }
}
