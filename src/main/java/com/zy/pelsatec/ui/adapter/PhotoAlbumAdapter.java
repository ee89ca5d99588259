/*
 * Binds the user's album photos, with a delete button registered for child clicks. Each photo's
 * verify state decides its caption. When PackageUtils reports a safety-report package, the state
 * also decides whether the image is cleared and covered by photo_mask. The shared showMask field
 * is written during each bind and read later in that same call.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.util.PackageUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.PhotoAlbumResponse;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.MediaUtils;

import org.jetbrains.annotations.NotNull;

public class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoAlbumResponse.PhotoAlbum, BaseViewHolder> {
    /**
     * Verify states are compared as strings, and any other value falls to the default case.
     */
    public static final String VERIFY_PASSED = "1";
    public static final String VERIFY_REVIEWING = "2";
    public static final String VERIFY_REJECTED = "3";
    /**
     * Written during each convert and applied at once to that row's mask, so after a bind it holds
     * the value of the last row bound.
     */
    public boolean showMask;


    public PhotoAlbumAdapter() {
        super(R.layout.item_my_photo);
        // Taps on delete_iv go to the child-click listener.
        this.addChildClickViewIds(R.id.delete_iv);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PhotoAlbumResponse.PhotoAlbum item) {
        ImageView imageView = helper.getView(R.id.photo_iv);
        String verifyState = item.getVerifyState();
        String text = "";
        // A switch on a null string throws, so every item needs a verify state.
        switch (verifyState) {
            case VERIFY_PASSED:
                text = "";
                showMask = false;
                // Photos load with corners rounded to 5dp; a masked photo is cleared instead.
                ImageLoader2.loadRounded(helper.itemView, item.getImageUrl(), imageView, MediaUtils.dp2px(5.0F));
                break;
            case VERIFY_REJECTED:
                // In a safety-report package, a rejected or pending photo is not shown. Glide's
                // clear drops any image left by the recycled view, and the mask covers the spot.
                // In other packages the photo loads as usual and only the caption changes.
                if(PackageUtils.INSTANCE.isSafetyReportPackage()){
                    showMask = true;
                    Glide.with(helper.itemView).clear(imageView);
                } else {
                    ImageLoader2.loadRounded(helper.itemView, item.getImageUrl(), imageView, MediaUtils.dp2px(5.0F));
                }
                text = "审核不通过";
                break;
            case VERIFY_REVIEWING:
                if(PackageUtils.INSTANCE.isSafetyReportPackage()){
                    showMask = true;
                    Glide.with(helper.itemView).clear(imageView);
                } else {
                    ImageLoader2.loadRounded(helper.itemView, item.getImageUrl(), imageView, MediaUtils.dp2px(5.0F));
                }
                text = "审核中";
                break;
            // An unknown state sets no caption and no mask, and it loads no image.
            default:
                showMask = false;
                break;
        }
        // setVisible keeps the mask's space when the mask is hidden.
        helper.setVisible(R.id.photo_mask,showMask);
        helper.setText(R.id.apply_state, text);
    }
}
