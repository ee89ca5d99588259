/*
 * Bottom dialog that asks the user for a profile photo and shows four example images chosen by the
 * user's gender flag. On upload it reports a click event and refuses while LiveConstants.isInLive
 * is set. Otherwise it shows a storage-permission explanation and requests those permissions. Only
 * a granted request leads to pickHeadImage, which starts a square crop through PhotoHelper and
 * closes the dialog. onCreate must look the views up before wiring listeners, since the listeners
 * are set on the buttons found there.
 */
package com.zy.pelsatec.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.pelsatec.base.BottomDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.utils.PermissionUtils2;

import com.zy.gamlib.web.PhotoHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UploadHeadImageDialog extends BottomDialog {
    /**
     * Held as Activity but set from the constructor's AppCompatActivity, which is what lets
     * requestStoragePermission cast it to FragmentActivity.
     */
    public Activity activity;
    public Button uploadButton;
    public Button cancelButton;
    public ImageView exampleImage1;
    public ImageView exampleImage2;
    public ImageView exampleImage3;
    public ImageView exampleImage4;
    public UploadHeadImageDialog(@NonNull AppCompatActivity activity) {
        super(activity);
        this.activity=activity;
    }
    public final void bindListeners(){
        uploadButton.setOnClickListener(this::onUploadClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }
    public final void initViews(){
        uploadButton=findViewById(R.id.upload_head_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        exampleImage1=findViewById(R.id.ivHeadExample1);
        exampleImage2=findViewById(R.id.ivHeadExample2);
        exampleImage3=findViewById(R.id.ivHeadExample3);
        exampleImage4=findViewById(R.id.ivHeadExample4);
        // The first example image is the same in both branches; the other three depend on
        // UserInfo.isMan().
        if(UserInfo.getInstance().isMan()){
            exampleImage1.setImageResource(R.mipmap.zentetec_ic_wrong_head_example4);
            exampleImage2.setImageResource(R.mipmap.zentetec_ic_wrong_head_example5);
            exampleImage3.setImageResource(R.mipmap.zentetec_ic_wrong_head_example6);
            exampleImage4.setImageResource(R.mipmap.zentetec_ic_wrong_head_example7);
        }else {
            exampleImage1.setImageResource(R.mipmap.zentetec_ic_wrong_head_example4);
            exampleImage2.setImageResource(R.mipmap.zentetec_ic_wrong_head_example1);
            exampleImage3.setImageResource(R.mipmap.zentetec_ic_wrong_head_example2);
            exampleImage4.setImageResource(R.mipmap.zentetec_ic_wrong_head_example3);
        }
    }

    public final void pickHeadImage(){
        // Uses a 1:1 aspect ratio and a 200dp output size converted to pixels for this screen; the
        // dialog closes right after the crop starts.
        PhotoHelper.getInstance().cropPhoto(activity,1,1, AutoSizeUtils.dp2px(getContext(),200f),AutoSizeUtils.dp2px(getContext(),200f));
        dismiss();
    }

    public  void requestStoragePermission() {
        DialogHelper.getInstance().showPermissionDesDialog(getContext(),"存储权限说明","需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。"
                ,PermissionUtils2.storagePermissions);
        // The explanation dialog is shown before the request. Only onRequestSuccess continues to
        // the photo picker, and a denial forwarded to settings opens the permission dialog.
        PermissionUtils2.requestPermissions((FragmentActivity) activity, new PermissionUtils2.PermissionCallback() {
            @Override
            public void onExplainResult(List<String> permissionsToExplain) {

            }

            @Override
            public void onForwardToSettings(List<String> deniedPermissions) {
                DialogHelper.getInstance().showPermissionDialog(getContext(),"");
            }
            @Override
            public void onRequestSuccess() {
                pickHeadImage();
            }

            @Override
            public void onRequestFail() {

            }
        },PermissionUtils2.storagePermissions);
    }

    private void onUploadClicked(View view){
        PointReporter.INSTANCE.reportEvent("headimg_poup_click");
        // During a live session the upload is refused with a toast and no permission is requested;
        // the click event has already been reported.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法使用");
            return;
        }
        requestStoragePermission();
    }
    private void onCancelClicked(View view){
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before bindListeners, otherwise the buttons are still null.
        initViews();
        bindListeners();
        PointReporter.INSTANCE.reportEventAlt("headimg_poup_show");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upload_head_image;
    }
}
