/*
 * Shows each BannerBean's cover image in a rounded image view whose size follows the loaded
 * picture. Each bind loads the image with Glide into a custom target and keeps that target in the
 * view's tag. The next bind of the same recycled view reads the tag and clears the old request
 * first, so a slow earlier load cannot paint the wrong item's picture.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.bean.BannerBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PhotoAdapter2 extends BaseQuickAdapter<BannerBean, BaseViewHolder> {


    public PhotoAdapter2() {
        super(R.layout.item_photo);
    }

    @Override
    public void convert(BaseViewHolder helper, BannerBean item) {
        RoundedCornerImageView photoView = helper.getView(R.id.photo_view);
        // The tag is keyed by the view's own id and holds the target from this view's last bind,
        // if any.
        Object previous = photoView.getTag(R.id.photo_view);
        if (previous instanceof SimpleTarget) {
            Glide.with(getContext()).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Drawable> target = Glide.with(getContext()).load(item.getCoverImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
                photoView.setBackground(placeholder);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int h = resource.getIntrinsicHeight();
                int w = resource.getIntrinsicWidth();
                // Size the view to a third of the image's intrinsic size
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) photoView.getLayoutParams();
                // Integer division: a 300x600 image gives 100dp wide by 200dp high before dp2px
                // converts to pixels, while a side under 3 becomes 0. The cast means the view's
                // parent must be a LinearLayout.
                params.height = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), h / 3);
                params.width = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), w / 3);
                photoView.setLayoutParams(params);
                photoView.setBackground(resource);

            }
        });
        // Stored so the next convert on this recycled view can cancel this load.
        photoView.setTag(R.id.photo_view, target);
    }
}
