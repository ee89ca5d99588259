/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.simple.event;

/* EventBus event of the simple chat screens: a SIMPLE_EVENT_TYPE_* type and its data. */
public class SimpleEvent {
    private final int type;
    private Object data;

    public SimpleEvent(int type) {
        this.type = type;
    }

    public SimpleEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() { return type; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }
}
