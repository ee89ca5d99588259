/* Stand-in for NetEase HTProtect (com.netease.htprotect), a security SDK the registry does not serve: only the members this app calls. It detects nothing and issues no tokens. */
package com.netease.htprotect;

import java.util.HashMap;
import java.util.Map;

public class HTProtectConfig {
    private int serverType;
    private String channel;
    private final Map<String, String> extraData = new HashMap<>();

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setExtraData(String key, String value) {
        extraData.put(key, value);
    }
}
