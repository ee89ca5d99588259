/*
 * Centre popup that plays an entrance for a CloseLevelUp payload. It loads the button image, plays
 * an effect in animView, slides and fades in the top, bottom and button images, and spins the
 * background without end. The four animators are kept in fields so dismiss can stop them. Tapping
 * the button opens the payload's redirect page and closes the popup.
 */
package com.zy.pelsatec.dialogs

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import app.video.AnimPlayerManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.message.CloseLevelUp
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.DialogLoverOpenBinding
import com.zy.gamlib.dialogs.BaseCenterPopWindow
import com.zy.gamlib.web.TranslucentWebActivity

class LoverOpenDialog(context: Context) :
    BaseCenterPopWindow<DialogLoverOpenBinding, String>(context) {
    var data: CloseLevelUp? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lover_open
    }


    private var bgAnimator: ObjectAnimator? = null
    private var bottomAnimator: ObjectAnimator? = null
    private var btnAnimator: ObjectAnimator? = null
    private var topAnimator: ObjectAnimator? = null
    /**
     * Every animator is cancelled before the parent dismiss. The background animator repeats
     * without end and would otherwise keep running, and nulling the fields makes a repeated
     * dismiss skip them.
     */
    override fun dismiss() {

        bgAnimator?.cancel()
        bgAnimator = null

        bottomAnimator?.cancel()
        bottomAnimator = null

        btnAnimator?.cancel()
        btnAnimator = null

        topAnimator?.cancel()
        topAnimator = null
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Nothing is shown or wired when data is null, so data must be set before onCreate.
        data?.let {
            GlideEngine.loadOriginImage(dataBinding.ivBtn, it.btnUrl)
            dataBinding.ivBtn.setOnClickListener { v ->
                TranslucentWebActivity.start(context, it.redirectUrl, "")
                dismiss()
            }
            dataBinding.animView.setLoop(100)
            AnimPlayerManager.getInstance().play(
                dataBinding.animView,
                it.md5Key,
                it.mainUrl
            )
            //头部动画
            val kf0 = PropertyValuesHolder.ofFloat(
                "translationY", 0f,
                ConvertUtils.dp2px(100f).toFloat()
            )
            val ka0 = PropertyValuesHolder.ofFloat(
                "alpha",
                0f, 1f
            )
            // The top image moves 100dp down from its layout position while fading from
            // transparent to opaque over 1.5 s.
            topAnimator = ObjectAnimator.ofPropertyValuesHolder(
                dataBinding.ivTop,
                kf0, ka0
            )
            topAnimator?.setDuration(1500)
            topAnimator?.start()


            val kf1 = PropertyValuesHolder.ofFloat(
                "translationY", 0f,
                -ConvertUtils.dp2px(118f).toFloat()
            )
            val ka1 = PropertyValuesHolder.ofFloat(
                "alpha",
                0f, 1f
            )
            // The bottom image rises 118dp in the same 1.5 s, so top and bottom finish together.
            bottomAnimator = ObjectAnimator.ofPropertyValuesHolder(
                dataBinding.ivBottom,
                kf1, ka1
            )
            bottomAnimator?.setDuration(1500)
            bottomAnimator?.start()
            val btnY = PropertyValuesHolder.ofFloat(
                "translationY",
                0f, -ConvertUtils.dp2px(66f).toFloat()
            )
            val btnA = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            // The button rises 66dp over 1.6 s and ends 100 ms after the other two.
            btnAnimator = ObjectAnimator.ofPropertyValuesHolder(
                dataBinding.ivBtn,
                btnY, btnA
            )
            btnAnimator?.setDuration(1600)
            btnAnimator?.start()
            //背景
            val f = PropertyValuesHolder.ofFloat("rotation", 0f, 360f)
            // The background turns once every 10 s and restarts from 0 each cycle until dismiss
            // cancels it.
            bgAnimator = ObjectAnimator.ofPropertyValuesHolder(dataBinding.ivBg, f)
            bgAnimator?.setDuration(10000)
            bgAnimator?.repeatCount = ObjectAnimator.INFINITE
            bgAnimator?.repeatMode = ObjectAnimator.RESTART
            bgAnimator?.start()

            dataBinding.ivBtn.setOnClickListener { v ->
                TranslucentWebActivity.start(context, it.redirectUrl, "")
                dismiss()
            }
        }
    }

    /**
     * Lets the popup be as wide as the screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }
}
