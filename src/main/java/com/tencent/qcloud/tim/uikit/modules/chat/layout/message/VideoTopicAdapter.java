/*
 * Lists the answer options of a topic message and dims rows by two adapter-wide flags, expired and
 * answered. Each setter redraws every row. convert picks each row's alpha from those flags and
 * from whether the current user's ID occurs in that option's uid string.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;

public class VideoTopicAdapter extends BaseQuickAdapter<CloudCustomDataBean.Answer, BaseViewHolder> {
    private boolean isExpired;
    private boolean isAnswer;

    public VideoTopicAdapter() {
        super(R.layout.item_message_truth);
    }


    /**
     * Every row's alpha depends on these flags, so each setter refreshes the whole list rather
     * than one item.
     */
    public void setAnswer(boolean answer) {
        isAnswer = answer;
        notifyDataSetChanged();
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
        notifyDataSetChanged();
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public VideoTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CloudCustomDataBean.Answer item) {
        helper.setText(R.id.tvContent, item.getContent());
        String uid = UserInfo.getInstance().getUserId();
        // Expired and not yet answered dims every option to half opacity, whatever its uid.
        if (isExpired && !isAnswer) {
            helper.itemView.setAlpha(0.5f);
        } else {
            if (isAnswer) {
                // Matching uses contains, not equals, so a uid string can hold several IDs. The
                // option holding the current user stays opaque and the others are dimmed. An empty
                // uid always dims.
                if (!TextUtils.isEmpty(item.getUid()) && item.getUid().contains(uid)) {
                    helper.itemView.setAlpha(1f);
                } else {
                    helper.itemView.setAlpha(0.5f);
                }
            } else {
                helper.itemView.setAlpha(1f);
            }
        }

    }
}
