/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component.gift;

import java.io.Serializable;

/* Gift payload of a gift chat message (parsed with Gson). */
public class GiftBean implements Serializable {
    private int giftId;
    private int giftNumber;
    private String desc;
    private String giftIconPath;
    private String giftGifPath;
    private String md5Key;
    private String interactGiftId;
    private Boolean interactReply;
    private int initFragmentItem;

    public int getGiftId() { return giftId; }
    public int getGiftNumber() { return giftNumber; }
    public String getDesc() { return desc; }
    public String getGiftIconPath() { return giftIconPath; }
    public String getGiftGifPath() { return giftGifPath; }
    public String getMd5Key() { return md5Key; }
    public String getInteractGiftId() { return interactGiftId; }
    public Boolean getInteractReply() { return interactReply; }
    public int getInitFragmentItem() { return initFragmentItem; }
}
