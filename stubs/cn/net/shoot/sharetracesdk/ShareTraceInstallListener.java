/* Stand-in for ShareTrace (cn.net.shoot.sharetracesdk), which the registry does not serve: only the members this app calls. */
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData appData);

    void onError(int code, String message);
}
