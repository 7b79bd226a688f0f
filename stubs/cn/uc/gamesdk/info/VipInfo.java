// Stand-in for the UC game SDK (not rebuilt): the player's VIP status, grade, term and privileges.
package cn.uc.gamesdk.info;

import java.util.List;

public class VipInfo {
	private final int status;
	private final int grade;
	private final String validFrom;
	private final String validTo;
	private final List<PrivilegeInfo> privilegeList;

	public VipInfo(int status, int grade, String validFrom, String validTo, List<PrivilegeInfo> privilegeList) {
		this.status = status;
		this.grade = grade;
		this.validFrom = validFrom;
		this.validTo = validTo;
		this.privilegeList = privilegeList;
	}

	public int getStatus() {
		return status;
	}

	public int getGrade() {
		return grade;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public String getValidTo() {
		return validTo;
	}

	public List<PrivilegeInfo> getPrivilegeList() {
		return privilegeList;
	}
}
