/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.bean;

import java.io.Serializable;

/* One option entry of a custom message's JSON list. */
public class CustomMessageBean implements Serializable {
    private String title;
    private boolean state;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isState() { return state; }
    public void setState(boolean state) { this.state = state; }
}
