// Stand-in for the AndEngine GLES2 engine's MusicManager: the owner of Music objects. No audio.
package org.andengine.audio.music;

public class MusicManager {
}
