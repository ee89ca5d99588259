/*
 * Fills a fan list row from a user entry: avatar, nickname, like icon, online dot, official badge
 * and offline mask. The full bind sets every view. The payload bind only swaps the like icon, so a
 * partial refresh after a like toggle leaves the rest of the row alone. The like icon is
 * registered as a child click target, so a tap on it goes to the adapter's child click listener
 * rather than the row click.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FansAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder> {

    public FansAdapter() {
        super(R.layout.item_fans);
        addChildClickViewIds(R.id.iv_like);
    }

    /**
     * Runs for item updates that carry a payload, whatever the payload holds, and redraws only the
     * like icon from the item's current state.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, GetTargetUsersResponse.UserListBean item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        //点赞状态变化
        if (item.isMyLike()) {
            holder.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_liked);
        } else {
            holder.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_like);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetTargetUsersResponse.UserListBean item) {
        ImageView ivHead = helper.getView(R.id.user_head_img);
        ImageLoader2.loadImage(helper.itemView,ivHead, item.getHeadImgUrl());
        helper.setText(R.id.nickname_tv, item.getNickName());
        //点赞状态
        helper.setVisible(R.id.iv_like, true);
        if (item.isMyLike()) {
            helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_liked);
        } else {
            helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_like);
        }
        //在线状态
        if (item.getOnLine() == 1) {
            helper.setVisible(R.id.ivOnline, true);
        } else {
            helper.setVisible(R.id.ivOnline, false);
        }
        //官方账号
        helper.setGone(R.id.iv_official, item.getOfficialAccount() == 0);
        //离线
        if (item.getVipOffline() == 1) {
            helper.setGone(R.id.mask_iv, false);
            helper.setGone(R.id.mask_tv, false);
        } else {
            helper.setGone(R.id.mask_iv, true);
            helper.setGone(R.id.mask_tv, true);
        }
    }
}
