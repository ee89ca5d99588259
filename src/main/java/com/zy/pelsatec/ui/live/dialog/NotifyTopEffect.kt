/*
 * Shows a notification banner over the top activity. The banner slides in from off the right edge
 * of the screen. It then either scrolls its HTML text as a marquee or waits a set number of
 * seconds, slides back out, and releases the effect queue through unLockBlock. doTask checks the
 * top activity and the view, setup fills in the layout, background and HTML content (with images
 * loaded later), and loadAnimation starts the entry. While the banner shows, it watches the top
 * AppCompatActivity's lifecycle: a stop sends it out early and a destroy drops its references. A
 * tap on the banner routes by skipParam.type to a page, event or room.
 */
package com.zy.pelsatec.ui.live.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuicore.view.HorizontalScrollTextView
import com.tencent.qcloud.tuikit.tuibarrage.widget.CenterImageSpan
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.chat.databinding.NotifyBarrageDialogBinding
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.utils.WebUrlHelper
import helper.ErrorDialogHelper
import helper.FamilyHelper
import log.Logger2
import voice.bridge.VoiceChatManager
import app.family.FamilyState
import app.task.EffectTask
import event.EventMessage
import bus.EventDispatcher
import app.liveroom.launch.LiveRoomLauncher
import router.Router
import java.lang.ref.WeakReference

/**
 * Queued effect task that owns one banner run; the message supplies text, sizes, timing and the
 * tap target, and callBack is told once the exit animation ends.
 */
