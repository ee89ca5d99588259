/*
 * Backs a report's photo list, drawing each null entry with an empty placeholder layout and every
 * other entry as a photo tile with rounded corners. Taps on the delete and add views are reported
 * through the adapter's child-click listener.
 */
package com.zy.pelsatec.ui.mine.report;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

public class ReportPhotosAdapter extends BaseDelegateMultiAdapter<Photo, BaseViewHolder> {
    public static int emptyItemType = 0;
    public static int photoItemType = 1;

    public ReportPhotosAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Photo>() {
            @Override
            public int getItemType(@NotNull List<? extends Photo> list, int i) {
                // A null element picks the placeholder type, so convert later receives null for
                // that position.
                if (list.get(i)==null){
                    return emptyItemType;
                }
                return photoItemType;
            }
        });

        // Each value getItemType can return needs a layout registered here.
        getMultiTypeDelegate()
                .addItemType(emptyItemType, R.layout.item_empty_report)
                .addItemType(photoItemType, R.layout.item_report_photo);
        addChildClickViewIds(R.id.iv_delete, R.id.add_img, R.id.add_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Photo photo) {
        // Placeholders and photos with an empty path skip loading, leaving photo_img untouched.
        if (photo!=null && !TextUtils.isEmpty(photo.path)){
            ImageLoader2.loadRoundedCorners(getContext(), photo.path,(ImageView) baseViewHolder.getView(R.id.photo_img), 8);
        }
    }
}
