// Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt). It keeps the
// sign-in state on this machine, answers with the codes its callers handle and records every
// other call in the "UCGameSDK" log. Its billing answers unpaid unless a test's own call sets
// it paid.
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;
import cn.uc.gamesdk.info.PrivilegeInfo;
import cn.uc.gamesdk.info.VipInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static final int SUCCESS = 0;
	private static final int NO_INIT = -10;
	private static final int NO_LOGIN = -11;
	private static final int INIT_FAIL = -100;
	private static final int UNPAID = -1;
	private static final int UPOINT_CHARGE_DONE = -701;
	private static final int SDK_EXIT = -702;
	private static final int SDK_EXIT_CONTINUE = -703;

	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK sdk = new UCGameSDK();

	private boolean initialised;
	private String sid = "";
	private boolean paid;
	private UCCallbackListener<String> logoutListener;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	/** Billing answers unpaid until a test's own call sets this. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void setLogLevel(UCLogLevel level) {
		Log.i(TAG, "setLogLevel " + level);
	}

	public void setOrientation(UCOrientation orientation) {
		Log.i(TAG, "setOrientation " + orientation);
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) {
		logoutListener = listener;
		Log.i(TAG, "setLogoutNotifyListener " + listener);
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.i(TAG, "setLoginUISwitch " + type);
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "initSDK " + level + " debug=" + debug + " " + info);
		sid = "";
		initialised = info.getGameId() != 0;
		if (initialised) {
			listener.callback(SUCCESS, "init done");
		} else {
			listener.callback(INIT_FAIL, "init failed: no game id");
		}
	}

	public void login(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		if (!initialised) {
			listener.callback(NO_INIT, "not initialised");
			return;
		}
		// Sign-in succeeds at once with a random session id and shows no login screen, unlike the
		// UC SDK, which has the player sign in.
		sid = UUID.randomUUID().toString();
		listener.callback(SUCCESS, "login done");
	}

	public void logout() throws UCCallbackListenerNullException {
		check(logoutListener);
		if (sid.isEmpty()) {
			logoutListener.callback(NO_LOGIN, "not logged in");
			return;
		}
		sid = "";
		logoutListener.callback(SUCCESS, "logout done");
	}

	public String getSid() {
		return sid;
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		if (sid.isEmpty()) {
			throw new UCFloatButtonCreateException("not logged in");
		}
		// The button is only logged and nothing is drawn, unlike the UC SDK, which puts a floating
		// button on the screen.
		Log.i(TAG, "createFloatButton");
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "showFloatButton " + x + "," + y + " visible=" + visible);
	}

	public void destoryFloatButton(Activity activity) {
		Log.i(TAG, "destoryFloatButton");
	}

	public void notifyZone(String zoneName, String roleId, String roleName) {
		Log.i(TAG, "notifyZone " + zoneName + " " + roleId + " " + roleName);
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		if (ready(listener, "not initialised", "not logged in")) {
			Log.i(TAG, "pay " + info);
			listener.callback(paid ? SUCCESS : UNPAID, paid ? "paid" : "not paid");
		}
	}

	public void uPointCharge(Activity activity, int serverId, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		if (ready(listener, "not initialised", "not logged in")) {
			listener.callback(paid ? UPOINT_CHARGE_DONE : UNPAID, paid ? "charged" : "not charged");
		}
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		if (ready(listener, "not initialised", "not logged in")) {
			listener.callback(SUCCESS, "user center left");
		}
	}

	public void isUCVip(Context context, UCCallbackListener<Boolean> listener)
			throws UCCallbackListenerNullException {
		if (ready(listener, null, null)) {
			listener.callback(SUCCESS, paid);
		}
	}

	public void getUCVipInfo(Context context, UCCallbackListener<VipInfo> listener)
			throws UCCallbackListenerNullException {
		if (ready(listener, null, null)) {
			List<PrivilegeInfo> privileges = new ArrayList<PrivilegeInfo>();
			if (paid) {
				privileges.add(new PrivilegeInfo(1, 1));
			}
			listener.callback(SUCCESS, new VipInfo(paid ? 1 : 0, paid ? 1 : 0, "", "", privileges));
		}
	}

	public void exitSDK(Activity activity, final UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(SDK_EXIT, "exit");
					}
				})
				.setNegativeButton("Continue", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(SDK_EXIT_CONTINUE, "continue");
					}
				})
				.show();
	}

	/** Answers -10 or -11 to the listener, with the given data, and false when the player can't be served yet. */
	private <T> boolean ready(UCCallbackListener<T> listener, T noInit, T noLogin)
			throws UCCallbackListenerNullException {
		check(listener);
		if (!initialised) {
			listener.callback(NO_INIT, noInit);
		} else if (sid.isEmpty()) {
			listener.callback(NO_LOGIN, noLogin);
		} else {
			return true;
		}
		return false;
	}

	private static void check(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("listener is null");
		}
	}
}
