/*
 * Shows a user's album photos, each with a review label and a mask, and reports taps on each
 * delete icon as child clicks. The verify state picks the label, whether the image is loaded and
 * whether the mask shows.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.responseBean.PhotoAlbumResponse;
import com.zy.pelsatec.utils.DensityUtils;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.utils.AppPackageChecker;

public class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoAlbumResponse.PhotoAlbum, BaseViewHolder> {

    public boolean auditing = false;
    public PhotoAlbumAdapter() {
        super(R.layout.item_my_photo);
        // Registering delete_iv sends its taps to the adapter's item child click listener instead
        // of the row click.
        addChildClickViewIds(R.id.delete_iv);
    }

    @Override
    public void convert(BaseViewHolder helper, PhotoAlbumResponse.PhotoAlbum item) {
        ImageView photoIv = helper.getView(R.id.photo_iv);
        String userName = "";
        // State "2" is labeled 审核中 and "3" is labeled 审核不通过. Any other state gets an empty label,
        // sets auditing to false and loads the image with 5 dp rounded corners.
        switch (item.getVerifyState()) {
            case "2":
                userName = "审核中";
                // No image is loaded on this path; the view is cleared, so a recycled ImageView
                // shows no earlier photo beneath the mask.
                if (AppPackageChecker.INSTANCE.isTargetApp()) {
                    auditing = true;
                    Glide.with(helper.itemView).clear(photoIv);
                } else {
                    // Without the app check, a photo under review still loads normally with the
                    // same rounded corners.
                    ImageLoader2.loadRounded(helper.itemView, item.getImageUrl(), photoIv, DensityUtils.dipToPx(5.0F));
                }
                break;
            case "3":
                userName = "审核不通过";
                if (AppPackageChecker.INSTANCE.isTargetApp()) {
                    auditing = true;
                    Glide.with(helper.itemView).clear(photoIv);
                } else {
                    ImageLoader2.loadRounded(helper.itemView, item.getImageUrl(), photoIv, DensityUtils.dipToPx(5.0F));
                }
                break;
            default:
                auditing = false;
                ImageLoader2.loadRounded(helper.itemView, item.getImageUrl(), photoIv, DensityUtils.dipToPx(5.0F));

        }
        // auditing is one field for the whole adapter, written while each row is bound, and the
        // mask follows its value after the switch.
        helper.setVisible(R.id.photo_mask, auditing);
        helper.setText(R.id.apply_state, userName);
    }

}
