/*
 * Runs a balloon-popping game on AndEngine, with a fixed 480 x 800 portrait camera. Startup loads
 * only the background, shows a splash scene, requests consent information in onPopulateScene and
 * then schedules a one-shot StartupTimer. loadTextures fills the texture regions, fonts, cloud
 * atlas, music and pop sounds, and createScenes builds the menu, game, loading and promo scenes
 * plus the banner manager. Each time showGameScene runs, resetRound rebuilds five randomly
 * coloured balloons; showInterstitialIfDue decides whether a loading scene comes first. Scores,
 * achievement flags, counters and the consent mode persist in the activity's preferences, and
 * currentSceneName steers the back button and the promo routing.
 */
package com.privanex.balloon;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;

import adrequest.AdRequestBuilder;
import adrequest.RequestConfiguration;
import adrequest.RequestConfigurationBuilder;
import adsdk.ConsentSdk;
import appinit.AppInitializer;
import banner.AdsManager;
import base.AdsGameActivity;
import consentform.ConsentForm;
import consentform.ConsentParams;
import consentform.ConsentParamsBuilder;
import consentform.ConsentSettingsBuilder;
import consentinfo.ConsentInfoFactory;
import consentinfo.ConsentInformation;
import interstitial.LoadResult;
import splash.SplashScene;

/**
 * All game state lives in package-private fields of this activity. Most static helpers below take
 * the activity as an argument and either set a single flag or open a store page, so other classes
 * in the package can change state through them.
 */
public class MainActivity extends AdsGameActivity 
{
	/**
	 * Passed to getPreferences; 0 is the value of Context.MODE_PRIVATE, so the preferences file is
	 * private to the app.
	 */
	public static final int MODE_DEFAULT = 0;

	/**
	 * Sets starting values before the engine exists. loadPreferences later replaces isFirstLaunch,
	 * the five achievement flags, poppedCount, consentResultSetting, ratePromptCooldown and
	 * feedbackShowed with stored values.
	 */
	public MainActivity() 
	{
		// 480 is the camera width set in onCreateEngineOptions, so the controls span 70% of it:
		// 480 * 0.7 = 336.
		controlsWidth = (float)(480 * 0.7);
		controlsHeight = 200;
		pendingTaskList = new ArrayList();
		// The scenes that show a banner once it has loaded (MenuOpener.d).
		pendingTaskList.add("startScene");
		isFirstLaunch = true;
		currentSceneName = "loadingScene";
		Little_Balloon = false;
		Big_Balloon = false;
		Flying_Balloon = false;
		More_points = false;
		Flash_Balloon = false;
		poppedCount = 0;
		balloonCleared = true;
		// Zero makes the first check in showInterstitialIfDue measure time since the epoch, so the
		// 30000 ms interval set next is already met on the first call.
		lastInterstitialTime = 0;
		interstitialIntervalMs = 30000;
		EaseCubicOut.getInstance();
		consentResultSetting = 0;
		consentAdsEnabled = false;
		// Sent as the max_ad_content_rating extra of every interstitial request in
		// loadInterstitialAd.
		maxContentRating = "G";
		hideAds = false;
		processingCompleted = true;
		extraItemList = new ArrayList();
		offsetExtraW = 0;
		offsetExtraH = 0;
		// Handed to adsManager.setMode in createScenes.
		resultAdSetting = 1;
		personalizedAds = true;
		resultAdLoaded = false;
		Easy = false;
		Difficult = false;
		IAPDifficult = true;
		DIFFICULTY = 4;
		sound_on = true;
		ratePromptCooldown = 0;
		feedbackShowed = false;
	}

	TextureRegion aquaBalloonRegion;
	TextureRegion blueBalloonRegion;
	TextureRegion darkBlueBalloonRegion;
	TextureRegion darkGreenBalloonRegion;
	TextureRegion darkDarkGreenBalloonRegion;
	TextureRegion darkVioletBalloonRegion;
	TextureRegion goldBalloonRegion;
	TextureRegion greenBalloonRegion;
	TextureRegion orangeBalloonRegion;
	TextureRegion pinkBalloonRegion;
	TextureRegion redBalloonRegion;
	TextureRegion violetBalloonRegion;
	TextureRegion yellowBalloonRegion;
	TextureRegion okButtonRegion;
	TextureRegion achievements;
	TextureRegion leaderboards;
	TextureRegion games;
	TextureRegion ShareFacebook;
	TextureRegion rate;
	TextureRegion leaderboards_2;
	TextureRegion achievements_2;
	TextureRegion ShareFacebook_2;
	TextureRegion rate_2;
	TextureRegion gameButton;
	TextureRegion games_2;
	TextureRegion extraButton;
	TextureRegion extraButton_2;
	TextureRegion sound_off;
	TextureRegion sound_on_texture;
	public TextureRegion backgroundRegion;

	Sprite okButton;
	Sprite gameControlsSprite;
	PlayAgainButton playAgainButton;
	Sprite playButton;
	Sprite shareButton;
	Sprite adCheckButton;
	Sprite infoButton;

	Sound popSound1;
	Sound popSound2;
	Sound popSound3;
	Sound popSound4;
	Sound popSound5;
	Sound popSound6;
	Sound popSound7;
	Music backgroundMusic;

	Text scoreText;
	Text messageText;
	Font BlackFont;
	Font WhiteFont;
	StrokeFont strokeFont;

	Balloon greenBalloon;
	Balloon orangeBalloon;
	Balloon pinkBalloon;
	Balloon violetBalloon;
	Balloon yellowBalloon;

	LoadResult interstitialAd;
	SplashScene splashScene;
	GameOverScene gameScene;
	MainMenuScene startScene;
	LoadingScene loadingInGameScene;
	PromoScene homeAdsScene;
	VertexBufferObjectManager vertexBufferObjectManager;
	ConsentInformation consentInformation;
	ConsentForm consentForm;
	FrameLayout baseLayout;
	private BuildableBitmapTextureAtlas cloudAtlas;
	TiledTextureRegion cloudTiledRegion;
	FirebaseAnalytics analytics;
	FirebaseRemoteConfig remoteConfig;
	AdsManager adsManager;
	SharedPreferences mPreferences;
	Camera mCamera;
	MainActivity mainActivity;
	EngineOptions engineOptions;

