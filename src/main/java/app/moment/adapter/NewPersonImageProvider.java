/*
 * Binds the extra part of a new-person row of view type 1 by loading the user's head image into a
 * ShapeableImageView through Glide. The URL is resized to thumbnailSize on both sides and resolved
 * before loading, and the same thumbnailSize caps the decoded size.
 */
package app.moment.adapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.ktx.GlideKt;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import log.Logger2;

public class NewPersonImageProvider extends AbstractVoiceProvider {
    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_new_person_image;
    }

    @Override
    public void bindExtra(BaseViewHolder helper, UserBasesBean item) {

        // A male viewer gets the loading_women placeholder, and every other viewer gets
        // loading_man. The chosen image serves as both the placeholder and the error image.
        int defaultResource = com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_man;
        if (UserInfo.getInstance().isMan()) {
            defaultResource = com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_women;
        }

        String headImgUrl = item.getHeadImgUrl();
        ShapeableImageView imageView = helper.getView(R.id.iv_head);

        Logger2.debug("NewNearby0", "getPreloadRequestBuilder:"+headImgUrl);
        // Caches all data on disk, loads at high priority and skips transformations, so the image
        // is shown as decoded at thumbnail size.
        GlideKt.getRequestManager(helper.itemView)
                .load(GlideImageLoader.resolveUrl(
                        ImageUrlKt.resizeImageUrl(headImgUrl, GlideImageLoader.thumbnailSize, GlideImageLoader.thumbnailSize)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultResource)
                .error(defaultResource)
                .dontTransform()
                .priority(Priority.HIGH)
                .override(GlideImageLoader.thumbnailSize)
                .into(imageView);
    }
}
