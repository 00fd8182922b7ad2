/*
 * A CallFunctionInterface that passes nothing on: it keeps the id it was built with and only logs
 * calls to callBack and reCallBack, while its other methods do nothing.
 */
package com.peltetro.sdkInterface;

import android.app.Activity;
import android.util.Log;

public class StakeFunctionWrap implements CallFunctionInterface {
    private String TAG = "StakeFunctionWrap";
    private String _luaCallFuncId;

    public StakeFunctionWrap(String luaCallFuncId, final Activity mainActivity) {
        _luaCallFuncId = luaCallFuncId;
    }

    @Override
    public void setJavaCallBack(CallBack callback) {
    }

    @Override
    public void forceCallback(String arguString) {

    }

    @Override
    public void callBack(final String arguString) {
        Log.d(TAG, "callBack, _luaCallFuncId is " + _luaCallFuncId + "_arguString = " + arguString);
    }

    @Override
    public void reCallBack(){
        // reCallBack has no argument, so its log line ends after the label.
        Log.d(TAG, "callBack, _luaCallFuncId is " + _luaCallFuncId + "_arguString = " );

    }

    @Override
    public void destory() {
    }
}