	/**
	 * Scores are floats shown with two decimals, so a score of 12.5 reads as 12.50 in the score
	 * text.
	 */
	float score = 0.0f;
	float highScore = 0.0f;
	float totalScore = 0.0f;
	/**
	 * Balloon size in camera units. resetRound spaces the five balloons one width apart and rests
	 * them one height above the bottom edge of the 800-unit camera.
	 */
	float balloonWidth = 48;
	float balloonHeight = 64;
	Random random = new Random();
	boolean perfectRound = true;
	int mCount = 0;
	/**
	 * Reset to 5 by resetRound, matching the five balloons it creates.
	 */
	int balloonsLeft = 5;
	/**
	 * Starts at 3. showInterstitialIfDue increments it and needs it above zero; both promo
	 * branches of showHomeAdsScene reset it to 0, so the next check sees 1.
	 */
	int interstitialCounter = 3;
	boolean paused = false;
	boolean interstitialRequested = false;
	float controlsWidth;
	float controlsHeight;
	ArrayList pendingTaskList;
	boolean isFirstLaunch;
	String currentSceneName;
	boolean Little_Balloon;
	boolean Big_Balloon;
	boolean Flying_Balloon;
	boolean More_points;
	boolean Flash_Balloon;
	int poppedCount;
	boolean balloonCleared;
	long lastInterstitialTime;
	long interstitialIntervalMs;
	int consentResultSetting;
	boolean consentAdsEnabled;
	String maxContentRating;
	boolean hideAds;
	boolean processingCompleted;
	protected ArrayList extraItemList;
	int offsetExtraW;
	int offsetExtraH;
	int resultAdSetting;
	private boolean personalizedAds;
	boolean resultAdLoaded;
	boolean Easy;
	boolean Difficult;
	boolean IAPDifficult;
	int DIFFICULTY;
	boolean sound_on;
	int ratePromptCooldown;
	boolean feedbackShowed;
	/**
	 * Volatile because the consent callbacks that set these flags may run on a different thread
	 * from the code that reads them.
	 */
	volatile boolean consentReady;
	volatile boolean consentFailed;
	volatile boolean consentResolved;
	int roundStep;
	/**
	 * Overwritten with the display density in onCreateEngineOptions; 1.0 holds only until then.
	 */
	float density = 1.0f;
	boolean roundOver;
	boolean inputLocked;
	boolean shareLaunched;
	/**
	 * Three RGB colours with components in 0..1: a red, a blue and a yellow.
	 */
	ArrayList<org.andengine.util.color.Color> colors = new ArrayList<org.andengine.util.color.Color>(Arrays.asList(new org.andengine.util.color.Color(1.0f, 0.2f, 0.2f), new org.andengine.util.color.Color(0.2f, 0.6f, 1.0f), new org.andengine.util.color.Color(1.0f, 0.85f, 0.1f)));
	/**
	 * Guards initAdsSdk. getAndSet makes the SDK setup run at most once, even when it is called
	 * from several threads.
	 */
	final AtomicBoolean adsSdkInitialized = new AtomicBoolean(false);
	// Remote config values; RemoteConfigThread passes them as the in-app defaults.
	int moreButtonMode;
	int homeInterstitialButtonMode;
	int homeInterstitialOfflineMode;
	int homeBannerOfflineMode;
	int directButtonMode;
	String moreButtonOtherValue = "";
	boolean showReviewWindow;
	int minimumRatingForReview;
	boolean askForReviewDuringGame;

	static void onConsentLoaded(MainActivity activity)
	{
		activity.consentReady = true;
	}

	static void onConsentFailed(MainActivity activity)
	{
		activity.consentFailed = true;
	}

	/**
	 * Opens the store page of the given app with the campaign as referrer and returns the
	 * remote-config direct button mode for the caller to log.
	 */
	final int openAppPromo(String packageName, String campaign)
	{
		try
		{
			// Builds a Play Store link with a URL-encoded referrer: %3D is = and %26 is &. The
			// campaign blow_up_a_balloon therefore yields referrer
			// utm_source=apps&utm_campaign=blow_up_a_balloon. If no activity handles the intent,
			// the exception is caught and the mode is still returned.
			startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&referrer=utm_source%3Dapps%26utm_campaign%3D" + campaign)));
		}
		catch(Exception e)
		{
		}
		return directButtonMode;
	}

	// Accessors used by the helper classes of this package.
	static int openBirthdayCakePromo(MainActivity activity)
	{
		return activity.openAppPromo("com.privanex.birthdaycake", "blow_up_a_balloon");
	}

	static int openPinwheelPromo(MainActivity activity)
	{
		return activity.openAppPromo("com.privanex.pinwheel", "blow_up_a_balloon");
	}

	static void showExitAd(MainActivity activity)
	{
		// With this flag set, the back button on the start scene goes through the exit promo in
		// onBackPressed instead of finishing at once.
		activity.hideAds = true;
	}

	static void updateChildModeAds(MainActivity activity)
	{
		// With consent mode 3, showAds neither shows nor loads the banner while this flag is
		// false.
		activity.processingCompleted = false;
	}

	static void showConsentForm(MainActivity activity) 
	{
		// The form reports back through a ConsentCallback bound to this activity, so consentForm
		// must already be set when this runs.
		activity.consentForm.show(activity, new ConsentCallback(activity));
	}

	static void proceedWithoutConsent(MainActivity activity)
	{
		// Once set, onPopulateScene no longer rebuilds the splash scene or stretches the startup
		// timer to 3 seconds.
		activity.consentResolved = true;
	}

	/**
	 * Reads the string as base 16 and divides by 255, so a two-digit value maps into 0..1: "ff"
	 * gives 1.0 and "80" gives 128 / 255 ≈ 0.502. Input that is not hexadecimal throws
	 * NumberFormatException.
	 */
	public static float parseHexColor(String hexValue)
	{
	    int val = Integer.parseInt(hexValue, 16);
	    float valAsPercentage = (val / 255f);
	    return valAsPercentage;
	}

	static void onInterstitialLoaded(MainActivity activity)
	{
		activity.resultAdLoaded = true;
	}

	static void requestConsentInfo(MainActivity activity)
	{
		activity.consentAdsEnabled = true;
	}

	static void selectEasy(MainActivity activity)
	{
		activity.Easy = true;
	}

	static void onRateButtonClicked(MainActivity activity)
	{
		// Opens the store page of this same package and drops the returned mode.
		activity.openAppPromo("com.privanex.balloon", "blow_up_a_balloon");
	}

	static void onRateConfirmed(MainActivity activity)
	{
		activity.openAppPromo("com.privanex.balloon", "blow_up_a_balloon");
	}

	static void selectDifficult(MainActivity activity)
	{
		activity.Difficult = true;
	}

	static int openLaserForCatPromo(MainActivity activity)
	{
		return activity.openAppPromo("com.privanex.laserforcat", "blow_up_a_balloon");
	}

