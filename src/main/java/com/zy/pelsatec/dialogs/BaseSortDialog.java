/*
 * Shows a pop-up anchored to a view and listing text options, with optional icons and dividers.
 * Items are built up front by chained addItem calls and only placed into the layout in onCreate,
 * so all setup calls must come before the pop-up is shown. The background is either a resource
 * image or, when a fill color is set, a rounded bubble drawn in code with an arrow near its
 * top-right corner. Tapping a text item passes its view and text to the listener and then closes
 * the pop-up.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.zy.pelsatec.general.business.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BaseSortDialog extends AttachPopupView {
    public LinearLayout layout;
    public OnItemClickListener itemClickListener;
    /**
     * Items and dividers in the order they were added; onCreate appends them to root_view in that
     * order.
     */
    public List<View> views = new ArrayList<>();
    public int backgroundRes = R.mipmap.zentetec_ic_sort_bg;
    public int itemTextColor = Color.BLACK;
    /**
     * TRANSPARENT is the marker for "use backgroundRes"; any other color switches to the drawn
     * bubble.
     */
    public int bubbleFillColor = Color.TRANSPARENT;

    public BaseSortDialog(Context context) {
        super(context);
    }


    public interface OnItemClickListener {
        void onItemClick(TextView view, String text);
    }


    /**
     * Builds one text row with 12dp vertical padding and 10dp side margins, plus an optional 1dp
     * divider under it. The text color is read now, so setItemTextColor must be called before
     * addItem. Returns this for chaining.
     */
    public BaseSortDialog addItem(String content, int resId, boolean isDivider) {

        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        textView.setText(content);
        textView.setTextColor(itemTextColor);
        textView.setTextSize(15);
        // Only a positive resource id adds a left icon, placed 6dp from the text.
        if (resId > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(resId), null, null, null);
            textView.setCompoundDrawablePadding(AutoSizeUtils.dp2px(getContext(), 6f));
        }
        textView.setPadding(0, AutoSizeUtils.dp2px(getContext(), 12f), 0, AutoSizeUtils.dp2px(getContext(), 12f));
        layoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 10f);
        layoutParams.rightMargin = AutoSizeUtils.dp2px(getContext(), 10f);
        textView.setLayoutParams(layoutParams);
        views.add(textView);
        // The divider spans the full width with a fixed 1dp height.
        if (isDivider) {
            View line = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 1f));
            line.setBackgroundColor(Color.parseColor("#F6F6F6"));
            line.setLayoutParams(layoutParams);
            line.setLayoutParams(params);
            views.add(line);
        }
        return this;
    }

    /**
     * Only TextViews are wired to this handler, so the cast holds; the pop-up closes only when a
     * listener is set.
     */
    private void onItemClicked(View view, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick((TextView) view, ((TextView) view).getText().toString());
            dismiss();
        }
    }

    /**
     * 动态更改背景资源
     */
    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    /**
     * 设置item textview字体颜色
     */
    public void setItemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
    }

    /**
     * 设置添加的文字item的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setBubbleFillColor(int bubbleFillColor) {
        this.bubbleFillColor = bubbleFillColor;
    }

    public final float dp(float value) {
        return AutoSizeUtils.dp2px(getContext(), value);
    }

    /**
     * Returns a drawable whose shape is a 16dp-radius rounded box with a 10dp-wide, 7dp-tall arrow
     * on top, centered 20dp in from the right edge. At a density of 1 and a right edge of 200, the
     * arrow spans x from 175 to 185, with its tip at the top of the bounds.
     */
    public final Drawable createBubbleDrawable(int fillColor) {
        final float radius = dp(16);
        final float arrowWidth = dp(10);
        final float arrowHeight = dp(7);
        final float arrowInset = dp(20);

        return new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path path = new Path();

            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                float left = bounds.left;
                // The box starts arrowHeight below the bounds so the arrow fits above it.
                float top = bounds.top + arrowHeight;
                float right = bounds.right;
                float bottom = bounds.bottom;
                float arrowCenter = bounds.right - arrowInset;

                paint.setColor(fillColor);

                path.reset();
                // The outline is traced clockwise: the arrow, then the top edge, each corner arc
                // in turn, and finally close() joins the top-left arc back to the arrow's base.
                path.moveTo(arrowCenter - arrowWidth / 2f, top);
                path.lineTo(arrowCenter, bounds.top);
                path.lineTo(arrowCenter + arrowWidth / 2f, top);

                path.lineTo(right - radius, top);
                // Each arc is a quarter turn inside a square of side 2 × radius in its corner; the
                // start angles run from -90 to 180.
                path.arcTo(new RectF(right - radius * 2, top, right, top + radius * 2), -90, 90);
                path.lineTo(right, bottom - radius);
                path.arcTo(new RectF(right - radius * 2, bottom - radius * 2, right, bottom), 0, 90);
                path.lineTo(left + radius, bottom);
                path.arcTo(new RectF(left, bottom - radius * 2, left + radius * 2, bottom), 90, 90);
                path.lineTo(left, top + radius);
                path.arcTo(new RectF(left, top, left + radius * 2, top + radius * 2), 180, 90);
                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            // Reported as translucent because the corners and the space beside the arrow stay
            // unpainted.
            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }

            // Zero minimum sizes keep the drawable from forcing any size on the layout; the
            // padding set in onCreate sizes the box instead.
            @Override
            public int getMinimumHeight() {
                return 0;
            }

            @Override
            public int getMinimumWidth() {
                return 0;
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        layout = findViewById(R.id.root_view);
        // The top padding of 6dp plus 7dp keeps content below the 7dp arrow, and the 6dp sides and
        // 8dp bottom sit inside the rounded body.
        if (bubbleFillColor != Color.TRANSPARENT) {
            layout.setBackground(createBubbleDrawable(bubbleFillColor));
            int leftRight = (int) dp(6);
            int top = leftRight + (int) dp(7);
            int bottom = (int) dp(8);
            layout.setPadding(leftRight, top, leftRight, bottom);
        } else {
            layout.setBackgroundResource(backgroundRes);
        }
        // Click handlers are attached only to TextViews, so divider lines are added without one.
        for (View child : views) {
            if (child instanceof TextView) {
                child.setOnClickListener(v -> onItemClicked(child, v));
            }
            layout.addView(child);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_base_sort;
    }
}
