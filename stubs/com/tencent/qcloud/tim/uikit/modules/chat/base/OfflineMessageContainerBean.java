/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/* Outer push payload: the entity plus routing fields. */
public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
    public String key;
    public String redirectUrl;
    public String pushRecordId;
}
