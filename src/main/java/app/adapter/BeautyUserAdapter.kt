/*
 * Binds user entries into list rows, each showing either a looping cover video or a static head
 * image, plus name, per-minute price and an online status badge. Playback is driven by an
 * AutoPlayManager that initPreload creates and ties to the list's scroll events. resumeVideo,
 * pauseVideo and attachRecyclerView dereference it with !!, so initPreload must run first.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import autoplay.AutoPlayManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo
import com.zy.pelsatec.feature.home.R
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.widgets.RadiusTextView
import com.chad.library.adapter.base.module.LoadMoreModule
import app.log.home.Logger2

/**
 * Beauty user adapter.
 */
class BeautyUserAdapter : BaseQuickAdapter<UserBasesBean, VideoPlayerViewHolder>(R.layout.item_home_beaty_user),
    LoadMoreModule {
    private var preloader: AutoPlayManager? = null
    /**
     * Cleared whenever scrolling stops; when non-null, resume and pause act on it instead of the
     * preloader.
     */
    private var currentVideoView: EmptyControlTxVideo? = null

    init {
        // Taps on ivVideo go to the adapter's item-child click listener rather than the row click.
        addChildClickViewIds(R.id.ivVideo)
    }

    override fun convert(baseViewHolder: VideoPlayerViewHolder, item: UserBasesBean) {
        // The video layout is used only when a cover video with a non-empty URL exists; every
        // other entry falls back to the head image.
        if (item?.userCoverVideo != null && !TextUtils.isEmpty(item?.userCoverVideo?.videoUrl)) {
            val videoUrl = item.userCoverVideo?.videoUrl
            baseViewHolder.setGone(R.id.video_player, false)
            baseViewHolder.setGone(R.id.iv_head, true)

            baseViewHolder.setVideoUrl(videoUrl!!)

            val componentVideoPlayer = baseViewHolder.getView<EmptyControlTxVideo>(R.id.video_player)
            // A recycled holder may still hold a player for another row's URL; stopping it and
            // showing the cover keeps that old video out of this row.
            if (!componentVideoPlayer.isCurrentUrl(videoUrl)) {
                componentVideoPlayer.stopPlayback()
                componentVideoPlayer.showCoverImage()
            }
            componentVideoPlayer.canClickStop = false
            componentVideoPlayer.setIfCurrentIsFullscreen(false)
            componentVideoPlayer.setLooping(true)
            // A non-man current user gets the man placeholder and a man user gets the women one;
            // the cover itself comes from getDisplayImageUrl.
            if (!UserInfo.getInstance().isMan) {
                componentVideoPlayer.setCoverImage(
                    getDisplayImageUrl(item),
                    com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_man
                )
            } else {
                componentVideoPlayer.setCoverImage(
                    getDisplayImageUrl(item),
                    com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_women
                )
            }
            // Forwards video taps to the row so the normal item click still fires.
            componentVideoPlayer.setVideoClickListener { baseViewHolder.itemView.performClick() }

        } else {
            // Without a usable video URL the player is hidden and the head image is shown instead.
            baseViewHolder.setGone(R.id.video_player, true)
            baseViewHolder.setGone(R.id.iv_head, false)
            GlideImageLoader.loadWithSkipCache(
                baseViewHolder.itemView, item.headImgUrl,
                baseViewHolder.getView(R.id.iv_head), dpToPx(10), true
            )
        }
        baseViewHolder.setText(R.id.tvName, item.nickName)
        baseViewHolder.setText(R.id.tvPrice, "${item.videoCost}钻石/分钟")
        val rtvOnline = baseViewHolder.getView<RadiusTextView>(R.id.ivOnline)
        // Only 0, 1 and 2 are handled; any other value leaves the label, badge colour, price
        // visibility and ivVideo icon as the recycled row last had them.
        when (item.online) {
            // Offline: grey badge, price hidden and the chat icon on ivVideo.
            0 -> {
                baseViewHolder.setText(R.id.tvOnline, "离线")
                rtvOnline.setBackgroundColor(Color.parseColor("#EAEAEA"))
                baseViewHolder.setGone(R.id.tvPrice, true)
                baseViewHolder.setImageResource(R.id.ivVideo, R.mipmap.zentetec_ic_home_beauty_chat)
            }

            // Online and busy (2) both show the price and the video icon, differing only in label
            // and badge colour.
            1 -> {
                baseViewHolder.setText(R.id.tvOnline, "在线")
                rtvOnline.setBackgroundColor(Color.parseColor("#2EE3A0"))
                baseViewHolder.setGone(R.id.tvPrice, false)
                baseViewHolder.setImageResource(R.id.ivVideo, R.mipmap.zentetec_ic_home_beauty_video)
            }

            2 -> {
                baseViewHolder.setText(R.id.tvOnline, "忙碌")
                rtvOnline.setBackgroundColor(Color.parseColor("#FB3E41"))
                baseViewHolder.setGone(R.id.tvPrice, false)
                baseViewHolder.setImageResource(R.id.ivVideo, R.mipmap.zentetec_ic_home_beauty_video)
            }
        }
    }

    /**
     * Example: an empty headImgUrl with coverUrl "c.jpg" returns "c.jpg"; an empty headImgUrl with
     * no cover video returns an empty string.
     */
    fun getDisplayImageUrl(userBaseInfoBean: UserBasesBean): String {
        //优先返回头像地址 如果头像为空 则返回封面 如果封面为空 则返回头像为空的结果
        if (!TextUtils.isEmpty(userBaseInfoBean.headImgUrl)) {
            return userBaseInfoBean.headImgUrl
        }
        if (userBaseInfoBean.userCoverVideo == null) {
            return ""
        }
        if (!TextUtils.isEmpty(userBaseInfoBean.userCoverVideo!!.coverUrl)) {
            return userBaseInfoBean.userCoverVideo!!.coverUrl
        }
        return userBaseInfoBean.headImgUrl
    }


    /**
     * 初始化预加载
     * @param recyclerView
     */
    fun initPreload(recyclerView: RecyclerView) {
        // Each call builds a new manager and registers one more scroll listener on the given list.
        this.preloader = AutoPlayManager(60, AutoPlayManager.defaultPriority)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling settles, the tracked view is dropped and the preloader checks the
                // list again, so playback follows the final position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger2.logDebug("滑动停止开始播放===============")
                    currentVideoView = null
                    preloader!!.scheduleCheck(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll step, not just when the list comes to rest.
                preloader!!.releaseIfHidden() //滑动时候
            }
        })
    }

    /**
     * 恢复重新播放
     */
    fun resumeVideo() {
        if (null != currentVideoView) {
            currentVideoView!!.replay()
        } else {
            preloader!!.resumeCurrent()
        }
    }

    /**
     * 暂停播放
     */
    fun pauseVideo() {
        if (null != currentVideoView) {
            currentVideoView!!.pauseVideo()
        } else {
            preloader!!.pauseCurrent()
        }
    }

    /**
     * Starts playback through the preloader with a null second argument.
     */
    fun attachRecyclerView(recycler: RecyclerView) {
        preloader!!.playFirstVideo(recycler, null)
    }
}
