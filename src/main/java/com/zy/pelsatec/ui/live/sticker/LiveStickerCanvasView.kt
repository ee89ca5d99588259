/*
 * Shows one draggable sticker view per mode on top of a canvas. Drafts come in through
 * setSafeArea, which rebuilds every view, or replaceStickers, which diffs by mode and locks the
 * canvas into an updating state. Each draft's normalized center is clamped to the safe area and
 * converted to pixels. Placement waits until the views are measured and applyWindowOffset has run
 * once. Until then, stickers stay invisible. Selection, taps, drags and deletes are reported
 * through Listener, and the caller sends the updated drafts back in.
 */
package com.zy.pelsatec.ui.live.sticker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zy.pelsatec.feature.live.R
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

class LiveStickerCanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Callbacks identify a sticker by its mode, or pass the draft as currently positioned; the
     * canvas never changes its own selection in response.
     */
    interface Listener {
        fun onStickerEdit(sticker: LiveStickerDraft)
        fun onStickerDragEnd(sticker: LiveStickerDraft)
        fun onStickerSelected(mode: Int)
        fun onStickerDelete(mode: Int)
    }

    /**
     * One view per mode, so a second draft with the same mode rebinds the existing view instead of
     * adding another.
     */
    private val stickerViews = mutableMapOf<Int, StickerView>()
    private var safeArea = LiveStickerSafeArea()
    /**
     * Vertical inset in pixels passed to toViewY as startInsetPx; set only by applyWindowOffset.
     */
    private var offset = 0f
    private var offsetApplied = false
    /**
     * True between replaceStickers and the next setSafeArea; while set, positions skip clamping,
     * nothing is selected and views ignore input.
     */
    private var updating = false
    private var interactionEnabled = true

    private var editingMode: Int? = null

    var listener: Listener? = null

    init {
        clipChildren = false
        clipToPadding = false
        isClickable = false
    }

    fun setEditingMode(value: Int?) {
        // While updating, any requested mode is dropped, so every view is deselected.
        editingMode = if (updating) null else value
        stickerViews.forEach { (mode, view) ->
            view.setSelectedState(editingMode != null && mode == editingMode)
        }
    }

    fun setSafeArea(safeArea: LiveStickerSafeArea, stickers: Collection<LiveStickerDraft>) {
        // Clears the updating lock before rendering, so the rebuilt views are selectable and
        // interactive again.
        this.updating = false
        this.safeArea = safeArea.normalized()
        renderStickers(stickers)
    }

    fun replaceStickers(stickers: Collection<LiveStickerDraft>) {
        // Unlike setSafeArea, this keeps views whose mode is still present and only rebinds them,
        // but locks interaction until setSafeArea runs.
        updating = true
        editingMode = null
        interactionEnabled = false
        syncStickers(stickers)
    }

    fun setInteractionEnabled(enabled: Boolean) {
        interactionEnabled = enabled
        // The flag is stored even while updating, but views stay disabled until the lock clears
        // and addSticker or this method runs again.
        stickerViews.values.forEach { it.setInteractive(enabled && !updating) }
    }

    private fun renderStickers(stickers: Collection<LiveStickerDraft>) {
        // Full rebuild: every view is discarded, so any pending layout listeners find their view
        // detached and unbound.
        removeAllViews()
        stickerViews.clear()
        for (sticker in stickers) {
            addSticker(sticker)
        }
    }

    fun addSticker(sticker: LiveStickerDraft) {
        // New views start invisible and only become visible once placeStickerView has a measured
        // size and an applied offset.
        val view = stickerViews.getOrPut(sticker.mode) {
            StickerView(context, sticker.mode).also {
                it.visibility = INVISIBLE
                stickerViews[sticker.mode] = it
                addView(it)
            }
        }
        // Binding runs first because bind resizes the frame, and bindLayout then positions the
        // view using that new width.
        view.bind(sticker)
        view.setSelectedState(!updating && sticker.mode == editingMode)
        view.setInteractive(!updating && interactionEnabled)
        view.bindLayout(sticker)
    }

    internal fun removeStickerView(mode: Int) {
        stickerViews.remove(mode)?.let(::removeView)
    }

    private fun syncStickers(stickers: Collection<LiveStickerDraft>) {
        // Views whose mode is absent from the new collection are removed before the remaining
        // drafts are added or rebound.
        StickerModeDiff.missingModes(stickerViews.keys, stickers).forEach(::removeStickerView)
        for (sticker in stickers) {
            addSticker(sticker)
        }
    }

    /**
     * Returns a clamped ratio of the canvas width, not pixels. The default width is the existing
     * view's frame width, or the base frame width before any view exists for this mode.
     */
    fun toViewX(
        normalizedX: Float,
        mode: Int,
        stickerWidth: Float = stickerViews[mode]?.getWidthPx() ?: dpToPx(StickerSizeScaler.enlargeInt(99)).toFloat()
    ): Float {
        val min = if (updating) 0f else LiveStickerRequests.clampToSafeArea(0f, safeArea)
        val max = if (updating) 1f else LiveStickerRequests.clampToSafeArea(1f, safeArea)
        // Handle size and inset match the 23dp buttons and their 2dp inward translation. Only mode
        // 1 reserves room for handles on both sides.
        return if (updating) normalizedX else SafeAreaClamp.clampWithHandles(
            value = normalizedX,
            safeStart = min,
            safeEnd = max,
            canvasSize = width.toFloat(),
            contentSize = stickerWidth,
            handleSize = dpToPx(23).toFloat(),
            handleInset = dpToPx(2).toFloat(),
            hasStartHandle = mode == 1,
            hasEndHandle = mode == 1
        )
    }

    /**
     * Uses the inner safe area and the fixed base frame height, and shifts the start edge by the
     * window offset.
     */
    private fun toViewY(normalizedY: Float, mode: Int): Float {
        val min = if (updating) 0f else LiveStickerRequests.clampToInnerSafeArea(0f, safeArea)
        val max = if (updating) 1f else LiveStickerRequests.clampToInnerSafeArea(1f, safeArea)
        return if (updating) normalizedY else SafeAreaClamp.clampWithHandles(
            value = normalizedY,
            safeStart = min,
            safeEnd = max,
            canvasSize = height.toFloat(),
            contentSize = dpToPx(StickerSizeScaler.enlargeInt(72)).toFloat(),
            handleSize = dpToPx(23).toFloat(),
            handleInset = dpToPx(2).toFloat(),
            startInsetPx = offset,
            hasStartHandle = mode == 1,
            hasEndHandle = mode == 1
        )
    }

    fun applyWindowOffset(windowTop: Int) {
        if (!isAttachedToWindow) {
            return
        }
        val location = IntArray(2)
        getLocationInWindow(location)
        // The current offset and the newly computed inset both go to maxInset, so the result
        // depends on the previous offset as well as the new window position.
        val next = StickerInsetCalculator.maxInset(offset, StickerInsetCalculator.calcCanvasInset(windowTop, location[1]))
        // The first call always re-places the stickers, because offsetApplied is false; later
        // calls with an unchanged offset do nothing.
        if (offsetApplied && next == offset) {
            return
        }
        offset = next
        offsetApplied = true
        // Views that were held invisible by placeStickerView are placed and shown here.
        stickerViews.values.forEach { view ->
            view.sticker?.let { view.bindLayout(it) }
        }
    }

    private fun StickerView.bindLayout(sticker: LiveStickerDraft) {
        // If placement cannot happen now, a listener retries on each layout. Repeated calls, such
        // as one per drag move, can stack listeners; the stale ones remove themselves once their
        // draft no longer matches.
        if (isLayoutRequested || !placeStickerView(sticker)) {
            addOnLayoutChangeListener(StickerLayoutListener(this, sticker, this@LiveStickerCanvasView))
        }
    }

    // Returns false while the canvas or the sticker view has not been measured yet.
    private fun StickerView.placeStickerView(sticker: LiveStickerDraft): Boolean {
        if (this@LiveStickerCanvasView.width == 0 ||
            this@LiveStickerCanvasView.height == 0 ||
            width == 0 ||
            height == 0
        ) {
            return false
        }
        // Reports success so no retry listener is attached; applyWindowOffset re-places the view
        // later.
        if (!offsetApplied) {
            visibility = INVISIBLE
            return true
        }
        val pixelX = toViewX(sticker.xRatio, sticker.mode, getWidthPx()) * this@LiveStickerCanvasView.width.toFloat()
        val pixelY = toViewY(sticker.yRatio, sticker.mode) * this@LiveStickerCanvasView.height.toFloat()
        // Centers the view on the point. For example, a ratio of 0.3 on a 1000px canvas gives
        // 300px; with a 200px-wide view, x becomes 200.
        x = pixelX - width / 2f
        y = pixelY - height / 2f
        visibility = VISIBLE
        return true
    }

    internal fun centerX(mode: Int): Float {
        // Mode 1 asks for the start edge (0) and other modes for the end edge (1); the result is
        // that edge after clamping, as a ratio.
        val x = if (mode == 1) 0f else 1f
        return toViewX(x, mode)
    }

    internal fun centerY(mode: Int): Float {
        return toViewY(0f, mode)
    }

    private fun dpToPx(value: Int): Int {
        // Truncates toward zero. At density 2.75, 23dp is 63.25, which becomes 63px.
        return (value * resources.displayMetrics.density).toInt()
    }

    // Keeps retrying placement on layout until it succeeds or the view shows another sticker.
    private class StickerLayoutListener(
        private val stickerView: StickerView,
        private val sticker: LiveStickerDraft,
        private val canvasView: LiveStickerCanvasView
    ) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            changedView: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Detaches after a successful placement, or as soon as the view is bound to a
            // different draft. An equal draft copy still counts as bound.
            if (!stickerView.isBoundTo(sticker) || with(canvasView) { stickerView.placeStickerView(sticker) }) {
                stickerView.removeOnLayoutChangeListener(this)
            }
        }
    }

    /**
     * Root box is the frame plus one button size in each direction, so the corner buttons can
     * overhang the frame without being clipped.
     */
    private inner class StickerView(
        context: Context,
        private val mode: Int
    ) : FrameLayout(context) {

        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private val frame = FrameLayout(context)
        private val imageView: ImageView
        private val labelView = TextView(context)
        private val deleteButton: ImageView
        private val editButton: ImageView?

        var sticker: LiveStickerDraft? = null
            private set

        private var selected = false
        private var enabled = true
        private var dragged = false
        /**
         * Raw screen coordinates are used, so the moving view does not shift the reference point
         * mid-drag.
         */
        private var downX = 0f
        private var downY = 0f
        private var startCenterX = 0f
        private var startCenterY = 0f

        init {
            clipChildren = false
            clipToPadding = false
            val frameWidth = dpToPx(StickerSizeScaler.enlargeInt(99))
            val frameHeight = dpToPx(StickerSizeScaler.enlargeInt(72))
            val buttonSize = dpToPx(23)

            layoutParams = LayoutParams(frameWidth + buttonSize, frameHeight + buttonSize)
            frame.clipChildren = false
            frame.clipToPadding = false
            // Shows the border before the first setSelectedState call, which addSticker makes
            // right after creation.
            frame.background = context.getDrawable(R.drawable.zentetec_live_sticker_canvas_border)
            frame.setPadding(dpToPx(StickerSizeScaler.enlargeInt(10)), 0, dpToPx(StickerSizeScaler.enlargeInt(10)), 0)
            addView(frame, LayoutParams(frameWidth, frameHeight))
            // Offsetting the frame by half a button centers the delete and edit buttons on its
            // corners.
            frame.translationX = buttonSize / 2f
            frame.translationY = buttonSize / 2f

            imageView = AspectImageView(context, mode).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = context.getString(R.string.zentetec_live_sticker_image)
            }
            // Modes that StickerHeightCalculator treats as text get a centered image that
            // AspectImageView sizes; other modes fill the frame.
            val imageMatchContent = StickerHeightCalculator.isTextMode(mode)
            frame.addView(
                imageView,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    if (imageMatchContent) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT,
                    if (imageMatchContent) Gravity.CENTER else Gravity.NO_GRAVITY
                )
            )
            labelView.apply {
                gravity = Gravity.CENTER
                // Initial color only; bind replaces it with the color from the render spec.
                setTextColor(StickerColorParser.parseColor("#F04E78"))
                textSize = StickerSizeScaler.enlargeFloat(12f)
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                includeFontPadding = false
                maxLines = 1
                setPadding(dpToPx(StickerSizeScaler.enlargeInt(15)), 0, dpToPx(StickerSizeScaler.enlargeInt(15)), 0)
            }
            frame.addView(labelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

            deleteButton = ImageView(context).apply {
                setImageResource(R.drawable.zentetec_live_sticker_delete)
                contentDescription = context.getString(R.string.zentetec_live_sticker_delete)
                setOnClickListener {
                    // Delete needs only interaction to be enabled; it does not require the sticker
                    // to be selected.
                    if (this@StickerView.enabled) {
                        listener?.onStickerDelete(mode)
                    }
                }
            }
            addView(deleteButton, LayoutParams(buttonSize, buttonSize, Gravity.TOP or Gravity.START))
            deleteButton.translationX = dpToPx(2).toFloat()
            deleteButton.translationY = dpToPx(2).toFloat()

            editButton = if (mode == 1) {
                ImageView(context).apply {
                    setImageResource(R.drawable.zentetec_live_sticker_edit)
                    contentDescription = context.getString(R.string.zentetec_live_sticker_edit_text)
                    setOnClickListener {
                        // Edit also requires this sticker to be both selected and the current
                        // editing mode.
                        if (this@StickerView.enabled && this@StickerView.selected && editingMode == mode) {
                            this@StickerView.sticker?.let { listener?.onStickerEdit(it) }
                        }
                    }
                    addView(this, LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM or Gravity.END))
                    translationX = -dpToPx(2).toFloat()
                    translationY = -dpToPx(2).toFloat()
                }
            } else {
                null
            }

            // When handleTouch returns false, as for an unselected sticker, the normal click path
            // runs instead and reaches onTapped if the view is clickable.
            setOnTouchListener { _, event ->
                handleTouch(event)
            }
            setOnClickListener {
                onTapped()
            }
        }

        fun bind(value: LiveStickerDraft) {
            // On the first bind previousUrl is null, so the image loads unless the new url is also
            // null.
            val previousUrl = sticker?.url
            sticker = value
            LiveStickerRenderSpec.fromSticker(value).also { spec ->
                labelView.visibility = if (spec.overlayText == null) GONE else VISIBLE
                labelView.text = spec.overlayText.orEmpty()
                labelView.setTextColor(StickerColorParser.parseColor(spec.fontColor))
                resizeFrame(spec.overlayText)
                imageView.scaleType = if (mode == 1) {
                    ImageView.ScaleType.FIT_XY
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }
                // Skips reloading when only position, text or color changed.
                if (previousUrl != spec.imageUrl) {
                    StickerImageLoader.load2(imageView, spec.imageUrl, needBitmap = mode == 1)
                }
            }
        }

        fun isBoundTo(value: LiveStickerDraft): Boolean {
            return sticker == value
        }

        fun getWidthPx(): Float {
            // Frame width in pixels as set by resizeFrame; it excludes the extra button-size
            // margin on the root.
            return frame.layoutParams.width.toFloat()
        }

        private fun handleTouch(event: MotionEvent): Boolean {
            // Dragging applies only to the selected, enabled sticker of the current editing mode,
            // and only once both views are measured.
            if (!enabled ||
                !selected ||
                editingMode != mode ||
                sticker == null ||
                width == 0 ||
                height == 0 ||
                this@LiveStickerCanvasView.width == 0 ||
                this@LiveStickerCanvasView.height == 0
            ) {
                return false
            }
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startCenterX = x + width / 2f
                    startCenterY = y + height / 2f
                    dragged = false
                    // Stops ancestors from taking over the gesture while a possible drag is in
                    // progress.
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    // For example, with a slop of 24px, a move of (10, 20) has a distance of about
                    // 22.4 and is ignored. Once exceeded, dragged stays true until the next down
                    // event.
                    if (!dragged && hypot(dx.toDouble(), dy.toDouble()) < touchSlop) {
                        return true
                    }
                    dragged = true
                    // The new center is converted to a ratio of the canvas size, then clamped by
                    // the same rules used for placement, so the stored draft never leaves the
                    // allowed area.
                    val nextX = this@LiveStickerCanvasView.toViewX((startCenterX + dx) / this@LiveStickerCanvasView.width.toFloat(), mode)
                    val nextY = this@LiveStickerCanvasView.toViewY((startCenterY + dy) / this@LiveStickerCanvasView.height.toFloat(), mode)
                    sticker = sticker?.copy(xRatio = nextX, yRatio = nextY)
                    sticker?.let { bindLayout(it) }
                    return true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                    // Cancel only releases the parent; it neither ends a drag nor counts as a tap.
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        if (dragged) {
                            sticker?.let { listener?.onStickerDragEnd(it) }
                        } else {
                            // A press without movement becomes a click, which routes to onTapped
                            // through the click listener.
                            performClick()
                        }
                    }
                    return true
                }
            }
            return false
        }

        private fun onTapped() {
            if (!enabled) {
                return
            }
            val tappedSticker = sticker ?: return
            // Selection is requested only if this sticker is not already the editing mode. Mode 1
            // asks for editing on every tap, including the first one.
            if (editingMode != mode) {
                listener?.onStickerSelected(mode)
            }
            if (mode == 1) {
                listener?.onStickerEdit(tappedSticker)
            }
        }

        fun setSelectedState(selected: Boolean) {
            this.selected = selected
            // Unselected stickers lose the border and both buttons, leaving only the content
            // visible.
            frame.background = if (selected) {
                context.getDrawable(R.drawable.zentetec_live_sticker_canvas_border)
            } else {
                null
            }
            deleteButton.visibility = if (selected) VISIBLE else GONE
            editButton?.visibility = if (selected) VISIBLE else GONE
        }

        fun setInteractive(enabled: Boolean) {
            this.enabled = enabled
            isClickable = enabled
            deleteButton.isEnabled = enabled
            editButton?.isEnabled = enabled
            // Disabled buttons stay visible but are dimmed.
            deleteButton.alpha = if (enabled) 1f else 0.45f
            editButton?.alpha = if (enabled) 1f else 0.45f
        }

        fun resizeFrame(text: String?) {
            // For example, at density 1 with enlargeInt returning its input, text measuring 80px
            // gives max(99, 80 + 50) = 130. That is under the 160 cap, so the frame is 130px and
            // the root 153px.
            val targetWidth = if (mode == 1) {
                val textWidth = ceil(
                    labelView.paint.measureText(text.orEmpty()).toDouble()
                ).toInt()
                val targetFrameWidth = max(
                    dpToPx(StickerSizeScaler.enlargeInt(99)),
                    textWidth + dpToPx((StickerSizeScaler.enlargeInt(10) + StickerSizeScaler.enlargeInt(15)) * 2)
                )
                min(targetFrameWidth, dpToPx(StickerSizeScaler.enlargeInt(160)))
            } else {
                dpToPx(StickerSizeScaler.enlargeInt(99))
            }
            val params = frame.layoutParams
            params.width = targetWidth
            frame.layoutParams = params
            val root = layoutParams
            // The root keeps one button size of extra width so the end-side button still fits.
            root.width = targetWidth + dpToPx(23)
            layoutParams = root
            requestLayout()
        }
    }

    private class AspectImageView(
        context: Context,
        private val stickerMode: Int
    ) : ImageView(context) {

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            if (!StickerHeightCalculator.isTextMode(stickerMode)) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            // With an unspecified height, 0 is passed as the available height, so
            // StickerHeightCalculator decides the height without a limit.
            val availableHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                0
            } else {
                MeasureSpec.getSize(heightMeasureSpec)
            }
            val targetHeight = StickerHeightCalculator.computeHeight(
                stickerMode,
                drawable?.intrinsicHeight ?: 0,
                availableHeight
            )
            // Forces the computed height exactly, which the WRAP_CONTENT height in the frame then
            // reflects.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY))
        }
    }

    companion object
}
