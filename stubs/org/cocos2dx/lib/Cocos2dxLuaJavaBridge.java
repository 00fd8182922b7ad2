/*
 * Stand-in for the cocos2d-x Lua bridge (the Lua engine is not part of this project): each call
 * logs the Lua function id and the value that it was given.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	private static final String TAG = "Cocos2dxLuaJavaBridge";

	/**
	 * Only logs; cocos2d-x calls Lua natively.
	 */
	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "callLuaFunctionWithString " + luaFunctionId + " " + value);
		return 0;
	}

	public static int retainLuaFunction(int luaFunctionId) {
		Log.i(TAG, "retainLuaFunction " + luaFunctionId);
		return 0;
	}

	public static int releaseLuaFunction(int luaFunctionId) {
		Log.i(TAG, "releaseLuaFunction " + luaFunctionId);
		return 0;
	}
}
