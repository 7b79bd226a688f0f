/*
 * Adapts UC's game SDK to the framework's IGameSdk interface, and many UC calls are posted to the
 * Unity activity's UI thread. Login, pay and exit pass their results to listener singletons, which
 * report back through SdkCallback. enterUI dispatches on a JSON uiType. Its create-float-button
 * case also stores role fields on this instance and submits them to UC. The static isGetExitUI
 * flag, shared with UcExitsdkListener, stops exitSdk from opening a second exit dialog.
 */
package com.drareren.games.sdk.uc;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.PaymentInfo;

import com.think.game.sdk.SdkRoot;
import com.think.game.sdk.base.IGameSdk;
import com.think.game.sdk.base.SdkCallback;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class UCGameSdk implements IGameSdk {

	/**
	 * These role fields are filled only by the createFloatButton case of enterUI and read by
	 * ucSdkSubmitExtendData. Until then they hold 0 and null.
	 */
	int rolelevel;
	String rolename;
	String serverId;
	String servername;
	String uid;
	
	public static final int LOGLEVEL_ERROR = 0;
	public static final int LOGLEVEL_WARN = 1;
	public static final int LOGLEVEL_DEBUG = 2;
	
	public static final int ORIENTATION_PORTRAIT = 0;
	public static final int ORIENTATION_LANDSCAPE = 1;
	
	/**
	 * These are the uiType values that enterUI accepts. Any other value is ignored without a
	 * callback.
	 */
	public static final int EnterUI_createFloatButton = 201;
	public static final int EnterUI_showFloatButton = 202;
	public static final int EnterUI_destroyFloatButton = 203;
	public static final int EnterUI_uPointCharge = 204;
	public static final int EnterUI_enterUserCenter = 205;

	/**
	 * Static guard that allows one exit dialog at a time. UcExitsdkListener clears it when the
	 * player cancels, and exitSdk clears it when UC's exit call fails.
	 */
	public static boolean isGetExitUI = false;
	
	@Override
	public int getSdkType() {
		return 1042;
	}

	@Override
	public void initSdk(String info) {
		// The info argument is ignored. This only resets UC's log level to ERROR and the
		// orientation to landscape, while the full UC initialization happens in
		// KingLandsPluginActivity.InitSdk.
		UCGameSDK.defaultSDK().setLogLevel(UCLogLevel.ERROR);
		UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
	}

	@Override
	public void login(String info) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){  
		      @Override  
		      public void run() {
		        try {
					// The result arrives in LoginResultListener. A null-listener exception is
					// swallowed, and then no login callback is made.
					UCGameSDK.defaultSDK().login(UnityPlayer.currentActivity, LoginResultListener.getInstance());
				} catch (UCCallbackListenerNullException e) {
				}
		     }  
		});
	}

	@Override
	public void logout() {
		try {
			// The result arrives in LogoutListener, set as UC's logout notify listener.
			UCGameSDK.defaultSDK().logout();
		} catch (Exception e) {
		}
	}

	@Override
	public void pay(final String info) {
		try {
			// info must be JSON with an int "mount" and a string "tradeNo". For example,
			// {"mount":6,"tradeNo":"A1"} pays amount 6 with A1 as custom info. Bad JSON, a
			// missing key or a failing UC call reports 12 together with the raw info string.
			JSONObject jobj = new JSONObject(info);
			final int mount = jobj.getInt("mount");
			final String tradeNo = jobj.getString("tradeNo");

			// Parsing runs on the caller's thread, so bad input is reported at once, while the UC
			// pay call runs later on the UI thread.
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					PaymentInfo payInfo = new PaymentInfo();
					payInfo.setAllowContinuousPay(true);
					payInfo.setAmount(mount);
					// The server id is the configured UcConstant.serverId. Role and grade are sent
					// empty.
					payInfo.setServerId(UcConstant.serverId);
					payInfo.setRoleId("");
					payInfo.setRoleName("");
					payInfo.setGrade("");
					payInfo.setCustomInfo(tradeNo);
					try {
						// The result arrives in PayListener. Errors are caught inside the runnable
						// because the outer catch cannot see exceptions raised after the task is
						// posted.
						UCGameSDK.defaultSDK().pay(UnityPlayer.currentActivity.getApplicationContext(), payInfo, PayListener.getInstance());
					} catch (Exception e) {
						SdkCallback.doPayCallback(12, "支付错误:" + info);
					}
				}
			});
		} catch (Exception e) {
			SdkCallback.doPayCallback(12, "支付错误:" + info);
		}
	}

	@Override
	public void enterUI(final String info) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {  
			@Override
			public void run() {
				// info must be JSON with an int uiType. Parse errors, a missing uiType, or a
				// missing x, y or visible for 202 report 12 with the raw info. For example,
				// {"uiType":202,"x":10,"y":40,"visible":true} shows the button at (10, 40).
				int uiType = 0;
				try {
					JSONObject jobj = new JSONObject(info);
					uiType = jobj.getInt("uiType");
					switch (uiType) {
					case EnterUI_enterUserCenter:
						enterUserCenter();
						break;
					case EnterUI_uPointCharge:
						uPointCharge();
						break;
					case EnterUI_createFloatButton:
						Log.i("gameSdk","1111");
						rolename = jobj.optString("roleName");
						Log.i("gameSdk","22222" + rolename);
						servername = jobj.optString("serverName");
						Log.i("gameSdk","3333" + servername);
						// Missing string fields become empty strings, and a missing level becomes
						// 1.
						rolelevel = jobj.optInt("level", 1);
						Log.i("gameSdk","4444" + rolelevel);
						serverId = jobj.optString("serverId");
						Log.i("gameSdk","55555" + serverId);
						uid = jobj.optString("uid");
						
						Log.i("GameSdk=","roleId = " + uid
								+ "roleName = " + rolename + "roleLevel = " + rolelevel
								+ "serverId = "	+ serverId
								+ "servername = " + servername);
						// Extend data is submitted before the button is created, using the fields
						// just stored.
						ucSdkSubmitExtendData();
						// createFloatButton posts another UI-thread task even though this code
						// already runs on the UI thread, so creation happens after this task
						// finishes.
						createFloatButton();
						break;
					case EnterUI_showFloatButton:
						int x = jobj.getInt("x");
						int y = jobj.getInt("y");
						boolean visible = jobj.getBoolean("visible");
						// The int coordinates widen to float for showFloatButton.
						showFloatButton(x, y, visible);
						break;
					case EnterUI_destroyFloatButton:
						destroyFloatButton();
						break;
					}
				} catch (Exception e) {
					SdkCallback.doEnterUICallback(12, "进入界面错误:" + info);
				}
			}  
		});
	}
	
	/**
	 * Sends the stored role as UC's loginGameRole extend data, with uid as roleId and serverId as
	 * zoneId. Any exception is swallowed, so a failed submit makes no callback.
	 */
	private void ucSdkSubmitExtendData() {
		try {
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", uid);
			jsonExData.put("roleName", rolename);
			jsonExData.put("roleLevel", rolelevel);
			jsonExData.put("zoneId", serverId);
			jsonExData.put("zoneName", servername);
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);

			Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
			Log.i("GameSdk","roleId = " + uid
					+ "roleName = " + rolename + "roleLevel = " + rolelevel
					+ "serverId = "	+ serverId
					+ "servername = " + servername);
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
	}
	
	@Override
	public void onPause() {
	}
	
	@Override
	public void onDestroy() {
	}

	@Override
	public void exitSdk() {
		//退出界面只请求一次，取消退出或请求失败后才可再次请求
		if(!isGetExitUI)
		{
			// The flag is set before the task is posted, so a second exitSdk call made before UC
			// answers is ignored.
			isGetExitUI = true;
			Log.e("UCGameSDK","exitSdk++++++");
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.e("UCGameSDK","exitSdk");
					try {
						UCGameSDK.defaultSDK().exitSDK(UnityPlayer.currentActivity, UcExitsdkListener.getInstance());
					}catch (Exception e) {
						Log.e("UCGameSDK","exitSdk err:" + e.getMessage());
						isGetExitUI = false;
					}
				}  
			});
		}
	}

	@Override
	public String getExtraValue(int valueType) {
		// Types 0, 101 and 102 return UC's session id, and 102 also logs it. Any other type
		// returns an empty string.
		String sid = "";
		switch (valueType) {
		case 0:
		case 101:
			sid = UCGameSDK.defaultSDK().getSid();
			break;
		case 102:
			sid = UCGameSDK.defaultSDK().getSid();
			Log.i("GameSdk", "sid = " + sid);
			break;
		}
		
		return sid;
	}
	

	/**
	 * 创建浮标，游戏可根据自身游戏情况适时调用
	 */
	void createFloatButton() {
		//该操作为调用SDK需在Main线程中执行
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){  
		      @Override  
		      public void run() {
		    	  try {
		    		  // UC creation errors are swallowed, so no callback reports a failed
		    		  // creation.
		    		  UCGameSDK.defaultSDK().createFloatButton(UnityPlayer.currentActivity, EnterUIListener.getInstance());
		    	  } catch (UCCallbackListenerNullException e) {
		    	  } catch (UCFloatButtonCreateException e) {
		    	  }
		     }  
		});
			
	}
	
	/**
	 * 设置浮标的显示位置及是否可见，游戏可根据自身游戏情况适时调用
	 */
	void showFloatButton(final float x,final float y,final boolean visible) {
		//确保执行在主线程
		try {
			// The outer catch covers only posting the task. UC errors inside the task are caught
			// there.
			UnityPlayer.currentActivity.runOnUiThread(new Runnable(){  
		      @Override  
		      public void run() {
		    	  try {
		    		  UCGameSDK.defaultSDK().showFloatButton(UnityPlayer.currentActivity, x, y, visible);
				  } catch (UCCallbackListenerNullException e) {
				  }
		     }  
			});
		} 
		catch (final Exception e) {
		}
	}
	
	/**
	 * 销毁浮标，游戏可根据自身游戏情况适时调用
	 */
	static void destroyFloatButton() {
		//该操作为调用SDK需在Main线程中执行
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){  
	      @Override  
	      public void run() {
	    	  // The method is static, which lets UcExitsdkListener call it without an instance
	    	  // once exit is confirmed.
	    	  UCGameSDK.defaultSDK().destoryFloatButton(UnityPlayer.currentActivity);
	     }  
		});
	}

	/**
	 * 通知SDK区服及角色信息
	 * @param zoneName 区服名称
	 * @param roleId 角色ID
	 * @param roleName 角色名称
	 */
	public static void notifyZone(String zoneName, String roleId, String roleName) {
		// Calls UC directly on the caller's thread with no exception handling.
		UCGameSDK.defaultSDK().notifyZone(zoneName, roleId, roleName);
	}
	
	/**
	 * 使用U点充值
	 */
	void uPointCharge() {
		//该操作为调用SDK需在Main线程中执行
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){  
		      @Override  
		      public void run() {
		        try {
					// The 0 is passed to UC as is. The result arrives in UPointChargeListener,
					// which reports through the enter-UI callback.
					UCGameSDK.defaultSDK().uPointCharge(UnityPlayer.currentActivity, 0, UPointChargeListener.getInstance());
				} catch (UCCallbackListenerNullException e) {
				}
		     }  
		});
	}
	/**
	 * 进入用户中心
	 */
	void enterUserCenter() {
		try {
			// Uses the application context, not the activity. Results arrive in EnterUIListener,
			// and exceptions are swallowed.
			UCGameSDK.defaultSDK().enterUserCenter(UnityPlayer.currentActivity.getApplicationContext(), EnterUIListener.getInstance());
		} catch (Exception e) {
		}
	}

	/**
	 * 提交游戏扩展数据到服务器
	 * @param dataType 接口名称
	 * @param dataStr 参数列表
	 */
	public static void submitExtendData(String dataType, String dataStr) {
		try {
			// dataStr must be a JSON object string. Parse or UC errors are only logged, and only
			// when SdkRoot.logLevel is 0.
			JSONObject data = new JSONObject(dataStr);
			UCGameSDK.defaultSDK().submitExtendData(dataType, data);
		}
		catch (Exception ex) {
			if (SdkRoot.logLevel == 0) {
				Log.e("SdkRoot", "ucSdk submit extend data error: " + ex.getMessage(), ex);
			}
		}
	}
	
	/**
	 * 是否为会员
	 */
	public static void isUCVip() {
		try {
			// The answer is only logged, by IsUCVipListener. Errors are logged only when
			// SdkRoot.logLevel is 0.
			UCGameSDK.defaultSDK().isUCVip(UnityPlayer.currentActivity.getApplicationContext(), IsUCVipListener.getInstance());
		} catch (Exception ex) {
			if (SdkRoot.logLevel == 0) {
				Log.e("SdkRoot", "is uc vip error: " + ex.getMessage(), ex);
			}
		}
	}
	
	/**
	 * 获取会员特权信息
	 */
	public static void getUCVipInfo() {
		try {
			// The info is only logged, by GetUCVipInfoListener. Errors are logged only when
			// SdkRoot.logLevel is 0.
			UCGameSDK.defaultSDK().getUCVipInfo(UnityPlayer.currentActivity.getApplicationContext(), GetUCVipInfoListener.getInstance());
		} catch (Exception ex) {
			if (SdkRoot.logLevel == 0) {
				Log.e("SdkRoot", "get uc vip info error: " + ex.getMessage(), ex);
			}
		}
	}
}
