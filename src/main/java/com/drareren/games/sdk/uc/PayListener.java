/*
 * A single shared listener that UC calls with payment results, each passed on to the game's
 * PayCallback through SdkCallback; getInstance creates it on first use and reuses it.
 */
package com.drareren.games.sdk.uc;

import cn.uc.gamesdk.UCCallbackListener;

import com.think.game.sdk.base.SdkCallback;

public class PayListener implements UCCallbackListener<String> {
	private static PayListener _instance = null;

	public static PayListener getInstance() {
		if (_instance == null) {
			_instance = new PayListener();
		}
		return _instance;
	}

	@Override
	public void callback(int code, String msg) {
		// Only 0 reports 10. Every other code reports 12 with the SDK message.
		SdkCallback.doPayCallback(code == 0 ? 10 : 12, msg);
	}
}
