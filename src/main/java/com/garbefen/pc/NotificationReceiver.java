/*
 * Schedules and shows reminder notifications described by NotifiVO records. addNotification sets
 * an RTC alarm and serializes the VO into the "notifiVO" SharedPreferences under its id. The alarm
 * repeats at the VO's interval unless endTime is -1, in which case it fires once. When the alarm
 * fires, onReceive reads the id extra and reloads the stored VO. It then posts a notification that
 * opens Wolo, or, if the VO has expired, cancels the alarm and deletes the entry. Scheduling and
 * cancelling both go through getAlarmPendingIntent, so both build the same intent for a given id.
 */
package com.garbefen.pc;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.peltetro.bitempire.NotifiVO;
import com.peltetro.bitempire.SerializeObjUtils;
import com.xd.yzgd.jiuyao.R;

public class NotificationReceiver extends BroadcastReceiver {

	/**
	 * Action set on every alarm intent; onReceive ignores broadcasts carrying any other action.
	 */
	public static String PushAction = "com.peltetro.wol.PushAction";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(PushAction)) {
			// 发送通知
			try {
				String id = intent.getStringExtra("id");
				// Failures in lookup, deserialization or posting are caught and printed, so a bad
				// stored entry does not crash the receiver.
				notification(context, id);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 发送通知
	 */
	public void notification(Context context, String id) {
		if (id == null) {
			return;
		}
		// Null when nothing is stored under this id, for example after removal, so a stale alarm
		// shows nothing.
		NotifiVO notifiVO = getStoreNofiticationVoById(context, id);

		if (notifiVO != null) {
			//判断推送是否结束
			long nowTime = System.currentTimeMillis();
			Log.d("notification", String.valueOf(nowTime));
			Log.d("notification", String.valueOf(notifiVO.getEndTime()));
			// Expired entries are not shown; their alarm is cancelled and the stored VO deleted. A
			// one-shot push (endTime -1) never expires.
			if (notifiVO.getEndTime() == -1 || nowTime <= notifiVO.getEndTime()) {
				NotificationManager mNotificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
						context);
				String text = notifiVO.getMsg();
				Intent toIntent = new Intent(context, Wolo.class);

				
				mBuilder.setSmallIcon(R.drawable.icon)
						.setContentTitle(notifiVO.getTitle())
						.setContentText(text).setTicker(text)
						.setContentIntent(PendingIntent.getActivity(context, 0, toIntent, 0));
				// The fixed notification id 1 makes each new push replace the previous one instead
				// of stacking.
				mNotificationManager.notify(1, mBuilder.build());
			} else {
				//推送结束，remove
				removeNotification(context, notifiVO);
			}
		}
	}

	/**
	 * 添加推送
	 * 
	 */
	public static void addNotification(Context context, NotifiVO vo) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		PendingIntent sender = getAlarmPendingIntent(context, vo);
		// 单例推送noname，不支持时间规则。
		if (vo.getEndTime() != -1) {
			// First fires at getNotificationTime, then every getIntervalTime milliseconds; RTC
			// alarms do not wake a sleeping device.
			am.setRepeating(AlarmManager.RTC,
					vo.getNotificationTime(),
					vo.getIntervalTime(), sender);
		} else {
			am.set(AlarmManager.RTC, vo.getNotificationTime(), sender);
		}

		// 序列化vo存入SharedPreferences
		storeNotificationVo(context, vo);
	}

	/**
	 * remove推送
	 */
	public static void removeNotification(Context context, NotifiVO vo) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		PendingIntent sender = getAlarmPendingIntent(context, vo);
		// Cancelling matches because getAlarmPendingIntent rebuilds an equal intent with the same
		// action, data URI and request code.
		am.cancel(sender);
		SharedPreferences notifiVoStore = context.getSharedPreferences("notifiVO",Context.MODE_APPEND);
		SharedPreferences.Editor editor = notifiVoStore.edit();
		editor.remove(vo.getId());
		editor.commit();
	}

	/**
	 * 推送VO存入SharedPreferences
	 */
	private static void storeNotificationVo(Context context, NotifiVO vo) {
		SharedPreferences notifiVoStore = context.getSharedPreferences(
				"notifiVO", Context.MODE_APPEND);
		SharedPreferences.Editor editor = notifiVoStore.edit();
		String serializeString = SerializeObjUtils.getSerializeString(vo);
		editor.putString(vo.getId(), serializeString);
		editor.commit();
	}

	/**
	 * 根据ID获取VO
	 */
	private static NotifiVO getStoreNofiticationVoById(Context context, String id) {
		SharedPreferences notifiVoStore = context.getSharedPreferences(
				"notifiVO", Context.MODE_APPEND);
		String serializeString = notifiVoStore.getString(id, "defaultValue");
		if (serializeString != "defaultValue") {
			return (NotifiVO) SerializeObjUtils
					.unSerializeString(serializeString);
		}
		return null;
	}

	private static PendingIntent getAlarmPendingIntent(Context context,
			NotifiVO vo) {
		Intent bootIntent = new Intent(context, NotificationReceiver.class);
		bootIntent.setAction(PushAction);
		// Extras are ignored when intents are compared, so the id in the data URI is what gives
		// each VO its own PendingIntent under the shared request code 100.
		bootIntent.setData(Uri.parse("content://calendar/calendar_alerts/"
				+ vo.getId()));
		bootIntent.putExtra("id", vo.getId());
		// FLAG_CANCEL_CURRENT drops any existing PendingIntent for this id, so the new one carries
		// the current extras.
		return PendingIntent.getBroadcast(Wolo.getContext(), 100, bootIntent,
				PendingIntent.FLAG_CANCEL_CURRENT);

	}
}
