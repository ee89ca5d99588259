package com.zy.pelsatec.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Flow of small text labels (topics, tags, hobbies) that wrap onto new lines when a row is full.
 * Each label is a TextView; a {@link LabelTextProvider} gives its text and, optionally, its
 * background, text colour and a compound icon. A tap on a label reports the label, the data it was
 * made from and its position.
 */
public class LabelsView extends ViewGroup {

    /** Called when a label is tapped; data is the list item the label was made from. */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /** The same listener under the name some callers use. */
    public interface LabelClickListener extends OnLabelClickListener {
    }

    /**
     * Describes the label for one item. Only the text is required; a method left at its default
     * (0) leaves the view's own setting in place. Several methods are other names for one setting
     * (the callers name them differently); the first non-zero one in the order read by
     * {@link LabelsView} wins.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);

        /** Background drawable resource. */
        default int getLabelBackground(TextView label, int position, T data) {
            return 0;
        }

        default int getBackgroundRes(TextView label, int position, T data) {
            return 0;
        }

        /** Background drawable resource while the label is selected. */
        default int getSelectedBackground(TextView label, int position, T data) {
            return 0;
        }

        /** Text colour (a colour value, not a resource). */
        default int getLabelTextColor(TextView label, int position, T data) {
            return 0;
        }

        default int getTextColor(TextView label, int position, T data) {
            return 0;
        }

        /** Icon drawable resource, placed on the side given by the icon gravity. */
        default int getLabelIcon(TextView label, int position, T data) {
            return 0;
        }

        default int getIcon(TextView label, int position, T data) {
            return 0;
        }

        default int getIconRes(TextView label, int position, T data) {
            return 0;
        }

        default int getLabelDrawable(TextView label, int position, T data) {
            return 0;
        }

        default int getLeftIcon(TextView label, int position, T data) {
            return 0;
        }

        default int getTopIcon(TextView label, int position, T data) {
            return 0;
        }

        default int getRightIcon(TextView label, int position, T data) {
            return 0;
        }

        /** Side of the icon as a {@link Gravity} value (LEFT, TOP, RIGHT, BOTTOM); 0 means left. */
        default int getIconGravity(TextView label, int position, T data) {
            return 0;
        }

        default int getIconPosition(TextView label, int position, T data) {
            return 0;
        }

        default int getLabelDrawableDirection(TextView label, int position, T data) {
            return 0;
        }

        /** Space between the icon and the text, in pixels. */
        default int getIconPadding(TextView label, int position, T data) {
            return 0;
        }

        default int getLabelDrawablePadding(TextView label, int position, T data) {
            return 0;
        }

        default int getLabelPadding(TextView label, int position, T data) {
            return 0;
        }

        default int getPadding(TextView label, int position, T data) {
            return 0;
        }

        default int getPaddingPx(TextView label, int position, T data) {
            return 0;
        }

        default int getLabelSpacing(TextView label, int position, T data) {
            return 0;
        }

