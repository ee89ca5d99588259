/*
 * Single callback invoked with no arguments to report success.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

public interface IPermissionsCallBack {

    void success();
}
