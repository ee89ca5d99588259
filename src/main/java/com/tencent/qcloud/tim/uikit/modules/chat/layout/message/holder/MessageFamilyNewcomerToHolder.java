/*
 * Reuses the newcomer card binding from MessageFamilyNewcomerHolder unchanged and only swaps in
 * the message_adapter_newcomer_card_to layout.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import com.tencent.qcloud.tim.uikit.R;

public class MessageFamilyNewcomerToHolder extends MessageFamilyNewcomerHolder {
    public MessageFamilyNewcomerToHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_newcomer_card_to;
    }
}
