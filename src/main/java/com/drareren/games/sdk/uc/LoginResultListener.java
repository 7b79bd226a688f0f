/*
 * Handles UC's login result. Code -600 returns without any callback. Code 0 creates UC's float
 * button with EnterUIListener, posts a UI-thread task that shows it, and reports 10. Every other
 * code reports 12. UC's message is passed through in both reported cases.
 */
package com.drareren.games.sdk.uc;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;

import com.think.game.sdk.base.SdkCallback;
import com.unity3d.player.UnityPlayer;

public class LoginResultListener implements UCCallbackListener<String> {
	private static LoginResultListener _instance = null;
	
	public static LoginResultListener getInstance() {
		if (_instance == null) {
			_instance = new LoginResultListener();
		}
		return _instance;
	}

	@Override
	public void callback(int code, final String msg) {
		int cbCode = 10;
		switch (code) {
		case -600:
			return;
		case 0:
			// UC浮标初始化
			try {
				// Creation runs on whatever thread UC calls back on, while showing is posted to
				// the UI thread. Creation failures are swallowed, so login still reports 10.
				UCGameSDK.defaultSDK().createFloatButton(UnityPlayer.currentActivity, EnterUIListener.getInstance());
			} catch (UCCallbackListenerNullException e1) {
			} catch (UCFloatButtonCreateException e1) {
			}
			//显示uc浮标
			UnityPlayer.currentActivity.runOnUiThread(new Runnable(){  
	            @Override  
	            public void run() {
	            	try {
						// The button is shown at the fixed position (100, 20). This task may run
						// after doLoginCallback below has already returned.
						UCGameSDK.defaultSDK().showFloatButton(UnityPlayer.currentActivity, 100d, 20d, true);
					} catch (UCCallbackListenerNullException e) {
					}
	            }  
	        });
			break;
		default:
			cbCode = 12;
			break;
		}

		SdkCallback.doLoginCallback(cbCode, msg);
	}
}
