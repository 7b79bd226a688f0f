/*
 * One test for each IGameSdk call and each static UCGameSdk call that the game's scripts make,
 * each on a fresh launch. The assertions read the messages sent to the game and the calls recorded
 * by UCGameSDK, which answers unpaid unless a test sets it otherwise.
 */
package com.drareren.game.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import cn.uc.gamesdk.UCGameSDK;

import com.drareren.games.sdk.uc.UCGameSdk;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** One test for each call that the game's scripts make, through the plug-in. */
public class ScriptCallsTest extends GameSession {
	@Test
	public void startInstallsUCGameSdkAndReportsInit() {
		assertTrue(sdk instanceof UCGameSdk);
		// Launch alone sends this as the first game message; UCGameSDK answers "init done" only
		// when the game id passed to initSDK is nonzero.
		assertEquals("GameSdk.InitSdkCallback {\"code\":10,\"msg\":\"init done\"}", game().get(0));
	}

	@Test
	public void initSdkSetsErrorLogLevelAndLandscape() {
		sdk.initSdk("");
		// Even an empty info string yields error logging and landscape orientation in UC's log.
		assertTrue(uc().containsAll(Arrays.asList("setLogLevel ERROR", "setOrientation LANDSCAPE")));
	}

	@Test
	public void loginShowsFloatButtonAndReportsSuccess() {
		sdk.login("");
		assertTrue(game().contains("GameSdk.LoginCallback {\"code\":10,\"msg\":\"login done\"}"));
		// With no position given, the float button is expected at 100,20 and visible.
		assertTrue(uc().containsAll(Arrays.asList("createFloatButton", "showFloatButton 100.0,20.0 visible=true")));
	}

	@Test
	public void logoutReportsDoneThenNotLoggedIn() {
		sdk.login("");
		// The first logout clears the sid and reports 10; the second finds it empty, so UCGameSDK
		// answers -11 "not logged in" and LogoutListener turns that into 12.
		sdk.logout();
		sdk.logout();
		assertTrue(game().contains("GameSdk.LogoutCallback {\"code\":10,\"msg\":\"logout done\"}"));
		assertTrue(game().contains("GameSdk.LogoutCallback {\"code\":12,\"msg\":\"not logged in\"}"));
	}

	@Test
	public void payIsUnpaid() {
		sdk.login("");
		sdk.pay("{\"mount\":6,\"tradeNo\":\"A1\"}");
		// mount 6 arrives as amount 6.0 and tradeNo A1 as customInfo; unpaid, UCGameSDK answers -1
		// and the game gets 12 with that text.
		assertTrue(uc().stream().anyMatch(m -> m.startsWith("pay amount=6.0 customInfo=A1")));
		assertTrue(game().contains("GameSdk.PayCallback {\"code\":12,\"msg\":\"not paid\"}"));
	}

	@Test
	public void enterUI201SubmitsRoleAndCreatesFloatButton() {
		sdk.login("");
		sdk.enterUI("{\"uiType\":201,\"roleName\":\"hero\",\"serverName\":\"s1\",\"serverId\":\"1\",\"uid\":\"7\"}");
		// The game's fields are renamed for UC: uid to roleId, serverId to zoneId and serverName
		// to zoneName, with roleLevel 1 though none was given; login comes first because
		// createFloatButton throws when no sid is set.
		assertTrue(uc().contains("submitExtendData loginGameRole "
				+ "{\"roleId\":\"7\",\"roleName\":\"hero\",\"roleLevel\":1,\"zoneId\":\"1\",\"zoneName\":\"s1\"}"));
		// The float button is created after the role data is submitted.
		assertEquals("createFloatButton", uc().get(uc().size() - 1));
	}

