package com.think.game.sdk.base;

/**
 * The calls that the game's scripts make on the installed SDK.
 */
public interface IGameSdk {
	int getSdkType();

	void initSdk(String info);

	void login(String info);

	void logout();

	void pay(String info);

	void enterUI(String info);

	void onResume();

	void onPause();

	void onDestroy();

	void exitSdk();

	String getExtraValue(int valueType);
}
