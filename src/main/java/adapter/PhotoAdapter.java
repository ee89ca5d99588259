package adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import moment.DynamicBannerItem;

/**
 * The thumbnail row under a profile's photo banner (as UserDetailBannerIndicatorAdapter, for
 * DynamicBannerItem pages): the shown page is framed, pictures the viewer may not see are veiled.
 */
public class PhotoAdapter extends BaseQuickAdapter<DynamicBannerItem, BaseViewHolder> {
    public int selectedPosition = 0;

    public PhotoAdapter() {
        super(R.layout.item_user_detail_banner_image_v2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicBannerItem item) {
        ImageView imageView = helper.getView(R.id.imageView);
        GlideKtxUtils.buildSquareIcon(helper.itemView, ImageUrlKt.appendDefaultViewSize(item.getImageUrl())).into(imageView);
        // Without a cover and when the page is not the viewer's own, the picture stays veiled.
        boolean veiled = TextUtils.isEmpty(item.getVideoUrl()) && !item.getUserId().equals(UserInfo.getInstance().getUserId());
        helper.setGone(R.id.border_fl, !veiled);
        helper.setBackgroundResource(R.id.border_view, selectedPosition == helper.getBindingAdapterPosition()
                ? R.drawable.zentetec_bg_image_border1 : R.drawable.zentetec_bg_image_border2);
    }

    /** Frames the thumbnail at position as the shown page. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
