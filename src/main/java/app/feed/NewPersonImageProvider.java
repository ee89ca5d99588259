/*
 * Loads a user's head image into the item's round image view through Glide. The placeholder and
 * error image are chosen by the viewer's gender.
 */
package app.feed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.GlideKt;
import com.zy.gamlib.base.ktx.ImageUrlKt;

/**
 * 图片item
 *
 */
public class NewPersonImageProvider extends BaseVoiceProvider {

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_new_person_image;
    }


    @Override
    public void bindExtra(BaseViewHolder helper, UserBasesBean item) {
        // The image shown is for the opposite gender: a male viewer gets the women image, and any
        // other viewer gets the man image.
        int resID = UserInfo.getInstance().isMan()? R.mipmap.zentetec_ic_new_person_loading_women: R.mipmap.zentetec_ic_new_person_loading_man;
        String url = item.getHeadImgUrl();
        ShapeableImageView iv_head = helper.getView(R.id.iv_head);
        Log.e("NewNearby0","getPreloadRequestBuilder:"+url);
        RequestManager manager = GlideKt.getRequestManager(helper.itemView);
        int imageMaxSize = ImageLoader2.maxSize;
        // ImageLoader2.maxSize is both the size appended to the URL and Glide's override size. All
        // results are cached on disk, and the image is loaded untransformed at high priority.
        manager
                .load(ImageLoader2.resolveUrl(ImageUrlKt.appendViewSize(url,imageMaxSize,imageMaxSize))).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resID)
                .error(resID)
                .dontTransform()
                .priority(Priority.HIGH)
                .override(ImageLoader2.maxSize)
                .into(iv_head);
    }

}
