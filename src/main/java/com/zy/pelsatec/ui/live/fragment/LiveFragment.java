/*
 * Builds the tabbed home page for live streaming, voice party rooms and video chat from a list of
 * navigation topics fetched from the server. onViewCreated reads the two live flags from the
 * arguments, wires the buttons and calls requestTopics. Success, warning and failure all end in
 * setTopics, which builds the child pages, adapter, tab titles and button visibility.
 * currentFragment, updated by page selection and by tab-switch events, decides which action
 * buttons show and which entries the shared popup menu offers. On each onFragmentResume,
 * requestLiveState refreshes the flags and the name and cover passed to the anchor screen, while a
 * sticky announcement subscriber queues popups tagged for position "8".
 */
package com.zy.pelsatec.ui.live.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.liveroom.RoomFloatWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.JsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.databinding.FragmentLiveBinding;
import com.zy.pelsatec.dialogs.BaseSortDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.TopicResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.pelsatec.ui.video.UserVideoListFragment;
import com.zy.pelsatec.ui.voiceroom.VoicePartyCreateActivity;
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel;
import com.zy.pelsatec.ui.voiceroom.bean.MyRoomItem;
import com.zy.pelsatec.ui.voiceroom.dialog.VoiceInPartyDialog;
import com.zy.pelsatec.ui.voiceroom.fragment.VoicePartyListFragment;
import com.zy.pelsatec.ui.voiceroom.search.PartyRoomSearchActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.web.WebActivity;

import app.adapter.DynamicFragmentPagerAdapter;

import com.tencent.liteav.showlive.ui.common.LiveConstants;

import event.EventMessage;

