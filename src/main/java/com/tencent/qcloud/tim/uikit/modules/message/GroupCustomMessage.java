/*
 * Holds a single public type string for a custom group message payload.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class GroupCustomMessage {
    public String type;
}
