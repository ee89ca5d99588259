/*
 * Lays out a row of up to maxItem square images loaded from URL strings. Each image overlaps the
 * previous one by mMargin pixels. onMeasure sizes the view to the visible count times itemWidth,
 * minus the overlaps, plus padding. Every onLayout pass rebuilds the children from mData through
 * layoutView and reuses the ImageViews cached in mViewList by position. setData stores the list
 * and requests a new layout. The other setters only store values, which take effect at the next
 * measure or layout.
 */
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuicore.util.TUIImageLoader;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MarginRightImageListView extends FrameLayout {

    /**
     * Read by both onMeasure and onLayout; null gives default measurement and no images.
     */
    public List<String> mData;

    /**
     * Overlap in pixels between neighbouring images, subtracted from each step.
     */
    public float mMargin = 0f;
    private Context context;

    public int maxItem = 5;

    /**
     * The constructor replaces this default with 23dp converted to pixels.
     */
    public int itemWidth = 46;

    private float imageViewCornerRadius = 6.0f;
    /**
     * Views cached by data position for reuse across layouts; entries are replaced or appended but
     * never removed.
     */
    private List<View> mViewList = new ArrayList<>();

    public MarginRightImageListView(Context context) {
        this(context, null);
    }

    public MarginRightImageListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarginRightImageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.itemWidth = AutoSizeUtils.dp2px(this.context, 23);
    }

    public void setCornerRadius(float cornerRadius) {
        this.imageViewCornerRadius = cornerRadius;
    }

    public void setItemWidth(int width) {
        this.itemWidth = width;
    }

    /**
     * The passed bounds do not place anything; l is overwritten with each item's left edge.
     */
    public void layoutView(List<String> data, int l, int t, int r, int b) {
        // Detaching without requesting a new layout keeps this call from looping when made inside
        // onLayout; the views stay cached for reuse.
        this.removeAllViewsInLayout();
        if (data == null || data.isEmpty()) {
            return;
        }
        int count = data.size();
        // The count is capped, so 7 URLs with maxItem 5 show 5 images.
        if (count >= this.maxItem) {
            count = this.maxItem;
        } else {
            count = data.size();
        }
        for (int i = 0; i < count; i++) {
            ImageView itemView;
            if (i < mViewList.size()) {
                itemView = (ImageView) mViewList.get(i);
            } else {
                itemView = new ShapeableImageView(context);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(this.itemWidth, this.itemWidth);
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Step between left edges: with itemWidth 46 and margin 10, images start at 0, 36 and
            // 72.
            int width = (int) (this.itemWidth - this.mMargin);
            l = i * width;
            // 设置固定宽度
            itemView.setLayoutParams(lp);
            // 设置布局位置
            itemView.layout(l, 0, l + this.itemWidth, this.itemWidth);

            // A null URL loads nothing, so a reused view keeps the image it showed before.
            if (data.get(i) != null) {
                TUIImageLoader.loadCircleBorderImg(context, itemView, ImageUrlKt.resizeUrl30(data.get(i)));
            }

            if (i < mViewList.size()) {
                mViewList.set(i, itemView);
            } else {
                mViewList.add(itemView);
            }
            // Index -1 appends, so each later image is drawn over the overlapping part of the one
            // before.
            addViewInLayout(itemView, -1, lp);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutView(mData, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mData == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Example: 3 URLs, itemWidth 46, margin 10, no padding gives 46*3 - 2*10 = 118. An empty
        // list gives mMargin plus padding. The measure specs are not consulted.
        int measuredWidth = (int) (getPaddingLeft() + this.itemWidth * (mData.size() > this.maxItem ? this.maxItem : mData.size()) - ((mData.size() > this.maxItem ? this.maxItem : mData.size()) - 1) * (this.mMargin) + getPaddingRight());
        int measuredHeight = getPaddingTop() + this.itemWidth + getPaddingBottom();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setData(List<String> data) {
        this.mData = data;
        // requestLayout runs measure and onLayout again, which rebuilds the images from the new
        // list.
        this.requestLayout();
        this.invalidate();
    }

    public void setMargin(float margin) {
        // No relayout is requested here; the new overlap applies from the next measure and layout.
        this.mMargin = margin;
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }
}