import voice.bridge.VoiceChatManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends BaseFragment<FragmentLiveBinding, BasePresenter> {

    /**
     * Last list handed to setTopics, null when the topic request warned or failed.
     */
    public List<TopicResponse.Topic> topics;
    //标题
    public String[] tabTitles = {"直播"};
    //数据列表
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Created lazily by getVoicePartyViewModel and scoped to this fragment.
     */
    public VoicePartyViewModel voicePartyViewModel;
    /**
     * Kept so showSortPopup can refuse to open a second menu while this one is still showing.
     */
    public BaseSortDialog sortDialog;
    /**
     * Page on screen; null until setTopics builds pages, then it picks the visible buttons and the
     * popup menu entries.
     */
    public Fragment currentFragment;
    /**
     * Index of the last selected page, written only in onPageSelected.
     */
    public int currentPosition;
    /**
     * Read from arguments in onViewCreated and refreshed by requestLiveState; only the no-topics
     * fallback in setTopics uses it, to decide whether a lone live tab appears.
     */
    public boolean liveOpen;
    /**
     * Gates the start-live button on live pages and is passed to both live list fragments when
     * they are built.
     */
    public boolean liveEnter;
    /**
     * Set only by requestLiveState and forwarded as extras by startLiveAnchor, so they are null
     * until the first live-state response arrives.
     */
    public String liveName, liveCoverUrl;


    /**
     * onViewCreated reads these two keys back from the arguments without a null check, so create
     * the fragment through this factory.
     */
    public static LiveFragment newInstance(boolean liveOpen,boolean liveEnter) {
        LiveFragment liveFragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("liveOpenState", liveOpen);
        bundle.putBoolean("liveEnterState", liveEnter);
        liveFragment.setArguments(bundle);
        return liveFragment;
    }

    /**
     * Lazy getter; use it rather than the field, which stays null until the first call.
     */
    public VoicePartyViewModel getVoicePartyViewModel() {
        if (voicePartyViewModel == null) {
            voicePartyViewModel = new ViewModelProvider(this).get(VoicePartyViewModel.class);
        }
        return voicePartyViewModel;
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    /**
     * Rebuilds all pages from the topic codes: "voiceParty" gives the party list, "live" gives one
     * of two live lists, and "videoMakeFriends" gives the video list for male users only. For
     * example, codes [live, voiceParty, videoMakeFriends] for a non-male user give two pages
     * titled with the first two topic names. Any other code adds neither a page nor a title, so
     * fragments and titles stay index-aligned. Needs a context, since it checks the package name.
     */
    public final void setTopics(List<TopicResponse.Topic> topics) {
        this.topics = topics;
        // All four candidate pages are created on every call; only those matched by a topic are
        // added.
        LiveListFragment liveListFragment = LiveListFragment.newInstance(liveEnter);
        TLLiveListFragment tlLiveListFragment = TLLiveListFragment.newInstance(liveEnter);
        VoicePartyListFragment voicePartyListFragment = VoicePartyListFragment.newInstance();
        UserVideoListFragment userVideoListFragment = new UserVideoListFragment();
        // Cleared so a repeated call rebuilds the list from scratch instead of appending.
        fragments.clear();
        if (topics != null && !topics.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < topics.size(); i++) {
                TopicResponse.Topic topic = topics.get(i);
                if (topic.getCode().equals("voiceParty")) {
                    fragments.add(voicePartyListFragment);
                    names.add(topic.getName());
                } else if (topic.getCode().equals("live")) {
                    //按包名选择直播列表页
                    if (getContext().getPackageName().contains("tianliao")) {
                        fragments.add(tlLiveListFragment);

                    } else {
                        fragments.add(liveListFragment);
                    }
                    names.add(topic.getName());
                } else if (topic.getCode().equals("videoMakeFriends")) {
                    // For a non-male user this topic is skipped together with its title, keeping
                    // the title array the same length as the page list.
                    if (UserInfo.getInstance().isMan()) {
                        fragments.add(userVideoListFragment);
                        names.add(topic.getName());
                    }
                }
            }
            // The titles are replaced when topics arrive. On the fallback path below, the
            // single default title is restored for the one live tab.
            tabTitles = names.toArray(new String[0]);
        } else {
            // With no topics, one live page appears only when liveOpen is set; otherwise fragments
            // stay empty and the method returns below.
            if (liveOpen) {
                tabTitles = new String[]{"直播"};
                //按包名选择直播列表页
                if (getContext().getPackageName().contains("tianliao")) {
                    fragments.add(tlLiveListFragment);

                } else {
                    fragments.add(liveListFragment);
                }
            }
        }
        // Nothing to show, so the pager, tab strip and buttons are left exactly as they were.
        if (fragments.isEmpty()) {
            return;
        }

        dataBinding.viewPager.setAdapter(new DynamicFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // A limit of page count minus one keeps every page alive; 3 titles give a limit of 2. With
        // one title the value is 0, which ViewPager raises to its minimum of 1.
        dataBinding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        // The tab strip takes one title per page, which holds on both paths: topic titles are
        // added alongside their pages, and the fallback pairs one title with one page.
        dataBinding.tabLayout.setViewPager(dataBinding.viewPager, tabTitles);
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                currentFragment = fragments.get(i);
                // Start-live shows only on a live list page and only when liveEnter is set. It is
                // made INVISIBLE rather than GONE because it stays laid out and serves as the
                // popup's anchor.
                if (currentFragment instanceof LiveListFragment || currentFragment instanceof TLLiveListFragment) {
                    if (liveEnter) {
                        dataBinding.startLiveIv.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
                }
                // The party create and search buttons go together; search becomes GONE so it gives
                // up its space, while the create button only turns INVISIBLE.
                if (currentFragment instanceof VoicePartyListFragment) {
                    dataBinding.startPartyIv.setVisibility(View.VISIBLE);
                    dataBinding.ivSearchParty.setVisibility(View.VISIBLE);

                } else {
                    dataBinding.startPartyIv.setVisibility(View.INVISIBLE);
                    dataBinding.ivSearchParty.setVisibility(View.GONE);

                }
                // Restyles the titles so the newly selected tab is large and bold.
                updateTabStyle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // ViewPager fires no selection callback for the first page, so the same visibility rules
        // are applied here for page 0.
        currentFragment = fragments.get(0);
        //初始化的判断
        if (currentFragment instanceof LiveListFragment || currentFragment instanceof TLLiveListFragment) {
            if (liveEnter) {
                dataBinding.startLiveIv.setVisibility(View.VISIBLE);
            } else {
                dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
            }
        } else {
            dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
        }
        if (currentFragment instanceof VoicePartyListFragment) {
            dataBinding.startPartyIv.setVisibility(View.VISIBLE);
            dataBinding.ivSearchParty.setVisibility(View.VISIBLE);

        } else {
            dataBinding.startPartyIv.setVisibility(View.INVISIBLE);
            dataBinding.ivSearchParty.setVisibility(View.GONE);
        }

        if (!fragments.isEmpty()) {
            updateTabStyle(0);
        }
    }

    /**
     * Makes the selected title 20dip bold and every other title 15dip normal. It loops over
     * fragments.size(), so it relies on a title view existing for each page index.
     */
    public final void updateTabStyle(int position) {
        // 更新选中项的样式
        for (int i = 0; i < fragments.size(); i++) {
            TextView tabView = dataBinding.tabLayout.getTitleView(i); // 获取指定位置的 Tab View
            if (position == i) {
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);  // 选中时字体大小
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  // 选中时文本加粗
            } else {
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);  // 未选中时字体大小
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  // 未选中时文本正常
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sizes the top spacer view to the status bar height.
        ImmersionBar.setStatusBarView(this, dataBinding.topView);
        Bundle arguments = getArguments();
        // The flags must be read before requestTopics runs, because setTopics uses liveEnter and
        // liveOpen.
        liveEnter = arguments.getBoolean("liveEnterState");
        liveOpen = arguments.getBoolean("liveOpenState");

        // Reports a page-view analytics event each time the view is created.
        PointReporter.INSTANCE.reportEventAlt("funpage");

        dataBinding.startLiveIv.setOnClickListener(this::onStartLiveClick);
        dataBinding.startPartyIv.setOnClickListener(this::onStartPartyClick);
        // Opens the party search screen through its router path.
        dataBinding.ivSearchParty.setOnClickListener(v -> ARouter.getInstance().build("/room/partySearch").navigation(requireContext()));
        requestTopics();
    }

    /**
     * Both start buttons open the same popup; its entries depend on currentFragment, not on which
     * button was tapped. Nothing opens while a call is in progress.
     */
    private void onStartLiveClick(View view) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        showSortPopup();

    }

    private void onStartPartyClick(View view) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        showSortPopup();
    }


    /**
     * The view model loads the user's own rooms and shows the dialog. Create goes through the
     * microphone permission flow, an ongoing room is re-entered through VoiceChatManager, and a
     * listed room opens the create screen filled with that room's title, avatar and number.
     */
    public final void showVoicePartyDialog() {
        getVoicePartyViewModel().loadMyRoomListAndShow(requireContext(), new VoiceInPartyDialog.VoiceInPartyDialogCallback() {

            @Override
            public void onCreateRoom() {
                requestMicrophonePermission();
            }

            @Override
            public void onProcessingRoomClick(long roomId) {
                VoiceChatManager.INSTANCE.enterRoom(roomId);
            }

            @Override
            public void onRoomItemSelected(MyRoomItem item) {
                VoicePartyCreateActivity.navigateWithPartyNo(
                        requireContext(),
                        item.getPartyTitle(),
                        item.getPartyAvatar(),
                        item.getPartyNo()
                );
            }
        });
    }


    /**
     * Shows an explanation popup, then asks for the audio permission. Once it is granted, the
     * party create screen opens with the logged-in user's nickname and avatar.
     */
    public final void requestMicrophonePermission() {
        PopupHelper.getInstance().showPermissionDesc(getContext(), "麦克风说明",
                "为了您语聊过程中能够正常上麦，需要麦克风权限，以保证您的语聊能够正常进行。", PermissionUtils2.audioPermission);
        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDenied(List<String> prohibitedPermissions) {
                // Builds the list of denied group names to show in the settings dialog; a denial
                // outside the microphone group yields an empty string after trimming.
                String permission = " ";
                for (String grantedPermission : prohibitedPermissions) {
                    if (grantedPermission.equals("android.permission-group.MICROPHONE")) {
                        permission += "麦克风 ";
                    }
                }
                permission = permission.trim();
                if (permission.contains(" ")) {
                    permission = permission.replaceAll(" ", "、");
                }
                DialogHelper.getInstance().showPermissionDialog(getActivity(), permission);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onNotice(List<String> noticePermissions) {
            }

            @Override
            public void onGranted() {
                VoicePartyCreateActivity.Companion.navigate(requireContext(),
                        TUILogin.getNickName(),TUILogin.getFaceUrl());
            }
        }, PermissionUtils2.audioPermission);
    }


    /**
     * Offers "开始直播"/"主播中心" on a live page and "创建派对"/"数据中心" on any other page, including before
     * any page exists. A second tap while the menu is showing does nothing.
     */
    public final void showSortPopup() {

        if (sortDialog != null && sortDialog.isShow()) {
            return;
        }

        sortDialog = new BaseSortDialog(getContext());
        if (currentFragment instanceof LiveListFragment || currentFragment instanceof TLLiveListFragment) {
            sortDialog.addItem("开始直播", R.mipmap.zentetec_ic_sort_start_live, false)
                    .addItem("主播中心", R.mipmap.zentetec_ic_sort_liver, false);

        } else {
            sortDialog.addItem("创建派对", R.mipmap.zentetec_ic_voice_create, false)
                    .addItem("数据中心", R.mipmap.zentetec_ic_voice_analysis, false)
            ;

        }

        sortDialog.setOnItemClickListener(new BaseSortDialog.OnItemClickListener() {
            @Override
            public void onItemClick(TextView v, String text) {
                // Matches on the tapped item's label, so every case string must equal the text
                // passed to addItem.
                switch (text) {
                    case "主播中心":
                        WebActivity.startWithUrlAndTitle(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.liveAnchorUser), "主播中心");
                        break;
                    case "开始直播": {
                        // Start-live is refused during a call with a toast, and silently while in
                        // a voice room or already live.
                        if (CallConfig.isCalling) {
                            ToastUtil.toastShortMessage("通话中，无法直播");
                            return;
                        }
                        if (VoiceChatManager.INSTANCE.isInVoiceRoom()) {
                            return;
                        }
                        if (LiveConstants.isInLive) {
                            return;
                        }
                        requestPermission();
                        break;
                    }
                    case "收益提现": {
                        if (UserInfo.getInstance().isMan()) {
                            ARouter.getInstance().build("/income/incomeMan").navigation(getContext());

                        } else {
                            ARouter.getInstance().build("/income/incomeWomen").navigation(getContext());
                        }
                        break;
                    }
                    case "数据中心":
                        WebActivity.startWithUrlAndTitle(requireContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.chatDetails), "数据中心");
                        break;
                    case "创建派对":
                        // Reports the create click before showing the room dialog.
                        PointReporter.INSTANCE.reportEvent("fun_room_create_click");

                        showVoicePartyDialog();
                        break;
                }

            }
        });
        // The popup is always anchored to startLiveIv, offset by -5dp horizontally and -20dp
        // vertically, even when it was opened from the party button.
        new XPopup.Builder(getContext())
                .atView(dataBinding.startLiveIv)

                .offsetX(AutoSizeUtils.dp2px(getActivity(), -5))
                .offsetY(AutoSizeUtils.dp2px(getActivity(), -20))
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .navigationBarColor(Color.BLACK)
                .asCustom(sortDialog)
                .show();

    }

    /**
     * Request 22 returns the live flags, name and cover URL. onData stores them and reapplies the
     * button rules for the current page; onFailure leaves every value unchanged. The pages
     * themselves are not rebuilt here, even if liveOpen changes.
     */
    public void requestLiveState() {
        NetUtils.requestLiveNoParams(this, 22, BaseResponse.class, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse responseBean) {
                liveEnter = JsonUtils.getBoolean(responseBean.getData(), "liveEnterState");
                liveOpen = JsonUtils.getBoolean(responseBean.getData(), "liveOpenState");
                liveName = JsonUtils.getString(responseBean.getData(), "liveName");
                liveCoverUrl = JsonUtils.getString(responseBean.getData(), "liveCoverUrl");
                // While currentFragment is still null, before setTopics has run, both instanceof
                // checks fail and every button ends up hidden.
                if (liveEnter && (currentFragment instanceof LiveListFragment || currentFragment instanceof TLLiveListFragment)) {
                    dataBinding.startLiveIv.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
                }
                if (currentFragment instanceof VoicePartyListFragment) {
                    dataBinding.startPartyIv.setVisibility(View.VISIBLE);
                    dataBinding.ivSearchParty.setVisibility(View.VISIBLE);

                } else {
                    dataBinding.startPartyIv.setVisibility(View.INVISIBLE);
                    dataBinding.ivSearchParty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorBody) {
            }

            @Override
            public void onWarning(int errorCode, String errorBody) {
                super.onWarning(errorCode, errorBody);
            }
        });
    }

    /**
     * Request 138 returns the navigation topics. A warning and a failure both call
     * setTopics(null), so the page falls back to the single live tab when liveOpen is set.
     */
    public void requestTopics() {
        NetUtils.requestVoice(this, 138, "", null, TopicResponse.class, new ApiCallback<TopicResponse>() {

            @Override
            public void onData(TopicResponse responseBean) {
                List<TopicResponse.Topic> topics = ((TopicResponse) responseBean.getResponseBean()).getNavigations();
                setTopics(topics);
            }

            @Override
            public void onWarning(int errorCode, String errorBody) {
                super.onWarning(errorCode, errorBody);
                setTopics(null);
            }

            @Override
            public void onFailure(int errorCode, String errorBody) {
                setTopics(null);
            }
        });


    }


    /**
     * Same flow as requestMicrophonePermission, but asks for camera and audio permissions and,
     * once they are granted, starts the anchor screen.
     */
    public final void requestPermission() {
        PopupHelper.getInstance().showPermissionDesc(getContext(), "相机，麦克风说明",
                "为了您直播过程中能够有正常的画面和声音，需要开启相机和麦克风权限，以保证您的直播能够正常进行。", PermissionUtils2.cameraAudioRequestPermissions);
        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDenied(List<String> prohibitedPermissions) {
                // Each denied group appends its name and a space; the result is trimmed and the
                // inner spaces turned into "、". For example, " 相机 麦克风 " becomes "相机 麦克风" and then
                // "相机、麦克风".
                String permission = " ";
                for (String grantedPermission : prohibitedPermissions) {
                    if (grantedPermission.equals("android.permission-group.CAMERA")) {
                        permission += "相机 ";
                    }
                    if (grantedPermission.equals("android.permission-group.MICROPHONE")) {
                        permission += "麦克风 ";
                    }
                }
                permission = permission.trim();
                if (permission.contains(" ")) {
                    permission = permission.replaceAll(" ", "、");
                }
                DialogHelper.getInstance().showPermissionDialog(getActivity(), permission);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onNotice(List<String> noticePermissions) {
            }

            @Override
            public void onGranted() {
                // Restores the room float window before the anchor screen opens.
                RoomFloatWindow.restoreFloatWindow(getActivity());
                startLiveAnchor();
            }
        }, PermissionUtils2.cameraAudioRequestPermissions);
    }

    /**
     * Launches the anchor activity by class name, passing the name and cover from the last
     * live-state response, which may still be null.
     */
    public final void startLiveAnchor() {
        Intent intent = new Intent().setClassName(requireContext(), "com.zy.pelsatec.ui.live.ShowLiveAnchorActivity");
        intent.putExtra("liveName", liveName);
        intent.putExtra("liveCoverUrl", liveCoverUrl);
        startActivity(intent);
    }

    /**
     * Sticky, so an announcement posted before this fragment registered is still delivered. Keeps
     * the notices whose comma-separated popupPositions include "8", queues them as one dialog
     * under page "8" with priority 1000, then strips "8" from the response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnnouncementStickyEvent(AnnouncementResponse response) {
        List<AnnouncementResponse.Announcement> systemNotices = response.getSystemNotices();
        List<AnnouncementResponse.Announcement> announcements = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement announcement = systemNotices.get(i);
            String positions = announcement.getPopupPositions();
            // Only one leading and one trailing comma are removed; for example ",3,8," becomes
            // "3,8" and splits into ["3", "8"], which matches.
            if (positions.startsWith(",")) {
                positions = positions.substring(1, positions.length());
            }
            if (positions.endsWith(",")) {
                positions = positions.substring(0, positions.length() - 1);
            }
            // A value that is empty after trimming, such as ",", is skipped.
            if (!TextUtils.isEmpty(positions)) {
                List<String> strings = Arrays.asList(positions.split(","));
                if (strings != null && strings.contains("8")) {
                    announcements.add(announcement);
                }
            }
        }

        if (!announcements.isEmpty()) {
            AnnouncementDialog announcementDialog = new AnnouncementDialog(requireContext());
            announcementDialog.setList(announcements);
            announcementDialog.bindLifecycle(this);
            announcementDialog.setPagePosition("8");
            announcementDialog.setPriority(1000);
            PopManager.Companion.getInstance().addPop("HomeActivity", "8", announcementDialog);
            CommonUtils.removePopupPosition(response, "8");
        }
    }

    /**
     * Code 167 switches tabs by kind: intData 0 selects a live list, 1 the party list, and 2 the
     * video list, taking the first matching page. If no page of that kind exists, the current page
     * stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onMessageEvent(EventMessage message) {
        // 切换tab事件
        if (message.getCode() == 167) {
            int position = message.getIntData();

            for (int i = 0; i < fragments.size(); i++) {
                //跳转到直播tab 通过广播跳到直播tab
                if (position == 0 && (fragments.get(i) instanceof LiveListFragment
                        || fragments.get(i) instanceof TLLiveListFragment)) {
                    dataBinding.viewPager.setCurrentItem(i);
                    // Set directly because ViewPager fires onPageSelected only when the page
                    // actually changes.
                    currentFragment = fragments.get(i);
                    updateTabStyle(i);
                    break;
                }
                //跳转到语音派对tab 通过广播跳到语音派对tab
                if (position == 1 && fragments.get(i) instanceof VoicePartyListFragment) {
                    dataBinding.viewPager.setCurrentItem(i);
                    currentFragment = fragments.get(i);
                    updateTabStyle(i);
                    break;
                }
                // 选择视频聊天Tab（在列表中的位置）
                if (position == 2 && fragments.get(i) instanceof UserVideoListFragment) {
                    dataBinding.viewPager.setCurrentItem(i);
                    currentFragment = fragments.get(i);
                    updateTabStyle(i);
                    break;
                }
            }

        }
    }

    /**
     * Refreshes the live state on every resume so the start button and the anchor extras stay
     * current.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        requestLiveState();
    }
}
