/*
 * Shows the charm part of the user's level data: avatar, current experience, current and next
 * level, and progress toward the next level. onViewCreated asks the presenter to load the level
 * data. The presenter answers through showLevel, which reads only the charm-level object from the
 * response.
 */
package com.zy.pelsatec.ui.mine.level;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.FragmentCharmLevelBinding;
import com.zy.pelsatec.model.responseBean.MineLevelResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseFragment;

import level.LevelView;
import level.LevelPresenter;

public class CharmLevelFragment extends BaseFragment<FragmentCharmLevelBinding, LevelPresenter> implements LevelView {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_charm_level;
    }

    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new LevelPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void showLevel(MineLevelResponse level) {
        // Any exception while filling the views, such as from a null charm-level object, is caught
        // and dropped, so views already set keep their new values.
        try {
            GlideImageLoader.loadCenterCroppedRounded(getContext(), level.getCharmLevel().getHeadImgUrl(), dataBinding.headIv, 8);
            dataBinding.charmNumTv.setText(level.getCharmLevel().getCurrentExp());
            dataBinding.currentLevelTv.setText("Lv " + level.getCharmLevel().getLevel());
            dataBinding.levelTv.setText(level.getCharmLevel().getLevel());
            // The schedule fraction is scaled to a percentage, so 0.37 gives 37; the cast
            // truncates, so 0.999 gives 99.
            dataBinding.progressbar.setProgress((int) (level.getCharmLevel().getSchedule() * 100.0));
            dataBinding.levelDisTv.setText("距离升级还差：" + level.getCharmLevel().getNeedExp());
            // An empty next level forces the bar to 100 and hides the next-level label; visibility
            // is set in both branches so a later response can show the label again.
            if (TextUtils.isEmpty(level.getCharmLevel().getNextLevel())) {
                dataBinding.progressbar.setProgress(100);
                dataBinding.nextLevelTv.setVisibility(View.GONE);
            } else {
                dataBinding.nextLevelTv.setText("Lv " + level.getCharmLevel().getNextLevel());
                dataBinding.nextLevelTv.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadLevel(this);
    }

    public static CharmLevelFragment newInstance(){
        return new CharmLevelFragment();
    }
}
