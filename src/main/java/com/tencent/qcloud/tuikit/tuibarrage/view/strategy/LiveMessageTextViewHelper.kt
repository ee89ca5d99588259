/*
 * Builds the styled text and image spans shown for a live-room chat message, and manages the medal
 * images those spans draw. displaySpannableString walks the injected image and text strategy
 * lists. Each strategy appends to one SpannableStringBuilder and returns how many characters it
 * added, so a running index tracks the insertion point. Medal strategies draw through a shared
 * DrawableTextView whose left drawable is set from a cached medal file just before the span is
 * built; other image strategies draw through the shared single-line tag TextView. Medal files sit
 * in a fixed subdirectory of the app's files directory, named by the last path segment of the
 * medal URL, and downloadImage fetches them with Glide when they are missing.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView
import com.tencent.qcloud.tuikit.tuibarrage.widget.NoTopPaddingTextView
import com.tencent.qcloud.tuikit.tuibarrage.widget.html.HHtml
import com.tencent.qcloud.tuikit.tuibarrage.widget.html.HtmlGetter
import org.greenrobot.eventbus.EventBus
import rm.a_2
import java.io.File

/**
 * Each display call changes the two views held here, so calls on the same instance overwrite each
 * other's view state.
 */
class LiveMessageTextViewHelper(private val context: Context) {

    /**
     * Single-method callback that receives a position.
     */
    interface OnItemViewAttachedListener {
        fun onItemViewAttached(position: Int)
    }

    private val TAG = "LiveMessageTextViewHelper"

    /**
     * Tag view for non-medal image strategies, set up in init to a fixed height of 15dp.
     */
    private val tagTextView: TextView = NoTopPaddingTextView(context)
    /**
     * Medal view whose left drawable is set again on every medal span build.
     */
    private val tagTextView1: DrawableTextView = DrawableTextView(context)
    /**
     * Tag height in pixels, computed once in init from 15dp.
     */
    private var tagHeightPx = 0

