/*
 * Drives a home screen whose tabbed ViewPager pages are built from a server topic list. Around the
 * pages it shows a filter icon, a rolling gift strip, a top card pager, banners, a task guide and
 * two floating anchor popups. onViewCreated binds views and clicks and installs one placeholder
 * page, then asks HomeDataPresenter for topics, top cards, the gift strip and banners; the
 * presenter answers through the HomeView callbacks, and showTopics rebuilds the pages in place.
 * The static currentTabId, together with defaultTabId and tabIds, decides whether the filter icon
 * shows. EventBus messages drive the unread message bubble, the filter dialog, banner reloads and
 * the match card's video flag, while lifecycle callbacks hide, reshow and release the popups and
 * the gift strip timer.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import popup.AnchorPopupView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.MenHomeDataBinding;
import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseFragment;
import com.pelsatec.base.DebouncedClickListener;
import com.zy.pelsatec.dialogs.HomeUserFilterDialog;
import com.zy.pelsatec.dialogs.TaskGuideDialog;
import com.zy.pelsatec.model.HomeTop;
import com.zy.pelsatec.model.HomeTopBean;
import com.zy.pelsatec.model.requestBean.HomeFilterBean;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.model.responseBean.TopicResponse;
import com.zy.pelsatec.model.responseBean.TvLoopResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.adapter.LazyFragmentPagerAdapter;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.pelsatec.ui.mine.web.WebActivity;
import com.zy.pelsatec.ui.wiget.TaskBollView;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.gamlib.widgets.CustomTabLayout;
import com.zy.pelsatec.widgets.NewMessageLoopView;
import com.zy.pelsatec.widgets.TVLoopView;
import com.zy.gamlib.base.popmanager.PopManager;

import app.login.ChannelUtils;
import router.Router;
import com.zy.pelsatec.manager.LocationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own ViewPager page listener, and through CustomAdapt asks AutoSize to scale this
 * screen against a width of 375 dp.
 */
public class ManHomeFragment extends BaseFragment<MenHomeDataBinding, HomeDataPresenter> implements HomeView, ViewPager.OnPageChangeListener, CustomAdapt {

    /**
     * Created in setupTabs; applyTopicTabs later swaps its fragment list rather than building a
     * new adapter.
     */
    public LazyFragmentPagerAdapter pagerAdapter;
    public CustomTabLayout tabLayout;
    public ViewPager homeViewPager;
    public NewMessageLoopView messageLoopView;

    public ImageView filterIcon;
    /**
     * Static, so the value outlives any single instance of this fragment. It is set from tabIds
     * when topics load and on each page selection, and compared with defaultTabId to show or hide
     * the filter icon.
     */
    public static int currentTabId;
    public TVLoopView tvLoopView;
    public View topView;

    /**
     * Maps page position to the analytics label that updateTabStyle sends; only tab ids 1 to 4 get
     * a label, so a position holding any other id sends null.
     */
    public Map<Integer, String> tabTexts = new HashMap<>();
    public ImageView taskGuideIcon;

    public AnchorPopupView messagePopup;

    public AnchorPopupView taskPopup;

    /**
     * Pages for the current topics; applyTopicTabs clears and refills it, and updateTabStyle uses
     * its size as the number of tab titles to style.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab id for each page position, kept parallel to fragments and tabTitles.
     */
    public List<Integer> tabIds = new ArrayList<>();
    public String[] tabTitles = new String[0];

    /**
     * Set to false by event 104 and back to true by event 105; while false, onHiddenChanged does
     * not show the message popup again.
     */
    public boolean messagePopupEnabled = true;

    /**
     * Id of the tab whose page shows the filter icon. It becomes 1 when topic id 1 is present or
     * the fallback tabs are used; otherwise it keeps its earlier value, starting at 0.
     */
    public int defaultTabId = 0;

    /**
     * Built lazily by showFilterDialog and then reused, so its callback is wired only once.
     */
    public HomeUserFilterDialog filterDialog;
    /**
     * Video flag stamped on each match response in showFateMatch; event 169 switches it.
     */
    public boolean fateVideo = false;
    /**
     * Latitude and longitude stay 0 unless getLocation finds the stored nearby flag and a last
     * known location; both are sent with the topic request.
     */
    public double latitude;
    public double longitude;
    /**
     * Rebuilt by every showTasks call and null until tasks arrive, so showTaskGuide does nothing
     * before then.
     */
    public TaskGuideDialog taskGuideDialog;

