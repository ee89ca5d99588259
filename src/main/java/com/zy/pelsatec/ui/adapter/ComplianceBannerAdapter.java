/*
 * Binds each banner entry's cover image through Glide into a custom target, not straight into the
 * view. The target is kept in the view's tag, so when a recycled row is bound again the earlier
 * request is cleared first and a late image cannot land on the wrong row. When the image arrives,
 * the view is resized from the drawable's own size and the drawable is set as its background.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.gamlib.bean.BannerBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ComplianceBannerAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public ComplianceBannerAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        RoundedCornerImageView imageView = helper.getView(R.id.photo_view);
        // The tag key reuses the view id; the value is the target stored by this view's previous
        // bind, or null on the first bind.
        Object previous = imageView.getTag(R.id.photo_view);
        if (previous instanceof SimpleTarget) {
            Glide.with(getContext()).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Drawable> target = Glide.with(getContext()).load(item.getCoverImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setBackground(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                //最好处理一下图片宽高的问题 避免出现控制变形
                //resource 就是得到的资源文件 Drawable类型
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // The cast requires the image view's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // A third of the intrinsic pixel size, truncated, is treated as dp and converted
                // to pixels: a 900×600 drawable gives a view 300 dp wide and 200 dp high.
                layoutParams.height = AutoSizeUtils.dp2px(App.getApplicationInstance(), height/3);
                layoutParams.width = AutoSizeUtils.dp2px(App.getApplicationInstance(), width/3);
                imageView.setLayoutParams(layoutParams);
                imageView.setBackground(resource);
            }
        });
        imageView.setTag(R.id.photo_view, target);


    }
}
