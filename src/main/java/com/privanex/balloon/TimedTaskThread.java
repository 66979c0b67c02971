/*
 * Runs one of three delayed jobs chosen by mode, casting target to the type that job expects. Mode
 * 0 takes a MainActivity and mode 1 an OkButton; any other value takes a StartThreadButtonSprite.
 * A target of the wrong type throws ClassCastException, which these catch blocks do not handle.
 */
package com.privanex.balloon;

//Generic timed task thread
final class TimedTaskThread extends Thread {

    public final int mode;
    final Object target;

    public TimedTaskThread(Object t, int m) {
        mode = m;
        target = t;
    }

    @Override
    public final void run() {
        switch (mode) {
            // The default mode posts a ConsentDialogRunnable to the UI thread before its 10 ms
            // sleep, so an interruption cannot stop the post.
            default:
                try {
                    ((StartThreadButtonSprite) target)
                            .scene.activity.runOnUiThread(new ConsentDialogRunnable(this));
                    sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            // Mode 1 expects an OkButton target; the controls appear after about 900
            // ms.
            case 1:
                try {
                    sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


                try {
                    sleep(400);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                ((OkButton) target).scene.activity.setGameControlsVisible(true);

                break;
            // Mode 0 waits 10 + 10 * 500 = 5010 ms. Then, only if the engine exists, it sets the
            // start scene, records its name and shows ads. An interruption during the wait skips
            // all three steps.
            case 0:
                try {
                    sleep(10);
                    //wait about 5 seconds
                    for (int i = 0; i < 10; i++) {
                        sleep(500);
                    }

                    if (((MainActivity) target).mEngine != null) {
                        ((MainActivity) target).mEngine.setScene(((MainActivity) target).startScene);
                        ((MainActivity) target).currentSceneName = "startScene";
                        ((MainActivity) target).showAds();
                    }

                } catch (InterruptedException e) {

                    e.printStackTrace();
                }

                break;
        }
    }
}