	static int openWhistlePromo(MainActivity activity)
	{
		return activity.openAppPromo("com.privanex.whistle", "blow_up_a_balloon");
	}

	static int openAirhornPromo(MainActivity activity)
	{
		return activity.openAppPromo("com.privanex.airhorn", "blow_up_a_balloon");
	}

	/**
	 * Starts UiPostThread first, then rebuilds the splash scene only when both the engine and
	 * splashScene exist, and last starts TimedTaskThread. Both threads run alongside the caller,
	 * so the method returns before their work ends.
	 */
	public final void startLoadingThreads()
	{
	    (new UiPostThread(this)).start();

	    if(this.mEngine != null)
	    {
			if(this.splashScene != null)
		    {
		    	this.splashScene.createSplashScene();
		    }
	    }
	    (new TimedTaskThread(this, 0)).start();
	}

	/**
	 * Clears the round counters and the score text, then replaces the five balloons with new ones
	 * whose regions are drawn at random. showGameScene calls it each time the game scene is
	 * entered.
	 */
	public final void resetRound() 
	{
		mCount = 0;
		this.balloonsLeft = 5;
		perfectRound = true;
	    totalScore = 0.0f;
	    score = 0.0f;
	    balloonCleared = true;
	    // Shows the three totals with two decimals. Right after a reset with a stored high score
	    // of 12.5, the three lines read Score: 0.00, Total Score: 0.00 and High Score: 12.50.
	    this.scoreText.setText("Score: " + String.format("%.2f", (double) score) + "\nTotal Score: " + String.format("%.2f", (double) totalScore) + "\nHigh Score: " + String.format("%.2f", (double) highScore));

	    TextureRegion color1, color2, color3, color4, color5;

	    // nextInt(13) yields 0..12, so default is never taken. okButtonRegion is not in the pool.
	    // Each balloon is drawn on its own, so two balloons may share a region.
	    switch(random.nextInt(13)) {
			case 0: color1 = this.redBalloonRegion; break;
	        case 1: color1 = this.aquaBalloonRegion; break;
	        case 2: color1 = this.blueBalloonRegion; break;
	        case 3: color1 = this.darkBlueBalloonRegion; break;
	        case 4: color1 = this.darkGreenBalloonRegion; break;
	        case 5: color1 = this.darkDarkGreenBalloonRegion; break;
	        case 6: color1 = this.darkVioletBalloonRegion; break;
	        case 7: color1 = this.goldBalloonRegion; break;
	        case 8: color1 = this.greenBalloonRegion; break;
	        case 9: color1 = this.orangeBalloonRegion; break;
	        case 10: color1 = this.pinkBalloonRegion; break;
	        case 11: color1 = this.violetBalloonRegion; break;
	        case 12: color1 = this.yellowBalloonRegion; break;
	        default: color1 = this.yellowBalloonRegion; break;
	    }

	    switch(random.nextInt(13)) {
			case 0: color2 = this.redBalloonRegion; break;
	        case 1: color2 = this.aquaBalloonRegion; break;
	        case 2: color2 = this.blueBalloonRegion; break;
	        case 3: color2 = this.darkBlueBalloonRegion; break;
	        case 4: color2 = this.darkGreenBalloonRegion; break;
	        case 5: color2 = this.darkDarkGreenBalloonRegion; break;
	        case 6: color2 = this.darkVioletBalloonRegion; break;
	        case 7: color2 = this.goldBalloonRegion; break;
	        case 8: color2 = this.greenBalloonRegion; break;
	        case 9: color2 = this.orangeBalloonRegion; break;
	        case 10: color2 = this.pinkBalloonRegion; break;
	        case 11: color2 = this.violetBalloonRegion; break;
	        case 12: color2 = this.yellowBalloonRegion; break;
	        default: color2 = this.yellowBalloonRegion; break;
	    }

	    switch(random.nextInt(13)) {
			case 0: color3 = this.redBalloonRegion; break;
	        case 1: color3 = this.aquaBalloonRegion; break;
	        case 2: color3 = this.blueBalloonRegion; break;
	        case 3: color3 = this.darkBlueBalloonRegion; break;
	        case 4: color3 = this.darkGreenBalloonRegion; break;
	        case 5: color3 = this.darkDarkGreenBalloonRegion; break;
	        case 6: color3 = this.darkVioletBalloonRegion; break;
	        case 7: color3 = this.goldBalloonRegion; break;
	        case 8: color3 = this.greenBalloonRegion; break;
	        case 9: color3 = this.orangeBalloonRegion; break;
	        case 10: color3 = this.pinkBalloonRegion; break;
	        case 11: color3 = this.violetBalloonRegion; break;
	        case 12: color3 = this.yellowBalloonRegion; break;
	        default: color3 = this.yellowBalloonRegion; break;
	    }

	    switch(random.nextInt(13)) {
			case 0: color4 = this.redBalloonRegion; break;
	        case 1: color4 = this.aquaBalloonRegion; break;
	        case 2: color4 = this.blueBalloonRegion; break;
	        case 3: color4 = this.darkBlueBalloonRegion; break;
	        case 4: color4 = this.darkGreenBalloonRegion; break;
	        case 5: color4 = this.darkDarkGreenBalloonRegion; break;
	        case 6: color4 = this.darkVioletBalloonRegion; break;
	        case 7: color4 = this.goldBalloonRegion; break;
	        case 8: color4 = this.greenBalloonRegion; break;
	        case 9: color4 = this.orangeBalloonRegion; break;
	        case 10: color4 = this.pinkBalloonRegion; break;
	        case 11: color4 = this.violetBalloonRegion; break;
	        case 12: color4 = this.yellowBalloonRegion; break;
	        default: color4 = this.yellowBalloonRegion; break;
	    }

	    switch(random.nextInt(13)) {
			case 0: color5 = this.redBalloonRegion; break;
	        case 1: color5 = this.aquaBalloonRegion; break;
	        case 2: color5 = this.blueBalloonRegion; break;
	        case 3: color5 = this.darkBlueBalloonRegion; break;
	        case 4: color5 = this.darkGreenBalloonRegion; break;
	        case 5: color5 = this.darkDarkGreenBalloonRegion; break;
	        case 6: color5 = this.darkVioletBalloonRegion; break;
	        case 7: color5 = this.goldBalloonRegion; break;
	        case 8: color5 = this.greenBalloonRegion; break;
	        case 9: color5 = this.orangeBalloonRegion; break;
	        case 10: color5 = this.pinkBalloonRegion; break;
	        case 11: color5 = this.violetBalloonRegion; break;
	        case 12: color5 = this.yellowBalloonRegion; break;
	        default: color5 = this.yellowBalloonRegion; break;
	    }
	    
	    // On the first round the balloon fields are still null, so a call here throws; the empty
	    // catch lets the method go on and build the new balloons. Touch areas are removed before
	    // the sprites are detached and disposed.
	    try {
	    	this.gameScene.unregisterTouchArea(this.greenBalloon);
	    	this.gameScene.unregisterTouchArea(this.orangeBalloon);
	    	this.gameScene.unregisterTouchArea(this.pinkBalloon);
	        this.gameScene.unregisterTouchArea(this.violetBalloon);
	        this.gameScene.unregisterTouchArea(this.yellowBalloon);

	    	this.greenBalloon.detachSelf();
	    	this.greenBalloon.dispose();
	    	this.orangeBalloon.detachSelf();
	    	this.orangeBalloon.dispose();
	    	this.pinkBalloon.detachSelf();
	    	this.pinkBalloon.dispose();
	    	this.violetBalloon.detachSelf();
	    	this.violetBalloon.dispose();
	    	this.yellowBalloon.detachSelf();
	    	this.yellowBalloon.dispose();
	    } catch(Exception e) {

	    }
	    // Cleared so that no field still points at a disposed balloon if a constructor below
	    // throws.
	    this.greenBalloon = null;
	    this.orangeBalloon = null;
	    this.pinkBalloon = null;
	    this.violetBalloon = null;
	    this.yellowBalloon = null;
	    
	    float delay = 800;
	    // With balloonWidth = 48 and balloonHeight = 64 the balloons sit at x = 0, 48, 96, 144, 192
	    // and y = 800 - 64 = 736.
	    this.greenBalloon = new Balloon(this, balloonWidth * 0.0f, delay - balloonHeight, color1, this.vertexBufferObjectManager);
	    this.gameScene.attachChild(this.greenBalloon);
	    this.orangeBalloon = new Balloon(this, balloonWidth * 1.0f, delay - balloonHeight, color2, this.vertexBufferObjectManager);
	    this.gameScene.attachChild(this.orangeBalloon);
	    this.pinkBalloon = new Balloon(this, balloonWidth * 2.0f, delay - balloonHeight, color3, this.vertexBufferObjectManager);
	    this.gameScene.attachChild(this.pinkBalloon);
	    this.violetBalloon = new Balloon(this, balloonWidth * 3.0f, delay - balloonHeight, color4, this.vertexBufferObjectManager);
	    this.gameScene.attachChild(this.violetBalloon);
	    this.yellowBalloon = new Balloon(this, balloonWidth * 4.0f, delay - balloonHeight, color5, this.vertexBufferObjectManager);
	    this.gameScene.attachChild(this.yellowBalloon);
	    // Balloons become touchable only after all five are attached. Tags 1 to 5 number them from
	    // left to right.
	    this.gameScene.registerTouchArea(this.greenBalloon);
	    this.gameScene.registerTouchArea(this.orangeBalloon);
	    this.gameScene.registerTouchArea(this.pinkBalloon);
	    this.gameScene.registerTouchArea(this.violetBalloon);
	    this.gameScene.registerTouchArea(this.yellowBalloon);
	    this.greenBalloon.setTag(1);
	    this.orangeBalloon.setTag(2);
	    this.pinkBalloon.setTag(3);
	    this.violetBalloon.setTag(4);
	    this.yellowBalloon.setTag(5);
	    // All balloons share z-index 1, and sortChildren reorders the scene, so they draw above
	    // children left at the default z-index of 0.
	    this.greenBalloon.setZIndex(1);
	    this.orangeBalloon.setZIndex(1);
	    this.pinkBalloon.setZIndex(1);
	    this.violetBalloon.setZIndex(1);
	    this.yellowBalloon.setZIndex(1);
	    this.gameScene.sortChildren();
	}

