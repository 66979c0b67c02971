// Stand-in for the AndEngine GLES2 engine's TimerHandler: calls its callback once, after the
// given number of seconds of updates.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float timerSeconds;
    private final ITimerCallback callback;
    private float secondsElapsed;
    private boolean triggered;

    public TimerHandler(float timerSeconds, ITimerCallback callback) {
        this.timerSeconds = timerSeconds;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float seconds) {
        if (triggered) {
            return;
        }
        secondsElapsed += seconds;
        if (secondsElapsed >= timerSeconds) {
            triggered = true;
            callback.onTimePassed(this);
        }
    }

    @Override
    public void reset() {
        secondsElapsed = 0;
        triggered = false;
    }
}
