/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.message;

/* JSON payload of a custom IM message (parsed with Gson). */
public class MessageCustom {
    public int actionType;
    public String data;
}
