/*
 * Shows a bottom dialog with two tabbed pages, each a LiveRankAudienceFragment for the same room
 * and user, built with type "3" and "2" in the order of tabTitles. Room, user, anchor mode and
 * rank listener must be set through the setters before the view is created, because onViewCreated
 * builds the fragments from them. onViewInflated binds the views that onViewCreated then wires:
 * the pager, the tab strip and the help panel toggled by the FAQ and back icons. onActivityCreated
 * pins the window to the bottom at full width and 70% of the screen height.
 */
package com.zy.pelsatec.ui.live.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.liteav.showlive.R;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.ui.live.LiveEventListener;
import com.zy.pelsatec.ui.live.fragment.LiveRankAudienceFragment;
import com.zy.gamlib.base.BaseDialog;

import app.adapter.DynamicFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import log.Logger2;

/**
 * 在线观众/真爱榜弹窗
 */
public class OnlineAudienceDialog extends BaseDialog {

    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public String[] tabTitles = {"在线观众", "真爱榜"};
    /**
     * Holds exactly the two pages, in tab order; initFragments clears it first so repeated calls
     * do not add more.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String roomId;
    public boolean anchorMode;
    public String userId;
    public ImageView faqView;
    public ImageView backView;
    public LinearLayout describeLayout;
    public TextView tipText1, tipText2;

    public LiveEventListener rankListener;

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void networkError(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_online_audience_dialog;
    }

    @Override
    public void onViewInflated(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        faqView = view.findViewById(R.id.ivFaq);
        describeLayout = view.findViewById(R.id.describeLl);
        backView = view.findViewById(R.id.ivBack);
        tipText1 = view.findViewById(R.id.textView1);
        tipText2 = view.findViewById(R.id.textView2);
    }

    public final void initFragments() {
        // The first fragment, passed "3", sits under the first title and the second, passed "2",
        // under the second; both get the same rank listener.
        LiveRankAudienceFragment fragment = LiveRankAudienceFragment.newInstance(roomId, userId, anchorMode, "3");
        LiveRankAudienceFragment fragment2 = LiveRankAudienceFragment.newInstance(roomId, userId, anchorMode, "2");
        fragment.setListener(rankListener);
        fragment2.setListener(rankListener);
        fragments.clear();
        fragments.add(fragment);
        fragments.add(fragment2);
    }

    public final void initViewPager() {
        // 设置适配器
        viewPager.setAdapter(new DynamicFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // 设置预加载
        viewPager.setOffscreenPageLimit(1);
        // 设置默认页面
        viewPager.setCurrentItem(0);
        // 1. 初始化标签数据
        // 2. 关联ViewPager
        tabLayout.setViewPager(viewPager, tabTitles);

        // 监听ViewPager页面变化
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 初始化标签样式
        updateTabStyle(0);

    }

    /**
     * Called with the new position on each page change and with 0 at setup; it styles the two
     * titles in tabTitles, giving the selected one 16sp bold and the other 15sp normal.
     */
    public final void updateTabStyle(int selectedPosition) {
        // 修改标签文本样式
        for (int i = 0; i < 2; i++) {
            TextView tv = tabLayout.getTitleView(i);
            if (selectedPosition == i) {
                tv.setTextSize(16);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTextSize(15);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    @Override
    public int getThemeRes() {
        return com.zy.pelsatec.feature.live.R.style.RecorderDlgTheme;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Gravity BOTTOM with x and y at 0 anchors the dialog to the bottom edge, and MenuPopup
        // supplies the window animation.
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = com.zy.pelsatec.feature.live.R.style.MenuPopup;
        // After these attributes are applied, the window is sized to full width and 70% of the
        // screen height, for example (int)(2400 * 0.7) = 1680 px on a 2400 px tall screen.
        window.setAttributes(lp);
        //宽度全屏，高度为屏幕的70%
        window.setLayout(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.7));
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDestroy();
        Logger2.log("onDismiss==================");
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragments must exist before initViewPager hands them to the adapter, and both steps
        // rely on the setters and onViewInflated having run.
        initFragments();
        initViewPager();
        faqView.setOnClickListener(this::showDescribe);
        backView.setOnClickListener(this::hideDescribe);
        // 获取Drawable并设置尺寸
        Drawable icon = getResources().getDrawable(R.drawable.zentetec_showlive_ic_contribution);
        // A Drawable is drawn within its bounds, so the icon gets its intrinsic size before it is
        // placed into both tip texts.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

        // 设置TextView内容
        tipText1.setText(ColorTextUtils.setSpanClick(
                "1、真爱榜按照观众当日在房间内的实时贡献值 排名，贡献值 越高，排名越靠前；",icon,"贡献值"
        ));
        tipText2.setText(ColorTextUtils.setSpanClick(
                "2、贡献值 与观众在房间内送出的礼物价值及在直播间活跃行为（关注，观看时长，点赞，发言评论 ）有关；",icon,"贡献值"
        ));


    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setAnchorMode(boolean anchorMode) {
        this.anchorMode = anchorMode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRankListener(LiveEventListener listener) {
        this.rankListener = listener;
    }

    private void showDescribe(View view) {
        describeLayout.setVisibility(View.VISIBLE);
    }

    private void hideDescribe(View view) {
        describeLayout.setVisibility(View.GONE);
    }


}
