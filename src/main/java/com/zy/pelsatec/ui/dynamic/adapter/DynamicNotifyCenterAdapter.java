/*
 * Binds notification-center rows: the sender's avatar, nickname and time, the referenced post's
 * text and media preview, optional comment text, an action label chosen by notification type, and
 * an official badge. Taps on the avatar reach the host as child clicks. Most branches set every
 * view they toggle, so recycled rows do not inherit visibility from an earlier item. Load-more
 * paging comes from LoadMoreModule.
 */
package com.zy.pelsatec.ui.dynamic.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.TimeFormatUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

/**
 * 通知中心
 */
public class DynamicNotifyCenterAdapter extends BaseQuickAdapter<DynamicNotifyCenterResponse.DynamicNotifyCenterBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Registering ivHead makes the base adapter report avatar taps through its child-click
     * listener.
     */
    public DynamicNotifyCenterAdapter() {
        super(R.layout.item_dynamic_notify_center);
        addChildClickViewIds(R.id.ivHead);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DynamicNotifyCenterResponse.DynamicNotifyCenterBean item) {
        // getFromUserBase() may be null here, as the official-badge check further down also allows for.
        GlideKtxUtils.loadHeadImage(getRecyclerView(), item.getFromUserBase() == null ? "" : item.getFromUserBase()
                .getHeadImgUrl(), holder.getView(R.id.ivHead));

        // The nickname falls back to an empty string under the same null check as the avatar.
        holder.setText(R.id.tvNickName, item.getFromUserBase() == null ? "" : item.getFromUserBase().getNickName())
                .setText(R.id.tvTime, TimeFormatUtils.formatTime(item.getCreateTime()));

        TextView tvMsg = holder.getView(R.id.tvMsg);
        //动态内容
        FaceManager.handlerEmojiText(tvMsg, item.getRefContent(), 14);
        // setFlags replaces the whole flag set rather than adding to it. Passing 0 therefore
        // removes the strike-through a recycled row may carry. Deleted posts (state 1) get
        // strike-through plus anti-aliasing.
        if (item.getSourDeleteState() == 0){ //=0是正常状态  =1 该帖子被删除
            tvMsg.getPaint().setFlags(0);
        } else {
            tvMsg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // refType 0 to 3 decides which overlay icon and which description view are shown. Text
        // posts put refUrl into the description and pass an empty URL to the image. Other values
        // change none of these views.
        if (item.getRefType() == 0) {//文字
            holder.setGone(R.id.ivVideoIcon, true);
            holder.setGone(R.id.ivAudioIcon, true);
            holder.setGone(R.id.tvDynamicDes, false);
            holder.setText(R.id.tvDynamicDes, item.getRefUrl());
            GlideKtxUtils.loadRoundImage(getRecyclerView(), "", holder.getView(R.id.ivDynamic), 8);
        } else if (item.getRefType() == 1) {//图片
            holder.setGone(R.id.ivVideoIcon, true);
            holder.setGone(R.id.ivAudioIcon, true);
            holder.setGone(R.id.tvDynamicDes, true);
            GlideKtxUtils.loadRoundImage(getRecyclerView(), item.getRefUrl(), holder.getView(R.id.ivDynamic), 8);
        } else if (item.getRefType() == 2) {//视频
            holder.setGone(R.id.ivVideoIcon, false);
            holder.setGone(R.id.ivAudioIcon, true);
            holder.setGone(R.id.tvDynamicDes, true);
            GlideKtxUtils.loadRoundImage(getRecyclerView(), item.getRefUrl(), holder.getView(R.id.ivDynamic), 8);
        } else if (item.getRefType() == 3) {//音频
            holder.setGone(R.id.ivVideoIcon, true);
            holder.setGone(R.id.ivAudioIcon, false);
            holder.setGone(R.id.tvDynamicDes, true);
            GlideKtxUtils.loadRoundImage(getRecyclerView(), item.getRefUrl(), holder.getView(R.id.ivDynamic), 8);
        }
        // Without reply-to content, the time shows in tvTime. With it, the same formatted
        // createTime moves to tvTime2 next to the comment, and tvTime is hidden.
        if (StringUtils.isEmpty(item.getRefToContent())) {
            holder.setGone(R.id.tvComment, true);
            holder.setGone(R.id.tvTime2, true);
            holder.setGone(R.id.tvTime, false);
        } else {
            holder.setGone(R.id.tvComment, false);
            holder.setGone(R.id.tvTime2, false);
            holder.setGone(R.id.tvTime, true);
            //评论内容
            TextView tvComment =  holder.getView(R.id.tvComment);
            // The comment emoji text uses size 12, while the post content above uses 14.
            FaceManager.handlerEmojiText(tvComment, item.getRefToContent(), 12);
            holder.setText(R.id.tvTime2, TimeFormatUtils.formatTime(item.getCreateTime()));
        }
        //类型：3：被用户评论了 ； 4：被用户回复了 ；
        if (item.getType() == 1) {
            // Types 1, 2 and 5 clear the label, and types 3 and 4 get fixed phrases. Any other
            // type leaves the label as the recycled row had it.
            holder.setText(R.id.tvState, "");
        } else if (item.getType() == 2) {
            holder.setText(R.id.tvState, "");
        } else if (item.getType() == 3) {
            holder.setText(R.id.tvState, "评论了你的动态");
        } else if (item.getType() == 4) {
            holder.setText(R.id.tvState, "回复了你的评论");
        } else if (item.getType() == 5) {
            holder.setText(R.id.tvState, "");
        }
        // The badge shows only when a sender exists and its officialAccount value equals 1. A
        // missing sender hides it.
        if (item.getFromUserBase()!=null && item.getFromUserBase().getOfficialAccount() == 1){
            holder.setGone(R.id.iv_official, false);
        }else {
            holder.setGone(R.id.iv_official, true);
        }
    }

    /**
     * Delegates to the interface default unchanged.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
