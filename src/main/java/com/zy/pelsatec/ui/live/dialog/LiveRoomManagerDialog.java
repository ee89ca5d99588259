/*
 * Bottom-sheet dialog that pages through three management fragments under a sliding tab bar.
 * setLiveId and setChatRoomId must be called before the view is created, since onViewCreated
 * passes them into the fragments. onActivityCreated then pins the window to the bottom at full
 * width and 70% of the screen height. Page changes enlarge the selected tab's title.
 */
package com.zy.pelsatec.ui.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.liteav.showlive.R;
import com.zy.pelsatec.ui.live.fragment.BanTalkFragment;
import com.zy.pelsatec.ui.live.fragment.BlackListFragment;
import com.zy.pelsatec.ui.live.fragment.LiveRoomManagerFragment;
import com.zy.gamlib.base.BaseDialog;

import app.adapter.DynamicFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomManagerDialog extends BaseDialog {
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public ImageView backIv;
    public String liveId;
    public String chatRoomId;
    /**
     * Labels are matched by index to the fragments list, so initFragments must add the fragments
     * in this same order.
     */
    public String[] tabTitles = new String[]{"房管", "拉黑", "禁言"};
    /**
     * Filled by initFragments and handed to the pager adapter.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void networkError(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void onViewInflated(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        backIv = view.findViewById(R.id.ivBack);
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public final void initFragments() {
        // The fragments are built in one order but added in another: room managers first, then
        // blacklist, then muted, to line up with tabTitles.
        Fragment fragment1 = BanTalkFragment.newInstance(chatRoomId);
        Fragment fragment2 = BlackListFragment.newInstance();
        Fragment fragment3 = LiveRoomManagerFragment.newInstance(liveId,chatRoomId);
        fragments.add(fragment3);
        fragments.add(fragment2);
        fragments.add(fragment1);
    }


    public final void initViewPager() {
        viewPager.setAdapter(new DynamicFragmentPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        // Binds the titles to the pages by position. The listener below keeps title sizes in step
        // with swipes.
        tabLayout.setViewPager(viewPager,tabTitles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTabTextSize(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sizes the titles for page 0, since no page change fires for the first page shown.
        updateTabTextSize(0);

    }

    @Override
    public int getThemeRes() {
        return com.zy.pelsatec.feature.live.R.style.RecorderDlgTheme;
    }

    public final void updateTabTextSize(int position) {
        for (int i = 0; i < tabTitles.length; i++) {
            // The selected title gets size 16 and the other two get 15, so every switch restyles
            // all three.
            TextView textview = tabLayout.getTitleView(i);
            if (position == i) {
                textview.setTextSize(16);
            } else {
                textview.setTextSize(15);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this point, so its placement is set here. Example: on a 2000
        // px tall screen the sheet is 1400 px high.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = com.zy.pelsatec.feature.live.R.style.MenuPopup;
        window.setAttributes(params);
        window.setLayout(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.7));
    }


    @Override
    public int getLayoutId() {
        return R.layout.showlive_live_room_manager_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fragments are created before the pager is set up, because initViewPager hands the list
        // to the adapter.
        initFragments();
        initViewPager();
        backIv.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        dismiss();
    }

}
