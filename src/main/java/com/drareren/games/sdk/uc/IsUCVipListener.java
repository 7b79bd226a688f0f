/*
 * Logs the result of UC's is-VIP query and nothing else. Status 0 logs the Boolean flag, and a
 * null flag prints as "null". Any other status logs a failure line with the code to both stdout
 * and logcat.
 */
package com.drareren.games.sdk.uc;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

public class IsUCVipListener implements UCCallbackListener<Boolean> {
	private static final String TAG = "JNI_IsUCVipListener";
	private static IsUCVipListener _instance = null;
	
	public static IsUCVipListener getInstance() {
		if (_instance == null) {
			_instance = new IsUCVipListener();
		}
		return _instance;
	}

	@Override
	public void callback(int statuscode, Boolean data) {
		String texts = "";
		if (statuscode == 0) {
			texts = texts + "current user vip status is :" + data + "\n";
			Log.d(TAG, texts);
		} else {
			System.out.println("获取是否会员信息失败,失败的代码是:" + statuscode);
			texts = texts + "获取是否会员信息失败,失败的代码是:" + statuscode + "\n";
			Log.d(TAG, texts);
		}
	}
}
