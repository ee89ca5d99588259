package com.zy.pelsatec.feature.dynamic.dynamic;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityDynamicNotifyCenterBinding;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;

/**
 * 互动通知: the moments notification center opened from the moments header and tab bell; one
 * DynamicNotifyCenterFragment per notice queryType, in tabs.
 */
@Route(path = "/dynamic/notifyCenter")
public class DynamicNotifyCenterActivity extends BaseActivity<ActivityDynamicNotifyCenterBinding, BasePresenter> {

    /**
     * Tab order matches queryTypes: likes (notice types 1, 2 and 5) and comments/replies (types
     * 3 and 4).
     */
    public String[] tabTitles = new String[]{"点赞", "评论"};
    public int[] queryTypes = new int[]{1, 2};
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void beforeCreate() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_notify_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is an include; its views are found by the shared toolbar ids.
        TextView title = ToolbarViews.findTitle(binding.include);
        if (title != null) title.setText("互动通知");
        ImageView back = ToolbarViews.findBackButton(binding.include);
        if (back != null) back.setOnClickListener(v -> finish());

        for (int queryType : queryTypes) {
            fragments.add(DynamicNotifyCenterFragment.newInstance(queryType));
        }
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles, this, fragments);
    }
}
