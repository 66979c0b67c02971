/*
 * Timer callback that finishes loading in one pass: it unregisters the timer that fired, loads
 * preferences, textures and scenes, resets the round and hides the game controls. It then shows
 * the start scene and may offer a rating prompt, but only if consentResultSetting is nonzero, the
 * app is not paused, and consentInformation is null or its a() is true. Otherwise it hands off to
 * a PollingThread. As a stream opener it also supplies the insta image for index 0, or the dark
 * green balloon for any other index.
 */
package com.privanex.balloon;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.io.in.IInputStreamOpener;

final class StartupTimer implements IInputStreamOpener, ITimerCallback {
  final MainActivity activity;
  public final int index;

  public StartupTimer(MainActivity mainActivity, int i) {
     index = i;
    activity = mainActivity;
  }


  @Override
  public final void onTimePassed(TimerHandler timerhandler) {
    MainActivity mainActivity = activity;

    // Unregistering first keeps the timer from running this setup again.
    mainActivity.mEngine.unregisterUpdateHandler(timerhandler);
    mainActivity.loadPreferences();
    // The VBO manager must be set before loadTextures and createScenes, because the scene
    // constructors read it.
    mainActivity.vertexBufferObjectManager = mainActivity.getVertexBufferObjectManager();
    mainActivity.loadTextures();
    mainActivity.createScenes();
    mainActivity.resetRound();
    mainActivity.setGameControlsVisible(false);
    if (mainActivity.consentResultSetting != 0 && !mainActivity.paused
        && (mainActivity.consentInformation == null || mainActivity.consentInformation.a())) {
      mainActivity.mEngine.setScene(mainActivity.startScene);
      mainActivity.currentSceneName = "startScene";
      if (!mainActivity.feedbackShowed) {
        // The dialog is shown only online and once the cooldown has run out
        if (mainActivity.ratePromptCooldown <= 0 && mainActivity.isNetworkAvailable()) {
          if (mainActivity.showReviewWindow) {
            // Resetting to 2 skips the next two launches: the counter goes 2, then 1, then prompts
            // again at 0.
            mainActivity.ratePromptCooldown = 2;
            mainActivity.hideAds();
            // currentSceneName is what MenuOpener.d() compares against pendingTaskList when it
            // refreshes ads.
            mainActivity.currentSceneName = "alertDialogScene";
            X.q_2 dialog = new X.q_2(mainActivity.mainActivity, mainActivity.WhiteFont, mainActivity.sound_off, mainActivity.mEngine.getScene(), mainActivity.minimumRatingForReview,
                new OrangeBalloonOpener(this));
            mainActivity.mEngine.getScene().attachChild(dialog);
          } else {
            // Without the review window a DelayedUiThread is started instead, and the cooldown is
            // not reset.
            new DelayedUiThread(this, 0).start();
          }
        } else {
          // Offline launches also decrement, so the counter can drop below zero; the <= 0 test
          // still lets the prompt through later.
          mainActivity.ratePromptCooldown--;
        }
      }
    } else {
      new PollingThread(this, 0).start();
    }

  }


  @Override
  public final InputStream open() throws IOException {
    switch(index) {
    case 0:
      return activity.getAssets().open("gfx/insta.png");
    default:
      return activity.getAssets().open("gfx/balloondarkgreen.png");
    }
  }
}
