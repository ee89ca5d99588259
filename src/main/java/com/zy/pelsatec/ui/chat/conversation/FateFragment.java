/*
 * Hosts three child fragments in a ViewPager linked to a sliding tab strip whose labels come from
 * titles. onViewCreated binds the views, creates the child fragments only if none exist yet, and
 * wires the pager to the tabs. On every page selection, and once at start, updateTabColor draws
 * the selected tab title in black and the others in translucent black.
 */
package com.zy.pelsatec.ui.chat.conversation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.DynamicFragmentPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentFateBinding;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class FateFragment extends BaseFragment<FragmentFateBinding,BasePresenter> {

    /**
     * The order must match titles, since page i is labelled titles[i].
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String[] titles = new String[]{"密友","关注","粉丝"};
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    @Override
    public void bindPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fate;
    }

    /**
     * Must run before tabLayout or viewPager is used in onViewCreated.
     */
    public final void __bindViews(@NonNull View contentView) {
        tabLayout = contentView.findViewById(R.id.fate_tabs);
        viewPager = contentView.findViewById(R.id.fate_vp);
    }

    public final void initFragments() {
        CloseFriendsFragment closeFriendsFragment = new CloseFriendsFragment();
        FollowFriendsFragment followFriendsFragment = new FollowFriendsFragment();
        FansFragment fansFragment = new FansFragment();
        fragments.add(closeFriendsFragment);
        fragments.add(followFriendsFragment);
        fragments.add(fansFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        // The list outlives the view, so a recreated view reuses the existing fragments instead of
        // adding duplicates.
        if (fragments.isEmpty()) {
            initFragments();
        }
        viewPager.setAdapter(new DynamicFragmentPagerAdapter(getChildFragmentManager(),fragments));
        // With three pages a limit of 2 keeps both other pages alive from any position.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        tabLayout.setViewPager(viewPager, titles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabColor(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener fires only on changes, so the starting tab is coloured here.
        updateTabColor(0);

    }

    public final void updateTabColor(int selectIndex){
        // The bound of 3 must equal the number of titles and fragments.
        for (int i = 0; i < 3; i++) {
            TextView tabAt = tabLayout.getTitleView(i);
            if(selectIndex==i){
                tabAt.setTextColor(Color.BLACK);
            }else{
                // Unselected titles use a translucent black given in ARGB form.
                tabAt.setTextColor(Color.parseColor("#73000000"));
            }
        }
    }

}
