/*
 * Receives UC's VIP privilege info and only logs it. A nonzero status is logged as a failure. Then
 * a JSON object with status, grade, validity dates and a privilegeList array is built from data
 * and logged. Null data gives "{}". Nothing is forwarded to the game.
 */
package com.drareren.games.sdk.uc;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.info.PrivilegeInfo;
import cn.uc.gamesdk.info.VipInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUCVipInfoListener implements UCCallbackListener<VipInfo> {
	private static final String TAG = "JNI_GetUCVipInfoListener";
	private static GetUCVipInfoListener _instance = null;
	
	public static GetUCVipInfoListener getInstance() {
		if (_instance == null) {
			_instance = new GetUCVipInfoListener();
		}
		return _instance;
	}
	
	@Override
	public void callback(int statuscode, VipInfo data) {
		String texts = "";
		// A failing status does not return early, so the JSON step below still runs.
		if (statuscode != 0) {
			System.out.println("获取会员特权信息失败,失败的代码是:" + statuscode);
			texts = texts + "获取会员特权信息失败,失败的代码是:" + statuscode + "\n";
			Log.d(TAG, texts);
		}
		try {
			JSONObject jdata = new JSONObject();
			if (data != null) {
				jdata.put("status", data.getStatus());
				jdata.put("grade", data.getGrade());
				jdata.put("validFrom", data.getValidFrom());
				jdata.put("validTo", data.getValidTo());
				JSONArray jprivileges = new JSONArray();
				// Each PrivilegeInfo becomes {enjoy, pId}. A null privilege list throws here and
				// is caught below, so only the error is logged.
				for (PrivilegeInfo pi : data.getPrivilegeList()) {
					JSONObject jpi = new JSONObject();
					jpi.put("enjoy", pi.getEnjoy());
					jpi.put("pId", pi.getpId());
					
					jprivileges.put(jpi);
				}
				jdata.put("privilegeList", jprivileges);
			}
			Log.d(TAG, jdata.toString());
		} catch (Throwable e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}
}
