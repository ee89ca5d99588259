/*
 * Bottom dialog that asks the user to upload a head image and shows four example images, chosen by
 * the user's gender flag. On creation it looks up its views, wires its two buttons and reports a
 * show event. Tapping upload reports a click event. If a live stream is being watched, it shows a
 * short toast saying the feature cannot be used during a live stream. Otherwise it shows a
 * storage-permission explanation and requests storage permissions; once they are granted, it
 * starts a photo crop flow and closes itself. Cancel only dismisses.
 */
package com.zy.pelsatec.dialogs;

import service.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.PopupHelper;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.gamlib.base.utils.PermissionUtils;
import com.zy.gamlib.web.PhotoHelper;
import com.zy.gamlib.widgets.BottomDialog;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UploadHeadDialog extends BottomDialog {
    /**
     * Kept apart from the dialog's context because the permission request casts it to
     * FragmentActivity and the crop flow receives it. The constructor only accepts
     * AppCompatActivity, which is a FragmentActivity, so that cast holds.
     */
    public Activity activity;

    public Button uploadHeadButton;
    public Button cancelButton;
    public ImageView exampleImage1;
    public ImageView exampleImage2;
    public ImageView exampleImage3;
    public ImageView exampleImage4;

    public UploadHeadDialog(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getLayoutResId() {
        return com.zy.pelsatec.feature.profile.R.layout.dialog_upload_head_image;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views must be bound before listeners are attached, because bindClickListeners
        // dereferences the button fields that bindViews sets.
        bindViews();
        bindClickListeners();
        // Reported on each creation through reportEventAlt, while the upload click below uses
        // reportEvent.
        PointReporter.INSTANCE.reportEventAlt("headimg_poup_show");
    }

    public final void bindViews() {
        uploadHeadButton = findViewById(com.zy.pelsatec.feature.profile.R.id.upload_head_btn);
        cancelButton = findViewById(com.zy.pelsatec.feature.profile.R.id.cancel_btn);
        exampleImage1 = findViewById(com.zy.pelsatec.feature.profile.R.id.ivHeadExample1);
        exampleImage2 = findViewById(com.zy.pelsatec.feature.profile.R.id.ivHeadExample2);
        exampleImage3 = findViewById(com.zy.pelsatec.feature.profile.R.id.ivHeadExample3);
        exampleImage4 = findViewById(com.zy.pelsatec.feature.profile.R.id.ivHeadExample4);
        // Both branches set the same first example image; only the other three differ by the
        // gender flag.
        if (UserInfo.getInstance().isMan()) {
            exampleImage1.setImageResource(R.mipmap.zentetec_ic_wrong_head_example4);
            exampleImage2.setImageResource(R.mipmap.zentetec_ic_wrong_head_example5);
            exampleImage3.setImageResource(R.mipmap.zentetec_ic_wrong_head_example6);
            exampleImage4.setImageResource(R.mipmap.zentetec_ic_wrong_head_example7);
        } else {
            exampleImage1.setImageResource(R.mipmap.zentetec_ic_wrong_head_example4);
            exampleImage2.setImageResource(R.mipmap.zentetec_ic_wrong_head_example1);
            exampleImage3.setImageResource(R.mipmap.zentetec_ic_wrong_head_example2);
            exampleImage4.setImageResource(R.mipmap.zentetec_ic_wrong_head_example3);
        }
    }

    public final void bindClickListeners() {
        uploadHeadButton.setOnClickListener(view -> onUploadHeadClick(view));
        cancelButton.setOnClickListener(view -> onCancelClick(view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onUploadHeadClick(View view) {
        PointReporter.INSTANCE.reportEvent("headimg_poup_click");
        // Static flag read at click time; while it is set, no permission popup or crop flow
        // starts.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法使用");
        } else {
            requestStoragePermission();
        }
    }

    public void requestStoragePermission() {
        // The explanation popup is shown before the permission request is made, and both use the
        // same storage permission set.
        PopupHelper.getInstance().showPermissionDesc(getContext(), "存储权限说明", "需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。", PermissionUtils.STORAGE_PERMISSIONS);
        PermissionUtils.requestPermissions((FragmentActivity) activity, new PermissionUtils.PermissionCallback() {

            @Override
            public void onGranted() {
                UploadHeadDialog.this.openCamera();
            }

            @Override
            public void onDenied(List<String> list) {
            }

            @Override
            public void onDeniedForever(List<String> list) {
                // A permanent denial opens a further dialog labelled for storage, and this dialog
                // stays open.
                DialogHelper.getInstance().showPermissionDialog(UploadHeadDialog.this.getContext(), "存储");
            }

            @Override
            public void onFailed() {
            }
        }, PermissionUtils.STORAGE_PERMISSIONS);
    }

    /**
     * Calls PhotoHelper.cropPhoto with 1, 1 and a 200dp size converted to pixels for both
     * dimensions (e.g. 600 px at a density of 3), then dismisses this dialog.
     */
    public final void openCamera() {
        PhotoHelper.getInstance().cropPhoto(this.activity, 1, 1, AutoSizeUtils.dp2px(getContext(), 200.0f), AutoSizeUtils.dp2px(getContext(), 200.0f));
        dismiss();
    }
}
