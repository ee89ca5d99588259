/*
 * Shows moment items as thumbnails: an image moment shows its first picture, and a video moment
 * shows its cover with the play icon visible. Paging comes from the LoadMoreModule interface.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

public class UserDetailsPhotoAdapter extends BaseQuickAdapter<MomentData, BaseViewHolder> implements LoadMoreModule {

    public UserDetailsPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MomentData bean) {
        // The play icon is hidden first so a recycled cell that last showed a video loses its
        // icon; a type other than "1" or "2" leaves the cell's image as it was.
        holder.setGone(R.id.play, true);
        switch (bean.getMomentType()) {
            case "1":
                // Only the first URL is shown, so an image moment needs at least one entry in its
                // URL list.
                ImageLoader2.loadNoTransform(holder.itemView, holder.<ImageView>getView(R.id.iv_img), ImageUrlKt.appendSize120((bean.getUrl().get(0)) + ImageUrlConfig.endDynamicUrl));
                holder.setGone(R.id.play, true);
                break;
            case "2":
                ImageLoader2.loadNoTransform(holder.itemView, holder.<ImageView>getView(R.id.iv_img), ImageUrlKt.appendSize120(bean.getVideoCoverUrl() + ImageUrlConfig.endDynamicUrl));
                holder.setGone(R.id.play, false);
                break;
        }
    }

    /**
     * Adds no behaviour of its own and passes straight to the interface's default.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
