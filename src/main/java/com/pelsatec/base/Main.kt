/*
 * Shared top-level extension helpers for the app's views, data and navigation. They cover
 * debounced click binding, chat timestamp formatting, family level badges and avatars, ViewPager2
 * and StateLayout setup, count abbreviation, returning to login, swapping image URL file names,
 * Gson JSON wrappers, pixel conversion and a lifecycle-bound countdown. The helpers keep no shared
 * state. The three Family binders resolve the level the same way, and the with*Png helpers all
 * build on replaceFileName.
 */
package com.pelsatec.base

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.scope.AndroidScope
import com.drake.statelayout.StateLayout
import com.google.android.material.imageview.ShapeableImageView
import com.zy.pelsatec.R
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.login.NewLoginActivity
import com.zy.gamlib.base.ktx.restartApp
import com.zy.pelsatec.utils.ImageLoader2
import app.settings.ServerConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 用来写全局扩展函数
 */
fun View.bindClickListeners(ids:IntArray?, block: (View)->Unit) {
    // A null or empty array binds nothing. Ids that are not found under this view are skipped, and
    // each view that is found gets its own DebouncedClickListener that forwards to block.
    if (ids != null && ids.isNotEmpty()) {
        for ( id in ids) {
            findViewById<View>(id)?.setOnClickListener(
                DebouncedClickListener { block(it) }
            )
        }
    }

}


/**
 * Only the calendar years of now and the message are compared, in the device's default time zone
 * and locale. A message from this year, even a future time, prints like 06-20 18:54, and an older
 * one also shows its year.
 */
fun Long.formatChatTime(): String {
    val calendarNow = Calendar.getInstance()
    val calendarMsg = Calendar.getInstance()
    calendarMsg.timeInMillis = this

    val date = Date(this)

    val format = if (calendarNow.get(Calendar.YEAR) == calendarMsg.get(Calendar.YEAR)) {
        // 同一年：月:日 时:分  例如：06-20 18:54
        SimpleDateFormat("MM-dd HH:mm")
    } else {
        // 不同年：年:月:日 时:分  例如：2025-06-20 18:54
        SimpleDateFormat("yyyy-MM-dd HH:mm")
    }

    return format.format(date)
}


@SuppressLint("SetTextI18n")
fun Family.setFamilyAvatar(imageView: ShapeableImageView) {
    // A present level object wins; otherwise familyLevel is used when positive, else 1. For
    // example, a null level with familyLevel 0 resolves to 1 and shows the level0 avatar.
    val level = if(this.level != null) {
        this.level!!.level
    }else {
        if(familyLevel > 0) familyLevel else 1
    }
    imageView.visibility = View.VISIBLE
    // The bands are 1–5, 6–10 and 11–15. Every other value, including 0 or a negative from the
    // level object and anything above 15, takes the else branch.
    when {
        level in 1..5 -> imageView.setImageResource(R.mipmap.zentetec_family_avatar_level0)
        level in 6..10 -> imageView.setImageResource(R.mipmap.zentetec_family_avatar_level1)
        level in 11..15 -> imageView.setImageResource(R.mipmap.zentetec_family_avatar_level2)
        else -> imageView.setImageResource(R.mipmap.zentetec_family_avatar_level3) // 默认使用level3
    }
}

@SuppressLint("SetTextI18n")
fun Family.bindFamilyModal(container: View) {
    val level = if(this.level != null) {
        this.level!!.level
    }else {
        if(familyLevel > 0) familyLevel else 1
    }
    // Each !! throws NullPointerException if the container's layout lacks that id.
    val levelContainer = container.findViewById<FrameLayout>(R.id.famileLevelContainer)!!
    val modalIv = container.findViewById<AppCompatImageView>(R.id.modalIv)!!
    // The text view is searched only inside levelContainer, while bindFamilyLevelLabel searches
    // the whole container.
    val levleTxt = levelContainer.findViewById<AppCompatTextView>(R.id.levelText)!!
    // For example, level 7 shows LV.7 with the level1 background and image.
    levleTxt.text = "LV.$level"
    when {
        level in 1..5 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level0)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level0)
        }
        level in 6..10 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level1)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level1)
        }
        level in 11..15 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level2)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level2)
        }
        else -> {  // 默认使用 level3
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level3)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level3)
        }
    }
}

@SuppressLint("SetTextI18n")
fun Family.bindFamilyLevelLabel(container: View) {
    val level = if(this.level != null) {
        this.level!!.level
    }else {
        if(familyLevel > 0) familyLevel else 1
    }
    val levelContainer = container.findViewById<FrameLayout>(R.id.famileLevelContainer)!!
    val modalIv = container.findViewById<AppCompatImageView>(R.id.modalIv)!!
    val levleTxt = container.findViewById<AppCompatTextView>(R.id.levelText)!!
    // For example, level 12 shows 12级家族 with the level2 drawables.
    levleTxt.text = "$level" + "级家族"
    when {
        level in 1..5 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level0)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level0)
        }
        level in 6..10 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level1)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level1)
        }
        level in 11..15 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level2)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level2)
        }
        else -> {  // 默认使用 level3
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level3)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level3)
        }
    }
}

fun ViewPager2.setFragmentPages(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
): ViewPager2 {
    // Keeping every page alive needs a limit equal to the page count, so the list must not be
    // empty, since ViewPager2 rejects a limit of 0.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount() = fragments.size
        // The adapter hands back the instances from the list rather than creating new fragments,
        // and the pager is returned for chaining.
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}

