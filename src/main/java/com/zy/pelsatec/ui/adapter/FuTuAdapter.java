/*
 * Fills a cell with a name, a count and an image, then sizes the cell from the adapter's total
 * item count.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.bean.FuTuBean;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FuTuAdapter extends BaseQuickAdapter<FuTuBean, BaseViewHolder> {

    public FuTuAdapter() {
        super(R.layout.layout_futu_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FuTuBean item) {
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.num_tv, item.getNum());
        ImageView ivIcon = helper.getView(R.id.icon_iv);
        ImageLoader2.loadOverride(helper.itemView,ivIcon, item.getImgUrl());
        FrameLayout itemView = helper.getView(R.id.itemView);
        // The cast works only when the list uses a FlexboxLayoutManager. Layout params from any
        // other manager throw ClassCastException here.
        FlexboxLayoutManager.LayoutParams lp = (FlexboxLayoutManager.LayoutParams) itemView.getLayoutParams();
        // Two items get 98 by 100 dp cells and three or more get 77 by 78 dp. A single item keeps
        // the size from its layout XML. requestLayout makes the new params take effect.
        if (getItemCount() == 2) {
            lp.width = AutoSizeUtils.dp2px(App.getContext(), 98);
            lp.height = AutoSizeUtils.dp2px(App.getContext(), 100);
            itemView.requestLayout();
        } else if (getItemCount() > 2) {
            lp.width = AutoSizeUtils.dp2px(App.getContext(), 77);
            lp.height = AutoSizeUtils.dp2px(App.getContext(), 78);
            itemView.requestLayout();
        }
    }
}
