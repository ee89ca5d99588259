/*
 * Runs the home screen, showing a row of tabs over a ViewPager of user-list pages, with a top card
 * pager, banners, a scrolling gift broadcast strip, a floating unread-message strip and a filter
 * button. onViewCreated first builds a single recommend page, then starts presenter loads. The
 * presenter calls back into the show* methods, and showTopics rebuilds every tab from the server
 * list. Sticky EventBus messages arrive on the main thread and toggle the message strip, tip
 * state, filter popup, banners and match-card video flag. Match-card data moves through
 * pendingFateMatch and fateRequestPending, so a tip dialog is queued on PopManager only after an
 * explicit refreshFateMatch.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.dialogs.HomeUserFilterDialog;
import com.zy.pelsatec.dialogs.MatchCardTipDialog;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.feature.home.databinding.FragmentMenHomeBinding;
import com.zy.pelsatec.helper.MessageSyncFlag;
import com.zy.pelsatec.model.HomeTop;
import com.zy.pelsatec.model.HomeTopBean;
import com.zy.pelsatec.model.requestBean.HomeFilterBean;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.pelsatec.model.responseBean.TopicResponse;
import com.zy.pelsatec.model.responseBean.TvLoopResponse;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.pelsatec.ui.wiget.TaskBollView;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.widgets.NewMessageLoopView;
import com.zy.pelsatec.widgets.TVLoopView;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.WebActivity;
import com.zy.gamlib.widgets.CustomTabLayout;

import service.ServiceLocator;

import dj.b_2;

import app.adapter.DynamicFragmentPagerAdapter;

import home.HomeChildViews;

import log.Logger2;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import location.LocationCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

public class ManHomeFragment extends BaseFragment<FragmentMenHomeBinding, HomePresenter2> implements
        HomeFragmentView, ViewPager.OnPageChangeListener, CustomAdapt {
    /**
     * Pages of the pager, in the same order as tabIds and tabTitles. Refilled by setupTabs and
     * sized by updateTabStyles and refreshLocation.
     */
    public final List<Fragment> pageFragments = new ArrayList<>();

    public CustomTabLayout tabLayout;
    public ViewPager homeViewPager;

    public NewMessageLoopView messageLoopView;
    public ImageView filterView;
    public TVLoopView tvLoopView;
    /**
     * Popup for the unread-message strip, built in initMessageLoop. It is nulled in onDestroyView
     * and onDestroy, so every use except code 61 checks for null.
     */
    public b_2 newMessagePopup;
    public View topView;
    public ImageView taskGuideView;
    /**
     * Task-guide popup; nothing shown here assigns it, so its branches run only if other code sets
     * it.
     */
    public b_2 taskGuidePopup;

    public HomeUserFilterDialog filterDialog;
    public DynamicFragmentPagerAdapter pagerAdapter;

    /**
     * Recommend page built in initTabPager. setupTabs reuses this same instance for a first tab
     * with id 1, and for the fallback tabs.
     */
    public Fragment defaultFragment;
    /**
     * False while setupTabs rebuilds the pager, so onPageSelected fired by setCurrentItem skips
     * refreshLocation until the rebuild ends.
     */
    public boolean pagesReady;

    //提示框开关
    public boolean tipsEnabled = true;
    //匹配卡片的视频状态
    public boolean videoEnabled = false;

    /**
     * Last valid match data not yet shown as a tip. refreshFateMatch can show it without a new
     * request.
     */
    public FateMatchResponse pendingFateMatch;
    /**
     * Set only by refreshFateMatch, so only the next showFateMatch after it tries to show a tip.
     * Loads from onResume just update the card.
     */
    public boolean fateRequestPending = false;

    /**
     * Tab id of the recommend tab (1 after setupTabs finds it). The filter button shows only on
     * this tab, for male users.
     */
    public int defaultTabId = 0;

    /**
     * Static, so it is shared by every instance and outlives this fragment; it is also pushed to
     * HomeChildViews.setPosition.
     */
    public static int currentTabId;

    /**
     * Server tab ids, indexed by pager position.
     */
    public List<Integer> tabIds = new ArrayList<>();
    public String[] tabTitles = new String[0];

    @Override
    public int getLayoutId() {
        return R.layout.fragment_men_home;
    }

    /**
     * Dispatches on the event code; codes not listed here are ignored. Sticky delivery means an
     * event posted before registration still arrives once the fragment subscribes.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Codes 19 and 43 are deliberately consumed with no action.
        if (event.getCode() == 19) {
            return;
        }
        // 收到未读消息
        if (event.getCode() == 61) {
            // Code 61 re-reads unread conversations from the chat kit. The strip and its popup are
            // shown when any exist and hidden otherwise; unlike code 88, there is no null check
            // here.
            ArrayList unreadList = ConversationManagerKit.getInstance().getUnReadMessageList();
            Logger2.log("ManHomeFragment", "onMessageEvent unReadMessageList size = " + unreadList.size());
            if (unreadList.size() > 0) {
                messageLoopView.setConversations(getActivity(), unreadList);
                messageLoopView.setVisibility(View.VISIBLE);
                newMessagePopup.s();
            } else {
                messageLoopView.setVisibility(View.GONE);
                newMessagePopup.B();
            }
        } else if (event.getCode() == 43) {
            return;
        } else if (event.getCode() == 85) {
            showFilterPopup();
        } else if (event.getCode() == 86) {
            // Code 86 reloads banners; the result comes back through showBanners.
            presenter.loadBanners(this);
        } else if (event.getCode() == 88) {
            //隐藏消息条并移除该粘性事件
            if (messageLoopView != null && newMessagePopup != null) {
                messageLoopView.setVisibility(View.GONE);
                newMessagePopup.B();
                // The sticky event is removed only when both views exist, so if it arrives before
                // initMessageLoop it stays sticky and is delivered again later.
                EventBus.getDefault().removeStickyEvent(event);
            }
        } else if (event.getCode() == 104) {
            //隐藏消息条提示
            if (messageLoopView != null && newMessagePopup != null) {
                newMessagePopup.u();
                // Clearing tipsEnabled stops onHiddenChanged from re-showing the message popup
                // until code 105 arrives.
                tipsEnabled = false;
            }
        } else if (event.getCode() == 105) {
            //允许再次显示消息条提示
            tipsEnabled = true;
        } else if (event.getCode() == 169) {
            //匹配卡片视频状态切换
            if (event.getArg() == 1) {
                // Arg 1 turns video off for future data and for the card's current data. Any other
                // arg only sets the flag, which showFateMatch applies to the next response.
                videoEnabled = false;
                FateMatchResponse fateData = dataBinding.manTopPagerView.getFateData();
                if (fateData != null) {
                    fateData.setVideo(false);
                }
            } else {
                videoEnabled = true;
            }
        }
    }

    /**
     * Creates and attaches the presenter only once, so repeated binding keeps the same instance.
     */
    @Override
    public void bindPresenter() {
        if (isPresenterEmpty()) {
            presenter = new HomePresenter2();
            presenter.attachView(this);
        }
    }

    /**
     * Order matters: views must be bound before the status-bar margin, page listener, tab pager
     * and message popup use them. The initial recommend page must exist before the delayed pager
     * setup and before the presenter callbacks run.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        __bindClicks(view);

        //状态栏高度
        RelativeLayout.LayoutParams barParams = (RelativeLayout.LayoutParams) dataBinding.barView.getLayoutParams();
        // Pushes the bar below the status bar, as the screen draws under it.
        barParams.topMargin = BarUtils.getStatusBarHeight();
        dataBinding.barView.setLayoutParams(barParams);
        // Registered before initTabPager so the first page selection already reaches
        // onPageSelected.
        homeViewPager.addOnPageChangeListener(ManHomeFragment.this);
        initTabPager();
        //任务球
        ((TaskBollView)view.findViewById(R.id.taskBollView)).bindFragment(this);
        presenter.loadNearbyUsers(this, 0.0, 0.0);
        presenter.loadHomeTop(ManHomeFragment.this);
        // Offscreen limit is raised only after 2000 ms, so the first layout creates fewer
        // neighbour pages.
        homeViewPager.postDelayed(this::configurePager, 2000L);
        homeViewPager.setCurrentItem(0);
        presenter.loadTvLoop(this, dataBinding.tvLoopView.getTimestampStr());
        // Built after __bindViews, since it needs messageLoopView and an attached activity.
        initMessageLoop();
        presenter.loadBanners(this);
    }

    //开启广播轮播的定时刷新
    @Override
    public void finishRefresh() {
        // Schedules the next broadcast reload through ThreadUtils rather than directly, each time
        // the presenter signals a finished load.
        ThreadUtils.execute(this::refreshTvLoop);
    }

    @Override
    public void showTopics(TopicResponse topicResponse) {
        setupTabs(topicResponse);
    }

    @Override
    public void showHomeTops(ArrayList<HomeTop> tops) {
        //显示顶部
        if (tops != null && !tops.isEmpty()) {
            setupTopPager(tops);
            String json = GsonUtils.toJson(tops);
            // Stores the tops list as JSON in a preference file named after the current user id,
            // so each account keeps its own cache.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_home_top_info_cache", json);
        } else {
            dataBinding.manTopPagerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        if (list == null || list.isEmpty()) {
            dataBinding.bannerView.setVisibility(View.GONE);
        } else {
            dataBinding.bannerView.setVisibility(View.VISIBLE);
            dataBinding.bannerView.setData(list);
        }
    }

    /**
     * A null response is ignored. Otherwise the local video flag overrides the server's, the top
     * card updates, and valid data is cached before any tip decision.
     */
    @Override
    public void showFateMatch(FateMatchResponse fateMatchResponse) {
        if (fateMatchResponse == null) {
            return;
        }
        fateMatchResponse.setVideo(videoEnabled);
        dataBinding.manTopPagerView.updateFateData(fateMatchResponse);
        cacheFateMatch(fateMatchResponse);
        // Without a pending refreshFateMatch request, the response only refreshes the card.
        if (!fateRequestPending) {
            return;
        }
        fateRequestPending = false;
        // The cache is cleared only when the tip was actually queued; otherwise it stays for the
        // next refreshFateMatch.
        if (showFateMatchTip(fateMatchResponse)) {
            pendingFateMatch = null;
        }
    }

    /**
     * replace resets the strip with the given list; otherwise items are appended to what is
     * already scrolling.
     */
    @Override
    public void showGiftTvList(List<TvLoopResponse.GiftTvListBean> list, boolean replace) {
        if (replace) {
            //刷新
            tvLoopView.setData(getActivity(), list);
        } else {
            tvLoopView.appendGifts(list);
        }
    }

    /**
     * Uses the "home_tv" tag with a count of 60. On end, it reloads the strip from its latest
     * timestamp, so each load finishes through finishRefresh and reschedules, forming a loop until
     * onDestroy cancels the tag.
     */
    private void refreshTvLoop() {
        TimerManager.getInstance().schedule("home_tv", 60, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String tag, int leftTime) {}

            @Override
            public void onTimeEnd(String tag) {
                if (tag.equals("home_tv")) {
                    // Stops the loop once the fragment has no activity.
                    if (getActivity() == null) return;
                    if (dataBinding.tvLoopView != null) {
                        presenter.loadTvLoop(ManHomeFragment.this, dataBinding.tvLoopView.getTimestampStr());
                    }
                }
            }
        });
    }

    /**
     * Each handler is wrapped in ViewClickListener instead of being set directly.
     */
    public final void __bindClicks(View view) {
        view.findViewById(R.id.iv_filter).setOnClickListener(new ViewClickListener(this::onFilterClick));
        view.findViewById(R.id.task_guide_iv).setOnClickListener(new ViewClickListener(this::onTaskGuideClick));
        view.findViewById(R.id.iv_rank).setOnClickListener(new ViewClickListener(this::onRankClick));
    }
    private void onFilterClick(View view) {
        showFilter();
    }

    public void showFilter() {
        showFilterPopup();
    }

    private void onTaskGuideClick(View view) {
        showTaskGuide();
    }

    private void onRankClick(View view) {
        // Opens the ranking web page built from the ranks path, with the title "榜单".
        WebActivity.startWithUrlAndTitle(requireContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.ranks),"榜单");
    }

    /**
     * Caches views by id; it must run before anything that reads these fields.
     */
    public final void __bindViews(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        homeViewPager = view.findViewById(R.id.home_vp);
        messageLoopView = view.findViewById(R.id.newMessageLoopView);
        filterView = view.findViewById(R.id.iv_filter);
        tvLoopView = view.findViewById(R.id.tvLoopView);
        topView = view.findViewById(R.id.topView);
        taskGuideView = view.findViewById(R.id.task_guide_iv);
    }
    /**
     * 描述:配置viewPager预加载的数量
     */
    private void configurePager() {
        // ViewPager keeps two pages on each side of the current one alive.
        homeViewPager.setOffscreenPageLimit(2);
    }

    /**
     * AutoSize design width of 375 dp, measured on width because isBaseOnWidth returns true.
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
    public boolean openEventBus() {
        return true;
    }

    /**
     * Keeps only notices whose comma-separated popupPositions include "1". For example, ",1,3,"
     * becomes "1,3" and is kept, ",2," becomes "2" and is dropped, and "," ends up empty and is
     * skipped.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse announcementResponse) {
        List<AnnouncementResponse.Announcement> systemNotices = announcementResponse.getSystemNotices();
        List<AnnouncementResponse.Announcement> systemNoticesFiltered = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement announcement = systemNotices.get(i);
            String popupPositions = announcement.getPopupPositions();

            // Only one leading and one trailing comma are trimmed before splitting.
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }

            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }

            if (!TextUtils.isEmpty(popupPositions)) {
                List<String> stringList = Arrays.asList(popupPositions.split(","));
                if (stringList != null && stringList.contains("1")) {
                    systemNoticesFiltered.add(announcement);
                }
            }
        }

        // All matching notices go into one dialog with priority 1000, queued on PopManager under
        // "HomeActivity" and page "1".
        if (!systemNoticesFiltered.isEmpty()) {
            AnnouncementDialog mDialog = new AnnouncementDialog(requireContext());
            mDialog.setList(systemNoticesFiltered);
            mDialog.bindLifecycle(this);
            mDialog.setPagePosition("1");
            mDialog.setPriority(1000);
            PopManager.Companion.getInstance().addPop("HomeActivity","1",mDialog);
            // After queueing, position "1" is passed to removePopupPosition on the sticky
            // response, since the same object can be delivered again.
            CommonUtils.removePopupPosition(announcementResponse, "1");
        }
    }

    /**
     * Reports the page view and applies the 375 dp width-based density before the layout is
     * inflated, so the views are measured with it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PointReporter.INSTANCE.reportEventAlt("homepage");
        if (getActivity() != null)
            AutoSize.autoConvertDensity(getActivity(), (float) 375, true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs on each page change, including the one fired by setCurrentItem inside setupTabs.
     */
    @Override
    public void onPageSelected(int position) {
        // Positions past tabIds, as in the single-page state from initTabPager, leave currentTabId
        // unchanged.
        if (tabIds.size() > position) {
            currentTabId = tabIds.get(position);
            HomeChildViews.setPosition(currentTabId);
        }

        // Skipped while setupTabs rebuilds; setupTabs calls refreshLocation itself once done.
        if (pagesReady) {
           refreshLocation(position);
        }

        //标签栏尚未绑定时不更新样式
        if(dataBinding.tabLayout.viewPager==null){
            return;
        }

        updateTabStyles(position);
        // Example: after setupTabs with tabs [1, 2], page 1 sets currentTabId to 2, which differs
        // from defaultTabId 1, so the filter button hides.
        if (currentTabId == defaultTabId && UserInfo.getInstance().isMan()) {
            filterView.setVisibility(View.VISIBLE);
        } else {
            filterView.setVisibility(View.GONE);
        }
        // Leaving the first page closes an open filter dialog by dismissing it through a new
        // XPopup builder wrapping the same dialog.
        if (position != 0) {
            if (filterDialog != null && filterDialog.isShow()) {
                new XPopup.Builder(getContext())
                        .navigationBarColor(com.zy.gamlib.R.color.black)
                        .hasStatusBar(true)
                        .H(0)
                        .asCustom(filterDialog)
                        .dismiss();
            }
        }
        // Any voice playback started on the previous page stops on every page change.
        AudioPlayer.getInstance().stopPlay();
        // Tab ids 5 and 6 report their own click events.
        if (currentTabId == 5) {
            PointReporter.INSTANCE.reportEvent("pretty_tag_click");
        }
        if (currentTabId == 6) {
            PointReporter.INSTANCE.reportEvent("special_offer_click");
        }
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // 暂无操作
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // 暂无操作
    }

    /**
     * Each resume asks for match data. As fateRequestPending is not set here, the result only
     * refreshes the top card.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.requestFateMatch(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.getInstance().stopPlay();
    }

    /**
     * On hide, both popups get A and u. On show, the message popup returns only while tipsEnabled,
     * and the task popup returns whenever it exists.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (newMessagePopup != null) {
                newMessagePopup.A();
                newMessagePopup.u();
            }
            if (taskGuidePopup != null) {
                taskGuidePopup.A();
                taskGuidePopup.u();
            }
        } else {
            if (newMessagePopup != null && tipsEnabled) {
                newMessagePopup.z(messageLoopView);
                newMessagePopup.C();
            }
            if (taskGuidePopup != null) {
                taskGuidePopup.z(taskGuideView);
                taskGuidePopup.C();
            }
        }
    }

    /**
     * Cleans up in order: popups, the broadcast timer, the service locator, then cached match
     * data.
     */
    @Override
    public void onDestroy() {
        if (newMessagePopup != null) {
            newMessagePopup.A();
            newMessagePopup = null;
        }
        if (taskGuidePopup != null) {
            taskGuidePopup.A();
            taskGuidePopup = null;
        }

        // Cancelling "home_tv" ends the refresh loop from refreshTvLoop.
        TimerManager.getInstance().cancel("home_tv");
        if (ServiceLocator.getInstance() != null) {
            ServiceLocator.getInstance().release();
        }
        pendingFateMatch = null;
        // Resetting the sync flag lets showFateMatchTip pass its sync check again after the screen
        // is rebuilt.
        MessageSyncFlag.setSynced(false);
        PopManager.Companion.getInstance().clearCurrentPop();
        super.onDestroy();
    }

    /**
     * Popups are released with the view, so onDestroy usually finds them already null.
     */
    @Override
    public void onDestroyView() {
        if (newMessagePopup != null) {
            newMessagePopup.A();
            newMessagePopup = null;
        }
        if (taskGuidePopup != null) {
            taskGuidePopup.A();
            taskGuidePopup = null;
        }
        super.onDestroyView();
    }

    //初始化首页列表
    public final void initTabPager() {
        // Builds the startup state: a single "推荐" page whose type depends on isMan. setupTabs
        // later replaces it, and its fallback casts defaultFragment with the same isMan test.
        pagerAdapter = new DynamicFragmentPagerAdapter(getChildFragmentManager());
        dataBinding.homeVp.setAdapter(pagerAdapter);

        if (UserInfo.getInstance().isMan()) {
            defaultFragment = NewNearByFragment.newInstance(1, "recommend");
        } else {
            defaultFragment = NearByFragment.newInstance(1, "recommend");
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(defaultFragment);
        pagerAdapter.setFragments(fragments);
        dataBinding.tabLayout.setViewPager(dataBinding.homeVp, new String[]{"推荐"});
        pagerAdapter.notifyDataSetChanged();
    }

    //初始化_推送消息条
    public final void initMessageLoop() {
        // Skipped when the view or activity is missing, leaving newMessagePopup null.
        if (messageLoopView != null && getActivity() != null) {
            // Example of the two values passed to t: on a 2000 px tall screen with a visible 100
            // px navigation bar, the second is 2000 × 0.78 = 1560, minus 100, giving 1460. The
            // first is the screen width minus 151 dp in pixels.
            newMessagePopup = new b_2.d_2(getContext(), messageLoopView)
                    .o(false)
                    .q(true)
                    .p(false)
                    .t(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 151.0f), (int) (ScreenUtils.getScreenHeight() * 0.78) - (BarUtils.isNavBarVisible(getActivity()) ? BarUtils.getNavBarHeight() : 0))
                    .n();
            newMessagePopup.C();
        }
    }

    /**
     * UserCheckUtils.check gates the guide; the guide itself comes from ServiceLocator when one
     * exists.
     */
    public void showTaskGuide() {
        if (!UserCheckUtils.check(getContext())) {
            return;
        }
        if (ServiceLocator.getInstance() != null) {
            ServiceLocator.getInstance().showTaskGuide(getChildFragmentManager());
        }
    }

    /**
     * Returns true only when a MatchCardTipDialog was queued. Callers use that to decide whether
     * to drop the cached data.
     */
    public final boolean showFateMatchTip(FateMatchResponse fateMatchResponse) {
        if (getContext() == null || getActivity() == null || !isAdded()) {
            return false;
        }
        if (!isFateMatchValid(fateMatchResponse)) {
            return false;
        }
        // While the sync flag is set, no tip is queued; onDestroy resets it to false.
        if (MessageSyncFlag.getSynced()) {
            return false;
        }
        MatchCardTipDialog mDialog = new MatchCardTipDialog(requireContext());
        mDialog.setData(fateMatchResponse);
        // Priority 700, below the announcement dialog's 1000, both queued under the same
        // "HomeActivity" and "1" keys.
        mDialog.setPriority(700);
        mDialog.bindLifecycle(this);
        mDialog.setCallback(this::onFateTipDismiss);
        mDialog.setDismissTargetView(dataBinding.manTopPagerView);
        PopManager.Companion.getInstance().addPop("HomeActivity", "1", mDialog);
        return true;
    }

    public final void onFateTipDismiss() {

    }

    /**
     * Invalid data never replaces an existing cached value.
     */
    public final void cacheFateMatch(FateMatchResponse fateMatchResponse) {
        if (isFateMatchValid(fateMatchResponse)) {
            pendingFateMatch = fateMatchResponse;
        }
    }

    /**
     * Valid means non-null, marked for popup, and expiring more than 3000 ms from now. An expiry
     * 2500 ms ahead fails and one 3500 ms ahead passes.
     */
    public final boolean isFateMatchValid(FateMatchResponse fateMatchResponse) {
        return fateMatchResponse != null && fateMatchResponse.isShowPopup() && (toMillis(fateMatchResponse.getExpireTime()) - System.currentTimeMillis()) > 3000L;
    }

    /**
     * Values above 0 and below 100000000000 count as seconds and are scaled to ms, so 5000 becomes
     * 5000000. Zero, negatives and larger values pass through unchanged.
     */
    public final long toMillis(long timestamp) {
        return timestamp > 0 && timestamp < 100000000000L ? timestamp * 1000L : timestamp;
    }

    //刷新地址&城市
    public final void refreshLocation(int position) {
        //附近标签页需要刷新定位
        if (currentTabId == 2 && position < pageFragments.size()) {
            // Only the tab with id 2 triggers a refresh, and only with all location permissions
            // granted. Without them nothing happens here.
            String[] permission = PermissionUtils2.locationPermissions;
            boolean hasPermission = PermissionUtils2.hasAllPermissions(requireContext(), permission);

            if (hasPermission) {
                LocationCache.refresh();

                //容错
                if (pageFragments.get(position) instanceof NewNearByFragment) {
                    // The page is asked for its location only when it is a NewNearByFragment; the
                    // NearByFragment used for female users is skipped.
                    NewNearByFragment fragment = (NewNearByFragment) pageFragments.get(position);
                    fragment.getLocation();
                }
            }

        }
    }

    /**
     * 获取精灵
     */
    public void refreshFateMatch() {
        // Uses a valid cached response first; if its tip is queued, no new request is made.
        // Expired cached data is discarded.
        if (presenter == null) {
            return;
        }

        if (pendingFateMatch != null) {
            if (isFateMatchValid(pendingFateMatch)) {
                if (showFateMatchTip(pendingFateMatch)) {
                    pendingFateMatch = null;
                    return;
                }
            } else {
                pendingFateMatch = null;
            }
        }
        // The flag makes the next showFateMatch try to show a tip.
        fateRequestPending = true;
        presenter.requestFateMatch(this);
    }


    //刷新tab标题样式
    public final void updateTabStyles(int index) {
        // Styles as many titles as pageFragments holds: the selected title is 20 sp bold, the
        // others 15 sp normal. Called after setViewPager, so the title views exist.
        for (int i = 0; i < pageFragments.size(); i++) {
            TextView tabView = tabLayout.getTitleView(i);
            if (index == i) {
                tabView.setTextSize(20f);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabView.setTextSize(15f);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    //接口获取标签
    public final void setupTabs(TopicResponse topicResponse) {
        // Clears state first so no stale tab ids or pages survive. pagesReady blocks location
        // refreshes until the end.
        pagesReady = false;
        tabIds.clear();
        pageFragments.clear();
        List<String> titles = new ArrayList<>();
        boolean hasNewTag = false;
        int defaultIndex = 0;
        if (topicResponse != null && topicResponse.getHomeTabs() != null && !topicResponse.getHomeTabs().isEmpty()) {
            for (int i = 0; i < topicResponse.getHomeTabs().size(); i++) {
                int id = topicResponse.getHomeTabs().get(i).getId();
                boolean select = topicResponse.getHomeTabs().get(i).isSelected();
                TopicResponse.Topic topic = topicResponse.getHomeTabs().get(i);
                // Layout 1 always gives a BeautyMaleUserFragment. Otherwise, a first tab with id 1
                // reuses defaultFragment, and other tabs get a new page chosen by isMan.
                if (i == 0 && id == 1 && topic.getLayout() != 1) {
                    //推荐
                    pageFragments.add(defaultFragment);
                } else if (topic.getLayout() == 1) {
                    //美男
                    BeautyMaleUserFragment fragment= BeautyMaleUserFragment.Companion.newInstance(id,topic.getCode());
                    pageFragments.add(fragment);
                }else {
                    //动态化
                    if (UserInfo.getInstance().isMan()) {
                        NewNearByFragment fragment= NewNearByFragment.newInstance(id,topic.getCode());
                        pageFragments.add(fragment);
                    } else {
                        NearByFragment fragment= NearByFragment.newInstance(id,topic.getCode());
                        pageFragments.add(fragment);
                    }
                }

                titles.add(topicResponse.getHomeTabs().get(i).getRemake());
                tabIds.add(id);

                //用户选中
                if (select) {
                    // If several tabs are selected, the last one wins; if none, page 0 is used.
                    defaultIndex = i;
                }
                //标签：推荐
                if (id == 1) {
                    // Without any id-1 tab, defaultTabId keeps its earlier value (0 at first).
                    defaultTabId = id;
                }
                //标签：附近
                if (id == 2) {
                    hasNewTag = true;
                }
            }
            tabTitles = titles.toArray(new String[0]);
        } else {
            //未配置标签时的容错处理
            tabTitles = new String[]{"推荐", "新人"};
            if (UserInfo.getInstance().isMan()) {
                // Fallback when the server sends no tabs: "推荐" with id 1, reusing defaultFragment,
                // and "新人" with id 4.
                NewNearByFragment fragmentRecommend = (NewNearByFragment) defaultFragment;
                NewNearByFragment fragmentNew = NewNearByFragment.newInstance(4, "newcomer");
                pageFragments.add(fragmentRecommend);
                pageFragments.add(fragmentNew);
            } else {
                NearByFragment fragmentRecommend = (NearByFragment) defaultFragment;
                NearByFragment fragmentNew = NearByFragment.newInstance(4, "newcomer");
                pageFragments.add(fragmentRecommend);
                pageFragments.add(fragmentNew);
            }

            tabIds.add(1);
            tabIds.add(4);

            hasNewTag = false;
            defaultTabId = 1;
        }
        //记录是否配置了附近标签
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_has_nearby", hasNewTag);
        // Example: tabs [id 1, id 2 selected, id 5 with layout 1] give tabIds [1, 2, 5],
        // defaultIndex 1 and currentTabId 2, hasNewTag true, and a hidden filter.
        currentTabId = tabIds.get(defaultIndex);
        HomeChildViews.setPosition(currentTabId);
        //展示筛选项
        if (defaultTabId == currentTabId && UserInfo.getInstance().isMan()) {
            dataBinding.ivFilter.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivFilter.setVisibility(View.GONE);
        }

        // Pages must be in the adapter before the tab layout binds its titles, and both must be
        // set before setCurrentItem and updateTabStyles.
        pagerAdapter.updateFragments(pageFragments);
        tabLayout.setViewPager(homeViewPager, tabTitles);

        //初始化
        pagerAdapter.notifyDataSetChanged();
        // This fires onPageSelected while pagesReady is still false, so the location refresh runs
        // once below instead.
        homeViewPager.setCurrentItem(defaultIndex);
        updateTabStyles(defaultIndex);
        // Re-enables location refresh on later page changes, then refreshes for the starting page.
        pagesReady = true;
        //刷新数据
        refreshLocation(defaultIndex);
    }

    public void showFilterPopup() {
        // The dialog is created once and reused, so its filter state persists between openings.
        if (filterDialog == null) {
            filterDialog = new HomeUserFilterDialog(requireContext());
            filterDialog.setCallback(this::applyFilter);
        }

        new XPopup.Builder(getContext())
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .dismissOnTouchOutside(false)
                .hasStatusBar(true)
                .H(0)
                .asCustom(filterDialog)
                .show();
    }

    // 处理筛选确认后的UI更新和事件发送
    private void applyFilter(HomeFilterBean bean, boolean isHoneyReset) {
        // The icon returns to normal or is tinted pink, depending on isHoneyReset.
        if (!isHoneyReset) {
            filterView.clearColorFilter();
            filterView.setImageResource(R.mipmap.zentetec_ic_home_filter);
        } else {
            int pinkColor = Color.parseColor("#FF7AB1");
            PorterDuffColorFilter filter = new PorterDuffColorFilter(pinkColor, PorterDuff.Mode.SRC_IN);
            filterView.setColorFilter(filter);
        }
        // Code 41 carries the chosen filter to subscribers; this fragment does not handle it.
        EventMessage message = new EventMessage(41, bean);
        EventBus.getDefault().post(message);
    }

    /**
     * The top pager area is made visible before its data is set.
     */
    public final void setupTopPager(ArrayList<HomeTop> tops) {
        FrameLayout pageView = dataBinding.manTopPagerView;
        pageView.setVisibility(View.VISIBLE);

        // 视频匹配项沿用当前已有的匹配数据
        for (int i = 0; i < tops.size(); i++) {
            HomeTop homeTop = tops.get(i);
            // "video_match" entries copy the card's current match data, so a reload keeps the
            // match fetched earlier.
            if (homeTop.getKey().equals("video_match")) {
                if (dataBinding.manTopPagerView.getFateData()!= null)  {
                    homeTop.setFateData(dataBinding.manTopPagerView.getFateData());
                }
            }
        }

        // The list is split with partitionList and a size of 4, and each group is wrapped in a
        // HomeTopBean for the pager.
        ArrayList<ArrayList<HomeTop>> pagerParse = CommonUtils.partitionList(tops,4);
        ArrayList<HomeTopBean> list2 = new ArrayList<>();
        for (int i = 0; i < pagerParse.size(); i++) {
            ArrayList<HomeTop> list1 = pagerParse.get(i);
            HomeTopBean bean = new HomeTopBean();
            bean.setList(list1);
            list2.add(bean);
        }
        dataBinding.manTopPagerView.setData(list2);
    }

}
