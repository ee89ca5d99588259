/*
 * Shows up to maxItem image URLs as a single row of rounded, center-cropped square thumbnails.
 * layoutItems rebuilds the row on each call. It reuses ShapeableImageView instances that are kept
 * in childViews by position and places each one by hand. Clicks go through dispatchItemClick,
 * which calls the listener set with setOnItemClickListener. A new cornerRadius is applied only on
 * the next layoutItems call.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.MediaUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import java.util.ArrayList;
import java.util.List;

public class NearbyImageView extends MultipleImageView<String> {

    public Context context;
    public OnItemClickListener itemClickListener;
    public List<View> childViews = new ArrayList<>();
    /**
     * Default corner radius is 3 dp, converted to pixels by MediaUtils.dipToPx. It is stored in
     * pixels and applied as every corner size.
     */
    public float cornerRadius = MediaUtils.dipToPx(3.0F);

    public NearbyImageView(Context context) {
        super(context);
        this.context = context;
    }

    public NearbyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NearbyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void layoutItems(List<String> list, int sureItemWidth, int sureItemHeight, int totalWidth, int totalHeight) {
        // All children are detached first, so a shorter list leaves no stale thumbnails. The
        // detached views stay in childViews for reuse.
        removeAllViews();
        if (list == null) return;
        // The count is capped at maxItem. For example, 5 URLs with maxItem 3 lay out only indices
        // 0 to 2.
        final int itemCount = list.size() < maxItem ? list.size() : maxItem;
        for (int i = 0; i < itemCount; i++) {
            ShapeableImageView imageView;
            if (i < childViews.size()) {
                imageView = (ShapeableImageView) childViews.get(i);
            } else {
                imageView = new ShapeableImageView(context);
            }
            // Both sides use itemWidth, so every item is square. The sureItemWidth and
            // sureItemHeight arguments are not read here.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (i > 0) lp.leftMargin = (int) spacing;
            // The cast truncates the sum before multiplying. With itemWidth 100 and spacing 8.5,
            // item 2 gets left = 108 * 2 = 216.
            int left = (int) (itemWidth + spacing) * i;
            int top = 0;
            int right = left + itemWidth;
            int bottom = itemWidth;
            imageView.setLayoutParams(lp);

            imageView.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(cornerRadius).build());

            imageView.layout(left,
                    top,
                    right,
                    bottom);
            final int index = i;
            // index is captured per item so each listener reports its own position.
            imageView.setOnClickListener(v -> dispatchItemClick(list, index, v));
            //item绑定数据
            if (list.get(i) != null) {
                // Null entries skip the image load but still get a view, a slot and a click
                // listener.
                GlideKtxUtils.loadIconView(this, ImageUrlKt.resizeUrlDefault(list.get(i)), imageView);
            }
            //将view保存 后续复用
            if (i < childViews.size()) {
                childViews.set(i, imageView);
            } else {
                childViews.add(imageView);
            }
            addView(imageView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void dispatchItemClick(List list, int index, View v) {
        // Clicks on null entries are dropped, and nothing happens while no listener is set.
        if (itemClickListener != null && list.get(index) != null) {
            itemClickListener.onItemClick(v, index, (String) list.get(index));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int index, String data);
    }
}
