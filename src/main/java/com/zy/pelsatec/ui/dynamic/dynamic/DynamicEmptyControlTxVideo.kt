/*
 * A video card player that builds its cloud video view only when playback starts, and destroys
 * that view after the base stop-and-clear. The added flag keeps repeated starts from stacking
 * views, and removal resets it so the next start builds a fresh view.
 */
package com.zy.pelsatec.ui.dynamic.dynamic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView

/**
 * 动态播放卡片
 *
 */
class DynamicEmptyControlTxVideo : EmptyControlTxVideo {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun startPlayback(playUrl: String?) {
        addVideoView()
        super.startPlayback(playUrl)
    }

    override fun stopAndClear() {
        super.stopAndClear()
        removeVideoView()
    }

    override fun initView() {
        //do nothing
    }

    override fun inflateVideoView() {
        //do nothing
    }

    var added = false
    fun addVideoView() {
        if (added) {
            return
        }
        val param = FrameLayout.LayoutParams(-1, -1)
        videoView = MyTXCloudVideoView(context)
        binding.run {
            // Index 0 places the video behind the container's other children, and the -1 sizes
            // make it match the parent.
            surfaceContainer.addView(videoView, 0, param)
        }
        // Base setup runs here, once videoView exists, instead of at construction.
        super.initView()
        setMute(true)
        added = true
    }

    fun removeVideoView() {
        videoView?.run {
            onDestroy()
            removeAllViews()
            binding.run {
                surfaceContainer.removeView(videoView)
            }
            videoView = null
            added = false
            LogUtils.e("removeTxCloudVideoView0")
        }
    }
}
