/*
 * Hosts a full-size sticker canvas and drives a separate editor panel that attachTo places in
 * another container, keeping one draft per mode (1 or 2) in step with the view model. Detail
 * results seed the drafts from the config, clamped to its safe area. Canvas and editor callbacks
 * update drafts and record changed modes in addedIds. Submitting queues those modes in pendingIds,
 * and submitNext sends one save or delete at a time, waiting for the saveResult matching pendingId
 * before sending the next. While pendingId is set, detail updates, cancel, back and most edits are
 * ignored; an error message clears the queue and re-enables input.
 */
package com.zy.pelsatec.ui.live.sticker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.zy.pelsatec.feature.live.R

// Sticker modes: 1 = text sticker, 2 = image sticker.
internal class LiveStickerController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs), LiveStickerEditorView.EditorListener, LiveStickerCanvasView.Listener {
    /**
     * Constructing this view with a context that is not a FragmentActivity throws
     * ClassCastException.
     */
    private val activity = context as FragmentActivity
    /**
     * Scoped to the activity, so any other caller using the same activity gets this same view
     * model instance.
     */
    private val viewModel =
        ViewModelProvider(activity).get(LiveStickerViewModel::class.java)
    private val canvas = LiveStickerCanvasView(context)
    private val editor = LiveStickerEditorView(context)
    /**
     * Current draft per mode; a mode key means at most one text and one image sticker exist.
     */
    private val stickers = linkedMapOf<Int, LiveStickerDraft>()
    /**
     * Modes changed locally since the last save or discard; only these are sent on submit.
     */
    private val addedIds = linkedSetOf<Int>()
    /**
     * Modes queued for the running submit or single delete; while non-empty, the loading observer
     * leaves busy state alone.
     */
    private val pendingIds = linkedSetOf<Int>()

    private var liveId = ""
    private var config: LiveStickerConfig? = null
    /**
     * Mode whose request is in flight, or null; acts as the lock that blocks edits, cancel and
     * detail updates.
     */
    private var pendingId: Int? = null
    /**
     * True only during a submit batch, so finishSave closes the editor after a submit but not
     * after a single delete.
     */
    private var saving = false

