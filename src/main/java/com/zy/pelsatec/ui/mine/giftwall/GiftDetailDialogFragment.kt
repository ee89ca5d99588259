/*
 * Shows one gift's details in a full-screen dialog. initViews reads the arguments, wires the click
 * and playback listeners, observes the view model and requests the detail. bindGiftDetail then
 * fills the image, name, value and description, and stores the effect URL. The play button picks
 * the MP4 player or the SVGA view by the URL suffix, and finish callbacks hide them again.
 * Dismissing stops both players, and onStart runs a one-time 3D flip on the card.
 */
package com.zy.pelsatec.ui.mine.giftwall

import android.content.DialogInterface
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import animation.Rotate3dAnimation
import app.log.MineLogger
import com.opensource.svgaplayer.SVGACallback
import com.tencent.liteav.login.UserInfo
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.DialogGiftDetailBinding
import com.zy.pelsatec.model.responseBean.GiftWallDetailResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.utils.SvgaUtils
import app.video.AnimPlayerManager
class GiftDetailDialogFragment : BaseDialogFragment<DialogGiftDetailBinding>() {

    companion object {
        val TAG = GiftDetailDialogFragment::class.java.simpleName

        /**
         * The Bundle keys written here must match the keys initViews reads back, or those fields
         * silently fall back to 0 or an empty string.
         */
        fun newInstance(
            giftId: Int,
            buttonType: Int,
            scene: String,
            lightState: Int,
            userId: String
        ): GiftDetailDialogFragment {
            val args = Bundle()
            args.putInt("giftId", giftId)
            args.putString("scene", scene)
            args.putInt("buttonType", buttonType)
            args.putInt("lightState", lightState)
            args.putString("userId", userId)
            val fragment = GiftDetailDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // 参数
    var giftId = 0
    var buttonType = 0
    var scene = ""
    var lightState = 0
    var userId = ""
    /**
     * bindGiftDetail fills effectUrl and md5Key from the response, and the ivPlay click handler
     * reads them to choose and start playback.
     */
    private var effectUrl = ""
    private var md5Key = ""

    private val viewModel by lazy {
        ViewModelProvider(this)[SuitGiftWallViewModel::class.java]
    }

    /**
     * onStart runs again each time the fragment restarts, so this flag limits the flip animation
     * to the first start of this instance.
     */
    private var needsEnterAnimation = true

    private lateinit var myBinding: DialogGiftDetailBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        myBinding = DialogGiftDetailBinding.inflate(inflater, container, false)
        // The same binding is also handed to the base class field dataBinding, so both references
        // point at one inflated layout.
        dataBinding = myBinding
        return myBinding.root
    }

    override fun initViews(view: View) {
        // 从参数中获取礼物ID,scene
        giftId = arguments?.getInt("giftId") ?: 0
        scene = arguments?.getString("scene") ?: ""
        buttonType = arguments?.getInt("buttonType") ?: 0
        lightState = arguments?.getInt("lightState") ?: 0
        userId = arguments?.getString("userId") ?: ""

        // 初始化视图
        val ivGift = view.findViewById<ImageView>(R.id.ivGift)!!
        val tvGiftName = view.findViewById<TextView>(R.id.tvGiftName)!!
        val tvGiftValue = view.findViewById<TextView>(R.id.tvGiftValue)!!
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)!!
        val tvButton = view.findViewById<ImageView>(R.id.tvButtons)!!

        // 点击内容区域关闭对话框
        myBinding.clGiftDetail.setOnThrottleClickListener {
            dismiss()
        }

        // 按钮点击事件，关闭对话框
        tvButton.setOnThrottleClickListener {
            dismiss()
        }

        myBinding.ivPlay.setOnThrottleClickListener {
            // The suffix check is exact and case-sensitive, so a URL ending in ".MP4" or carrying
            // a query string matches neither branch and nothing plays.
            if (effectUrl.endsWith(".mp4")) {
                // md5Key is passed along with the URL so the player can identify the video file.
                AnimPlayerManager.getInstance().play(myBinding.animView, md5Key, effectUrl)
                myBinding.animView.setVisible()
                MineLogger.log("GiftDetailDialogFragmentTag", "is mp4")
            } else if (effectUrl.endsWith(".svga")) {
                SvgaUtils.playSvgaFromUrl(effectUrl, myBinding.svg)
                myBinding.svg.setVisible()
                MineLogger.log("GiftDetailDialogFragmentTag", "is svga")
            }
        }

        // Failure, completion and destruction of the MP4 playback each hide animView through
        // handler, so the view never stays visible after playback ends.
        myBinding.animView.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                // 失败
                handler.post { myBinding.animView.setGone() }
            }

