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
import java.util.List;

import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The game's host under Robolectric: launches MainActivity, runs its engine and UI looper in step
 * with real time (the game's own threads sleep in real time) and plays a person's input into it.
 */
final class GameDriver {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Runs the UI looper and the engine for the given milliseconds of real time. */
    void run(long millis) {
        long end = System.nanoTime() + millis * 1_000_000L;
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Runs until the activity shows the named scene, or fails after the given milliseconds. */
    void runUntilScene(String sceneName, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!sceneName.equals(activity.currentSceneName)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("scene " + activity.currentSceneName + " instead of " + sceneName);
            }
            run(50);
        }
    }

    void touch(float x, float y, int action) {
        activity.mEngine.onTouch(TouchEvent.obtain(x, y, action));
        ShadowLooper.idleMainLooper();
    }

    void tap(float x, float y) {
        touch(x, y, TouchEvent.ACTION_DOWN);
        touch(x, y, TouchEvent.ACTION_UP);
    }

    void hold(float x, float y, long millis) {
        touch(x, y, TouchEvent.ACTION_DOWN);
        run(millis);
        touch(x, y, TouchEvent.ACTION_UP);
    }

    void back() {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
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
        controller.pause().stop().destroy();
        return launch();
    }

    /** The showing dialog, or null. */
    static AlertDialog dialog() {
        android.app.Dialog latest = ShadowAlertDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest.isShowing() ? (AlertDialog) latest : null;
    }

    /** The texts of the showing dialog's own views: its message and links. */
    static List<TextView> dialogTexts(AlertDialog dialog) {
        List<TextView> texts = new ArrayList<>();
        View view = shadowOf(dialog).getView();
        collect(view, texts);
        return texts;
    }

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
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == View.VISIBLE && text.equals(button.getText().toString())) {
                button.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        for (TextView view : dialogTexts(dialog)) {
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
}
