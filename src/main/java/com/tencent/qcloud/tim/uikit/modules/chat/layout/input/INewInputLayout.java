package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.widget.EditText;

/**
 * 输入框界面接口
 */
public interface INewInputLayout {

    /**
     * 设置是否禁用表情输入
     */
    void disableEmojiInput(boolean disable);

    /**
     * 设置是否禁用图片发送事件
     */
    void disableSendPhotoAction(boolean disable);

    /**
     * 设置是否禁用音频输入
     */
    void disableAudioInput(boolean disable);

    /**
     * 获取输入框
     */
    EditText getInputText();

    /**
     * 是否能够语音聊天
     */
    boolean enableAudioCall();

    /**
     * 是否能够视频聊天
     */
    boolean enableVideoCall();

}
