/*
 * Hosts MainActivity under Robolectric and plays a person's input into it. launch stores the
 * controller and activity that every other instance method uses, so launch or startGameOffline
 * must come first. Touches go straight into the engine, and run advances the UI looper and real
 * time together, in steps. The dialog, click and intent helpers read Robolectric's shadows. news()
 * compares the visible state with a baseline it keeps in its own fields and returns only what
 * changed since the previous call.
 */
package com.privanex.balloon;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The game's host under Robolectric: launches MainActivity, runs its engine and UI looper in step
 * with real time (the game's own threads sleep in real time) and plays a person's input into it.
 */
final class GameDriver {
    /**
     * Set by launch and used by pause, resume and restart.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Runs the UI looper and the engine for the given milliseconds of real time. */
    void run(long millis) {
        // The deadline uses System.nanoTime, which is monotonic, so a change to the wall clock
        // cannot shorten or stretch the run.
        long end = System.nanoTime() + millis * 1_000_000L;
        while (System.nanoTime() < end) {
            // Each slice idles the looper by 16 ms of its clock and then sleeps 16 ms of real
            // time, so posted UI work and the game's sleeping threads advance together. For
            // example, run(50) gives about three slices.
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and ends the run early.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // A final idle runs whatever is still queued at the deadline.
        ShadowLooper.idleMainLooper();
    }

    /** Runs until the activity shows the named scene, or fails after the given milliseconds. */
    void runUntilScene(String sceneName, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Polls in 50 ms slices. The error names the scene actually shown, which tells a slow
        // start apart from a wrong turn.
        while (!sceneName.equals(activity.currentSceneName)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("scene " + activity.currentSceneName + " instead of " + sceneName);
            }
            run(50);
        }
    }

    /** Launches, reaches the menu online, then taps PLAY offline: the game scene at once. */
    MainActivity startGameOffline() {
        launch();
        runUntilScene("startScene", 20000);
        // Going offline only after the menu appears lets startup run with a network, while the
        // PLAY tap and everything after it see none.
        setOnline(false);
        tap(240, 470);
        runUntilScene("gameScene", 5000);
        return activity;
    }

    void touch(float x, float y, int action) {
        // Feeds the event straight to the engine's touch handling. The idle afterwards runs any UI
        // work that the touch posted before the caller asserts.
        activity.mEngine.onTouch(TouchEvent.obtain(x, y, action));
        ShadowLooper.idleMainLooper();
    }

    void tap(float x, float y) {
        touch(x, y, TouchEvent.ACTION_DOWN);
        touch(x, y, TouchEvent.ACTION_UP);
    }

    /**
     * The finger stays down while run advances time, so whatever a held touch drives keeps acting
     * for the whole span.
     */
    void hold(float x, float y, long millis) {
        touch(x, y, TouchEvent.ACTION_DOWN);
        run(millis);
        touch(x, y, TouchEvent.ACTION_UP);
    }

    void back() {
        // Calls the activity's handler directly, then idles so that the work it posts runs before
        // the caller asserts.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online installs a connected Wi-Fi network info. Offline clears the active network info
        // altogether.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    void pause() {
        controller.pause();
    }

    void resume() {
        controller.resume();
    }

    /** Ends the activity and launches it again; the preferences stay. */
    MainActivity restart() {
        // Goes through pause, stop and destroy in lifecycle order before launch builds a fresh
        // controller and activity.
        controller.pause().stop().destroy();
        return launch();
    }

    /** The showing dialog, or null. */
    static AlertDialog dialog() {
        android.app.Dialog latest = ShadowAlertDialog.getLatestDialog();
        // A dismissed dialog is still the latest one, so isShowing is checked to return null once
        // it is gone.
        return latest instanceof AlertDialog && latest.isShowing() ? (AlertDialog) latest : null;
    }

    /** The texts of the showing dialog's own views: its message and links. */
    static List<TextView> dialogTexts(AlertDialog dialog) {
        List<TextView> texts = new ArrayList<>();
        View view = shadowOf(dialog).getView();
        collect(view, texts);
        return texts;
    }

    /**
     * Walks the view tree depth-first and takes each TextView as a leaf. Button is a TextView too,
     * so any buttons inside the tree are collected as well.
     */
    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Clicks the button or link of the showing dialog whose text is the given one. */
    void click(String text) {
        AlertDialog dialog = dialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shows");
        }
        // Buttons are tried first, in positive, negative, neutral order. Only visible buttons
        // whose text matches exactly are clicked.
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == View.VISIBLE && text.equals(button.getText().toString())) {
                button.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        for (TextView view : dialogTexts(dialog)) {
            // Other texts are trimmed before comparing, so whitespace or line breaks around a
            // message or link do not block a match.
            if (text.equals(view.getText().toString().trim())) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no button or link " + text);
    }

    /** The next intent the game started, or null. */
    static Intent nextStartedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The baseline for news: the last reported value per key, the last dialog seen, and how many
     * toasts and log lines were already reported.
     */
    private final Map<String, String> shown = new LinkedHashMap<>();
    private android.app.Dialog lastDialog;
    private int toastsSeen;
    private int logsSeen;

    /**
     * What a player would see that changed since the last call: scene, score, message, controls,
     * each new dialog, toast, started intent (taken off the started list) and log line.
     */
    List<String> news() {
        List<String> out = new ArrayList<>();
        if (activity == null) {
            return out;
        }
        // A LinkedHashMap keeps the output in the order scene, score, message, controls.
        Map<String, String> now = new LinkedHashMap<>();
        now.put("scene", activity.currentSceneName);
        now.put("score", activity.scoreText == null ? null : activity.scoreText.getText().toString().replace('\n', ' '));
        // The message counts only while it is visible and the game scene is on the engine;
        // otherwise it reads as absent.
        now.put("message", activity.messageText != null && activity.messageText.isVisible()
                && activity.mEngine.getScene() == activity.gameScene ? activity.messageText.getText().toString().replace('\n', ' ') : null);
        now.put("controls", activity.gameControlsSprite == null ? null : activity.gameControlsSprite.isVisible() ? "shown" : "hidden");
        for (Map.Entry<String, String> e : now.entrySet()) {
            // A key is reported only when its value differs from the stored one. On the first call
            // every non-null value is reported, and a null that replaces a value prints as -.
            if (!java.util.Objects.equals(shown.get(e.getKey()), e.getValue())) {
                out.add(e.getKey() + ": " + (e.getValue() == null ? "-" : e.getValue()));
            }
        }
        shown.putAll(now);
        AlertDialog dialog = dialog();
        if (dialog != null && dialog != lastDialog) {
            StringBuilder b = new StringBuilder("dialog: ").append(shadowOf(dialog).getTitle());
            for (TextView view : dialogTexts(dialog)) {
                b.append(" | ").append(view.getText());
            }
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    b.append(" [").append(button.getText()).append("]");
                }
            }
            out.add(b.toString().replace('\n', ' ') + (shadowOf(dialog).isCancelable() ? "" : " (not cancelable)"));
        }
        // Set even when no dialog shows, so the same dialog instance shown again after a dismissal
        // is reported again.
        lastDialog = dialog;
        // Only the latest toast's text is reported, even if several toasts were shown since the
        // last call.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Drains the started-activity list, so a later nextStartedIntent call no longer returns
        // these intents.
        for (Intent intent; (intent = nextStartedIntent()) != null; ) {
            StringBuilder b = new StringBuilder("intent: ").append(intent.getAction()).append(' ').append(intent.getData());
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    b.append(' ').append(key).append('=').append(intent.getExtras().get(key));
                }
            }
            out.add(b.toString());
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // logsSeen is an index into the growing log list, so each line is reported once across
        // calls.
        for (; logsSeen < logs.size(); logsSeen++) {
            ShadowLog.LogItem item = logs.get(logsSeen);
            if (item.tag.matches("LifecycleMonitor|OverlayConfig|WindowOnBackDispatcher")) {
                continue; // the test host's own lines
            }
            // item.type is an android.util.Log priority, and type minus one indexes the letters.
            // So 2 gives V, 3 D, 4 I, 5 W, 6 E and 7 A, and any type above 7 is clamped to A.
            out.add("log: " + "VVDIWEA".charAt(Math.min(item.type, 7) - 1) + "/" + item.tag + ": " + item.msg);
        }
        return out;
    }
}
