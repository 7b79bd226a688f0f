// Stand-in for the UC game SDK (not rebuilt).
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}
