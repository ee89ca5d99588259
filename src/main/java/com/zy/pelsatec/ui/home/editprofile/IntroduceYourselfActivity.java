package com.zy.pelsatec.ui.home.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.ActivityIntroduceYouselfBinding;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoViewModel;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.web.PhotoHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import app.cos.CosManager;
import photo.PhotoSelectCallback;

/**
 * Screen where the user writes the self introduction of the profile, with an optional photo; on
 * save it stores introduceContent / introduceUrl / introduceSyncMoment through the user info save
 * and returns them to the caller (request code 10005).
 */
public class IntroduceYourselfActivity extends BaseActivity<ActivityIntroduceYouselfBinding, BasePresenter> {
    public static final String EXTRA_CONTENT = "introduceContent";
    public static final String EXTRA_URL = "introduceUrl";
    public static final String EXTRA_SYNC_MOMENT = "introduceSyncMoment";
    public static final int MAX_LENGTH = 500;

    public EditInfoViewModel editInfoViewModel;
    public String introduceUrl = "";

    public static Intent createIntent(Context context, UserProfileInfoResponse profile) {
        Intent intent = new Intent(context, IntroduceYourselfActivity.class);
        if (profile != null && profile.getUserBase() != null) {
            intent.putExtra(EXTRA_CONTENT, profile.getUserBase().getIntroduceContent());
            intent.putExtra(EXTRA_URL, profile.getUserBase().getIntroduceUrl());
            intent.putExtra(EXTRA_SYNC_MOMENT, profile.getUserBase().getIntroduceSyncMoment());
        }
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce_youself;
    }

    @Override
    public void beforeCreate() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editInfoViewModel = new ViewModelProvider(this).get(EditInfoViewModel.class);
        editInfoViewModel.setOnSaved((degree, saved) -> {
            onSaved();
            return kotlin.Unit.INSTANCE;
        });
        editInfoViewModel.getStatus().observe(this, status -> {
            if ("fail".equals(status)) {
                hideLoading();
            }
        });

        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        binding.contentEt.setText(content == null ? "" : content);
        binding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showLength();
            }
        });
        showLength();
        binding.syncDynamicCb.setChecked(getIntent().getIntExtra(EXTRA_SYNC_MOMENT, 0) == 1);
        showPhoto(getIntent().getStringExtra(EXTRA_URL));

        binding.addIv.setOnClickListener(v -> pickPhoto());
        binding.photoIv.setOnClickListener(v -> pickPhoto());
        binding.deleteIv.setOnClickListener(v -> showPhoto(""));
        binding.toolBar.findViewById(com.zy.pelsatec.R.id.toolbar_back_all).setOnClickListener(v -> finish());
        ((android.widget.TextView) binding.toolBar.findViewById(com.zy.pelsatec.R.id.toolbar_title)).setText("自我介绍");
        android.widget.TextView save = binding.toolBar.findViewById(com.zy.pelsatec.R.id.toolBarRightTitle);
        save.setText("保存");
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(v -> save());
    }

    public final void showLength() {
        binding.contentLengthTv.setText(binding.contentEt.getText().length() + "/" + MAX_LENGTH);
    }

    public final void showPhoto(String url) {
        introduceUrl = url == null ? "" : url;
        boolean hasPhoto = !TextUtils.isEmpty(introduceUrl);
        binding.photoIv.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        binding.deleteIv.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        binding.addIv.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
        if (hasPhoto) {
            GlideKtxUtils.loadRoundedCorner(this, introduceUrl, binding.photoIv, 8);
        }
    }

    public final void pickPhoto() {
        PhotoHelper.getInstance().pickPhoto(this, 1, new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                if (photos != null && !photos.isEmpty()) {
                    uploadPhoto(new File(photos.get(0).path));
                }
            }
        });
    }

    /**
     * The photo is uploaded at once; its URL is only saved with the text.
     */
    public final void uploadPhoto(File file) {
        showLoading("图片上传中");
        CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
            @Override
            public void onSuccessUrl(String url) {
                runOnUiThread(() -> {
                    hideLoading();
                    showPhoto(url);
                });
            }

            @Override
            public void onSuccessList(java.util.List<String> urls) {
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> {
                    hideLoading();
                    ToastUtil.toastShortMessage("图片上传失败,请重新选择图片");
                });
            }
        });
    }

    public final void save() {
        String content = binding.contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toastShortMessage("请输入自我介绍");
            return;
        }
        if (content.length() > MAX_LENGTH) {
            ToastUtil.toastShortMessage("自我介绍最多" + MAX_LENGTH + "字");
            return;
        }
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put(EXTRA_CONTENT, content);
        params.put(EXTRA_URL, introduceUrl);
        params.put(EXTRA_SYNC_MOMENT, binding.syncDynamicCb.isChecked() ? 1 : 0);
        editInfoViewModel.saveUserInfo(params);
    }

    public final void onSaved() {
        hideLoading();
        Intent data = new Intent();
        data.putExtra(EXTRA_CONTENT, binding.contentEt.getText().toString().trim());
        data.putExtra(EXTRA_URL, introduceUrl);
        setResult(RESULT_OK, data);
        finish();
    }
}
