/*
 * Android activity plugin that connects the host framework to the UC SDK. InitSdk registers this
 * activity with SdkRoot, configures UC's shared SDK instance (debug logging, landscape, login
 * widget, logout listener) and starts UC initialization with the game parameters from UcConstant.
 * setGameSdk installs a UCGameSdk as the framework's game SDK. The init result arrives later in
 * InitSdkListener. The app name and icon getters return null or 0.
 */
package com.drareren.game.uc;

import android.graphics.drawable.Drawable;

import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.ExInfo;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;

import com.drareren.games.sdk.uc.InitSdkListener;
import com.drareren.games.sdk.uc.LogoutListener;
import com.drareren.games.sdk.uc.UCGameSdk;
import com.drareren.games.sdk.uc.UcConstant;
import com.think.game.sdk.SdkRoot;
import com.think.game.sdk.base.IActivity;
import com.think.game.sdk.base.PluginActivity;
import com.think.game.sdk.base.SdkCallback;

public class KingLandsPluginActivity extends PluginActivity implements IActivity {
	@Override
	public String getAppName() {
		return null;
	}

	@Override
	public int getAppIconId() {
		return 0;
	}

	@Override
	public Drawable getAppIcon() {
		return null;
	}

	@Override
	public Drawable getInfoIcon() {
		return null;
	}

	@Override
	public void InitSdk() {
		// The activity is registered before any UC call that could throw.
		SdkRoot.setActivity(this);
		try {
			UCLogLevel ucloglevel = UCLogLevel.DEBUG;
			UCGameSDK.defaultSDK().setLogLevel(ucloglevel);
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);

			GameParamInfo gp = new GameParamInfo();
			gp.setFeatureSwitch(new FeatureSwitch(true, false));
			gp.setGameId(UcConstant.gameId);
			gp.setCpId(UcConstant.cpId);
			gp.setServerId(UcConstant.serverId);
			gp.setServerName(UcConstant.serverName);
			gp.setExInfo(new ExInfo());
			// Logout results from UCGameSdk.logout arrive through this listener.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(LogoutListener.getInstance());
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
			// Initialization is asynchronous: its result code goes to InitSdkListener, which
			// forwards it to SdkCallback. The same DEBUG level set above is passed again here.
			UCGameSDK.defaultSDK().initSDK(this, ucloglevel, false, gp, InitSdkListener.getInstance());
		} catch (Exception e) {
			// Any exception during configuration or the init call is reported through the dialog
			// callback with code 3 and a fixed message.
			SdkCallback.doDialogCallback(3, "初始化参数设置错误!");
		}
	}

	@Override
	public void setGameSdk() {
		SdkRoot.setGameSdk(new UCGameSdk());
	}
}
