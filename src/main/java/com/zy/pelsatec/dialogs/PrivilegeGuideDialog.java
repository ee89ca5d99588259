/*
 * Center popup that pages through three privilege images in an auto-looping banner, with a title
 * and description that follow the current page. `onCreate` binds the views and installs the
 * adapter, indicator colours, a fade page transformer and a page listener that swaps the texts. It
 * then jumps to `currentPosition` and sets the texts for that page directly. `setCurrentPosition`
 * must be called before the popup is created for the starting page to apply.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.guard.R;
import com.zy.gamlib.bean.BannerBean;

import app.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.youth.banner.listener.OnPageChangeListener;

import com.youth.banner.transformer.AlphaPageTransformer;

public class PrivilegeGuideDialog extends CenterPopupView {
    public PrivilegeGuideDialog(@NonNull Context context) {
        super(context);
    }

    public TextView titleTv;
    public TextView descriptionTv;
    public Banner banner;
    public CircleIndicator indicator;

    public final void bindViews() {
        banner = findViewById(R.id.guide_banner);
        titleTv = findViewById(R.id.title_tv);
        descriptionTv = findViewById(R.id.description_tv);
        indicator = findViewById(R.id.guide_indicator);
    }

    /**
     * The list order is guide2, guide3, guide1. The titles keyed by position in the page listener
     * and in `onCreate` assume exactly this order, so reordering the images means updating both
     * text blocks.
     */
    public List<BannerBean> getData() {
        List<BannerBean> list = new ArrayList<>();
        list.add(new BannerBean(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_guard_privilege_guide2));
        list.add(new BannerBean(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_guard_privilege_guide3));
        list.add(new BannerBean(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_guard_privilege_guide1));
        return list;
    }

    public int currentPosition=0;
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();

        descriptionTv = findViewById(R.id.description_tv);
        banner = findViewById(R.id.guide_banner);
        indicator = findViewById(R.id.guide_indicator);

        BannerAdapter bannerAdapter = new BannerAdapter(getData());
        banner.setAdapter(bannerAdapter, false);
        banner.isAutoLoop(true);
        banner.setIndicator(indicator, false);
        // Sets the indicator dot colours: a light grey for normal pages and a pink for the
        // selected page.
        banner.setIndicatorNormalColor(Color.parseColor("#E7E6EB"));
        banner.setIndicatorSelectedColor(Color.parseColor("#FF86A6"));
        banner.setPageTransformer(new AlphaPageTransformer());
        banner.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 2 each map to one title and description pair; any other position
                // leaves the previous text shown.
                if (position==0){
                    titleTv.setText("专属守护位");
                    descriptionTv.setText("你会出现在她资料页的顶部");
                }else if (position==1){
                    titleTv.setText("上线通知");
                    descriptionTv.setText("可获得她的上线通知提示");
                }else if (position==2){
                    titleTv.setText("恋爱笔记");
                    descriptionTv.setText("获得守护聊天背景，开启恋爱笔记功能");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The texts for the starting page are set here directly rather than left to the listener.
        // A `currentPosition` outside 0 to 2 keeps the layout's default texts.
        banner.setCurrentItem(currentPosition);
        if (currentPosition==0){
            titleTv.setText("专属守护位");
            descriptionTv.setText("你会出现在她资料页的顶部");
        }else if (currentPosition==1){
            titleTv.setText("上线通知");
            descriptionTv.setText("可获得她的上线通知提示");
        }else if (currentPosition==2){
            titleTv.setText("恋爱笔记");
            descriptionTv.setText("获得守护聊天背景，开启恋爱笔记功能");
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privilege_guide;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }
}
