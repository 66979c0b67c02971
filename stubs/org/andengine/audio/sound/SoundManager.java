// Stand-in for the AndEngine GLES2 engine's SoundManager: the owner of Sound objects. No audio.
package org.andengine.audio.sound;

public class SoundManager {
}
