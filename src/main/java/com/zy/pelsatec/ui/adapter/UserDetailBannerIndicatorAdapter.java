/*
 * Draws the thumbnail strip under a user's photo banner. The thumbnail at selectedPosition gets a
 * different border. The border_fl layer is shown over photos that have no thumbnail URL and whose
 * label is not the current user's id.
 */
package com.zy.pelsatec.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.PhotoInfo;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;

public class UserDetailBannerIndicatorAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {

    public UserDetailBannerIndicatorAdapter() {
        super(R.layout.item_user_detail_banner_image_v2);
    }

    /**
     * Starts at 0, so the first thumbnail is highlighted before any selection is made.
     */
    public int selectedPosition = 0;



    @Override
    public void convert(@NonNull BaseViewHolder helper, PhotoInfo item) {

        ImageView imageView = helper.getView(R.id.imageView);
        GlideKtxUtils.buildSquareIcon(helper.itemView, ImageUrlKt.appendDefaultViewSize(item.getUrl())).into(imageView);
        //处于无缩略和非本用户的时候，该图片无法看见
        boolean isShow = TextUtils.isEmpty(item.getThumbUrl()) && !item.getLabel().equals(UserInfo.getInstance().getUserId()) ;
        // The layer is hidden when isShow is false, that is, when a thumbnail URL exists or the
        // label equals the current user id.
        if(!isShow){
            helper.setGone(R.id.border_fl,true);
        }else{
            helper.setGone(R.id.border_fl,false);
        }

        if (selectedPosition == helper.getBindingAdapterPosition()) {
            //选中
            helper.setBackgroundResource(R.id.border_view, R.drawable.zentetec_bg_image_border1);
        } else {
            helper.setBackgroundResource(R.id.border_view, R.drawable.zentetec_bg_image_border2);
        }
    }

    /**
     * 设置选中
     */
    public void setPosition(int position) {
        selectedPosition = position;
        // A full rebind lets the old and new selected rows redraw their borders in one pass.
        notifyDataSetChanged();
    }

}
