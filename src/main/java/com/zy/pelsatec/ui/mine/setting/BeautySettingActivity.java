/*
 * Provides a camera preview page for adjusting beauty effects. After an explanatory popup, it
 * requests camera permission. On grant, it starts the TRTC local preview and audio, takes the
 * beauty manager, and restores three saved levels (smoothing, whiteness, ruddiness) from SPUtils.
 * Each seek bar runs from 0 to 99 and maps to a level of progress divided by ten. A level is
 * applied and saved only when the user releases the bar. The order matters: beautyManager is set
 * in startLocalPreview, so initBeautySettings must follow it. onPause stops preview and audio only
 * when the screen is finishing.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloud;
import com.zy.pelsatec.feature.mine.databinding.ActivityBeautyBinding;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.dialogs.PermissionDialog;

import java.util.List;

/**
 * 美颜设置页面
 */
@Route(path = "/mine/beautySetting")
public class BeautySettingActivity extends BaseActivity<ActivityBeautyBinding, BasePresenter> {


    /**
     * Both stay null until permission is granted; onPause checks trtcCloud for null because the
     * screen can close before that.
     */
    public TRTCCloud trtcCloud;
    public TXBeautyManager beautyManager;
    public PermissionDialog permissionDialog;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, BeautySettingActivity.class);
        return intent;
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void beforeCreate() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public ActivityBeautyBinding createViewBinding() {
        return ActivityBeautyBinding.inflate(getLayoutInflater());
    }

    public void onBackClick() {
        this.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();

        requestCameraPermission();
        binding.ivBack.setOnClickListener(v -> onBackClick());
    }


    @Override
    public void onPause() {
        super.onPause();
        // Media is stopped only when the activity is finishing, so a pause that does not close the
        // screen leaves the preview running.
        if (isFinishing()) {
            if (trtcCloud != null) {
                trtcCloud.stopLocalPreview();
                trtcCloud.stopAllRemoteView();
                trtcCloud.stopLocalAudio();
            }
        }
    }

    /**
     * 请求相机权限
     */
    public final void requestCameraPermission() {
        // The explanatory popup is shown before the system request, so the user sees why the
        // camera is needed.
        PopupHelper.getInstance().showPermissionDesc(BeautySettingActivity.this, "相机权限说明", "需要开启相机权限，以保证您能正常使用美颜功能。", PermissionUtils2.cameraPermission);
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onCancelled() {

            }

            @Override
            public void onDenied(List<String> delayList) {
                // Starts as a single space and becomes the camera label only when CAMERA is among
                // the denied permissions.
                String permissionDesc = " ";
                for (String permission : delayList) {
                    if (permission.equals(Manifest.permission.CAMERA)) {
                        permissionDesc = "相机";
                    }
                }
                // One dialog is reused across repeated denials, and it is shown only if it is not
                // already visible, which avoids stacking popups.
                if (permissionDialog == null) {
                    permissionDialog = new PermissionDialog(BeautySettingActivity.this);
                }
                permissionDialog.setPermissionText(permissionDesc);
                // The dialog dismisses itself after 3000 ms.
                permissionDialog.delayDismiss(3000L);

                if (!permissionDialog.isShow()) {
                    new XPopup.Builder(BeautySettingActivity.this).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .navigationBarColor(R.color.black)
                            .asCustom(permissionDialog).show();
                }
            }

            @Override
            public void onForeverDenied(List<String> foreverDeniedList) {
                // A permanent denial closes the page, since the preview cannot run without the
                // camera.
                finish();
            }

            @Override
            public void onGranted() {
                // Preview must start first because it assigns beautyManager, which
                // initBeautySettings uses right away.
                startLocalPreview();
                initBeautySettings();
            }
        }, PermissionUtils2.cameraPermission);
    }

    /**
     * 开始本地预览
     */
    public final void startLocalPreview() {
        trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcCloud.startLocalAudio(2);
        // The camera preview is rendered into txCloudVideoView in the layout.
        trtcCloud.startLocalPreview(true, binding.txCloudVideoView);
        beautyManager = trtcCloud.getBeautyManager();
    }

    /**
     * 初始化美颜设置
     */
    public final void initBeautySettings() {
        // A maximum of 99 caps the mapped level at 9.9, since each level is progress divided by
        // ten.
        binding.seekWhiteness.setMax(99);
        binding.seekBeauty.setMax(99);
        binding.seekRuddy.setMax(99);

        // A value of -1 marks a level that has never been saved and selects the defaults below.
        float video_beauty = SPUtils.getInstance().getFloat("sp_video_beauty", -1);
        //美白
        float video_whiteness = SPUtils.getInstance().getFloat("sp_video_whiteness", -1);
        //红润
        float video_ruddy = SPUtils.getInstance().getFloat("sp_video_ruddy", -1);

        Log.e("BeautySettingActivity", "video_whiteness==" + video_whiteness + "video_beauty==" + video_beauty + "video_ruddy==" + video_ruddy);
        if (video_beauty == -1) {
            binding.seekBeauty.setProgress(70);
        } else {
            // Stored levels are scaled back to bar positions, so a saved 6.5 becomes progress 65;
            // with no saved value, the defaults 70, 60 and 30 match levels 7, 6 and 3.
            binding.seekBeauty.setProgress((int) (video_beauty * 10));
        }
        if (video_whiteness == -1) {
            binding.seekWhiteness.setProgress(60);
        } else {
            binding.seekWhiteness.setProgress((int) (video_whiteness * 10));
        }
        if (video_ruddy == -1) {
            binding.seekRuddy.setProgress(30);
        } else {
            binding.seekRuddy.setProgress((int) (video_ruddy * 10));
        }
        beautyManager.setBeautyStyle(0); // 0: 光滑 1: 自然
        // The same -1 check picks the engine defaults, so the bar positions and applied levels
        // start out consistent.
        beautyManager.setBeautyLevel(video_beauty == -1 ? 7 : video_beauty);
        beautyManager.setWhitenessLevel(video_whiteness == -1 ? 6 : video_whiteness);
        beautyManager.setRuddyLevel(video_ruddy == -1 ? 3 : video_ruddy);
        beautyManager.enableSharpnessEnhancement(true);
        beautyManager.setFilterStrength(0.8f);
        binding.seekWhiteness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the whiteness bar switches the style to 1, while the other two bars
                // keep whatever style is current.
                beautyManager.setBeautyStyle(1); // 1: 自然
                // Progress 47 gives 4.7 as a double, which is converted to float through its
                // string form before being applied and saved.
                beautyManager.setWhitenessLevel(Float.parseFloat(String.valueOf(seekBar.getProgress() / 10.0)));
                SPUtils.getInstance().put("sp_video_whiteness", Float.parseFloat(String.valueOf(seekBar.getProgress() / 10.0)));
            }
        });
        binding.seekBeauty.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is applied to the engine and saved under the key read at startup, so
                // it is restored on the next visit.
                beautyManager.setBeautyLevel(Float.parseFloat(String.valueOf(seekBar.getProgress() / 10.0)));
                SPUtils.getInstance().put("sp_video_beauty", Float.parseFloat(String.valueOf(seekBar.getProgress() / 10.0)));
            }
        });
        binding.seekRuddy.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Like the other bars, this updates only on release, so dragging without lifting
                // does not change the preview.
                beautyManager.setRuddyLevel(Float.parseFloat(String.valueOf(seekBar.getProgress() / 10.0)));
                SPUtils.getInstance().put("sp_video_ruddy", Float.parseFloat(String.valueOf(seekBar.getProgress() / 10.0)));
            }
        });
    }

}
