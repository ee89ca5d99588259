/* Stand-in for ShareTrace (cn.net.shoot.sharetracesdk), which the registry does not serve: only the members this app calls. */
package cn.net.shoot.sharetracesdk;

public class AppData {
    private final String channel;
    private final String paramsData;

    public AppData(String channel, String paramsData) {
        this.channel = channel;
        this.paramsData = paramsData;
    }

    public String getChannel() {
        return channel;
    }

    public String getParamsData() {
        return paramsData;
    }

    @Override
    public String toString() {
        return "AppData{channel=" + channel + ", paramsData=" + paramsData + "}";
    }
}
