/*
 * Binds the same user data as a grid of avatars with nickname and a check icon; the check's
 * selected state is copied from item.isSelect() on each bind, so toggling selection means changing
 * the bean and rebinding the row.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserFateResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class TodayMatcherAdapter extends BaseQuickAdapter<UserFateResponse.UserFate, BaseViewHolder> {

    public TodayMatcherAdapter() {
        super(R.layout.item_male_guest_grid);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserFateResponse.UserFate item) {

        helper.setText(R.id.nickname_tv, item.getNickName());
        ImageView view = helper.getView(R.id.head_img);
        ImageLoader2.loadAvatarWithRadius(helper.itemView, item.getHeadImgUrl(), view, 10);
        ImageView selectImage = helper.getView(R.id.check_img);
        // Both branches set the selected state explicitly, so a recycled view never keeps the
        // previous user's check.
        if (item.isSelect()) {
            selectImage.setSelected(true);
        } else {
            selectImage.setSelected(false);
        }

    }
}
