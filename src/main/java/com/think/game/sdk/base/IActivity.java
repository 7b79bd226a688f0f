package com.think.game.sdk.base;

import android.graphics.drawable.Drawable;

/**
 * What a plug-in's activity gives the plug-in layer.
 */
public interface IActivity {
	String getAppName();

	int getAppIconId();

	Drawable getAppIcon();

	Drawable getInfoIcon();

	void InitSdk();

	void setGameSdk();
}
