/*
 * Stand-in for the ReYun analytics SDK's app tracker (the SDK and its server are not part of this
 * project): each call builds its record through ReYunRecorder.
 */
package com.reyun.sdk;

import android.content.Context;

public class ReYunTrack {
	private static final ReYunRecorder recorder = new ReYunRecorder("ReYunTrack");

	public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
		recorder.init(appKey, channelId);
	}

	public static void setLoginSuccessBusiness(String accountId) {
		recorder.record("loggedin", "accountId", accountId);
	}

	public static void setRegisterWithAccountID(String accountId) {
		recorder.record("register", "accountId", accountId);
	}

	public static void setPaymentStart(String accountId, String transactionId, String paymentType,
			float currencyAmount) {
		recorder.record("paymentStart", "accountId", accountId, "transactionId", transactionId,
				"paymentType", paymentType, "currencyAmount", currencyAmount);
	}

	public static void setPayment(String accountId, String transactionId, String paymentType, float currencyAmount) {
		recorder.record("payment", "accountId", accountId, "transactionId", transactionId,
				"paymentType", paymentType, "currencyAmount", currencyAmount);
	}

	public static void setEvent(String eventName) {
		recorder.record(eventName);
	}

	public static void exitSdk() {
		recorder.exit();
	}
}
