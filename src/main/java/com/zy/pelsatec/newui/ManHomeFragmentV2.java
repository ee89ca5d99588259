/*
 * Runs a home screen made of a collapsing header and a tabbed pager of user lists. The header
 * holds a top pager of shortcut entries, match, family, voice-room, customer and reward buttons,
 * an unread-message strip, a gift ticker, tip popups, and filter and task dialogs. The fragment is
 * the view side of ManHomePresenter. onViewCreated binds views, installs a one-tab placeholder
 * pager and static top entries, then asks the presenter for data, and the presenter answers
 * through the ManHomeView callbacks. Integer-typed bus events reload presenter data, toggle the
 * message strip, open the filter dialog and switch the fate-video flag. setupTabs rebuilds tabIds,
 * fragments and tabTrackNames together, with one shared index per tab.
 */
package com.zy.pelsatec.newui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import popup.TipPopupView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.R;
import com.zy.pelsatec.base.BaseFragment;
import com.zy.pelsatec.base.DebouncedClickListener;
import com.zy.pelsatec.databinding.FragmentMenHomeNewuiBinding;
import com.zy.pelsatec.dialogs.HomeUserFilterDialog;
import com.zy.pelsatec.dialogs.TaskGuideDialog;
import com.zy.pelsatec.family.FamilyPlazaActivity;
import com.zy.pelsatec.helper.MatchHelper;
import com.zy.pelsatec.model.HomeTop;
import com.zy.pelsatec.model.HomeTopBean;
import com.zy.pelsatec.model.requestBean.HomeFilterBean;
import com.zy.pelsatec.model.responseBean.AnnouncementResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.model.responseBean.TopicResponse;
import com.zy.pelsatec.model.responseBean.TvLoopResponse;
import com.zy.pelsatec.network.UrlConfig;
import com.zy.pelsatec.ui.adapter.LazyFragmentPagerAdapter;
import com.zy.pelsatec.ui.chat.conversation.SearchActivity;
import com.zy.pelsatec.ui.daily.DailyTaskActivity;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.pelsatec.ui.home.homefragment.BeautyMaleUserFragment;
import com.zy.pelsatec.ui.home.homefragment.ManHomePresenter;
import com.zy.pelsatec.ui.home.homefragment.ManHomeView;
import com.zy.pelsatec.ui.mine.web.WebActivity;
import com.zy.pelsatec.ui.wiget.TaskBollView;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.AppUtils2;
import com.zy.gamlib.widgets.CustomTabLayout;
import com.zy.pelsatec.widgets.NewMessageLoopView;
import com.zy.pelsatec.widgets.TVLoopView;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.SvgaLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import eventbus.EventBusHolder;
import eventbus.SubscribeEvent;

import com.zy.pelsatec.manager.LocationHelper;
import sdk.AnalyticsManager;

import appconfig.RoomConfigManager;

import click.ThrottleClickListener;

import org.greenrobot.eventbus.ThreadMode;

