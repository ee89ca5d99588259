/*
 * Lets the user view, pick, delete and upload a profile cover video, then returns the outcome to
 * the calling screen. The coverVideo extra seeds videoUrl, coverUrl and coverVideoId, and these
 * fields decide both what the player shows and which of the add, delete, submit and republish
 * controls are visible. A picked file goes through publishCover, which compresses or uploads it,
 * and the uploading flag blocks repeat submits until a presenter callback clears it. Back, toolbar
 * back and upload success all finish through finishWithResult.
 */
package com.zy.pelsatec.ui.mine.covervideo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityCoverVideoLayoutBinding;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.utils.DensityUtils;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.web.PhotoHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import app.covervideo.CoverVideoPresenter;
import app.covervideo.CoverVideoView;
import app.log.MineLogger;
import service.ServiceLocator2;
import photo.PhotoSelectCallback;

/**
 * 封面视频维护页
 */
@Route(path = "/mine/coverVideo")
public class CoverVideoActivity extends BaseActivity<ActivityCoverVideoLayoutBinding, CoverVideoPresenter>
        implements CoverVideoView, CustomAdapt {
    /**
     * Holds either the remote address of the saved video or the local path of a freshly picked
     * file; resetCoverVideo uses the http prefix to tell them apart.
     */
    public String videoUrl;
    public String coverUrl;
    /**
     * Set only by pickVideo; publishCover refuses to upload while it is null or the file no longer
     * exists.
     */
    public File selectedFile;
    /**
     * Becomes true after a successful delete or upload and is returned to the caller as
     * cover_has_change.
     */
    public boolean coverChanged;

    // 视频示例
    public String exampleVideoUrl1 = "https://cdn.example/userHeadImg/gerrtyetertet356354544756.mp4";
    public String exampleVideoUrl2 = "https://cdn.example/userHeadImg/gdgfdhererteh453434fbggfhg3.mp4";

    // 封面示例
    public String exampleCoverUrl1 = "http://cdn.example/moment/cover-image/444bed38620d4527abd8810146fa962e.jpg";
    public String exampleCoverUrl2 = "http://cdn.example/moment/cover-image/2b84804f129240178df3e2493e351977.jpg";

    // 封面视频
    public UserProfileInfoResponse.UserBaseBean.CoverVideo coverVideo;
    /**
     * -1 means no saved video; onCreate shows the existing-video layout only when this is not -1
     * and videoUrl is non-empty.
     */
    public int coverVideoId = -1;

    // 发布中状态
    public boolean uploading = false;

    /**
     * 返回封面视频结果并关闭页面
     */
    public void finishWithResult() {
        this.selectedFile = null;
        // 通过 Intent 返回封面视频及是否有变更
        Intent resultIntent = new Intent();
        resultIntent.putExtra("coverVideo", coverVideo);
        resultIntent.putExtra("cover_has_change", coverChanged);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
    @Override
    public void onCoverVideoRemoved() {
        hideLoading();
        // Clearing coverVideo makes finishWithResult report the removal to the caller.
        coverChanged = true;
        coverVideo = null;
        ToastUtils.showShort("删除成功");
    }

    @Override
    public void onCoverVideoRemoveError(String errorMessage) {
        hideLoading();
        ToastUtils.showShort(errorMessage);
    }
    // 重置
    public void resetCoverVideo() {
        // A remote address means the video exists on the server and must be removed there by id; a
        // local path only needs the picked file forgotten.
        if(!TextUtils.isEmpty(videoUrl) && (videoUrl.startsWith("http") || videoUrl.startsWith("https"))) {
            ArrayMap<String, Object> param = new ArrayMap<>();
            param.put("id", coverVideoId);
            showLoading();
            presenter.removeCoverVideo(this, param);
        }else{
            this.selectedFile = null;
        }

        // Fields and controls are reset at once, without waiting for the presenter's reply, so the
        // page shows the add state with a disabled submit button even while removal is pending.
        this.coverVideoId = -1;
        this.videoUrl = "";
        this.coverUrl = "";
        binding.coverVideoView.setVisibility(View.GONE);
        binding.coverDeleteIv.setVisibility(View.GONE);
        binding.coverAddIv.setVisibility(View.VISIBLE);
        binding.coverPlayIv.setVisibility(View.GONE);
        binding.submitBtn.setTextColor(getResources().getColor(com.zy.pelsatec.feature.dynamic.R.color.black_14));
        binding.submitBtn.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_gray_delete_account_btn);
        binding.submitBtn.setEnabled(false);
    }

    // 播放封面视频
    public void playCoverVideo(String url) {
        // onResume calls this with whatever videoUrl holds, so an empty value leaves the player
        // untouched.
        if (TextUtils.isEmpty(url)) return;
        binding.coverVideoView.setIfCurrentIsFullscreen(false);
        binding.coverVideoView.setLooping(true);
        binding.coverVideoView.setCanClickStop(false);
        // The video is prepared muted and paused straight away, so the page shows a still frame
        // with the play icon instead of autoplaying.
        binding.coverVideoView.prepareVideoMuted(url, true, "");
        binding.coverVideoView.pauseVideo();
        binding.coverPlayIv.setVisibility(View.VISIBLE);
        binding.coverVideoView.setTXStateUiListener(CoverVideoActivity::onPlayStateChanged);

        if (!TextUtils.isEmpty(coverUrl)) {
            binding.coverVideoView.setCoverImage(coverUrl, R.mipmap.zentetec_ic_loading_square);
        }
        // Tapping the inline player opens the detail screen for the same url rather than playing
        // here.
        binding.coverVideoView.setVideoClickListener(new EmptyControlTxVideo.VideoClickListener() {
            @Override
            public void onVideoClick() {
                VideoDetailsActivity.startByUrl(CoverVideoActivity.this, url, null);
            }
        });
    }

    public static void onPlayStateChanged(int state) {
    }


    @Override
    public void beforeCreate() {
        // The presenter is created only when none is set, then this view is attached so callbacks
        // such as showUserProfile and showCoverVideo reach this activity.
        if (this.presenter == null) {
            this.presenter = new CoverVideoPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cover_video_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarViews.findTitle(binding.toolBar).setText("封面视频");

        // When the extra is absent all fields keep their defaults and the page opens in the add
        // state.
        coverVideo = (UserProfileInfoResponse.UserBaseBean.CoverVideo) getIntent().getSerializableExtra("coverVideo");
        if (coverVideo != null) {
            videoUrl = coverVideo.getVideoUrl();
            coverUrl = coverVideo.getCoverUrl();
            coverVideoId = coverVideo.getId();
            binding.coverVideoView.setCoverImage(coverUrl, R.mipmap.zentetec_ic_loading_square);
            binding.coverPlayIv.setVisibility(View.VISIBLE);
        }
        GlideImageLoader.loadRounded(this, exampleCoverUrl1, binding.egVideo1, 0);
        GlideImageLoader.loadRounded(this, exampleCoverUrl2, binding.egVideo2, 0);

        // With a saved video, submit is hidden and republish shown; picking a new file swaps them
        // back.
        if (!TextUtils.isEmpty(videoUrl) && coverVideoId != -1) {
            binding.coverVideoView.setVisibility(View.VISIBLE);
            binding.coverDeleteIv.setVisibility(View.VISIBLE);
            binding.coverAddIv.setVisibility(View.GONE);
            binding.submitBtn.setVisibility(View.GONE);
            binding.republishBtn.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder("3.视频时长8-15秒，画面清晰，视频优质，审核成功率越高哦；");
        // 将时长“8-15秒”设为红色
        spannable.setSpan(new android.text.style.ForegroundColorSpan(android.graphics.Color.parseColor("#ED0C0C")), 6, 11, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.requireTv2.setText(spannable);
        presenter.loadUserProfile(this);

        setUpClickEvent(new int[]{R.id.toolbar_back_all, R.id.eg_video1, R.id.eg_video2,
                R.id.cover_add_iv, R.id.cover_delete_iv, R.id.submit_btn, R.id.republish_btn, R.id.cover_video_rl});

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back_all) {
            finishWithResult();
        } else if (id == R.id.eg_video1) {
            CoverVideoPlayActivity.start(this, CoverVideoPlayActivity.typeSend,exampleVideoUrl1,exampleCoverUrl1);
        } else if (id == R.id.eg_video2) {
            CoverVideoPlayActivity.start(this, CoverVideoPlayActivity.typeSend,exampleVideoUrl2,exampleCoverUrl2);
        } else if (id == R.id.cover_video_rl) {
            // The container opens the picker only while the add icon shows, that is when no video
            // is loaded.
            if (binding.coverAddIv.getVisibility() == View.VISIBLE) {
                requestStoragePermission();
            }
        } else if (id == R.id.republish_btn || id == R.id.cover_add_iv) {
            requestStoragePermission();
        } else if (id == R.id.cover_delete_iv) {
            showDeleteConfirm();
        } else if (id == R.id.submit_btn) {
            publishCover();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // playCoverVideo runs on every resume, so the current videoUrl, remote or newly picked, is
        // prepared again after returning from another screen.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), getSizeInDp(), isBaseOnWidth());
        }
        playCoverVideo(videoUrl);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void showDeleteConfirm() {
        DeleteDialog editDialog = new DeleteDialog(this);
        editDialog.setContent("确定删除吗？");
        editDialog.setCallBack(this::onDeleteConfirmed);
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(editDialog)
                .show();

    }

    private void onDeleteConfirmed() {
        resetCoverVideo();
    }

    private void closePage() {
        finish();
    }


    public void requestStoragePermission() {
        // The explanation popup comes first, then the storage-only permissions are requested; only
        // onAllGranted continues to the picker.
        PopupHelper.getInstance().showPermissionDesc(this, "存储权限说明", "需要开启存储权限，以保证您能正常的选取视频。", PermissionUtils2.cameraStoragePermissions);
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDeniedForever(List<String> deniedForeverList) {

                // 被永久拒绝授权的权限
                String deniedNames = " ";
                for (String permissionFrobidden : deniedForeverList) {
                    if (permissionFrobidden.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        deniedNames = deniedNames + "存储 ";
                    }
                }
                deniedNames = deniedNames.trim();
                if (deniedNames.contains(" ")) {
                    deniedNames = deniedNames.replaceAll(" ", "、");
                }

                if (ServiceLocator2.get() != null) {
                    ServiceLocator2.get().showPermissionDeniedDialog(CoverVideoActivity.this, deniedNames);
                }

            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onGranted(List<String> grantedList) {


            }


            @Override
            public void onAllGranted() {

                pickVideo();

            }

        }, PermissionUtils2.storageOnlyPermissions);
    }

    /**
     * 主线程中按设计稿尺寸重新适配屏幕密度
     */
    @Override
    public Resources getResources() {
        // Reapplies density on every main-thread resource lookup, scaling against a 759 dp design
        // height, since isBaseOnWidth returns false.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), getSizeInDp(), isBaseOnWidth());
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    public void pickVideo() {
        PhotoHelper.getInstance().pickAvatarImage(this, new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                if (resultPhotos == null || resultPhotos.isEmpty()) {
                    return;
                }
                binding.coverVideoView.setVisibility(View.VISIBLE);
                binding.coverAddIv.setVisibility(View.GONE);
                binding.coverDeleteIv.setVisibility(View.VISIBLE);
                binding.submitBtn.setVisibility(View.VISIBLE);
                binding.republishBtn.setVisibility(View.GONE);
                binding.coverPlayIv.setVisibility(View.GONE);
                // Only the first selected item is used; its path becomes both videoUrl and the
                // file publishCover uploads.
                Photo videoUri = resultPhotos.get(0);
                videoUrl = videoUri.path;
                selectedFile = new File(videoUrl);
                playCoverVideo(videoUrl);
                binding.submitBtn.setBackgroundResource(R.drawable.zentetec_bg_add_recorder_btn);// 可提交状态
                binding.submitBtn.setTextColor(getResources().getColor(com.zy.pelsatec.feature.dynamic.R.color.btn_txt));
                binding.submitBtn.setEnabled(true);

            }

        });
    }

    /**
     * 上传封面视频
     */
    public void publishCover() {
        if (uploading) {
            ToastUtils.showShort("正在上传封面视频，请耐心等待");
            return;
        }
        if (selectedFile == null || !selectedFile.exists()) {
            ToastUtils.showShort("视频不存在，请重新选择");
            return;
        }

        showLoading("发布中");
        uploading = true;
        // Compresses when the file exceeds 50 * 1024 * 1024 = 52,428,800 bytes or a frame is both
        // wider and taller than 360 pixels: 1280x720 is compressed even if small, while 640x360
        // under the size limit uploads as is.
        if (selectedFile.length() > 50 * 1024 * 1024 || (DensityUtils.extractFrame(selectedFile.getAbsolutePath()).width > 360 && DensityUtils.extractFrame(selectedFile.getAbsolutePath()).height > 360)) {
            MineLogger.logInfo("视频过大需要压缩");
            compressVideo(selectedFile);
        } else {
            presenter.uploadCoverVideo(this, selectedFile);
        }
    }

    public final void compressVideo(File file) {

        // Only the single-file callback uploads; failure clears loading and the uploading flag so
        // the user can submit again.
        ImageCompressUtils.compressVideo(file, new ImageCompressUtils.CompressCallback() {
            @Override
            public void onFileCompressed(File compressedFile) {
                presenter.uploadCoverVideo(CoverVideoActivity.this, compressedFile);
            }

            @Override
            public void onListCompressed(List<File> compressedFiles) {
                // 批量压缩不处理
            }

            @Override
            public void onCompressFailed() {
                hideLoading();
                uploading = false;
            }
        });
    }

    @Override
    public void onCoverVideoSaveError(String errorMessage) {
        uploading = false;
        hideLoading();
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void showCoverVideo(UserProfileInfoResponse.UserBaseBean.CoverVideo videoVO) {
        hideLoading();
        ToastUtils.showShort("提交成功");
        // The returned record replaces coverVideo and the page closes at once, reporting the
        // change.
        coverVideo = videoVO;
        coverChanged = true;
        uploading = false;
        finishWithResult();
    }

    @Override
    public void showUserProfile(UserProfileInfoResponse userProfileInfoResponse) {

        // The profile's video replaces the intent's one; status 0 shows a popup that back and
        // outside taps cannot dismiss, and its button finishes via closePage, which sets no
        // result.
        coverVideo = userProfileInfoResponse.getUserBase().getUserCoverVideo();
        if (coverVideo != null && coverVideo.getStatus() == 0) {
            BaseXpopup baseXpopup = new BaseXpopup(this);
            baseXpopup.setTitle("温馨提示");
            baseXpopup.setContent("您的封面视频正在审核中，请耐心等待~");
            baseXpopup.setConfirmText("我知道了");
            baseXpopup.setOnBtnClickListener(() -> closePage());
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(baseXpopup)
                    .show();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 设计稿的尺寸
     */
    @Override
    public float getSizeInDp() {
        return 759f;
    }

}
