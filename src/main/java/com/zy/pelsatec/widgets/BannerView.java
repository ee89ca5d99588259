/*
 * Wraps an auto-playing image carousel that routes taps by each banner's redirect URL and reports
 * first displays and taps. The constructor inflates the layout and hides the carousel. setData
 * makes it visible, installs a new adapter and swaps in a new page-change callback that feeds show
 * reports. Playback starts and stops with this view's visibility. Reports and the recharge and VIP
 * actions go through BannerActionListener, so without one they are skipped; call setRound before
 * setData so the radius reaches the adapter.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.BannerBean;

import app.adapter.BannerAdapter;

import banner.BaseBannerAdapter;

import callbacks.ItemChildClickListener;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.youth.banner.transformer.AlphaPageTransformer;

import voice.bridge.VoiceChatManager;

public class BannerView extends FrameLayout  {
    private Banner banner;
    private Space spacer;
    private ItemChildClickListener bannerListener;
    private BannerActionListener actionListener;
    private ViewPager2.OnPageChangeCallback pageCallback;
    /**
     * Ids already reported as shown; the set is never cleared, so each banner is reported once per
     * view even across setData calls.
     */
    private Set<Integer> shownIds = new HashSet<>();

    /**
     * Passed to each adapter built in setData and used, in dp, as the outline corner radius.
     */
    private int roundRadius;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_find_header_recommend, this);

        spacer = findViewById(com.tencent.liteav.showlive.R.id.space);
        banner = findViewById(R.id.home_banner);
        // Stays hidden until setData gives it content.
        banner.setVisibility(GONE);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"));
        banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
        banner.setIndicatorGravity(0);
        banner.setPageTransformer(new AlphaPageTransformer());
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if( banner != null ){
            // Also called when an ancestor's visibility changes, so hiding a parent stops autoplay
            // too.
            if( visibility == VISIBLE){
                banner.start();
            }else{
                banner.stop();
            }
        }
    }

    /**
     * The looping carousel pads its adapter, so a ViewPager2 position is mapped back to a data
     * index. Returns -1 for a negative position, a missing adapter or an empty list.
     */
    private int toRealPosition(int position) {
        if( position < 0 || banner == null || banner.getAdapter() == null ) return -1;

        com.youth.banner.adapter.BannerAdapter adapter = banner.getAdapter();
        int count = adapter.getRealCount() ;
        if( count <= 0 ) return -1;

        return adapter.getRealPosition(position);
    }

    public void setData( List<BannerBean> bannerList ){
        BannerAdapter adapter = new BannerAdapter(bannerList, roundRadius);
        banner.setVisibility(VISIBLE);
        // The previous callback is removed first, so repeated setData calls leave only one
        // callback reporting.
        if(pageCallback != null){
            banner.getViewPager2().unregisterOnPageChangeCallback(pageCallback);
        }
        banner.setAdapter(adapter);
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                position = toRealPosition(position);
                if(bannerList != null && position >= 0 && position < bannerList.size()){
                    BannerBean bannerBean = bannerList.get(position);
                    if( !shownIds.contains(bannerBean.getId()) ){
                        shownIds.add(bannerBean.getId());
                        reportShow(bannerBean);
                    }
                }
            }
        };
        banner.getViewPager2().registerOnPageChangeCallback(pageCallback);
        banner.setOnBannerListener((o, i) -> {
            BannerBean bean = (BannerBean) o;
            String itemUrl = bean.getRedirectUrl();
            // An empty URL returns before reportClick, so such taps are not reported.
            if(TextUtils.isEmpty(itemUrl)){
                return;
            }else{
                // Matching order: the fixed keywords first, then VoiceChatManager, then web URLs
                // starting with http, then activity class names. A URL that matches none of these
                // is still reported.
                if( itemUrl.equals("recharge_dialog") ){
                    if(actionListener != null ){
                        actionListener.onRecharge(getContext());
                    }
                }else if(itemUrl.equals("buy_vip_dialog")){

                    if(actionListener != null ){
                        actionListener.onBuyVip(getContext());
                    }
                }else if(itemUrl.equals("first_recharge_gift")){
                    EventBus.getDefault().post(new EventMessage(179));
                }else if(VoiceChatManager.instance.handleUrl(itemUrl)){

                }else{
                    if( itemUrl.startsWith("http") ){
                        WebUrlHelper.openWebPage(getContext(), itemUrl, bean.getTitle(), "banner", new HashMap<>());
                    }else if( CommonUtils.isActivityClassName(itemUrl)){
                        CommonUtils.startActivityByUrl(getContext(), itemUrl);
                    }
                }
            }
            reportClick(bean);
        });
    }

    /**
     * Hides the spacer and clips the carousel to rounded corners; existing pages get the new
     * radius only on the next setData.
     */
    public void setRound(int roundRadius) {
        this.roundRadius = roundRadius;
        hideSpacer();
        banner.setClipToOutline(true);
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is rebuilt from the current size each time the outline is
                // requested, so the rounding follows size changes.
                Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                outline.setRoundRect(rect, AutoSizeUtils.dp2px(BaseApplication.Companion.getAppContext(), roundRadius));
            }
        });
    }

    public void hideSpacer(){
        spacer.setVisibility(GONE);
    }

    public void setOnBannerActionListener(BannerActionListener listener ){
        actionListener = listener;
    }

    public void setOnBannerListener(ItemChildClickListener listener) {
        bannerListener = listener;
    }

    private void reportClick(BannerBean bannerBean) {
        // Without a listener there is no source value, so nothing is reported.
        if( actionListener == null ) return;

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("activityId", bannerBean.getId());
        params.put("activityName", bannerBean.getTitle());
        params.put("source", actionListener.getSource());
        PointReporter.INSTANCE.reportEvent( "home_banner_click", params);
    }

    private void reportShow( BannerBean bannerBean ){
        if( actionListener == null ) return;

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("activityId", bannerBean.getId());
        params.put("activityName", bannerBean.getTitle());
        params.put("source", actionListener.getSource());
        // Show events go through reportEventAlt while clicks use reportEvent.
        PointReporter.INSTANCE.reportEventAlt( "home_banner_show", params);
    }

    public interface BannerActionListener{
        String getSource();
        void onRecharge(Context context);
        void onBuyVip(Context context);
    }
}
