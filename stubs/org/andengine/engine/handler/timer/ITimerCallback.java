// Stand-in for the AndEngine GLES2 engine's ITimerCallback: told when a TimerHandler's time is up.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler timerHandler);
}
