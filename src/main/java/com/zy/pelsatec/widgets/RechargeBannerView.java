/*
 * A frame that shows a recharge promotion banner with a circle indicator. It hides itself until
 * setData supplies at least one BannerBean. Autoplay starts and stops with the view's visibility.
 * A tap either posts an event or opens a web page, depending on the item's redirect URL.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.showlive.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.youth.banner.transformer.AlphaPageTransformer;
import event.EventMessage;
import gam.ui.BannerAdapter;

public class RechargeBannerView extends FrameLayout {

    public Space space;
    public Banner banner;

    public RechargeBannerView(@NonNull Context context) {
        this(context, null);
    }

    public RechargeBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged can be dispatched before initView has assigned banner, so an unset
        // banner is skipped.
        if (banner == null) {
            return;
        }

        if (visibility == VISIBLE) {
            banner.start();
        } else {
            banner.stop();
        }
    }

    private void onBannerClick(Object data, int position, View imageView) {
        BannerBean bb = (BannerBean) data;
        // Redirects are matched in order: null does nothing, the exact string first_recharge_gift
        // posts EventMessage(179) on the default EventBus, and any value starting with http (which
        // includes https) opens WebActivity with the item's title. Every other value is ignored.
        if (bb.getRedirectUrl() == null) return;
        if ("first_recharge_gift".equals(bb.getRedirectUrl())) {
            EventBus.getDefault().post(new EventMessage(179));
        } else if (bb.getRedirectUrl().startsWith("http")) {
            WebActivity.startWithUrlAndTitle(getContext(), bb.getRedirectUrl(), bb.getTitle());
        }
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(com.zy.gamlib.R.layout.item_find_header_recommend, this);
        space = findViewById(R.id.space);
        banner = findViewById(com.zy.gamlib.R.id.home_banner);
        // The banner starts hidden so an empty banner never shows before data arrives.
        banner.setVisibility(GONE);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"));
        banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
        banner.setIndicatorGravity(0);
        banner.setPageTransformer(new AlphaPageTransformer());
    }

    public void setData(List<BannerBean> bannerBeans) {
        // A null or empty list hides the banner and keeps the adapter and listener it already had.
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            banner.setVisibility(GONE);
            return;
        }
        // Every non-empty call builds a new adapter and replaces the click listener.
        BannerAdapter bannerAdapter = new BannerAdapter(bannerBeans);
        banner.setVisibility(VISIBLE);
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener((data, position) -> onBannerClick(data, position, null));
    }
}