            override fun onVideoComplete() {
                // 完成
                handler.post { myBinding.animView.setGone() }
            }

            override fun onVideoDestroy() {
                // 销毁
                handler.post { myBinding.animView.setGone() }
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                // 回调开始播放动画的帧下标
            }

            override fun onVideoStart() {

            }
        })

        // Tapping the animation while it plays stops it early and hides it right away.
        myBinding.animView.setOnThrottleClickListener {
            AnimPlayerManager.getInstance().stop(myBinding.animView)
            myBinding.animView.setGone()
        }


        // The SVGA view is hidden on both finish and pause, and is left visible on repeat or step.
        myBinding.svg.setCallback(object : SVGACallback {
            override fun onFinished() {
                myBinding.svg.setGone()
            }

            override fun onPause() {
                myBinding.svg.setGone()
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        })

        myBinding.svg.setOnThrottleClickListener {
            myBinding.svg.stopAnimation()
            myBinding.svg.setGone()
        }

        // 监听数据
        viewModel.giftDetailLiveData.observe(this) { detailBean ->
            bindGiftDetail(ivGift, tvGiftName, tvGiftValue, tvDescription, detailBean)
        }

        // 请求数据
        viewModel.requestGiftDetail(giftId, scene)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stopping both players here keeps an effect from running on after the dialog closes.
        super.onDismiss(dialog)
        // 关闭动画
        myBinding.svg.stopAnimation()
        AnimPlayerManager.getInstance().stop(myBinding.animView)
    }

    private fun bindGiftDetail(
        ivGift: ImageView,
        tvGiftName: TextView,
        tvGiftValue: TextView,
        tvDescription: TextView,
        detailBean: GiftWallDetailResponse
    ) {
        // A null giftWallDetail leaves all views unchanged and does not set effectUrl.
        detailBean.giftWallDetail?.let { giftDetail ->
            // 礼物图标
            GlideKtxUtils.loadImage(this, giftDetail.staticImgUrl ?: "", ivGift)
            // Only lightState 0 draws the icon in grayscale (saturation 0); any other value
            // removes the filter and shows full color.
            if (lightState == 0) {
                var colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0f) //设置饱和度为0
                ivGift.colorFilter = ColorMatrixColorFilter(colorMatrix)
            } else {
                ivGift.clearColorFilter()
            }
            tvGiftName.text = giftDetail.title ?: ""
            tvGiftValue.text = giftDetail.diamond?.toString() ?: ""
            tvDescription.text = giftDetail.source ?: ""
            effectUrl = giftDetail.effectUrl ?: ""
            md5Key = giftDetail.md5Key ?: ""

            // The play button is shown only when lightState is exactly 1, an effect URL exists,
            // and userId equals the logged-in user's id. Otherwise its visibility is left as it
            // was.
            if (lightState == 1) {
                if (effectUrl.isNotEmpty()) {
                    if (userId == UserInfo.getInstance().userId) {
                        myBinding.ivPlay.setVisible()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val cardLayout = myBinding.clGiftDetail

        if (needsEnterAnimation) {
            needsEnterAnimation = false
            // 在下一帧添加动画
            cardLayout.post {
                startEnterAnimation(cardLayout)
            }
        }
    }

    override fun getAnimationRes(): Int {
        // Returns 0 in place of a window animation resource; the entry motion comes from
        // startEnterAnimation instead.
        return 0
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private fun startEnterAnimation(contentView: ConstraintLayout) {
        // 3D 翻转进入
        val rotation = Rotate3dAnimation(
            -180f,
            0f,
            contentView.width / 2f,
            contentView.height / 2f,
            600f,
            false
        )
        rotation.duration = 600L
        // fillAfter keeps the final 0-degree state, so the card stays face-on once the 600 ms flip
        // ends.
        rotation.fillAfter = true
        rotation.interpolator = AccelerateDecelerateInterpolator()
        contentView.startAnimation(rotation)
    }
}
