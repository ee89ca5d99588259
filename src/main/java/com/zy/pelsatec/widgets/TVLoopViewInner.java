/*
 * A plain container inflates the inner loop layout and exposes its banner. It also holds a gift
 * list, and its timestamp query returns an empty string.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.responseBean.TvLoopResponse;

import java.util.ArrayList;
import java.util.List;

public class TVLoopViewInner extends LinearLayout {
    public List<TvLoopResponse.GiftTvListBean> gifts = new ArrayList<>();
    public Banner banner;

    public TVLoopViewInner(@NonNull Context context) {
        this(context, null);
    }

    public TVLoopViewInner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVLoopViewInner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TVLoopViewInner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflating with this view as root attaches the layout's children directly; the layout must
     * contain R.id.banner.
     */
    public final void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_tv_loop_inner, this);
        banner = findViewById(R.id.banner);
    }

    public String getTimestampStr(){
       // Unlike TVLoopView, no gift timestamp is read here; the result is always empty.
       return "";
    }
}