fun StateLayout.setDefaultErrorOrEmptyPage(block: () -> Unit) {
    // The error and empty states both put the message's toString into the view with id msg and
    // register a click handler built from block.
    onError { msg ->
        findViewById<TextView>(R.id.msg)!!.text = msg.toString()
        onClick(MainDefaultErrorOrEmptyPageClosure1x1(block))
    }

    onEmpty { msg ->
        findViewById<TextView>(R.id.msg)!!.text = msg.toString()
        onClick(MainDefaultErrorOrEmptyPageClosure2x1(block))
    }

}

fun ViewPager2.disableOverScroll() {

    // ViewPager2's first child is expected to be its internal RecyclerView; if it is anything
    // else, nothing is changed.
    val recyclerViewChild = getChildAt(0)
    if (recyclerViewChild is androidx.recyclerview.widget.RecyclerView) {
        recyclerViewChild.isNestedScrollingEnabled = false
        recyclerViewChild.overScrollMode = View.OVER_SCROLL_NEVER
    }

}

fun Int.formatCount(): String {
    return if(this >= 10000) {
        // Rounds to two decimals, then Float.toString drops trailing zeros: 12345 becomes "1.23w",
        // 20000 becomes "2.0w" and 15000 becomes "1.5w". String.format uses Locale.US, so toFloat
        // reads the decimal point whatever the device's locale.
        val w = String.format(Locale.US, "%.2f", (this / 10000f)).toFloat().toString()
        "${w}w"
    }else {
        // Values below 10000, negatives included, print as plain integers.
        this.toString()
    }
}

fun Activity.exitToLogin() {
    // The login screen is started before the other activities that ActivityUtils tracks are
    // finished, and NewLoginActivity instances are kept. When push is off, restartApp is called
    // instead.
    if(ServerConfig.pushEnabled) {
        NewLoginActivity.launch(this)
        ActivityUtils.getActivityList().forEach {
            if(it !is NewLoginActivity) {
                it.finish()
            }
        }
    }else {
        restartApp()
    }

}

/**
 * Both family chat helpers pass identical arguments and open from the top activity that
 * ActivityUtils reports.
 */
fun Family.openFamilyChat() {
    ChatActivity.startChatIfAllowed(
        ActivityUtils.getTopActivity(),
        2,
        this.groupId,
        this.familyName,
        this.coverImage
    )
}

fun Family.enterFamilyChat() {
    ChatActivity.startChatIfAllowed(
        ActivityUtils.getTopActivity(),
        2,
        this.groupId,
        this.familyName,
        this.coverImage
    )
}

fun replaceFileName(url: String, newFileName: String): String {
    // Everything up to and including the last slash is kept. For example, a/b/c.png with msg.png
    // becomes a/b/msg.png, and a URL with no slash becomes just newFileName.
    val lastSlashIndex = url.lastIndexOf('/')
    return if (lastSlashIndex != -1) {
        "${url.substring(0, lastSlashIndex + 1)}$newFileName"
    } else {
        newFileName
    }
}

fun ProcessLifecycleOwner.launchScope(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    // The receiver itself is not used; an AndroidScope is built with a null owner, the given event
    // and dispatcher, and then launched.
    return AndroidScope(null, lifeEvent, dispatcher).launch(block)
}

// Shows the error state after a short delay, only while still attached
fun StateLayout.showErrorDelay(o: Any? = null) {
    // The 50 ms post defers the state change, and the attach check avoids showing an error on a
    // layout that has left the window.
    postDelayed({
        if(this.isAttachedToWindow) {
            showError(o)
        }
    }, 50,)
}

fun Any.toJson2(): String {
    // GsonUtils does the serialization; fromJson below uses the reified T's raw class, so generic
    // arguments such as List<Foo> are erased.
    return GsonUtils.toJson(this)
}
fun Int.px2sp() :Int {
    return ConvertUtils.px2sp(this.toFloat())
}

inline fun <reified T> String.fromJson(): T {
    return GsonUtils.fromJson(this, T::class.java)
}

inline fun <reified T> String?.parseEmptyJson(): T {
    // The receiver is ignored; "{}" is always parsed, so the result is a T built from an empty
    // JSON object.
    return GsonUtils.fromJson("{}", T::class.java)
}

fun LifecycleOwner.countDown(
    time: Int = 5,
    start: CoroutineScope.() -> Unit,
    end: () -> Unit,
    next: (Int) -> Unit,
    delay:Long = 1000L
) {
     // The launch runs in lifecycleScope, so the countdown is cancelled when the owner is
     // destroyed. time and delay go to the flow builder, and each emitted Int reaches next in
     // order.
     lifecycleScope.launch {
        flow(MainCountDownClosure1x1(time, delay))
            .onStart(MainCountDownClosure1x2(start, this))
            .onCompletion(MainCountDownClosure1x3(end))
            .catch(MainCountDownClosure1x4())
            .collect { next(it) }

     }
}

fun String.withBasePng(): String {
    // For example, a/b/x.png becomes a/b/base.png.
    return replaceFileName(this, "base.png")
}

fun String.withMsgMirPng(): String {
    return replaceFileName(this, "msg_mir.png")
}

fun String.withMsgPng(): String {
    return replaceFileName(this, "msg.png")
}

fun Any?.orDefault(block: () -> Any): Any {
    // block runs only when the receiver is null, and callers get Any back, so they must cast the
    // result.
    return this ?: block()
}

fun ShapeableImageView.loadImage(url:String) {
    ImageLoader2.loadThumbnail(this, this, url)
}

fun Int.px2dp():Int{
    return ConvertUtils.px2dp(this.toFloat())
}
/**
 * This does the same conversion as px2sp above.
 */
fun Int.pxToSp():Int{
    return ConvertUtils.px2sp(this.toFloat())
}
