/*
 * Started when the last balloon pops with interstitialCounter at 3 or more and a network present.
 * It waits, then shows the game controls, sets the milestone flags and saves preferences.
 */
package com.privanex.balloon;

//After the last balloon pops, show the controls, update milestones and save
final class GameEndThread extends Thread {

    final Balloon balloon;

    GameEndThread(Balloon b) {
        balloon = b;
    }

    @Override
    public final void run() {
        // The two sleeps total about 900 ms. An interruption is only printed, and the steps after
        // it still run.
        try {
            sleep(700);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        balloon.activity.setGameControlsVisible(true);
        if (balloon.activity.totalScore >= 300)
            balloon.activity.More_points = true;
        if (balloon.activity.poppedCount >= 100)
            balloon.activity.Flying_Balloon = true;
        if (balloon.activity.perfectRound)
            balloon.activity.Flash_Balloon = true;
        balloon.activity.savePreferences();
    }
}
