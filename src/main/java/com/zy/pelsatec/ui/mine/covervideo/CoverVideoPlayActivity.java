/*
 * Plays an example cover video muted and looping behind a preview image, inside a call-invitation
 * style layout. start packs type, video_url and image_url into the intent; onCreate reads them,
 * loads the preview, arranges the layout for the type and only then prepares the player, since
 * initPlayer needs videoUrl. The preview is hidden by the play button or by player event 2004.
 */
package com.zy.pelsatec.ui.mine.covervideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityCoverVideoPlayBinding;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.ClickDebounceListener;

import app.state.AppInfoHolder;

public class CoverVideoPlayActivity extends BaseActivity<ActivityCoverVideoPlayBinding,BasePresenter> {
    /**
     * Holds the binding inflated in createViewBinding; all view access except the two click
     * targets goes through it.
     */
    public ActivityCoverVideoPlayBinding binding3;

    /**
     * The value callers pass as type; it selects the receiver branch in updateCallState.
     */
    public static int typeSend = 1;              // 发送类型
    public String videoUrl;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ViewBinding createViewBinding() {
        binding3 = ActivityCoverVideoPlayBinding.inflate(getLayoutInflater());
        return binding3;
    }
    @Override
    public void beforeCreate() {
    }

    /**
     * 初始化界面
     */
    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initClickListeners();
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("video_url");
        String imageUrl = intent.getStringExtra("image_url");
        // A missing type defaults to 0, which matches no case in updateCallState and leaves the
        // layout as inflated.
        int type = intent.getIntExtra("type", 0);

        GlideImageLoader.loadRounded(this, imageUrl, binding3.previewIv, 0);
        updateCallState(type);
        initPlayer();
        String url1 = "https://cdn.example/appRec/w_fc_1.webp";
        GlideImageLoader.loadRounded(this, url1, binding3.eg1Iv, 10);

        // The %s is filled with the app's coin name to form the per-minute price text.
        binding3.callCostTv.setText(String.format("视频通话 50%s/分钟", AppInfoHolder.getCoinName()));
    }

    public void initPlayer() {
        // With no url the player stays unprepared and only the preview image shows.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        binding3.playVideoview.setIfCurrentIsFullscreen(false);
        binding3.playVideoview.setLooping(true);
        binding3.playVideoview.prepareVideoMuted(videoUrl, true, "");
        binding3.playVideoview.setTXStateUiListener(CoverVideoPlayActivity.this::onPlayerEvent);
        // Playback starts right away, unlike the cover page, which pauses after preparing.
        binding3.playVideoview.replay();
    }

    public void updateCallState(int type) {
        // Type 1 hides the second hang-up group; type 2 shows it and hides the first hang-up,
        // dialing, no-face and money views.
        switch (type) {
            case 1: // 接收方 收到视频通话邀请
                binding3.sendMan.setText("发来视频通话邀请...");
                binding3.eg2Iv.setVisibility(View.GONE);
                binding3.handUpIv2.setVisibility(View.GONE);
                binding3.handUpTv2.setVisibility(View.GONE);
                break;
            case 2: // 发起方 等待接受视频请求
                binding3.sendMan.setText("正在等待对方接受邀请...");
                binding3.eg2Iv.setVisibility(View.VISIBLE);
                binding3.handUpIv2.setVisibility(View.VISIBLE);
                binding3.handUpTv2.setVisibility(View.VISIBLE);

                binding3.handUpIv1.setVisibility(View.GONE);
                binding3.handUpTv1.setVisibility(View.GONE);
                binding3.dialingIv.setVisibility(View.GONE);
                binding3.dialingTv.setVisibility(View.GONE);
                binding3.noFaceIv.setVisibility(View.GONE);
                binding3.noFaceTv.setVisibility(View.GONE);
                binding3.llMoney.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public final void initClickListeners() {
        // Both clicks go through ClickDebounceListener; back closes the page and play hides the
        // preview and play icon.
        findViewById(R.id.back_btn).setOnClickListener(new ClickDebounceListener(this::onBackClick));
        findViewById(R.id.play_iv).setOnClickListener(new ClickDebounceListener(this::onPlayClick));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void finishPage() {
        finish();
    }

    public void hidePreview() {
        binding3.previewIv.setVisibility(View.GONE);
        binding3.playIv.setVisibility(View.GONE);
    }

    private void onPlayerEvent(int event) {
        // Only code 2004 hides the preview image; the play icon stays until tapped, and other
        // codes are ignored.
        if (event == 2004) { // 收到播放器事件 2004 时隐藏预览图
            binding3.previewIv.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v) {
        finishPage();
    }

    private void onPlayClick(View v) {
        hidePreview();
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void start(Context context, int type, String url, String coverImage) {
        Intent intent = new Intent(context, CoverVideoPlayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("video_url", url);
        intent.putExtra("image_url", coverImage);
        context.startActivity(intent);

    }
}
