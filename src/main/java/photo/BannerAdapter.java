/*
 * Shows photos as rounded, center-cropped thumbnails. The row whose adapter position equals
 * selectedPosition gets a different border background from the rest.
 */
package photo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.utils.GlideImageLoader;

public class BannerAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
    /**
     * Defaults to 0, so the first thumbnail gets the first border until a position is set.
     */
    public int selectedPosition;

    public BannerAdapter() {
        super(R.layout.item_user_detail_banner_image);
    }

    @Override
    public void convert(BaseViewHolder holder, Photo folder) {
        GlideImageLoader.loadCenterCroppedRounded(getContext(), folder.i,
                ((ImageView) holder.getView(R.id.imageView)), 6);
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            holder.setBackgroundResource(R.id.border_view, R.drawable.zentetec_bg_image_border1);

        } else {
            holder.setBackgroundResource(R.id.border_view, R.drawable.zentetec_bg_image_border2);

        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is what moves the highlight, since each row decides its border only when
        // it is bound.
        notifyDataSetChanged();
    }
}
