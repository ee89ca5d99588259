/*
 * Binds each phrase string into an item_chat_words row and reports a debounced tap on that row,
 * with the tapped text, to a WordsPagerAdapter.OnWordsClickListener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;

public class ChatWordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChatWordsAdapter() {
        super(R.layout.item_chat_words);
    }

    private WordsPagerAdapter.OnWordsClickListener onWordsClickListener;

    @Override
    public void convert(BaseViewHolder holder, String words) {
        holder.setText(R.id.content_tv, words);
        // A fresh listener is attached on every bind because rows are recycled. The captured words
        // is this bind's item, and onWordsClickListener is read at tap time, so it may be set
        // after binding.
        holder.findView(R.id.rlMessage).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (onWordsClickListener != null) {
                    onWordsClickListener.onClick(words);
                }
            }
        });
    }

    public void setOnWordsClickListener(WordsPagerAdapter.OnWordsClickListener onWordsClickListener) {
        this.onWordsClickListener = onWordsClickListener;
    }
}
