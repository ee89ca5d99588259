/*
 * Shows one topic's details from the TopicBean that openTopicDetails puts in the "data" intent
 * extra. onCreate reads that bean first, then sets up the status bar, header views, listeners and
 * two feed fragments in a tabbed pager. It also logs a page event with the topic's id and title.
 * Without a bean, the header stays unfilled, no fragments are added and no event is logged. Tab
 * titles are restyled on each page selection. Collapsing the app bar fades the header and shows
 * the toolbar title only at full collapse.
 */
package com.zy.pelsatec.feature.dynamic.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityTopicDetailsBinding;
import com.zy.pelsatec.feature.dynamic.dynamic.FindChildFragment;
import com.zy.pelsatec.feature.dynamic.DynamicPublishActivity;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseActivity;

import java.util.ArrayList;

import app.talk.TopicDetailsPresenter;

import analytics.EventTracker;

import app.view.ViewPulseAnimator;

/**
 * 话题详情页
 */
@Route(path = "/dynamic/topicDetail")
public class TopicDetailsActivity extends BaseActivity<ActivityTopicDetailsBinding, TopicDetailsPresenter> {

    /**
     * Holds the pager's fragments in the same order as tabTitles; setupFragments fills it.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * updateTabStyle loops over these titles, so their count must match the number of tabs in the
     * layout.
     */
    public String[] tabTitles = new String[]{"最新", "推荐"};
    public TopicBean topicBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new TopicDetailsPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: initView, setupFragments and the tracking below all read topicBean.
        readIntentData();
        initStatusBar();
        initView();
        bindListeners();
        setupFragments();
        if (topicBean != null) {
            // The event carries the topic's id and title under the keys activityId and
            // activityName.
            ArrayMap<String,Object> params = new ArrayMap<>();
            params.put("activityId",topicBean.getId());
            params.put("activityName",topicBean.getTitle());
            EventTracker.trackEventWithParams("momenttag_detail_page",params);
        }
    }

    public final void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads back the bean that openTopicDetails stored under "data"; a missing extra
            // leaves topicBean null.
            topicBean = (TopicBean) intent.getSerializableExtra("data");
        }
    }

    public final void setupFragments() {
        if (topicBean == null) return;
        // The first fragment is created with 5 and the second with 4, each scoped to this topic's
        // id, in the same order as tabTitles.
        fragments.add(FindChildFragment.newTopicInstance(5, topicBean.getId()));
        fragments.add(FindChildFragment.newTopicInstance(4, topicBean.getId()));
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles, this, fragments);
        // Styles the first tab as selected right after the pager is attached.
        updateTabStyle(0);
    }

    public final void initView() {
        if (topicBean != null) {
            binding.tvTitle.setText(topicBean.getTitle());
            binding.tvTopicTitle.setText(topicBean.getTitle());
            // A momentNum of 12 shows as "12条动态".
            binding.tvDynamicNum.setText(topicBean.getMomentNum() + "条动态");
            binding.tvTopicDes.setText(topicBean.getDescription());
            GlideImageLoader.loadCenterCroppedRounded(this, topicBean.getIconUrl(), binding.ivTopicIcon, 10);
            GlideImageLoader.loadPlaceholder(this, binding.ivTopicBg, topicBean.getCoverUrl());
            // The publish button pulses to a scale of 1.1 on an 800 ms cycle, even when the next
            // lines hide it.
            ViewPulseAnimator.INSTANCE.startPulse(binding.tvPushTopic, 1.1f, 800L);
            // Posted so the behavior lookup runs after the app bar has been through layout.
            binding.appbarLayout.post(this::disableAppBarDrag);
            // A topic whose status is false gets no publish button.
            if (!topicBean.isStatus()) {
                binding.tvPushTopic.setVisibility(View.GONE);
            }
        }
    }

    private void disableAppBarDrag() {
        // The cast assumes the app bar is a direct child of a CoordinatorLayout; the null check
        // covers params that have no behavior yet.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appbarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        if (behavior != null) {
            // Installs a drag callback whose canDrag returns true for any app bar, so dragging the
            // app bar itself is allowed.
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }

    public final void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        // As on the topic list screen, the back button is pushed down by the status bar height
        // because the status bar is transparent.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.ivBack.setLayoutParams(layoutParams);
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    public final void bindListeners() {
        // Opens the publish screen with this topic preselected.
        binding.tvPushTopic.setOnClickListener(this::onPublishClick);
        binding.appbarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the tabs on every page change, whether from a swipe or a tab tap.
                updateTabStyle(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPublishClick(View view) {
        DynamicPublishActivity.startWithTopic(this, topicBean);
    }

    public final void updateTabStyle(int currentTab) {
        // The selected tab gets 18 sp bold text and every other tab gets 16 sp normal text.
        for (int i = 0; i < tabTitles.length; i++) {
            TextView title = binding.tabLayout.getTitleView(i);
            if (currentTab == i) {
                title.setTextSize(18);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                title.setTextSize(16);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Same collapsed fraction as on the list screen: a range of 300 and an offset of -300
        // gives alpha 1.
        float alpha = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        binding.clLabelsView.setAlpha(1 - alpha);
        // The toolbar title becomes visible only when the app bar is fully collapsed; any partial
        // collapse keeps it hidden.
        if (alpha == 1) {
            binding.tvTitle.setAlpha(1);
        } else {
            binding.tvTitle.setAlpha(0);
        }
    }

    public static void openTopicDetails(Context context, TopicBean topicBean) {
        // Passes the bean as a serializable extra under "data", the key that readIntentData reads.
        ARouter.getInstance().build("/dynamic/topicDetail")
                .withSerializable("data", topicBean)
                .navigation(context);
    }

    public static void start(Context context, TopicBean topicBean) {
        openTopicDetails(context, topicBean);
    }
}
