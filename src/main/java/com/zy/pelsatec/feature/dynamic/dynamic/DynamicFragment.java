/*
 * Builds the moment page: a tab bar over a pager of child pages, plus buttons for notifications,
 * publishing and family recruit. onViewCreated binds the views, queues the teen-mode dialog and
 * requests topics. Whether that request succeeds, warns or fails, onTopicResponse runs setupTabs
 * and then initView. setupTabs fills fragments and tabTitles in step, one title per page. initView
 * wires the pager and tabs to them. The page also takes sticky announcement events, queues
 * matching ones as popups, and lays itself out against a 375dp design width.
 */
package com.zy.pelsatec.feature.dynamic.dynamic;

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
import com.zy.pelsatec.dialogs.DynamicGuideDialog;
import com.zy.pelsatec.dialogs.TeenModeDialog;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.TopicResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.pelsatec.feature.dynamic.DynamicPublishActivity;
import com.zy.pelsatec.ui.chat.chat.ChatSquareActivity;
import router.Router;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.widgets.CustomTabLayout;

import app.adapter.DynamicFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import helper.ChatJumpUtils;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment implements CustomAdapt {

    /**
     * Pages in tab order, rebuilt by setupTabs. Index 0 is the nearby or discover page, 1 is hot,
     * 2 is follow, and 3, when present, is the compliance page.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public CustomTabLayout tabLayout;

    public ViewPager viewPager;

    public ImageView ivDynamicNotify;

    public View topView;

    public ImageView pushDynamic;

    public ImageView ivFamilyRecruit;

    /**
     * Each setupTabs call creates only one of recommendFragment and nearbyFragment, chosen by
     * location permission. selectTab skips whichever is null.
     */
    public FindChildFragment recommendFragment;

    public FindChildFragment hotFragment;

    public FindChildFragment followFragment;

    public FindChildFragment nearbyFragment;
    public ComplianceFragment complianceFragment;

    public View ivRedDos;

    /**
     * Default titles. setupTabs replaces this array and may grow it to four entries with the
     * announcement tab.
     */
    public String[] tabTitles = {"发现", "推荐", "关注"};

    public Map<Integer, String> tabTags = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public void bindPresenter() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PointReporter.INSTANCE.reportEventAlt("momentpage");
        if (getActivity() != null) {
            // Switches density to a 375-wide design base before the base class inflates the
            // layout, so views are sized on that scale. This step is skipped when the fragment has
            // no activity.
            AutoSize.autoConvertDensity(getActivity(), 375f, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        // ImmersionBar sizes topView to the status bar height so the content starts below it.
        ImmersionBar.setStatusBarView(this, topView);
        showTeenModeDialog();
        // The tabs and pager are built only when this request returns, inside onTopicResponse.
        fetchTopics(this);


        ivFamilyRecruit.setOnClickListener(this::onFamilyRecruitClick);
    }

    public final void showTeenModeDialog() {
        // The flag is read from a preference file keyed by the current user ID, so each account is
        // checked separately. The default of false means the dialog gets queued.
        boolean showed = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_teen_mode_dialog", false);
        if (showed) {
            return;
        }
        TeenModeDialog dialog = new TeenModeDialog(getContext());
        dialog.setPriority(50);
        dialog.bindLifecycle(this);
        // Queued rather than shown directly, with priority 50, under the same "HomeActivity" and
        // "2" keys that the announcement dialog uses.
        PopManager.Companion.getInstance().addPop("HomeActivity", "2", dialog);
    }


    /**
     * 接收公告粘性事件，筛选弹出位置包含 "2" 的公告并加入弹窗队列
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnnouncementStickyEvent(AnnouncementResponse announcementResponse) {
        List<AnnouncementResponse.Announcement> systemNotices = announcementResponse.getSystemNotices();
        List<AnnouncementResponse.Announcement> list = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement item = systemNotices.get(i);
            String popupPositions = item.getPopupPositions();
            // Strips one leading and one trailing comma before splitting. For example, ",1,2,"
            // becomes "1,2" and splits to ["1","2"], which contains "2", so the notice is kept.
            // Matching is by whole token, so "1,22" would not match.
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            // A value that was empty or just "," ends up empty here and the notice is skipped.
            if (!TextUtils.isEmpty(popupPositions)) {
                List<String> strings = Arrays.asList(popupPositions.split(","));
                if (strings != null && strings.contains("2")) {
                    list.add(item);
                }
            }
        }

        // All matching notices go into one dialog, queued at priority 1000 for page position "2".
        if (!list.isEmpty()) {
            AnnouncementDialog dialog = new AnnouncementDialog(requireContext());
            dialog.setList(list);
            dialog.bindLifecycle(this);
            dialog.setPagePosition("2");
            dialog.setPriority(1000);
            PopManager.Companion.getInstance().addPop("HomeActivity", "2", dialog);
            CommonUtils.removePopupPosition(announcementResponse, "2");
        }
    }

    private void onFamilyRecruitClick(View view) {
        ChatSquareActivity.Navigator.startForFamilyRecruit(getContext(), true);
    }

    /**
     * Receives null when the request failed or returned a warning. setupTabs then builds just the
     * three base tabs, and initView runs either way.
     */
    public final void onTopicResponse(TopicResponse topicResponse) {
        setupTabs(topicResponse);
        initView();
    }


    public void fetchTopics(LifecycleOwner owner) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.requestIm(owner, 89, "userInfo", map, TopicResponse.class, new ApiCallback<TopicResponse>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                onTopicResponse(null);
            }

            @Override
            public void onWarning(int errorCode, String msg) {
                onTopicResponse(null);
            }

            @Override
            public void onData(TopicResponse response) {
                onTopicResponse(response.getResponseBean());
            }
        });
    }


    public final void setupTabs(TopicResponse response) {
        // Clearing first lets a repeated call rebuild the page list instead of appending to old
        // pages.
        fragments.clear();

        // When every location permission is granted, the first tab is a type-7 page titled 附近.
        // Otherwise it is a type-1 page titled 发现.
        boolean allPermissions = PermissionUtils2.hasAllPermissions(getActivity(), PermissionUtils2.locationPermissions);
        if (allPermissions) {
            tabTitles = new String[]{"附近", "推荐", "关注"};
            nearbyFragment = FindChildFragment.newInstance(7);
            fragments.add(nearbyFragment);
            tabTags.put(0, "附近tab");
        } else {
            tabTitles = new String[]{"发现", "推荐", "关注"};
            recommendFragment = FindChildFragment.newInstance(1);
            fragments.add(recommendFragment);
            tabTags.put(1, "推荐tab");
        }

        hotFragment = FindChildFragment.newInstance(2);
        followFragment = FindChildFragment.newInstance(3);
        fragments.add(hotFragment);
        fragments.add(followFragment);
        tabTags.put(1, "热门tab");
        tabTags.put(2, "关注tab");

        // A null response or an empty extension list leaves exactly three tabs.
        if (response == null || response.getDiscoveryPageExtendList() == null || response.getDiscoveryPageExtendList().isEmpty()) {
            return;
        }
        int size = response.getDiscoveryPageExtendList().size();
        for (int i = 0; i < size; i++) {
            String menuCode = response.getDiscoveryPageExtendList().get(i).getMenuCode();
            // Matches by substring, so any menu code containing sunshineAction counts. The return
            // stops at the first match, so at most one compliance tab is added.
            if (!TextUtils.isEmpty(menuCode) && menuCode.contains("sunshineAction")) {
                complianceFragment = ComplianceFragment.newInstance();
                fragments.add(complianceFragment);
                // Grows the title array by one, for example from 3 to 4, and puts 公告 in the new
                // last slot. This pairs it with the compliance page appended to fragments at index
                // 3.
                tabTitles = Arrays.copyOf(tabTitles, tabTitles.length + 1);
                tabTitles[tabTitles.length - 1] = "公告";
                tabTags.put(3, "阳光行动tab");
                return;
            }
        }
    }

    public final void initView() {
        ivDynamicNotify.setOnClickListener(this::onNotifyClick);
        pushDynamic.setOnClickListener(this::onPushClick);

        viewPager.setAdapter(new DynamicFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Keeps all other pages alive. With 4 tabs the limit is 3, so no page is destroyed while
        // swiping; with 3 tabs it is 2.
        viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (fragments.get(position) instanceof ComplianceFragment) {
                    pushDynamic.setVisibility(View.GONE);
                } else {
                    pushDynamic.setVisibility(View.VISIBLE);
                }

                selectTab(position);
                // This later call sets the final visibility: the publish button is hidden only at
                // index 3, which is where setupTabs places the compliance page.
                pushDynamic.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setViewPager(viewPager, tabTitles);
        viewPager.setCurrentItem(0);
        // Called directly so the first tab gets its selected style and page index without relying
        // on a page-change callback.
        selectTab(0);
    }


    /**
     * Tells each existing FindChildFragment which page is now selected, then restyles the titles.
     * The selected title is set to 20 and bold; all others to 15 and normal.
     */
    public final void selectTab(int position) {
        if (recommendFragment != null) {
            recommendFragment.setPageIndex(position);
        }
        if (hotFragment != null) {
            hotFragment.setPageIndex(position);
        }
        if (followFragment != null) {
            followFragment.setPageIndex(position);
        }
        if (nearbyFragment != null) {
            nearbyFragment.setPageIndex(position);
        }
        for (int i = 0; i < tabTitles.length; i++) {
            TextView tabTextView = tabLayout.getTitleView(i);
            if (position == i) {
                tabTextView.setTextSize(20);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabTextView.setTextSize(15);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Must run before any listener or pager setup, because initView and the click wiring in
     * onViewCreated use these fields.
     */
    public final void __bindViews(View view) {
        tabLayout = (CustomTabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.dynamic_vp);
        ivDynamicNotify = (ImageView) view.findViewById(R.id.ivDynamicNotify);
        topView = view.findViewById(R.id.topView);
        pushDynamic = (ImageView) view.findViewById(R.id.pushDynamic);
        ivRedDos = view.findViewById(R.id.ivRedDos);
        ivFamilyRecruit = (ImageView) view.findViewById(R.id.ivFamilyRecruit);
    }

    private void onNotifyClick(View view) {
        Router.getInstance().build("/dynamic/notifyCenter").navigation(getContext());
    }

    private void onPushClick(View view) {
        PointReporter.INSTANCE.reportEvent("moment_post_click");
        // The default of false shows the guide on the first tap. showGuideDialog then stores true,
        // so later taps open the publisher directly.
        boolean isFirst = SPUtils.getInstance().getBoolean("sp_first_release_dynamic");
        if (!isFirst) {
            showGuideDialog();
        } else {
            openPublish();
        }
    }

    private void openPublish() {
        DynamicPublishActivity.start(this.getActivity());
    }

    /**
     * 首次点击发布时，弹出发布指引弹框
     */
    public void showGuideDialog() {
        DynamicGuideDialog guide = new DynamicGuideDialog(getContext());
        // From the guide, publishing is opened through the dialog's callback rather than right
        // away.
        guide.setOnCallback(this::openPublish);
        new XPopup.Builder(getContext()).asCustom(guide).show();
        // The flag is saved as soon as the guide is shown, so dismissing it without publishing
        // still counts as seen.
        SPUtils.getInstance().put("sp_first_release_dynamic", true);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Together with isBaseOnWidth, this tells AutoSize to lay the page out against a 375dp design
     * width.
     */
    @Override
    public float getSizeInDp() {
        return 375f;
    }


    public void setRedDotVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden dot takes no layout space.
        ivRedDos.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


}
