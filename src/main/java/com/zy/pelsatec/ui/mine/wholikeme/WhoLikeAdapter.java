/*
 * Binds each row of the liked-by list: the avatar, the nickname, an online marker and a like icon.
 * The online marker shows only when the online value is exactly 1. The icon shows the filled or
 * outline image according to isMyLike. The icon is registered as a child-click view, so the
 * hosting screen receives taps on it. A payload-aware bind lets a partial update redraw that icon
 * alone.
 */
package com.zy.pelsatec.ui.mine.wholikeme;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

//  谁喜欢我
public class WhoLikeAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder> {

    /**
     * Registering R.id.iv_like here routes taps on the icon to the adapter's child-click listener
     * rather than to its item-click listener.
     */
    public WhoLikeAdapter() {
        super(R.layout.item_like_list);
        addChildClickViewIds(R.id.iv_like);
    }

    /**
     * Runs for partial updates such as notifyItemChanged(position, "wholike") and sets only the
     * like icon from the item's current isMyLike.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, GetTargetUsersResponse.UserListBean item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (item.isMyLike()) {
            holder.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_liked);
        } else {
            holder.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_like);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GetTargetUsersResponse.UserListBean item) {

        ImageLoader2.loadImage(holder.itemView, ((ImageView) holder.getView(R.id.user_head_img)), item.getHeadImgUrl());
        holder.setText(R.id.nickname_tv, item.getNickName());

        if (item.isMyLike()) {
            holder.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_liked);
        } else {
            holder.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_who_like);
        }
        // Only the exact value 1 counts as online; 0 or any other value hides the marker.
        if (item.getOnLine() == 1) {
            holder.setVisible(R.id.ivOnline, true);
        } else {
            holder.setVisible(R.id.ivOnline, false);
        }
    }
}
