/*
 * Tests local pushes through NotificationReceiver under Robolectric. addNotification stores the
 * push in the notifiVO shared preferences under its id and sets an alarm whose broadcast carries
 * that id; firing the alarm delivers that broadcast, after which the receiver shows the push or,
 * once past its end, removes it. startGame builds Wolo before each test and keeps shadows of the
 * alarm and notification services for the checks.
 */
package com.garbefen.pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.peltetro.bitempire.NotifiVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
	private Application app;
	private ShadowAlarmManager alarms;
	private ShadowNotificationManager notifications;

	@Before
	public void startGame() {
		Robolectric.buildActivity(Wolo.class).setup();
		app = RuntimeEnvironment.getApplication();
		alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	private void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
		alarms.fireAlarm(alarm);
		// fireAlarm only queues the broadcast; idling the main looper delivers it to the receiver.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean stored(String id) {
		return app.getSharedPreferences("notifiVO", Context.MODE_PRIVATE).contains(id);
	}

	@Test
	public void scheduledPushIsShownAndRemovedOnDemand() throws Exception {
		long now = System.currentTimeMillis();
		// First shown in one second, then every minute, ending in one hour.
		NotifiVO vo = new NotifiVO("7", "Harvest", "Your crops are ready", now + 1000, 60000, now + 3600000);
		NotificationReceiver.addNotification(app, vo);

		assertTrue(stored("7"));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(now + 1000, alarm.triggerAtTime);
		// The alarm's first trigger is the push time and its repeat period the interval.
		assertEquals(60000, alarm.interval);
		Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(NotificationReceiver.PushAction, broadcast.getAction());
		assertEquals("7", broadcast.getStringExtra("id"));

		// A PushAction broadcast without the id extra shows nothing.
		new NotificationReceiver().onReceive(app, new Intent(NotificationReceiver.PushAction));
		assertEquals(0, notifications.size());

		fire(alarm);
		// The notification is posted under id 1, not the push id 7.
		Notification shown = notifications.getNotification(1);
		assertEquals("Harvest", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Your crops are ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(com.xd.yzgd.jiuyao.R.drawable.icon, shown.icon);
		assertEquals(Wolo.class.getName(),
				shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

		// Removing cancels the alarm and deletes the stored entry.
		NotificationReceiver.removeNotification(app, vo);
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		assertFalse(stored("7"));
	}

	@Test
	public void expiredPushIsNotShownAndIsRemoved() {
		long now = System.currentTimeMillis();
		// First time two hours ago and end time one hour ago, so the push has already expired when
		// its alarm fires.
		NotificationReceiver.addNotification(app, new NotifiVO("8", "Old", "Gone", now - 7200000, 60000, now - 3600000));

		fire(alarms.peekNextScheduledAlarm());

		assertEquals(0, notifications.size());
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		assertFalse(stored("8"));
	}

	@Test
	public void oneShotPushIsSetAtItsTimeAndShown() {
		long at = System.currentTimeMillis() + 600000;
		// With endTime -1 the alarm is still set at the push time, and the push shows when fired.
		NotificationReceiver.addNotification(app, new NotifiVO("9", "Once", "Only once", at, 5000, -1));

		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(at, alarm.triggerAtTime);
		fire(alarm);

		assertEquals("Once", notifications.getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
	}
}
