/*
 * Builds a profile row with optional top and bottom dividers, a left icon, either a left text or a
 * row of labels, and a right icon. The three-argument constructor inflates the layout, resolves
 * the child views, reads the styleable attributes into the public fields, then pushes those fields
 * into the views through the setters. Each step needs the one before it, because the setters use
 * the child views and applyAttributes reads the parsed fields. After construction, callers change
 * parts through the same setters, and setData replaces the list handed to the LabelsView.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.zy.pelsatec.feature.profile.R;

import java.util.ArrayList;
import java.util.List;

public class MineHobbyItemView extends LinearLayout {

    /**
     * Set from XML by parseAttributes and applied once by applyAttributes; later setter calls do
     * not write these fields back.
     */
    public boolean leftIconVisible;

    public boolean labelVisible;

    public boolean dividerTopVisible;

    public String leftText;

    public boolean dividerBottomVisible;

    public View dividerTop;

    public ImageView leftIconView;

    public LinearLayout rootLayout;

    public TextView leftTextView;

    public LabelsView labelsView;

    public ImageView rightIconView;

    public View dividerBottom;

    /**
     * Used as pixels, since getDimension returns px and setTvLeftSize applies COMPLEX_UNIT_PX, so
     * the fallback 14 means 14px, not 14sp.
     */
    public float leftTextSize = 14;

    public int leftTextColor = Color.BLACK;

    /**
     * Zero means no icon was given; setIvLeftIcon skips zero, so the layout's own drawable stays.
     */
    public int leftIconRes = 0;

    /**
     * Owned by this view and reused: setData empties and refills this same list before passing it
     * to the LabelsView.
     */
    public List<String> labels = new ArrayList<>();

    /**
     * Passes null attrs down the chain, so every attribute takes the fallback given in
     * parseAttributes.
     */
    public MineHobbyItemView(Context context) {
        this(context, null);
    }

    /**
     * Runs after inflateLayout has attached the layout under this view, so findViewById on this
     * view reaches the same children.
     */
    public final void initViews() {
        dividerTop = findViewById(R.id.divider_top);
        leftIconView = (ImageView) findViewById(R.id.iv_left_icon);
        leftTextView = (TextView) findViewById(R.id.tv_left_text);
        labelsView= (LabelsView) findViewById(R.id.labels_rcv);
        rightIconView = (ImageView) findViewById(R.id.iv_right_icon);
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        dividerBottom = findViewById(R.id.divider_bottom);
    }

    /**
     * Fallbacks are both dividers hidden, left icon shown and labels hidden; leftText stays null
     * when the attribute is absent.
     */
    public void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.zy.pelsatec.feature.dynamic.R.styleable.MineHobbyItemView);
        leftTextSize = ta.getDimension(com.zy.pelsatec.feature.dynamic.R.styleable.MineHobbyItemView_left_text_size, 14);
        leftTextColor = ta.getColor(com.zy.pelsatec.feature.dynamic.R.styleable.MineHobbyItemView_left_text_color, Color.BLACK);
        leftIconRes = ta.getResourceId(com.zy.pelsatec.feature.dynamic.R.styleable.MineHobbyItemView_left_icon, 0);
        dividerBottomVisible = ta.getBoolean(com.zy.pelsatec.feature.dynamic.R.styleable.MineHobbyItemView_divider_bottom, false);
        dividerTopVisible = ta.getBoolean(com.zy.pelsatec.feature.dynamic.R.styleable.MineHobbyItemView_divider_top, false);
        leftIconVisible = ta.getBoolean(com.zy.pelsatec.feature.dynamic.R.styleable.MineHobbyItemView_left_icon_visible, true);
        labelVisible = ta.getBoolean(com.zy.pelsatec.feature.dynamic.R.styleable.MineHobbyItemView_label_visible, false);
        leftText = ta.getString(com.zy.pelsatec.feature.dynamic.R.styleable.MineHobbyItemView_left_text);
        ta.recycle(); // 回收TypedArray实例
    }

    /**
     * Must run after parseAttributes and after the child views are resolved, or the setters
     * dereference null views.
     */
    public void applyAttributes() {
        setDividerBottomVisible(dividerBottomVisible);
        setDividerTopVisible(dividerTopVisible);
        setIvLeftIcon(leftIconRes);
        setTvleftColor(leftTextColor);
        setTvLeftSize(leftTextSize);
        setLeftIconVisible(leftIconVisible);
        setRcvVisible(labelVisible);
        setTvLeftText(leftText);
    }

    public void inflateLayout() {
        // With attachToRoot true, inflate returns this view itself, so view.findViewById searches
        // this widget's children.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_hobby_item, this, true);
        dividerTop = view.findViewById(R.id.divider_top);
        dividerBottom = view.findViewById(R.id.divider_bottom);
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_root);
        rightIconView = (ImageView) view.findViewById(R.id.iv_right_icon);
        leftTextView = (TextView) view.findViewById(R.id.tv_left_text);
        leftIconView = (ImageView) view.findViewById(R.id.iv_left_icon);
        labelsView = (LabelsView) view.findViewById(R.id.labels_rcv);
    }


    /**
     * The list must be non-null, since addAll dereferences it; e.g. labels [a, b] followed by
     * setData([c]) leaves [c].
     */
    public void setData(List<String> list) {
        if (!labels.isEmpty()) {
            labels.clear();
        }
        labels.addAll(list);
        labelsView.setLabels(labels);
    }

    public void setDividerBottomVisible(boolean dividerBottomVisible) {
        if (dividerBottomVisible) {
            dividerBottom.setVisibility(VISIBLE);
        } else {
            dividerBottom.setVisibility(GONE);
        }
    }


    public void setDividerTopVisible(boolean dividerTopVisible) {
        if (dividerTopVisible) {
            dividerTop.setVisibility(VISIBLE);
        } else {
            dividerTop.setVisibility(GONE);
        }
    }


    public void setLeftIconVisible(boolean leftIconVisible) {
        if (leftIconVisible) {
            leftIconView.setVisibility(VISIBLE);
        } else {
            leftIconView.setVisibility(GONE);
        }
    }

    /**
     * Labels and left text share one slot and exclusively: hidden labels use INVISIBLE and keep
     * their space, while hidden text uses GONE.
     */
    public void setRcvVisible(boolean labelVisible) {
        if (labelVisible) {
            labelsView.setVisibility(VISIBLE);
            leftTextView.setVisibility(GONE);
        } else {
            labelsView.setVisibility(View.INVISIBLE);
            leftTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Null or empty text leaves the previous text unchanged, so this cannot clear the label.
     */
    public void setTvLeftText(String text) {
        if (!TextUtils.isEmpty(text)) {
            leftTextView.setText(text);
        }
    }

    public void setTvLeftVisible(boolean leftTextVisible) {
        if (leftTextVisible) {
            leftTextView.setVisibility(VISIBLE);
        } else {
            leftTextView.setVisibility(GONE);
        }
    }

    public MineHobbyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineHobbyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 1. 加载布局文件
        inflateLayout();
        // 2. 获取控件实例
        initViews();
        // 3. 解析自定义属性
        parseAttributes(context, attrs);
        // 4. 应用属性设置
        applyAttributes();
    }


    /**
     * A zero id keeps the current image rather than clearing it.
     */
    public void setIvLeftIcon(int leftIconRes) {
        if (leftIconRes != 0) {
            leftIconView.setImageResource(leftIconRes);
        }
    }

    public void setLabelBackground(@DrawableRes int bgRes) {
        labelsView.setLabelBackgroundResource(bgRes);
    }

    /**
     * Takes a resource id and resolves it to a color value before passing it on.
     */
    public void setLabelTextColor(@ColorRes int colorRes) {
        labelsView.setLabelTextColor(getContext().getResources().getColor(colorRes));
    }

    public void setLableTextSize(float labelTextSize) {
        labelsView.setLabelTextSize(labelTextSize);
    }

    /**
     * The size is read as pixels, e.g. 42 gives 42px regardless of density.
     */
    public void setTvLeftSize(float leftTextSize) {
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
    }

    public void setTvleftColor(int leftTextColor) {
        leftTextView.setTextColor(leftTextColor);
    }


}
