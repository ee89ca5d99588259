/*
 * Creates the video view only when playback starts and tears it down when playback stops. playUrl
 * adds the view before the parent plays, and stopPlayback removes it after the parent stops.
 * isVideoAdded keeps addVideoView from adding a second view until removeVideoView or setAdded
 * resets it.
 */
package com.zy.pelsatec.feature.dynamic.dynamic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView
import dorlatra.DorlaTra

class DynamicEmptyControlTxVideo : EmptyControlTxVideo {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    private var isVideoAdded = false

    override fun initPlayer() {
        // 初始化逻辑由外部控制
    }

    override fun inflateVideoView() {
        // 不在初始化时inflate，由外部控制
    }


    override fun playUrl(url: String) {
        // 播放前先添加视频视图
        addVideoView()
        super.playUrl(url)
    }

    override fun stopPlayback() {
        super.stopPlayback()
        removeVideoView()
    }

    /**
     * Inserts the new view at index 0 so it sits beneath the container's other children. It then
     * runs the parent's player setup and starts muted.
     */
    fun addVideoView() {
        if (isVideoAdded) {
            return
        }
        val textureParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        )
        videoView = MyTXCloudVideoView(context)
        binding.surfaceContainer.addView(
            videoView,
            0,
            textureParams
        )
        super.initPlayer()
        setMute(true)
        isVideoAdded = true
    }

    /**
     * This does nothing when no view exists.
     */
    fun removeVideoView() {
        videoView?.let {
            it.onDestroy()
            it.removeAllViews()
            binding.surfaceContainer.removeView(it)
            videoView = null
            isVideoAdded = false
            DorlaTra.logDebug("removeTxCloudVideoView0")
        }
    }

    fun setAdded(videoAdded: Boolean) {
        isVideoAdded = videoAdded
    }
}
