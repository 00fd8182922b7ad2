/*
 * Shows the QuickSDK splash on a transparent background, then starts Wolo and finishes itself so
 * Back does not return here.
 */
package com.garbefen.pc;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity{

	@Override
	public void onSplashStop() {
		startActivity(new Intent(this,Wolo.class));
		finish();
	}

	@Override
	public int getBackgroundColor() {
		// 在这里设置全屏闪屏的，背景颜色
		return Color.TRANSPARENT;
	}

}