    /**
     * Both lists must be assigned before any display method runs; reading a lateinit property
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var textSpanStrategyList: List<LiveMessageTextSpanStrategy>
    lateinit var imageSpanStrategyList: List<LiveMessageImageSpanStrategy>

    init {
        tagTextView.setSingleLine()
        tagTextView.gravity = Gravity.CENTER_VERTICAL
        tagTextView.textSize = 11f
        tagHeightPx = ConvertUtils.dp2px(15f)
        tagTextView.height = tagHeightPx
        tagTextView.includeFontPadding = false
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both dimensions; with font padding turned
        // off and CENTER_VERTICAL gravity, the 11sp text is centred inside the fixed 15dp height.
        tagTextView.layoutParams = ViewGroup.LayoutParams(-2, -2)
    }

    /**
     * Converts dp to pixels with the current display metrics; for example, 10dp at density 3.0
     * gives 30px.
     */
    private fun dipToPx(dip: Float): Float {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.resources.displayMetrics)
        return px
    }

    /**
     * Parses model.htmlContent into spans, using HtmlGetter to load images for the message view,
     * then turns the links into click handlers through setupClickableLinks.
     */
    private fun getClickableHtml(message: TextView, model: LiveMessageDataModel, imageSpan: ImageSpan?): SpannableStringBuilder {
        var htmlString = model.htmlContent
        // On screens with density at most 2, every ".webp" becomes "xh.webp", so badge.webp turns
        // into badgexh.webp.
        if (htmlString.contains(".webp") && ScreenUtils.getScreenDensity() <= 2) {
            htmlString = model.htmlContent.replace(".webp", "xh.webp", false)
        }
        val spanned = HHtml.fromHtml(message, htmlString, HtmlGetter(message), null)
        return setupClickableLinks(spanned, imageSpan, model)
    }

    // Replaces URL spans with clickable spans posting an HtmlModel; "type=2" links show the medal image when a fans name is set
    private fun setupClickableLinks(spanned: Spanned, imageSpan: ImageSpan?, model: LiveMessageDataModel): SpannableStringBuilder {
        val builder = SpannableStringBuilder(spanned)
        val spans = builder.getSpans(0, spanned.length, URLSpan::class.java)

        for (span in spans) {
            // The range is read before removeSpan because it is lost once the span is removed; the
            // click handler captures start and end.
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            builder.removeSpan(span)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val url = span.url
                    // For type=1 links, the linked text itself is sent as the user name; all other
                    // links post the span with a null name.
                    if (url.contains("type=1")) {
                        val userName = builder.subSequence(start, end).toString()
                        EventBus.getDefault().post(HtmlModel(span, userName))
                    } else {
                        EventBus.getDefault().post(HtmlModel(span, null))
                    }
                }

                // Replaces the default link styling with a fixed #FFEBA0 colour and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FFEBA0")
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The image span covers the same range as the clickable span, so the image is drawn in
            // place of the link text while the click still works.
            if (!model.fansName.isNullOrEmpty()) {
                val url = span.url
                if (url.contains("type=2") && imageSpan != null) {
                    builder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return builder
    }

    /**
     * Returns the plain span build only when htmlContent is empty; any non-empty htmlContent gives
     * null.
     */
    fun displayHtmlSpannableString(model: LiveMessageDataModel, file: File?): SpannableStringBuilder? {
        if (model.htmlContent.isEmpty()) {
            return displaySpannableString(model, file)
        }
        return null
    }


    /**
     * Builds an ImageSpan from the first LiveMessageImageSpanMedalStrategy in the list, but only
     * when fansName is non-null; an empty name still qualifies. Otherwise it returns null.
     */
    fun displayImageSpannableString(model: LiveMessageDataModel, file: File?): ImageSpan? {
        var imageSpan: ImageSpan? = null
        model.fansName?.let { _ ->
            for (imageSpanStrategy in imageSpanStrategyList) {
                if (imageSpanStrategy is LiveMessageImageSpanMedalStrategy) {
                    val file1 = file
                    // Clearing the drawable when the file is missing keeps the shared view from
                    // showing the medal of a previously built message.
                    if (file1 != null && file1.exists()) {
                        val bitmap = BitmapFactory.decodeFile(file1.path)
                        val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
                        tagTextView1.setLeftDrawable(bitmapDrawable)
                    } else {
                        tagTextView1.setLeftDrawable(null)
                    }
                    val imageSpan1 = imageSpanStrategy.imageSpan(model, tagTextView1)
                    imageSpan = imageSpan1
                    break
                }
            }

        }
        return imageSpan
    }

    /**
     * Builds a background Drawable from the file in filesDir named after the file name of
     * msgBgUrl; any exception during the build is printed and the method returns null.
     */
    fun displayMsgBgString(model: LiveMessageDataModel): Drawable? {
        try {
            val builder = a_2()
            val filePath = Utils.getApp().filesDir.toString() + File.separator + FileUtils.getFileName(model.msgBgUrl)
            val sourceFile = FileUtils.getFileByPath(filePath)
            val r = Utils.getApp().resources
            return builder.v(r, sourceFile)
                .D(a_2.a_3(0.5f, 0.51f))
                .G(a_2.a_3(0.5f, 0.51f))
                .y(0.25f, 0.25f, 0.3f, 0.25f)
                .a()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Appends in three passes: non-gift image spans first, then every text span, then gift image
     * spans, so gift images always end the message.
     */
    fun displaySpannableString(model: LiveMessageDataModel, file: File?): SpannableStringBuilder {
        var index = 0
        val spannableStringBuilder = SpannableStringBuilder()
        imageSpanStrategyList.forEach { imageSpanStrategy ->
            if (imageSpanStrategy !is LiveMessageImageSpanGiftStrategy) {
                if (imageSpanStrategy is LiveMessageImageSpanMedalStrategy) {
                    val file1 = file
                    if (file1 != null && file1.exists()) {
                        val bitmap = BitmapFactory.decodeFile(file1.path)
                        val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
                        tagTextView1.setLeftDrawable(bitmapDrawable)
                    } else {
                        tagTextView1.setLeftDrawable(null)
                    }
                    val imageSpan1 = imageSpanStrategy.imageSpan(model, tagTextView1)
                    // spanAppend returns the length it inserted; for example, a 1-character medal
                    // followed by a 5-character name moves index to 6 for the next append.
                    index += imageSpanStrategy.spanAppend(imageSpan1, index, spannableStringBuilder)
                } else {
                    val imageSpan = imageSpanStrategy.imageSpan(model, tagTextView)
                    index += imageSpanStrategy.spanAppend(imageSpan, index, spannableStringBuilder)
                }
            }
        }
        textSpanStrategyList.forEach { textSpanStrategy ->
            index += textSpanStrategy.spanAppend(model, index, spannableStringBuilder)
        }
        imageSpanStrategyList.forEach { imageSpanStrategy ->
            if (imageSpanStrategy is LiveMessageImageSpanGiftStrategy) {
                val imageSpan = imageSpanStrategy.imageSpan(model, tagTextView)
                index += imageSpanStrategy.spanAppend(imageSpan, index, spannableStringBuilder)
            }
        }
        return spannableStringBuilder
    }


    // Medal images are cached by file name under <filesDir>/Zentetec_live
    fun downloadImage(
        context: Context,
        json: FansStyleJson?,
        position: Int,
        callback: (File?, Int, Boolean) -> Unit
    ) {
        if (json == null) {
            callback.invoke(null, position, false)
            return
        }
        val medalUrl = json.fansMedalUrl
        if (medalUrl.isNullOrEmpty()) {
            callback.invoke(null, position, false)
            return
        }
        val dirPath = Utils.getApp().filesDir.toString() + File.separator + "Zentetec_live"
        // The file name is the text after the last slash, so .../medal/abc.png gives abc.png; a
        // URL without a slash gives lastIndexOf -1, plus 1 is 0, so the whole string is used.
        val fileName = medalUrl.substring(medalUrl.lastIndexOf("/") + 1)
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dirPath + File.separator + fileName)
        // An existing file skips the network request entirely.
        if (file.exists()) {
            callback.invoke(file, position, false)
            return
        }

        // downloadOnly with preload fetches the image into Glide's own cache and hands back that
        // File; copying it into the medal directory lets later calls hit the exists check.
        Glide.with(context)
            .downloadOnly()
            .load(medalUrl)
            .listener(object : RequestListener<File> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.invoke(null, position, false)
                    // Returning false lets Glide carry on with its normal handling of the failure.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    FileUtils.copy(resource, file)
                    callback.invoke(file, position, true)
                    // Returning false lets Glide carry on with its normal handling of the result.
                    return false
                }
            })
            .preload()
    }

    /**
     * Parses the fansStyle JSON into FansStyleJson; null or empty input returns null without
     * calling Gson.
     */
    fun getFansStyleJson(model: LiveMessageDataModel): FansStyleJson? {
        val jsonStr = model.fansStyle
        if (jsonStr.isNullOrEmpty()) {
            return null
        }
        return GsonUtils.fromJson<FansStyleJson>(jsonStr, FansStyleJson::class.java)
    }

    /**
     * Uses the same path rule as downloadImage; it creates the directory as a side effect but
     * returns the file only if it already exists.
     */
    fun getMedalFile(fansStyleJson: FansStyleJson?): File? {
        if (fansStyleJson == null) {
            return null
        }
        val medalUrl = fansStyleJson.fansMedalUrl
        if (medalUrl.isNullOrEmpty()) {
            return null
        }
        val dirPath = Utils.getApp().filesDir.toString() + File.separator + "Zentetec_live"
        val fileName = medalUrl.substring(medalUrl.lastIndexOf("/") + 1)
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dirPath + File.separator + fileName)
        if (file.exists()) {
            return file
        }
        return null
    }

    /**
     * Computes the same cache path without creating the directory or checking whether the file
     * exists.
     */
    fun getMedalFilePath(fansStyleJson: FansStyleJson?): String? {
        if (fansStyleJson == null) {
            return null
        }
        val medalUrl = fansStyleJson.fansMedalUrl
        if (medalUrl.isNullOrEmpty()) {
            return null
        }
        val dirPath = Utils.getApp().filesDir.toString() + File.separator + "Zentetec_live"
        val fileName = medalUrl.substring(medalUrl.lastIndexOf("/") + 1)
        val filePath = dirPath + File.separator + fileName;
        return filePath
    }
}
