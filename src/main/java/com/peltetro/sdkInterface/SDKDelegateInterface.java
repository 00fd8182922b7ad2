/*
 * Declares the contract between the game and one platform SDK adapter. It covers setup
 * (initDelegate, initSDK, initPaymentSdk), login and account actions, payment, forwarding of
 * activity lifecycle events, and social sharing. Results of asynchronous actions come back through
 * the CallFunctionInterface argument rather than through return values. SDKDelegateAbstract gives
 * a body for every method, so an adapter can extend it and override only what its SDK needs.
 */
package com.peltetro.sdkInterface;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public interface SDKDelegateInterface {
    public boolean isTencentYYB();

    public boolean isAnySDK();

    /**
     * Supplies the Activity the adapter works against. In SDKDelegateAbstract this call is what
     * makes isDelegateInited return true.
     */
    public void initDelegate(Activity activity);

    public void initSDK();

    /**
     * 判断loginJson返回内容是否合规
     */
    public Boolean checkLoginJson(JSONObject loginJson);

    /**
     * 初始化支付SDK
     */
    public void initPaymentSdk(CallFunctionInterface func);

    /**
     * sdk登录
     */
    public void doSdkLogin(CallFunctionInterface func,float x,float y);

    /**
     * 换账号登录
     */
    public void doSdkSwitchAccount(CallFunctionInterface func);

    /**
     * 注销
     */
    public void doSdkLogout(CallFunctionInterface func);

    /**
     * 登录成功
     */
    public void onLoginSuccess(String accessToken, boolean isNewTencentWxorQqlogin, boolean isFirstStageLogin,
                               String sessionId, String sessionType);

    /**
     * 登录失败
     */
    public void onLoginError(int errorCode, String errorMessage);

    /**
     * 退出游戏
     */
    public void realgameExit(CallFunctionInterface func);

    /**
     * 发送角色信息
     */
    public void setRoleData(RoleInfo info);

    /**
     * The ten strings are taken by position, and implementations may give them other names.
     * Callers must pass them in this declared order.
     */
    public void setUserInfo(String roleId, String roleName, String roleLevel, String serverName, String serverId,
                            String vipLevel, String deviceOs, String userRole, String partyName, String extension);

    /**
     * 发起支付
     */
    public void buy(final GoodItemInfo goodItemInfo,CallFunctionInterface callback);

    /**
     * 支付完成
     */
    public void OnPayComplete(int payCode);

    /**
     * Returns a readable name for a pay result code. It takes the code as text, unlike the int
     * that OnPayComplete receives.
     */
    public String getPayCodeDes(String payCode);

    /**
     * Of the two overloads, this one returns the record directly and may return null. The
     * LuaFunctionWrap overload delivers the record through a callback instead.
     */
    public SdkUserInfo getUserInfo();

    public void getUserInfo(LuaFunctionWrap func);

    /**
     * onStart
     */
    public void onStart();

    /**
     * onStop
     */
    public void onStop();

    /**
     * onResume
     */
    public void onResume();

    /**
     * onPause
     */
    public void onPause();

    /**
     * onCreate
     */
    public void onCreate();

    public void onNewIntent(Intent intent);

    /**
     * onRestart
     */
    public void onRestart();

    /**
     * onDestroy
     */
    public void onDestroy();

    public void handleIntent(Intent intent);

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 设置注销回调
     */
    public void setLogoutCallBack(CallFunctionInterface callback);

    public void setNewUserGuideFinished();

    /**
     * Reports whether initDelegate has run. Check it before any call that needs the Activity.
     */
    public boolean isDelegateInited();

    /**
     * A registration separate from setLogoutCallBack. SDKDelegateAbstract stores the callback only
     * from this method.
     */
    public void setLogoutCallBackFunc(CallFunctionInterface func);

    public void bindLoginCallback(CallFunctionInterface func);

    public void doSdkBindAccount(CallFunctionInterface func, String accountType, String thirdOpenId,
                                 String ticket, String pf);

    public void queryInventoryAsync(CallFunctionInterface func);

    public void getLocalAndCurrency(CallFunctionInterface func);

    public void doSdkUserUpgrade(final CallFunctionInterface func);

    /**
     * SDKDelegateAbstract returns null here, so callers must not assume a name is present.
     */
    public String getSDKName();

    /*
     *sdk退出，不等同于realgameExit
     */
    public void sdkDestroy();
    /*
    * 判断第三方平台是否安装
    * */
    public boolean isPlatformInstalled(int which);

    /**
     * Each implementation decides what ref means, as it does for which in isPlatformInstalled.
     */
    public void showFloatingBar(int ref);

    /*
    * 游戏退出
    * */
    public void gameExit(CallFunctionInterface func);
    /*
    * 展示sdk用户中心
    * */
    public void showUserCenter(CallFunctionInterface func);
    /*
        分享到Facebook
    */
    public void shareToFacebook(String caption, String description, String url,String imageURL, CallFunctionInterface func);
    /*
        邀请Facebook好友
    */
    public void inviteToFacebook(String caption, String description, String imageURL, CallFunctionInterface func);
    /*
        分享到微信
    */
    public void shareToWechat(String caption, String description, String url,String imageURL, CallFunctionInterface func);

    /**
     * 获取谷歌商品信息
     */
    public void getGooglePlayProductsInfo(CallFunctionInterface func);

    /*
    * 根据商品id获取价格
    * */
    public void getSdkPriceByProductIds(CallFunctionInterface func,String productIds);

    /*
        邀请微信好友
    */
    public void inviteToWechat(String caption, String description, CallFunctionInterface func);

}
