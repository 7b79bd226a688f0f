// Stand-in for the UC game SDK (not rebuilt): extra game information, none given here.
package cn.uc.gamesdk.info;

public class ExInfo {
}
