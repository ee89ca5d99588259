/*
 * Shows a front-camera TRTC preview with FaceUnity beauty processing applied to each frame, so
 * beauty settings can be adjusted live. Start-up runs as a chain: onCreate asks for camera
 * permission, and the granted callback loads beauty resources. Their permission check then creates
 * BeautyParams bound to the panel, and only after that does the preview start with a frame
 * listener that passes each texture through the processor. Leaving the page saves the chosen
 * beauty level and filter, tears down TRTC and the processor, and stamps lastExitTime. onCreate
 * finishes at once if the page is reopened within 1500 ms of that stamp.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.digest.BeautyConfig;
import app.digest.BeautyManager;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.nama.data.BeautyParams;
import com.faceunity.nama.ui.FaceUnityView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.zy.pelsatec.feature.mine.R;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.dialogs.PermissionDialog;

import java.util.List;

import app.digest.FaceBeautyUtils;
import app.digest.FaceUnityUtils;
import event.EventMessage;
import app.digest.ProcessorCallback;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class XXBeautySettingActivity extends BaseActivity {


    public TXCloudVideoView localVideoView;
    public TRTCCloud trtcCloud;
    /**
     * Guards releaseResources so that the onPause and onDestroy calls tear everything down only
     * once.
     */
    public boolean released = false;

    public BeautyManager faceProcessor;
    public BeautyParams beautyData;
    public PermissionDialog permissionDialog;
    public FaceUnityView faceUnityView;
    public TextView trackingText;


    public TRTCCloudListener.TRTCVideoFrameListener videoFrameListener;

    /**
     * Set to false when the processor is prepared on a new GL context, and to true when its
     * onRelease callback fires.
     */
    public  boolean processorReleased;

    /**
     * Static, so it outlives the instance and is shared by every launch of this page for the
     * quick-reopen check in onCreate.
     */
    public static long lastExitTime;
    public long startTime = 0;

    /**
     * 退出房间
     */
    public final void releaseResources() {
        // The first call does the work. A later call, such as from onDestroy after onPause has
        // already released, returns here.
        if (released) {
            return;
        }
        released = true;

        // The beauty level and filter picked on this page are saved on the way out.
        if (beautyData != null) {
            FaceBeautyUtils.saveBeautyLevel(beautyData);
            String filter = beautyData.getSelectedFilter();//美颜
            if (filter != null) {
                FaceBeautyUtils.saveFilter(filter);
            }
        }

        // TRTC is torn down before the processor it feeds is released.
        releaseTrtc();

        // 释放旧的face U数据
        if (faceProcessor != null) {
            faceProcessor.release();
        }

        // The exit time is stamped only when the preview view exists, which holds once initView
        // has run.
        if (localVideoView != null) {
            lastExitTime = SystemClock.elapsedRealtime();
            localVideoView.onDestroy();
            localVideoView.removeVideoView();
        }
    }

    /**
     * Stops the room, turns off custom capture and unhooks the frame listener so no more frames
     * reach the processor. It then drops the reference, so later calls do nothing.
     */
    public final void releaseTrtc() {
        if (trtcCloud != null) {
            stopTrtcRoom();
            trtcCloud.enableCustomVideoCapture(false);
            trtcCloud.setLocalVideoProcessListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, null);
            videoFrameListener = null;
        }
        trtcCloud = null;

    }

    /**
     * Stops local preview, remote views and local audio before leaving the room, and does nothing
     * when no instance is held.
     */
    public final void stopTrtcRoom() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalPreview();
            trtcCloud.stopAllRemoteView();
            trtcCloud.stopLocalAudio();
            trtcCloud.exitRoom();
        }
    }


    public final void initView() {
        localVideoView = findViewById(R.id.tXCloudVideoView);
        trackingText = findViewById(R.id.tv_tracking);
        faceUnityView = findViewById(R.id.fu_view);

        findViewById(R.id.ivBack).setOnClickListener(this::onBackClick);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            releaseResources();
        }
    }


    @Override
    public boolean openEventBus() {
        return true;
    }


    /**
     * Runs on the main thread. An event with code 51 stops the room without releasing the
     * processor or setting released.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 51:
                stopTrtcRoom();
                break;
        }
    }

    @Override
    public void beforeCreate() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beauty_women1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a release at elapsed time 10,000 ms and a relaunch at 11,000 ms give 1,000 <
        // 1,500, so the page closes at once. A relaunch at 11,600 ms proceeds.
        if (SystemClock.elapsedRealtime() - lastExitTime < 1500L) {
            finish();
            return;
        }
        // 状态栏透明，文字和图标白色
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar() // 透明状态栏
                .statusBarDarkFont(false) // 状态栏文字为浅色
                .init();
        // Views are looked up before the permission chain starts, because its callbacks use
        // faceUnityView and localVideoView.
        initView();
        requestCameraPermission();

    }


    public static Intent createIntent(Context context) {
        return new Intent(context, XXBeautySettingActivity.class);
    }


    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Finishing leads to onPause with isFinishing true, which releases the resources.
     */
    public void closeActivity() {
        finish();
    }


    public final void loadBeautyResources() {
        BeautyManager faceProcessor = BeautyManager.getInstance();
        // Setup continues only when this check reports true. On false, the page stays without a
        // preview or beauty panel.
        faceProcessor.checkPermissions(getApplicationContext(), new BeautyManager.PermissionCallback() {
            @Override
            public void onResult(boolean result) {

                if (!result) {
                    return;
                }
                // The processor reference and BeautyParams must exist before initTrtcPreview,
                // whose frame listener uses both.
                BeautyConfig.instance = FaceUnityUtils.create();
                XXBeautySettingActivity.this.faceProcessor = BeautyManager.getInstance();
                //第一步：初始化美颜数据
                beautyData = new BeautyParams(0);
                faceUnityView.bindParams(beautyData);
                faceUnityView.setVisibility(View.VISIBLE);

                callInitTrtcPreview(XXBeautySettingActivity.this);

            }

        });
    }


    /**
     * Starts local audio and the front-camera preview into localVideoView. It then installs a
     * frame listener that runs each 2D texture through the beauty processor.
     */
    public final void initTrtcPreview() {

        TRTCCloud trtcLiveRoom;
        trtcLiveRoom = TRTCCloud.sharedInstance(getApplicationContext());

        trtcLiveRoom.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        // 设置本地渲染视频参数并开启视频采集和渲染 ， 本地图像默认前置摄像头
        trtcLiveRoom.startLocalPreview(true, localVideoView);

        if (trtcCloud != null) {
            trtcCloud.stopLocalPreview();
            trtcCloud.stopAllRemoteView();
            trtcCloud.stopLocalAudio();
        }
        trtcCloud = trtcLiveRoom;

        //设置美颜

        videoFrameListener = new TRTCCloudListener.TRTCVideoFrameListener() {
            @Override
            public void onGLContextCreated() {
                // Each new GL context reloads beautyData and prepares the processor again,
                // resetting processorReleased.
                if (faceProcessor != null) {
                    beautyData.load();
                    processorReleased = false;
                    faceProcessor.prepare(new ProcessorCallback() {

                        @Override
                        public void onProcessorEvent(FUAIProcessorEnum event, int value) {

                        }

                        @Override
                        public void onProcessorProgress(double progress, double pixelsToLoad) {

                        }

                        @Override
                        public void onRelease() {
                            processorReleased = true;
                        }

                        @Override
                        public void onProcessorReady() {

                        }
                    });
                }
            }

            @Override
            public void onGLContextDestory() {
                faceProcessor.release();
            }

            @Override
            public int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame src, TRTCCloudDef.TRTCVideoFrame dst) {
                faceProcessor.setCameraFacing(CameraFacingEnum.CAMERA_FRONT);
                // The processed texture id replaces the output frame's texture, and the source
                // frame keeps its own id.
                dst.texture.textureId = faceProcessor.processTexture(src.texture.textureId, src.width, src.height);
                return 0;
            }
        };
        trtcLiveRoom.setLocalVideoProcessListener(com.tencent.trtc.TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, videoFrameListener);
    }

    public final void requestCameraPermission() {
        // The explanation popup is shown first, then the system request follows for the same
        // camera permission set.
        PopupHelper.getInstance().showPermissionDesc(this, "相机权限说明", "需要开启相机权限，以保证您能正常的设置您的美颜。", PermissionUtils2.cameraPermission);
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted() {
                // 权限已授予，执行相应操作
                callLoadBeautyResources(XXBeautySettingActivity.this);
            }

            @Override
            public void onDenied(List<String> denied) {
                // 权限被拒绝，关闭页面
                finishActivity();

            }

            @Override
            public void onPartiallyGranted(List<String> denied) {
                // 部分权限被拒绝
                String perTip = " ";
                // Builds a space-separated list of the denied names, then turns the inner spaces
                // into 、. Example: camera and storage denied gives " 相机 存储 ", trimmed to "相机 存储",
                // then "相机、存储". Camera alone gives "相机".
                for (String permission : denied) {
                    if (permission.equals(Manifest.permission.CAMERA)) {
                        perTip = perTip + "相机 ";
                    }
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        perTip = perTip + "存储 ";
                    }
                }
                perTip = perTip.trim();
                if (perTip.contains(" ")) {
                    perTip = perTip.replaceAll(" ", "、");
                }
                // The dialog is created once and reused, and its dismiss action finishes the page.
                // It is shown only when not already on screen, and back presses and outside
                // touches do not close it.
                if (permissionDialog == null) {
                    permissionDialog = new PermissionDialog(XXBeautySettingActivity.this);
                }
                permissionDialog.delayDismiss(3000L);
                permissionDialog.setPermissionText(perTip);
                permissionDialog.delayDismiss(3000L);
                permissionDialog.dismissWith(() -> finishActivity());
                if (!permissionDialog.isShow()) {

                    new XPopup.Builder(XXBeautySettingActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .navigationBarColor(com.zy.gamlib.R.color.black).asCustom(permissionDialog).show();
                }
            }

            @Override
            public void onRationale() {

            }
            private void finishActivity() {
                finish();
            }
        }, PermissionUtils2.cameraPermission);

    }

    /**
     * Static forwarders that let the anonymous callbacks reach this instance's methods.
     */
    public static void callInitTrtcPreview(XXBeautySettingActivity mclass) {
        mclass.initTrtcPreview();
    }

    public static void callLoadBeautyResources(XXBeautySettingActivity mclass) {
        mclass.loadBeautyResources();
    }

}
