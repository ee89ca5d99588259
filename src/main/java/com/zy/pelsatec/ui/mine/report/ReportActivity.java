/*
 * Runs the report page. onCreate reads the reported user, report type, scene and source from the
 * launching intent, then asks FeedbackPresenter for the list of report reasons, using the family
 * set when the source is the family-profile label. The user picks one reason, types an explanation
 * and adds up to four photos in a two-column grid. Submitting checks those inputs and shows
 * loading, then compresses the photo files, uploads them through CosManager and passes the
 * returned URLs to the presenter. onSubmitSuccess then closes the page.
 */
package com.zy.pelsatec.ui.mine.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityReportBinding;
import com.zy.pelsatec.model.responseBean.ReportResponse;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;

import app.adapter.ReportAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cos.CosManager;

import helper.ChatJumpUtils;

import feedback.FeedbackPresenter;
import feedback.FeedbackView;

import photo.PhotoSelectCallback;

import com.zy.gamlib.web.PhotoHelper;

/**
 * Opened through the router path below or through createIntent; beforeCreate binds it to its
 * FeedbackPresenter.
 */
@Route(path = "/mine/report")
public class ReportActivity extends BaseActivity<ActivityReportBinding, FeedbackPresenter> implements FeedbackView {

    // Report source codes (the page a report comes from), as the report callers send them.
    public static final int sourceUserProfileCode = 111;
    public static final int sourceUserMessageCode = 111;
    public static final int TYPE_USER = 111;
    public static final int sourceDynamicCommentCode = 113;
    public static final int sourceRoomContentCode = 114;
    public static final int sourceFamilyMessageCode = 115;
    public static final int sourceFamilyProfileCode = 115;
    public static final int sourcePublicMessageCode = 117;

    // Report source labels; "家族资料" also selects the family config set in onCreate.
    public static final String typeUserProfile = "用户资料";
    public static final String SOURCE_USER_DETAIL = "用户资料";
    public static final String SOURCE_USER_MESSAGE = "用户消息";
    public static final String typeDynamicComment = "动态评论";
    public static final String typeRoomContent = "直播间内容";
    public static final String typePublicMessage = "公屏消息";
    public static final String SOURCE_SCREEN_MESSAGE = "公屏消息";
    public static final String typeFamilyProfile = "家族资料";

    /** The intent that opens this page with the extras onCreate reads. */
    public static Intent createIntent(Context context, String targetUserId, int reportType, String sceneId, String source) {
        // These keys must match the ones onCreate reads; reportType is an int extra, so onCreate
        // falls back to 0 when it is absent.
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("reportType", reportType);
        intent.putExtra("sceneId", sceneId);
        intent.putExtra("source", source);
        return intent;
    }

    public TextView titleView;
    public String targetUserId; // 被举报人
    public int reportType; // 举报类型
    public String sceneId;
    public String source;
    /**
     * -1 means no reason chosen yet; onBtnSubmitClicked blocks submission until a list click
     * replaces it with the item's report type.
     */
    public int selectedReportType = -1;
    public ReportAdapter reportTypeAdapter; // 举报类型数据
    /**
     * Its list holds the chosen photos followed by one null entry while fewer than four are
     * chosen; that null draws the add cell, and every editing path keeps it last.
     */
    public ReportPhotosAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void beforeCreate() {
        // An existing presenter is kept; attachView lets the presenter call back into this
        // activity's FeedbackView methods.
        if (presenter == null) {
            presenter = new FeedbackPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bindTitleView();
        initClickListeners();
        // titleView is set only by bindTitleView, so this line must stay after that call.
        titleView.setText("举报");

        targetUserId = getIntent().getStringExtra("targetUserId");
        reportType = getIntent().getIntExtra("reportType", 0);
        sceneId = getIntent().getStringExtra("sceneId");
        source = getIntent().getStringExtra("source");

        // Both adapters must exist before loadReportConfig, because onReportConfigLoaded fills
        // reportTypeAdapter.
        initReportTypeList();
        initPhotoGrid();

        // Objects.equals accepts a null source (no extra given), which takes the non-family
        // branch.
        if (Objects.equals(source, "家族资料")) {
            presenter.loadReportConfig(this, true);
        } else {
            presenter.loadReportConfig(this, false);
        }
    }

    public final void bindTitleView() {
        // 获取标题文本视图
        titleView = findViewById(R.id.toolbar_title);
    }

    public final void initClickListeners() {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackBtnClicked);
        findViewById(R.id.submit_btn).setOnClickListener(this::onBtnSubmitClicked);
    }

    public void onBackBtnClicked(View view) {
        finish();
    }

