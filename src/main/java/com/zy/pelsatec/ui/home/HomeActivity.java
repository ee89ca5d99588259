package com.zy.pelsatec.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.pelsatec.base.BaseActivity;
import com.syvadex.tianliao.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.pelsatec.databinding.ActivityHomeBinding;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.TodayFateDialog;
import com.zy.pelsatec.family.FamilyRecommendNew;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.pelsatec.model.responseBean.UserFateResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.conversationfragment.ConversationFragment;
import com.zy.pelsatec.ui.dynamic.dynamic.DynamicFragment;
import com.zy.pelsatec.ui.home.homefragment.ManHomeFragment;
import com.zy.pelsatec.ui.live.fragment.LiveFragment;
import com.zy.pelsatec.ui.login.PerfectPersonDataActivity;
import com.zy.pelsatec.ui.mine.minefragment.NewMineFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.home.HomeDialogCallback;
import app.home.HomePresenter;
import app.home.HomeView;
import event.EventMessage;
import live.LiveConfig;

/**
 * The home screen: a bottom bar switching five tabs (home, moments, messages, mine, live), each a
 * fragment kept alive in fl_layout and shown or hidden on selection. It also hosts the home
 * popups (today's fate, family recommend) and polls the online-user recommendations.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomePresenter> implements HomeView {
    public static final String TAG = "HomeActivity";

    public static final int TAB_HOME = 0;
    public static final int TAB_DYNAMIC = 1;
    public static final int TAB_CONVERSATION = 2;
    public static final int TAB_MINE = 3;
    public static final int TAB_LIVE = 4;

    /**
     * Page type of what is on screen; the messages tab refines it per sub-page (2, 5, 6).
     */
    public static int currentPageType = TAB_HOME;
    /**
     * The tab the user last selected; read by the tab fragments to know whether they are visible.
     */
    public static int clickedTab = TAB_HOME;
    /**
     * Same selection, kept for the router, which reports it as the home tab index.
     */
    public static int lastClickedTab = TAB_HOME;
    /**
     * Tab currently shown; public so that helpers can read it by reflection.
     */
    public static int posPage = TAB_HOME;

    /**
     * Page names used as the analytics source of each tab.
     */
    private static final String[] PAGE_NAMES = {"homepage", "momentpage", "messagepage", "mepage", "livepage"};
    private static final String STATE_TAB = "home_tab";
    /**
     * Delay before the online-user recommendations are polled again.
     */
    private static final long ONLINE_POLL_DELAY_MS = 60_000L;

    private final Fragment[] fragments = new Fragment[5];
    /**
     * Read by reflection (GroupBuyFloatBallManager), so the name must stay.
     */
    private Fragment currentFragment;
    private int currentTab = -1;
    private String source = PAGE_NAMES[TAB_HOME];
    private String onlineStatus;
    /**
     * Popups that asked to show while the screen was not in front, run again on resume.
     */
    private final Map<String, Runnable> pendingPopups = new HashMap<>();
    private final Runnable onlinePoll = this::loadOnlineUsers;
    private final ConversationManagerKit.MessageUnreadWatcher unreadWatcher = this::updateUnread;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Greets the users picked in the today's-fate popup.
     */
    public static void sendFriendList(HomeActivity activity, List<String> userIds) {
        if (activity == null || activity.isFinishing() || userIds == null || userIds.isEmpty()) {
            return;
        }
        activity.presenter.sendFriendList(activity, userIds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void preInit() {
        if (presenter == null) {
            presenter = new HomePresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreFragments();
        initTabs();
        int tab = savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt(STATE_TAB, TAB_HOME);
        switchTab(tab);

        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
        updateUnread(ConversationManagerKit.getInstance().getAllUnReadNumber());

        presenter.fetchRewardConfig(this);
        loadOnlineUsers();
        openChatFromIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openChatFromIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Popups deferred by tryShowPopup get another chance now that the screen is in front.
        if (!pendingPopups.isEmpty()) {
            List<Runnable> retries = new ArrayList<>(pendingPopups.values());
            pendingPopups.clear();
            for (Runnable retry : retries) {
                retry.run();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, currentTab);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(onlinePoll);
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
        pendingPopups.clear();
        super.onDestroy();
    }

    /**
     * The home screen is the root of the task: back sends the app to the background instead of
     * closing it.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 66: a full-screen popup passed on a back press that happened over the home screen.
        if (event.getType() == 66) {
            moveTaskToBack(true);
        }
    }

    /**
     * After a process restart the fragment manager has already recreated the tab fragments; they
     * are picked up by tag so that no duplicates are added.
     */
    private void restoreFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fm.findFragmentByTag(tabTag(i));
            if (fragments[i] != null) {
                // switchTab shows the selected one again.
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    private void initTabs() {
        setTabClick(binding.homeTabLayout, binding.homeTab, TAB_HOME);
        setTabClick(binding.dynamicTabLayout, binding.dynamicTab, TAB_DYNAMIC);
        setTabClick(binding.conversationTabLayout, binding.conversationTab, TAB_CONVERSATION);
        setTabClick(binding.mineTabLayout, binding.mineTab, TAB_MINE);
        setTabClick(binding.videoTabLayout, binding.videoTab, TAB_LIVE);
    }

    private void setTabClick(View tabLayout, RadioButton tabButton, int tab) {
        View.OnClickListener listener = v -> onTabClicked(tab);
        tabLayout.setOnClickListener(listener);
        tabButton.setOnClickListener(listener);
    }

    private void onTabClicked(int tab) {
        clickedTab = tab;
        switchTab(tab);
    }

    /**
     * Shows the fragment of this tab (creating it on first use), hides the one shown before and
     * updates the bottom bar and the static page state.
     */
    public void switchTab(int tab) {
        if (tab < TAB_HOME || tab > TAB_LIVE) {
            tab = TAB_HOME;
        }
        updateTabButtons(tab);
        clickedTab = tab;
        lastClickedTab = tab;
        posPage = tab;
        currentPageType = tab;
        source = PAGE_NAMES[tab];
        if (tab == currentTab && currentFragment != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Fragment target = fragments[tab];
        if (target == null) {
            target = createFragment(tab);
            fragments[tab] = target;
            transaction.add(binding.flLayout.getId(), target, tabTag(tab));
        } else {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = target;
        currentTab = tab;
    }

    private Fragment createFragment(int tab) {
        switch (tab) {
            case TAB_DYNAMIC:
                return new DynamicFragment();
            case TAB_CONVERSATION:
                return new ConversationFragment();
            case TAB_MINE:
                return new NewMineFragment();
            case TAB_LIVE:
                // whether live is open comes from the login answer; whether this user may go live
                // comes from the page's own request (requestLiveState) on every resume
                return LiveFragment.newInstance(LiveConfig.liveOpenState, false);
            case TAB_HOME:
            default:
                return new ManHomeFragment();
        }
    }

    private void updateTabButtons(int tab) {
        binding.homeTab.setChecked(tab == TAB_HOME);
        binding.dynamicTab.setChecked(tab == TAB_DYNAMIC);
        binding.conversationTab.setChecked(tab == TAB_CONVERSATION);
        binding.mineTab.setChecked(tab == TAB_MINE);
        binding.videoTab.setChecked(tab == TAB_LIVE);
        binding.ivHome.setSelected(tab == TAB_HOME);
        binding.ivDynamic.setSelected(tab == TAB_DYNAMIC);
        binding.ivMessage.setSelected(tab == TAB_CONVERSATION);
        binding.ivMine.setSelected(tab == TAB_MINE);
        binding.ivVideo.setSelected(tab == TAB_LIVE);
    }

    private static String tabTag(int tab) {
        return TAG + "_tab_" + tab;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Analytics page name of the tab on screen.
     */
    public String getCurrentPageName() {
        return PAGE_NAMES[posPage];
    }

    public String getSource() {
        return source;
    }

    /**
     * Lets a tab fragment show a popup only while this screen is in front. Otherwise the retry is
     * kept under popName (a later request replaces it) and run on the next resume.
     */
    public boolean tryShowPopup(String popName, Runnable retry) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            pendingPopups.remove(popName);
            return true;
        }
        pendingPopups.put(popName, retry);
        return false;
    }

    /**
     * Unread message count on the messages tab; hidden at 0 and capped at 99+.
     */
    public void updateUnread(int count) {
        if (count <= 0) {
            binding.unreadLogo.setVisibility(View.GONE);
            return;
        }
        binding.unreadLogo.setVisibility(View.VISIBLE);
        binding.unreadLogo.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * A chat passed by a notification tap (extra "ChatInfo") is opened on top of the home screen.
     */
    private void openChatFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ChatInfo chatInfo = (ChatInfo) intent.getSerializableExtra("ChatInfo");
        if (chatInfo == null) {
            return;
        }
        intent.removeExtra("ChatInfo");
        switchTab(TAB_CONVERSATION);
        ChatActivity.startChat(this, chatInfo.getType(), chatInfo.getId(), chatInfo.getChatName());
    }

    private void loadOnlineUsers() {
        if (presenter != null) {
            presenter.loadOnlineUsers(this);
        }
    }

    // ---------------- HomeView ----------------

    @Override
    public void showBanners(List<BannerBean> banners) {
        Fragment home = fragments[TAB_HOME];
        if (home instanceof ManHomeFragment && home.isAdded()) {
            ((ManHomeFragment) home).showBanners(banners);
        }
    }

    @Override
    public void showRecommendFamily(FamilyRecommendNew recommend) {
        Fragment conversation = fragments[TAB_CONVERSATION];
        if (conversation instanceof ConversationFragment && conversation.isAdded()) {
            ((ConversationFragment) conversation).showFamilyRecommend(recommend);
        }
    }

    @Override
    public void showOnlineStatus(String data) {
        onlineStatus = data;
        LogUtils.d(TAG, "online status: " + data);
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * The matched guests are offered in the today's-fate popup (3-column match layout); the ones
     * the user keeps selected are greeted through sendFriendList.
     */
    @Override
    public void showMatchResult(FlirtResponse matchResult) {
        if (matchResult == null || matchResult.getUserFates() == null || matchResult.getUserFates().isEmpty()) {
            return;
        }
        // FlirtResponse.UserFates and UserFateResponse.UserFate share their json field names.
        List<UserFateResponse.UserFate> fates = GsonUtils.fromJson(GsonUtils.toJson(matchResult.getUserFates()),
                new TypeToken<List<UserFateResponse.UserFate>>() {
                }.getType());
        TodayFateDialog dialog = new TodayFateDialog(this);
        dialog.setMatch(true);
        dialog.setClickCallBack(new HomeDialogCallback(this));
        dialog.setUserFates(fates);
    }

    /**
     * One round of online-user polling is over; the next one is scheduled. HomePresenter stops
     * calling this after three failures in a row, which ends the polling.
     */
    @Override
    public void finishOnlineRefresh() {
        handler.removeCallbacks(onlinePoll);
        handler.postDelayed(onlinePoll, ONLINE_POLL_DELAY_MS);
    }

    /**
     * A banned account cannot stay on the home screen: the reason is shown, then the user is
     * logged out.
     */
    @Override
    public void showBannedRecord(BannedRecord banRecord) {
        BaseXpopup popup = new BaseXpopup(this);
        popup.setTitle("提示");
        popup.setContent("该账号已被封禁，原因:【" + banRecord.getReasonDesc() + "】");
        popup.setConfirmText("我知道了");
        popup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
                logout(HomeActivity.this);
                finish();
            }

            @Override
            public void cancel() {
                logout(HomeActivity.this);
                finish();
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popup).show();
    }

    /**
     * CheckTokenCallback has already stored the account flags and the user's name and avatar;
     * the screen only records that the check passed.
     */
    @Override
    public void showCheckTokenResult(CheckTokenBean accountInfo) {
        LogUtils.d(TAG, "token checked");
    }

    @Override
    public void onTokenCheckFailed() {
        logout(this);
        finish();
    }

    /**
     * The account has no gender yet: the profile has to be completed before the home screen.
     */
    @Override
    public void onGenderMissing() {
        ActivityUtils.startActivity(PerfectPersonDataActivity.class);
        finish();
    }
}
