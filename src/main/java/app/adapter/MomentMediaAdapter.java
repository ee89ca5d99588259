/*
 * Shows a user's moments as 120-size thumbnails. Image moments use their first picture, and video
 * moments use their cover with a play icon. Load-more paging is supported.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.ktx.ImageUrlKt;

public class MomentMediaAdapter extends BaseQuickAdapter<MomentData, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public MomentMediaAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * MomentType 1.图文  2.视频
     */
    @Override
    public void convert(BaseViewHolder holder, MomentData item) {
        // The play icon is hidden before the switch, so a type other than "1" or "2" leaves it
        // hidden and loads no image.
        holder.setGone(R.id.play, true);
        switch (item.getMomentType()) {
            case "1":
                ImageView imgView = holder.getView(R.id.iv_img);
                // This needs a non-empty URL list; only the first entry is used.
                // ImageUrlConfig.endDynamicUrl is appended before resizeUrl120 rewrites the URL.
                GlideImageLoader.loadNoTransform(holder.itemView, imgView, ImageUrlKt.resizeUrl120(item.getUrl().get(0) + ImageUrlConfig.endDynamicUrl));
                holder.setGone(R.id.play, true);
                break;
            case "2":
                ImageView imgViews = holder.getView(R.id.iv_img);
                // Video moments build the thumbnail from the cover URL the same way, and only they
                // show the play icon.
                GlideImageLoader.loadNoTransform(holder.itemView, imgViews, ImageUrlKt.resizeUrl120(item.getVideoCoverUrl() + ImageUrlConfig.endDynamicUrl));
                holder.setGone(R.id.play, false);
                break;
        }
    }

    @NonNull
    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return com.chad.library.adapter.base.module.LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
