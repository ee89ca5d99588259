/*
 * Base for a horizontal row of items drawn from a data list, where subclasses place the items in
 * layoutItems. setData stores the list and requests a new layout; onMeasure then sizes the view
 * from the item count, and onLayout hands the stored list and bounds to layoutItems. The spacing
 * and item-width setters only change fields and request no layout, so they take effect on the next
 * measure.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

/** 自定义多图容器基类 */
public abstract class MultipleImageView<T> extends LinearLayout {

    public List<T> data;

    /**
     * Used as pixels in onMeasure.
     */
    public float spacing = 10;

    public int maxItem = 3;

    /**
     * Converted from dp to px when the field is set.
     */
    public int itemWidth = ConvertUtils.dp2px(23);

    public MultipleImageView(Context context) {
        super(context);
    }

    public MultipleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // data is still null when layout happens before setData, so subclasses must allow for
        // that.
        layoutItems(data, l, t, r, b);
    }

    public abstract void layoutItems(List<T> data, int l, int t, int r, int b);

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (data == null) return;
        // E.g. three items, itemWidth 69, spacing 10, no padding: 69*3 + 10*2 = 227px wide and
        // 69px high; an empty list gives only the padding width.
        int width = (int) ((itemWidth * data.size()) + (spacing * Math.max(0, data.size() - 1)) + getPaddingLeft() + getPaddingRight());
        int height = itemWidth + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }


    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }

    public void setData(List<T> data) {
        this.data = data;
        requestLayout();
        invalidate();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

}
