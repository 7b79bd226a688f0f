// Stand-in for the UC game SDK (not rebuilt): the game's parameters handed to initSDK.
package cn.uc.gamesdk.info;

public class GameParamInfo {
	private FeatureSwitch featureSwitch;
	private int gameId;
	private int cpId;
	private int serverId;
	private String serverName;
	private ExInfo exInfo;

	public void setFeatureSwitch(FeatureSwitch featureSwitch) {
		this.featureSwitch = featureSwitch;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getGameId() {
		return gameId;
	}

	public void setCpId(int cpId) {
		this.cpId = cpId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setExInfo(ExInfo exInfo) {
		this.exInfo = exInfo;
	}

	@Override
	public String toString() {
		return "gameId=" + gameId + " cpId=" + cpId + " serverId=" + serverId + " serverName=" + serverName
				+ " featureSwitch=" + featureSwitch + " exInfo=" + (exInfo != null);
	}
}
