/*
 * Hosts the moments screen: a tab strip over a ViewPager of child feed fragments. onViewCreated
 * binds the views, shows the one-time teen mode dialog and requests topics. Success and both
 * failure callbacks reach onTopicsLoaded, which calls setupTabs to build the pages and then
 * initView to wire the pager. fragments, titles and tabNames are filled by setupTabs and read
 * later by the page listener and updateSelectedTab, so titles and fragments must keep the same
 * length. The class also receives sticky announcement events on the main thread and queues a
 * dialog for the ones aimed at position "2".
 */
package com.zy.pelsatec.ui.dynamic.dynamic;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.dialogs.DynamicGuideDialog;
import com.zy.pelsatec.dialogs.TeenModeDialog;
import com.zy.pelsatec.family.FamilyRecruit;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.gamlib.base.PopupHelper;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.AnnouncementResponse;
import com.zy.pelsatec.model.responseBean.TopicResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.adapter.LazyFragmentPagerAdapter;
import com.zy.pelsatec.ui.chat.chat.ChatSquareActivity;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.widgets.CustomTabLayout;
import com.zy.gamlib.base.popmanager.PopManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.login.ChannelUtils;

import router.Router;

public class DynamicFragment extends BaseFragment implements CustomAdapt {

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Default titles only; setupTabs replaces them before initView reads them.
     */
    public String[] titles = {"发现", "推荐", "关注"};

    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView notifyIcon;
    public FindChildFragment discoverFragment;
    public ImageView familyRecruitIcon;
    public FindChildFragment hotFragment;
    public FindChildFragment followFragment;
    public ImageView pushDynamicButton;
    public View redDot;
    public View topView;
    public FindChildFragment nearbyFragment;
    public ComplianceFragment announcementFragment;

