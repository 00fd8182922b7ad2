/*
 * Demo screen that drives the ReYunGame and ReYunTrack SDKs from buttons. onCreate turns on SDK
 * debug mode and routes every button to this activity's onClick, which maps each view id to one
 * SDK call with generated test data. Each SDK has its own init and exit button, and nothing here
 * enforces pressing init before the other calls. onResume starts the ReYunGame heartbeat each time
 * the activity comes to the foreground.
 */
package com.example.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.reyun.common.ReYunConst;
import com.reyun.sdk.ReYunGame;
import com.reyun.sdk.ReYunTrack;

import com.xd.yzgd.jiuyao.R;

public class MainActivity extends Activity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// 调试模式开启
		ReYunConst.DebugMode = true;


	    // The layout must be set before the findViewById calls below, or they return null and
	    // setOnClickListener throws.
	    setContentView(R.layout.activity_main);

	    // ReYunGame 初始化按钮
	    findViewById(R.id.game_init).setOnClickListener(this);

	    // ReYunGame 登录按钮
	    findViewById(R.id.game_login).setOnClickListener(this);

	    // ReYunGame 注册按钮
	    findViewById(R.id.game_register).setOnClickListener(this);

	    // ReYunGame 支付按钮
	    findViewById(R.id.game_payment).setOnClickListener(this);

	    // ReYunGame 事件按钮
	    findViewById(R.id.game_event).setOnClickListener(this);

	    // ReYunGame 任务按钮
	    findViewById(R.id.game_quest).setOnClickListener(this);

	    // ReYunGame 经济系统按钮
	    findViewById(R.id.game_economy).setOnClickListener(this);

	    // ReYunGame 退出按钮
		findViewById(R.id.game_exit).setOnClickListener(this);

		// ReYunTrack 初始化按钮
		findViewById(R.id.track_init).setOnClickListener(this);

		// ReYunTrack 登录按钮
		findViewById(R.id.track_login).setOnClickListener(this);

		// ReYunTrack 注册按钮
		findViewById(R.id.track_register).setOnClickListener(this);

		// ReYunTrack 支付按钮
		findViewById(R.id.track_payment).setOnClickListener(this);

		// ReYunTrack 事件按钮
		findViewById(R.id.track_event).setOnClickListener(this);

		// ReYunTrack 退出按钮
		findViewById(R.id.track_exit).setOnClickListener(this);
    }


    @Override
    public void onResume(){
    	// This runs on first show and on every return to the foreground, so the heartbeat start is
    	// issued repeatedly. Passing the application context rather than the activity avoids
    	// handing the SDK a reference to this short-lived activity.
    	super.onResume();

		// 打开心跳监测功能
		ReYunGame.startHeartBeat(getApplicationContext());
    }

	@Override
	public void onClick(View v) {
		// Ids with no case here skip the switch and do nothing.
		switch (v.getId()) {
			case R.id.game_init:
				ReYunGame.initWithKeyAndChannelId(getApplicationContext(), "YOUR_REYUN_APP_KEY", "320110");
				break;
			case R.id.game_login:
				// This gives a random integer from 1,000,000 to 1,999,999, so random 0.25 gives
				// 1250000. uid is declared here and reused by later cases because all cases share
				// one scope.
				String uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				// The level is 0 to 59 because the cast truncates Math.random()*60.
				int level = (int)(Math.random()*60);
				ReYunGame.setLoginWithAccountID(uid, level, "servid", "name", ReYunGame.Gender.F, "18");
				break;
			case R.id.game_register:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				ReYunGame.setRegisterWithAccountID(uid, "testType", ReYunGame.Gender.F, "18", "test01", "testName");
				break;
			case R.id.game_payment:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				// The amount lies in [0, 648), so random 0.5 gives 324.0.
				float amount = 648 * (float)Math.random();
				// Start and completion are reported back to back with the same uid and amount. The
				// int arguments truncate the amount, so 323.7 becomes 323.
				ReYunGame.setPaymentStart(uid, "test", "test", amount, amount, "iapName", (int)amount);
				ReYunGame.setPayment(uid, "test", "test", amount, amount, "iapName", (int)amount, (int) amount);
				break;
			case R.id.game_event:
				ReYunGame.setEvent("testEvent", null);
				break;
			case R.id.game_quest:
				ReYunGame.setQuest("3001", ReYunGame.QuestStatus.a, "daily");
				break;
			case R.id.game_economy:
				ReYunGame.setEconomy("testItem", 10, 200f);
				break;
			case R.id.track_init:
				ReYunTrack.initWithKeyAndChannelId(getApplicationContext(), "YOUR_REYUN_APP_KEY", "320110");
				break;
			case R.id.track_login:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				ReYunTrack.setLoginSuccessBusiness(uid);
				break;
			case R.id.track_register:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				ReYunTrack.setRegisterWithAccountID(uid);
				break;
			case R.id.track_payment:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				amount = 648 * (float)Math.random();
				ReYunTrack.setPaymentStart(uid, "test", "test", amount);
				ReYunTrack.setPayment(uid, "test", "test", amount);
				break;
			case R.id.track_event:
				ReYunTrack.setEvent("test");
				break;
			case R.id.game_exit:
				ReYunGame.exitSdk();
				break;
			case R.id.track_exit:
				ReYunTrack.exitSdk();
				break;

		}
	}
}
