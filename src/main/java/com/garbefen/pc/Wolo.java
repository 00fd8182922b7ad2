/*
 * Runs the game's main activity: onCreate builds one SDK delegate and sets it up, then each later
 * lifecycle callback, new intent and activity result goes first to the superclass and then to that
 * delegate.
 */
package com.garbefen.pc;

import android.content.Intent;
import android.os.Bundle;

import com.peltetro.sdkInterface.SDKDelegateAbstract;
import com.peltetro.sdkInterface.SDKDelegateInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main activity: creates the SDK delegate and passes its lifecycle on to it.
 */
public class Wolo extends Cocos2dxActivity {

	/**
	 * Package-private, and GameStartTest reads it from the same package; only onCreate assigns it.
	 */
	SDKDelegateInterface sdkDelegate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sdkDelegate = new SDKDelegateAbstract();
		// Order matters here: the delegate gets the activity before the SDK initialises, and its
		// own onCreate runs last.
		sdkDelegate.initDelegate(this);
		sdkDelegate.initSDK();
		sdkDelegate.onCreate();
	}

	@Override
	protected void onStart() {
		super.onStart();
		sdkDelegate.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdkDelegate.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdkDelegate.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		sdkDelegate.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		sdkDelegate.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sdkDelegate.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		sdkDelegate.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sdkDelegate.onActivityResult(requestCode, resultCode, data);
	}
}