    /**
     * Maps a tab index to the label sent with the tab show event; an index with no entry sends
     * null.
     */
    public Map<Integer, String> tabNames = new HashMap<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PointReporter.INSTANCE.reportEvent("momentpage");
        if(getActivity() != null) {
            // Sets the density for a 375-wide design before the base class inflates the layout,
            // matching getSizeInDp.
            AutoSize.autoConvertDensity(getActivity(), 375F, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        ImmersionBar.setStatusBarView(this, topView);
        showTeenModeDialog();
        // The pager gets no adapter until this request returns through one of its callbacks.
        loadTopics(this);
        familyRecruitIcon.setOnClickListener(this::onFamilyClick);
    }

    public final void __bindViews(View view) {
        tabLayout = (CustomTabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.dynamic_vp);
        notifyIcon = (ImageView) view.findViewById(R.id.ivDynamicNotify);
        topView = view.findViewById(R.id.topView);
        pushDynamicButton = (ImageView) view.findViewById(R.id.pushDynamic);
        redDot = view.findViewById(R.id.ivRedDos);
        familyRecruitIcon = (ImageView) view.findViewById(R.id.ivFamilyRecruit);
    }

    public void loadTopics(LifecycleOwner owner) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // Sends the current user id. Both failure paths pass null, so tabs are still built, just
        // without the compliance tab.
        NetUtils.postImData(owner, 0x59, "userInfo", params,
                TopicResponse.class, new ResultCallback<TopicResponse>() {
                    @Override
                    public void onSuccess(TopicResponse data) {
                        onTopicsLoaded(data.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String resultDesc) {
                        onTopicsLoaded(null);
                    }

                    @Override
                    public void onServerFailure(int code, String resultDesc) {
                        onTopicsLoaded(null);
                    }
                });
    }

    /**
     * Sticky delivery means an announcement posted before this fragment subscribed still arrives;
     * openEventBus returns true for this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnnouncementStickyEvent(AnnouncementResponse response) {
        List<AnnouncementResponse.Announcement> announcements = response.getSystemNotices();
        List<AnnouncementResponse.Announcement> newAnnouncements = new ArrayList<>();
        for(int i = 0; i < announcements.size(); i++) {
            AnnouncementResponse.Announcement announcement = announcements.get(i);
            // Strips one leading and one trailing comma, so ",1,2," becomes "1,2" and splits into
            // ["1","2"]. A value of only "," ends up empty and is skipped.
            String pos = announcement.getPopupPositions();
            if(pos.startsWith(",")) {
                pos = pos.substring(1, pos.length());
            }
            if(pos.endsWith(",")) {
                pos = pos.substring(0, pos.length() - 1);
            }
            if(TextUtils.isEmpty(pos)) {
                continue;
            }
            List<String> posList =Arrays.asList(pos.split(","));

            // Matches whole elements, so "12" does not count as "2".
            if (posList != null && posList.contains("2")) {
                newAnnouncements.add(announcement);
            }
        }
        // A dialog is built only when at least one announcement lists position "2".
        if(!newAnnouncements.isEmpty()) {
            AnnouncementDialog announcementDialog = new AnnouncementDialog(requireContext());
            // Round-trips the response's announcement list through Gson JSON to turn it into the
            // gamlib Announcement type the dialog takes.
            announcementDialog.setList(com.blankj.utilcode.util.GsonUtils.fromJson(com.blankj.utilcode.util.GsonUtils.toJson(announcements),
                    new com.google.gson.reflect.TypeToken<java.util.List<com.zy.gamlib.bean.AnnouncementResponse.Announcement>>() {}.getType()));
            announcementDialog.bindLifecycle(this);
            announcementDialog.setPagePosition("2");
            // Queues the dialog with PopManager under "HomeActivity" instead of showing it
            // directly.
            PopManager.Companion.getInstance().addPop("HomeActivity", "2", announcementDialog);
        }
    }

    public final void setupTabs(TopicResponse data) {
        // Clears the page list so a repeated call does not append pages twice; tabNames is not
        // cleared.
        fragments.clear();
        String[] newTitles;
        // With location permission the first page is feed type 7 titled "附近"; without it, it is
        // type 1 titled "发现". Types 2 and 3 always follow.
        if (PermissionUtils2.hasPermissions(getActivity(), PermissionUtils2.LOCATION_PERMISSIONS)) {
            newTitles = new String[]{"附近", "推荐", "关注"};
            nearbyFragment = FindChildFragment.newInstance(7);
            fragments.add(nearbyFragment);
            tabNames.put(0, "附近tab");
        } else {
            newTitles = new String[]{"发现", "推荐", "关注"};
            discoverFragment = FindChildFragment.newInstance(1);
            fragments.add(discoverFragment);
            tabNames.put(1, "推荐tab");
        }
        hotFragment = FindChildFragment.newInstance(2);
        followFragment = FindChildFragment.newInstance(3);
        fragments.add(hotFragment);
        fragments.add(followFragment);
        tabNames.put(1, "热门tab");
        tabNames.put(2, "关注tab");
        titles = newTitles;
        // Only the first topic whose menu code contains "sunshineAction" adds the compliance page,
        // because the loop breaks after it.
        if(data != null && data.getDiscoveryPageExtendList() != null && !data.getDiscoveryPageExtendList().isEmpty()) {
            for (int i = 0; i < data.getDiscoveryPageExtendList().size(); i++) {
                String menuCode = data.getDiscoveryPageExtendList().get(i).getMenuCode();
                if ( !TextUtils.isEmpty(menuCode) && menuCode.contains("sunshineAction")) {
                    announcementFragment = ComplianceFragment.newInstance();
                    fragments.add(announcementFragment);
                    // This turns three titles into four, for example {"附近","推荐","关注","公告"}.
                    // Without a match, titles stays as newTitles.
                    String[] withNotice=Arrays.copyOf(newTitles, newTitles.length+1);
                    withNotice[newTitles.length]="公告";
                    titles = withNotice;
                    tabNames.put(3, "阳光行动tab");
                    break;
                }
            }
        }

    }

    /**
     * Runs on both success and failure, with null data on failure.
     */
    public final void onTopicsLoaded(TopicResponse data) {
        setupTabs(data);
        initView();

    }

    public final void initView() {
        notifyIcon.setOnClickListener(this::onNotifyClick);
        pushDynamicButton.setOnClickListener(this::onPostClick);
        // Built over the shared fragments list, so setupTabs must finish first.
        LazyFragmentPagerAdapter pagerAdapter = new LazyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every other page alive; with four titles, three pages stay offscreen.
        viewPager.setOffscreenPageLimit(titles.length-1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the post button on the compliance page.
                if (fragments.get(position) instanceof ComplianceFragment) {
                    pushDynamicButton.setVisibility(View.GONE);
                } else {
                    pushDynamicButton.setVisibility(View.VISIBLE);
                }
                updateSelectedTab(position);
                // This runs after the instanceof check, so the button ends hidden for position 3
                // and visible for any other position.
                pushDynamicButton.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab count comes from titles, which setupTabs grows together with fragments.
        tabLayout.setViewPager(viewPager, titles);
        viewPager.setCurrentItem(0);
        // Called directly so the first page also gets tab styling and the show event.
        updateSelectedTab(0);
    }

    /**
     * Tells each existing feed fragment which index is selected, then styles the titles (20 and
     * bold for the selected one, 15 and normal for the rest), and finally reports the show event
     * with that tab's tabNames label.
     */
    public final void updateSelectedTab(int position) {
        if (discoverFragment != null) {
            discoverFragment.setCurrentPos(position);
        }
        if (hotFragment != null) {
            hotFragment.setCurrentPos(position);
        }
        if (followFragment != null) {
            followFragment.setCurrentPos(position);
        }
        if (nearbyFragment != null) {
            nearbyFragment.setCurrentPos(position);
        }
        for (int i = 0; i < titles.length; i++) {
            TextView tab = tabLayout.getTitleView(i);
            if (position == i) {
                tab.setTextSize(20);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab.setTextSize(15);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        ChannelUtils.getInstance().sendEvent(getContext(), YouMengtEventProvider.DISCOVER_TAB, "", "", "show","", tabNames.get(position));

    }

    /**
     * Shows the icon only when the result code is 0, the recruitment list is non-empty and
     * CommonUtils.isInvalidMode is false; it never hides the icon.
     */
    public final void checkFamilyRecruit() {
        FamilyViewModel viewModel = new FamilyViewModel();
        viewModel.queryFamilyRecruitData(1, 1, new LifecycleResponseObserver<FamilyRecruit>(this) {
            @Override
            public void onSuccessful(@NonNull GamResponse<FamilyRecruit> response) {
                if (response.getResultCode() == 0 && response.getData().getFamilyRecruitments() != null && !response.getData().getFamilyRecruitments().isEmpty()) {
                    if (!CommonUtils.isInvalidMode()) {
                        familyRecruitIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void onNotifyClick(View v) {
        Router.getInstance().build("/dynamic/notifyCenter").navigation(getContext());
    }

    private void onFamilyClick(View v) {
        ChatSquareActivity.Navigator.startForFamilyRecruit(getContext(), true);
    }

    private void onPostClick(View v) {
        PointReporter.INSTANCE.reportEvent("moment_post_click");
        // The flag defaults to false, so the first post tap shows the guide instead of opening the
        // publisher.
        if (!SPUtils.getInstance().getBoolean("sp_first_release_dynamic")) {
            showFirstReleaseGuide();
        } else Router.getInstance().build("/dynamic/newPublish").navigation(getActivity());
    }

    private void openPublish() {
        Router.getInstance().build("/dynamic/newPublish").navigation(getActivity());
    }

    public void setRedDotVisible(boolean visible) {
        redDot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 首次发动态引导弹框
     */
    public void showFirstReleaseGuide() {
        DynamicGuideDialog dynamicGuideDialog = new DynamicGuideDialog(getContext());
        dynamicGuideDialog.setOnCallback(() -> {
            openPublish();
        });
        new XPopup.Builder(getContext()).asCustom(dynamicGuideDialog).show();
        // Saved as soon as the guide is shown, so it appears only once even if it closes without
        // the callback.
        SPUtils.getInstance().put("sp_first_release_dynamic", true);
    }

    public final void showTeenModeDialog() {
        // Stored in a preferences file named by the user id, so the dialog is shown once per user.
        if (SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_dialog", false)) {
            return;
        }
        TeenModeDialog teenModeDialog = new TeenModeDialog(getContext());
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(teenModeDialog).show();
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_dialog", true);
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    public void requestPermission() {
        // Shows the storage explanation first and then requests storage; on success it takes the
        // same guide-or-publish branch as onPostClick.
        PopupHelper.getInstance().showPermissionDesc(getContext(), "存储权限说明", "需要开启存储权限，以保证您能正常选取照片和视频上传。", PermissionUtils2.STORAGE_PERMISSIONS);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                if (!SPUtils.getInstance().getBoolean("sp_first_release_dynamic")) {
                    showFirstReleaseGuide();
                } else {
                    Router.getInstance().build("/dynamic/newPublish").navigation(getActivity());
                }
            }

            @Override
            public void onRequestFail() {

            }

            @Override
            public void onForwardToSettings(List<String> permissions) {
                // Opens the storage permission dialog when the request forwards to settings.
                DialogHelper.getInstance().showPermissionDialog(getContext(), "存储");
            }

            @Override
            public void onExplainResult(List<String> permissions) {

            }
        }, PermissionUtils2.STORAGE_PERMISSIONS);
    }

    @Override
    public float getSizeInDp() {
        // Design width used with isBaseOnWidth, matching the 375 passed in onCreateView.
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
}
