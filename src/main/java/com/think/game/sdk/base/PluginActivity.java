package com.think.game.sdk.base;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: once Unity is up, it installs the plug-in's SDK and initialises it.
 */
public abstract class PluginActivity extends UnityPlayerActivity implements IActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setGameSdk();
		InitSdk();
	}
}