        /** Most lines of text one label may take. */
        default int getMaxLines(TextView label, int position, T data) {
            return 0;
        }
    }

    /** A {@link LabelTextProvider} under the name some callers use. */
    public interface LabelAdapter2<T> extends LabelTextProvider<T> {
    }

    /** A {@link LabelTextProvider} under the name some callers use. */
    public interface LabelProvider<T> extends LabelTextProvider<T> {
    }

    private OnLabelClickListener onLabelClickListener;

    private int labelBackgroundRes;
    private int labelTextColor = Color.parseColor("#333333");
    private float labelTextSizePx;
    private int labelPaddingH;
    private int labelPaddingV;
    private int wordMargin;
    private int lineMargin;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        labelPaddingH = dp(10);
        labelPaddingV = dp(4);
        wordMargin = dp(8);
        lineMargin = dp(8);
    }

    /** Shows one label per string. */
    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    /** Shows one label per item, described by the provider. */
    public <T> void setLabels(List<T> items, LabelTextProvider<T> provider) {
        removeAllViews();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                addLabel(items.get(i), i, provider);
            }
        }
        requestLayout();
    }

    /** The same as {@link #setLabels(List, LabelTextProvider)}. */
    public <T> void setLabelData(List<T> items, LabelTextProvider<T> provider) {
        setLabels(items, provider);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    /** Background for labels whose provider gives none; applied to the labels shown now too. */
    public void setLabelBackgroundResource(int resId) {
        labelBackgroundRes = resId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    /** Text colour for labels whose provider gives none; applied to the labels shown now too. */
    public void setLabelTextColor(int color) {
        labelTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    /** Text size in pixels for all labels. */
    public void setLabelTextSize(float sizePx) {
        labelTextSizePx = sizePx;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }
    }

    private <T> void addLabel(T data, int position, LabelTextProvider<T> provider) {
        TextView label = new TextView(getContext());
        label.setPadding(labelPaddingH, labelPaddingV, labelPaddingH, labelPaddingV);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSizePx);
        label.setGravity(Gravity.CENTER);
        label.setIncludeFontPadding(false);

        CharSequence text = provider.getLabelText(label, position, data);
        label.setText(text == null ? "" : text);

        int textColor = first(provider.getLabelTextColor(label, position, data), provider.getTextColor(label, position, data));
        label.setTextColor(textColor != 0 ? textColor : labelTextColor);

        int background = first(provider.getLabelBackground(label, position, data), provider.getBackgroundRes(label, position, data));
        if (background == 0) {
            background = labelBackgroundRes;
        }
        int selectedBackground = provider.getSelectedBackground(label, position, data);
        if (selectedBackground != 0) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_selected}, drawable(selectedBackground));
            states.addState(new int[]{}, drawable(background));
            label.setBackground(states);
        } else if (background != 0) {
            label.setBackgroundResource(background);
        }

        int maxLines = provider.getMaxLines(label, position, data);
        if (maxLines > 0) {
            label.setMaxLines(maxLines);
        }

        int icon = first(provider.getLabelIcon(label, position, data), provider.getIcon(label, position, data),
                provider.getIconRes(label, position, data), provider.getLabelDrawable(label, position, data),
                provider.getLeftIcon(label, position, data));
        int gravity = first(provider.getIconGravity(label, position, data), provider.getIconPosition(label, position, data),
                provider.getLabelDrawableDirection(label, position, data));
        Drawable left = null;
        Drawable top = drawable(provider.getTopIcon(label, position, data));
        Drawable right = drawable(provider.getRightIcon(label, position, data));
        Drawable bottom = null;
        Drawable iconDrawable = drawable(icon);
        if (iconDrawable != null) {
            switch (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & (Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.VERTICAL_GRAVITY_MASK)) {
                case Gravity.TOP:
                    top = iconDrawable;
                    break;
                case Gravity.RIGHT:
                    right = iconDrawable;
                    break;
                case Gravity.BOTTOM:
                    bottom = iconDrawable;
                    break;
                default:
                    left = iconDrawable;
                    break;
            }
        }
        label.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        label.setCompoundDrawablePadding(first(provider.getIconPadding(label, position, data),
                provider.getLabelDrawablePadding(label, position, data), provider.getLabelPadding(label, position, data),
                provider.getPadding(label, position, data), provider.getPaddingPx(label, position, data),
                provider.getLabelSpacing(label, position, data)));

        label.setOnClickListener(v -> {
            if (onLabelClickListener != null) {
                onLabelClickListener.onLabelClick(label, data, position);
            }
        });
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int totalHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = Math.min(child.getMeasuredWidth(), Math.max(maxWidth, 0));
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + wordMargin + w > maxWidth) {
                totalHeight += lineHeight + lineMargin;
                widest = Math.max(widest, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            if (lineWidth == 0) {
                lines++;
                lineWidth = w;
            } else {
                lineWidth += wordMargin + w;
            }
            lineHeight = Math.max(lineHeight, h);
        }
        if (lines > 0) {
            totalHeight += lineHeight;
            widest = Math.max(widest, lineWidth);
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = Math.min(child.getMeasuredWidth(), Math.max(maxRight - getPaddingLeft(), 0));
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private Drawable drawable(int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int first(int... values) {
        for (int value : values) {
            if (value != 0) {
                return value;
            }
        }
        return 0;
    }
}
