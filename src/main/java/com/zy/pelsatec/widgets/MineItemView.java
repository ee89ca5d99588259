/*
 * Builds a settings row with top and bottom dividers, a left icon and text, and a right text,
 * right icon or switch. The attribute constructors inflate the layout and resolve the child views
 * in initViews, then parseAttributes visits only the attributes set in XML and applies each
 * through the matching fluent setter, which returns this so calls can be chained. The one-argument
 * constructor does neither, so the child fields stay null until initViews is called. The switch
 * listener is kept in a field so setSwitchCheckedNoListener can detach it and attach it again
 * around a programmatic check.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.suke.widget.SwitchButton;
import com.zy.pelsatec.general.business.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MineItemView extends LinearLayout {


    public LinearLayout rootLayout;

    public View dividerTop;

    public View dividerBottom;

    public ImageView leftIconView, rightIconView;

    public TextView leftTextView, rightTextView;

    public SwitchButton switchButton;

    /**
     * Last listener given to setSwitchCheckedChangeListener; null if none was set, in which case
     * setSwitchCheckedNoListener leaves the switch with no listener.
     */
    public SwitchButton.OnCheckedChangeListener switchListener;


    public MineItemView(Context context) {
        super(context);
    }


    /*** 设置显示高度 */
    private void setItemHeight(float itemHeight) {
        // Relies on rootLayout already having layout params from inflation; the float is cut to
        // int, e.g. 55.7 becomes 55px.
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.height = (int) itemHeight;
        rootLayout.setLayoutParams(layoutParams);
    }

    /*** 加载布局*/
    public MineItemView initViews() {

        // Must run before any setter, because each setter uses the child fields assigned here.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_item, this, true);
        rootLayout = findViewById(R.id.ll_root);
        dividerTop = findViewById(R.id.divider_top);
        dividerBottom = findViewById(R.id.divider_bottom);
        leftIconView = findViewById(R.id.iv_left_icon);
        leftTextView = findViewById(R.id.tv_text_content);
        rightTextView = findViewById(R.id.tv_right_text);
        rightIconView = findViewById(R.id.iv_right_icon);
        switchButton = findViewById(R.id.switchBtn);
        return this;
    }

    public final void parseAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Iterating getIndexCount/getIndex visits only attributes present in XML or style, in the
        // TypedArray's order, so the getX fallbacks apply only to those and absent attributes
        // leave the layout's values untouched.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MineItemView, defStyleAttr, 0);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.MineItemView_left_text) {
                setLeftText(typedArray.getString(attr));
            } else if (attr == R.styleable.MineItemView_left_text_size) {
                setLeftTextSize(typedArray.getDimension(attr, 16));
            } else if (attr == R.styleable.MineItemView_item_height) {
                // getDimension yields pixels, and setItemHeight writes them straight into the
                // layout height.
                setItemHeight(typedArray.getDimension(attr, 55));
            } else if (attr == R.styleable.MineItemView_left_text_color) {
                setLeftTextColor(typedArray.getColor(attr, getResources().getColor(R.color.black_font_color)));
            } else if (attr == R.styleable.MineItemView_left_icon) {
                setLeftIcon(typedArray.getResourceId(attr, 0));
            } else if (attr == R.styleable.MineItemView_right_text) {
                setRightText((typedArray.getString(attr)));
            } else if (attr == R.styleable.MineItemView_right_text_size) {
                setRightTextSize(typedArray.getDimension(attr, 14));
            } else if (attr == R.styleable.MineItemView_right_text_color) {
                setRightTextColor(typedArray.getColor(attr, getResources().getColor(R.color.black_font_color)));
            } else if (attr == R.styleable.MineItemView_right_icon) {
                int drawableId = typedArray.getResourceId(attr, 0);
                // A zero id is skipped so the layout's own right icon stays.
                if (drawableId != 0) {
                    setRightIcon(drawableId);
                }
            } else if (attr == R.styleable.MineItemView_right_text_hint) {
                setRightHint(typedArray.getString(attr));
            } else if (attr == R.styleable.MineItemView_divider_margin_left) {
                // 分割线起始位置
                setDividerMarginLeft(typedArray.getDimension(attr, 0) / Resources.getSystem().getDisplayMetrics().density);
            } else if (attr == R.styleable.MineItemView_divider_margin_right) {
                // 分割线结束位置
                setDividerMarginRight(typedArray.getDimension(attr, 0) / getResources().getDisplayMetrics().density);
            } else if (attr == R.styleable.MineItemView_item_bg) {
                // 自定义背景
                setItemBackground(typedArray.getColor(attr, getResources().getColor(R.color.white)));
            } else if (attr == R.styleable.MineItemView_left_icon_visible) {
                setLeftIconVisible(typedArray.getBoolean(attr, false));
            } else if (attr == R.styleable.MineItemView_left_icon_marginRight) {
                // The value is already in pixels, so it is divided by the density that dp2px
                // multiplies by again. The icon_marginLeft branch below does the same.
                setLeftIconMarginRight(typedArray.getDimension(attr, 20) / Resources.getSystem().getDisplayMetrics().density);
            } else if (attr == R.styleable.MineItemView_divider_bottom) {
                // 是否显示下分割线
                dividerBottom.setVisibility(typedArray.getBoolean(attr, false) ? View.VISIBLE : INVISIBLE);
            } else if (attr == R.styleable.MineItemView_divider_top) {
                // A hidden divider here is INVISIBLE and keeps its height, whereas
                // setDividersVisible uses GONE and removes it.
                dividerTop.setVisibility(typedArray.getBoolean(attr, false) ? View.VISIBLE : INVISIBLE);
            } else if (attr == R.styleable.MineItemView_icon_marginLeft) {
                setIconMarginLeft(typedArray.getDimension(attr, 24) / getResources().getDisplayMetrics().density);
            }
        }
    }

    public MineItemView setIconMarginLeft(float iconMarginLeft) {
        // Writes the end margin, not the left margin; requestLayout alone is enough because the
        // params object returned by getLayoutParams is changed in place.
        LinearLayout.LayoutParams params = (LayoutParams) leftIconView.getLayoutParams();
        params.setMarginEnd(AutoSizeUtils.dp2px(getContext(), iconMarginLeft));
        leftIconView.requestLayout();
        return this;
    }

    public MineItemView setLeftIcon(int drawableResource) {
        if (drawableResource == 0) {
            leftIconView.setImageResource(View.GONE);
        } else {
            leftIconView.setImageResource(0);
            leftIconView.setImageResource(drawableResource);
        }
        return this;
    }

    public MineItemView setLeftIconMarginRight(float margin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftIconView.getLayoutParams();
        // The margin is taken in dp and converted to px before being set as the right margin.
        params.rightMargin = ConvertUtils.dp2px(margin);
        leftIconView.setLayoutParams(params);
        leftIconView.requestLayout();
        return this;
    }

    public MineItemView setDividerMarginLeft(float margin) {
        LinearLayout.LayoutParams paramsTop = (LinearLayout.LayoutParams) dividerTop.getLayoutParams();
        LinearLayout.LayoutParams paramsBottom = (LinearLayout.LayoutParams) dividerBottom.getLayoutParams();
        // Both dividers always get the same start margin.
        paramsTop.setMarginStart(ConvertUtils.dp2px(margin));
        paramsBottom.setMarginStart(ConvertUtils.dp2px(margin));
        dividerBottom.requestLayout();
        dividerTop.requestLayout();
        return this;
    }


    /**
     * Returns the trimmed text, or an empty string when the right text view was never resolved.
     */
    public String getRightText() {
        if (rightTextView != null) {
            return rightTextView.getText().toString().trim();
        }
        return "";
    }

    public MineItemView setDividerMarginRight(float margin) {
        LinearLayout.LayoutParams paramsTop = (LinearLayout.LayoutParams) dividerTop.getLayoutParams();
        LinearLayout.LayoutParams paramsBottom = (LinearLayout.LayoutParams) dividerBottom.getLayoutParams();
        // End margins go through AutoSizeUtils with this context, while start margins use
        // ConvertUtils.
        paramsTop.setMarginEnd(AutoSizeUtils.dp2px(getContext(), margin));
        paramsBottom.setMarginEnd(AutoSizeUtils.dp2px(getContext(), margin));
        dividerBottom.requestLayout();
        dividerTop.requestLayout();
        return this;
    }


    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout inflation comes first because parseAttributes applies values through setters that
        // use the child views.
        initViews();
        parseAttributes(context, attrs, defStyleAttr);
    }

    public MineItemView setItemBackground(int background) {
        rootLayout.setBackgroundColor(background);
        return this;
    }


    public ImageView getIvRightIcon() {
        return rightIconView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }


    public TextView getTvTextContent() {
        return leftTextView;
    }


    public MineItemView setRightIcon(int rightIconResId) {
        rightIconView.setImageResource(rightIconResId);
        return this;
    }

    public MineItemView setRightText(String rightText) {
        rightTextView.setText(rightText);
        return this;
    }

    public MineItemView setRightTextColor(@ColorInt int rightTextColor) {
        rightTextView.setTextColor(rightTextColor);
        return this;
    }

    public MineItemView setRightTextSize(float rightTextSize) {
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        return this;
    }

    public MineItemView setItemPadding(int paddingStart, int paddingEnd) {
        // Arguments are dp; vertical padding is reset to 0 on every call.
        rootLayout.setPadding(ConvertUtils.dp2px(paddingStart), 0, ConvertUtils.dp2px(paddingEnd), 0);
        return this;
    }

    public MineItemView setLeftText(String leftText) {
        leftTextView.setText(leftText);
        return this;
    }

    public MineItemView setLeftTextColor(@ColorInt int leftTextColor) {
        leftTextView.setTextColor(leftTextColor);
        return this;
    }

    public MineItemView setLeftTextSize(float leftTextSize) {
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        return this;
    }

    public MineItemView setRightTextDrawable(@DrawableRes int drawableRes) {
        Drawable drawable = getContext().getResources().getDrawable(drawableRes);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
        // minimum size; the drawable goes left of the text with a 5dp gap.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTextView.setCompoundDrawables(drawable, null, null, null);
        rightTextView.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
        return this;
    }

    public MineItemView setDividersVisible(Boolean topVisible, Boolean bottomVisible) {
        // Both Boolean arguments are unboxed, so passing null throws a NullPointerException.
        if (topVisible) {
            dividerTop.setVisibility(View.VISIBLE);
        } else {
            dividerTop.setVisibility(View.GONE);
        }
        if (bottomVisible) {
            dividerBottom.setVisibility(View.VISIBLE);
        } else {
            dividerBottom.setVisibility(View.GONE);
        }
        return this;
    }

    public MineItemView setLeftIconVisible(boolean leftIconVisible) {
        if (leftIconVisible) {
            leftIconView.setVisibility(View.VISIBLE);
        } else {
            leftIconView.setVisibility(View.GONE);
        }
        return this;
    }


    public void setSwitchCheckedChangeListener(SwitchButton.OnCheckedChangeListener listener) {
        this.switchListener = listener;
        switchButton.setOnCheckedChangeListener(listener);
    }

    public void setSwitchCheckedNoListener(boolean checked) {
        // Removes the listener so this programmatic change is not reported, then attaches the
        // stored listener again.
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(checked);
        switchButton.setOnCheckedChangeListener(switchListener);
    }

    public void setCheck(boolean checked) {
        // Leaves the current listener attached, unlike setSwitchCheckedNoListener.
        switchButton.setChecked(checked);
    }

    public void setRightHint(String hint) {
        rightTextView.setHint(hint);
    }


    public void showSwitch() {
        // Replaces the right icon with the switch; no method here reverses it.
        rightIconView.setVisibility(View.GONE);
        switchButton.setVisibility(View.VISIBLE);
    }

    public void setSwitchChecked(boolean checked) {
        switchButton.setChecked(checked);
    }


}
