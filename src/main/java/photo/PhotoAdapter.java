/*
 * Grid adapter for picking photos: a type delegate turns null entries in the data into camera
 * tiles and other entries into photo tiles. Photo tiles read the shared lists in SelectedPhotos.
 * When item.p is set they show a numbered badge; otherwise they show an empty badge whose
 * background signals whether the limit is reached. A second bind path for payload updates redraws
 * only the badge, using the selectable flag instead of the limit. Clicks on the camera frame,
 * selector and image are registered as child clicks for the host to handle.
 */
package photo;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.utils.GlideKtxUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import formatter.DurationFormatter;
import delegate.ItemTypeDelegate;

import java.util.List;

/**
 * describe:照片列表
 */
public class PhotoAdapter extends BaseDelegateMultiAdapter<Photo, BaseViewHolder> implements LoadMoreModule {

    public static int photoItemType = 1;
    public static int cameraItemType = 0;
    /**
     * Read only by the payload bind path to pick the disabled or the normal unselected badge.
     */
    public boolean selectable = true;

    public PhotoAdapter() {
        setMultiTypeDelegate(new ItemTypeDelegate<Photo>() {
            @Override
            public int getItemType(List<? extends Photo> data, int position) {
                if (data.get(position) == null) {
                    return cameraItemType;
                } else {
                    return photoItemType;
                }
            }
        });
        getMultiTypeDelegate()
                .addItemType(cameraItemType, R.layout.item_camera_easy_photos)
                .addItemType(photoItemType, R.layout.item_rv_photos_easy_photos);

        // Registers these views for child-click callbacks; the adapter itself handles no clicks.
        addChildClickViewIds(R.id.fl_camera, R.id.v_selector, com.zy.pelsatec.feature.dynamic.R.id.iv_photo);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Photo item) {
        // Camera tiles use a static layout, so nothing needs binding.
        if (baseViewHolder.getItemViewType() == cameraItemType) return;

        GlideKtxUtils.loadRoundedCornerView(getRecyclerView(), item.i,
                ((ImageView) baseViewHolder.getView(com.zy.pelsatec.feature.dynamic.R.id.iv_photo)), 8);

        if (item.p) {
            baseViewHolder.setBackgroundResource(R.id.tv_selector, R.drawable.bg_select_true_easy_photos);
        } else {
            // Once selectedPhotos holds exactly selectionLimit items, unselected tiles get the
            // disabled background; e.g. with a limit of 1 and one photo chosen, every other tile
            // looks disabled.
            if (SelectedPhotos.selectionLimit == SelectedPhotos.selectedPhotos.size()) {
                baseViewHolder.setBackgroundResource(R.id.tv_selector, R.drawable.bg_select_false_unable_easy_photos);
            } else {
                baseViewHolder.setBackgroundResource(R.id.tv_selector, R.drawable.bg_select_false_easy_photos);
            }
        }

        if (item.p) {
            baseViewHolder.setText(R.id.tv_selector, getSelectedNumber(item) + "");
        } else {
            baseViewHolder.setText(R.id.tv_selector, "");
        }

        boolean isImageGif = false;
        // The type is judged from i first, falling back to j only when i is empty; a value ending
        // in gif, such as a.gif, gets the animated label.
        if (!TextUtils.isEmpty(item.i)) {
            isImageGif = item.i.endsWith("gif");
        } else {
            if (!TextUtils.isEmpty(item.j)) {
                isImageGif = item.j.endsWith("gif");
            } else {
                isImageGif = false;
            }
        }

        if (isImageGif) {
            baseViewHolder.setVisible(R.id.tv_type, true);
            baseViewHolder.setText(R.id.tv_type, "动图");
        } else if (item.j.contains("video")) {
            baseViewHolder.setVisible(R.id.tv_type, true);
            baseViewHolder.setText(R.id.tv_type, DurationFormatter.format(item.n));
        } else {
            baseViewHolder.setVisible(R.id.tv_type, false);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Photo item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if(item.p){
            holder.setBackgroundResource(R.id.tv_selector,R.drawable.bg_select_true_easy_photos);
        }else{
            if(!selectable) {
                holder.setBackgroundResource(R.id.tv_selector, R.drawable.bg_select_false_unable_easy_photos);
            }else{
                holder.setBackgroundResource(R.id.tv_selector,R.drawable.bg_select_false_easy_photos);
            }
        }

        if(item.p){
            holder.setText(R.id.tv_selector,getSelectedNumber(item)+"");
        }else{
            holder.setText(R.id.tv_selector,"");
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    /**
     * Gives the one-based place in the selection order, e.g. the third photo added shows 3; a
     * photo not in the list gives 0.
     */
    public int getSelectedNumber(Photo photo) {
        return SelectedPhotos.selectedPhotos.indexOf(photo) + 1;
    }

}
