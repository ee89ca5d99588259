/*
 * Lists picked photos for an upload form plus an add button. A null entry marks the add button's
 * slot, so one list drives both view types.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.List;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

public class PhotoAdapter extends BaseDelegateMultiAdapter<Photo, BaseViewHolder> {

    public static int TYPE_ADD = 0;//添加按钮类型
    public static int TYPE_PHOTO = 1;//选中的相片类型

    public PhotoAdapter() {
        super();
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Photo>() {
            @Override
            public int getItemType(@NonNull List<? extends Photo> list, int i) {
                // A null item maps to the add layout, and anything else to the photo layout.
                if (list.get(i) == null) {
                    return TYPE_ADD;
                } else {
                    return TYPE_PHOTO;
                }
            }
        });
        getMultiTypeDelegate().addItemType(TYPE_ADD, R.layout.item_bind_invite_upload_photo_add)
                .addItemType(TYPE_PHOTO, R.layout.item_bind_invite_upload_photo);
        // The delete icon, add frame and photo view all report taps through the child-click
        // listener, so the owner tells the three apart by view ID.
        addChildClickViewIds(R.id.delete_iv, R.id.add_photo_fl, R.id.iv_photo);
    }

    @Override
    public void convert(BaseViewHolder holder, Photo item) {
        // Add rows have nothing to bind, and photos with a null or empty path load nothing. Others
        // get a center-cropped image with corner radius 10.
        if (holder.getItemViewType() == TYPE_ADD) return;//添加按钮不需要处理
        if (item != null && !TextUtils.isEmpty(item.path)) {
            ImageView photoIv = holder.getView(R.id.iv_photo);
            GlideImageLoader.loadCenterCroppedRounded(getContext(), item.path, photoIv, 10);
        }
    }
}
