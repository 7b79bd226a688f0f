/*
 * Each public method names the matching method on the game's "GameSdk" object and hands the code
 * and message to send, which wraps them in JSON and posts them with UnitySendMessage; no state is
 * kept between calls.
 */
package com.think.game.sdk.base;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

/**
 * Hands each SDK result to the game's "GameSdk" object as {"code":..,"msg":..}.
 */
public class SdkCallback {
	public static void doInitSdkCallback(int code, String msg) {
		send("InitSdkCallback", code, msg);
	}

	public static void doLoginCallback(int code, String msg) {
		send("LoginCallback", code, msg);
	}

	public static void doLogoutCallback(int code, String msg) {
		send("LogoutCallback", code, msg);
	}

	public static void doPayCallback(int code, String msg) {
		send("PayCallback", code, msg);
	}

	public static void doEnterUICallback(int code, String msg) {
		send("EnterUICallback", code, msg);
	}

	public static void doExitSdkCallback(int code, String msg) {
		send("ExitSdkCallback", code, msg);
	}

	public static void doDialogCallback(int code, String msg) {
		send("DialogCallback", code, msg);
	}

	private static void send(String method, int code, String msg) {
		JSONObject jobj = new JSONObject();
		// put declares JSONException, which is swallowed so a message is still sent; a null msg
		// makes org.json drop the key, so code 12 with a null msg goes out as {"code":12}.
		try {
			jobj.put("code", code);
			jobj.put("msg", msg);
		} catch (Exception e) {
		}
		UnityPlayer.UnitySendMessage("GameSdk", method, jobj.toString());
	}
}
