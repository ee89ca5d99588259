package app.privacy;

/**
 * 隐私协议相关配置
 */
public class PrivacyTextConfig {
    /**
     * Format marker kept as a string; nothing in these helpers reads it.
     */
    public String formatVersion = "2";

    // 协议名1
    public String protocolName1;
    // 协议跳转的Url1
    public String protocolUrl1;

    // 协议名2
    public String protocolName2;
    // 协议跳转的Url2
    public String protocolUrl2;

    // 协议名3
    public String protocolName3;
    // 协议跳转的Url3
    public String protocolUrl3;

    // 协议跳转的Url4
    public String protocolUrl4;


    // 应用名
    public String appName;
}
