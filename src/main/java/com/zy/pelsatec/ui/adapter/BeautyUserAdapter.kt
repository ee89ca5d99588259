/*
 * Binds user cards that show either a looping cover video or a static head image, together with
 * name, per-minute price and online state. addScrollListener creates the VideoPlayHelper, which
 * plays the visible videos each time scrolling settles. stopPlayback and resumePlayback act on
 * videoView when it is set and otherwise hand off to the helper. bindRecyclerView, stopPlayback
 * and resumePlayback dereference playerHelper with !!, so addScrollListener must run first.
 */
package com.zy.pelsatec.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.liteav.login.UserInfo
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R
import com.pelsatec.base.dpToPx
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo
import com.zy.pelsatec.utils.ImageLoader2
import com.chad.library.adapter.base.module.LoadMoreModule
import video.VideoPlayHelper

class BeautyUserAdapter : BaseQuickAdapter<UserBasesBean, VideoPlayerViewHolder>(R.layout.item_home_beaty_user), LoadMoreModule {
    /** 视频控件 */
    var videoView: EmptyControlTxVideo? = null
    /**
     * Null until addScrollListener assigns it.
     */
    var playerHelper: VideoPlayHelper? = null

    init {
        // Taps on ivVideo reach the adapter's child click listener rather than the item click.
        addChildClickViewIds(R.id.ivVideo)
    }

    override fun convert(holder: VideoPlayerViewHolder, item: UserBasesBean) {
        if (item.userCoverVideo != null) {
            // A cover video object with an empty url falls back to the head image, the same as
            // having no video.
            if (item.userCoverVideo.videoUrl.isNullOrEmpty()) {
                holder.setGone(R.id.video_player, true)
                holder.setGone(R.id.iv_head, false)
                ImageLoader2.loadWithCacheSkip(holder.itemView, item.headImgUrl, holder.getView(R.id.iv_head), dpToPx(10), true)
            } else {
                holder.setGone(R.id.video_player, false)
                holder.setGone(R.id.iv_head, true)
                holder.setVideoUrl(item.userCoverVideo.videoUrl)
                val videoView: EmptyControlTxVideo = holder.getView(R.id.video_player)

                // The player is reset only when the recycled holder last showed a different url,
                // so rebinding the same item does not restart its video.
                if (!videoView.isCurrentUrl(item.userCoverVideo.videoUrl)) {
                    videoView.stopAndClear()
                    videoView.showCoverImage()
                }
                //视频无法暂停
                videoView.setCanClickStop(false)
                //全屏关闭
                videoView.setIfCurrentIsFullscreen(false)
                //循环播放
                videoView.setLooping(true)
                //封面图
                if (UserInfo.getInstance().isMan) {
                    // Male viewers get the women placeholder while the cover loads, and other
                    // viewers get the men placeholder.
                    videoView.setCoverImage(
                        getCoverUrl2(item), R.mipmap.zentetec_ic_new_person_loading_women
                    )
                } else {
                    videoView.setCoverImage(
                        getCoverUrl2(item), R.mipmap.zentetec_ic_new_person_loading_man
                    )
                }
                // Taps on the video are forwarded as a click on the whole card, so the card
                // responds as one target.
                videoView.setVideoClickListener {
                    holder.itemView.performClick()
                }
            }
        } else {
            holder.setGone(R.id.video_player, true)
            holder.setGone(R.id.iv_head, false)
            ImageLoader2.loadWithCacheSkip(holder.itemView, item.headImgUrl, holder.getView(R.id.iv_head), dpToPx(10), true)
        }
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvPrice, "${item.videoCost}钻石/分钟")
        val showFlag = holder.getView<RadiusTextView>(R.id.ivOnline)
        // An online value other than 0, 1 or 2 changes none of these views, so a recycled holder
        // keeps its previous status text, colour and icon.
        when (item.online) {
            0 -> {
                holder.setText(R.id.tvOnline, "离线")
                showFlag.setBackgroundColor(Color.parseColor("#EAEAEA"))
                // Offline users have their price hidden and show the chat icon instead of the
                // video icon.
                holder.setGone(R.id.tvPrice, true)
                holder.setImageResource(R.id.ivVideo, R.mipmap.zentetec_ic_home_beauty_chat)
            }

            1 -> {
                holder.setText(R.id.tvOnline, "在线")
                showFlag.setBackgroundColor(Color.parseColor("#2EE3A0"))
                holder.setGone(R.id.tvPrice, false)
                holder.setImageResource(R.id.ivVideo, R.mipmap.zentetec_ic_home_beauty_video)
            }

            2 -> {
                holder.setText(R.id.tvOnline, "忙碌")
                showFlag.setBackgroundColor(Color.parseColor("#FB3E41"))
                holder.setGone(R.id.tvPrice, false)
                holder.setImageResource(R.id.ivVideo, R.mipmap.zentetec_ic_home_beauty_video)
            }
        }

    }

    /**
     * Prefers the head image url, then the cover video's coverUrl. The last branch returns
     * headImgUrl, which the first check has already found empty.
     */
    private fun getCoverUrl2(userBaseInfoBean: UserBasesBean): String {
        if (!TextUtils.isEmpty(userBaseInfoBean.headImgUrl)) {
            return userBaseInfoBean.headImgUrl
        }

        return if (userBaseInfoBean.userCoverVideo == null) {
            ""
        } else if (!TextUtils.isEmpty(userBaseInfoBean.userCoverVideo.coverUrl)) {

            userBaseInfoBean.userCoverVideo.coverUrl
        } else {
            userBaseInfoBean.headImgUrl
        }
    }

    fun addScrollListener(recyclerView: RecyclerView) {
        playerHelper = VideoPlayHelper(60, VideoPlayHelper.DEFAULT_KEY)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Clearing videoView on idle makes later stopPlayback and resumePlayback calls go
                // to the helper, which then plays whatever is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.e("滑动停止开始播放===============")
                    videoView = null
                    playerHelper!!.playVisible(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll step is passed to the helper.
                playerHelper!!.onScrolled()
            }
        })
    }

    /**
     * Pauses the single tracked video if one is set, otherwise stops the helper's playback.
     */
    fun stopPlayback() {
        if (videoView != null) {
            videoView!!.pauseVideo()
        } else {
            playerHelper!!.stop()
        }
    }

    fun resumePlayback() {
        if (videoView != null) {
            videoView!!.restartVideo()
        } else {
            playerHelper!!.resume()
        }
    }

    /**
     * Throws if addScrollListener has not created playerHelper yet.
     */
    fun bindRecyclerView(recyclerView: RecyclerView?) {
        playerHelper!!.attach(recyclerView, null)
    }
}
