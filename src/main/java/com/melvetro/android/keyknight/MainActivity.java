/*
 * Hosts the libGDX game view in a full-screen layout with an AdMob banner at the bottom-right and
 * a square button beside it that opens a disable-ads screen. onCreate builds the shared static
 * objects (launch config, database, IabHelper, billing resolver), then the game view, the banner
 * and the button. When the first ad arrives, the registered feedback handler decides whether
 * banner and button are shown. Later show or hide requests go through showAds as messages to a
 * Handler, which applies them to the views. Billing results reach the IabHelper through
 * onActivityResult. setFeedBackHandler must be called before the first ad loads or the button is
 * pressed.
 */
package com.melvetro.android.keyknight;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.melvetro.android.keyknight.biling.BilingResolverAndroid;
import com.melvetro.android.keyknight.db.DataBase;
import com.melvetro.android.keyknight.db.DatabaseAndroid;
import com.melvetro.android.keyknight.util.IabHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MainActivity extends AndroidApplication implements
		IActivityRequestHandler {

	public static final String TAG = "KeyOfKnight";

	/**
	 * Message codes for the handler: any code other than these two only hides the disable-ads
	 * button.
	 */
	private static final int HIDE_ADS = 0;
	private static final int SHOW_ADS = 1;
	/**
	 * Minimum gap in milliseconds between ad requests made from the handler.
	 */
	private static final int REQUEST_TIMEOUT = 30000;

	public View gameView;

	public AdView adView;

	public StartGame startGame;

	/**
	 * When true, ad requests register this device as a test device, using the MD5 hex of its
	 * ANDROID_ID.
	 */
	public static boolean debugEnabled = false;
	public static ContentResolver contentResolver;
	/**
	 * Time of the last ad request from the handler, compared against REQUEST_TIMEOUT.
	 */
	private long lastAdMobShownTime;

	// *********************** Biling *****************************//
	public static IabHelper mHelper;
	public IFeedBackHandler feedBackHandler;
	public static BilingResolverAndroid bilingResolver;
	public static AndroidApplicationConfiguration config;
	public static DataBase dataBase;

	// *********************** DisableAd Button *****************************//
	private ImageButton disableAdsButton;
	/**
	 * Static, so it outlives this activity instance; set on every load and never cleared here.
	 */
	private static boolean isAdMobLoaded;
	/**
	 * Guards the listener so only the first load ever decides visibility.
	 */
	private static boolean isFirstAdMobLoaded;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds this activity, and
	 * messages are processed there.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage (Message msg) {
			if (msg.what == HIDE_ADS) {
				adView.setVisibility(View.GONE);
			}
			// The button is hidden for every message and shown again only on SHOW_ADS with a
			// loaded ad.
			disableAdsButton.setVisibility(View.GONE);
			if (msg.what == SHOW_ADS) {
				if(isAdMobLoaded){
					adView.setVisibility(View.VISIBLE);
					disableAdsButton.setVisibility(View.VISIBLE);
				} else {
					adView.setVisibility(View.GONE);
					disableAdsButton.setVisibility(View.GONE);
				}
				// Requests a fresh ad at most once per 30 s: with the last request at t=0, a SHOW
				// at t=20000 loads nothing, and a SHOW at t=31000 loads and restamps.
				if(System.currentTimeMillis() - lastAdMobShownTime > REQUEST_TIMEOUT) {
					lastAdMobShownTime = System.currentTimeMillis();
					AdRequest adRequest = new AdRequest.Builder().build();
					if (debugEnabled) {
						String android_id = Settings.Secure.getString(contentResolver,
								Settings.Secure.ANDROID_ID);
						String deviceId = md5(android_id).toUpperCase();
						adRequest = new AdRequest.Builder().addTestDevice(deviceId)
								.build();
					}
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
			}

		}

	};

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentResolver = getContentResolver();
		// Backdated by one timeout, so any showAds(true) after launch passes the time check and
		// requests again.
		lastAdMobShownTime = System.currentTimeMillis() - REQUEST_TIMEOUT;

		// *********************** Biling *****************************//
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		// Static and shared with the billing resolver and with onActivityResult.
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useWakelock = true;
		config.useGLSurfaceView20API18 = false;
		dataBase = new DatabaseAndroid(getBaseContext());
		bilingResolver = new BilingResolverAndroid(this, this, mHelper);

		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		setContentView(R.layout.main);
		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);

		disableAdsButton = new ImageButton(this);
		disableAdsButton.setBackgroundResource(R.drawable.disable_button);

		// Below API 16 only the window flag is available; newer versions also hide the status bar
		// through the decor view's system UI flags.
		if (Build.VERSION.SDK_INT < 16) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			View decorView = getWindow().getDecorView();
			int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
			decorView.setSystemUiVisibility(uiOptions);

			decorView.setBottom(1);
		}

		startGame = new StartGame(this, dataBase, bilingResolver);
		// initializeForView returns the view that renders StartGame with this config; it is added
		// first, so the banner and button draw above it.
		gameView = initializeForView(startGame, config);
		mainLayout.addView(gameView);

		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.keyofknight_small_admob));
		adView.setAdSize(AdSize.BANNER);

		// Anchors the banner to the bottom-right corner over the game view.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		adView.setBackgroundColor (getResources().getColor(android.R.color.transparent));

		mainLayout.addView(adView, params);

		// Initiate a generic request to load it with an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		if (debugEnabled) {
			String android_id = Settings.Secure.getString(contentResolver,
					Settings.Secure.ANDROID_ID);
			String deviceId = md5(android_id).toUpperCase();
			adRequest = new AdRequest.Builder().addTestDevice(deviceId).build();
		}
		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams (
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// The button is a square whose side equals the banner height, and its right margin equals
		// the banner width, so it sits just left of the banner. With a 640x100 px banner it is
		// 100x100 with a 640 px margin.
		params2.height = adView.getAdSize().getHeightInPixels(this);
		params2.width = adView.getAdSize().getHeightInPixels(this); // make
																	// squeare
		params2.rightMargin = adView.getAdSize().getWidthInPixels(this);
		mainLayout.addView(disableAdsButton, params2);
		// Stays hidden until an ad loads.
		disableAdsButton.setVisibility(View.GONE);

		disableAdsButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick (View v) {
				// Requires that setFeedBackHandler was called before this click.
				feedBackHandler.showDisableAdsScreen();
			}
		});

		setContentView(mainLayout);

		// Only the first successful load lets the feedback handler choose visibility. Later loads
		// just mark the banner as loaded and leave visibility to showAds.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded () {
				isAdMobLoaded = true;
				if(!isFirstAdMobLoaded) {
					isFirstAdMobLoaded = true;
					if (feedBackHandler.isAdsShowOnFirstAdsLoaded()) {
						adView.setVisibility(View.VISIBLE);
						disableAdsButton.setVisibility(View.VISIBLE);
					} else {
						adView.setVisibility(View.GONE);
						disableAdsButton.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	@Override
	public void setFeedBackHandler (IFeedBackHandler feedBackHandler) {
		this.feedBackHandler = feedBackHandler;
	}

	@Override
	public void showAds (boolean show) {
		// Posts to the handler rather than touching the views directly, so the change runs on the
		// handler's thread, not the caller's.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	// *********************** Biling *****************************//
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		// IabHelper returns true when the result belongs to a purchase flow; anything else goes to
		// the default handling.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
	}

	@Override
	public void onDestroy () {
		super.onDestroy();
		adView.destroy();
		bilingResolver.destroy();
	}

	@Override
	public void onPause () {
		// The banner is paused before the activity and resumed after it.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume () {
		super.onResume();
		adView.resume();
		// Gives the game view focus again after resume so key and touch input reach it.
		gameView.requestFocus();
		gameView.requestFocusFromTouch();
	}

	/**
	 * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
	 * charset, or "" if MD5 is unavailable. A null argument throws.
	 */
	public static final String md5 (final String s) {
		final String MD5 = "MD5";
		try {
			// Create MD5 Hash
			MessageDigest digest = MessageDigest.getInstance(MD5);
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xFF turns a negative byte such as -1 into 255, which gives "ff". A
				// single digit like "a" is padded to "0a" below.
				String h = Integer.toHexString(0xFF & messageDigest[i]);
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			Log.d (TAG, e.toString());
		}
		return "";
	}

}
