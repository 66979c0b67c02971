// Stand-in for the AndEngine GLES2 engine's Music: tracks play state, looping and position.
// No audio output.
package org.andengine.audio.music;

public class Music {
    private final MusicManager musicManager;
    private volatile boolean playing;
    private volatile boolean looping;
    private volatile int position;

    Music(MusicManager musicManager) {
        this.musicManager = musicManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    // Stops and rewinds to the start.
    public void stop() {
        playing = false;
        position = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(int milliseconds) {
        position = milliseconds;
    }

    public int getPosition() {
        return position;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }
}
