/*
 * A bottom-sheet dialog for searching animated emoticons, with an input field above a five-column
 * grid; tapping a cell records the emoji as recent, passes it to `block` and dismisses the sheet.
 * A non-blank keyword clears the grid and asks ChatViewModel for matches. Clearing the text
 * cancels pending handler work and shows the hot button, which requests the hot list instead. Each
 * query hands this fragment and its view lifecycle owner to a callback object. Callers set
 * searchKeyword, block and optionally panelHelper before the view is created; onStart sizes and
 * expands the sheet, and onViewCreated seeds the text and schedules keyboard focus.
 */
package com.zy.pelsatec.ui.emoticon

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.PanelSwitchHelper
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.FragmentBottomSheetEmoticonSearchBinding
import com.zy.pelsatec.feature.chat.toChatValue
import com.zy.pelsatec.pvp.ChatViewModel
import com.zy.gamlib.base.ktx.setClickListener
import kotlin.math.min

class EmoticonSearchBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and used by every view-touching method, so none of them may run
     * before that or after the view is gone.
     */
    lateinit var binding: FragmentBottomSheetEmoticonSearchBinding

    /**
     * Read once in onViewCreated: blank starts with showRecentEmoticons, otherwise the text is put
     * in the input and searched immediately.
     */
    var searchKeyword: String = ""  // 默认搜索关键词

    /**
     * Optional; every use checks isInitialized, adding the input as a secondary input view when
     * focusing and removing it in onDestroyView.
     */
    lateinit var panelHelper: PanelSwitchHelper

    /**
     * The adapter is given emojiList itself via setNewInstance, so clearing or filling that list
     * plus notifyDataSetChanged is how the grid refreshes.
     */
    val emoticonAdapter = EmoticonSearchAdapter()
    val emojiList = arrayListOf<Emoji>()

    /**
     * Called with the tapped emoji just before dismiss; defaults to doing nothing.
     */
    var block: (Emoji) -> Unit = {}

    companion object {
        private const val MAX_RECENT_COUNT = 10
        /**
         * Milliseconds to wait after view creation before focusing the input and showing the
         * keyboard.
         */
        private const val SHOW_KEYBOARD_DELAY = 500L
    }

    /**
     * Scoped to this fragment by viewModels, so its instance lives and dies with the dialog, not
     * with the hosting activity.
     */
    private val chatViewModel by viewModels<ChatViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is ignored; the dialog attaches the returned root itself.
        binding = FragmentBottomSheetEmoticonSearchBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super so the binding and input are still usable when hiding the keyboard.
        KeyboardUtils.hideSoftInput(binding.inputEditText)
        super.onDestroyView()
        // 清理引用
        if (this::panelHelper.isInitialized) {
            panelHelper.removeSecondaryInputView(binding.inputEditText)
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            // Fixes the sheet container height to 632 converted by toChatValue.
            layoutParams.height = 632.toChatValue()
            // view is non-null here because onStart follows onCreateView returning the root.
            val rootView = view!!
            // Posted so the root has been laid out and measuredHeight is valid inside
            // expandBottomSheet.
            rootView.post { expandBottomSheet(rootView) }
        } ?: run {
            // Without the design_bottom_sheet container there is nothing to size, so the dialog is
            // closed.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化RecyclerView
        emoticonAdapter.setNewInstance(emojiList)
        binding.recyclerView.apply {
            adapter = emoticonAdapter
            layoutManager = GridLayoutManager(requireContext(), 5)
        }

        // 设置初始搜索关键词
        if (searchKeyword.isNotBlank()) {
            binding.inputEditText.setText(searchKeyword)
            // Moves the cursor to the end of the seeded keyword so typing appends to it.
            binding.inputEditText.length().takeIf { it > 0 }?.let { length ->
                binding.inputEditText.setSelection(length)
            } ?: run {
                binding.inputEditText.setSelection(0)
            }
        }

        // 延迟聚焦和显示键盘
        binding.inputEditText.postDelayed({
            // Runs SHOW_KEYBOARD_DELAY (500 ms) later, after the sheet has had time to appear.
            focusInputAndShowKeyboard()
        }, SHOW_KEYBOARD_DELAY)

        // 初始化事件监听
        setupListeners()

        // 初始数据加载
        if (searchKeyword.isBlank()) {
            showRecentEmoticons()
        } else {
            searchEmoticons(searchKeyword)
        }
    }

    private fun setupListeners() {
        // 删除按钮
        binding.deleteContainer.setClickListener {
            // Only empties the grid and hides the recent block; the input text is left as is.
            emojiList.clear()
            emoticonAdapter.notifyDataSetChanged()
            binding.recentContainer.isVisible = false
        }

        // 搜索热门按钮
        binding.searchHot.setOnClickListener {
            loadHotEmoticons()
        }

        // 输入框监听
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads the field's current text rather than the Editable argument.
                val text = binding.inputEditText.text.toString()
                if (text.isBlank()) {
                    // 清除搜索，显示热门入口
                    chatViewModel.mainHandler.removeCallbacksAndMessages(null)
                    binding.stateLayout.showContent()
                    emojiList.clear()
                    emoticonAdapter.notifyDataSetChanged()
                    binding.searchHot.isVisible = true
                } else {
                    // 执行搜索
                    binding.searchHot.isVisible = false
                    binding.recentContainer.isVisible = false
                    emojiList.clear()
                    emoticonAdapter.notifyDataSetChanged()
                    // Fires on every edit, so each keystroke clears the grid and starts a new
                    // search.
                    searchEmoticons(text)
                }
            }
        })

        // 触摸外部收起键盘
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // The outside check runs 100 ms after the touch; returning false keeps item
                    // clicks working.
                    binding.inputEditText.postDelayed({
                        hideKeyboardIfTouchedOutside(e)
                    }, 100)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        binding.recyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.inputEditText.postDelayed({
                    hideKeyboardIfTouchedOutside(event)
                }, 100)
            }
            false
        }

        // Unlike the grid listeners, this one checks the touch immediately.
        binding.linearLayout.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboardIfTouchedOutside(event)
            }
            false
        }

        // 表情点击
        emoticonAdapter.setOnItemClickListener { adapter, view, position ->
            val emoji = emojiList[position]
            // Stored as a recent GIF emoji before the caller's block runs.
            RecentEmojiManager.getInstance().insertRecentGifEmoji(emoji)
            block(emoji)
            dismiss()
        }

        // 返回按钮
        binding.backIv.setClickListener {
            dismiss()
        }
    }


    /**
     * Shows on whatever activity is on top; it silently does nothing unless that is a live
     * AppCompatActivity whose fragment manager has not saved state, which avoids committing after
     * onSaveInstanceState.
     */
    fun show() {
        val activity = ActivityUtils.getTopActivity()
        if (activity !is AppCompatActivity) return
        val fragmentManager = activity.supportFragmentManager
        if (activity.isFinishing || activity.isDestroyed || fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            return
        }
        show(fragmentManager, "EmoticonSearchBottomSheetFragment")
    }


    /**
     * 处理焦点和键盘显示
     */
    private fun focusInputAndShowKeyboard() {
        if (this::panelHelper.isInitialized) {
            panelHelper.addSecondaryInputView(binding.inputEditText)
        }
        binding.inputEditText.requestFocus()
        KeyboardUtils.showSoftInput(binding.inputEditText)
    }

    /**
     * 处理BottomSheet展开
     */
    private fun expandBottomSheet(view: View) {
        (view.parent as View).layoutParams.apply {
            ((this as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>).apply {
                // Peek height equals the measured content height, so the sheet opens fully with no
                // partially collapsed step.
                setPeekHeight(view.measuredHeight)
                setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * 加载热门表情
     */
    private fun loadHotEmoticons() {
        binding.searchHot.isVisible = false
        binding.recentContainer.isVisible = false
        // setText fires the text watcher's blank branch synchronously, clearing the grid and
        // cancelling handler work before the loading state and hot query below.
        binding.inputEditText.setText("")
        // The loading state stays until the callback passed to the view model updates stateLayout.
        binding.stateLayout.showLoading()

        // 加载热门表情
        chatViewModel.queryEmoticonListWithDelay(true, "", SearchResultCallback(this, viewLifecycleOwner))
    }

    /**
     * 显示最近使用的表情
     */
    private fun showRecentEmoticons() {
        val recentList = ArrayList<Emoji>()
        if (recentList.isEmpty()) {
            binding.recentContainer.isVisible = false
            return
        }

        binding.stateLayout.isVisible = true
        binding.stateLayout.showContent()
        binding.recentContainer.isVisible = true
        val displayList = recentList.subList(0, min(MAX_RECENT_COUNT, recentList.size))
        emojiList.clear()
        emojiList.addAll(displayList)
        emoticonAdapter.notifyDataSetChanged()
    }


    /**
     * 搜索表情
     */
    private fun searchEmoticons(keyword: String) {
        binding.stateLayout.showLoading()
        binding.recentContainer.isVisible = false

        // Uses the keyword path (first argument false) and a different callback class from the
        // hot-list request.
        chatViewModel.queryEmoticonListWithDelay(false, keyword, SearchErrorStateCallback(this, viewLifecycleOwner))
    }

    /**
     * 判断触摸是否在EditText外部
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Any view that is not an EditText counts as inside, so the keyboard stays open.
        if (v is EditText) {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + v.width
            val bottom = top + v.height
            // Bounds are strict in raw screen coordinates: with left 100 and width 200, rawX of
            // 100 or 300 counts as outside.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    /**
     * 根据触摸事件隐藏键盘
     */
    private fun hideKeyboardIfTouchedOutside(event: MotionEvent) {
        if (isTouchOutsideEditText(binding.inputEditText, event)) {
            KeyboardUtils.hideSoftInput(binding.inputEditText)
            // Clearing focus after hiding stops the input from holding focus while the keyboard is
            // closed.
            binding.inputEditText.clearFocus()
        }
    }

    /**
     * Emoji列表适配器
     */
    inner class EmoticonSearchAdapter : BaseQuickAdapter<Emoji, BaseViewHolder>(
        com.tencent.qcloud.tim.uikit.R.layout.recyclerview_like_emoticon_search_item
    ) {
        override fun convert(holder: BaseViewHolder, item: Emoji) {
            // Items without an image URL are not bound at all.
            if (item.imageUrl == null) return

            // Uses the fragment as the loading scope and requests a 200×200 GIF from the URL's
            // string form.
            holder.getView<AppCompatImageView>(R.id.imageView).let { imageView ->
                GlideEngine.loadGif(this@EmoticonSearchBottomSheetFragment, 200, 200, imageView, item.imageUrl.toString())
            }
        }
    }
}
