/*
 * Shows the photo grid of a post being composed. A null entry in the data stands for the add tile,
 * and any other entry is a picked photo. getItemType routes each position to the provider
 * registered for that type. Clicks on the delete, add and photo child views go to the adapter's
 * child click listener.
 */
package com.zy.pelsatec.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

public class DynamicPublishPhotoAdapter extends BaseProviderMultiAdapter<Photo> {
    public static int TYPE_ADD = 0;
    public static int TYPE_PHOTO = 1;

    public DynamicPublishPhotoAdapter() {
        addItemProvider(new PhotoProvider());
        addItemProvider(new AddPhotoProvider());

        addChildClickViewIds(R.id.delete_iv, R.id.add_iv, R.id.iv_photo);
    }

    @Override
    public int getItemType(@NonNull List<? extends Photo> list, int i) {
        // Callers put null into the list wherever the add tile should appear; for example [photo,
        // photo, null] shows two photos followed by the add tile.
        if (list.get(i) == null) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    public static class PhotoProvider extends BaseItemProvider<Photo> {

        @Override
        public int getItemViewType() {
            return TYPE_PHOTO;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dynamic_publish_photo;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Photo item) {
            // A photo without a path leaves the view unloaded; a corner radius of 8 is passed to
            // the loader.
            if (item != null && !TextUtils.isEmpty(item.path)) {
                ImageLoader2.loadRoundedCorners(getContext(), item.path, (ImageView) baseViewHolder.getView(R.id.iv_photo), 8);
            }
        }
    }

    public static class AddPhotoProvider extends BaseItemProvider<Photo> {

        @Override
        public int getItemViewType() {
            return TYPE_ADD;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_add_dynamic_publish_photo;
        }

        /**
         * The add tile has no data to bind; its layout is static.
         */
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Photo item) {

        }
    }
}
