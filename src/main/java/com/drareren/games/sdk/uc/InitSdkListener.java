/*
 * Forwards UC's init result to SdkCallback.doInitSdkCallback with UC's message unchanged. Only
 * code -100 is reported as 12. Every other code, including unknown ones, is reported as 10.
 */
package com.drareren.games.sdk.uc;

import cn.uc.gamesdk.UCCallbackListener;

import com.think.game.sdk.base.SdkCallback;

public class InitSdkListener implements UCCallbackListener<String> {
	private static InitSdkListener _instance = null;
	
	public static InitSdkListener getInstance() {
		if (_instance == null) {
			_instance = new InitSdkListener();
		}
		return _instance;
	}
	
	@Override
	public void callback(int code, String msg) {
		int cbCode = 10;
		switch (code) {
		case -100:
			cbCode = 12;
			break;
		default:
			break;
		}
		SdkCallback.doInitSdkCallback(cbCode, msg);
	}
}
