// Stand-in for the AndEngine GLES2 engine's IUpdateHandler: called on every engine tick.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);

    void reset();
}
