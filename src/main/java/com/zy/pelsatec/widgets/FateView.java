/*
 * Shows a row with a text label, a looping gallery banner of head images and a free tag, inflated
 * from a layout when the view is built. setData is the entry point. It fills the banner from the
 * response's head URLs, ties the banner to a lifecycle owner, stores the count string and sets the
 * label and tag through updateStatus. The view intercepts every touch, so its children never get
 * touch events. animateSlide moves the whole view horizontally.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import helper.LayoutInflaterHelper;

import java.util.List;

/**
 * 视频通话展示
 */
public class FateView extends RelativeLayout{
    public Banner banner;
    public TextView fateText;
    public String count;
    public ImageView freeTagView;

    /**
     * While matching, the free tag is always hidden and the label shows the matching text.
     * Otherwise the label resets, and the tag shows only when at least one video coupon is left.
     */
    public void updateStatus(boolean isMatching,int videoCouponNum){
        if(isMatching){
            fateText.setText("匹配中...");
            freeTagView.setVisibility(View.GONE);
            return;
        }
        // The label resets; the free tag shows only with coupons left.
        fateText.setText("遇见Ta");
        if(videoCouponNum>0){
            freeTagView.setVisibility(View.VISIBLE);
        }else{
            freeTagView.setVisibility(View.GONE);
        }
    }

    public FateView(Context context) {
        this(context,null);
    }

    public FateView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FateView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * The three shorter constructors all chain down to this one, so initView runs exactly once per
     * instance, whichever constructor is used.
     */
    public FateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_fate, this);
        fateText = findViewById(R.id.fate_tv);
        fateText.setTextSize(13);
        banner = findViewById(R.id.banner_person);
        freeTagView = findViewById(R.id.free_tag_iv);
        // Keeps up to five pages on each side of the current one attached, so the gallery's
        // neighbouring items are already laid out while the banner loops every 2000 ms.
        banner.getViewPager2().setOffscreenPageLimit(5);
        banner.setLoopTime(2000);
        banner.setBannerGalleryEffect(15, 15, 0, 0.75f);
    }

    /**
     * With true, the view shifts by the screen width minus its x, so its left edge ends at the
     * screen width. For example, x=100 on a 1080 px screen moves by 980. With false, it animates
     * to an absolute x that puts its right edge at the screen width. For example, width 200 gives
     * x=880. Both moves take 500 ms.
     */
    public void animateSlide(boolean layoutRight) {
        if (layoutRight) {
            animate()
                    .setDuration(500)
                    .xBy(ScreenUtils.getScreenWidth() - getX())
                    .start();
        } else {
            animate()
                    .setDuration(500)
                    .x(ScreenUtils.getScreenWidth() - getWidth())
                    .start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every gesture away from the children, so the banner cannot be
        // swiped by hand and the touch goes to this view's own onTouchEvent.
        return true;
    }

    public void setData(LifecycleOwner owner,FateMatchResponse data) {
        // A null response leaves the current banner, count and status unchanged.
        if(data ==null){
            return;
        }
        // Each call builds a new adapter and adds another lifecycle observer, so repeated calls
        // replace the images rather than append to them.
        banner.setAdapter(new ImageNetAdapter(data.getUserHeadUrl()));
        banner.addBannerLifecycleObserver(owner);
        setCount(data.getCount());
        // The response's video flag drives the matching state, and the coupon count decides the
        // free tag.
        updateStatus(data.getVideo(),data.getVideoCouponNum());
    }

    /**
     * Binds each URL string to one banner page. The fixed head suffix is appended before the URL
     * is resolved and loaded, with a loading image shown until then.
     */
    public static class ImageNetAdapter extends BannerAdapter<String, ImageNetAdapter.ImageHolder> {

        @Override
        public void onBindView(ImageHolder holder, String data, int position, int size) {
            Glide.with(holder.itemView)
                    .load(ImageLoader2.resolveUrl(data+ ImageUrlConfig.endHeadUrl))
                    .placeholder(R.mipmap.zentetec_ic_loading)
                    .into(holder.imageView);
        }

        public ImageNetAdapter(List<String> list) {
            super(list);
        }

        @Override
        public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.item_fate_view);
            return new ImageHolder(view);
        }

        public static class ImageHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ImageHolder(@NonNull View view) {
                super(view);
                imageView = view.findViewById(R.id.image);
            }
        }
    }


    /**
     * Only stored here; nothing in this class displays the count.
     */
    public void setCount(String count) {
        this.count = count;
    }
}
