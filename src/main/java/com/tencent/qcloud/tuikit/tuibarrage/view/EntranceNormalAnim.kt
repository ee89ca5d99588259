/*
 * Plays one entrance banner for a user who has joined, as an EffectTask. doTask checks that the
 * view binding is still reachable; setup fills the banner from the string map in mode.extInfo and
 * picks either a fan-club look or a plain level look; loadAnimation then slides the banner in. The
 * slide runs through animator and main-looper Handler callbacks: 700 ms in from the right, a 3000
 * ms hold, then 400 ms out to the left, after which unLockBlock is called. If the binding is gone
 * or the owner is stale, unLockBlock is called at once. Fan-look images load asynchronously
 * through Glide and resize their views whenever they arrive, independently of the slide timing.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.qcloud.tuicore.util.TUIImageLoader
import com.tencent.qcloud.tuicore.util.TextViewUtils
import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarrageUserNormalEnterBinding
import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView
import com.zy.gamlib.base.BaseApplication
import app.task.EffectTask
import com.youth.banner.util.BannerUtils
import java.lang.ref.WeakReference

class EntranceNormalAnim(
    val lifecycleOwner: LifecycleOwner,
    val binding: TuibarrageUserNormalEnterBinding,
    val level: Int, val mode: TUIBarrageModel
) : EffectTask() {
    private val viewRef: WeakReference<TuibarrageUserNormalEnterBinding> = WeakReference(binding)

    //dp转px
    private fun dipToPx(dip: Float): Float {
        // Converts dp to px with the application's display density and adds 0.5 so that a later
        // toInt() rounds instead of truncating; for example, at density 2.75, 10 dp gives 27.5 +
        // 0.5 = 28.0, which becomes 28.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip,
            BaseApplication.getInstance().resources.displayMetrics
        ) + 0.5f
    }

    /// 从右边进入
    private fun enterFromRight(view: View) {
        // Moves the view one screen width to the right before making it visible, so it never
        // flashes at its resting position before the slide starts.
        view.translationX = ScreenUtils.getScreenWidth().toFloat()
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(
            view, "translationX",
            ScreenUtils.getScreenWidth().toFloat(), 0f
        )
        animator.duration = 700
        animator.start()
        // Adding the listener after start() still catches the end, because the 700 ms animation
        // finishes on a later frame.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Holds the banner on screen for 3000 ms after it has settled, then starts the
                // exit.
                Handler(Looper.getMainLooper()).postDelayed({
                    exitToLeft(view)
                }, 3000)
            }
        })
    }

    private fun exitToLeft(view: View) {
        // Slides from the resting position to minus the view's own width, which moves it just far
        // enough to leave the left edge.
        val animator = ObjectAnimator.ofFloat(
            view, "translationX",
            0f, -view.width.toFloat()
        )
        animator.duration = 400
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The banner is gone at this point, so the task releases its block here at the end
                // of the exit slide.
                unLockBlock()
                // Parks the view off-screen on the right again, ready for the next enter, which
                // starts from the same offset.
                view.translationX = ScreenUtils.getScreenWidth().toFloat()
            }
        })
        animator.start()
    }

    private fun loadAnimation() {
        // The root is shown first, because the animated layout lives inside it and would stay
        // hidden otherwise.
        binding.root.visibility = View.VISIBLE
        val view = binding.enterAnimatorLayout
        enterFromRight(view)
    }

    private fun loadImage(rootView: View, imageView: ImageView, url: String) {
        val context = rootView.context
        // Loading goes ahead only for an Activity that is neither finishing nor destroyed; with
        // any other kind of context the method returns and the border stays unset.
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) return
        } else {
            return
        }
        // SIZE_ORIGINAL makes Glide deliver the image at its intrinsic pixel size, which the
        // callback uses to size both views.
        Glide.with(context).load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The check is repeated because the Activity may finish while the image is
                    // still loading.
                    if (context is Activity) {
                        if (context.isFinishing || context.isDestroyed) return
                    } else {
                        return
                    }
                    val width = resource.intrinsicWidth
                    val height = resource.intrinsicHeight

                    // rootView must carry FrameLayout.LayoutParams or this cast throws. Its height
                    // is the image height taken as a third, read as dp, while the width is the raw
                    // intrinsic width. Example: a 900×300 px image at density 3 gives height
                    // dipToPx(100) = 300.5, which becomes 300, and width 900.
                    var mBannerLP = rootView.layoutParams as FrameLayout.LayoutParams
                    mBannerLP.height = dipToPx(height / 3f).toInt()
                    mBannerLP.width = width
                    rootView.layoutParams = mBannerLP
                    rootView.requestLayout()

                    var borderLP = imageView.layoutParams as ConstraintLayout.LayoutParams
                    // The border view gets both dimensions scaled the same way: 900×300 px at
                    // density 3 becomes 900×300.
                    borderLP.width = dipToPx(width / 3f).toInt()
                    borderLP.height = dipToPx(height / 3f).toInt()
                    imageView.layoutParams = borderLP
                    // Setting the image as the background stretches it over the bounds just
                    // assigned.
                    imageView.background = resource
                }

                // Nothing is released when the load is cleared, so the drawable stays as the
                // background.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Applies the same Activity guard as loadImage, then sets the loaded medal as the text view's
     * left drawable and redraws it.
     */
    private fun loadMedalImage(view: DrawableTextView, url: String) {
        val context = view.context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) return
        } else {
            return
        }
        Glide.with(view).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (context is Activity) {
                    if (context.isFinishing || context.isDestroyed) return
                } else {
                    return
                }
                view.leftDrawable = resource // 设置左侧图片
                view.refreshUI()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * 设置粉丝等级信息
     */
    private fun setFansLevel(view: DrawableTextView, style: FansStyleJson) {
        // Both colours are parsed inside one try, so if either is malformed the failure is logged
        // and the medal keeps its previous background.
        try {
            view.setBackgroundColor(
                Color.parseColor(style.medalStartColor),
                Color.parseColor(style.medalEndColor)
            )
        } catch (e: Exception) {
            LogUtils.e("invalid medal color", e)
        }
    }

    private fun setup() {
        // A Fragment counts as stale when it is not added or is detached; any other owner counts
        // as stale only once its lifecycle is DESTROYED. Either way the block is released here.
        if (lifecycleOwner is Fragment) {
            if (!lifecycleOwner.isAdded || lifecycleOwner.isDetached) {
                unLockBlock()
                return
            }
        } else {
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                unLockBlock()
                return
            }
        }

        // Every value comes from the extInfo string map and may be missing (null); each check
        // below copes with that.
        val fansStyle = mode.extInfo["fansStyle"]
        val fansStatus = mode.extInfo["fansStatus"]
        val fansLevel = mode.extInfo["fansLevel"]
        val fansName = mode.extInfo["fansName"]
        val name = mode.extInfo["userName"]
        // Kotlin's String?.toBoolean() is true only for "true" in any letter case, so a missing
        // key shows the real name.
        val hideMyself = mode.extInfo["hideMyself"].toBoolean()
        val avatar = mode.extInfo["userAvatar"]

        binding.nameTv.text = if (hideMyself) "神秘人" else name
        //获取用户级别并且设置富文本
        TextViewUtils.getRichLevel(
            binding.levelTv,
            level,
            BannerUtils.dp2px(10f).toInt()
        )
        //设置背景透明度
        binding.bgView.alpha = 0.7f
        TextViewUtils.getRichLevel(level)
        // The plain look always uses the same two semi-transparent gradient colours, whatever the
        // level.
        binding.bgView.startColor = Color.parseColor("#66040200")
        binding.bgView.endColor = Color.parseColor("#5C565656")

        // Any exception while parsing the style JSON yields null, which sends setup to the plain
        // look.
        val fansStyleJson = try {
            GsonUtils.fromJson(fansStyle, FansStyleJson::class.java)
        } catch (e: Exception) {
            null
        }
        // The fan look needs all three of these: fansStatus exactly "1" (null-safe equals gives
        // false for a missing value), a parsed style, and a non-empty border URL. If any one is
        // missing, the plain branch runs.
        if (fansStatus.equals("1") && fansStyleJson != null && fansStyleJson.enterBorderUrl.isNullOrEmpty().not()) {
            binding.levelTv.visibility = View.GONE
            binding.bgView.visibility = View.GONE
            binding.ivHead.visibility = View.VISIBLE
            binding.ivBorder.visibility = View.VISIBLE
            binding.tvFansLevel.visibility = View.VISIBLE
            // The fan level is shown as the left text and the fan name as the main text of the
            // same view.
            binding.tvFansLevel.setLeftText(fansLevel)
            binding.tvFansLevel.text = fansName
            TUIImageLoader.loadCircleImg(
                BaseApplication.getInstance(),
                avatar,
                binding.ivHead
            )
            // The border image resizes both the animated layout and ivBorder when it arrives,
            // which may be after the slide has already begun.
            loadImage(binding.enterAnimatorLayout, binding.ivBorder, fansStyleJson.enterBorderUrl.toString())
            setFansLevel(binding.tvFansLevel, fansStyleJson)
            loadMedalImage(binding.tvFansLevel, fansStyleJson.fansMedalUrl.toString())
        } else {
            // The plain look shows the level and gradient background and hides every fan-only
            // view.
            binding.levelTv.visibility = View.VISIBLE
            binding.bgView.visibility = View.VISIBLE
            binding.ivHead.visibility = View.GONE
            // The plain branch also hides ivBorder; the fan branch makes it visible again.
            binding.ivBorder.visibility = View.GONE
            binding.tvFansLevel.visibility = View.GONE
        }
    }

    /**
     * super.doTask runs first, before the binding check or any drawing.
     */
    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        if (viewRef.get() != null) {
            setup()
            loadAnimation()
        } else {
            // Without a view there is nothing to animate, so the sequence number is logged and the
            // block is released at once.
            LogUtils.e("view already release", sequence)
            unLockBlock()
        }
    }

    /**
     * Adds only a log of the sequence number after the base class finishes the task.
     */
    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("finishTask-> $sequence")
    }
}