    /**
     * Callback of the filter dialog. It tints the icon with #FF7AB1 in SRC_IN mode while a filter
     * is active and restores the plain icon otherwise; in both cases it posts the bean as event
     * 41.
     */
    private void refreshFilter(HomeFilterBean homeFilterBean, boolean isFilter) {
        if (!isFilter) {
            // clearColorFilter is needed because setImageResource alone keeps the tint left by an
            // earlier active filter.
            filterIcon.clearColorFilter();
            filterIcon.setImageResource(R.mipmap.zentetec_ic_home_filter);
        } else {
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor("#FF7AB1"), PorterDuff.Mode.SRC_IN);
            filterIcon.setColorFilter(colorFilter);

        }
        //通知刷新数据
        EventBus.getDefault().post(new MessageEvent(41, homeFilterBean));
    }

    /**
     * Anchors a non-draggable popup to the unread message strip at x = screen width minus 151 dp
     * and y = 78% of screen height, lifted by the navigation bar height when that bar is visible.
     * For example, a 1080x2340 screen at density 3 with no navigation bar gives x = 1080 - 453 =
     * 627 and y = 1825.
     */
    public final void initMessagePopup() {

        // When the strip or the activity is missing, no popup is built and messagePopup stays
        // null.
        if (messageLoopView != null && getActivity() != null) {

            messagePopup = new AnchorPopupView.AnchorPopupBuilder(getContext(), messageLoopView)
                    .setDraggable(false).setAutoAttach(true).setAnimationEnabled(false)
                    .setPosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 151F), (int) (ScreenUtils.getScreenHeight() * 0.78) - (BarUtils.isNavBarVisible(getActivity()) ? BarUtils.getNavBarHeight() : 0))
                    .build();
            messagePopup.show();
        }

    }

    /**
     * Uses the same placement scheme as the message popup, but 75 dp from the right edge and at
     * 68% of the screen height. It returns early without a task icon, and taskPopup then stays
     * null.
     */
    public final void initTaskPopup() {
        if (taskGuideIcon == null) {
            return;
        }

        taskPopup = new AnchorPopupView.AnchorPopupBuilder(getContext(), taskGuideIcon)
                .setDraggable(false).setAutoAttach(true).setAnimationEnabled(false)
                .setPosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 75F), (int) (ScreenUtils.getScreenHeight() * 0.68) - (BarUtils.isNavBarVisible(getActivity()) ? BarUtils.getNavBarHeight() : 0))
                .build();
        taskPopup.show();

    }

    /**
     * Installs a new adapter holding one recommend page (topic id 1), so the pager has content
     * before the topics arrive. A fresh adapter on each call drops the pages held by the previous
     * one.
     */
    public final void setupTabs() {
        pagerAdapter = new LazyFragmentPagerAdapter(getChildFragmentManager());
        dataBinding.homeVp.setAdapter(pagerAdapter);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NearByFragment.newInstance(1, "recommend")); // 传递一个默认的 TopicId

        pagerAdapter.setFragments(fragments);
        dataBinding.tabLayout.setViewPager(dataBinding.homeVp, new String[]{"推荐"}); // 默认 Tab 文本
        pagerAdapter.notifyDataSetChanged();

    }

    /**
     * Rebuilds pages from the server topics, using layout 1 for the beauty list and otherwise a
     * nearby list that depends on gender; an empty or null response falls back to two tabs with
     * ids 1 and 4. The fragments field is cleared first, so a second call replaces the pages
     * already held.
     */
    public final void applyTopicTabs(TopicResponse topics) {
        tabIds.clear();
        fragments.clear();
        tabTexts.clear();
        int defaultSelectPosition = 0;
        // A null or empty topic list takes the fallback branch below instead.
        if (topics != null && topics.getHomeTabs() != null && !topics.getHomeTabs().isEmpty()) {
            // 动态设置 Tabs 和 Fragments
            List<String> titlesList = new ArrayList<>(); // 用于存储 Tab 标题
            for (int i = 0; i < topics.getHomeTabs().size(); i++) {
                int id = topics.getHomeTabs().get(i).getId();

                boolean isTabDefaultSelect = topics.getHomeTabs().get(i).isSelected();

                TopicResponse.Topic homeTabsItem = topics.getHomeTabs().get(i);
                // Layout 1 always gets the beauty list, whatever the user's gender.
                if (homeTabsItem.getLayout() == 1) {
                    Fragment fragment = BeautyMaleUserFragment.Companion.create(id, homeTabsItem.getCode());
                    fragments.add(fragment);
                } else {
                    if (UserInfo.getInstance().isMan()) {
                        NewNearByFragment fragment = NewNearByFragment.newInstance(id, homeTabsItem.getCode());
                        fragments.add(fragment);
                    } else {
                        NearByFragment fragment = NearByFragment.newInstance(id, homeTabsItem.getCode());
                        fragments.add(fragment);
                    }
                }

                titlesList.add(topics.getHomeTabs().get(i).getRemake());
                tabIds.add(id); // 存储当前 Tab 的 ID
                // If several topics are marked selected, the last one wins; if none is, position 0
                // stays selected.
                if (isTabDefaultSelect) {
                    defaultSelectPosition = i;
                }

                // Only id 1 sets defaultTabId, so a topic list without id 1 leaves the earlier
                // value in place.
                if (id == 1) {
                    tabTexts.put(i, "推荐tab");
                    defaultTabId = id;
                }
                if (id == 2) {
                    tabTexts.put(i, "附近tab");
                }
                if (id == 4) {
                    tabTexts.put(i, "新人tab");
                }
                if (id == 3) {
                    tabTexts.put(i, "优质tab");
                }

            }
            // 设置标题数组
            tabTitles = titlesList.toArray(new String[0]);

            // Stores, per user id, whether a nearby tab (id 2) exists. getLocation reads this flag
            // before the topic request in the next onViewCreated to decide whether coordinates are
            // sent.
            if (!tabIds.contains(2)) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_has_nearby", false);
            } else {
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_has_nearby", true);
            }
        } else {
            // This branch touches neither sp_has_nearby nor defaultSelectPosition, so the stored
            // flag stays as it was and position 0 is selected.
            tabTitles = new String[]{"推荐", "新人"};
            if (UserInfo.getInstance().isMan()) {
                NewNearByFragment fragmentOne = NewNearByFragment.newInstance(1, "recommend");
                NewNearByFragment fragmentTwo = NewNearByFragment.newInstance(4, "newcomer");
                fragments.add(fragmentOne);
                fragments.add(fragmentTwo);
            } else {
                NearByFragment fragmentOne = NearByFragment.newInstance(1, "recommend");
                NearByFragment fragmentTwo = NearByFragment.newInstance(4, "newcomer");
                fragments.add(fragmentOne);
                fragments.add(fragmentTwo);
            }
            tabTexts.put(0, "推荐tab");
            tabTexts.put(1, "新人tab");
            tabIds.add(1); // 存储当前 Tab 的 ID
            tabIds.add(4); // 存储当前 Tab 的 ID
            defaultTabId = 1;
        }


        // Each branch adds at least one id, so the lookup is within range. For example, topics
        // with ids 1, 2 and 3 where only the second is selected give position 1 and currentTabId
        // 2, and the filter icon then hides.
        currentTabId = tabIds.get(defaultSelectPosition);

        if (defaultTabId == currentTabId && UserInfo.getInstance().isMan()) {
            dataBinding.ivFilter.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivFilter.setVisibility(View.GONE);
        }
        // tabTitles must match fragments one to one, because updateTabStyle calls getTitleView(i)
        // for every page index.
        pagerAdapter.setFragments(fragments);
        tabLayout.setViewPager(homeViewPager, tabTitles);
        pagerAdapter.notifyDataSetChanged();
        // When the position equals the current item, ViewPager does not call onPageSelected, so
        // the explicit style update below is what marks the opening tab.
        homeViewPager.setCurrentItem(defaultSelectPosition);
        // 更新样式
        updateTabStyle(defaultSelectPosition);
    }

    /**
     * Looks up the views this class keeps as fields; onViewCreated calls it before anything reads
     * them.
     */
    public final void __bindViews(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        homeViewPager = view.findViewById(R.id.home_vp);
        messageLoopView = view.findViewById(R.id.newMessageLoopView);
        filterIcon = view.findViewById(R.id.iv_filter);
        tvLoopView = view.findViewById(R.id.tvLoopView);
        topView = view.findViewById(R.id.topView);
        taskGuideIcon = view.findViewById(R.id.task_guide_iv);
    }


    /**
     * Each click goes through DebouncedClickListener; the rank icon has no field and is wired only
     * here.
     */
    public final void __bindClicks(View view) {
        view.findViewById(R.id.iv_filter).setOnClickListener(new DebouncedClickListener(this::onFilterIconClick));
        view.findViewById(R.id.task_guide_iv).setOnClickListener(new DebouncedClickListener(this::onTaskGuideClick));
        view.findViewById(R.id.iv_rank).setOnClickListener(new DebouncedClickListener(this::onRankClick));
    }

    private void onFilterIconClick(View v) {
        onFilterClick();
    }

    private void onTaskGuideClick(View v) {
        showTaskGuide();
    }

    /**
     * Opens the ranks page in WebActivity, using the URL returned by WebUrls.withAppParams.
     */
    private void onRankClick(View v) {
        //跳转排行榜界面
        WebActivity.startWithUrl(requireContext(), WebUrls.withAppParams(WebUrls.ranks), "榜单");
    }

    /**
     * Callback handed to the task guide dialog; it hides the icon and dismisses its popup on the
     * UI thread.
     */
    private void hideTaskGuideIcon() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                taskGuideIcon.setVisibility(View.GONE);
                taskPopup.dismiss();
            }
        });
    }

    /**
     * Registers a timer named home_tv with a count of 60. When the timer ends, it reloads the gift
     * strip from the strip's own timestamp. finishRefresh starts the timer, and onDestroy removes
     * it by the same name.
     */
    private void startTvLoopTimer() {
        TimerDispatchHelper.getInstance().addTimer("home_tv", 60, new TimerDispatchHelper.OnTimerDispatchListener() {

            @Override
            public void onExecution(String name, int time) {

            }

            @Override
            public void onTimeEnd(String name) {
                if (name.equals("home_tv")) {
                    // Stops the reload once the fragment has lost its activity, so no request is
                    // made for a detached screen.
                    if (getActivity() == null) {
                        return;
                    }

                    if (dataBinding.tvLoopView != null) {
                        presenter.loadTvLoop(ManHomeFragment.this, dataBinding.tvLoopView.getTimestampStr());
                    }
                }
            }
        });

    }


    /**
     * Creates the presenter only once and attaches this view; later calls keep the existing
     * presenter.
     */
    @Override
    public void bindPresenter() {
        if (isPresenterEmpty()) {
            presenter = new HomeDataPresenter();
            presenter.onAttach(this);
        }
    }

    /**
     * Combined with isBaseOnWidth returning true, AutoSize scales this screen so its full width
     * equals 375 dp.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_men_home;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * The order matters. Views and clicks are bound before any field is read, the location is read
     * before the topic request so the coordinates travel with it, and the placeholder tab exists
     * before the topics replace it.
     */
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        __bindViews(rootView);
        __bindClicks(rootView);

        // The cast requires the bar view's parent to be a RelativeLayout; the top margin pushes
        // the bar below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.barView.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        dataBinding.barView.setLayoutParams(layoutParams);


        homeViewPager.addOnPageChangeListener(this);
        setupTabs();
        getLocation();
        TaskBollView taskBollView = rootView.findViewById(R.id.taskBollView);
        taskBollView.attachFragment(this);
        presenter.loadTopics(ManHomeFragment.this, latitude, longitude);
        presenter.loadHomeTop(ManHomeFragment.this);
        // Until this runs two seconds later, ViewPager keeps its default of one offscreen page on
        // each side.
        homeViewPager.postDelayed(() -> homeViewPager.setOffscreenPageLimit(2), 2000);

        homeViewPager.setCurrentItem(0);
        // This first gift strip load passes the activity, while the timer reload passes the
        // fragment.
        presenter.loadTvLoop(getActivity(), tvLoopView.getTimestampStr());
        initMessagePopup();
        presenter.loadBanners(ManHomeFragment.this);
    }

    /**
     * Reads coordinates only when the stored nearby flag is true. The flag is keyed by user id and
     * reads as false when it is absent, so a first launch sends 0, 0.
     */
    public final void getLocation() {
        boolean isNearby = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_has_nearby");
        if (!isNearby) return;
        if (LocationHelper.getLastLocation() != null) {
            latitude = LocationHelper.getLastLocation().getLatitude();
            longitude = LocationHelper.getLastLocation().getLongitude();
        }
    }


    @Override
    public void showTopics(TopicResponse topicResponse) {
        applyTopicTabs(topicResponse);
    }

    /**
     * Starts the gift strip timer on the UI thread whenever the presenter signals that a refresh
     * has finished.
     */
    @Override
    public void finishRefresh() {
        ThreadUtils.runOnUiThread(() -> {
            startTvLoopTimer();
        });
    }


    @Override
    public void showBanners(List<BannerBean> bannerResponses) {
        // A null or empty banner list hides the banner view entirely.
        if (bannerResponses == null || bannerResponses.isEmpty()) {
            dataBinding.bannerView.setVisibility(View.GONE);
            return;
        }
        dataBinding.bannerView.setVisibility(View.VISIBLE);
        dataBinding.bannerView.setData(bannerResponses);
    }

    @Override
    public void showTvLoop(List<TvLoopResponse.GiftTvListBean> list, boolean isTop) {
        // isTop replaces the strip's data; otherwise the new items are appended to what it already
        // shows.
        if (isTop) {
            tvLoopView.setData(getActivity(), list);
        } else {
            tvLoopView.appendData(list);
        }
    }

    /**
     * Hides the top pager when no cards arrive. Otherwise it carries the current match data over
     * onto the video_match card so a reload keeps it, then groups the cards into pages of up to
     * four through CommonUtils.splitList.
     */
    @Override
    public void showHomeTops(ArrayList<HomeTop> homeTops) {


        if (homeTops == null || homeTops.isEmpty()) {
            dataBinding.manTopPagerView.setVisibility(View.GONE);
        } else {
            dataBinding.manTopPagerView.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < homeTops.size(); i++) {
            HomeTop homeTop = homeTops.get(i);
            // Calling equals on the key means each card needs a non-null key.
            if (homeTop.getKey().equals("video_match")) {
                if (dataBinding.manTopPagerView.getFateData() != null) {
                    homeTop.setFateData(dataBinding.manTopPagerView.getFateData());
                }
            }
        }


        List<List<HomeTop>> list = CommonUtils.splitList(homeTops, 4);
        ArrayList<HomeTopBean> homeTomTopsFinal = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ArrayList<HomeTop> homeTops12 = new ArrayList<>(list.get(i));
            HomeTopBean homeTopBean = new HomeTopBean();
            homeTopBean.setList(homeTops12);
            homeTomTopsFinal.add(homeTopBean);
        }


        dataBinding.manTopPagerView.setData(homeTomTopsFinal);

    }

    /**
     * Stamps the current fateVideo flag before binding, so the setting from event 169 applies to
     * newly loaded match data.
     */
    @Override
    public void showFateMatch(FateMatchResponse fateMatchResponse) {
        fateMatchResponse.setVideo(fateVideo);
        dataBinding.manTopPagerView.bindFateData(fateMatchResponse);
    }

    /**
     * Shows the task icon only when at least one task is present. In every case it rebuilds the
     * dialog with a copy of the response converted through JSON.
     */
    @Override
    public void showTasks(TaskResponse taskResponse) {
        if (taskResponse == null || taskResponse.getOpaTasks() == null || taskResponse.getOpaTasks().isEmpty()) {
            taskGuideIcon.setVisibility(View.GONE);
        } else {
            taskGuideIcon.setVisibility(View.VISIBLE);
        }
        taskGuideDialog = new TaskGuideDialog();
        taskGuideDialog.taskResponse = com.blankj.utilcode.util.GsonUtils.fromJson(com.blankj.utilcode.util.GsonUtils.toJson(taskResponse), com.zy.gamlib.bean.TaskResponse.class); // same fields, dialog takes the gamlib bean
        taskGuideDialog.callback = this::hideTaskGuideIcon;

    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }


    /**
     * Being sticky, this also receives the last posted announcement when the fragment registers.
     * It keeps notices whose comma-separated popup positions include 1, after trimming one leading
     * and one trailing comma; for example, ",1,3," becomes "1,3" and matches, while "12" does not.
     * When anything matches, a dialog for page position 1 is queued with PopManager under
     * HomeActivity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse announcementResponse) {

        List<AnnouncementResponse.Announcement> systemNotices = announcementResponse.getSystemNotices();
        List<AnnouncementResponse.Announcement> list = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement announcement = systemNotices.get(i);
            String popupPositions = announcement.getPopupPositions();
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            // A value made only of commas, such as ",", becomes empty after trimming and is
            // skipped.
            if (!TextUtils.isEmpty(popupPositions)) {
                List<String> split = Arrays.asList(popupPositions.split(","));
                if (split != null && split.contains("1")) {
                    list.add(announcement);
                }
            }
        }

        if (list != null && !list.isEmpty()) {
            AnnouncementDialog announcementDialog = new AnnouncementDialog(requireContext());
            announcementDialog.setList(systemNotices);
            announcementDialog.setLifecycleOwner(this);
            announcementDialog.setPagePosition("1");
            PopManager.Companion.getInstance().addPop("HomeActivity", "1", announcementDialog);
        }
    }


    /**
     * Reports the homepage event and applies AutoSize's 375 dp width scaling to the activity
     * before the layout inflates, so the inflated sizes use the adjusted density.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PointReporter.INSTANCE.reportEvent("homepage");
        if (getActivity() != null) {
            AutoSize.autoConvertDensity(getActivity(), 375, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Sticky, so the last MessageEvent is replayed when the fragment registers; type 19 is
     * ignored. Type 61 shows the unread strip and bubble when unread conversations exist and hides
     * them otherwise. Type 85 opens the filter dialog, 86 reloads banners, 88 hides the strip and
     * bubble, and 104 and 105 turn the message popup off and on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 19) {
            return;
        }
        if (event.getType() == 61) {
            ArrayList unReadMessageList = ConversationManagerKit.getInstance().getUnReadMessageList();
            LogUtils.v("ManHomeFragment", "onMessageEvent unReadMessageList size = " + unReadMessageList.size());
            if (unReadMessageList.size() > 0) {
                messageLoopView.setConversations(getActivity(), unReadMessageList);
                messageLoopView.setVisibility(View.VISIBLE);
                messagePopup.showBubble();
            } else {
                messageLoopView.setVisibility(View.GONE);
                messagePopup.hideBubble();
            }
        } else if (event.getType() == 43) {

        } else if (event.getType() == 85) {
            showFilterDialog();
        } else if (event.getType() == 86) {
            presenter.loadBanners(this);
        } else if (event.getType() == 88) {
            if (null != messageLoopView && null != messagePopup) {
                messageLoopView.setVisibility(View.GONE);
                messagePopup.hideBubble();
                // Removing the sticky copy stops a later registration from receiving this hide
                // event again.
                EventBus.getDefault().removeStickyEvent(event);
            }
        } else if (event.getType() == 104) {
            if (null != messageLoopView && null != messagePopup) {
                // Setting the flag before dismissing stops onHiddenChanged from bringing the popup
                // back.
                messagePopupEnabled = false;
                messagePopup.dismiss();
            }
        } else if (event.getType() == 105) {
            messagePopupEnabled = true;
        } else if (event.getType() == 169) {
            // Value 1 turns off video for the match card immediately, if it already holds data;
            // any other value only takes effect on the next showFateMatch.
            if (event.getIntValue() == 1) {
                fateVideo = false;
                if (dataBinding.manTopPagerView.getFateData() != null) {
                    dataBinding.manTopPagerView.getFateData().setVideo(false);
                }
            } else {
                fateVideo = true;
            }
        }
    }

    /**
     * Sets the chosen tab's title to 20 sp bold and every other title to 15 sp normal. It then
     * reports a tab show event carrying that position's label from tabTexts.
     */
    public final void updateTabStyle(int defaultSelectPosition) {

        for (int i = 0; i < fragments.size(); i++) {
            TextView textView = tabLayout.getTitleView(i);
            if (defaultSelectPosition == i) {
                textView.setTextSize(20);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        ChannelUtils.getInstance().sendEventWithExtra(getContext(), YouMengtEventProvider.HOMEPAGE_TAB, "", "", "show", tabTexts.get(defaultSelectPosition));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // A position beyond tabIds keeps the earlier id, for example while the placeholder page is
        // shown.
        if (tabIds.size() > i) {
            currentTabId = tabIds.get(i);
        }
        // Returns before any styling while the tab layout has no pager attached.
        if (dataBinding.tabLayout.viewPager == null) {
            return;
        }
        // 更新样式
        updateTabStyle(i);

        // Uses the same rule as applyTopicTabs: the filter icon shows only on the default tab and
        // only for a man.
        if (currentTabId == defaultTabId && UserInfo.getInstance().isMan()) {
            filterIcon.setVisibility(View.VISIBLE);
        } else {
            filterIcon.setVisibility(View.GONE);
        }
        // Leaving the first page dismisses a filter dialog that is showing, through a new XPopup
        // builder that wraps the same dialog.
        if (i != 0) {
            if (filterDialog != null && filterDialog.isShow()) {
                new XPopup.Builder(getContext())
                        .navigationBarColor(R.color.black)
                        .hasStatusBar(true)
                        .offsetY(0)
                        .asCustom(filterDialog).dismiss();
            }
        }
        AudioPlayer.getInstance().stopPlay();

        // Tab ids 5 and 6 each report their own click event.
        if (currentTabId == 5) {
            PointReporter.INSTANCE.reportEvent("pretty_tag_click");
        }

        if (currentTabId == 6) {
            PointReporter.INSTANCE.reportEvent("special_offer_click");
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Hiding cancels pending work and dismisses both popups. Showing again re-anchors each popup
     * to its current view and shows it; the message popup returns only while messagePopupEnabled
     * is true.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (messagePopup != null) {
                messagePopup.cancelPending();
                messagePopup.dismiss();
            }
            if (taskPopup != null) {
                taskPopup.cancelPending();
                taskPopup.dismiss();
            }
        } else {
            if (messagePopup != null && messagePopupEnabled) {
                messagePopup.setAnchorView(messageLoopView);
                messagePopup.show();
            }

            if (taskPopup != null) {
                taskPopup.setAnchorView(taskGuideIcon);
                taskPopup.show();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests match cards on every resume, so the match card refreshes each time the screen
        // returns.
        presenter.loadMatchCards(this);
    }

    /**
     * Cancels pending popup work and drops both popups before the view goes away. Because of the
     * null checks, the same steps in onDestroy then do nothing for them.
     */
    @Override
    public void onDestroyView() {
        if (messagePopup != null) {
            messagePopup.cancelPending();
            messagePopup = null;
        }
        if (taskPopup != null) {
            taskPopup.cancelPending();
            taskPopup = null;
        }
        super.onDestroyView();
    }

    /**
     * Also removes the home_tv timer, so its listener stops reloading the strip for this fragment.
     */
    @Override
    public void onDestroy() {
        if (messagePopup != null) {
            messagePopup.cancelPending();
            messagePopup = null;
        }
        if (taskPopup != null) {
            taskPopup.cancelPending();
            taskPopup = null;
        }
        TimerDispatchHelper.getInstance().removeTimer("home_tv");
        if (taskGuideDialog != null) {
            taskGuideDialog = null;
        }
        super.onDestroy();
    }

    public void openRecharge() {
        // The recharge screen is reached by its route ("/recharge/main").
        Router.getInstance().build("/recharge/main").navigation(getContext());
    }

    /**
     * Touches outside the dialog are ignored, so only the dialog's own controls close it; the
     * lazily built instance keeps its filter state between shows.
     */
    public void showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = new HomeUserFilterDialog(getContext());
            filterDialog.setCallback((homeFilterBean, isFilter) -> {
                refreshFilter(homeFilterBean, isFilter);
            });
        }
        new XPopup.Builder(getContext()).navigationBarColor(com.zy.pelsatec.R.color.black).dismissOnTouchOutside(Boolean.FALSE).hasStatusBar(true).offsetY(0).asCustom(filterDialog).show();
    }

    public void onFilterClick() {
        showFilterDialog();
    }

    /**
     * Does nothing when the activity is gone, when no task data has arrived yet, or when the
     * dialog is already visible.
     */
    public void showTaskGuide() {
        if (!ActivityUtils.isActivityAlive(getContext())) return;
        if (taskGuideDialog != null && !taskGuideDialog.isVisible()) {
            taskGuideDialog.show(getChildFragmentManager(), "task_guide");
        }
    }

}
