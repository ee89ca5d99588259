/*
 * Static explanation screen whose only behavior is a back button that finishes the activity.
 */
package com.zy.pelsatec.ui.mine.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.feature.recharge.databinding.ActivityGiftDiamondIntroductionBinding;
import com.zy.gamlib.base.BaseActivity;

import app.recharge.EmptyPresenter;

/**
 * 赠送钻石说明页面
 */
public class GiftDiamondIntroductionActivity extends BaseActivity<ActivityGiftDiamondIntroductionBinding, EmptyPresenter> {

    public ImageView backButton;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_diamond_introduction;
    }

    @Override
    public void beforeCreate() {
        // An EmptyPresenter is attached only to fit the BaseActivity presenter type.
        if (presenter == null) {
            presenter = new EmptyPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViews();
        initListeners();
    }

    public final void findViews() {
        // backButton is stored, but initListeners looks up the same view again to attach the click
        // handler.
        backButton = findViewById(R.id.back_btn);
    }

    public final void initListeners() {
        findViewById(R.id.back_btn).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    /**
     * The back button ends the activity through this method.
     */
    public void finishActivity() {
        finish();
    }
}