    public void onBtnSubmitClicked(View view) {
        // Checks stop at the first failure, in this order: explanation text, chosen reason, then
        // at least one photo.
        if (TextUtils.isEmpty(binding.reasonEt.getText().toString())) {
            showMessage("请先填写详细说明");
            return;
        }
        if (selectedReportType == -1) {
            showMessage("请选择举报类型");
            return;
        }
        // A list of exactly [null] holds only the add cell, meaning no photo was chosen.
        if (photoAdapter.getData().size() == 1 && photoAdapter.getData().get(0) == null) {
            showMessage("请上传图片");
            return;
        }
        // Loading stays up until the submit ends; compression or upload failure calls hideLoading.
        showLoading();
        submitReport();
    }

    @Override
    public void onReportConfigLoaded(ReportResponse reportResponse) {
        // A null response or null config list leaves the current reason list unchanged.
        if (reportResponse != null && reportResponse.getConfigList() != null) {
            reportTypeAdapter.setList(reportResponse.getConfigList());
        }
    }

    @Override
    public String getDescription() {
        // The submit calls carry no explanation argument; the typed text is exposed through this
        // FeedbackView method instead.
        return binding.reasonEt.getText().toString();
    }

    public final void initReportTypeList() {
        reportTypeAdapter = new ReportAdapter();
        binding.reportRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.reportRcv.setAdapter(reportTypeAdapter);

        reportTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stores the item's own report type, not the row position; setSelectedPosition plus a
            // full refresh redraws the rows so the new choice can show.
            ReportResponse.ReportBean item = (ReportResponse.ReportBean) reportTypeAdapter.getData().get(position);
            selectedReportType = item.getReportType();
            reportTypeAdapter.setSelectedPosition(position);
            reportTypeAdapter.notifyDataSetChanged();
        });
    }

    public final void initPhotoGrid() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        photoAdapter = new ReportPhotosAdapter();
        binding.reportPhotos.setLayoutManager(gridLayoutManager);
        binding.reportPhotos.setAdapter(photoAdapter);
        // Starts with only the null add slot, so the empty grid shows just the add cell.
        photoAdapter.getData().add(null);
        photoAdapter.notifyDataSetChanged();

        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // 删除图片
                photoAdapter.getData().remove(null);
                photoAdapter.getData().remove(position);
                photoAdapter.getData().add(null);
                photoAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.add_img || view.getId() == R.id.add_layout) {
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
                // Only a permanent denial shows a dialog; plain denial or cancel does nothing, so
                // the user can tap add again.
                ChatJumpUtils.showPermissionDeniedDialog(ReportActivity.this, "存储");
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
        // The picker is capped at 4 photos, matching the grid's limit.
        PhotoHelper.getInstance().pickPhotosWithSelection(this, selectedPhotos, 4, new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                List<Photo> photoList = new ArrayList<>();
                photoList.addAll(photos);
                // Example: 3 results give [p1, p2, p3, null]; 4 give no add cell. The result
                // replaces the whole list, so photos deselected in the picker disappear.
                if (photoList.size() < 4) {
                    photoList.add(null);
                }
                photoAdapter.setList(photoList);
            }
        });
    }


    public final void submitReport() {

        List<Photo> photoPaths = photoAdapter.getData();
        List<File> fileList = new ArrayList<>();
        // Skips the null add slot and any photo whose path no longer names an existing file.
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
        // If no file survives, the report is sent with a null image list and no compression or
        // upload happens.
        if (fileList.isEmpty()) {
            ((FeedbackPresenter) presenter).submitReport(this, targetUserId, selectedReportType, reportType, null, sceneId, source);
            return;
        }

        // Only the whole-list result continues the flow; the per-file callback does nothing.
        ImageCompressUtils.compressImageList(this, fileList, new ImageCompressUtils.CompressCallback() {
            @Override
            public void onFileCompressed(File file) {

            }

            @Override
            public void onListCompressed(List<File> fileList) {
                // The compressed files, not the originals, are what get uploaded.
                uploadImages(fileList);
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
    public final void uploadImages(List<File> fileList) {
        // 调用 COS 上传逻辑
        CosManager.getInstance().uploadHeadImages(fileList, new CosManager.UploadCallback() {
            @Override
            public void onFailure() {
                hideLoading();
            }

            @Override
            public void onSuccessList(List<String> list) {
                ((FeedbackPresenter) presenter).submitReport(ReportActivity.this, targetUserId, selectedReportType, reportType, list, sceneId, source);
            }

            @Override
            public void onSuccessUrl(String cosPath) {

            }
        });
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the page once the presenter reports the submit went through.
        finish();
    }
}
