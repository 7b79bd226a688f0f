// Stand-in for the UC game SDK (not rebuilt): one VIP privilege and whether the player enjoys it.
package cn.uc.gamesdk.info;

public class PrivilegeInfo {
	private final int enjoy;
	private final int pId;

	public PrivilegeInfo(int enjoy, int pId) {
		this.enjoy = enjoy;
		this.pId = pId;
	}

	public int getEnjoy() {
		return enjoy;
	}

	public int getpId() {
		return pId;
	}
}
