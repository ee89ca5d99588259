package com.zy.pelsatec.feature.dynamic.loveStory;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityLoveStoryBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;

/**
 * 心动故事: the love story lists in tabs (one LoveStoryFragment per list type), the total bless
 * count and the button that opens the story submission.
 */
@Route(path = "/dynamic/loveStory")
public class LoveStoryActivity extends BaseActivity<ActivityLoveStoryBinding, BasePresenter> {

    /**
     * Tab order matches storyTypes: type 1 is the list the moments header shows, 2 is the
     * fragment's default list and 4 is the user's own stories (reloaded by event 78 after a
     * submission).
     */
    public String[] tabTitles = new String[]{"推荐", "最新", "我的"};
    public int[] storyTypes = new int[]{1, 2, 4};
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void beforeCreate() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_love_story;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .transparentStatusBar().init();
        ImmersionBar.setStatusBarView(this, binding.view);

        for (int type : storyTypes) {
            LoveStoryFragment fragment = LoveStoryFragment.newInstance(type);
            // Every list reports the same server total; the last one loaded sets the label.
            fragment.setBlessCountListener(total -> binding.blessingTotalTv.setText(total));
            fragments.add(fragment);
        }
        binding.tabLayout.setViewPager(binding.viewpager, tabTitles, this, fragments);
        binding.viewpager.setOffscreenPageLimit(fragments.size());

        binding.ivBack.setOnClickListener(v -> finish());
        binding.publishIv.setOnClickListener(this::openCreate);
    }

    /**
     * Opens step one of a new story submission; an existing story is edited from its list item.
     */
    private void openCreate(View view) {
        ARouter.getInstance().build("/dynamic/loveStoryCreate").navigation(this);
    }
}