	/**
	 * Does nothing while paused. Otherwise it first prefers a loaded and requested interstitial,
	 * which it hands to PendingUpdateRunnable on the UI thread. Next comes a ready promo in the
	 * ads view, then any held promo in the promo view; if none applies, the current scene stays.
	 */
	public final void showHomeAdsScene() 
	{
		if(this.paused) 
		{
			return;
		} 
		if(this.interstitialAd != null && this.interstitialRequested) 
		{
			runOnUiThread(new PendingUpdateRunnable(this));
		} 
		else if(this.homeAdsScene != null && this.homeAdsScene.isPromoReady()) 
		{
			this.homeAdsScene.promoLayer.openAdsView();
			// The scene switch goes through the activity stored in the promo scene. It names the
			// scene homeAdsScene, a name onBackPressed does not handle, so back does nothing
			// there.
			MainActivity activity = this.homeAdsScene.activity;
			activity.mEngine.setScene(activity.homeAdsScene);
			activity.currentSceneName = "homeAdsScene";
			activity.interstitialCounter = 0;
		} 
		else if(this.homeAdsScene != null && this.homeAdsScene.promoLayer.hasPromo()) 
		{
			this.homeAdsScene.promoLayer.openPromoView();
			MainActivity activity = this.homeAdsScene.activity;
			activity.mEngine.setScene(activity.homeAdsScene);
			activity.currentSceneName = "homeAdsScene";
			activity.interstitialCounter = 0;
		}
	}

	public final void initAdsSdk() {
		// A second call returns at once because getAndSet reports the earlier true.
		if (adsSdkInitialized.getAndSet(true)) {
			return;
		}        
		Arrays.asList(new String[] {"EA4FA780E67D7F075E0A48C0C6E3FD5A", "3152E69770E7FB78AF14A877BEE251D3", "619E30A1F6270F62977852F290B82703", "D65EF6C6A19407900CF1DCF1FB555C7B"});        
		// The request configuration is set on the consent SDK before initialize is called. The
		// ActivityCallback bound to this activity receives the result.
		RequestConfigurationBuilder configBuilder = new RequestConfigurationBuilder();
		configBuilder.applyDefaults();
		configBuilder.applyTestDevices();
		configBuilder.applyLimits();
		RequestConfiguration configuration = configBuilder.build();
		ConsentSdk.getInstance().setRequestConfiguration(configuration);
		ActivityCallback callback = new ActivityCallback(this);
		ConsentSdk.getInstance().initialize(this, callback);
	}

	public final boolean isNetworkAvailable()
	{
		ConnectivityManager dialog = (ConnectivityManager)getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = dialog.getActiveNetworkInfo();

	    // getActiveNetworkInfo returns null when there is no active network. A network that is
	    // still connecting counts as available.
	    if (netInfo == null || !netInfo.isConnectedOrConnecting()) 
	    {
	    	return false;
	    }
	    else
	    {
	    	 return true;
	    }
	}

