/*
 * Tests error and edge paths on a freshly launched plug-in: how the listeners map codes, billing
 * when UCGameSDK is set paid, malformed JSON for pay and enterUI, the exit dialog and how the log
 * level gates submitExtendData errors. Each test reads the "Unity" and "UCGameSDK" logs through
 * GameSession, and its slices skip the messages sent before the step under test.
 */
package com.drareren.game.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import cn.uc.gamesdk.UCGameSDK;

import com.drareren.games.sdk.uc.EnterUIListener;
import com.drareren.games.sdk.uc.InitSdkListener;
import com.drareren.games.sdk.uc.LoginResultListener;
import com.drareren.games.sdk.uc.UCGameSdk;
import com.think.game.sdk.SdkRoot;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The rules and error paths that the game's calls rest on. */
public class BranchesTest extends GameSession {
	@Test
	public void listenersMapUCCodesToGameCodes() {
		// subList(1, ...) below drops the init report that launch sends first, so the list holds
		// only what these calls produce.
		InitSdkListener.getInstance().callback(-100, "init failed");
		// -600 is expected to reach the game as nothing at all, since the next expected line is
		// the -10 login failure.
		LoginResultListener.getInstance().callback(-600, "closed");
		LoginResultListener.getInstance().callback(-10, "not initialised");
		// With null data, -10 is expected to report 12 with a fixed message in place of the
		// missing text, while -5 keeps the SDK's own text.
		EnterUIListener.getInstance().callback(-10, null);
		EnterUIListener.getInstance().callback(-5, "odd");
		// No login has happened, so UCGameSDK answers -11 to the user centre call and the game is
		// expected to get 12 with a fixed message.
		sdk.enterUI("{\"uiType\":205}");
		assertEquals(Arrays.asList(
				"GameSdk.InitSdkCallback {\"code\":12,\"msg\":\"init failed\"}",
				"GameSdk.LoginCallback {\"code\":12,\"msg\":\"not initialised\"}",
				"GameSdk.EnterUICallback {\"code\":12,\"msg\":\"打开SDK界面失败，没有初始化\"}",
				"GameSdk.EnterUICallback {\"code\":12,\"msg\":\"odd\"}",
				"GameSdk.EnterUICallback {\"code\":12,\"msg\":\"打开SDK界面失败，没有登录\"}"),
				game().subList(1, game().size()));
	}

	@Test
	public void paidBillingReportsSuccess() {
		// Login adds a second leading message, so the slices in the tests that log in start at 2.
		sdk.login("");
		// UCGameSDK is one static instance, so paid stays set until GameSession's @After clears
		// it.
		UCGameSDK.defaultSDK().setPaid(true);
		sdk.pay("{\"mount\":6,\"tradeNo\":\"A1\"}");
		// When paid, UCGameSDK answers the charge with -701 and "charged"; the game is expected to
		// see 10 with a fixed text instead.
		sdk.enterUI("{\"uiType\":204}");
		assertEquals(Arrays.asList("GameSdk.PayCallback {\"code\":10,\"msg\":\"paid\"}",
				"GameSdk.EnterUICallback {\"code\":10,\"msg\":\"U点充值完成，返回游戏画面\"}"),
				game().subList(2, game().size()));
	}

	@Test
	public void payWithBadJsonReportsError() {
		sdk.login("");
		// Input that isn't JSON is echoed after a fixed prefix with code 12, and the check below
		// proves UC's pay was never called.
		sdk.pay("not json");
		assertEquals(Arrays.asList("GameSdk.PayCallback {\"code\":12,\"msg\":\"支付错误:not json\"}"),
				game().subList(2, game().size()));
		assertFalse(uc().stream().anyMatch(m -> m.startsWith("pay ")));
	}

	@Test
	public void enterUIWithMissingKeysReportsError() {
		// A missing uiType fails like bad JSON, and the 202 call lacks y, so it fails too and
		// showFloatButton is never reached; the echoed input arrives with its quotes escaped, as
		// org.json escapes them inside a string value.
		sdk.enterUI("{\"x\":1}");
		sdk.enterUI("{\"uiType\":202,\"x\":50,\"visible\":true}");
		assertEquals(Arrays.asList("GameSdk.EnterUICallback {\"code\":12,\"msg\":\"进入界面错误:{\\\"x\\\":1}\"}",
				"GameSdk.EnterUICallback {\"code\":12,\"msg\":\"进入界面错误:{\\\"uiType\\\":202,\\\"x\\\":50,\\\"visible\\\":true}\"}"),
				game().subList(1, game().size()));
		assertFalse(uc().stream().anyMatch(m -> m.startsWith("showFloatButton")));
	}

	@Test
	public void exitDialogOpensOnceUntilContinue() {
		sdk.exitSdk();
		// While the first dialog is open, a second exitSdk opens no new one, so the latest dialog
		// stays the same object.
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		sdk.exitSdk();
		assertEquals(first, ShadowAlertDialog.getLatestAlertDialog());
		first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Called only for its side effect of idling the main looper, so the Continue click has
		// been handled before the next exitSdk.
		game();
		sdk.exitSdk();
		assertFalse(first == ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void badExtendDataIsLoggedOnlyAtLogLevelZero() {
		// At logLevel 0 the unparsable data writes one "SdkRoot" log entry; at level 1 the second
		// call adds none, so the count stays 1.
		UCGameSdk.submitExtendData("loginGameRole", "not json");
		assertEquals(1, ShadowLog.getLogsForTag("SdkRoot").size());
		// logLevel is static and shared by every test, hence the finally that puts it back to 0.
		SdkRoot.logLevel = 1;
		try {
			UCGameSdk.submitExtendData("loginGameRole", "not json");
		} finally {
			SdkRoot.logLevel = 0;
		}
		assertEquals(1, ShadowLog.getLogsForTag("SdkRoot").size());
		assertTrue(uc().stream().noneMatch(m -> m.startsWith("submitExtendData")));
	}
}
