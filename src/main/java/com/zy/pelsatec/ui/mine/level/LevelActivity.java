/*
 * Hosts two level pages, rich level then charm level, in a ViewPager linked to a tab strip.
 * onCreate reads the starting page from the "fragment_item" extra and builds the fragment list. It
 * then wires the pager, the tabs and a page listener that restyles the tab titles so the selected
 * one stands out.
 */
package com.zy.pelsatec.ui.mine.level;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityLevelBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

import app.adapter.DynamicFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/level")
public class LevelActivity extends BaseActivity<ActivityLevelBinding, BasePresenter> {
    /**
     * Titles pair by index with the fragments list, so both must keep the same order and count.
     */
    public String[] titles = new String[]{"豪气等级", "魅力等级"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page to open, 0 by default; it sets both the starting page and the starting tab
     * style.
     */
    public int fragment_item = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_level;
    }

    @Override
    public void beforeCreate() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 0, the first page.
        fragment_item = getIntent().getIntExtra("fragment_item", 0);
        // addFragments must run before initView, because the pager adapter is built from this
        // list.
        addFragments();
        initView();
    }

    public final void initView() {
        binding.levelVp.setAdapter(new DynamicFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 1 keeps one neighbouring page alive, so with two pages both fragments stay
        // created while swiping.
        binding.levelVp.setOffscreenPageLimit(1);
        binding.levelVp.setCurrentItem(fragment_item);
        binding.tabLayout.setViewPager(binding.levelVp, titles);
        binding.levelVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection restyles the tabs; the scroll callbacks are left empty.
                selectTab(LevelActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener reacts only to later changes, so the starting tab is styled here directly.
        updateTabStyle(fragment_item);

        binding.backBtn.setOnClickListener(this::onBackClick);
    }

    public final void addFragments() {
        RichLevelFragment richFragment = RichLevelFragment.newInstance();
        CharmLevelFragment charmLevelFragment = CharmLevelFragment.newInstance();

        fragments.add(richFragment);
        fragments.add(charmLevelFragment);
    }

    /**
     * Static helper that restyles tabs through the given activity; the page listener passes
     * LevelActivity.this.
     */
    public static void selectTab(LevelActivity activity, int position) {
        activity.updateTabStyle(position);
    }

    /**
     * Loops over two tab titles, a count that matches titles. The selected title becomes 18sp bold
     * and the other 15sp normal, so position 1 makes tab 1 18sp bold and tab 0 15sp normal.
     */
    public final void updateTabStyle(int position) {
        for (int i = 0; i < 2; i++) {
            TextView textView = binding.tabLayout.getTitleView(i);
            if (position == i) {
                textView.setTextSize(18);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
