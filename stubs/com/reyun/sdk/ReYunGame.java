/*
 * Stand-in for the ReYun analytics SDK's game tracker (the SDK and its server are not part of this
 * project): each call builds its record through ReYunRecorder.
 */
package com.reyun.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ReYunGame {
	public enum Gender { F }

	public enum QuestStatus { a }

	static final long HEARTBEAT_PERIOD = 60000;

	private static final ReYunRecorder recorder = new ReYunRecorder("ReYunGame");
	private static Handler heartBeatHandler;
	private static Runnable heartBeat;

	public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
		recorder.init(appKey, channelId);
	}

	public static void setLoginWithAccountID(String accountId, int level, String serverId, String roleName,
			Gender gender, String age) {
		recorder.record("loggedin", "accountId", accountId, "level", level, "serverId", serverId,
				"roleName", roleName, "gender", gender, "age", age);
	}

	public static void setRegisterWithAccountID(String accountId, String accountType, Gender gender, String age,
			String serverId, String roleName) {
		recorder.record("register", "accountId", accountId, "accountType", accountType, "gender", gender,
				"age", age, "serverId", serverId, "roleName", roleName);
	}

	public static void setPaymentStart(String accountId, String transactionId, String paymentType,
			float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount) {
		recorder.record("paymentStart", "accountId", accountId, "transactionId", transactionId,
				"paymentType", paymentType, "currencyAmount", currencyAmount,
				"virtualCoinAmount", virtualCoinAmount, "iapName", iapName, "iapAmount", iapAmount);
	}

	public static void setPayment(String accountId, String transactionId, String paymentType,
			float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount, int level) {
		recorder.record("payment", "accountId", accountId, "transactionId", transactionId,
				"paymentType", paymentType, "currencyAmount", currencyAmount,
				"virtualCoinAmount", virtualCoinAmount, "iapName", iapName, "iapAmount", iapAmount,
				"level", level);
	}

	public static void setEvent(String eventName, Map<String, String> extra) {
		recorder.record(eventName, "extra", extra);
	}

	public static void setQuest(String questId, QuestStatus questStatus, String questType) {
		recorder.record("quest", "questId", questId, "questStatus", questStatus, "questType", questType);
	}

	public static void setEconomy(String itemName, int itemAmount, float itemTotalPrice) {
		recorder.record("economy", "itemName", itemName, "itemAmount", itemAmount,
				"itemTotalPrice", itemTotalPrice);
	}

	public static void exitSdk() {
		recorder.exit();
	}

	/** Sends a heartbeat every HEARTBEAT_PERIOD while ReYunGame is inited; a new start replaces the old one. */
	public static void startHeartBeat(Context context) {
		if (heartBeat != null) {
			heartBeatHandler.removeCallbacks(heartBeat);
		}
		heartBeatHandler = new Handler(Looper.getMainLooper());
		heartBeat = new Runnable() {
			public void run() {
				if (recorder.isInited()) {
					recorder.record("heartbeat");
				}
				heartBeatHandler.postDelayed(this, HEARTBEAT_PERIOD);
			}
		};
		heartBeatHandler.postDelayed(heartBeat, HEARTBEAT_PERIOD);
	}
}
