package com.zy.pelsatec.ui.chat.greet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelsatec.base.BaseActivity;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.GreetEditDataBinding;
import com.zy.pelsatec.R;

/**
 * Greeting settings opened from the "mine" page: one row each for the greeting words, voice clips
 * and photos, each opening its own editor.
 */
public class GreetEditActivity extends BaseActivity<GreetEditDataBinding, BasePresenter> {

    public static Intent newIntent(Context context) {
        return new Intent(context, GreetEditActivity.class);
    }

    @Override
    public void preInit() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_edit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolBar.toolbarTitle.setText("打招呼设置");
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> finish());
        binding.wordItemRl.setOnClickListener(v -> startActivity(GreetWordEditActivity.getStartIntent(this)));
        binding.audioItemRl.setOnClickListener(v -> startActivity(GreetAudioActivity.getStartIntent(this)));
        binding.pictureItemRl.setOnClickListener(v -> startActivity(GreetPhotoActivity.getStartIntent(this)));
    }
}
