/*
 * Clicks the ReYun demo MainActivity's buttons under Robolectric and checks what ReYunGame and
 * ReYunTrack log under their own tags: a debug line for each accepted record, an error line for
 * each refused call. records filters the captured log by tag and level, so each assertion sees one
 * SDK's lines in order.
 */
package com.example.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.xd.yzgd.jiuyao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReYunDemoTest {
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

	private void click(int id) {
		controller.get().findViewById(id).performClick();
	}

	private static List<String> records(String sdk, int type) {
		List<String> records = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(sdk)) {
			if (item.type == type) {
				records.add(item.msg);
			}
		}
		return records;
	}

	@Test
	public void gameButtonsRecordTheirCallsAndTheHeartbeatRunsWhileInited() {
		click(R.id.game_init);
		click(R.id.game_quest);
		// Only the quest line is expected, so initialising logs no debug line.
		assertEquals(List.of("{what=quest, appid=YOUR_REYUN_APP_KEY, channelid=320110, questId=3001, questStatus=a, questType=daily}"),
				records("ReYunGame", Log.DEBUG));

		controller.pause().resume();
		// After a pause and resume, sixty simulated seconds give exactly one heartbeat, the second
		// debug line.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals(List.of("{what=heartbeat, appid=YOUR_REYUN_APP_KEY, channelid=320110}"),
				records("ReYunGame", Log.DEBUG).subList(1, 2));
		assertEquals(2, records("ReYunGame", Log.DEBUG).size());
	}

	@Test
	public void trackButtonsRecordTheirCallsAndEachExitEndsOnlyItsSdk() {
		click(R.id.game_init);
		click(R.id.track_init);
		// Exiting ReYunGame leaves ReYunTrack inited, so both payment lines still appear.
		click(R.id.game_exit);
		click(R.id.track_payment);
		List<String> track = records("ReYunTrack", Log.DEBUG);
		assertEquals(2, track.size());
		// The amount is matched loosely because a float may print with an exponent.
		assertTrue(track.get(0).matches("\\{what=paymentStart, appid=YOUR_REYUN_APP_KEY, channelid=320110, "
				+ "accountId=1\\d{6}, transactionId=test, paymentType=test, currencyAmount=[\\d.E-]+}"));
		// The payment line repeats paymentStart's fields and values.
		assertEquals(track.get(0).replace("paymentStart", "payment"), track.get(1));

		click(R.id.game_event);
		assertEquals(List.of("testEvent refused: ReYunGame is not initialised"), records("ReYunGame", Log.ERROR));
		click(R.id.track_exit);
	}

	@Test
	public void callsBeforeInitAreRefused() {
		// Exiting first leaves ReYunGame not inited whatever state it had before, and the clear
		// drops what that exit logged.
		click(R.id.game_exit);
		ShadowLog.clear();
		click(R.id.game_login);
		assertEquals(List.of("loggedin refused: ReYunGame is not initialised"), records("ReYunGame", Log.ERROR));
		assertTrue(records("ReYunGame", Log.DEBUG).isEmpty());
	}
}
