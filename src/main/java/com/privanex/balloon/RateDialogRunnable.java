/*
 * Shows the rate prompt dialog on the UI thread, with a positive button, a negative button and a
 * dismiss listener that each receive the activity.
 */
package com.privanex.balloon;

import android.app.AlertDialog;
import android.widget.TextView;

final class RateDialogRunnable implements Runnable {
    final DelayedUiThread owner;
    RateDialogRunnable(DelayedUiThread thread) {
        owner = thread;
    }

    /**
     * The owning thread's target must be a StartupTimer. ratePromptCooldown and the scene state
     * are set
     * before the dialog shows.
     */
    public final void run() {
        MainActivity activity = ((StartupTimer)owner.target).activity;
        activity.ratePromptCooldown = 2;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.mainActivity);
        builder.setTitle(2131558448);
        builder.setIcon(2131165295);
        TextView textview = new TextView(activity.mainActivity);
        textview.setText(2131558488);
        builder.setView(textview);
        // Closing without a button, such as a back press, runs only StartSceneDismissListener; a
        // button press runs its own listener and then the dismiss listener.
        builder.setPositiveButton(2131558519, new ResumeClickListener(activity));
        builder.setNegativeButton(2131558540, new ConfirmClickListener(activity));
        builder.setOnDismissListener(new StartSceneDismissListener(activity));
        activity.hideAds();
        activity.currentSceneName = "alertDialogScene";
        builder.show();
    }
}
