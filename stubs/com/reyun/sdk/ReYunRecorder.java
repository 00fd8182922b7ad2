/*
 * Stand-in for the ReYun analytics SDK's sending path and its server, shared by ReYunGame and
 * ReYunTrack: keeps one SDK's app key and channel, builds the record that a call would send and
 * logs it when ReYunConst.DebugMode is on. A call before init, or after exit, is refused.
 */
package com.reyun.sdk;

import android.util.Log;

import com.reyun.common.ReYunConst;

import java.util.LinkedHashMap;
import java.util.Map;

final class ReYunRecorder {
	private final String sdkName;
	private String appKey;
	private String channelId;

	ReYunRecorder(String sdkName) {
		this.sdkName = sdkName;
	}

	void init(String appKey, String channelId) {
		this.appKey = appKey;
		this.channelId = channelId;
	}

	boolean isInited() {
		return appKey != null;
	}

	/** Records the event with its arguments, given as name, value, name, value... */
	void record(String event, Object... namesAndValues) {
		if (!isInited()) {
			Log.e(sdkName, event + " refused: " + sdkName + " is not initialised");
			return;
		}
		Map<String, Object> record = new LinkedHashMap<String, Object>();
		record.put("what", event);
		record.put("appid", appKey);
		record.put("channelid", channelId);
		for (int i = 0; i < namesAndValues.length; i += 2) {
			record.put((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		if (ReYunConst.DebugMode) {
			Log.d(sdkName, record.toString());
		}
	}

	void exit() {
		record("exit");
		appKey = null;
		channelId = null;
	}
}
