/*
 * Shows received gift effects in a chat view. Each incoming gift is sorted by the suffix of its
 * animation URL. Effect gifts are queued in a presenter that drives both an MP4 AnimView and an
 * SVGA player. Other gifts only go to a bullet track, and only in group mode. When either player
 * finishes, its callback takes the presenter's top queued gift, passes it to playEffectAnim and
 * then calls reset. Detaching or stopAndClearAnimations clears the presenter's queue, and
 * resumeReceiveAnimations calls resume on the presenter and the bullet track.
 */
package com.tencent.qcloud.tim.uikit.modules.family

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qcloud.tim.uikit.databinding.ChatFamilyGiftPlayBinding
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType

class FamilyGiftPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = FamilyGiftPlayView::class.java.simpleName

    lateinit var binding: ChatFamilyGiftPlayBinding
    private var groupId: String? = null
    private var mPresenter: FamilyGiftPresenter? = null
    var isGroup = false
    /**
     * The presenter callback set in initPresenter invokes this, so setDownloadListener must run
     * before the presenter reports anything, or the lateinit access throws.
     */
    private lateinit var downloadListener: (FamilyGiftModel, String) -> Unit

    /**
     * The order matters: binding is inflated first because initAnimView, initPresenter and
     * initSvga all read it.
     */
    init {
        init()
        initAnimView()
        initPresenter()
        initSvga()
    }

    private fun init() {
        binding = ChatFamilyGiftPlayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getAnimView(): AnimView = binding.animView
    fun getSvgePlayer(): SVGAImageView = binding.svgaPlayer

    fun setGroupId(groupId: String) {
        this.groupId = groupId
        // The presenter is created during init, so the id reaches it as soon as this is called.
        mPresenter?.setGroupId(groupId)
    }

    fun setDownloadListener(downloadListener: (FamilyGiftModel, String) -> Unit) {
        this.downloadListener = downloadListener
    }

    private fun initAnimView() {
        binding.animView.setScaleType(ScaleType.CENTER_CROP)
        binding.animView.supportMask(true, true)
        binding.animView.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                Log.d("VapAnimHelper", String.format("onFailed errorType=%s,errorMsg=%s", errorType, errorMsg))
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoStart() {
            }

            override fun onVideoComplete() {
            }

            override fun onVideoDestroy() {
                // Play the next queued gift once the current one is finished
                mPresenter?.let { presenter ->
                    presenter.getTopGift()?.let { model ->
                        presenter.playEffectAnim(model)
                    }
                    // reset runs after the next gift is started, and it also runs when getTopGift
                    // returns null.
                    presenter.reset()
                }
            }

            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                return true
            }
        })
    }

    private fun initPresenter() {
        mPresenter = FamilyGiftPresenter()
        mPresenter?.bindView(getAnimView(), getSvgePlayer())
        // The lambda reads downloadListener when it is called, not now, so a listener set after
        // construction is still used.
        mPresenter?.setListener { model, groupId -> downloadListener.invoke(model, groupId) }
    }

    /**
     * 展示带有动画的Effects
     *
     * @param giftModel 礼物模型
     */
    private fun showEffectsGift(giftModel: FamilyGiftModel) {
        // A null type becomes empty, so that gift takes the addGift branch below.
        val giftType: String = giftModel.giftType ?: ""
        if (TextUtils.isEmpty(giftModel.animationUrl)) {
            return
        }
        // A gift with effectType 7 is first removed from the presenter and then added again by the
        // branch below.
        if (giftModel.effectType == 7) {
            mPresenter?.removeElement(giftModel)
        }
        //            如果是互动礼物，则直接从头开始播放
        if (giftType == "GIFT_INTERACT_EFFECT") {
            mPresenter?.addGiftToFirst(giftModel)
        } else {
            mPresenter?.addGift(giftModel)
        }
        // Bullets are shown only in group mode, and a null userId counts as someone else's gift.
        if (isGroup) {
            val userId = giftModel.extInfo?.userId
            if (userId != null && userId == TUILogin.getUserId()) {
                binding.giftBulletGroup.addMyselfGift(giftModel)
            } else {
                binding.giftBulletGroup.addGift(giftModel)
            }
        }

    }

    /**
     * 展示普通礼物
     *
     * @param giftModel 普通礼物
     */
    private fun showNormalGift(giftModel: FamilyGiftModel) {
        // Outside group mode, normal gifts are dropped.
        if (isGroup) {
            showGiftBullet(giftModel)
        }
    }

    /**
     * 展示礼物跑道方法
     *
     * @param giftModel 礼物
     */
    private fun showGiftBullet(giftModel: FamilyGiftModel) {
        if (!isGroup) {
            return
        }
        if (TextUtils.isEmpty(giftModel.imageUrl)) {
            return
        }
        if (giftModel.extInfo.userId == TUILogin.getUserId()) {
            binding.giftBulletGroup.addMyselfGift(giftModel)
        } else {
            binding.giftBulletGroup.addGift(giftModel)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mPresenter?.clearAll()
    }

    fun play(youGetGift: FamilyGiftModel) {
        // Any current playback is stopped first, because this plays the gift directly instead of
        // putting it in the queue.
        if (binding.animView.isRunning()) {
            binding.animView.stopPlay()
        }
        if (binding.svgaPlayer.isAnimating) {
            binding.svgaPlayer.stopAnimation(true)
        }
        mPresenter?.playEffectAnim(youGetGift)
    }

    fun receiveGift(giftModel: FamilyGiftModel?) {
        if (giftModel == null) {
            return
        }
        val animationUrl = giftModel.animationUrl

        // The suffix check is case-sensitive. For example, "a.svga" and "a.mp4" take the effect
        // path, while "a.MP4" or "a.png" take the normal path.
        if (animationUrl.endsWith(".svga")) {
            showEffectsGift(giftModel)
        } else if (animationUrl.endsWith(".mp4")) {
            showEffectsGift(giftModel)
        } else {
            showNormalGift(giftModel)
        }
    }

    fun resumeReceiveAnimations() {
        mPresenter?.resume()
        binding.giftBulletGroup.resume()
    }

    /**
     * The presenter is paused before the players stop and the queue is cleared. Calling
     * resumeReceiveAnimations later undoes the pauses, but the gifts that were cleared are not
     * restored.
     */
    fun stopAndClearAnimations() {
        mPresenter?.pause()
        binding.animView.stopPlay()
        binding.svgaPlayer.stopAnimation(true)
        mPresenter?.clearAll()
        binding.giftBulletGroup.pause()
    }

    private fun initSvga() {
        getSvgePlayer().setCallback(object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {
            }

            override fun onPause() {
                Log.d(TAG, "onPause: initSvage")
            }

            override fun onRepeat() {
            }

            override fun onFinished() {
                // Play the next queued gift once the current one is finished
                mPresenter?.let { presenter ->
                    presenter.getTopGift()?.let { model ->
                        presenter.playEffectAnim(model)
                    }
                    presenter.reset()
                }
            }

        })
    }

    /**
     * Unlike showEffectsGift, this puts the gift at the front of the queue without any bullet or
     * URL check.
     */
    fun addToFirst(giftModel: FamilyGiftModel) {
        mPresenter?.addGiftToFirst(giftModel)
    }
}
