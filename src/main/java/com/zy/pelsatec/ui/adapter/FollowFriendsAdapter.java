/*
 * Fills a followed-user row: nickname, an age tag styled by gender, avatar, badges, and a status
 * area whose label and message button caption depend on the party and live flags. Implementing
 * LoadMoreModule lets the library attach a load-more module for paging. The message button is a
 * child click target whose caption changes with the user's state.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.TimeFormatUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

public class FollowFriendsAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder> implements LoadMoreModule {
    public FollowFriendsAdapter() {
        super(R.layout.item_follow_friends);
        addChildClickViewIds(R.id.btn_message);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetTargetUsersResponse.UserListBean item) {
        helper.setText(R.id.tv_nick_name, item.getNickName());
        TextView tvAge = helper.getView(R.id.tv_age);
        // Gender 2 gets the women icon, background and text color. Every other value, including
        // unknown ones, gets the men styling.
        if (item.getGender() == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_8), null, null, null);
            tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12);
            tvAge.setTextColor(getContext().getResources().getColor(R.color.sex_women));
        } else {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_8), null, null, null);
            tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12);
            tvAge.setTextColor(getContext().getResources().getColor(R.color.sex_man));
        }
        // The age is worked out from the birthday at each bind, so it is relative to the date the
        // row is bound.
        tvAge.setText(TimeFormatUtils.ageFromBirthday(item.getBirthday()));
        ImageView imageView = helper.getView(R.id.iv_head);
        ImageLoader2.loadImage(helper.itemView,imageView, item.getHeadImgUrl());
        //官方账号
        helper.setGone(R.id.iv_official, item.getOfficialAccount() == 0);
        //在线状态
        if (item.getOnLine() == 1 && !item.isLiving()) {
            helper.setVisible(R.id.ivOnline, true);
        } else {
            helper.setVisible(R.id.ivOnline, false);
        }
        //离线
        if (item.getVipOffline() == 1) {
            helper.setGone(R.id.mask_iv, false);
            helper.setGone(R.id.mask_tv, false);
        } else {
            helper.setGone(R.id.mask_iv, true);
            helper.setGone(R.id.mask_tv, true);
        }
        //派对
        if (item.isParting()) {
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "派对中");
            helper.setText(R.id.btn_message, "去看看");
            helper.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_party_liker);
            helper.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
        } else if (item.isLiving()) {//直播
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "直播中");
            helper.setText(R.id.btn_message, "去看看");
            helper.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_live_liker);
            helper.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        } else {
            helper.setGone(R.id.tvLiving, true);
            helper.setGone(R.id.ivHeadBoard, true);
            helper.setText(R.id.btn_message, "去私聊");
        }
    }

    /**
     * Only delegates to the interface's default method, which builds the load-more module for this
     * adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
