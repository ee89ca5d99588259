/*
 * Runs the complaint-and-suggestion page: the user types the complaint text and picks up to four
 * photos, and submitting sends them to FeedbackPresenter.submitSuggestion with the current user's
 * id. The two-column photo grid holds the selected photos followed by a null add slot while fewer
 * than four are chosen. Submission first requires a network connection and non-empty text, then at
 * least one existing photo file. The files are compressed and uploaded through CosManager, the
 * returned URLs go to the presenter, and onSubmitSuccess closes the page.
 */
package com.zy.pelsatec.ui.mine.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivitySuggestBinding;
import com.zy.pelsatec.model.responseBean.ReportResponse;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import feedback.FeedbackPresenter;
import feedback.FeedbackView;

import app.cos.CosManager;

import service.ServiceLocator2;

import photo.PhotoSelectCallback;

import com.zy.gamlib.web.PhotoHelper;

/**
 * Opened through the router path below; its views are looked up by id in bindViews rather than
 * read from the binding.
 */
@Route(path = "/mine/suggest")
public class SuggestActivity extends BaseActivity<ActivitySuggestBinding, FeedbackPresenter> implements FeedbackView {

    public RecyclerView photoRecycler;
    public EditText detailsEdit;
    public Button submitButton;
    public ImageView backButton;
    public TextView titleView;
    /**
     * Same list rule as the report page: real photos first, then one null add slot while fewer
     * than four are chosen.
     */
    public ReportPhotosAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public void beforeCreate() {
        // An existing presenter is kept; attachView lets it call back into this activity's
        // FeedbackView methods.
        if (presenter == null) {
            presenter = new FeedbackPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bindViews must run first, since every following line uses the fields it sets.
        bindViews();
        bindSubmitClick();
        backButton.setOnClickListener(v -> finish());
        titleView.setText("投诉与建议");
        initPhotoGrid();
    }

    public final void bindViews() {
        // 初始化视图
        photoRecycler = findViewById(R.id.report_photos);
        detailsEdit = findViewById(R.id.dec_details_text);
        submitButton = findViewById(R.id.btn_submit);
        backButton = findViewById(R.id.toolbar_back_all);
        titleView = findViewById(R.id.toolbar_title);
    }

    public final void bindSubmitClick() {
        submitButton.setOnClickListener(new ViewClickListener(this::onSubmitClick));
    }

    private void onSubmitClick(View view) {
        submitFeedback();
    }

    public void submitFeedback() {
        // The network is checked before the text, and the photo requirement is checked later in
        // uploadPhotos.
        if (NetworkUtils.isConnected()) {
            if (TextUtils.isEmpty(detailsEdit.getText().toString())) {
                showMessage("请先填写投诉或者建议内容");
                return;
            }
            uploadPhotos();
        } else {
            ToastUtils.showShort("请检查网络连接");
        }
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    public final void uploadPhotos() {
        List<Photo> photoPaths = photoAdapter.getData();
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < photoPaths.size(); i++) {
            if (photoPaths.get(i) == null) {
                continue;
            }
            String imagePath = photoPaths.get(i).path;
            File file = new File(imagePath);
            if (file.exists()) {
                fileList.add(file);
            }
        }
        // Unlike the report page, a suggestion is never sent without at least one existing image
        // file.
        if (fileList.isEmpty()) {
            ToastUtils.showShort("请上传图片");
            return;
        }
        // Compression feeds the upload; only the whole-list callback continues, and a failure ends
        // the flow there.
        ImageCompressUtils.compressImageList(this, fileList, new ImageCompressUtils.CompressCallback() {
            @Override
            public void onFileCompressed(File file) {

            }

            @Override
            public void onListCompressed(List<File> fileList) {
                uploadFiles(fileList);
            }

            @Override
            public void onCompressFailed() {
                hideLoading();
            }
        });
    }

    /**
     * 上传
     */
    public final void uploadFiles(List<File> fileList) {
        // 调用 COS 上传逻辑
        CosManager.getInstance().uploadHeadImages(fileList, new CosManager.UploadCallback() {
            @Override
            public void onFailure() {
                hideLoading();
            }

            @Override
            public void onSuccessList(List<String> list) {
                ((FeedbackPresenter) presenter).submitSuggestion(SuggestActivity.this, UserInfo.getInstance().getUserId(), list);
            }

            @Override
            public void onSuccessUrl(String cosPath) {

            }
        });
    }

    @Override
    public String getDescription() {
        // The presenter call carries no text argument, so this FeedbackView method is where the
        // typed content is exposed.
        return detailsEdit.getText().toString();
    }

    public final void initPhotoGrid() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        photoAdapter = new ReportPhotosAdapter();
        photoRecycler.setLayoutManager(gridLayoutManager);
        photoRecycler.setAdapter(photoAdapter);
        // Starts with only the null add slot, so the grid first shows just the add cell.
        photoAdapter.getData().add(null);
        photoAdapter.notifyDataSetChanged();

        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // 删除图片
                photoAdapter.getData().remove(null);
                photoAdapter.getData().remove(position);
                photoAdapter.getData().add(null);
                photoAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.add_img) {
                requestStoragePermission();
            }
        });
    }

    public void requestStoragePermission() {
        // 显示权限说明
        PopupHelper.getInstance().showPermissionDesc(this, "存储权限说明", "需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。", PermissionUtils2.storageOnlyPermissions);
        // 请求权限
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDeniedForever(List<String> deniedList) {
                // The denial dialog appears only when ServiceLocator2 returns an instance;
                // otherwise a permanent denial does nothing.
                if (ServiceLocator2.get() != null) {
                    ServiceLocator2.get().showPermissionDeniedDialog(SuggestActivity.this, "存储");
                }
            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onDenied(List<String> userDeniedList) {

            }

            @Override
            public void onGranted() {
                // 选择图片
                pickPhotos();
            }
        }, PermissionUtils2.storageOnlyPermissions);
    }

    public final void pickPhotos() {
        ArrayList<Photo> selectedPhotos = new ArrayList<>();
        selectedPhotos.addAll(photoAdapter.getData());
        // 移除列表中的null元素，只保留实际的照片对象
        selectedPhotos.remove(null);
        PhotoHelper.getInstance().pickPhotosWithSelection(this, selectedPhotos, 4, new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                List<Photo> photoList = new ArrayList<>();
                photoList.addAll(photos);
                // Example: 2 chosen photos give [p1, p2, null]; 4 give no add cell, so the grid
                // offers no further adding until one is deleted.
                if (photoList.size() < 4) {
                    photoList.add(null);
                }
                photoAdapter.setList(photoList);
            }
        });
    }


    /**
     * onCreate never calls loadReportConfig, so nothing here needs updating.
     */
    @Override
    public void onReportConfigLoaded(ReportResponse reportResponse) {

    }
}
