package com.zy.pelsatec.ui.mine.certification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityRealWomenCertificationBinding;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Self-photo ("real person") certification opened from CertificationActivity: the user takes a
 * photo, it is uploaded, and submitting saves it as the type-4 auth record; the result intent then
 * carries status 2 (under review) under CERTIFICATION_STATUS_KEY.
 */
public class RealWomenCertificationActivity extends BaseActivity<ActivityRealWomenCertificationBinding, FaceVerifyPresenter> implements FaceVerifyView {

    public static final String CERTIFICATION_STATUS_KEY = "certification_status";

    /** The record type CertificationActivity reads as self-photo certification. */
    private static final int AUTH_TYPE_SELF = 4;

    private String certImageUrl = "";

    private final ActivityResultLauncher<Void> takePhoto =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onPhotoTaken);

    /** The bundle holds the current record: "status", "result" (reason) and "certificationImageUrl". */
    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RealWomenCertificationActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_women_certification;
    }

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new FaceVerifyPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarViews.findTitle(binding.toolBar).setText("真人认证");
        ToolbarViews.findBackButton(binding.toolBar).setOnClickListener(v -> finish());
        binding.certificationStep.goCertificationBtn.setOnClickListener(v -> takePhoto.launch(null));
        binding.certificationCompared.changeCertificationPic.setOnClickListener(v -> takePhoto.launch(null));
        binding.certificationCompared.submitBtn.setOnClickListener(v -> submit());

        Intent intent = getIntent();
        int status = intent.getIntExtra("status", 0);
        String reason = intent.getStringExtra("result");
        // A rejected record (status 3) shows its reason and photo so the user can retake it.
        if (status == 3) {
            showCompared(intent.getStringExtra("certificationImageUrl"));
            binding.certificationCompared.unqualifiedReasonTv.setText(reason == null ? "" : reason);
        } else {
            showStep();
        }
    }

    private void showStep() {
        binding.certificationStep.getRoot().setVisibility(View.VISIBLE);
        binding.certificationCompared.getRoot().setVisibility(View.GONE);
        binding.certificationChecking.getRoot().setVisibility(View.GONE);
    }

    private void showCompared(String imageUrl) {
        binding.certificationStep.getRoot().setVisibility(View.GONE);
        binding.certificationCompared.getRoot().setVisibility(View.VISIBLE);
        binding.certificationChecking.getRoot().setVisibility(View.GONE);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(binding.certificationCompared.certificationImg);
        }
    }

    private void onPhotoTaken(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = new File(getCacheDir(), "real_certification.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            ToastUtil.toastShortMessage("照片保存失败");
            return;
        }
        showLoading();
        presenter.uploadCertImage(file);
    }

    private void submit() {
        if (TextUtils.isEmpty(certImageUrl)) {
            ToastUtil.toastShortMessage("请先拍摄认证照片");
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("authType", AUTH_TYPE_SELF);
        map.put("authContent", certImageUrl);
        showLoading();
        presenter.saveRealityAuthRecords(this, map);
    }

    @Override
    public void onCertUploaded(String url) {
        hideLoading();
        certImageUrl = url;
        showCompared(url);
    }

    @Override
    public void onCertUploadFailed(String msg) {
        hideLoading();
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onHeadBase64Uploaded(String data) {
    }

    @Override
    public void onFaceVerified(String data) {
    }

    @Override
    public void onHeadUploaded(String url) {
    }

    @Override
    public void onHeadUploadFailed(String msg) {
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onAuthSuccess() {
        hideLoading();
        // Status 2 tells CertificationActivity the submission is now under review.
        Intent data = new Intent();
        data.putExtra(CERTIFICATION_STATUS_KEY, 2);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onRecordsError(int code, String msg) {
        hideLoading();
        ToastUtil.toastShortMessage(msg);
    }
}
