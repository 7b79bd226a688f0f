// Stand-in for the Unity engine's UnityPlayer (not rebuilt): it keeps the game's activity and
// writes each message sent to the game to the "Unity" log.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", object + "." + method + " " + message);
	}
}
