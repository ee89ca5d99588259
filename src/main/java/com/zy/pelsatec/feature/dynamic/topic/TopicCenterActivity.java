/*
 * Shows a screen of topics: initView sets up the status bar, back button, label header, list and
 * listeners, then onCreate asks the presenter to load topics and logs a page event. showTopics is
 * the view callback that takes each batch of topics. It drops null entries and, on a refresh,
 * fills three label rows with up to six topics and replaces the list. Otherwise it appends to the
 * list and updates the adapter's load-more state. Tapping a list row or a label opens that topic's
 * details, and collapsing the app bar fades the label header.
 */
package com.zy.pelsatec.feature.dynamic.topic;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityTopicCenterBinding;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.gamlib.base.BaseActivity;

import java.util.Iterator;
import java.util.List;

import app.dynamic.TopicCenterAdapter;

import app.talk.TopicCenterPresenter;
import app.talk.TopicCenterView;

import analytics.EventTracker;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 话题中心页面
 */
@Route(path = "/dynamic/topicCenter")
public class TopicCenterActivity extends BaseActivity<ActivityTopicCenterBinding, TopicCenterPresenter> implements TopicCenterView {

    /**
     * Created in initView; it is null until then, so showTopics and onTopicItemClick depend on
     * initView having run.
     */
    public TopicCenterAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_center;
    }

    @Override
    public void beforeCreate() {
        // Creates the presenter only when none exists and attaches this activity as its view, so a
        // repeated call keeps the same presenter.
        if (presenter == null) {
            presenter = new TopicCenterPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before loadTopics, because showTopics writes into the adapter and
        // label views that initView creates.
        initView();
        presenter.loadTopics(this, true);
        EventTracker.trackEvent("momenttag_page");
    }

    public final void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .init();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        // The back button's top margin equals the status bar height, so it sits below the
        // transparent status bar instead of under it.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.ivBack.setLayoutParams(layoutParams);
        binding.ivBack.setOnClickListener(this::onBackClick);

        // Top padding of the status bar height keeps the label rows clear of the transparent
        // status bar.
        binding.clLabelsView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        binding.rcvDynamic.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicCenterAdapter();
        binding.rcvDynamic.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onTopicItemClick);
        binding.appbarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 down to minus the total scroll range, so alpha is the
        // collapsed fraction; with a range of 300 and an offset of -150, alpha is 0.5 and the
        // header's opacity becomes 0.5.
        float alpha = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        binding.clLabelsView.setAlpha(1 - alpha);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from this activity's adapter field rather than the adapter parameter;
        // position indexes that data list.
        List data = this.adapter.getData();
        TopicDetailsActivity.openTopicDetails(this, (TopicBean) data.get(position));
    }

    //初始化标签
    public final void initLabels(List<TopicBean> tagBeans) {
        LabelsView.LabelProvider<TopicBean> topicBeanLabelViewDataProvider = new LabelsView.LabelProvider<TopicBean>() {
            @Override
            public int getLabelIcon(TextView label, int index, TopicBean data) {
                return R.drawable.zentetec_ic_find_head_tag_white;
            }

            @Override
            public int getIconGravity(TextView label, int index, TopicBean data) {
                return 3;
            }

            @Override
            public int getIconPadding(TextView label, int index, TopicBean data) {
                // Converts 6 dp to pixels for the current screen.
                return AutoSizeUtils.dp2px(TopicCenterActivity.this, 6);
            }

            @Override
            public CharSequence getLabelText(TextView label, int index, TopicBean data) {
                // A null label item shows empty text instead of failing on getTitle.
                return data == null ? "" : data.getTitle();
            }

            @Override
            public int getLabelBackground(TextView label, int index, TopicBean data) {
                return R.drawable.zentetec_bg_find_dynamic_topics_center_r15;
            }

            @Override
            public int getLabelTextColor(TextView label, int index, TopicBean data) {
                return Color.parseColor("#ffffff");
            }
        };
        // One listener serves all three rows; onLabelClick receives the TopicBean the row was
        // given.
        LabelsView.OnLabelClickListener labelClickListener = this::onLabelClick;
        // The three label rows take items 0–1, 2–3 and 4–5. Rows past the end of a shorter
        // list receive fewer or no topics.
        int size = tagBeans.size();
        binding.talkLabelsView1.setLabels(tagBeans.subList(0, Math.min(2, size)), topicBeanLabelViewDataProvider);
        binding.talkLabelsView2.setLabels(tagBeans.subList(Math.min(2, size), Math.min(4, size)), topicBeanLabelViewDataProvider);
        binding.talkLabelsView3.setLabels(tagBeans.subList(Math.min(4, size), Math.min(6, size)), topicBeanLabelViewDataProvider);
        binding.talkLabelsView1.setOnLabelClickListener(labelClickListener);
        binding.talkLabelsView2.setOnLabelClickListener(labelClickListener);
        binding.talkLabelsView3.setOnLabelClickListener(labelClickListener);
    }

    private void onLabelClick(TextView label, Object labelData, int position) {
        TopicDetailsActivity.openTopicDetails(this, (TopicBean) labelData);
    }

    @Override
    public void showTopics(List<TopicBean> beans, boolean refresh) {
        if (beans != null) {
            // Removes null topics in place, so the caller's list itself is changed; [a, null, b]
            // becomes [a, b].
            Iterator<TopicBean> iterator = beans.iterator();
            while (iterator.hasNext()) {
                TopicBean topicBean = iterator.next();
                if (topicBean == null) {
                    iterator.remove();
                }
            }
        }
        // A refresh with [a, b, c] puts a and b in the first label row, c in the second and none
        // in the third, and replaces the whole list.
        if (refresh) {
            // On a refresh, beans must not be null, or initLabels fails.
            initLabels(beans);
            adapter.setList(beans);
        } else {
            // An empty batch marks load-more as finished and returns before loadMoreComplete, so
            // no further page is requested through the load-more module.
            if (beans.size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            } else {
                adapter.addData(beans);
            }
        }
        // Reached after a refresh or after appending a non-empty batch, letting the load-more
        // module accept the next request.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    public static void openTopicCenter(Context context) {
        // Navigates by the same path as this class's @Route annotation, which is how the router
        // finds this activity.
        ARouter.getInstance()
                .build("/dynamic/topicCenter")
                .navigation(context);
    }


    public static void start(Context context) {
        openTopicCenter(context);
    }

}
