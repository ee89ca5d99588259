/*
 * Hosts the chat screen's three-tab pager, built from NewConversationFragment, FateFragment and
 * CallRecordFragment, along with a draggable banner, an SVGA privilege badge, a greet button and
 * popups queued through PopManager. The presenter sends page data back through the
 * ConversationView callbacks (showBanners, onFlirtLoaded, showFamilyRecommend), and ChatViewModel
 * supplies the privilege data and an activity check. EventBus messages, some of them sticky,
 * switch tabs, show a tab dot, reset the sort and ask for a family recommendation. The page
 * listener posts a type 94 message that this same fragment consumes to toggle the banner and a
 * sort reset timer. View setup runs once per view, and the badge replays itself on a delay only
 * while lottieAnimating stays true.
 */
package com.zy.pelsatec.ui.chat.conversationfragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.widget.MsgView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.pelsatec.base.FamilyUiKt;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.base.SuccessResponseObserver;
import com.zy.pelsatec.business.PriviegeJump;
import com.zy.pelsatec.databinding.FragmentConversationBinding;
import com.zy.pelsatec.dialogs.ConversationManageDialog;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.dialogs.ConversationCallback;
import com.zy.pelsatec.family.BridgeHelper;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.family.FamilyRecommendNew;
import com.zy.pelsatec.feature.family.BusinessDialog;
import com.zy.pelsatec.feature.family.databinding.FamilyRecommendItemBinding;
import com.zy.pelsatec.feature.family.databinding.UniversalPlazaRecommendItemBinding;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.GuideHelper;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.ui.chat.chat.GroupBuyDialogFragment;
import com.zy.pelsatec.ui.chat.chat.GroupBuyState;
import com.zy.pelsatec.ui.chat.chat.HallOfFameDialogFragment;
import com.zy.pelsatec.ui.chat.chat.HallOfFameState;
import com.zy.pelsatec.ui.chat.conversation.CallRecordFragment;
import com.zy.pelsatec.ui.chat.conversation.ConversationManagerActivity;
import com.zy.pelsatec.ui.chat.conversation.ExposureActivity;
import com.zy.pelsatec.ui.chat.conversation.FateFragment;
import com.zy.pelsatec.ui.chat.conversation.NewConversationFragment;
import com.zy.pelsatec.ui.chat.conversation.SearchActivity;
import com.zy.pelsatec.ui.chat.greet.GreetManDialog;
import com.zy.pelsatec.ui.chat.greet.GreetWomenDialog;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.pelsatec.ui.home.editprofile.NewEditProfileActivity;
import com.zy.pelsatec.ui.mine.setting.NotificationSettingActivity;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.MediaUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.dialogs.BaseProfileDialog;
import com.zy.gamlib.web.WebActivity;

import app.adapter.ListFragmentPagerAdapter;
import app.glide.GlideRequests;
import app.recharge.RechargeParameters;
import com.zy.pelsatec.ui.ImageBannerAdapter;
import conversation.top.ConversationPresenter;
import conversation.top.ConversationView;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import floatwindow.Disposable;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zy.pelsatec.family.Router;
import voice.bridge.VoiceChatManager;

import kotlin.Unit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import com.flyco.tablayout.utils.UnreadMsgUtils;

import org.greenrobot.eventbus.ThreadMode;

import com.youth.banner.transformer.AlphaPageTransformer;

import app.view.ClickThrottleListener;
import app.view.EmptySvgaCallback;
import app.view.MutedSvgaImageTarget;

