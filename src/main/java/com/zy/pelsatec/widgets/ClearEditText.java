/*
 * An EditText that shows a clear icon at its right end while it has focus and text, and empties
 * itself when the icon is tapped. init picks the icon and registers this view as its own focus
 * listener and text watcher; those two callbacks show or hide the icon. onTouchEvent treats an up
 * event inside the icon's area as a clear request.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zy.pelsatec.general.business.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon;
    /**
     * Tracks focus so onTextChanged shows the icon only while focused; a later
     * setOnFocusChangeListener call would replace this view as listener and stop that tracking.
     */
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.zentetec_ic_del);
        }
        // Bounds are set by hand because setCompoundDrawables, unlike its IntrinsicBounds variant,
        // draws each drawable at its own bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }


    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A hidden icon is taken out of the drawables, so taps do nothing while it is
                // hidden.
                if (getCompoundDrawables()[2] != null) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    int height = getCompoundDrawables()[2].getBounds().height();
                    // The icon is assumed vertically centred: a 120 px view with a 40 px icon
                    // gives top 40, so y must lie between 40 and 80. Horizontally, x must fall
                    // between the start of the drawable-plus-padding area and the inner edge of
                    // the right padding.
                    int top = (getHeight() - height) / 2;
                    //是否触摸位置在`使用区域`内
                    boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) &&
                            (x < (getWidth() - getPaddingRight()));
                    //是否触摸位置在竖直范围内
                    boolean isInnerHeight = (y > top) && (y < (top + height));
                    if (isInnerWidth && isInnerHeight) {
                        // Clearing fires onTextChanged with empty text, which hides the icon
                        // again.
                        this.setText("");
                    }
                }
                break;
            default:
                break;
        }
        // super still runs, so the up event also moves the cursor and shows the keyboard as usual.
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.focused = hasFocus;

        if (hasFocus) {
            //有焦点且有文字的时候，才显示clear icon
            setClearIconVisible(getText().length() > 0);
        } else {
            //无焦点的时候隐藏
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            //有内容的时候才显示
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
