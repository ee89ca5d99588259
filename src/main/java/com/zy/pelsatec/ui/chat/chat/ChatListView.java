/*
 * View contract for a chat list that reports either a loaded list or an empty one.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.pelsatec.base.MvpView;

public interface ChatListView extends MvpView {

    void showChatLoaded();

    void showEmptyChat();
}