class NotifyTopEffect(binding: NotifyBarrageDialogBinding?, val notifyBarrageMessage: NotifyBarrageMessage, private var callBack: ShareActionCallback?) :
    EffectTask(), LifecycleEventObserver {

    /**
     * Strong reference that the listeners check for null; finishTask and ON_DESTROY clear it, so
     * callbacks that arrive later do nothing.
     */
    var binding: NotifyBarrageDialogBinding? = binding
    /**
     * doTask reads the view through this weak copy of the constructor argument, so it is not
     * affected when the binding field is later set to null.
     */
    private val bindingRef: WeakReference<NotifyBarrageDialogBinding?> = WeakReference(binding)
    /**
     * exitToRight reads the callback only through this weak reference, so it fires only while some
     * other object still holds the callback.
     */
    private val callBackRef: WeakReference<ShareActionCallback?> = WeakReference(callBack)
    /**
     * Main-looper handler for the timed exit in "middle" mode; pendingExit keeps that runnable so
     * an early exitToRight can cancel it and the exit does not run twice.
     */
    private val exitHandler = Handler(Looper.getMainLooper())
    private var pendingExit: Runnable? = null

    /**
     * Every early return calls unLockBlock so the next queued effect can run. The banner is set up
     * only when its root is attached to a window, since animating a detached view would show
     * nothing.
     */
    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == null || topActivity.isFinishing || topActivity.isDestroyed) {
            unLockBlock()
            return
        }
        val viewBinding = bindingRef.get()
        if (viewBinding != null) {
            if (viewBinding.root.isAttachedToWindow) {
                setup()
                loadAnimation()
            } else {
                unLockBlock()
            }
        } else {
            Logger2.logWarn("view already release", sequence.toString())
            unLockBlock()
        }
    }

    /**
     * The view starts one screen width to the right (translationX = screen width) and moves to 0
     * over 700 ms. What happens after the entry is decided only once it ends.
     */
    fun enterFromLeft(view: View) {
        view.translationX = ScreenUtils.getScreenWidth().toFloat()
        view.visibility = View.VISIBLE
        val enterAnimator = ObjectAnimator.ofFloat(view, "translationX", ScreenUtils.getScreenWidth().toFloat(), 0f)
        enterAnimator.duration = 700
        enterAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {

                // Any txtLocation other than "middle", null included, takes the marquee path, and
                // showTime is passed to the scrolling text view.
                if (notifyBarrageMessage.txtLocation != "middle") {
                    if (binding != null) {
                        binding!!.tvContent.startScroll(notifyBarrageMessage.showTime, object : HorizontalScrollTextView.MarqueeListener {
                            // Normal end of the marquee: stop scrolling and run the exit
                            // animation, which releases the lock when done.
                            override fun onMarqueeFinished() {
                                if (binding != null) {
                                    binding!!.tvContent.stopScroll()
                                    exitToRight(view)
                                }
                            }

                            // A cancelled marquee releases the lock right away, with no exit
                            // animation and no callback.
                            override fun onMarqueeCancel() {
                                unLockBlock()
                            }
                        })
                    } else {
                        unLockBlock()
                    }
                } else {
                    // Centered text does not scroll, so the exit is simply delayed by showTime
                    // seconds; for example, showTime 5 posts it 5000 ms later.
                    val exitRunnable = Runnable { exitToRight(view) }
                    pendingExit = exitRunnable
                    exitHandler.postDelayed(exitRunnable, notifyBarrageMessage.showTime * 1000L)
                }

            }
        })
        enterAnimator.start()
    }

    /**
     * Reached from the marquee end, the delayed runnable or ON_STOP. Clearing pendingExit first
     * stops a queued timed exit from starting a second exit animation.
     */
    fun exitToRight(view: View) {
        pendingExit?.let { exitHandler.removeCallbacks(it) }
        pendingExit = null
        val exitAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, ScreenUtils.getScreenWidth().toFloat())
        exitAnimator.duration = 400
        exitAnimator.addListener(object : AnimatorListenerAdapter() {
            // The 400 ms slide-out ends by freeing the queue and then notifying the callback.
            override fun onAnimationEnd(animation: Animator) {
                unLockBlock()
                callBackRef.get()?.onShareAction()
            }
        })
        exitAnimator.start()
    }

    /**
     * Drops the view and callback so the listeners still pending see a null binding and stop.
     */
    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        Logger2.logInfo("NotifyTopEffect==finishTask-> " + sequence)
        callBack = null
        binding = null
    }

    /**
     * Requires binding to be non-null; it is made visible before the entry so the translation
     * animation can be seen.
     */
    fun loadAnimation() {
        binding!!.root.visibility = View.VISIBLE
        enterFromLeft(binding!!.root)
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Runs the exit only while the root is visible; the root is made visible in
            // loadAnimation.
            Lifecycle.Event.ON_STOP -> {
                //界面不可见时停止滚动并收起
                binding?.tvContent?.stopScroll()
                if (binding?.root?.visibility == View.VISIBLE) {
                    exitToRight(binding!!.root)
                }
            }
            // Frees the queue and removes the click listener so the finished activity's views are
            // no longer referenced from here.
            Lifecycle.Event.ON_DESTROY -> {
                Logger2.logInfo("NotifyTopEffect==onStateChanged-> ")
                unLockBlock()
                binding?.root?.setOnClickListener(null)
                callBack = null
                binding = null
            }
            else -> {}
        }
    }

    /**
     * Registers for lifecycle events only when the top activity is an AppCompatActivity; other
     * activities get no early exit on stop.
     */
    fun setup() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity is AppCompatActivity) {
            topActivity.lifecycle.addObserver(this)
        }
        val content = notifyBarrageMessage.content
        if (content != null) {
            val layoutParams = binding!!.ivBg.layoutParams as ConstraintLayout.LayoutParams
            if ("middle" == notifyBarrageMessage.txtLocation) {
                binding!!.tvContent.gravity = Gravity.CENTER
            } else {
                binding!!.tvContent.gravity = Gravity.START
                val tvContentLayoutParams = binding!!.tvContent.layoutParams as ConstraintLayout.LayoutParams
                // The text margins add padding to the background's margin. For example, marginLeft
                // 10 and paddingLeft 5 give a 15 dp left margin. The right side also uses
                // marginLeft plus paddingRight.
                tvContentLayoutParams.leftMargin = ConvertUtils.dp2px((notifyBarrageMessage.marginLeft + notifyBarrageMessage.paddingLeft).toFloat())
                tvContentLayoutParams.rightMargin = ConvertUtils.dp2px((notifyBarrageMessage.marginLeft + notifyBarrageMessage.paddingRight).toFloat())
                binding!!.tvContent.layoutParams = tvContentLayoutParams
            }
            layoutParams.height = ConvertUtils.dp2px(notifyBarrageMessage.bgHeight.toFloat())
            // Both background margins use marginLeft, so the background is inset evenly on both
            // sides.
            layoutParams.leftMargin = ConvertUtils.dp2px(notifyBarrageMessage.marginLeft.toFloat())
            layoutParams.rightMargin = ConvertUtils.dp2px(notifyBarrageMessage.marginLeft.toFloat())
            binding!!.ivBg.layoutParams = layoutParams
            // A missing background URL becomes an empty string before being passed to the image
            // loader.
            val backGroundUrl = notifyBarrageMessage.bgUri ?: ""

            GlideKtxUtils.loadImage(topActivity, backGroundUrl, binding!!.ivBg)
            binding!!.tvContent.setTextColor(Color.WHITE)
            // This Html.fromHtml overload takes an image getter (loadDrawable) for img sources and
            // a tag handler (handleHtmlTag) for tags.
            val htmlText = Html.fromHtml(content, { source -> loadDrawable(source) }
            ) { opening, tag, output, _ -> handleHtmlTag(opening, tag, output) }
            binding!!.tvContent.text =htmlText

        }
        // The banner is clickable only when the message carries a skip target.
        if (notifyBarrageMessage.skipParam != null) {
            binding?.root?.setOnClickListener {
                onJumpClick(topActivity)
            }
        }
    }

    //加载html中的图片，tvWall类型固定为20dp
    private fun loadDrawable(source: String?): Drawable {
        val levelDrawable = LevelListDrawable()
        Glide.with(Utils.getApp()).asBitmap().load(source).circleCrop().into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (binding == null) {
                    return
                }
                val bitmapDrawable = BitmapDrawable(Utils.getApp().resources, resource)
                levelDrawable.addLevel(1, 1, bitmapDrawable)
                // When tip is "tvWall", the image is forced to 20 dp square; otherwise it keeps
                // the bitmap's own size.
                val width = if (notifyBarrageMessage.skipParam?.tip == "tvWall") dpToPx(20) else bitmapDrawable.intrinsicWidth
                val height = if (notifyBarrageMessage.skipParam?.tip == "tvWall") dpToPx(20) else bitmapDrawable.intrinsicHeight
                levelDrawable.setBounds(0, 0, width, height)
                levelDrawable.level = 1
                binding?.tvContent?.invalidate()
                // Assigning the same text again makes the TextView lay out the spans again, so the
                // new drawable bounds take effect.
                binding?.tvContent?.text = binding?.tvContent?.text
            }
        })
        return levelDrawable
    }

    //把img标签换成居中对齐的图片
    private fun handleHtmlTag(opening: Boolean, tag: String?, output: Editable) {
        if (tag.equals("img", ignoreCase = true)) {
            if (opening) {
                val context = binding!!.tvContent.context
                output.setSpan(CenterImageSpan(context, null), output.length, output.length, Spanned.SPAN_MARK_MARK)
            } else {
                val spans = output.getSpans(0, output.length, Any::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    val lastSpan = spans[spans.size - 1]
                    val start = output.getSpanStart(lastSpan)
                    val end = output.length
                    output.removeSpan(lastSpan)
                    if (start != end) {
                        val imageDrawable = (lastSpan as ImageSpan).drawable
                        output.setSpan(CenterImageSpan(imageDrawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    private fun onJumpClick(activity: Activity?) {
        // No tap action at all while the top activity is the anchor live screen.
        if (activity?.javaClass?.name == "com.zy.pelsatec.ui.live.ShowLiveAnchorActivity") {
            return
        }
        when (notifyBarrageMessage.skipParam?.type) {
            "family" -> FamilyHelper.openFamilyPage(activity!!)
            "family_chat" -> {
                val uri = notifyBarrageMessage.skipParam?.uri
                if (TextUtils.isEmpty(uri)) {
                    ToastUtil.toastShortMessage("群不存在")
                    return
                }
                val wrap = if (FamilyState.isReady()) FamilyState.getFamilyWrap() else null
                val family = wrap?.family
                if (family != null && !TextUtils.isEmpty(family.groupId)) {
                    if (family.groupId != uri) {
                        ToastUtil.toastShortMessage("您已经加入其他群")
                        return
                    }
                    if (activity != null) FamilyHelper.openGroupChat(activity, uri, family.familyName)
                    return
                }
                ToastUtil.toastShortMessage("您目前没有加入群聊")
            }
            "tv_wall" -> {
                if (activity?.javaClass?.name != "com.zy.pelsatec.feature.dynamic.tvwall.TvWallActivity") {
                    RouteNavigator.DynamicRoutes.openTvWall(activity)
                }
            }
            "h5" -> {
                val url = notifyBarrageMessage.skipParam?.uri ?: ""
                WebUrlHelper.openWeb(activity, url, "", "", LinkedHashMap())
            }
            "app" -> startAppActivity(activity!!, notifyBarrageMessage.skipParam?.uri)
            "gift" -> EventDispatcher.getDefault().post(EventMessage(133, notifyBarrageMessage.skipParam?.uri))
            "live" -> LiveRoomLauncher.openLiveRoom(activity!!, notifyBarrageMessage.skipParam?.uri, 5)
            "noble" -> {
                if (activity?.javaClass?.name != "com.zy.pelsatec.ui.noble.NobleActivity") {
                    Router.getInstance().build("/membership/noble").navigation(activity)
                }
            }
            "voice" -> {
                // The URI must parse as a Long; a non-numeric value throws inside the try and is
                // only printed.
                val uri = notifyBarrageMessage.skipParam?.uri
                if (uri != null) {
                    try {
                        VoiceChatManager.enterVoiceRoom(uri.toLong(), 5)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            "crystal" -> {
                if (activity?.javaClass?.name != "com.zy.pelsatec.ui.mine.drill.DrillActivity") {
                    Router.getInstance().build("/membership/drill").navigation(activity)
                }
            }
            else -> {}
        }
    }

    /**
     * A path containing "FateMatchActivity" goes to a helper. Any other path is joined to the
     * package prefix and launched by class name, and a failed launch is caught and printed.
     */
    fun startAppActivity(activity: Activity, pkgPath: String?) {
        if (pkgPath == null) {
            return
        }
        try {
            if (pkgPath.contains("FateMatchActivity")) {
                ErrorDialogHelper.openFateMatch(activity)
            } else {
                val pkgName = "com.zy.pelsatec.ui.chat.chat.SystemMessageActivity"
                // Derives the prefix by cutting before "ui": "com.zy.pelsatec.ui.chat..." gives
                // "com.zy.pelsatec", so pkgPath is expected to start with a dot, e.g.
                // ".ui.x.YActivity" yields "com.zy.pelsatec.ui.x.YActivity".
                val pkgPre: String = pkgName.substring(0, pkgName.indexOf("ui") - 1)
                val className = pkgPre + pkgPath
                val intent = Intent()
                intent.setClassName(activity, className)
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
