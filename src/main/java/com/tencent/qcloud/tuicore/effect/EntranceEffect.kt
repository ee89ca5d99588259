/*
 * Plays a one-shot SVGA entrance animation downloaded from url, inside an SVGAImageView held
 * weakly. doTask checks the view and calls loadAnimation, which decodes the URL asynchronously. On
 * completion it parses fontColor, builds a text layout of the nickname followed by content,
 * injects that text and the avatar into the animation, and starts it with a callback. The bad URL,
 * decode error, bad color and released view branches each log and call unLockBlock, as does the
 * animation's onFinished. finishTask then reports "onFinished" through onclick.
 */
package com.tencent.qcloud.tuicore.effect

import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import app.task.EffectTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

class EntranceEffect(
    var url: String,
    view: SVGAImageView,
    val nickName: String,
    val avatar: String,
    val age: Int,
    val content: String,
    var fontColor: String,
    val onclick: ((String) -> Unit)?
) : EffectTask() {
    /**
     * A weak reference, so this queued task does not keep the view alive while it waits for its
     * turn.
     */
    private val viewRef = WeakReference(view)
    private fun loadAnimation(url: String, text: String = "", count: Int = 0) {
        try {
            SVGAParser.shareParser().run {
                setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                // URL(url) throws MalformedURLException synchronously for a malformed string,
                // which the catch below handles; the decoded result arrives later through this
                // callback.
                decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        LogUtils.i("onComplete->videoItem ", sequence)
                        // Color.parseColor throws IllegalArgumentException, a RuntimeException,
                        // for unrecognised strings; the return leaves onComplete before the view
                        // is made visible.
                        val textColor = try {
                            Color.parseColor(fontColor)
                        } catch (e: RuntimeException) {
                            LogUtils.e("font color parse error", sequence)
                            unLockBlock()
                            return
                        }
                        // The view is read again here because decoding is asynchronous and the
                        // view may have been released in the meantime; null is handled after the
                        // drawable is built.
                        val view = viewRef.get()
                        view?.visibility = View.VISIBLE
                        val dynamicEntity = SVGADynamicEntity()
                        val paint = TextPaint().apply {
                            // The font color string was parsed above; an unknown one ends the task.
                            color = textColor
                            textSize = 26f
                        }
                        // The nickname is styled in the font color at size 26 and the content
                        // follows in white, so nickname "A" and content " joined" become one
                        // styled string, "A joined".
                        val builder =
                            SpanUtils.with(null).append(nickName)
                                .setForegroundColor(textColor)
                                .setFontSize(26)
                                .append(content)
                                .setForegroundColor(Color.WHITE).create()

                        // 创建 StaticLayout
                        val staticLayout = StaticLayout(
                            builder, 0, builder.length, paint, 0,
                            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                        )
                        // "01" and "03" are layer keys looked up in the SVGA file, so substitution
                        // only applies where the file has layers with those names. An empty avatar
                        // sets no dynamic image.
                        dynamicEntity.setDynamicText(
                            staticLayout, "01"
                        )
                        if (!TextUtils.isEmpty(avatar)) {
                            dynamicEntity.setDynamicImage(avatar, "03")
                        }
                        val drawable = SVGADrawable(videoItem, dynamicEntity)
                        if (view != null) {
                            view.setVideoItem(videoItem)
                            // One loop with Clear fill mode plays the animation once and clears
                            // the frame afterwards, so onFinished, and with it unLockBlock, is
                            // reached once per play.
                            view.loops = 1
                            view.setImageDrawable(drawable)
                            view.fillMode = SVGAImageView.FillMode.Clear
                            val callback = object : SVGACallback {
                                override fun onPause() {
                                    LogUtils.i("onPause-> ", sequence)
                                }

                                override fun onFinished() {
                                    LogUtils.i("onFinished-> ", sequence)
                                    unLockBlock()
                                }

                                override fun onRepeat() {
                                    LogUtils.i("onRepeat-> ", sequence)
                                }

                                override fun onStep(frame: Int, percentage: Double) {

                                }
                            }
                            view.callback = callback
                            view.startAnimation()
                        } else {
                            LogUtils.e("view already release", sequence)
                            unLockBlock()
                        }
                    }

                    // Download or parse failure from the parser; the view stays as it was and the
                    // task unlocks.
                    override fun onError() {
                        LogUtils.i(
                            "onComplete-> onError",
                            sequence,
                        )
                        unLockBlock()
                    }
                })
            }
        } catch (e: MalformedURLException) {
            LogUtils.i(
                "MalformedURLException-> onError",
                sequence
            )
            e.printStackTrace()
            unLockBlock()
        }
    }

    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        LogUtils.i("doTask-> $url$sequence")
        viewRef.get()?.let {
            loadAnimation(url)
        } ?: run {
            LogUtils.e("view already release", sequence)
            unLockBlock()
        }
    }

    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("finishTask-> $sequence")
        // onclick is nullable and only ever receives the fixed string "onFinished", after the base
        // finishTask has run.
        onclick?.invoke("onFinished")
    }
}
