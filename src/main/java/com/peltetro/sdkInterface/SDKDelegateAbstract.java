/*
 * Gives every SDKDelegateInterface method a default so a concrete platform adapter overrides only
 * what its SDK supports. initDelegate records the host Activity and marks the delegate ready. Most
 * other hooks for login, lifecycle forwarding, payment, sharing and account calls do nothing, and
 * a few return fixed answers. Two methods hold real logic: checkLoginJson decides whether a login
 * response carries an identity, and getPayCodeDes turns a numeric pay result string into the
 * matching PAY_ constant name. realgameExit answers its callback at once with an empty string.
 */
package com.peltetro.sdkInterface;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class SDKDelegateAbstract implements SDKDelegateInterface {
    /**
     * Set only by initDelegate and null until then, so subclasses must not use it earlier.
     */
    protected Activity mainActivity;
    /**
     * Turns true in initDelegate and is never cleared by this class.
     */
    protected boolean isDelegateInited=false;

    /**
     * Pay result codes as decimal strings from "0" to "13". getPayCodeDes maps the same numbers
     * back to these field names, so the two lists must stay in step.
     */
    public String PAY_SUCCESS = "0";
    public String PAY_FAILED = "1";
    public String PAY_CANCELED = "2";
    public String PAY_DEALING = "3";
    public String PAY_TOKEN_TIMEOUT = "4";
    public String PAY_LOGIN_TIMEOUT = "5";
    public String PAY_INFO_NOT_ENOUGH = "6";
    public String PAY_PROCESS = "7";
    public String PAY_ALREADY_BUY = "8";
    public String PAY_ARGU_ERROR = "9";
    public String PAY_EXCEPTION = "10";
    public String PAY_UPGRADE = "11";
    public String PAY_CHECK_FAIL = "12";
    public String PAY_CHECK_TIME_OUT = "13";

    /**
     * Filled by setLogoutCallBackFunc. setLogoutCallBack is a separate hook that does nothing
     * here.
     */
    public CallFunctionInterface mLogoutCallBackFuncObj;

    @Override
    public boolean isDelegateInited() {
        return isDelegateInited;
    }

    @Override
    public void initDelegate(Activity activity) {
        this.mainActivity = activity;
        this.isDelegateInited = true;
    }

    @Override
    public void setLogoutCallBackFunc(CallFunctionInterface func) {
        this.mLogoutCallBackFuncObj = func;
    }

    // ---------------------------- sdk 登录

    @Override
    public boolean isTencentYYB() {
        return false;
    }

    @Override
    public boolean isAnySDK() {
        return false;
    }

    /**
     * Default no-op that never invokes func, so a caller waiting on this callback gets no answer
     * unless a subclass overrides it; the same holds for the other empty callback methods below.
     */
    @Override
    public void bindLoginCallback(CallFunctionInterface func) {

    }

    @Override
    public void initSDK() {

    }

    @Override
    public void doSdkLogin(CallFunctionInterface func,float x ,float y) {

    }

    @Override
    public void doSdkSwitchAccount(CallFunctionInterface func) {

    }

    @Override
    public void doSdkLogout(CallFunctionInterface func) {

    }

    @Override
    public Boolean checkLoginJson(JSONObject loginJson) {
        // 可以在子类做一些检查，以确定是否登录成功；data 中 accessToken、sessionId、uid 任一非空即视为成功

        String accessToken = null, sessionId = null, uid = null;
        int qulifiedAmount = 0;

        JSONObject dataJson = null;
        try {
            // If the "data" key is missing or its value is not an object, this throws and leaves
            // dataJson null. Every getString below then throws too and is swallowed, so the result
            // is false.
            dataJson = (JSONObject) loginJson.get("data");
        } catch (Exception e) {
        }

        try {
            // Each of the three keys is tried in its own try block, so a missing accessToken does
            // not stop sessionId or uid from counting.
            accessToken = dataJson.getString("accessToken");
            if (accessToken != null & !"".equals(accessToken)) {
                qulifiedAmount++;
            }
        } catch (Exception e) {
        }

        try {
            sessionId = dataJson.getString("sessionId");
            if (sessionId != null & !"".equals(sessionId)) {
                qulifiedAmount++;
            }
        } catch (Exception e) {
        }

        try {
            uid = dataJson.getString("uid");
            if (uid != null & !"".equals(uid)) {
                qulifiedAmount++;
            }
        } catch (Exception e) {
        }

        // Any one non-empty key is enough. For {"data":{"uid":"42"}} the count is 1 and the answer
        // is true; for {"data":{"uid":""}} it stays 0 and the answer is false.
        if (qulifiedAmount != 0) {
            return true;
        }

        return false;
    }

	// ---------------------------- 平台

    @Override
    public void onLoginSuccess(String accessToken, boolean isNewTencentWxorQqlogin, boolean isBindWxorQqlogin, String sessionId, String sessionType) {

    }

    @Override
    public void onLoginError(int errorCode, String errorMessage) {

    }

    @Override
    public String getSDKName() {
        // Default null means the delegate names no SDK; subclasses return their own name.
        return null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // ---------------------------- 支付

    @Override
    public void initPaymentSdk(CallFunctionInterface func) {
    }

    @Override
    public void setRoleData(RoleInfo roleInfo) {

    }

    @Override
    public void buy(GoodItemInfo goodItem, CallFunctionInterface func) {

    }

    @Override
    public void queryInventoryAsync(CallFunctionInterface func) {

    }

    @Override
    public void getLocalAndCurrency(CallFunctionInterface func) {

    }

    @Override
    public void getGooglePlayProductsInfo(CallFunctionInterface func){}

    @Override
    public void getSdkPriceByProductIds(CallFunctionInterface func,String productIds){}

    @Override
    public void OnPayComplete(int retCode) {

    }

    @Override
    public String getPayCodeDes(String payCode) {

        int iCode = -1;
        try {
            // A null or non-numeric payCode fails to parse and leaves -1, which falls to the
            // default branch.
            iCode = Integer.valueOf(payCode);
        } catch (Exception e) {
        }

        switch (iCode) {
            // For example "5" parses to 5 and yields "PAY_LOGIN_TIMEOUT"; "05" parses to the same
            // 5.
            case 0:
                return "PAY_SUCCESS";
            case 1:
                return "PAY_FAILED";
            case 2:
                return "PAY_CANCELED";
            case 3:
                return "PAY_DEALING";
            case 4:
                return "PAY_TOKEN_TIMEOUT";
            case 5:
                return "PAY_LOGIN_TIMEOUT";
            case 6:
                return "PAY_INFO_NOT_ENOUGH";
            case 7:
                return "PAY_PROCESS";
            case 8:
                return "PAY_ALREADY_BUY";
            case 9:
                return "PAY_ARGU_ERROR";
            case 10:
                return "PAY_EXCEPTION";
            case 11:
                return "PAY_UPGRADE";
            case 12:
                return "PAY_CHECK_FAIL";
            case 13:
                return "PAY_CHECK_TIME_OUT";
            default:
                // Unknown input is echoed after the prefix: "42" gives "unkowncode42", and null
                // gives "unkowncodenull".
                return "unkowncode" + payCode;
        }
    }

    // ---------------------------- 账号和sdk设置

    @Override
    public void setUserInfo(String serverId, String roleId, String roleName, String roleLevel, String serverName, String serverNum,
                            String roleFactionName, String lastLogoffTime, String Ticket, String pf) {

    }

    @Override
    public void setLogoutCallBack(CallFunctionInterface callback) {

    }

    @Override
    public void realgameExit(CallFunctionInterface func) {
        // A null callback is skipped. Otherwise it is answered immediately with an empty string,
        // with no SDK work before it.
        if (func != null) {
            func.callBack("");
        }
    }

    @Override
    public void setNewUserGuideFinished() {

    }


    @Override
    public void doSdkBindAccount(CallFunctionInterface func, String accountType, String thirdOpenId, String ticket, String pf) {

    }

    @Override
    public SdkUserInfo getUserInfo() {
        // Null until a subclass supplies a user record, so callers must handle null.
        return null;
    }

    @Override
    public void getUserInfo(LuaFunctionWrap func) {
    }

    public void initUserInfo(String jsonString) {
    }

    @Override
        public void doSdkUserUpgrade(CallFunctionInterface func) {
    
    }

    // ---------------------------- 其他
    @Override
    public void shareToFacebook(String title,String message,String url,String imageUrl,CallFunctionInterface func) {

    }

    @Override
    public void inviteToFacebook(String title,String message,String imageUrl,CallFunctionInterface func) {

    }

    @Override
    public void shareToWechat(String title,String message,String url,String imageUrl,CallFunctionInterface func){

    }

    @Override
    public void inviteToWechat(String title,String message,CallFunctionInterface func){

    }

    @Override
    public boolean isPlatformInstalled(int which) {
        // Reports every platform as installed by default; a subclass that can check must override
        // this.
        return true;
    }

    @Override
    public void showFloatingBar(int ref) {

    }

    @Override
    public void sdkDestroy() {

    }

    @Override
    public void gameExit(CallFunctionInterface func) {

    }

    @Override
    public void showUserCenter(CallFunctionInterface func) {

    }
}
