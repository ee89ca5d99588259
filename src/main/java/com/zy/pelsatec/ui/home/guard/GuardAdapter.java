/*
 * Binds each guard-list entry into an item_guard_list row. The nickname, close-number name and
 * lovers-day description go straight into three text views, and the avatar is loaded as a circle
 * through ImageLoader2, which also receives the row's itemView.
 */
package com.zy.pelsatec.ui.home.guard;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.GuardResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class GuardAdapter extends BaseQuickAdapter<GuardResponse.GuardListBean, BaseViewHolder> {

    public GuardAdapter() {
        super(R.layout.item_guard_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GuardResponse.GuardListBean item) {
        helper.setText(R.id.user_name_tv, item.getNickName())
                .setText(R.id.level_tv,item.getCloseNumName())
                .setText(R.id.in_love_days_tv, item.getLoversDayDesc());

        // The avatar view is looked up on every bind, because the holder is reused for other
        // entries.
        ImageView imageView = helper.getView(R.id.head_iv);
        ImageLoader2.loadCircle(helper.itemView,imageView,item.getHeadImgUrl());
    }
}
