/*
 * Wraps a Lua function id from the Cocos2d-x Lua bridge so Java code can pass it a string result.
 * callLuaFunction first notifies the optional Java listener, then posts the Lua call to the GL
 * thread. forceCallback and reCallBack call the bridge directly on the current thread. After each
 * Lua call the function is released if release is true. The last argument is kept so reCallBack
 * can deliver it again.
 */
package com.peltetro.sdkInterface;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class LuaFunctionWrap implements CallFunctionInterface {
	/**
	 * Bridge handle for the Lua function; retain treats 0 as no function.
	 */
	private int _luaCallFuncId;
	private boolean needCallBack = false;
	/**
	 * Defaults to true, so each delivery frees the Lua function after one call. Set it to false to
	 * keep the function for later calls.
	 */
	public boolean release = true;
	public static ArrayList<CallFunctionInterface> needCallBackArr = new ArrayList<CallFunctionInterface>();
	private Cocos2dxActivity _mContext;

	private CallBack javaCallBack;
	private String _arguString;

	public LuaFunctionWrap(int luaFunctionId, Cocos2dxActivity cxt) {
		_luaCallFuncId = luaFunctionId;
		_mContext = cxt;
	}

	public void callLuaFunction(final String _arguString) {
		// Saved before dispatch so that reCallBack can resend the same string later.
		this._arguString = _arguString;

		if (this.javaCallBack != null) {
			this.javaCallBack.exec(_arguString);
		}
	
		// Used only in the log line below; it does not affect whether Lua is called.
		boolean isActivity = isForeground(this._mContext,_mContext.getComponentName().getClassName());
		Log.i("luaFuncId = ", String.valueOf(_luaCallFuncId)+" _arguString="+_arguString + "   isActivity = "+isActivity);
		// Lua must be called on the GL thread
		_mContext.runOnGLThread(new Runnable() {
			public void run() {
				Log.i("run1：luaFuncId = ", String.valueOf(_luaCallFuncId)+"_arguString="+_arguString);

				int rcode = Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
						_luaCallFuncId, _arguString);
				Log.i("rcode = ", rcode+"");
				if (release) {
					Cocos2dxLuaJavaBridge.releaseLuaFunction(_luaCallFuncId);
				}
				LuaFunctionWrap.this.needCallBack = false;
			}

		});
	}
	
	public int getFunctionId() {
		return this._luaCallFuncId;
	}

	public void callBack(String _str) {
		callLuaFunction(_str);
	}


	public void forceCallback(String _str){

		if(this.javaCallBack != null){
			this.javaCallBack.exec(_str);
		}
		// Runs on the caller's thread instead of through runOnGLThread, and the bridge's return
		// code is not checked.
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
				_luaCallFuncId, _str);

		if (release) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(_luaCallFuncId);
		}
	}

	// Whether the given activity class is on top of the running task
	private boolean isForeground(Context context, String className) {
		if (context == null || TextUtils.isEmpty(className))
			return false;

		try {
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			// Asks for at most one task, the top one. Any exception in this block makes the method
			// return false.
			List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
			if (list != null && list.size() > 0) {
				ComponentName cpn = list.get(0).topActivity;
				if (className.equals(cpn.getClassName()))
					return true;
			}
		} catch (Exception e) {

		}

		return false;
	}

	public void reCallBack() {
		if(this.javaCallBack != null){
			this.javaCallBack.exec(this._arguString);
		}
		// Skips the Lua call until callLuaFunction has stored an argument, though the Java
		// listener above still runs, receiving null.
		if(this._arguString != null){
			Log.i("run2：luaFuncId = ", String.valueOf(_luaCallFuncId)+"_arguString="+_arguString);
			
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(_luaCallFuncId, this._arguString);
			if(release){
				Cocos2dxLuaJavaBridge.releaseLuaFunction(_luaCallFuncId);
			}
		}
	}

	public void setJavaCallBack(CallBack _callBack) {
		this.javaCallBack = _callBack;
	}
	public void retain() {
		// An id of 0 is skipped.
		if (this._luaCallFuncId != 0) {
			Cocos2dxLuaJavaBridge.retainLuaFunction(this._luaCallFuncId);
		}
	}
	@Override
	public void destory() {
		// Releases the function whatever the release flag says.
		Cocos2dxLuaJavaBridge.releaseLuaFunction(_luaCallFuncId);
	}
}
