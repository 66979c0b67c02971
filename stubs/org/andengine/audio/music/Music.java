// Stand-in for the AndEngine GLES2 engine's Music: tracks play state.
// No audio output.
package org.andengine.audio.music;

public class Music {
    private final MusicManager musicManager;
    private volatile boolean playing;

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

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Empty in this stub, as is setLooping; AndEngine's Music passes both to its MediaPlayer.
     */
    public void seekTo(int milliseconds) {
    }

    public void setLooping(boolean looping) {
    }
}
