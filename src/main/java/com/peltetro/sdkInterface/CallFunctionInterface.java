/*
 * Contract for delivering a string result to a callback target, with an optional Java listener and
 * an explicit release step.
 */
package com.peltetro.sdkInterface;

public interface CallFunctionInterface{

	public static interface CallBack{
		void exec(String str);
	}

	void callBack(String _str);

	void forceCallback(String _str);

	void reCallBack();

	void setJavaCallBack(CallBack javaCallBack);

	void destory();
	
}
