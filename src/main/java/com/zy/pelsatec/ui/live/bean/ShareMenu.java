/*
 * Holds one share-menu entry as a mutable drawable resource id, display name and tag. The string
 * constants are fixed tag values an entry can carry, so callers can match an entry by tag rather
 * than by its visible name.
 */
package com.zy.pelsatec.ui.live.bean;

public class ShareMenu {

    public static final String WECHAT_ITEM = "wechat_item";
    public static final String WECHAT_MOMENTS_ITEM = "wechat_moments_item";
    public static final String QQ_ITEM = "qq_item";
    public static final String QQ_ZONE_ITEM = "qq_zone_item";
    public static final String LINK_ITEM = "link_item";
    public static final String FAMILY_ITEM = "family_item";
    public static final String FRIEND_ITEM = "friend_item";
    public static final String DYNAMIC_ITEM = "dynamic_item";

    private int resourceId;
    private String name;
    private String tag;

    /**
     * Stores the three values exactly as given without any check, so a null name or tag stays
     * null.
     */
    public ShareMenu(int resourceId, String name, String tag) {
        this.resourceId = resourceId;
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTag() {
        return tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
