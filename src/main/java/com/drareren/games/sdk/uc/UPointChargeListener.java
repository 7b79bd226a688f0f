/*
 * Maps UC's U-point charge result to the framework's enter-UI callback, not to a pay callback.
 * -701 reports 10 and -10 or -11 report 12, each with a fixed message. Any other code reports 12
 * with UC's data string.
 */
package com.drareren.games.sdk.uc;

import cn.uc.gamesdk.UCCallbackListener;

import com.think.game.sdk.base.SdkCallback;

public class UPointChargeListener implements UCCallbackListener<String> {
	private static UPointChargeListener _instance = null;

	public static UPointChargeListener getInstance() {
		if (_instance == null) {
			_instance = new UPointChargeListener();
		}
		return _instance;
	}
	
	@Override
	public void callback(int code, String data) {
		int cbCode = 10;
		String msg = "";
		
		switch (code) {
		case -701:
			msg = "U点充值完成，返回游戏画面";
			break;
		case -10:
			msg = "调用U点充值失败，没有初始化";
			cbCode = 12;
			break;
		case -11:
			msg = "调用U点充值失败，没有登录";
			cbCode = 12;
			break;
		default:
			msg = data;
			cbCode = 12;
		}
		
		try {
			SdkCallback.doEnterUICallback(cbCode, msg);
		} catch (Throwable ex) {}
	}
	
}
