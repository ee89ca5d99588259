/*
 * Shows a list of plain reply strings. Each string is bound into the text view of the
 * item_ai_inspiration_reply layout through the quick-adapter base class.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;

import org.jetbrains.annotations.NotNull;

public class AiInspirationReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AiInspirationReplyAdapter(){
        super(R.layout.item_ai_inspiration_reply);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, String s) {
        viewHolder.setText(R.id.tv_ai_inspiration_reply, s);
    }
}