public class ConversationFragment extends BaseFragment<FragmentConversationBinding, ConversationPresenter> implements ConversationView,
        CustomAdapt {
    /**
     * Set only by showBanners and only after initBanner has created bannerHelper, so a non-null
     * list means bannerHelper is non-null when onFragmentResume calls show on it.
     */
    public List<BannerBean> banners;
    public Disposable bannerHelper;
    public ChatViewModel chatViewModel;

    public boolean viewInitialized = false;
    /**
     * One list reused for every greet request: onFlirtLoaded clears and refills it before passing
     * it to the greet dialogs.
     */
    public List<FlirtResponse.UserFates> fates = new ArrayList<>();
    public ConversationManageDialog conversationManageDialog;

    public Runnable lottieRunnable;
    /**
     * Stays null until loadPrivilegeInfo gets data with a live binding; resume and page selection
     * start the badge only when it is set.
     */
    public PriviegeJump privilegeJump;

    /**
     * Tracks the pager's selected index so resume and the type 51 handler can act without asking
     * the pager.
     */
    public int currentPage = 0;
    /**
     * Gate for the delayed replay: the SVGA finish callback and resumeLottieAnim restart the badge
     * only while this is true.
     */
    public boolean lottieAnimating = false;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Its length sets the pager's offscreen limit and must match the three fragments added in
     * initFragments, because both the tab strip and updateTabStyle index by position.
     */
    public String[] tabTitles = new String[]{"消息", "密友", "通话"};

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reports the page view on every view creation, before the layout is inflated.
        PointReporter.INSTANCE.reportEvent("messagepage");
        if (getActivity() != null) {
            // Scales density against a 375-wide design based on width, the same values that
            // isBaseOnWidth and getSizeInDp report for CustomAdapt.
            AutoSize.autoConvertDensity(getActivity(), 375, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public int getLayoutId() {
        return com.syvadex.tianliao.R.layout.fragment_conversation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the badge replay flag and any pending replay so the delayed runnable cannot fire
        // after the fragment is gone.
        stopLottieAnim();

        // Cancels both named timers; "conversation_time" is the 30-second sort reset scheduled in
        // the type 94 handler.
        TimerManager.getInstance().cancel("online");
        TimerManager.getInstance().cancel("conversation_time");
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Page data is reloaded on every resume, so banners and other presenter results may arrive
        // more than once.
        presenter.loadPageData(this);
        dataBinding.flBanner.setVisibility(View.VISIBLE);
        if (banners != null) {
            bannerHelper.show();
        }
        // The badge runs only on the message tab; the other tabs stop it in onPageSelected.
        if (currentPage == 0) {
            if (privilegeJump != null) {
                startLottieAnim();
            }
        }
        // A set closed flag is cleared before the dialog is shown, so each flag raises at most one
        // GroupBuyDialogFragment per resume.
        if (GroupBuyState.INSTANCE.isClosed()) {
            GroupBuyState.INSTANCE.setClosed(false);
            GroupBuyDialogFragment.Companion.newInstance().show(getChildFragmentManager(), "GroupBuyDialogFragment");
        }
        // The hall-of-fame flag is consumed the same way: cleared first, then the dialog is shown
        // once.
        if (HallOfFameState.INSTANCE.isEnabled()) {
            HallOfFameState.INSTANCE.setEnabled(false);
            HallOfFameDialogFragment.Companion.newInstance().show(getChildFragmentManager(), "HallOfFameDialogFragment");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing clears the replay flag so the finish callback stops scheduling restarts while
        // the page is hidden.
        stopLottieAnim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewInitialized = false;
        // The child fragments belong to the destroyed view's adapter; clearing them here lets
        // onViewCreated rebuild all three without duplicates once viewInitialized is false again.
        fragments.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is cleared when the view is destroyed; this guard keeps tabs, listeners and
        // requests from being registered twice on the same view.
        if (viewInitialized) {
            return;
        }
        viewInitialized = true;

        ImmersionBar.setStatusBarView(this, dataBinding.topView);

        initFragments();

        dataBinding.conversationVp.setAdapter(new ListFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // A limit of 3 - 1 = 2 keeps every tab's fragment alive while switching, so none is torn
        // down and reloaded.
        dataBinding.conversationVp.setOffscreenPageLimit(tabTitles.length - 1);
        dataBinding.conversationVp.setCurrentItem(0);
        dataBinding.conversationTabs.setViewPager(dataBinding.conversationVp, tabTitles);
        dataBinding.conversationVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (position == 0) {
                    HomeActivity.currentPageType = 2;
                    dataBinding.ivSort.setVisibility(View.VISIBLE);
                    int type = sortType;
                    // The greet button reappears only when the persisted flag is on; leaving page
                    // 0 always hides it.
                    if (SPUtils.getInstance().getBoolean("sp_show_conversation_greet_fun")) {
                        dataBinding.voiceSayhelloImg.setVisibility(View.VISIBLE);
                    }
                    // Posting 94 with 0 cancels any pending sort reset in this fragment's own
                    // handler, while 1 on the other tabs may schedule one.
                    EventBus.getDefault().post(new EventMessage(94,
                            0));
                    if (privilegeJump != null) {
                        startLottieAnim();
                    }
                } else {
                    HomeActivity.currentPageType = 5;
                    dataBinding.ivSort.setVisibility(View.INVISIBLE);
                    dataBinding.voiceSayhelloImg.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventMessage(94, 1));
                    stopLottieAnim();
                }
                // Opening the call tab clears its dot, which the type 51 handler shows while
                // another tab is selected, and posts a sticky type 53 message.
                if (position == 2) {
                    HomeActivity.currentPageType = 6;
                    dataBinding.conversationTabs.hideMsg(2);
                    dataBinding.ivSort.setVisibility(View.INVISIBLE);
                    EventBus.getDefault().postSticky(new EventMessage(53));
                }
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (SPUtils.getInstance().getBoolean("sp_show_conversation_greet_fun")) {
            dataBinding.voiceSayhelloImg.setVisibility(View.VISIBLE);
        }
        // These steps run once per view: the sort icon and greet button start in their page 0
        // state, and the tab styling is applied to tab 0 before any selection event arrives.
        dataBinding.ivSort.setVisibility(View.VISIBLE);
        dataBinding.ivSort.setOnClickListener(v -> showSortDialog());
        updateTabStyle(0);
        showGuide();
        dataBinding.voiceSayhelloImg.setOnClickListener(v -> onSayHelloClick());

        dataBinding.taskBollView.attachFragment(this);
        // Asks the presenter for config 41 together with the privilege badge data and the view
        // model's activity check; each result comes back through a callback.
        presenter.requestConfig(this, 41);
        loadPrivilegeInfo();
        observeViewModel();
    }

    /**
     * Enlarges and bolds the selected title to 21 and gives the others size 16, normal weight and
     * a translucent black color; the loop runs over fragments.size(), so it relies on the three
     * tabs being built first.
     */
    public final void updateTabStyle(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            TextView mTextView = dataBinding.conversationTabs.getTitleView(i);
            if (position == i) {
                mTextView.setTextSize(21);
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mTextView.setTextSize(16);
                mTextView.setTextColor(Color.parseColor("#66000000"));
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Order defines tab positions: 0 is the conversation list, 1 the FateFragment and 2 the call
     * records, which the page listener and the type 10, 63 and 51 handlers all use.
     */
    public final void initFragments() {
        FateFragment fateFragment = new FateFragment();
        CallRecordFragment callRecordFragment = new CallRecordFragment();

        fragments.add(NewConversationFragment.newInstance());
        fragments.add(fateFragment);
        fragments.add(callRecordFragment);
    }

    /**
     * Sort mode of the conversation list; 1 is the default, which leaves the sort icon untinted,
     * and any other value tints it.
     */
    public int sortType = 1;

    public void showSortDialog() {
        // Sorting applies only to the message list, so taps are ignored on the other tabs, and
        // repeat taps within 500 ms are dropped as well.
        if (dataBinding.conversationVp.getCurrentItem() != 0) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (DoubleClickUtils.isFastDoubleClickL(500)) {
            return;
        }
        // Any earlier dialog is destroyed before a new one is built, so at most one instance holds
        // the callback.
        if (conversationManageDialog != null) {
            conversationManageDialog.destroy();
            conversationManageDialog = null;
        }
        conversationManageDialog = new ConversationManageDialog(getActivity());
        conversationManageDialog.setSortType(sortType);
        conversationManageDialog.setCallback(new ConversationCallback() {
            @Override
            public void onSelect(int type) {
                // The choice is stored before it is broadcast, so a later dialog opens with it
                // selected and the icon tint matches it.
                sortType = type;
                if (type == 1) {
                    dataBinding.ivSort.clearColorFilter();
                } else {
                    PorterDuffColorFilter orangeFilter = new PorterDuffColorFilter(getContext().getResources().getColor(com.syvadex.tianliao.R.color.red_74),
                            PorterDuff.Mode.SRC_IN);
                    dataBinding.ivSort.setColorFilter(orangeFilter);
                }
                // The new sort type goes out as a type 90 event; the timer in the type 94 handler
                // later posts 90 with 1 to restore the default the same way.
                EventMessage eventMessage = new EventMessage(90,
                        type);
                EventBus.getDefault().post(eventMessage);
            }

            @Override
            public void onRemove(int index) {
                // Menu rows report an index that handleMenuAction maps to an action.
                handleMenuAction(index);
            }
        });
        new XPopup.Builder(getActivity())
                .navigationBarColor(0xFF000000)
                .asCustom(conversationManageDialog)
                .show();
    }

    public int getCurrentTabIndex() {
        // Falls back to tab 0 when the binding or the pager is not there.
        if (dataBinding == null || dataBinding.conversationVp == null) {
            return 0;
        }
        return dataBinding.conversationVp.getCurrentItem();
    }

    /**
     * The floating banner container is built once and then only shown again; later calls reuse the
     * same helper.
     */
    public final void initBanner() {
        if (bannerHelper == null) {
            bannerHelper = new Disposable.Builder(getContext(), dataBinding.flBanner)
                    .setAutoHide(false)
                    .setDraggable(true)
                    .setSnapToEdge(false)
                    .setLimitInParent(true)
                    .setOffset(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 47 * 2), (int) (ScreenUtils.getScreenHeight() * 0.47))
                    .build();
        }
        bannerHelper.show();
    }

    /**
     * As a sticky subscriber this also receives the last posted AnnouncementResponse when the
     * fragment registers, so notices published earlier still reach it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse announcementResponse) {
        List<AnnouncementResponse.Announcement> systemNotices = announcementResponse.getSystemNotices();
        List<AnnouncementResponse.Announcement> announcements = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement info = systemNotices.get(i);
            String popupPositions = info.getPopupPositions();
            // One leading and one trailing comma are trimmed before splitting: ",1,3," becomes
            // "1,3", which splits into ["1", "3"] and matches position "3"; a bare "," trims to
            // empty and is skipped.
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            if (TextUtils.isEmpty(popupPositions)) {
                continue;
            }
            List<String> positions = Arrays.asList(popupPositions.split(","));
            if (positions != null && positions.contains("3")) {
                announcements.add(info);
            }
        }
        // Matching notices go into one dialog tagged with page position "3" at priority 1000,
        // queued in PopManager instead of shown directly, and the response is then passed to
        // removePopupPosition with the same "3".
        if (!announcements.isEmpty()) {
            AnnouncementDialog announcementDialog = new AnnouncementDialog(requireContext());
            announcementDialog.setList(announcements);
            announcementDialog.bindLifecycle(this);
            announcementDialog.setPagePosition("3");
            announcementDialog.setPriority(1000);
            PopManager.Companion.getInstance().addPop("HomeActivity", "3", announcementDialog);
            CommonUtils.removePopupPosition(announcementResponse, "3");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // A type 30 warning is removed from the sticky store before it is shown, so it is not
        // shown again the next time the fragment registers.
        if (msg.getType() == 30) {
            EventBus.getDefault().removeStickyEvent(msg);
            showWarning(msg.getStringData());
        } else if (msg.getType() == 10) {//跳转到消息列表
            dataBinding.conversationVp.setCurrentItem(0);
        } else if (msg.getType() == 63) {//切换到密友
            dataBinding.conversationVp.setCurrentItem(1);
            EventBus.getDefault().removeStickyEvent(msg);
        } else if (msg.getType() == 51) {
            // The call-tab dot appears only while another tab is selected; its size is 6 dp turned
            // into pixels by hand, so density 3 gives 18 px.
            if (currentPage != 2) {
                dataBinding.conversationTabs.showDot(2);
                MsgView rtv = dataBinding.conversationTabs.getMsgView(2);
                if (rtv != null) {
                    int pxValue = (int) (6 * rtv.getResources().getDisplayMetrics().density);
                    UnreadMsgUtils.setSize(rtv, pxValue);
                }
            }
            EventBus.getDefault().removeStickyEvent(msg);
        } else if (msg.getType() == 92) {
            resetSortState();
        } else if (msg.getType() == 94) {
            // Leaving the list with a custom sort resets it to the default after 30 seconds
            if (msg.getIntData() == 1 && sortType != 1) {
                // Scheduling under the same key as onDestroy's cancel ties the timer to this
                // fragment; when it ends, the local state is reset and 90 with 1 is broadcast so
                // listeners also return to the default sort.
                TimerManager.getInstance().schedule("conversation_time", 30, new TimerManager.TimerListener() {
                    @Override
                    public void onExecution(String key, int time) {
                    }

                    @Override
                    public void onTimeEnd(String key) {
                        resetSortState();
                        EventBus.getDefault().post(new EventMessage(90, 1));
                    }
                });
            } else {
                // Coming back to the list, or leaving it with the default sort, drops any pending
                // reset.
                TimerManager.getInstance().cancel("conversation_time");
            }
            // The banner is only visible on the message list; the helper may still be null if no
            // banners have arrived, so it is checked first.
            if (HomeActivity.currentPageType != 2) {
                dataBinding.flBanner.setVisibility(View.GONE);
                if (bannerHelper != null) {
                    bannerHelper.hide();
                }
            } else {
                dataBinding.flBanner.setVisibility(View.VISIBLE);
                if (bannerHelper != null) {
                    bannerHelper.show();
                }
            }
        } else if (msg.getType() == 172) {
            // Does the same reset as resetSortState, but without broadcasting a type 90 event.
            sortType = 1;
            dataBinding.ivSort.clearColorFilter();
        } else if (msg.getType() == 181) {
            // The sticky message is removed first so the family recommendation request is not
            // repeated on the next registration.
            EventBus.getDefault().removeStickyEvent(msg);
            presenter.requestFamilyRecommend(getActivity());
        }
    }

    /**
     * Restores the default sort locally without posting any event, which is left to the caller.
     */
    public final void resetSortState() {
        sortType = 1;
        dataBinding.ivSort.clearColorFilter();
    }

    public final void observeViewModel() {
        // The view model is null when the fragment is detached or not added, in which case the
        // check is skipped.
        ChatViewModel viewModel = getChatViewModel();
        if (viewModel == null) {
            return;
        }
        // The observer is tied to the view's lifecycle owner, so results arriving after
        // onDestroyView are not delivered to this view.
        viewModel.activityCheck(new SuccessResponseObserver<>(getViewLifecycleOwner()));
    }

    public void showGuide() {
        // The flag is stored only when the guide is shown, so while CommonUtils.isModelEnabled()
        // returns true the check is repeated on later view creations.
        boolean firstClearConversation = SPUtils.getInstance().getBoolean("sp_first_clear_conversation_guide");
        if (!firstClearConversation) {
            if (!CommonUtils.isModelEnabled()) {
                GuideHelper.getInstance().showTopRightGuide(this, com.syvadex.tianliao.R.mipmap.zentetec_ic_beginner_guide6, "clear");
                SPUtils.getInstance().put("sp_first_clear_conversation_guide", true);
            }
        }
    }

    public void onSayHelloClick() {
        // The restriction check runs before the 400 ms double-click guard, so a blocked tap never
        // reaches the presenter.
        if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
            return;
        }
        if (DoubleClickUtils.isFastDoubleClickL(400)) {
            return;
        }
        presenter.requestFlirtUsers(this);
    }

    @Override
    public void onFlirtLoaded(FlirtResponse response) {
        // When baseData is not 1, users who are not men get the profile completion dialog instead
        // of the greet list; men continue either way.
        if (response.getBaseData() != 1) {
            if (!UserInfo.getInstance().isMan()) {
                showCompleteProfileDialog();
                return;
            }
        }
        List<FlirtResponse.UserFates> userFates = response.getUserFates();
        fates.clear();
        // A null user list is treated as empty, so the dialogs always get the non-null fates list.
        if (userFates != null) {
            fates.addAll(userFates);
        }
        if (UserInfo.getInstance().isMan()) {
            GreetManDialog greetManDialog = new GreetManDialog();
            // Men also get the free greet count from the response, while the women's dialog
            // receives only the list; both use the tag "sayhello".
            greetManDialog.setUsers(fates, response.getSayHelloFreeCount());
            greetManDialog.show(getChildFragmentManager(), "sayhello");
        } else {
            GreetWomenDialog greetWomenDialog = new GreetWomenDialog();
            greetWomenDialog.setUserFates(fates);
            greetWomenDialog.show(getChildFragmentManager(), "sayhello");
        }
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // A null or empty result returns early and keeps the banners already shown.
        if (banners == null || banners.isEmpty()) {
            return;
        }
        this.banners = banners;
        initBanner();
        dataBinding.flBanner.setVisibility(View.VISIBLE);
        dataBinding.banner.setLoopTime(3000);
        dataBinding.banner.setPageTransformer(new AlphaPageTransformer(0.5f));
        dataBinding.banner.setIndicatorWidth(AutoSizeUtils.dp2px(getContext(), 5),
                AutoSizeUtils.dp2px(getContext(), 5));
        dataBinding.banner.setIndicator(dataBinding.indicator, false);
        dataBinding.banner.setAdapter(new ImageBannerAdapter(banners));
        dataBinding.banner.setOnBannerListener((data, position) -> {
            BannerBean banner = (BannerBean) data;
            // Redirects are tried in order: the two fixed dialog keys, then VoiceChatManager,
            // which can claim the URL and stop there, then http links opened with the user id
            // added, then activity class names; anything else is ignored.
            if (TextUtils.isEmpty(banner.getRedirectUrl())) {
                return;
            }
            if (banner.getRedirectUrl().equals("recharge_dialog")) {
                DialogHelper.getInstance().showRechargeDialog(getContext(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
            } else if (banner.getRedirectUrl().equals("buy_vip_dialog")) {
                DialogHelper.getInstance().showBuyVipDialog(getContext(), "");
            } else {
                if (VoiceChatManager.INSTANCE.handleJumpUrl(banner.getRedirectUrl())) {
                    return;
                }
                if (banner.getRedirectUrl().startsWith("http")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("myUid", UserInfo.getInstance().getUserId());
                    WebUrlHelper.openWebPage(getContext(), banner.getRedirectUrl(), banner.getTitle(), "banner", params);
                } else if (CommonUtils.isActivityClassName(banner.getRedirectUrl())) {
                    CommonUtils.startActivityByUrl(getContext(), banner.getRedirectUrl());
                }
            }
        });
    }

    public final void showClearReadDialog() {
        DeleteDialog dialog = new DeleteDialog(getContext());
        dialog.setTitle("标记全部信息为已读");
        dialog.setTitleMargins(0, 24, 0, 0);
        dialog.setContent("未读消息气泡会清除但消息不会丢失");
        dialog.setContentColor(Color.parseColor("#E6141414"));
        dialog.setContentMargins(26, 20, 26, 24);
        dialog.setSureTxt("确定已读");
        dialog.setCancelTxt("再考虑下");
        // Confirming only posts the type 45 event; this fragment does not mark any message read
        // itself.
        dialog.setCallBack(ConversationFragment::sendReadAllEvent);
        new XPopup.Builder(getContext())
                .navigationBarColor(com.syvadex.tianliao.R.color.black)
                .asCustom(dialog)
                .show();
    }

    public static void sendReadAllEvent() {
        EventBus.getDefault().post(new EventMessage(45));
    }

    /**
     * Indexes 1 to 6 come from the sort dialog's onRemove; any other value does nothing, and 5 and
     * 6 first require checkAccess to pass.
     */
    public final void handleMenuAction(int index) {
        if (index == 1) {
            showClearReadDialog();
        } else if (index == 2) {
            ConversationManagerActivity.start(getContext(), 0);
        } else if (index == 3) {
            startActivity(NotificationSettingActivity.newIntent(getActivity()));
        } else if (index == 4) {
            SearchActivity.start(getActivity());
        } else if (index == 5) {
            if (!UserCheckUtils.checkAccess(getActivity())) {
                return;
            }
            startActivity(new Intent(requireActivity(), ExposureActivity.class));
        } else if (index == 6) {
            if (!UserCheckUtils.checkAccess(getActivity())) {
                return;
            }
            WebActivity.startWithUrlAndTitle(getActivity(), WebUrlHelper.appendCommonParams(WebUrlHelper.settingToll), "收费设置");
        }
    }

    public void showCompleteProfileDialog() {
        // The confirm button opens the profile editor through openEditProfile; outside touch and
        // back keep their default behavior here.
        BaseProfileDialog dialog = new BaseProfileDialog(getContext())
                .setConfirmText("去填写").setDescription("使用缘分搭讪前需要至少完成9项个人资料内容的填写哟")
                .setDescriptionSize(13)
                .setMargins(24, 24, 24, 16)
                .setDescriptionColor(Color.parseColor("#99141414"))
                .setShowSvga(true)
                .setTitle("完善资料")
                .setConfirmCallBack(this::openEditProfile);
        new XPopup.Builder(getContext())
                .asCustom(dialog)
                .show();
    }

    private void openEditProfile() {
        startActivity(NewEditProfileActivity.intentOf(getContext()));
    }

    @Override
    public void showFamilyRecommend(FamilyRecommendNew familyRecommendNew) {
        // Nothing is shown unless the response names the family the user was removed from.
        if (StringUtils.isEmpty(familyRecommendNew.getRecommendFamily().getKickFamilyName())) {
            return;
        }
        if (getActivity() instanceof HomeActivity) {
            // In HomeActivity, tryShowPopup decides if the dialog may show now; the lambda passed
            // in calls this method again with the same data, so a refused attempt can be retried
            // later.
            if (!((HomeActivity) getActivity()).tryShowPopup("BusinessDialog",
                    () -> showFamilyRecommend(familyRecommendNew))) {
                return;
            }
        }
        BusinessDialog businessDialog = new BusinessDialog((AppCompatActivity) requireActivity());
        FamilyRecommendItemBinding contentBinding = FamilyRecommendItemBinding.inflate(getLayoutInflater());
        UniversalPlazaRecommendItemBinding itemView = contentBinding.plaza;
        contentBinding.tvOutTip.setVisibility(View.VISIBLE);
        String name = familyRecommendNew.getRecommendFamily().getKickFamilyName();
        // Long names are cut to five characters plus "...": a seven-character name keeps its first
        // five.
        if (name.length() > 5) {
            name = name.substring(0, 5) + "...";
        }
        contentBinding.tvOutTip.setText(String.format("很遗憾，您已被请出“%s”家族\n为您推荐优质家族", name));
        businessDialog.setCustomView(contentBinding.getRoot());
        businessDialog.setContentMarginTop(MediaUtils.dipToPx(110));
        Family family = familyRecommendNew.getRecommendFamily().getFamily();
        GlideKtxUtils.loadImage(this, ImageUrlKt.resizeUrl60(family.getCoverImage()), itemView.avatar);
        businessDialog.setPositiveMarginTop(MediaUtils.dipToPx(25));
        businessDialog.setPositiveHeight(MediaUtils.dipToPx(44));
        businessDialog.setTipAmount(familyRecommendNew.getRecommendFamily().getAvailableDiamond());
        itemView.title.setText(family.getFamilyName());
        itemView.number.setText(family.getMemberNum() + "人");
        itemView.content.setText(StringUtils.isEmpty(family.getDeclaration()) ? "" : "" + family.getDeclaration());
        itemView.apply.setVisibility(View.GONE);
        itemView.applyAddBtn.setVisibility(View.GONE);
        itemView.value1.setVisibility(View.VISIBLE);
        FamilyUiKt.bindFamilyLevel(familyRecommendNew.getRecommendFamily().getFamily(), itemView.level.container);
        // The cashbox amount is shown only when a cashbox exists and holds more than zero;
        // otherwise a fixed prompt takes its place and the amount rows are hidden.
        if (familyRecommendNew.getRecommendFamily().getFamilyCashbox() != null && familyRecommendNew.getRecommendFamily().getFamilyCashbox().getAmount() > 0) {
            contentBinding.title1.setText("" + familyRecommendNew.getRecommendFamily().getFamilyCashbox().getAmount());
            contentBinding.title1.setVisibility(View.VISIBLE);
            contentBinding.title2.setVisibility(View.VISIBLE);
        } else {
            contentBinding.title0.setText("加入家族，瓜分小金库钻石");
            contentBinding.title1.setVisibility(View.GONE);
            contentBinding.title2.setVisibility(View.GONE);
        }

        if (familyRecommendNew.getRecommendFamily().getSamePorvMemberPercent() > 0) {
            // The share is truncated to an int: 0.356 gives 35, shown with the province name after
            // "省" is removed.
            int percent = (int) (familyRecommendNew.getRecommendFamily().getSamePorvMemberPercent() * 100);
            itemView.value1.setText(percent + "%" + familyRecommendNew.getRecommendFamily().getProvince().replace("省", ""));
        } else {
            itemView.value1.setVisibility(View.GONE);
        }
        itemView.value2.setVisibility(View.GONE);
        itemView.value3.setVisibility(View.VISIBLE);
        itemView.value3.setText(familyRecommendNew.getRecommendFamily().getTodayActiveNum() + "人活跃");
        businessDialog.setHeaderImageRes(com.syvadex.tianliao.R.drawable.zentetec_family_bg_out);
        businessDialog.setPositiveText("加入家族");
        // Joining goes through the presenter's apply helper with the family id as a string; the
        // lambda returns null because the callback expects a value.
        businessDialog.setOnConfirm(() -> {
            PointReporter.INSTANCE.reportEvent("family_recommend_poup_click");
            BridgeHelper.INSTANCE.applyFamily(((ConversationPresenter) presenter).getApplyHelper(getActivity()), "",
                    "" + family.getId(), 0, (AppCompatActivity) requireActivity());
            return null;
        });
        // Priority 100 is below the announcement dialog's 1000, and both are queued under
        // "HomeActivity" with page "3", so PopManager chooses the order.
        businessDialog.setPriority(100);
        businessDialog.bindLifecycle(getViewLifecycleOwner());
        businessDialog.setOnShowListener(dialog -> {
            PointReporter.INSTANCE.reportEvent("family_recommend_poup_show");
        });
        PopManager.Companion.getInstance().addPop("HomeActivity", "3", businessDialog);
    }

    public final void loadPrivilegeInfo() {
        ChatViewModel viewModel = getChatViewModel();
        if (viewModel == null) {
            return;
        }
        viewModel.getPrivilegeActive(new LifecycleResponseObserver<PriviegeJump>(this) {
            @Override
            public void onSuccessful(GamResponse<PriviegeJump> response) {
                // Data is kept only when the call succeeds, the payload is non-null and the
                // binding still exists; otherwise privilegeJump stays null and the badge stays
                // hidden.
                if (response.isSuccessful()) {
                    PriviegeJump privilege = response.getData();
                    if (privilege == null) {
                        return;
                    }
                    if (dataBinding != null) {
                        privilegeJump = privilege;
                        dataBinding.lottieViewContainer.setVisibility(View.VISIBLE);
                        if (privilege.getActivePrivilegePrompt() != null) {
                            showLottieAnim(privilege.getActivePrivilegePrompt().getContent(), privilege.getSvgaUrl());
                        }
                        // The red dot shows only when a prompt exists and asks for it; a click
                        // always hides it.
                        boolean showRedDot = privilege.getActivePrivilegePrompt() != null && privilege.getActivePrivilegePrompt().getShowRedDot();
                        dataBinding.privilegeRedDot.setVisibility(showRedDot ? View.VISIBLE : View.GONE);
                        dataBinding.lottieViewContainer.setOnClickListener(new ClickThrottleListener(500, new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                dataBinding.privilegeRedDot.setVisibility(View.GONE);
                                // After routing, the prompt is refreshed 1.5 s later through the
                                // base fragment's handler field.
                                Router.INSTANCE.dailyTaskJump(privilege.getJumpType(), privilege.getTaskId0(), privilege.getJumpUrl());
                                handler.postDelayed(() -> refreshPrompt(privilege), 1500);
                                return null;
                            }

                            // privilegeJump and the parameter are the same object, so setting the
                            // content on the field and then reading it from the parameter reloads
                            // the badge with the fixed "活跃特权" text.
                            private void refreshPrompt(PriviegeJump privilege) {
                                if (privilegeJump != null && privilegeJump.getActivePrivilegePrompt() != null) {
                                    stopLottieAnim();
                                    dataBinding.lottieAnimView.setImageDrawable(null);
                                    privilegeJump.getActivePrivilegePrompt().setContent("活跃特权");
                                    showLottieAnim(privilege.getActivePrivilegePrompt().getContent(), privilege.getSvgaUrl());
                                }
                            }
                        }));
                    }
                }
            }
        });
    }

    public final void showLottieAnim(String text, String url) {
        // Skips work once the view is gone or the fragment is not added, since the handler and the
        // callbacks above may call this late.
        if (dataBinding == null || isDetached() || !isAdded()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // The prompt text is laid out centered in 147/195 of the view width and bound to the SVGA
        // key "text_tq"; an empty text leaves the animation's own text in place.
        if (!TextUtils.isEmpty(text)) {
            TextPaint tp = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            tp.setTextSize(30);
            tp.setColor(Color.WHITE);
            int width = dataBinding.lottieAnimView.getWidth();
            // Before layout the width is 0, so 120 dp is used instead: at density 3 that is 360
            // px, and 360 * 147 / 195 gives 271 px.
            if (width <= 0) {
                width = AutoSizeUtils.dp2px(getActivity(), 120f);
            }
            width = (int) (width * 147f / 195f);
            StaticLayout myStaticLayout = new StaticLayout(text, 0, text.length(), tp, width, Layout.Alignment.ALIGN_CENTER, 1.f, 0.f, false);
            dynamicEntity.setDynamicText(myStaticLayout, "text_tq");
        }
        // The flag is raised before loading so the first finish can already schedule a replay.
        lottieAnimating = true;
        lottieRunnable = () -> {
            resumeLottieAnim();
        };
        EmptySvgaCallback callback = new EmptySvgaCallback() {
            @Override
            public void onFinished() {
                // On each finish, any pending replay is removed before posting a new one 5 s
                // later, so replays never stack; once the flag is cleared, nothing more is
                // scheduled.
                if (lottieAnimating && dataBinding != null) {
                    dataBinding.lottieAnimView.removeCallbacks(lottieRunnable);
                    dataBinding.lottieAnimView.postDelayed(lottieRunnable, 5000L);
                }
            }
        };
        app.image.ImageLoader2.withView(dataBinding.lottieAnimView)
                .asSvgaResource()
                .load(url)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .signature(new com.bumptech.glide.signature.ObjectKey(url))
                .into(new MutedSvgaImageTarget(dataBinding.lottieAnimView, true, 1,
                        dynamicEntity, callback, false));
    }

    public final void startLottieAnim() {
        // Does nothing until privilege data has arrived, so resume and page selection cannot start
        // an empty badge.
        if (dataBinding == null || privilegeJump == null) {
            return;
        }
        lottieAnimating = true;
        Drawable drawable = dataBinding.lottieAnimView.getDrawable();
        // Only a drawable that is not already running is restarted, so repeated resumes do not
        // restart it mid-cycle.
        if (drawable instanceof Animatable) {
            if (!((Animatable) drawable).isRunning()) {
                ((Animatable) drawable).start();
            }
        }
    }

    /**
     * Clears the flag before the binding check so the finish callback stops replays even when the
     * view is gone; the drawable itself is not stopped, so a running cycle plays to its end.
     */
    public final void stopLottieAnim() {
        lottieAnimating = false;
        if (dataBinding == null) {
            return;
        }
        if (lottieRunnable != null) {
            dataBinding.lottieAnimView.removeCallbacks(lottieRunnable);
        }
    }

    private void resumeLottieAnim() {
        // The flag is checked again when the delayed runnable runs, because a pause or a tab
        // switch may have cleared it during the 5 s wait.
        if (lottieAnimating) {
            if (dataBinding == null) {
                return;
            }
            Drawable drawable = dataBinding.lottieAnimView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }

    @Override
    public void bindPresenter() {
        // The presenter is created and attached only when the base fragment has none, so repeated
        // binds keep the first one.
        if (isPresenterEmpty()) {
            presenter = new ConversationPresenter();
            presenter.attachView(this);
        }
    }

    public final ChatViewModel getChatViewModel() {
        if (chatViewModel == null) {
            // Returns null while detached or not added so ViewModelProvider is never asked for a
            // fragment without a host; callers check for null.
            if (isDetached() || !isAdded()) {
                return null;
            }
            chatViewModel = new ViewModelProvider(this)
                    .get(ChatViewModel.class);
        }
        return chatViewModel;
    }

    public void showWarning(String msg) {
        // Messages longer than four characters lose their first five characters before display: a
        // ten-character message shows its last five.
        if (!TextUtils.isEmpty(msg) && msg.length() > 4) {
            msg = msg.substring(5, msg.length());
        }
        BaseXpopup warningDialog = new BaseXpopup(getContext());
        warningDialog.setTitle("警告");
        warningDialog.setEnable(false);
        warningDialog.setConfirmText("我知道了");
        warningDialog.setContent(msg);
        // Runs a 3000 ms countdown on the confirm button; outside touch and back are both turned
        // off, so the button is the only way to close the dialog.
        warningDialog.startCountDown(3000, "我知道了", false);
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(warningDialog).show();
    }
}
