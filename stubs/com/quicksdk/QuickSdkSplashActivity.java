/*
 * Stand-in for the QuickSDK channel SDK's splash screen: fills the screen with
 * getBackgroundColor() and calls onSplashStop() once when the splash time is over.
 */
package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class QuickSdkSplashActivity extends Activity {
	private static final long SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(getBackgroundColor());
		setContentView(splash);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				onSplashStop();
			}
		}, SPLASH_TIME);
	}

	public abstract void onSplashStop();

	public abstract int getBackgroundColor();
}
