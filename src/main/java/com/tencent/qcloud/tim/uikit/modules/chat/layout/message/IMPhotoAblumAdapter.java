/*
 * Binds a list of image URL strings to rounded thumbnails with 8dp corners. Fewer than three URLs
 * show nothing, and longer lists show only the first six. Taps on the photo view are registered as
 * child clicks for the host to handle.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IMPhotoAblumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IMPhotoAblumAdapter() {
        super(R.layout.item_im_ablum_photo);
        addChildClickViewIds(R.id.photo_iv);
    }

    @Override
    public int getItemCount() {
        if (getData() == null || getData().isEmpty()) {
            return 0;
        }
        // Short lists hide the whole strip; for example, two URLs give 0 rows. Nine URLs give 6
        // rows, so items past index 5 are never bound.
        if (getData().size() < 3) {
            return 0;
        }
        if (getData().size() > 6) {
            return 6;
        }
        return getData().size();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        GlideEngine.loadRoundImg(item, (ImageView) baseViewHolder.getView(R.id.photo_iv), AutoSizeUtils.dp2px(getContext(), 8));
    }
}
