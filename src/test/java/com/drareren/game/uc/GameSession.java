/*
 * Base of the Robolectric tests: before each test it launches KingLandsPluginActivity through
 * Robolectric's lifecycle and takes the IGameSdk that the launch left in SdkRoot, and after each
 * test it sets UCGameSDK unpaid again. log, game and uc return the whole log of one tag after
 * running pending main-looper work, so list indices count from the first message.
 */
package com.drareren.game.uc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.uc.gamesdk.UCGameSDK;

import com.drareren.games.sdk.uc.UCGameSdk;
import com.think.game.sdk.SdkRoot;
import com.think.game.sdk.base.IGameSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches the plug-in as Android does and reads what reached the game ("Unity" log) and UC
 * ("UCGameSDK" log).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameSession {
	IGameSdk sdk;

	@Before
	public void launch() {
		// A static field, so it is set back to false before each launch rather than carrying over
		// from an earlier test.
		UCGameSdk.isGetExitUI = false;
		Robolectric.buildActivity(KingLandsPluginActivity.class).setup();
		sdk = SdkRoot.getGameSdk();
	}

	@After
	public void unpaid() {
		UCGameSDK.defaultSDK().setPaid(false);
	}

	static List<String> log(String tag) {
		// Idling first runs work posted to the main thread, so log lines from that work are
		// present before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	static List<String> game() {
		return log("Unity");
	}

	static List<String> uc() {
		return log("UCGameSDK");
	}
}