	/**
	 * Every request carries the same fixed extras whatever the stored consent mode is: the content
	 * rating from maxContentRating, npa as "1", rdp as 1 and the under-age tag set to true.
	 * LoadStateListener receives the outcome.
	 */
	public final void loadInterstitialAd() 
	{
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", maxContentRating);
		extras.putString("npa", "1");
		extras.putInt("rdp", 1);
		extras.putBoolean("tag_for_under_age_of_consent", true);                
		AdRequestBuilder requestBuilder = new AdRequestBuilder();
		requestBuilder.addExtras(extras);
		LoadResult.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", requestBuilder.build(), new LoadStateListener(this));
	}

	/**
	 * Creates 29 bitmap textures, one per source object, loads them all and then cuts one
	 * full-size region from each. A source class built with 0 or with 1 gives two different
	 * images. The extraction block alone decides which field gets which texture; for example,
	 * redBalloonRegion comes from texture0.
	 */
	public final void loadTextures()
	{
	    try
	    {
			ITexture texture0 = new BitmapTexture(this.getTextureManager(), new VioletOrRedBalloonOpener(this, 1));
			ITexture texture1 = new BitmapTexture(this.getTextureManager(), new AchievementsOpener(this, 1));
			ITexture texture2 = new BitmapTexture(this.getTextureManager(), new LeadersOpener(this, 1));
			ITexture texture3 = new BitmapTexture(this.getTextureManager(), new FacebookLogoOpener(this, 1));
			ITexture texture4 = new BitmapTexture(this.getTextureManager(), new StartupTimer(this, 2));
			ITexture texture5 = new BitmapTexture(this.getTextureManager(), new RateOpener(this, 1));
			ITexture texture6 = new BitmapTexture(this.getTextureManager(), new AssetStreamOpener(this));
			ITexture texture7 = new BitmapTexture(this.getTextureManager(), new GreenBalloonOpener(this));
			ITexture texture8 = new BitmapTexture(this.getTextureManager(), new OrangeBalloonOpener(this));
			ITexture texture9 = new BitmapTexture(this.getTextureManager(), new PinkBalloonOpener(this));
			ITexture texture10 = new BitmapTexture(this.getTextureManager(), new VioletOrRedBalloonOpener(this, 0));
			ITexture texture11 = new BitmapTexture(this.getTextureManager(), new YellowOrPinwheelOpener(this, 0));
			ITexture texture12 = new BitmapTexture(this.getTextureManager(), new RemoteConfigLoader(this, 0));
			ITexture texture13 = new BitmapTexture(this.getTextureManager(), new ButtonIconOpener(this, 0));
			ITexture texture14 = new BitmapTexture(this.getTextureManager(), new MenuOpener(this));
			ITexture texture15 = new BitmapTexture(this.getTextureManager(), new ShareOpener(this));
			ITexture texture16 = new BitmapTexture(this.getTextureManager(), new ExitOpener(this));
			ITexture texture17 = new BitmapTexture(this.getTextureManager(), new AchievementsOpener(this, 0));
			ITexture texture18 = new BitmapTexture(this.getTextureManager(), new LeadersOpener(this, 0));
			ITexture texture19 = new BitmapTexture(this.getTextureManager(), new FacebookLogoOpener(this, 0));
			ITexture texture20 = new BitmapTexture(this.getTextureManager(), new StartupTimer(this, 0));
			ITexture texture21 = new BitmapTexture(this.getTextureManager(), new RateOpener(this, 0));
			ITexture texture22 = new BitmapTexture(this.getTextureManager(), new AirhornOpener(this));
			ITexture texture23 = new BitmapTexture(this.getTextureManager(), new WhistleStreamOpener(this));
			ITexture texture24 = new BitmapTexture(this.getTextureManager(), new LaserCatStreamOpener(this));
			ITexture texture25 = new BitmapTexture(this.getTextureManager(), new BirthdayCakeStreamOpener(this));
			ITexture texture26 = new BitmapTexture(this.getTextureManager(), new YellowOrPinwheelOpener(this, 1));
			ITexture texture27 = new BitmapTexture(this.getTextureManager(), new RemoteConfigLoader(this, 1));
			ITexture texture28 = new BitmapTexture(this.getTextureManager(), new ButtonIconOpener(this, 1));
			
	        // The load order differs from the creation order; each texture is loaded before its
	        // region is extracted below.
	        texture14.load();
			texture15.load();
			texture17.load();
			texture18.load();
			texture16.load();
			texture13.load();
			texture12.load();
			texture0.load();
			texture1.load();
			texture2.load();
			texture3.load();
			texture4.load();
			texture5.load();
			texture6.load();
			texture7.load();
			texture8.load();
			texture9.load();
			texture10.load();
			texture11.load();
			texture19.load();
			texture20.load();
			texture21.load();
			texture22.load();
			texture23.load();
			texture24.load();
			texture25.load();
			texture26.load();
			texture27.load();
			texture28.load();
			
			blueBalloonRegion = TextureRegionFactory.extractFromTexture(texture12);
			redBalloonRegion = TextureRegionFactory.extractFromTexture(texture0);
			aquaBalloonRegion = TextureRegionFactory.extractFromTexture(texture1);
			darkBlueBalloonRegion = TextureRegionFactory.extractFromTexture(texture2);
			darkDarkGreenBalloonRegion = TextureRegionFactory.extractFromTexture(texture3);
			darkGreenBalloonRegion = TextureRegionFactory.extractFromTexture(texture4);
			darkVioletBalloonRegion = TextureRegionFactory.extractFromTexture(texture5);
			goldBalloonRegion = TextureRegionFactory.extractFromTexture(texture6);
			greenBalloonRegion = TextureRegionFactory.extractFromTexture(texture7);
			orangeBalloonRegion = TextureRegionFactory.extractFromTexture(texture8);
			pinkBalloonRegion = TextureRegionFactory.extractFromTexture(texture9);
			violetBalloonRegion = TextureRegionFactory.extractFromTexture(texture10);
			yellowBalloonRegion = TextureRegionFactory.extractFromTexture(texture11);
			okButtonRegion = TextureRegionFactory.extractFromTexture(texture13);
			achievements = TextureRegionFactory.extractFromTexture(texture14);
			leaderboards = TextureRegionFactory.extractFromTexture(texture15);
			ShareFacebook = TextureRegionFactory.extractFromTexture(texture17);
			rate = TextureRegionFactory.extractFromTexture(texture18);
			games = TextureRegionFactory.extractFromTexture(texture16);
			rate = TextureRegionFactory.extractFromTexture(texture18);
			leaderboards_2 = TextureRegionFactory.extractFromTexture(texture19);
			achievements_2 = TextureRegionFactory.extractFromTexture(texture20);
			ShareFacebook_2 = TextureRegionFactory.extractFromTexture(texture21);
			rate_2 = TextureRegionFactory.extractFromTexture(texture22);
			games_2 = TextureRegionFactory.extractFromTexture(texture23);
			gameButton = TextureRegionFactory.extractFromTexture(texture24);
			extraButton = TextureRegionFactory.extractFromTexture(texture25);
			extraButton_2 = TextureRegionFactory.extractFromTexture(texture26);
			sound_off = TextureRegionFactory.extractFromTexture(texture27);
			sound_on_texture = TextureRegionFactory.extractFromTexture(texture28);
		    
		    {
		        // Three font atlases are built: a 90 px stroke font with white fill and a 4 px
		        // black outline, a 36 px font stored in BlackFont but drawn in white, and a 100 px
		        // font in a larger 1024 x 1024 atlas.
		        final BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		        this.strokeFont = new StrokeFont(this.getFontManager(), fontTexture, Typeface.createFromAsset(this.getAssets(), "gfx/FORTE.TTF"), 90, true, Color.WHITE, 4, Color.BLACK);
		        this.strokeFont.load();
		    }
		    {
		        final BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		        this.BlackFont = FontFactory.createFromAsset(this.getFontManager(), fontTexture, this.getAssets(), "gfx/FORTE.TTF", 36, true, Color.WHITE);
		        this.BlackFont.load();
		    }
		    {
		        final BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		        this.WhiteFont = FontFactory.createFromAsset(this.getFontManager(), fontTexture, this.getAssets(), "gfx/IMPACT.TTF", 100, true, Color.WHITE);
		        this.WhiteFont.load();
		    }
	    } catch (IOException e) 
	    {
	        Debug.e(e);
	    }
	    
	    this.cloudAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // A 2 x 2 grid gives the cloud region four tiles.
	    this.cloudTiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.cloudAtlas, this.getAssets(), "gfx/animatedcloud.png", 2, 2);
	    try 
	    {
	        // The arguments are border spacing 0, source spacing 1 and source padding 0.
	        // createTiledFromAsset above must run before build so the image is packed into the atlas.
	        this.cloudAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
	        this.cloudAtlas.load();
	    } catch (TextureAtlasBuilderException e) {
	        Debug.e(e);
	    }
	    
