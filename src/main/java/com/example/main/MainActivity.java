package com.example.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.reyun.common.ReYunConst;
import com.reyun.sdk.ReYunGame;
import com.reyun.sdk.ReYunTrack;

import org.cocos2dx.lib.R;

/**
 * Demo screen that wires every button to one click handler, which fires a sample ReYunGame or
 * ReYunTrack call for that button.
 */
public class MainActivity extends Activity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// 调试模式开启
		ReYunConst.DebugMode = true;


	    setContentView(R.bool.abc_action_bar_embed_tabs);

	    // ReYunGame 初始化按钮
	    findViewById(R.integer.abc_config_activityDefaultDur).setOnClickListener(this);

	    // ReYunGame 登录按钮
	    findViewById(R.integer.abc_config_activityShortDur).setOnClickListener(this);

	    // ReYunGame 注册按钮
	    findViewById(R.integer.abc_max_action_buttons).setOnClickListener(this);

	    // ReYunGame 支付按钮
	    findViewById(R.integer.status_bar_notification_info_maxnum).setOnClickListener(this);

	    // ReYunGame 事件按钮
	    findViewById(2131230726).setOnClickListener(this);

	    // ReYunGame 任务按钮
	    findViewById(R.integer.cancel_button_image_alpha).setOnClickListener(this);

	    // ReYunGame 经济系统按钮
	    findViewById(2131230725).setOnClickListener(this);

	    // ReYunGame 退出按钮
		findViewById(2131230727).setOnClickListener(this);

		// ReYunTrack 初始化按钮
		findViewById(2131230728).setOnClickListener(this);

		// ReYunTrack 登录按钮
		findViewById(2131230729).setOnClickListener(this);

		// ReYunTrack 注册按钮
		findViewById(2131230730).setOnClickListener(this);

		// ReYunTrack 支付按钮
		findViewById(2131230731).setOnClickListener(this);

		// ReYunTrack 事件按钮
		findViewById(2131230732).setOnClickListener(this);

		// ReYunTrack 退出按钮
		findViewById(2131230733).setOnClickListener(this);
    }


    @Override
    public void onResume(){
    	// The heartbeat is started on every resume, not once in onCreate, so it runs again each
    	// time the screen returns to the foreground.
    	super.onResume();

		// 打开心跳监测功能
		ReYunGame.startHeartBeat(getApplicationContext());
    }

	@Override
	public void onClick(View v) {
		// Each case matches the view id registered in onCreate, so any id added there needs a
		// matching case here or its click does nothing.
		switch (v.getId()) {
			case R.integer.abc_config_activityDefaultDur:
				// ReYunGame and ReYunTrack each have their own init button, and the other buttons
				// assume the matching init was tapped first.
				ReYunGame.initWithKeyAndChannelId(getApplicationContext(), "YOUR_REYUN_APP_KEY", "320110");
				break;
			case R.integer.abc_config_activityShortDur:
				// The account id is random in 1000000..1999999, so it is always seven digits. For
				// example, a random value of 0.25 gives 1250000.
				String uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				// The level is random in 0..59.
				int level = (int)(Math.random()*60);
				ReYunGame.setLoginWithAccountID(uid, level, "servid", "name", ReYunGame.Gender.F, "18");
				break;
			case R.integer.abc_max_action_buttons:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				ReYunGame.setRegisterWithAccountID(uid, "testType", ReYunGame.Gender.F, "18", "test01", "testName");
				break;
			case R.integer.status_bar_notification_info_maxnum:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				// The amount is random in [0, 648). Casting it to int truncates, so 321.9 is
				// passed as 321 in the int arguments.
				float amount = 648 * (float)Math.random();
				// Payment start is sent before the payment itself, with the same uid and amount,
				// so the two records describe one purchase.
				ReYunGame.setPaymentStart(uid, "test", "test", amount, amount, "iapName", (int)amount);
				ReYunGame.setPayment(uid, "test", "test", amount, amount, "iapName", (int)amount, (int) amount);
				break;
			case 2131230726:
				ReYunGame.setEvent("testEvent", null);
				break;
			case R.integer.cancel_button_image_alpha:
				ReYunGame.setQuest("3001", ReYunGame.QuestStatus.a, "daily");
				break;
			case 2131230725:
				ReYunGame.setEconomy("testItem", 10, 200f);
				break;
			case 2131230728:
				ReYunTrack.initWithKeyAndChannelId(getApplicationContext(), "YOUR_REYUN_APP_KEY", "320110");
				break;
			case 2131230729:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				ReYunTrack.setLoginSuccessBusiness(uid);
				break;
			case 2131230730:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				ReYunTrack.setRegisterWithAccountID(uid);
				break;
			case 2131230731:
				uid = String.valueOf((int)(Math.random()*1000000 + 1000000));
				amount = 648 * (float)Math.random();
				ReYunTrack.setPaymentStart(uid, "test", "test", amount);
				ReYunTrack.setPayment(uid, "test", "test", amount);
				break;
			case 2131230732:
				ReYunTrack.setEvent("test");
				break;
			case 2131230727:
				// Each exit button shuts down only its own SDK. The other SDK stays initialised.
				ReYunGame.exitSdk();
				break;
			case 2131230733:
				ReYunTrack.exitSdk();
				break;

		}
	}
}
