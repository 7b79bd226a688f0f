/*
 * Handles the answer from UC's exit dialog opened by UCGameSdk.exitSdk. Code -703 clears
 * UCGameSdk.isGetExitUI so exit can be requested again. -702 destroys the float button and reports
 * 10 to the exit callback. Other codes do nothing and leave the flag set.
 */
package com.drareren.games.sdk.uc;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

import com.think.game.sdk.base.SdkCallback;

public class UcExitsdkListener implements UCCallbackListener<String> {

    private static UcExitsdkListener _instance = null;

    public static UcExitsdkListener getInstance() {
        if (_instance == null) {
            _instance = new UcExitsdkListener();
        }
        return _instance;
    }

    @Override
    public void callback(int code, String msg) {
        try {
            if (-703 == code) {
                //不退出sdk
                UCGameSdk.isGetExitUI = false;
            } else if(-702 == code) {
                //退出sdk
                Log.e("UCGameSDK","退出SDK");
                // The flag stays set after -702, so later exitSdk calls are ignored.
                UCGameSdk.destroyFloatButton();
                SdkCallback.doExitSdkCallback(10, "退出成功");
            }
        } catch (Exception e) {
            Log.e("UCGameSDK","exitSdk err:" + e.getMessage());
        }
    }
}