    init {
        clipChildren = false
        clipToPadding = false
        isClickable = false
        addView(canvas, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        ))
        editor.visibility = GONE
        editor.isClickable = true
        editor.listener = this
        canvas.listener = this
        // Observers are registered once here and follow the activity's lifecycle.
        observeViewModel()
    }

    fun setStickerVisible(visible: Boolean) {
        canvas.visibility = if (visible) VISIBLE else INVISIBLE
    }

    fun attachTo(host: ViewGroup) {
        (editor.parent as? ViewGroup)?.removeView(editor)
        // The editor is removed from any previous parent first, because a view with a parent
        // cannot be added again; it sits 327dp tall at the host's bottom.
        host.addView(editor, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(327), Gravity.BOTTOM
        ))
    }

    fun startLive(liveId: String) {
        // Invalid ids are ignored silently, unlike openEditor, which shows a toast.
        if (!liveId.isValidLiveId()) return
        this.liveId = liveId
        viewModel.queryDetail(liveId)
    }

    fun openEditor(liveId: String) {
        if (!liveId.isValidLiveId()) {
            ToastUtils.showShort(R.string.zentetec_live_sticker_start_first)
            return
        }
        this.liveId = liveId
        editor.visibility = VISIBLE
        editor.selectTab(1)
        canvas.setEditingMode(editor.activeMode)
        // With a loaded config the editor binds at once; otherwise it shows busy until the detail
        // observer binds it and clears busy.
        config?.let { editor.bind(it, stickers) } ?: run {
            editor.busy = true
            viewModel.queryDetail(liveId)
        }
    }

    fun onBackPressed(): Boolean {
        if (editor.visibility != VISIBLE) return false
        // Back is consumed but does nothing while a request is in flight.
        if (pendingId != null) return true
        resetState(true)
        return true
    }

    override fun onSubmit() {
        // With no changes, the editor closes and the current drafts are kept as they are.
        if (addedIds.isEmpty()) {
            resetState(false)
            return
        }
        saving = true
        pendingIds.clear()
        // Takes a snapshot of addedIds; entries leave pendingIds one by one as results arrive.
        pendingIds.addAll(addedIds)
        editor.busy = true
        canvas.setInteractionEnabled(false)
        submitNext()
    }

    override fun onCancel() {
        if (pendingId != null) return
        resetState(true)
    }

    override fun onModeChanged(mode: Int) {
        canvas.setEditingMode(mode)
    }

    override fun onStickerSelected(mode: Int) {
        if (editor.visibility == VISIBLE && pendingId == null) {
            editor.selectTab(mode, updateCanvas = true)
        }
    }

    override fun onStickerDragEnd(sticker: LiveStickerDraft) {
        stickers[sticker.mode] = sticker
        addedIds.add(sticker.mode)
    }

    override fun onStickerEdit(sticker: LiveStickerDraft) {
        if (editor.visibility != VISIBLE || pendingId != null) return
        // The callback always edits the mode-1 draft, and returns unchanged when there is none or
        // the truncated text equals the current text.
        val popup = LiveStickerTextInputPopup(activity, sticker.fontText) { value ->
            val current = stickers[1] ?: return@LiveStickerTextInputPopup
            val next = StickerTextFormatter.truncateText(value)
            if (next == current.fontText) return@LiveStickerTextInputPopup
            val updated = current.copy(fontText = next)
            stickers[1] = updated
            addedIds.add(1)
            canvas.addSticker(updated)
            canvas.setEditingMode(1)
        }
        XPopup.Builder(activity)
            .navigationBarColor(Color.BLACK)
            .moveUpToKeyboard(true)
            .autoOpenSoftInput(true)
            .asCustom(popup)
            .show()
    }

    override fun onStickerDelete(mode: Int) {
        val current = config ?: return
        if (pendingId != null) return
        // When config.buildDraft gives null for this mode, the sticker is dropped locally with no
        // request; otherwise a server delete is sent and everything stays locked until its result.
        val localDefault = current.buildDraft(mode)
        if (localDefault == null) {
            stickers.remove(mode)
            addedIds.remove(mode)
            canvas.removeStickerView(mode)
            editor.bind(current, stickers)
            return
        }
        // This is not a submit batch, so the delete result reaches finishSave without closing the
        // editor.
        saving = false
        pendingIds.clear()
        pendingIds.add(mode)
        pendingId = mode
        editor.busy = true
        canvas.setInteractionEnabled(false)
        viewModel.deleteSticker(liveId, mode)
    }

    override fun onAssetChosen(mode: Int, asset: LiveStickerAsset) {
        val current = config ?: return
        val old = stickers[mode]
        val area = current.safeArea
        val fontText = if (mode == 1) {
            StickerTextFormatter.resolveText(
                asset.fontText, current.defaultText, old?.fontText
            )
        } else {
            ""
        }
        // A replaced sticker keeps its old position, clamped to the safe area; a new one starts at
        // the canvas center for its mode.
        val created = LiveStickerDraft(
            mode = mode,
            url = asset.url,
            fontText = fontText,
            fontColor = StickerColorParser.normalizeHex(asset.fontColor),
            xRatio = old?.let { LiveStickerRequests.clampToSafeArea(it.xRatio, area) }
                ?: canvas.centerX(mode),
            yRatio = old?.let { LiveStickerRequests.clampToInnerSafeArea(it.yRatio, area) }
                ?: canvas.centerY(mode)
        )
        stickers[mode] = created
        addedIds.add(mode)
        canvas.addSticker(created)
        canvas.setEditingMode(mode)
        editor.bind(current, stickers)
    }

    /**
     * Only forwards windowW to canvas.applyWindowOffset; no draft changes.
     */
    fun removeSticker(windowW: Int) {
        canvas.applyWindowOffset(windowW)
    }

    private fun observeViewModel() {
        viewModel.detail.observe(activity) { next ->
            if (pendingId != null) return@observe
            config = next
            stickers.clear()
            next.buildDraft(1)?.let {
                stickers[1] = it.fitToSafeArea(next.safeArea)
            }
            next.buildDraft(2)?.let {
                stickers[2] = it.fitToSafeArea(next.safeArea)
            }
            canvas.setSafeArea(next.safeArea, stickers.values)
            canvas.setEditingMode(if (editor.visibility == VISIBLE) editor.activeMode else null)
            canvas.setInteractionEnabled(true)
            editor.bind(next, stickers)
            editor.busy = false
        }
        viewModel.loading.observe(activity) { loading ->
            if (editor.visibility == VISIBLE && pendingIds.isEmpty()) {
                editor.busy = loading == true
                canvas.setInteractionEnabled(loading != true)
            }
        }
        viewModel.saveResult.observe(activity) { result ->
            val mode = result.mode
            // Results for another mode, or arriving when nothing is in flight, are dropped.
            if (pendingId == null || mode != pendingId) return@observe
            if (result.deleted) {
                stickers.remove(mode)
                addedIds.remove(mode)
                canvas.removeStickerView(mode)
                if (mode == 1) {
                    // After a delete, the config's current asset for that mode becomes an empty
                    // LiveStickerAsset.
                    config?.currentTextSticker = LiveStickerAsset()
                } else {
                    config?.currentImageSticker = LiveStickerAsset()
                }
            } else {
                // After a save, the draft's fields are copied into the config's current asset for
                // that mode.
                stickers[mode]?.let { sticker ->
                    val asset = LiveStickerAsset(
                        mode = sticker.mode,
                        url = sticker.url,
                        fontText = sticker.fontText,
                        fontColor = sticker.fontColor,
                        xRatio = sticker.xRatio,
                        yRatio = sticker.yRatio
                    )
                    if (mode == 1) {
                        config?.currentTextSticker = asset
                    } else {
                        config?.currentImageSticker = asset
                    }
                }
                addedIds.remove(mode)
            }
            pendingIds.remove(mode)
            pendingId = null
            // Example: a submit with changes to modes 1 and 2 queues [1, 2]. The result for 1
            // leaves [2] and sends 2. The result for 2 empties the queue, and finishSave closes
            // the editor. A single delete has saving false and reaches finishSave directly.
            when {
                saving && pendingIds.isNotEmpty() -> submitNext()
                pendingIds.isEmpty() -> finishSave()
            }
        }
        viewModel.errorMessage.observe(activity) { message ->
            if (message.isNullOrBlank()) return@observe
            // An error aborts the whole queue but keeps addedIds, so the same edits can be
            // submitted again.
            pendingIds.clear()
            pendingId = null
            saving = false
            editor.busy = false
            canvas.setInteractionEnabled(true)
            ToastUtils.showShort(message)
        }
    }

    private fun submitNext() {
        // Keeps strictly one request in flight.
        if (pendingId != null) return
        val next = pendingIds.firstOrNull() ?: run {
            finishSave()
            return
        }
        val draft = stickers[next]
        // A queued mode with no draft was removed locally. If the config builds no draft for it,
        // it is skipped and the next mode is tried recursively; otherwise a server delete is sent.
        if (draft == null) {
            if (config?.buildDraft(next) == null) {
                addedIds.remove(next)
                pendingIds.remove(next)
                submitNext()
            } else {
                pendingId = next
                viewModel.deleteSticker(liveId, next)
            }
            return
        }
        pendingId = next
        viewModel.saveSticker(liveId, draft)
    }

    private fun finishSave() {
        editor.busy = false
        canvas.setInteractionEnabled(true)
        config?.let { editor.bind(it, stickers) }
        // Only a submit batch closes the editor here.
        if (saving) {
            saving = false
            resetState(false)
        }
    }

    /**
     * With clearDrafts false the drafts stay as they are, as after a successful save. With true,
     * edits are discarded and drafts are rebuilt from the config, unless no config is loaded, in
     * which case stickers is left unchanged. pendingId is not touched here.
     */
    private fun resetState(clearDrafts: Boolean) {
        editor.visibility = GONE
        canvas.setEditingMode(null)
        pendingIds.clear()
        saving = false
        canvas.setInteractionEnabled(true)
        if (clearDrafts) {
            addedIds.clear()
            val current = config ?: return
            stickers.clear()
            current.buildDraft(1)?.let {
                stickers[1] = it.fitToSafeArea(current.safeArea)
            }
            current.buildDraft(2)?.let {
                stickers[2] = it.fitToSafeArea(current.safeArea)
            }
            canvas.setSafeArea(current.safeArea, stickers.values)
        }
    }

    /**
     * X is clamped with clampToSafeArea and y with clampToInnerSafeArea.
     */
    private fun LiveStickerDraft.fitToSafeArea(safeArea: LiveStickerSafeArea): LiveStickerDraft {
        return copy(
            xRatio = LiveStickerRequests.clampToSafeArea(xRatio, safeArea),
            yRatio = LiveStickerRequests.clampToInnerSafeArea(yRatio, safeArea)
        )
    }

    private fun dpToPx(value: Int): Int {
        return (value * resources.displayMetrics.density).toInt()
    }

    /**
     * Valid only when the trimmed string parses to a Long above zero: " 42 " passes, "0", "-3" and
     * "abc" fail.
     */
    private fun String.isValidLiveId(): Boolean {
        return trim().toLongOrNull()?.let { it > 0L } == true
    }
}
