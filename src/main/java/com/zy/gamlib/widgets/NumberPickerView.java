package com.zy.gamlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Vertical wheel picker for the date, age and filter dialogs. It shows a few rows around the
 * selected one; the value runs from minValue to maxValue and picks displayedValues[value -
 * minValue] (or the number itself when no values are given). Dragging or flinging scrolls the
 * rows; the picker settles on the nearest row and reports the change.
 */
public class NumberPickerView extends View {

    /** Called when the selected value changes after a scroll settles or setValue moves it. */
    public interface OnValueChangedListener {
        void onValueChanged(NumberPickerView picker, int oldVal, int newVal);
    }

    /** Reports scroll state changes: idle, touch scrolling or flinging. */
    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    private static final int SHOWN_COUNT = 3;

    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    private int value;

    private OnValueChangedListener onValueChangedListener;
    private OnScrollListener onScrollListener;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /** Scroll position in pixels: row index times row height. */
    private float scrollPos;
    private float lastTouchY;
    private boolean settling;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextSize(sp(17));
        selectedPaint.setFakeBoldText(true);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.parseColor("#999999"));
        normalPaint.setTextSize(sp(14));
        dividerPaint.setColor(Color.parseColor("#EEEEEE"));
        dividerPaint.setStrokeWidth(dp(1));
    }

    public void setDisplayedValues(String[] values) {
        displayedValues = values;
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    /**
     * Replaces the values and fits the range to them: minValue stays, maxValue becomes
     * minValue + values.length - 1, and the value is kept within the new range.
     */
    public void refreshDisplayedValues(String[] values) {
        displayedValues = values;
        maxValue = minValue + (values == null ? 0 : values.length) - 1;
        setValueInternal(value, false);
        requestLayout();
        invalidate();
    }

    /** The same as {@link #refreshDisplayedValues(String[])}. */
    public void updateDisplayedValues(String[] values) {
        refreshDisplayedValues(values);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setValueInternal(value, false);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValueInternal(value, false);
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Selects a value (kept within minValue..maxValue) without animation and without a callback. */
    public void setValue(int value) {
        stopScrolling();
        setValueInternal(value, false);
    }

    public int getValue() {
        return value;
    }

    /** The text of the selected row. */
    public String getContentByCurrValue() {
        return textAt(value - minValue);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.onValueChangedListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /** Ends a drag or fling at once and settles on the row nearest the current position. */
    public void stopScrolling() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        settling = false;
        if (rowHeight() > 0) {
            setValueInternal(minValue + Math.round(scrollPos / rowHeight()), true);
        }
        setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
    }

    private void setValueInternal(int newValue, boolean notify) {
        int clamped = maxValue >= minValue ? Math.max(minValue, Math.min(maxValue, newValue)) : minValue;
        int old = value;
        value = clamped;
        scrollPos = (value - minValue) * rowHeight();
        invalidate();
        if (notify && old != value && onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(this, old, value);
        }
    }

    private String textAt(int index) {
        if (displayedValues != null) {
            return index >= 0 && index < displayedValues.length ? displayedValues[index] : "";
        }
        return String.valueOf(minValue + index);
    }

    private int count() {
        return Math.max(0, maxValue - minValue + 1);
    }

    private float rowHeight() {
        return getHeight() / (float) SHOWN_COUNT;
    }

    private float maxScroll() {
        return Math.max(0, count() - 1) * rowHeight();
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (onScrollListener != null) {
                onScrollListener.onScrollStateChange(this, state);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = dp(48) * SHOWN_COUNT + getPaddingTop() + getPaddingBottom();
        int desiredWidth = dp(80) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollPos = (value - minValue) * rowHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        if (row <= 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, dividerPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, dividerPaint);
        int first = (int) Math.floor(scrollPos / row) - SHOWN_COUNT / 2 - 1;
        int last = (int) Math.ceil(scrollPos / row) + SHOWN_COUNT / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(count() - 1, last); i++) {
            float rowCenter = centerY + i * row - scrollPos;
            float distance = Math.abs(rowCenter - centerY) / row;
            Paint paint = distance < 0.5f ? selectedPaint : normalPaint;
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance * 0.4f));
            paint.setAlpha(alpha);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(textAt(i), centerX, rowCenter - (fm.ascent + fm.descent) / 2, paint);
        }
        selectedPaint.setAlpha(255);
        normalPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollPos = Math.max(0, Math.min(maxScroll(), scrollPos + lastTouchY - event.getY()));
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, (int) scrollPos, 0, -velocity, 0, 0, 0, (int) maxScroll());
                    setScrollState(OnScrollListener.SCROLL_STATE_FLING);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    /** Scrolls to the nearest row; computeScroll selects it when the scroll ends. */
    private void settle() {
        float row = rowHeight();
        int target = (int) (Math.round(scrollPos / row) * row);
        settling = true;
        scroller.startScroll(0, (int) scrollPos, 0, target - (int) scrollPos, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            invalidate();
            return;
        }
        if (scrollState == OnScrollListener.SCROLL_STATE_FLING && !settling) {
            settle();
        } else if (settling) {
            settling = false;
            setValueInternal(minValue + Math.round(scrollPos / rowHeight()), true);
            setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
