/*
 * Maps UC SDK-UI result codes to the framework's enter-UI callback. Code 0 reports 10, and codes
 * -10 and -11 report 12, each with a fixed message. Any other code reports 12 with UC's own data
 * string.
 */
package com.drareren.games.sdk.uc;

import cn.uc.gamesdk.UCCallbackListener;

import com.think.game.sdk.base.SdkCallback;

public class EnterUIListener implements UCCallbackListener<String> {
	private static EnterUIListener _instance = null;

	public static EnterUIListener getInstance() {
		if (_instance == null) {
			_instance = new EnterUIListener();
		}
		return _instance;
	}

	@Override
	public void callback(int code, String data) {
		int cbCode = 10;
		String msg = "";

		switch (code) {
		case 0:
			msg = "SDK界面正常退出";
			break;
		case -10:
			msg = "打开SDK界面失败，没有初始化";
			cbCode = 12;
			break;
		case -11:
			msg = "打开SDK界面失败，没有登录";
			cbCode = 12;
			break;
		default:
			msg = data;
			cbCode = 12;
		}

		// Exceptions thrown by the callback are swallowed.
		try {
			SdkCallback.doEnterUICallback(cbCode, msg);
		} catch (Throwable ex) {}
	}

}
