/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private boolean showRead;
    private String appCacheDir;
    private boolean testEnv;
    /* No caller switches calls off, so they stay supported as in the kit's default setup. */
    private boolean supportAVCall = true;
    private String userSig;
    private String userNickname;
    private String userFaceUrl;

    public boolean isShowRead() { return showRead; }
    public void setShowRead(boolean showRead) { this.showRead = showRead; }
    public String getAppCacheDir() { return appCacheDir; }
    public void setAppCacheDir(String appCacheDir) { this.appCacheDir = appCacheDir; }
    public boolean isTestEnv() { return testEnv; }
    public void setTestEnv(boolean testEnv) { this.testEnv = testEnv; }
    public boolean isSupportAVCall() { return supportAVCall; }
    public String getUserSig() { return userSig; }
    public void setUserSig(String userSig) { this.userSig = userSig; }
    public String getUserNickname() { return userNickname; }
    public void setUserNickname(String userNickname) { this.userNickname = userNickname; }
    public String getUserFaceUrl() { return userFaceUrl; }
    public void setUserFaceUrl(String userFaceUrl) { this.userFaceUrl = userFaceUrl; }
}
