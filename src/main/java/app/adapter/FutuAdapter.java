/*
 * Binds the name, count and image of each item into a tile, then resizes the tile by how many
 * items the adapter holds, so two items get larger tiles than three or more.
 */
package app.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.bean.FuTuBean;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FutuAdapter extends BaseQuickAdapter<FuTuBean, BaseViewHolder> {

    public FutuAdapter() {
        super(R.layout.layout_futu_item);
    }

    @Override
    public void convert(BaseViewHolder holder, FuTuBean item) {
        holder.setText(R.id.name_tv, item.getName())
                .setText(R.id.num_tv, item.getNum());
        ImageView iconIv = holder.getView(R.id.icon_iv);
        GlideImageLoader.loadOverride(holder.itemView, iconIv, item.getImgUrl());

        FrameLayout linearLayout = holder.getView(R.id.itemView);
        // The cast requires the list to be laid out by a FlexboxLayoutManager; under any other
        // layout manager it throws ClassCastException.
        FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) linearLayout.getLayoutParams();
        // Exactly two items give 98x100 dp tiles and more than two give 77x78 dp tiles. With one
        // item neither branch runs, so the tile keeps the size from its layout file. The dp values
        // are converted with the application context, and requestLayout applies the changed
        // params.
        if (getItemCount() == 2) {
            layoutParams.width = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 98);
            layoutParams.height = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 100);
            linearLayout.requestLayout();
        } else if (getItemCount() > 2) {
            layoutParams.width = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 77);
            layoutParams.height = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 78);
            linearLayout.requestLayout();
        }
    }
}
