/*
 * Checks the game's start path under Robolectric: the splash hands over to Wolo, Lua callbacks
 * reach the Lua bridge in the expected order, and SDKDelegateAbstract and SdkUserInfo give their
 * default results. Bridge calls are seen only through their log tag, which messages collects at
 * every level, so assertions compare the exact sequence of bridge lines.
 */
package com.garbefen.pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.peltetro.sdkInterface.CallFunctionInterface;
import com.peltetro.sdkInterface.LuaFunctionWrap;
import com.peltetro.sdkInterface.SDKDelegateAbstract;
import com.peltetro.sdkInterface.SdkUserInfo;
import com.peltetro.sdkInterface.StakeFunctionWrap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	private static List<String> messages(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void splashOpensWoloWithItsDelegateInited() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(splash.getBackgroundColor(), ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		assertFalse(splash.isFinishing());

		// Two simulated seconds are enough for the splash to start Wolo and finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Wolo.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Building Wolo from the splash's intent runs onCreate, which inits the delegate; the
		// static getContext then gives this newest Wolo.
		Wolo wolo = Robolectric.buildActivity(Wolo.class, next).setup().get();
		assertTrue(wolo.sdkDelegate.isDelegateInited());
		assertSame(wolo, Wolo.getContext());
	}

	@Test
	public void luaCallbackIsDeliveredOnTheGlThreadAndAgainOnRecall() {
		Wolo wolo = Robolectric.buildActivity(Wolo.class).setup().get();
		final List<String> javaSide = new ArrayList<String>();
		LuaFunctionWrap func = new LuaFunctionWrap(12, wolo);
		func.setJavaCallBack(new CallFunctionInterface.CallBack() {
			public void exec(String str) {
				javaSide.add(str);
			}
		});

		func.callBack("{\"code\":0}");
		// callBack only queues the Lua call on the activity's GL-thread runner, so nothing is
		// logged until the main looper idles.
		assertTrue(messages("Cocos2dxLuaJavaBridge").isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		// Without a retain, the call is followed at once by a release.
		assertEquals(List.of("callLuaFunctionWithString 12 {\"code\":0}", "releaseLuaFunction 12"),
				messages("Cocos2dxLuaJavaBridge"));

		ShadowLog.clear();
		// reCallBack resends the last value at once, with no idle, and the Java callback runs
		// again, hence two entries below.
		func.reCallBack();
		assertEquals(List.of("callLuaFunctionWithString 12 {\"code\":0}", "releaseLuaFunction 12"),
				messages("Cocos2dxLuaJavaBridge"));
		assertEquals(List.of("{\"code\":0}", "{\"code\":0}"), javaSide);
	}

	@Test
	public void retainedLuaFunctionIsNotReleasedUntilDestroyed() {
		LuaFunctionWrap func = new LuaFunctionWrap(5, Robolectric.buildActivity(Wolo.class).setup().get());
		// With release off, forceCallback calls the function without releasing it; destory
		// releases it later as the third bridge line.
		func.release = false;
		func.retain();
		func.forceCallback("done");
		assertEquals(List.of("retainLuaFunction 5", "callLuaFunctionWithString 5 done"),
				messages("Cocos2dxLuaJavaBridge"));
		func.destory();
		assertEquals("releaseLuaFunction 5", messages("Cocos2dxLuaJavaBridge").get(2));
	}

	@Test
	public void delegateDefaults() throws Exception {
		SDKDelegateAbstract delegate = new SDKDelegateAbstract();
		// A data object with a non-empty uid passes even with an empty sessionId; an empty uid or
		// no data object fails.
		assertTrue(delegate.checkLoginJson(new JSONObject("{\"data\":{\"uid\":\"42\",\"sessionId\":\"\"}}")));
		assertFalse(delegate.checkLoginJson(new JSONObject("{\"data\":{\"uid\":\"\"}}")));
		assertFalse(delegate.checkLoginJson(new JSONObject("{\"uid\":\"42\"}")));

		assertEquals("PAY_CHECK_FAIL", delegate.getPayCodeDes("12"));
		assertEquals("PAY_CHECK_TIME_OUT", delegate.getPayCodeDes("13"));
		// Unknown codes give unkowncode followed by the code.
		assertEquals("unkowncodeabc", delegate.getPayCodeDes("abc"));

		delegate.realgameExit(new StakeFunctionWrap("exit", null));
		// realgameExit answers the wrapper with an empty string, logged under the wrapper's tag
		// with its id.
		assertEquals(List.of("callBack, _luaCallFuncId is exit_arguString = "), messages("StakeFunctionWrap"));

		SdkUserInfo user = new SdkUserInfo();
		user.setSdkUid("u1");
		user.setPf("qq");
		user.setEmail("a@b.c");
		// Only sdkUid and pf are written, in that order, under data; the email is left out.
		assertEquals("{\"data\":{\"sdkUid\":\"u1\",\"pf\":\"qq\"}}", user.getString());
	}
}