public class ManHomeFragmentV2
extends BaseFragment<FragmentMenHomeNewuiBinding, ManHomePresenter>
implements ManHomeView, ViewPager.OnPageChangeListener, CustomAdapt
{
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Static, so every instance and any other class share the id of the tab last selected here; it
     * is written by setupTabs and onPageSelected.
     */
    public static int currentTabId;
    public NewMessageLoopView messageLoopView;
    public ImageView filterIv;
    public TVLoopView tvLoopView;
    /**
     * Keyed by pager position, not by tab id; positions without an entry report a null name from
     * updateTabStyle.
     */
    public Map<Integer, String> tabTrackNames = new HashMap<>();
    public View topView;
    public AppBarLayout appBarLayout;
    public ImageView taskGuideIv;
    public TipPopupView messageTipPopup;
    public TipPopupView taskGuideTipPopup;
    /**
     * Pages in the same order as tabIds and tabNames; updateTabStyle loops over its size to
     * restyle the tab titles.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public LazyFragmentPagerAdapter pagerAdapter;
    public HomeUserFilterDialog userFilterDialog;
    public double latitude;
    public double longitude;
    /**
     * Tab id per pager position, parallel to fragments; onPageSelected and setupTabs map a
     * position to an id through it.
     */
    public List<Integer> tabIds = new ArrayList<>();
    public String[] tabNames = new String[0];
    /**
     * Cleared by bus event 104 and set again by 105; while false, onHiddenChanged does not re-show
     * the message tip when the fragment becomes visible.
     */
    public boolean tipPopupEnabled = true;
    public TaskGuideDialog taskGuideDialog;
    /**
     * Copied onto each FateMatchResponse in showFateMatch, so a later fate reload keeps the choice
     * made by event 169.
     */
    public boolean fateVideoEnabled = false;
    /**
     * Position of the tab with id 1; setupTabs only overwrites it when such a tab exists,
     * otherwise the earlier value (initially 0) stays.
     */
    public int homeTabIndex = 0;

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_men_home;
    }

    /**
     * Together with getSizeInDp this tells AutoSize to scale dp against a 375 dp screen width,
     * matching the autoConvertDensity call in onCreateView.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375.0f;
    }

    private void onTaskGuideClick(View view) {
        this.showTaskGuideDialog();
    }

    private void hideTaskGuide() {
        // Posted to the UI thread because it changes view visibility and dismisses a popup; it
        // runs as the task dialog's finish listener.
        ThreadUtils.runOnUiThread(new Runnable(){

            @Override
            public void run() {
                ImageView imageView = ManHomeFragmentV2.this.taskGuideIv;
                // 8 is View.GONE.
                int n = 8;
                imageView.setVisibility(n);
                // Assumes showTaskGuideTip built the popup; after onDestroyView nulls it, this
                // line would have no popup to dismiss.
                ManHomeFragmentV2.this.taskGuideTipPopup.dismiss();
            }
        });
    }

    private void onMatchClick(View view) {
        // Taps on the match button that come too fast after the previous one are dropped before
        // any check or report runs.
        if (DoubleClickUtils.isFastDoubleClick(R.id.fateView)) {
            return;
        }
        // The match only starts, and the click is only reported, when AppUtils2 allows it for this
        // context.
        if (!AppUtils2.canStartMatch(this.getContext())) {
            return;
        }
        MatchHelper.getInstance().startMatch(this.getContext());
        PointReporter.INSTANCE.reportEvent("home_match_user_click");
        AnalyticsManager.getInstance().onClickEvent(this.getContext(), YouMengtEventProvider.HOMEPAGE_TAB, "", "click_videomatch");
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, @androidx.annotation.Nullable Bundle bundle) {
        // Reported before the density change and view inflation, so every creation of the view
        // counts as one page view.
        PointReporter.INSTANCE.reportPageView("homepage");
        if (this.getActivity() != null) {
            // Adapts the host activity's density to a 375 dp design width before inflation, so the
            // layout and later dp2px calls use the adapted metrics.
            AutoSize.autoConvertDensity(this.getActivity(), (float)375.0f, (boolean)true);
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        TipPopupView tipPopupView;
        // The same release as in onDestroyView is repeated here for the case where that path left
        // a popup set.
        if (this.messageTipPopup != null) {
            tipPopupView = this.messageTipPopup;
            tipPopupView.stopAnimation();
            this.messageTipPopup = null;
        }
        if (this.taskGuideTipPopup != null) {
            tipPopupView = this.taskGuideTipPopup;
            tipPopupView.stopAnimation();
            this.taskGuideTipPopup = null;
        }
        // Removes the timer registered under "home_tv" by startTvTimer; the key must match
        // exactly.
        TimerDispatchHelper.getInstance().removeTimer("home_tv");
        if (this.taskGuideDialog != null) {
            this.taskGuideDialog = null;
        }
        // Drops pops still queued, such as announcement dialogs added in
        // onAnnouncementStickyEvent.
        PopManager.Companion.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        TipPopupView tipPopupView;
        // Animations are stopped and references nulled because the anchors belong to the view
        // being destroyed.
        if (this.messageTipPopup != null) {
            tipPopupView = this.messageTipPopup;
            tipPopupView.stopAnimation();
            this.messageTipPopup = null;
        }
        if (this.taskGuideTipPopup != null) {
            tipPopupView = this.taskGuideTipPopup;
            tipPopupView.stopAnimation();
            this.taskGuideTipPopup = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onHiddenChanged(boolean bl) {
        TipPopupView tipPopupView;
        super.onHiddenChanged(bl);
        // When hidden, the popups are stopped and dismissed but kept, so they can be shown again
        // when the fragment is unhidden.
        if (bl) {
            if (this.messageTipPopup != null) {
                tipPopupView = this.messageTipPopup;
                tipPopupView.stopAnimation();
                this.messageTipPopup.dismiss();
            }
            if (this.taskGuideTipPopup != null) {
                tipPopupView = this.taskGuideTipPopup;
                tipPopupView.stopAnimation();
                this.taskGuideTipPopup.dismiss();
            }
        } else {
            if (this.messageTipPopup != null && this.tipPopupEnabled) {
                // Re-anchored to the message strip before showing, and only while tipPopupEnabled
                // is true.
                this.messageTipPopup.updateAnchor((View)this.messageLoopView);
                this.messageTipPopup.show();
            }
            if (this.taskGuideTipPopup != null) {
                // The task tip is shown again unconditionally whenever it exists, unlike the
                // message tip.
                this.taskGuideTipPopup.updateAnchor(((FragmentMenHomeNewuiBinding)this.dataBinding).taskGuideIv);
                this.taskGuideTipPopup.show();
            }
        }
        LogUtils.v((Object)"ManHomeFragment", (Object)("onHiddenChanged " + this.messageLoopView.getVisibility()));
    }

    @SubscribeEvent(sticky=true, threadMode=ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse announcementResponse) {
        // Each announcement lists its popup positions as a comma-separated string.
        List<AnnouncementResponse.Announcement> list = announcementResponse.getSystemNotices();
        ArrayList arrayList = new ArrayList();
        int n = 0;
        while (n < list.size()) {
            AnnouncementResponse.Announcement announcement = list.get(n);
            String string = announcement.getPopupPositions();
            String string2 = string;
            // Only one leading and one trailing comma are removed: ",1,3," becomes "1,3" and
            // splits into "1" and "3", which matches position "1".
            if (string.startsWith(",")) {
                string2 = string.substring(1, string.length());
            }
            string = string2;
            if (string2.endsWith(",")) {
                string = string2.substring(0, string2.length() - 1);
            }
            // An empty or comma-only position string is skipped instead of being split.
            if (!TextUtils.isEmpty((CharSequence)string)) {
                List list2 = Arrays.asList(string.split(","));
                // position "1" is the home page
                if (list2 != null && list2.contains("1")) {
                    arrayList.add(announcement);
                }
            }
            ++n;
        }
        // Nothing is queued when no announcement targets position "1".
        if (!arrayList.isEmpty()) {
            AnnouncementDialog announcementDialog = new AnnouncementDialog(this.requireContext());
            announcementDialog.setList(list);
            announcementDialog.bindFragment((Fragment)this);
            announcementDialog.setPagePosition("1");
            // The dialog is queued in PopManager under "HomeActivity" rather than shown directly,
            // so it waits its turn with other pops.
            PopManager.Companion.getInstance().addPop("HomeActivity", announcementDialog);
        }
    }

    @SubscribeEvent(sticky=true, threadMode=ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 19) {
            ((ManHomePresenter)this.presenter).reloadFateMatch(this);
        } else if (event.getType() == 61) {
            // Unread conversations decide whether the message strip and its tip anchor are shown
            // (0 is View.VISIBLE) or hidden (8 is View.GONE).
            ArrayList unReadMessageList = ConversationManagerKit.getInstance().getUnReadMessageList();
            LogUtils.v((Object)"ManHomeFragment", (Object)("onMessageEvent unReadMessageList size = " + unReadMessageList.size()));
            if (unReadMessageList.size() > 0) {
                this.messageLoopView.setData(this.getActivity(), unReadMessageList);
                this.messageLoopView.setVisibility(0);
                // The tip popup is told its anchor is visible or hidden so it can follow the
                // strip.
                this.messageTipPopup.onAnchorShown();
            } else {
                this.messageLoopView.setVisibility(8);
                this.messageTipPopup.onAnchorHidden();
            }
        } else if (event.getType() == 43) {
            // If family is not open yet and its config is not loaded, a load is started; the icon
            // then shows on a later event of this type.
            if (AppUtils2.isFamilyOpen()) {
                ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongFamily.setVisibility(0);
            } else if (!AppUtils2.isFamilyConfigLoaded()) {
                AppUtils2.loadFamilyConfig();
            }
            AnalyticsManager.getChannel(this.getContext()).equals("88");
        } else if (event.getType() == 85) {
            // Opens the same filter dialog as the filter icon.
            this.showFilterDialog();
        } else if (event.getType() == 86) {
            ((ManHomePresenter)this.presenter).reloadTasks(this);
        } else if (event.getType() == 88) {
            // Guarded because the event can arrive before bindViews and showMessageTip have set
            // these fields.
            if (this.messageLoopView != null && this.messageTipPopup != null) {
                this.messageLoopView.setVisibility(8);
                this.messageTipPopup.onAnchorHidden();
                // Removing the sticky copy stops the hide from being redelivered to a later
                // subscription.
                EventBusHolder.getDefault().removeStickyEvent((Object)event);
            }
        } else if (event.getType() == 104) {
            if (this.messageLoopView != null && this.messageTipPopup != null) {
                this.messageTipPopup.dismiss();
                this.tipPopupEnabled = false;
            }
        } else if (event.getType() == 105) {
            this.tipPopupEnabled = true;
        } else if (event.getType() == 169) {
            // Value 1 turns fate video off and clears it on the fate data already shown; any other
            // value turns it back on for the next showFateMatch.
            if (event.getIntValue() == 1) {
                this.fateVideoEnabled = false;
                FateMatchResponse fateData = ((FragmentMenHomeNewuiBinding)this.dataBinding).manTopPagerView.getFateData();
                // If the top pager has no fate data yet there is nothing to change, so the video
                // flag is cleared only on existing data.
                if (fateData != null) {
                    fateData.setVideo(false);
                }
            } else {
                this.fateVideoEnabled = true;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int n) {
    }

    @Override
    public void onPageScrolled(int n, float f, int n2) {
    }

    @Override
    public void onPageSelected(int n) {
        // Guards against a position past the known tab ids, such as the placeholder pager from
        // setupPager before setupTabs has run.
        if (this.tabIds.size() > n) {
            currentTabId = this.tabIds.get(n);
        }
        // If the tab layout has no container yet, styling and filter visibility are skipped, but
        // currentTabId has already been updated.
        if (this.tabLayout.tabsContainer == null) {
            return;
        }
        this.updateTabStyle(n);
        // The filter icon only shows on the tab with id 1, and only for male users.
        if (n == this.homeTabIndex && UserInfo.getInstance().isMan()) {
            this.filterIv.setVisibility(0);
        } else {
            this.filterIv.setVisibility(8);
        }
        // Any page other than position 0 dismisses an open filter dialog, so the filter cannot
        // stay open over another tab.
        if (n != 0) {
            if (this.userFilterDialog != null && this.userFilterDialog.isShow()) {
                new XPopup.Builder(this.getContext()).navigationBarColor(R.color.black).hasStatusBar(true).v0(0).asCustom((BasePopupView)this.userFilterDialog).dismiss();
            }
        }
        // Ids 5 and 6 are the tabs setupTabs keeps only for male users; selecting them is
        // reported.
        if (currentTabId == 5) {
            PointReporter.INSTANCE.reportEvent("pretty_tag_click");
        }
        if (currentTabId == 6) {
            PointReporter.INSTANCE.reportEvent("special_offer_click");
        }
    }

    @Override
    public void onResume() {
        // Resume data is reloaded on every resume, after the base class has done its own resume
        // work.
        super.onResume();
        ((ManHomePresenter)this.presenter).loadResumeData(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Views must be bound first: bindClicks, showTaskGuideTip, the pager listener and
        // showMessageTip all use the fields it sets.
        this.bindViews(view);
        this.bindClicks(view);
        ImmersionBar.setStatusBarView((Fragment)this, (View[])new View[]{this.topView});
        this.showTaskGuideTip();
        // Status bar height is read once here and captured by the app bar lambda at the end of
        // this method.
        int n = ImmersionBar.getStatusBarHeight(this.getActivity());
        this.viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener)this);
        // A one-tab placeholder pager shows until onTopicLoaded calls setupTabs, which replaces
        // the adapter on the same pager view.
        this.setupPager();
        // Location is read before loadHomeData so the current coordinates are passed; with no last
        // location they stay 0.0 on a first run.
        this.getLocation();
        // Static shortcut entries fill the top pager until showHomeTops delivers the server list.
        this.initTopPager();
        ((ManHomePresenter)this.presenter).loadHomeData(this, this.latitude, this.longitude);
        ((ManHomePresenter)this.presenter).loadHomeTops(this);
        ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongMatch.setOnClickListener(view2 -> this.onMatchClick((View)view2));
        ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongFamily.setOnClickListener((View.OnClickListener)new ThrottleClickListener(400, view2 -> this.onFamilyClick((View)view2)));
        ((FragmentMenHomeNewuiBinding)this.dataBinding).appbarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener)new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>(){
            // Cached on the first offset callback so later callbacks divide by the same header
            // height.
            public int measuredHeight = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int n) {
                if (this.measuredHeight == 0) {
                    this.measuredHeight = appBarLayout.getMeasuredHeight();
                }
                // share of the header that has been scrolled away
                float f = (float)Math.abs(n) / this.measuredHeight;
                // Header items fade as the header collapses while the background and top bar fade
                // in. With height 400 and offset -100, f is 0.25 and f2 is 0.75; at offset -300,
                // f2 would be 0.25 and is held at 0.6.
                float f2 = 1.0f - f;
                if (f2 < 0.6) {
                    f2 = 0.6f;
                }
                ((FragmentMenHomeNewuiBinding)ManHomeFragmentV2.this.dataBinding).kingkongAreaInclude.getRoot().setAlpha(f2);
                ((FragmentMenHomeNewuiBinding)ManHomeFragmentV2.this.dataBinding).manTopPagerView.setAlpha(f2);
                ((FragmentMenHomeNewuiBinding)ManHomeFragmentV2.this.dataBinding).contentBgIv.setAlpha(f);
                ManHomeFragmentV2.this.topView.setAlpha(f);
            }
        });
        if (AppUtils2.isFamilyOpen()) {
            ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongFamily.setVisibility(0);
        }
        // With the voice room on, the customer button becomes a voice-room entry with its own icon
        // and click handler, and the voice-party view plays an SVGA animation.
        if (RoomConfigManager.getInstance().isOpenVoiceRoom()) {
            ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongVoiceParty.setVisibility(0);
            SvgaLoader.loadSvga("https://cdn.example/party/voice_party.svga", ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongVoiceParty);
            ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongCustomer.setImageResource(R.mipmap.zentetec_ic_home_page_king_kong_voice_room);
            ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongCustomer.setOnClickListener((View.OnClickListener)new ThrottleClickListener(500, view2 -> this.onVoiceRoomClick((View)view2)));
        } else {
            ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongCustomer.setOnClickListener(view2 -> this.onCustomerClick((View)view2));
        }
        ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongReward.setOnClickListener(view2 -> this.onDailyTaskClick((View)view2));
        ((FragmentMenHomeNewuiBinding)this.dataBinding).ivSearch.setOnClickListener(view2 -> this.onSearchClick((View)view2));
        this.showMessageTip();
        // Registers a second offset listener on the same app bar, passing the status bar height
        // read above.
        this.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)(layout, offset) -> this.onAppBarOffset(n, layout, offset));
    }

    private Unit onFamilyClick(View view) {
        PointReporter.INSTANCE.reportEvent("home_family_chat_click");
        // Opens the family plaza from this fragment's activity.
        this.startActivity(new Intent(this.requireActivity(), FamilyPlazaActivity.class));
        return null;
    }

    private void onAppBarOffset(int n, AppBarLayout appBarLayout, int n2) {
        Math.abs(n2);
        this.appBarLayout.getHeight();
    }

    public void onFilterIconClick() {
        this.showFilterDialog();
    }

    private void onFilterChanged(HomeFilterBean homeFilterBean, boolean bl) {
        // The icon shows the plain or the selected filter image depending on the callback's flag,
        // then the filter bean is broadcast as event 41.
        if (!bl) {
            this.filterIv.setImageResource(R.mipmap.zentetec_ic_home_filter);
        } else {
            this.filterIv.setImageResource(R.mipmap.zentetec_ic_home_filter_sel);
        }
        EventBusHolder.getDefault().post(new MessageEvent(41, (Object)homeFilterBean));
    }

    private Unit onVoiceRoomClick(View view) {
        // Posts event 95, then 300 ms later event 153 through postRefreshEvent on the fragment's
        // handler.
        EventBusHolder.getDefault().post(new MessageEvent(95));
        this.handler.postDelayed(() -> ManHomeFragmentV2.postRefreshEvent(), 300L);
        return null;
    }

    private void onCustomerClick(View view) {
        ((FragmentMenHomeNewuiBinding)this.dataBinding).kingkongAreaInclude.ivKingKongCustomer.setImageResource(R.mipmap.zentetec_ic_home_page_king_kong_customer);
        PointReporter.INSTANCE.reportEvent("home_customer_click");
        // The customer service URL is built by appending the user id to the base URL.
        WebActivity.start(this.getContext(), UrlConfig.getCustomerServiceUrl() + UserInfo.getInstance().getUserId(), "\u5728\u7ebf\u5ba2\u670d");
    }

    private void onDailyTaskClick(View view) {
        // Nothing happens, not even the click report, unless AppUtils2 allows tasks for this
        // context.
        if (!AppUtils2.checkTaskAvailable(this.getContext())) {
            return;
        }
        PointReporter.INSTANCE.reportEvent("home_daily_task_click");
        DailyTaskActivity.start(this.getContext());
    }

    @Override
    public void onBannersLoaded(List<BannerBean> list) {
    }

    public final void showMessageTip() {
        if (this.messageLoopView != null && this.getActivity() != null) {
            // The tip is placed 151 dp left of the screen's right edge and at 78 % of the screen
            // height, less the navigation bar when it shows. If 151 dp came to 435 px on a 1080 px
            // wide screen, x would be 645; on a 2340 px tall screen with a 126 px bar, y is 1825 -
            // 126 = 1699.
            this.messageTipPopup = new TipPopupView.Builder(this.getContext(), (View)this.messageLoopView).cancelable(false).outsideTouchable(true).focusable(false).offset(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this.getActivity(), 151.0f), (int)(ScreenUtils.getScreenHeight() * 0.78) - (BarUtils.isNavBarVisible(this.getActivity()) ? BarUtils.getNavBarHeight() : 0)).build();
            this.messageTipPopup.show();
        }
    }

    public final void showTaskGuideTip() {
        if (this.taskGuideIv == null) {
            return;
        }
        // Same placement rule as the message tip but 75 dp from the right edge and at 68 % of the
        // screen height.
        this.taskGuideTipPopup = new TipPopupView.Builder(this.getContext(), (View)this.taskGuideIv).cancelable(false).outsideTouchable(true).focusable(false).offset(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this.getActivity(), 75.0f), (int)(ScreenUtils.getScreenHeight() * 0.68) - (BarUtils.isNavBarVisible(this.getActivity()) ? BarUtils.getNavBarHeight() : 0)).build();
        this.taskGuideTipPopup.show();
    }

    @NonNull
    public final ArrayList<HomeTopBean> buildKingKongData() {
        // Local shortcut entries used before the server list arrives; each carries a key, two
        // image resources, a target and an empty FateMatchResponse.
        HomeTop homeTop = new HomeTop("video_match", "", "", R.mipmap.zentetec_ic_home_page_king_kong_match, R.mipmap.zentetec_ic_home_page_king_kong_match, 1, "", "{\"width\":168,\"height\":128}", new FateMatchResponse());
        HomeTop homeTop2 = new HomeTop("task_reward", "", "", R.mipmap.zentetec_ic_home_reward, R.mipmap.zentetec_ic_home_page_king_kong_reward, 1, ".ui.daily.DailyTaskActivity", "{\"width\":168,\"height\":62}", new FateMatchResponse());
        HomeTop homeTop3 = new HomeTop("customer", "", "", R.mipmap.zentetec_ic_home_kefu, R.mipmap.zentetec_ic_home_page_king_kong_customer, 1, UrlConfig.CUSTOMER_SERVICE_PATH, "{\"width\":168,\"height\":62}", new FateMatchResponse());
        HomeTop homeTop4 = new HomeTop("family", "", "", R.mipmap.zentetec_ic_family_box, R.mipmap.zentetec_ic_home_page_king_kong_family, 1, ".family.FamilyPlazaActivity", "{\"width\":168,\"height\":128}", new FateMatchResponse());
        HomeTop homeTop5 = new HomeTop("invite", "", "", R.mipmap.zentetec_ic_home_invite, R.mipmap.zentetec_ic_bg_home_invite, 1, UrlConfig.getH5Url(UrlConfig.INVITE_PATH), "{\"width\":168,\"height\":128}", new FateMatchResponse());
        ArrayList<HomeTop> arrayList = new ArrayList<HomeTop>();
        arrayList.add(homeTop);
        arrayList.add(homeTop2);
        arrayList.add(homeTop3);
        arrayList.add(homeTop4);
        ArrayList<HomeTop> arrayList2 = new ArrayList<HomeTop>();
        arrayList2.add(homeTop5);
        HomeTopBean homeTopBean = new HomeTopBean();
        homeTopBean.setList(arrayList);
        HomeTopBean homeTopBean2 = new HomeTopBean();
        homeTopBean2.setList(arrayList2);
        // Only the first bean, holding the four entries match, reward, customer and family, is
        // returned.
        ArrayList<HomeTopBean> arrayList3 = new ArrayList<HomeTopBean>();
        arrayList3.add(homeTopBean);
        return arrayList3;
    }

    public final void setupPager() {
        // Uses the child fragment manager so the pages live inside this fragment.
        this.pagerAdapter = new LazyFragmentPagerAdapter(this.getChildFragmentManager());
        ((FragmentMenHomeNewuiBinding)this.dataBinding).homeVp.setAdapter(this.pagerAdapter);
        ArrayList<Fragment> arrayList = new ArrayList<Fragment>();
        arrayList.add(NearbyFragmentV2.newInstance(1));
        this.pagerAdapter.setFragments(arrayList);
        ((FragmentMenHomeNewuiBinding)this.dataBinding).tabLayout.setViewPager(((FragmentMenHomeNewuiBinding)this.dataBinding).homeVp, new String[]{"\u63a8\u8350"});
        this.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHomeTops(ArrayList<HomeTop> arrayList) {
        if (arrayList != null) {
            // A null or empty list leaves the current top pager content in place.
            if (arrayList.isEmpty()) {
                return;
            }
            int n = 0;
            for (int i = 0; i < arrayList.size(); ++i) {
                HomeTop homeTop = arrayList.get(i);
                // Entries keyed "video_match" inherit the fate data already shown, so reloading
                // the top list keeps the current match card.
                if (!homeTop.getKey().equals("video_match") || ((FragmentMenHomeNewuiBinding)this.dataBinding).manTopPagerView.getFateData() == null) continue;
                homeTop.setFateData(((FragmentMenHomeNewuiBinding)this.dataBinding).manTopPagerView.getFateData());
            }
            // one page of the top pager holds four entries
            ArrayList arrayList2 = AppUtils2.splitList(arrayList, 4);
            ArrayList<HomeTopBean> beans = new ArrayList<HomeTopBean>();
            // Each chunk becomes one pager page; with four per page, six entries give two beans
            // holding four and two.
            while (n < arrayList2.size()) {
                ArrayList arrayList3 = (ArrayList)arrayList2.get(n);
                HomeTopBean homeTopBean = new HomeTopBean();
                homeTopBean.setList(arrayList3);
                beans.add(homeTopBean);
                ++n;
            }
            ((FragmentMenHomeNewuiBinding)this.dataBinding).manTopPagerView.setData(beans);
        }
    }

    public final void setupTabs(TopicResponse topicResponse) {
        int n;
        // All three parallel collections are cleared together so their indices stay aligned.
        this.tabIds.clear();
        this.fragments.clear();
        this.tabTrackNames.clear();
        if (topicResponse != null && topicResponse.getHomeTabs() != null && !topicResponse.getHomeTabs().isEmpty()) {
            n = 0;
            int n2 = 0;
            List titles = new ArrayList<>();
            while (n2 < topicResponse.getHomeTabs().size()) {
                int n3 = ((TopicResponse.Topic)topicResponse.getHomeTabs().get(n2)).getId();
                boolean bl = ((TopicResponse.Topic)topicResponse.getHomeTabs().get(n2)).isSelected();
                // tabs 5 and 6 are only shown to male users
                if (n3 != 5 && n3 != 6 || UserInfo.getInstance().isMan()) {
                    // For the kept tabs, 5 and 6 get the male-user list fragment and every other
                    // id gets a NearbyFragmentV2 for that id.
                    if (n3 != 5 && n3 != 6 || !UserInfo.getInstance().isMan()) {
                        NearbyFragmentV2 nearbyFragment = NearbyFragmentV2.newInstance(((TopicResponse.Topic)topicResponse.getHomeTabs().get(n2)).getId());
                        this.fragments.add(nearbyFragment);
                    } else {
                        BeautyMaleUserFragment beautyFragment = BeautyMaleUserFragment.Companion.newInstance(n3);
                        this.fragments.add(beautyFragment);
                    }
                    titles.add(((TopicResponse.Topic)topicResponse.getHomeTabs().get(n2)).getRemake());
                    this.tabIds.add(n3);
                    // n4 is the kept tab's position, not its server index. With ids [1, 5, 2] for
                    // a female user, 5 is dropped and id 2 lands at position 1.
                    int n4 = this.tabIds.size() - 1;
                    // n is taken from n4, the index among the kept tabs, and a later selected tab
                    // replaces an earlier one. If no tab is marked selected, n stays 0.
                    if (bl) {
                        n = n4;
                    }
                    if (n3 == 1) {
                        this.tabTrackNames.put(n4, "\u63a8\u8350tab");
                        this.homeTabIndex = n4;
                    }
                    if (n3 == 2) {
                        this.tabTrackNames.put(n4, "\u9644\u8fd1tab");
                    }
                    if (n3 == 4) {
                        this.tabTrackNames.put(n4, "\u65b0\u4ebatab");
                    }
                    if (n3 == 3) {
                        this.tabTrackNames.put(n4, "\u4f18\u8d28tab");
                    }
                }
                ++n2;
            }
            this.tabNames = (String[])titles.toArray(new String[0]);
        } else {
            // Without server tabs, a fixed two-tab setup with ids 1 and 4 is used, the first tab
            // selected and marked as home.
            this.tabNames = new String[]{"\u63a8\u8350", "\u65b0\u4eba"};
            this.fragments.add((Fragment)NearbyFragmentV2.newInstance(1));
            this.fragments.add((Fragment)NearbyFragmentV2.newInstance(4));
            this.tabIds.add(1);
            this.tabIds.add(4);
            this.tabTrackNames.put(0, "\u63a8\u8350tab");
            this.tabTrackNames.put(1, "\u65b0\u4ebatab");
            this.homeTabIndex = 0;
            n = 0;
        }
        // Unlike onPageSelected, this check looks only at whether the home tab is at position 0,
        // not at the selected position.
        if (this.homeTabIndex == 0 && UserInfo.getInstance().isMan()) {
            ((FragmentMenHomeNewuiBinding)this.dataBinding).ivFilter.setVisibility(0);
        } else {
            ((FragmentMenHomeNewuiBinding)this.dataBinding).ivFilter.setVisibility(8);
        }
        // A new adapter replaces the placeholder one from setupPager on the same pager view.
        LazyFragmentPagerAdapter adapter = new LazyFragmentPagerAdapter(this.getChildFragmentManager(), this.fragments);
        this.pagerAdapter = adapter;
        this.viewPager.setAdapter(adapter);
        this.tabLayout.setViewPager(this.viewPager, this.tabNames);
        // Keeps all pages alive: with three tabs the limit is 2.
        this.viewPager.setOffscreenPageLimit(this.tabNames.length - 1);
        this.viewPager.setCurrentItem(n);
        // Reads tabIds at the chosen position, which assumes at least one tab was kept.
        currentTabId = this.tabIds.get(n);
        this.updateTabStyle(n);
    }

    public final void initTopPager() {
        // Shows the local entries from buildKingKongData in the top pager.
        ArrayList<HomeTopBean> arrayList = this.buildKingKongData();
        ((FragmentMenHomeNewuiBinding)this.dataBinding).manTopPagerView.setData(arrayList);
    }

    @Override
    public void showFateMatch(FateMatchResponse fateMatchResponse) {
        // The current video flag is written onto the response before the top pager shows it.
        fateMatchResponse.setVideo(this.fateVideoEnabled);
        ((FragmentMenHomeNewuiBinding)this.dataBinding).manTopPagerView.updateFateData(fateMatchResponse);
    }

    public final void bindClicks(View view) {
        // Both clicks go through DebouncedClickListener, so repeated taps are thinned out.
        view.findViewById(R.id.iv_filter).setOnClickListener((View.OnClickListener)new DebouncedClickListener(view2 -> this.onFilterIconClick()));
        view.findViewById(R.id.task_guide_iv).setOnClickListener((View.OnClickListener)new DebouncedClickListener(view2 -> this.onTaskGuideClick((View)view2)));
    }

    public final void bindViews(View view) {
        this.tabLayout = view.findViewById(R.id.tabLayout);
        this.viewPager = view.findViewById(R.id.home_vp);
        this.messageLoopView = view.findViewById(R.id.newMessageLoopView);
        this.filterIv = view.findViewById(R.id.iv_filter);
        this.tvLoopView = view.findViewById(R.id.tvLoopView);
        this.topView = view.findViewById(R.id.topView);
        this.appBarLayout = view.findViewById(R.id.appbarLayout);
        this.taskGuideIv = view.findViewById(R.id.task_guide_iv);
        ((TaskBollView)view.findViewById(R.id.taskBollView)).bindFragment((Fragment)this);
    }

    @Override
    public void bindPresenter() {
        // A presenter is created and attached only once; a later call keeps the existing one.
        if (this.isPresenterEmpty()) {
            this.presenter = new ManHomePresenter();
            ((ManHomePresenter)this.presenter).onAttach(this);
        }
    }

    @Override
    public void onTopicLoaded(TopicResponse topicResponse) {
        this.setupTabs(topicResponse);
    }

    @Override
    public void showGiftLoop(List<TvLoopResponse.GiftTvListBean> list, boolean bl) {
        // True restarts the gift ticker with the list; false appends it to what is already
        // running.
        if (bl) {
            this.tvLoopView.start(this.getActivity(), list);
        } else {
            this.tvLoopView.append(list);
        }
    }

    public final void getLocation() {
        // Coordinates are only overwritten when a last location exists.
        if (LocationHelper.getLastLocation() != null) {
            this.latitude = LocationHelper.getLastLocation().getLatitude();
            this.longitude = LocationHelper.getLastLocation().getLongitude();
        }
    }

    @Override
    public void scheduleTvTimer() {
        // Timer setup is moved onto the UI thread before it registers with the timer helper.
        ThreadUtils.runOnUiThread(() -> this.startTvTimer());
    }

    public final void updateTabStyle(int n) {
        // The selected title is 20 sp bold (style 1) and every other is 15 sp normal (style 0);
        // this needs a title view for each fragment index.
        for (int i = 0; i < this.fragments.size(); ++i) {
            TextView titleView = this.tabLayout.getTitleView(i);
            if (n == i) {
                titleView.setTextSize(20.0f);
                titleView.setTypeface(Typeface.defaultFromStyle((int)1));
                continue;
            }
            titleView.setTextSize(15.0f);
            titleView.setTypeface(Typeface.defaultFromStyle((int)0));
        }
        // The show event carries the track name for the position, which is null for tabs without
        // one.
        AnalyticsManager.getInstance().onShowEvent(this.getContext(), YouMengtEventProvider.HOMEPAGE_TAB, "", "", "show", this.tabTrackNames.get(n));
    }

    @Override
    public void showTaskGuide(TaskResponse taskResponse) {
        // The guide icon is shown only when the response has a non-empty task list; a null
        // response hides it.
        if (taskResponse != null && taskResponse.getOpaTasks() != null && !taskResponse.getOpaTasks().isEmpty()) {
            this.taskGuideIv.setVisibility(0);
        } else {
            this.taskGuideIv.setVisibility(8);
        }
        // A new dialog is built on every task update; showTaskGuideDialog shows whichever was
        // built last.
        this.taskGuideDialog = new TaskGuideDialog();
        this.taskGuideDialog.setTaskResponse(taskResponse);
        this.taskGuideDialog.setOnFinishListener(() -> this.hideTaskGuide());
    }

    public void showFilterDialog() {
        // The filter dialog is created once and reused, so its callback and state survive
        // reopening.
        if (this.userFilterDialog == null) {
            this.userFilterDialog = new HomeUserFilterDialog(this.getContext());
            this.userFilterDialog.setCallback((homeFilterBean, bl) -> this.onFilterChanged(homeFilterBean, bl));
        }
        new XPopup.Builder(this.getContext()).navigationBarColor(R.color.black).dismissOnTouchOutside((Boolean)false).hasStatusBar(true).v0(0).asCustom((BasePopupView)this.userFilterDialog).show();
    }

    public void showTaskGuideDialog() {
        if (!AppUtils2.checkTaskAvailable(this.getContext())) {
            return;
        }
        // Shown only when a dialog has been built by showTaskGuide and is not already visible,
        // which avoids adding it twice under "task_guide".
        if (this.taskGuideDialog != null && !this.taskGuideDialog.isVisible()) {
            this.taskGuideDialog.show(this.getChildFragmentManager(), "task_guide");
        }
    }

    private void startTvTimer() {
        // Registers under "home_tv" with a count of 60; onDestroy removes it by the same key.
        TimerDispatchHelper.getInstance().addTimer("home_tv", 60, (TimerDispatchHelper.OnTimerDispatchListener)new TimerDispatchHelper.OnTimerDispatchListener(){

            @Override
            public void onTimeEnd(String string) {
                // The callback is shared across timers, so it checks the key first.
                if (string.equals("home_tv")) {
                    ManHomeFragmentV2.this.getActivity();
                }
            }

            @Override
            public void onExecution(String string, int n) {
            }
        });
    }

    public static void postRefreshEvent() {
        // Event 153 is posted from onVoiceRoomClick with a 300 ms delay.
        EventBusHolder.getDefault().post(new MessageEvent(153));
    }

    private void onSearchClick(View view) {
        // Opens search from this fragment's activity.
        SearchActivity.start(this.getActivity());
    }
}
