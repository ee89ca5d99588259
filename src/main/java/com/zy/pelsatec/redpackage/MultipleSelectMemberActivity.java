/*
 * Hosts a member multi-select fragment in R.id.container. onCreate reads four intent extras: it
 * keeps the two int extras on the activity and copies "scene" and "list" into the fragment's
 * arguments. On back press, a visible fragment gets its returnSelectedMembers call before the
 * default back handling runs.
 */
package com.zy.pelsatec.redpackage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseMvvmActivity;
import com.zy.pelsatec.feature.chat.databinding.RlActGroupMultipleSelectBinding;
import com.zy.pelsatec.family.FamilyViewModel;

public class MultipleSelectMemberActivity extends BaseMvvmActivity<RlActGroupMultipleSelectBinding, FamilyViewModel> {

    /**
     * Stays null when onCreate finishes early because there is no intent.
     */
    public MultipleSelectMemberFragment fragment;
    public int familyId;
    public int extraValue = 0;

    @Override
    public void initView() {


    }


    @Override
    public boolean enableClickBlankArea2HideSoftInput() {
        return true;
    }

    @NonNull
    @Override
    public FamilyViewModel getViewModel() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // The null check covers the early-finish path in onCreate, where no fragment was ever
        // created.
        if (null != fragment && fragment.isVisible()) {
            fragment.returnSelectedMembers();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning right after finish keeps the fragment from being built or attached without
        // extras.
        if (null == getIntent()) {
            finish();
            return;
        }
        fragment = new MultipleSelectMemberFragment();
        // Missing int extras fall back to 0, so a missing family id reads as 0 here.
        familyId = getIntent().getIntExtra("extraCommon", 0);
        extraValue = getIntent().getIntExtra("extraCommon1", 0);
        Bundle data = new Bundle();
        data.putInt("scene", getIntent().getIntExtra("scene", 0));
        data.putSerializable("list", getIntent().getSerializableExtra("list"));
        LogUtils.e("family.getId():" + familyId);
        fragment.setArguments(data);
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // transaction can then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).show(fragment).commitAllowingStateLoss();

    }

    @Override
    public void finish() {

        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