		try
		{
			// Needs mEngine, so this must run after the engine exists. On failure backgroundMusic
			// stays null, which onPause checks before pausing.
			this.backgroundMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "mfx/blowsecond.mp3");
			this.backgroundMusic.setLooping(true);
		}
		catch (IOException e) {
			e.printStackTrace();
	    } catch (Exception e) {

	    }

		try 
		{
			// If one sound fails, the ones after it stay null because the whole block is
			// abandoned.
			this.popSound1 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/one.mp3");
			this.popSound2 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/two.mp3");
			this.popSound3 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/three.mp3");
			this.popSound4 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/four.mp3");
			this.popSound5 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/five.mp3");
			this.popSound6 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/six.mp3");
			this.popSound7 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/seven.mp3");
		}
		catch (IOException e) {
			e.printStackTrace();
	    } catch (Exception e) {
	    }
	}

	// Builds the remaining scenes, the promo panel and the banner manager.
	public final void createScenes()
	{
		this.startScene = new MainMenuScene(this);
		this.gameScene = new GameOverScene(this);
		this.loadingInGameScene = new LoadingScene(this);
		this.homeAdsScene = new PromoScene(this);
		// Starts a promo load only when none is ready and none is already loading, so a repeat
		// call does not start a second load.
		if(!this.homeAdsScene.isPromoReady() && !this.homeAdsScene.promoLayer.isPromoLoading())
		{
			this.homeAdsScene.promoLayer.loadPromo();
		}
		else if(this.hideAds)
		{
			if(this.homeAdsScene != null && !this.homeAdsScene.isPromoReady() && !this.homeAdsScene.promoLayer.isPromoLoading())
			{
				this.homeAdsScene.promoLayer.loadPromo();
			}
		}
		// Both offsets stay at 0 unless they are set before this call.
		this.homeAdsScene.promoLayer.setOffsetX(this.offsetExtraW);
		this.homeAdsScene.promoLayer.setOffsetY(this.offsetExtraH);
		// Uses mainActivity, which is set in onCreateEngineOptions, so this must run after the
		// engine options are created.
		this.adsManager = new AdsManager(this.mainActivity, this.WhiteFont, this.sound_off, new MenuOpener(this));
		this.adsManager.setMode(this.resultAdSetting);
	}

	final void loadPreferences()
	{
	    // savePreferences writes each key read here. Some key names differ from their fields; for
	    // example, alertShowen holds ratePromptCooldown.
	    mPreferences = getPreferences(MODE_DEFAULT);
	    highScore = mPreferences.getFloat("highScore", 0.0f);
	    isFirstLaunch = mPreferences.getBoolean("firstStart", true);
	    Little_Balloon = mPreferences.getBoolean("achievement1Unlocked", false);
	    Big_Balloon = mPreferences.getBoolean("achievement2Unlocked", false);
	    Flying_Balloon = mPreferences.getBoolean("achievement3Unlocked", false);
	    More_points = mPreferences.getBoolean("achievement4Unlocked", false);
	    Flash_Balloon = mPreferences.getBoolean("achievement5Unlocked", false);
	    poppedCount = mPreferences.getInt("totalBalloons", 0);
	    consentResultSetting = mPreferences.getInt("consentMode", 0);
	    ratePromptCooldown = mPreferences.getInt("alertShowen", 0);
	    feedbackShowed = mPreferences.getBoolean("feedbackShown", false);
	}

	/**
	 * Counts a game start and shows the loading scene when three things hold: the counter is above
	 * zero, at least interstitialIntervalMs has passed and a network is up. Otherwise the game
	 * scene opens at once. Example: with lastInterstitialTime 0 and the counter at 3, the counter
	 * becomes 4 and the elapsed time is far above 30000 ms, so a connected device gets the loading
	 * scene.
	 */
	final void showInterstitialIfDue() 
	{
	    long currentTime = System.currentTimeMillis();
	    ++interstitialCounter;
    	long timeSinceLast = currentTime - lastInterstitialTime;
    	if(interstitialCounter > 0 && timeSinceLast >= interstitialIntervalMs) 
    	{
    		if(isNetworkAvailable())
    		{    			
    			this.mEngine.setScene(this.loadingInGameScene);
    			currentSceneName = "loadingInGameScene";
    		    (new SceneLoadThread(this, currentTime)).start();
    			return;
    		}
    	}
	    this.showGameScene();
	}

	/**
	 * Stores a text record of the consent choice under consentResult, overwriting any earlier one.
	 * The record joins four string resources, the ad providers, the offered options, the chosen
	 * option and the local date and time. Any exception is swallowed and nothing is saved.
	 */
	public final void saveConsentResult(String chosenOption) 
    {
		try 
		{
			mPreferences = getPreferences(MODE_DEFAULT);
			SharedPreferences.Editor editor = mPreferences.edit();
	        Calendar cal = Calendar.getInstance();
			int year = cal.get(Calendar.YEAR);
			// Calendar months start at 0, hence the +1. Fields are not zero-padded, so a time of
			// 9:05:07 is written as 9:5:7.
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);        
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			int minute = cal.get(Calendar.MINUTE);
			int second = cal.get(Calendar.SECOND);
			String dateResult = Integer.toString(day) + "." + Integer.toString(month) + "." + Integer.toString(year);
			String timeResult = Integer.toString(hour) + ":" + Integer.toString(minute) + ":" + Integer.toString(second);
			editor.putString("consentResult", "Consent_text: " + getResources().getString(2131558474) + " " + getResources().getString(2131558508) + " " + getResources().getString(2131558509) + " " + getResources().getString(2131558604) + " " + "Ad_providers: " + "Google, " + "Unity, " + "AppBrain " + "Consent_options: " + "I accept / " + getResources().getString(2131558508) + " / " + getResources().getString(2131558509) + " " + "Chosen_option: " + chosenOption + " " + "Date_of_choice_dd.mm.yyyy: " + dateResult + " " + "Time_of_choice: " + timeResult);
			editor.commit();
		} 
		catch(Exception e) 
		{
			
		}
    }

	/**
	 * Writes the same eleven keys that loadPreferences reads; commit writes synchronously before
	 * returning.
	 */
	final void savePreferences()
    {
        mPreferences = getPreferences(MODE_DEFAULT);
        SharedPreferences.Editor editor = mPreferences.edit();
        
        editor.putFloat("highScore", highScore);
        editor.putBoolean("firstStart", isFirstLaunch);
        editor.putBoolean("achievement1Unlocked", Little_Balloon);
        editor.putBoolean("achievement2Unlocked", Big_Balloon);
        editor.putBoolean("achievement3Unlocked", Flying_Balloon);
        editor.putBoolean("achievement4Unlocked", More_points);
        editor.putBoolean("achievement5Unlocked", Flash_Balloon);
        editor.putInt("totalBalloons", poppedCount);
        editor.putInt("consentMode", consentResultSetting);
        editor.putInt("alertShowen", ratePromptCooldown);
        editor.putBoolean("feedbackShown", feedbackShowed);
        editor.commit();
    }

	public final void logAnalyticsEvent(String eventName, String value) 
	{
		Bundle bundle = new Bundle();
		bundle.putString("content_type", "");
		// "Game Over" becomes "game_over". A null value throws here, before the analytics check. A
		// null eventName throws only when analytics is set.
		bundle.putString("value", value.replace(" ", "_").toLowerCase());
		if(this.analytics != null) 
		{
			this.analytics.a(bundle, eventName.replace(" ", "_").toLowerCase());
		}
	}

	/**
	 * Separate from the hideAds field. Posts NullSafeLayoutRunnable to the UI thread and hides the
	 * banner from the calling thread; any exception is ignored.
	 */
	public final void hideAds() 
	{
		try 
		{
			runOnUiThread(new NullSafeLayoutRunnable(this));
	        
			if(this.adsManager != null)
			{
				this.adsManager.hide();
			}
		} 
		catch(Exception e) 
		{
	        
		}
	}

	public final void showAds() 
	{
		try 
		{        
			// For consent modes below 3 ads are shown as soon as they are loaded. Mode 3 also
			// waits for processingCompleted, which updateChildModeAds clears.
			if(this.adsManager != null && this.adsManager.isLoaded() && (this.consentResultSetting < 3 || this.consentResultSetting == 3 && this.processingCompleted))
			{
				this.adsManager.show();
			} 
			else
			{
				// When the banner is not loaded yet, a load starts only if a network is up.
				// Consent modes above 3 neither show nor load.
				if(this.adsManager != null && (this.consentResultSetting < 3 || this.consentResultSetting == 3 && this.processingCompleted) && this.isNetworkAvailable())
				{
					this.adsManager.load();
				}
			}
	        
			// baseLayout is set in onCreate, and the layout request runs on the UI thread.
			if(this.baseLayout != null) 
			{
				this.mainActivity.runOnUiThread(new RequestLayoutRunnable(this));
			}
		} 
		catch(Exception e)
		{
	        
		}
	}

	/**
	 * Does nothing before the engine exists. Entering the game scene resets the round and then
	 * hides the controls, which also makes okButton touchable. gameScene and its sprites must
	 * already exist.
	 */
	public final void showGameScene()
	{
		if(this.mEngine != null) 
		{
			this.currentSceneName = "gameScene";
			this.mEngine.setScene(this.gameScene);
			resetRound();
			setGameControlsVisible(false);
		}
	}

	/**
	 * The five game buttons and okButton never take touches at the same time. Showing the
	 * controls disables the OK button, and hiding them enables it again. Both sprites must
	 * exist before this is called.
	 */
	public final void setGameControlsVisible(boolean visible) 
	{
		// Logs each call under the tag MYLOG.
		Log.d("MYLOG", Boolean.toString(visible));
		this.gameControlsSprite.setVisible(visible);
		this.okButton.setVisible(!visible);
		if(visible) 
		{
			this.gameScene.registerTouchArea(this.playAgainButton);
			this.gameScene.registerTouchArea(this.playButton);
			this.gameScene.registerTouchArea(this.shareButton);
			this.gameScene.registerTouchArea(this.adCheckButton);
			this.gameScene.registerTouchArea(this.infoButton);
			this.gameScene.unregisterTouchArea(this.okButton);
		} 
		else
		{
			this.gameScene.unregisterTouchArea(this.playAgainButton);
			this.gameScene.unregisterTouchArea(this.playButton);
			this.gameScene.unregisterTouchArea(this.shareButton);
			this.gameScene.unregisterTouchArea(this.adCheckButton);
			this.gameScene.unregisterTouchArea(this.infoButton);
			this.gameScene.registerTouchArea(this.okButton);
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Any scene name other than the three handled below, such as loadingScene or homeAdsScene,
	 * makes back do nothing, and super.onBackPressed is never called.
	 */
	@Override
	public final void onBackPressed()
	{
		// In the game scene, back only toggles the controls and never leaves the scene.
		if(currentSceneName.equals("gameScene"))
		{
			if(this.gameControlsSprite.isVisible()) 
			{
				this.setGameControlsVisible(false);
			} 
			else 
			{
				this.setGameControlsVisible(true);
			}
		}
		else if(currentSceneName.equals("startScene"))
		{
			// With the hideAds flag set, back opens an exit view of the promo scene when a promo
			// is ready or held, and finishes only when neither is available. Without the flag it
			// finishes at once.
			if(this.hideAds && this.homeAdsScene != null) 
			{
				this.hideAds();
				if(this.homeAdsScene.isPromoReady() == true) 
				{
					this.homeAdsScene.promoLayer.openExitAdsView();
					MainActivity activity = this.homeAdsScene.activity;
					activity.mEngine.setScene(activity.homeAdsScene);
					// The name promoScene lets the next back press finish the activity.
					activity.currentSceneName = "promoScene";
				} 
				else if(this.homeAdsScene.promoLayer.hasPromo() == true) 
				{
					this.homeAdsScene.promoLayer.openExitPromoView();
					MainActivity activity = this.homeAdsScene.activity;
					activity.mEngine.setScene(activity.homeAdsScene);
					activity.currentSceneName = "promoScene";
				} 
				else 
				{
					this.finish();
				}
			} 
			else 
			{
				this.finish();
			}
		}
		else if(currentSceneName.equals("promoScene"))
		{
			this.finish();
		}
	}

	@Override
	public final void onCreate(Bundle bundle)
	{
		// super.onCreate creates mRenderSurfaceView, so the layout is set and the surface added
		// only after it.
		super.onCreate(bundle);
		setContentView(2131427356);
		this.baseLayout = (FrameLayout) findViewById(2131230847);
		this.baseLayout.addView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
		AppInitializer.init(this);
	}

	@Override
	public final EngineOptions onCreateEngineOptions()
	{
		// mainActivity is first set here; createScenes, showAds and onPopulateScene read it.
		this.mainActivity = this;
		
		mCamera = new Camera(0.0f, 0.0f, 480, 800);
		ScreenOrientation orientation = ScreenOrientation.PORTRAIT_FIXED;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		this.density = metrics.density;
		// The surface takes the display's own ratio rather than the camera's 480 / 800 = 0.6. On a
		// 1080 x 1920 display the ratio is 0.5625, and the 480 x 800 camera is scaled to fill that
		// surface.
		float ratio = (float) metrics.widthPixels / metrics.heightPixels;
		// The first argument asks for full screen.
		this.engineOptions = new EngineOptions(true, orientation, new RatioResolutionPolicy(ratio), this.mCamera);
			
		this.engineOptions.getAudioOptions().setNeedsMusic(true);
		this.engineOptions.getAudioOptions().setNeedsSound(true);
		
		return engineOptions;
	}

	@Override
	public final void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) 
	{
		try 
		{
			// Only the background is loaded here, before the splash; loadTextures loads the
			// remaining art. On IOException backgroundRegion stays null and the callback still
			// runs.
			BitmapTexture backgroundTexture = new BitmapTexture(this.getTextureManager(), new LogoOpener(this));
			backgroundTexture.load();
			this.backgroundRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);
		} catch (IOException e) 
		{
			Debug.e(e);
		}
	    pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public final void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) 
	{
		// The splash scene is the first scene the engine shows.
		this.splashScene = new SplashScene(this);
		pOnCreateSceneCallback.onCreateSceneFinished(this.splashScene);
	}

    @Override
    public final void onDestroy()
    {
	    // Preferences are saved before super.onDestroy.
	    savePreferences();
	    super.onDestroy();
    }

    @Override
	public final void onPause() 
    {
    	// The paused flag makes showHomeAdsScene return early until onResume clears it.
    	paused = true;
    	if(backgroundMusic != null && backgroundMusic.isPlaying())
    		backgroundMusic.pause();
		super.onPause();
	}

	@Override
	public final void onPopulateScene(Scene scene, OnPopulateSceneCallback callback) 
	{    
		// Reads the consent mode again here, so the check below uses the stored value whether or
		// not loadPreferences has run.
		this.mPreferences = getPreferences(0);
		this.consentResultSetting = this.mPreferences.getInt("consentMode", 0);
		
		ConsentSettingsBuilder settingsBuilder = new ConsentSettingsBuilder(this);
		settingsBuilder.setDebugGeography();
		settingsBuilder.addTestDeviceHashedId();
		settingsBuilder.build();
		ConsentParamsBuilder paramsBuilder = new ConsentParamsBuilder();
		paramsBuilder.setTagForUnderAgeOfConsent(this.personalizedAds);
		ConsentParams params = paramsBuilder.build();
		this.consentInformation = ConsentInfoFactory.from(this.mainActivity).getConsentInformation();
		// The result of the consent update arrives through MenuOpener and ShareOpener bound to
		// this activity.
		this.consentInformation.requestConsentInfoUpdate(this.mainActivity, params, new MenuOpener(this), new ShareOpener(this));
		
		(new DelayedUiThread2(this, 0)).start();

		// The startup timer waits 1 second by default. When a consent mode is stored, consent is
		// not yet resolved and ads may be requested, the splash is rebuilt and the wait grows to 3
		// seconds. Example: mode 2 with canRequestAds true gives 3.0, while mode 0 always gives
		// 1.0.
		float timeToUse = 1.0F;
		if(this.consentResultSetting != 0 && !consentResolved) 
		{
			if(this.consentInformation == null || this.consentInformation.canRequestAds()) 
			{
				this.splashScene.createSplashScene();
				timeToUse = 3.0F;
			}
		}
		
		// The TimerHandler fires StartupTimer once after that delay. The populate callback is
		// signalled right away, not after the timer.
		this.mEngine.registerUpdateHandler(new TimerHandler(timeToUse, new StartupTimer(this, 1)));
		callback.onPopulateSceneFinished();
	}

    @Override
	protected final void onResume() 
    {		
        // Clearing the flag lets showHomeAdsScene run again.
        paused = false;
        super.onResume();
    }

	@Override
	public final synchronized void onResumeGame()
	{
	    // Synchronized, and the base call is skipped while the engine is null.
	    if(this.mEngine != null)
	    {
	    	super.onResumeGame();
	    }
	}

    @Override
	public final void onStart() 
    {
		// Only forwards to the base class; starting and stopping change no game state here.
		super.onStart();
	}

    @Override
	protected final void onStop() 
    {
    	super.onStop();
    }
}
