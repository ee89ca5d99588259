/* Stand-in for Tencent Beacon (com.tencent.tmsbeacon), which the registry does not serve: only the members this app calls. Reports nothing. */
package com.tencent.tmsbeacon.module;

public class StatModule {
    public void reportPageDuration(String pageName, long durationMillis, long endTimeMillis) {
    }
}
