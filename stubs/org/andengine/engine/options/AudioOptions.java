// Stand-in for the AndEngine GLES2 engine's AudioOptions: whether music and sound are wanted.
package org.andengine.engine.options;

public class AudioOptions {
    private boolean needsMusic;
    private boolean needsSound;

    public void setNeedsMusic(boolean needsMusic) {
        this.needsMusic = needsMusic;
    }

    public boolean needsMusic() {
        return needsMusic;
    }

    public void setNeedsSound(boolean needsSound) {
        this.needsSound = needsSound;
    }

    public boolean needsSound() {
        return needsSound;
    }
}
