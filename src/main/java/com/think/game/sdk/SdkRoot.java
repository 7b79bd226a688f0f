package com.think.game.sdk;

import android.app.Activity;

import com.think.game.sdk.base.IGameSdk;

/**
 * Keeps the plug-in's activity and the installed IGameSdk, through which the game's scripts
 * reach the SDK.
 */
public class SdkRoot {
	/** 0 logs SDK errors. */
	public static int logLevel = 0;

	private static Activity activity;
	private static IGameSdk gameSdk;

	public static void setActivity(Activity act) {
		activity = act;
	}

	public static void setGameSdk(IGameSdk sdk) {
		gameSdk = sdk;
	}

	public static IGameSdk getGameSdk() {
		return gameSdk;
	}
}
