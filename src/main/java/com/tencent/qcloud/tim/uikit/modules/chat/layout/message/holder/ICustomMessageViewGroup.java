package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * A chat row that lets the chat screen draw a custom message itself: the view replaces either the
 * whole row (item view) or only the bubble's content.
 */
public interface ICustomMessageViewGroup {

    void addMessageItemView(View view);

    void addMessageContentView(View view);
}
