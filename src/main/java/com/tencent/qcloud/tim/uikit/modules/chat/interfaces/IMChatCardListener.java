/*
 * Callbacks a chat card view raises for its clicks, item taps and subscribe toggling.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import android.view.View;

import java.util.List;

public interface IMChatCardListener {
    void loveClick();
    void dynamicClick();
    void onItemClick(int position, List<String> dataList, View view);
    void onSubscribe(boolean isCancel);
    void onCardClick();
}
