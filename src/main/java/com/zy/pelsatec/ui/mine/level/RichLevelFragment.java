/*
 * Shows the rich part of the user's level data: avatar, current experience, current and next
 * level, and progress toward the next level. onViewCreated asks the presenter to load the level
 * data. The presenter answers through showLevel, which reads only the rich-level object from the
 * response.
 */
package com.zy.pelsatec.ui.mine.level;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.FragmentRichLevelBinding;
import com.zy.pelsatec.model.responseBean.MineLevelResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseFragment;

import level.LevelView;
import level.LevelPresenter;

public class RichLevelFragment extends BaseFragment<FragmentRichLevelBinding, LevelPresenter> implements LevelView {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_rich_level;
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
        // Any exception while filling the views, such as from a null rich-level object, is caught
        // and dropped, so views already set keep their new values.
        try {
            GlideImageLoader.loadCenterCroppedRounded(getContext(), level.getRichLevel().getHeadImgUrl(), dataBinding.headIv, 8);
            dataBinding.richNumTv.setText(level.getRichLevel().getCurrentExp());
            dataBinding.currentLevelTv.setText("Lv " + level.getRichLevel().getLevel());
            dataBinding.levelTv.setText(level.getRichLevel().getLevel());
            // The schedule fraction becomes a percentage, so 0.5 gives 50; the cast truncates
            // toward zero.
            dataBinding.progressbar.setProgress((int) (level.getRichLevel().getSchedule() * 100.0));
            dataBinding.levelDisTv.setText("距离升级还差：" + level.getRichLevel().getNeedExp());
            // An empty next level forces the bar to 100 and hides the next-level label; the other
            // branch shows the label again.
            if (TextUtils.isEmpty(level.getRichLevel().getNextLevel())) {
                dataBinding.progressbar.setProgress(100);
                dataBinding.nextLevelTv.setVisibility(View.GONE);
            } else {
                dataBinding.nextLevelTv.setText("Lv " + level.getRichLevel().getNextLevel());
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

    public static RichLevelFragment newInstance(){
        return new RichLevelFragment();
    }
}
