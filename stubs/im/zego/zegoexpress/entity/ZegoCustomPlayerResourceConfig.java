/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which the registry does not serve: only the members this app calls. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoResourceType;

public class ZegoCustomPlayerResourceConfig {
    public ZegoResourceType beforePublish;
    public ZegoResourceType publishing;
    public ZegoResourceType afterPublish;
}
