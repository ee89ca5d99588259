/*
 * View contract extending BaseView with one added hook, onDataChanged, for data changes.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.zy.gamlib.base.BaseView;

public interface ChatViewCallback extends BaseView {

    void onDataChanged();

}
