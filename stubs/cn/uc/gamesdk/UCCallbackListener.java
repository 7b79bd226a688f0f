// Stand-in for the UC game SDK (not rebuilt).
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