	@Test
	public void enterUI202ShowsAnd203DestroysFloatButton() {
		// No login is needed, because showFloatButton and destoryFloatButton check no sign-in
		// state, and x, y and visible pass through unchanged.
		sdk.enterUI("{\"uiType\":202,\"x\":50,\"y\":60,\"visible\":false}");
		sdk.enterUI("{\"uiType\":203}");
		assertTrue(uc().containsAll(Arrays.asList("showFloatButton 50.0,60.0 visible=false", "destoryFloatButton")));
	}

	@Test
	public void enterUI204ChargeIsUnpaid() {
		sdk.login("");
		sdk.enterUI("{\"uiType\":204}");
		// Unpaid, the charge answers -1 "not charged", which reaches the game as 12 with that
		// text.
		assertEquals(Arrays.asList("GameSdk.EnterUICallback {\"code\":12,\"msg\":\"not charged\"}"),
				game().subList(2, game().size()));
	}

	@Test
	public void enterUI205UserCenterReturns() {
		sdk.login("");
		sdk.enterUI("{\"uiType\":205}");
		// UCGameSDK answers 0 "user center left", yet the game is expected to get 10 with a fixed
		// text.
		assertTrue(game().contains("GameSdk.EnterUICallback {\"code\":10,\"msg\":\"SDK界面正常退出\"}"));
	}

	@Test
	public void enterUIBadJsonReportsErrorAndUnknownTypeNothing() {
		// uiType 999 sends nothing to the game, while text that isn't JSON reports 12, so only one
		// message follows the init report.
		sdk.enterUI("{\"uiType\":999}");
		sdk.enterUI("not json");
		assertEquals(Arrays.asList("GameSdk.EnterUICallback {\"code\":12,\"msg\":\"进入界面错误:not json\"}"),
				game().subList(1, game().size()));
	}

	@Test
	public void exitSdkContinueThenExit() {
		sdk.exitSdk();
		// Continue sends no ExitSdkCallback; Exit sends 10 with a fixed text and also destroys the
		// float button.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertFalse(game().stream().anyMatch(m -> m.startsWith("GameSdk.ExitSdkCallback")));
		sdk.exitSdk();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(game().contains("GameSdk.ExitSdkCallback {\"code\":10,\"msg\":\"退出成功\"}"));
		assertTrue(uc().contains("destoryFloatButton"));
	}

	@Test
	public void extraValuesGiveTheSid() {
		sdk.login("");
		// Login sets the sid to a random UUID, so it can't be empty.
		String sid = UCGameSDK.defaultSDK().getSid();
		assertFalse(sid.isEmpty());
		// Types 0, 101 and 102 all return the sid, and 7 returns the empty string.
		assertEquals(Arrays.asList(sid, sid, sid, ""), Arrays.asList(
				sdk.getExtraValue(0), sdk.getExtraValue(101), sdk.getExtraValue(102), sdk.getExtraValue(7)));
		assertEquals(1042, sdk.getSdkType());
	}

	@Test
	public void notifyZoneAndSubmitExtendDataReachUC() {
		UCGameSdk.notifyZone("s1", "7", "hero");
		UCGameSdk.submitExtendData("loginGameRole", "{\"roleId\":\"7\"}");
		assertTrue(uc().containsAll(Arrays.asList("notifyZone s1 7 hero", "submitExtendData loginGameRole {\"roleId\":\"7\"}")));
	}

	@Test
	public void vipQueriesLogTheUnpaidStatus() {
		sdk.login("");
		// Both answers go to logs tagged by listener class rather than to the game; unpaid gives
		// false and a VipInfo with status and grade 0, empty dates and no privileges.
		UCGameSdk.isUCVip();
		UCGameSdk.getUCVipInfo();
		assertEquals("current user vip status is :false\n", log("JNI_IsUCVipListener").get(0));
		assertEquals("{\"status\":0,\"grade\":0,\"validFrom\":\"\",\"validTo\":\"\",\"privilegeList\":[]}",
				log("JNI_GetUCVipInfoListener").get(0));
	}
}
