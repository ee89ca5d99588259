/*
 * Builds a grid of photos to upload, with an "add" tile. Each null entry in the data list is an
 * add tile, and each non-null Photo is a photo tile. The two types use separate layouts. Taps on
 * the delete icon, the add frame and the photo go to the item child click listener, where the
 * owner acts on them.
 */
package com.zy.pelsatec.ui.adapter;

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
import delegate.ItemTypeDelegate;

/**
 * @description 上传view
 */
public class BindInviteUploadPhotoAdapter extends BaseDelegateMultiAdapter<Photo, BaseViewHolder> {
    /**
     * View-type ids used for the add tile and the photo tile. getItemType and addItemType must
     * agree on them.
     */
    public static int addType = 0;
    public static int photoType = 1;

    public BindInviteUploadPhotoAdapter() {
        super();
        setMultiTypeDelegate(new ItemTypeDelegate<Photo>() {
            @Override
            public int getItemType(@NotNull List<? extends Photo> data, int position) {
                // The owner adds a null entry to the list to get an add tile at that position.
                if (data.get(position) == null) {
                    return addType;
                }
                return photoType;
            }
        });

        getMultiTypeDelegate().addItemType(addType, R.layout.item_bind_invite_upload_photo_add)
                .addItemType(photoType, R.layout.item_bind_invite_upload_photo);

        // Only views registered here send taps to the child click listener.
        addChildClickViewIds(R.id.delete_iv, R.id.add_photo_fl, R.id.iv_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Photo photo) {
        // The add tile has no data to bind. Its layout is fixed.
        if (holder.getItemViewType() == addType) {
            return;
        }
        // photo.path is used as the image location. Null or empty leaves the recycled view as it was.
        if (photo == null || TextUtils.isEmpty(photo.path)) {
            return;
        }
        // The radius 10 is passed unchanged to loadRoundedCorners.
        ImageLoader2.loadRoundedCorners(getContext(), photo.path, (ImageView) holder.getView(R.id.iv_photo), 10);

    }


}
