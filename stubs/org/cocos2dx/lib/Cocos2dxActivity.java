/*
 * Stand-in for the cocos2d-x engine's activity (the engine is not part of this project): a plain
 * Activity that keeps the running game's context and, having no GL thread, runs GL-thread tasks on
 * the main looper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
	private static Context sContext = null;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}

	public void runOnGLThread(final Runnable pRunnable) {
		// Main looper, unlike cocos2d-x's GL thread queue.
		new Handler(Looper.getMainLooper()).post(pRunnable);
	}
}
