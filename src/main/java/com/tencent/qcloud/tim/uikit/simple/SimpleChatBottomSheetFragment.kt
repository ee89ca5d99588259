/*
 * Shows a bottom-sheet dialog with two chat pages in a ViewPager2, switched only through a segment
 * tab, above a shared input bar and an emoticon panel. In onStart the sheet is sized to the full
 * screen height, and its BottomSheetBehavior is kept in bottomSheet; every state change is stored
 * in savedState and reapplied on resume. Text, emoticon and GIF input go to MessageHepler,
 * addressed to the chat info of the currently selected page. PanelSwitchHelper is built 500 ms
 * after the view is created. The EventBus subscription made in onViewCreated is removed in
 * onDestroyView, together with any pending handler callbacks.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.component.face.FaceFragmentV2
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.component.face.OnEmoticonGifClickListener
import com.tencent.qcloud.tim.uikit.databinding.FragmentBottomSheetChatSimpleBinding
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.PanelSwitchHelper
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.PanelHeightMeasurer
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnKeyboardStateListener
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnPanelChangeListener
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnViewClickListener
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.utils.isSystemInsetsAnimationSupport
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.IPanelView
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.PanelView
import com.zy.gamlib.R as GamlibR
import com.zy.gamlib.base.ktx.bindFragments
import com.zy.gamlib.base.ktx.disableOverScroll
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible
import logging.AppLogger
import service.ServiceLocator
import com.flyco.tablayout.listener.OnTabSelectListener
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import router.Router
import org.greenrobot.eventbus.ThreadMode

class SimpleChatBottomSheetFragment : BottomSheetDialogFragment() {
    var isInMiniGame = false
    var isLive = false

    /**
     * Set only by newInstance and read only by show(); if it is null, show() does nothing.
     */
    private var activity: AppCompatActivity? = null
    private lateinit var binding: FragmentBottomSheetChatSimpleBinding
    /**
     * Last state reported by the sheet callback; it stays null until the first state change, so
     * onResume and onViewCreated only restore a state that the sheet has already reached.
     */
    private var savedState: Int? = null
    /**
     * Assigned in scaleBottomSheet during onStart, so it is still null when onViewCreated first
     * runs; bindPanel's listeners use it to lock and unlock dragging.
     */
    var bottomSheet: BottomSheetBehavior<View>? = null
    private var sendEnable: Boolean = false
    var dismissListener: (() -> Unit)? = null
    /**
     * Text as it was before the latest edit; afterTextChanged compares against it to decide
     * whether emoji rendering must run again.
     */
    private var mInputContent: String = ""
    /**
     * Main-thread handler for the delayed bindPanel; onDestroyView clears it so the post cannot
     * run after the view is gone.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Every lookup indexes this list by viewPager2.currentItem, so entry i must be the page shown
     * at tab position i: 0 is the TYPE_MESSAGE page and 1 is the TYPE_SQUARE page.
     */
    val fragments by lazy {
        listOf(
            SimpleChatFragment.newInstance(
                Bundle().apply { putInt(SimpleChatFragment.TYPE_KEY, SimpleChatFragment.TYPE_MESSAGE) }
            ),
            SimpleChatFragment.newInstance(
                Bundle().apply { putInt(SimpleChatFragment.TYPE_KEY, SimpleChatFragment.TYPE_SQUARE) }
            )
        )
    }
    private val TAG = SimpleChatBottomSheetFragment::class.java.simpleName
    /**
     * Tab labels, matched by index to the pages in fragments.
     */
    private val mTitles = arrayOf("消息", "广场")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the bottom-sheet theme to
        // apply.
        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            GamlibR.style.BaseLibCommonAppBottomSheetDialogTheme
        )
    }

    var panelSwitchHelper: PanelSwitchHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetChatSimpleBinding.inflate(inflater)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }


    /**
     * Priority 2 delivers this before lower-priority MAIN subscribers. Only event code 148 with an
     * Emoji payload triggers the toast; every other event is ignored.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        if (event.code == 148) {
            if (event.data is Emoji) ToastUtils.showShort("表情涉嫌违规，加载失败")
        }
    }

    override fun onResume() {
        super.onResume()
        savedState?.let { bottomSheet?.setState(it) }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog and its design_bottom_sheet view exist by then.
        scaleBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNestedScrollEnable()
        EventBus.getDefault().register(this)
        binding.segmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager2.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.viewPager2.bindFragments(childFragmentManager, lifecycle, fragments)
        // Swiping is disabled, so the page changes only through the tab selection above.
        binding.viewPager2.isUserInputEnabled = false
        binding.segmentTabLayout.setViewPager(binding.viewPager2, mTitles)
        val spaceLayoutParams = binding.space.layoutParams
        // The spacer takes a quarter of the screen, e.g. 2400 px gives 600 px, and tapping it
        // dismisses the sheet.
        spaceLayoutParams.height = (ScreenUtils.getScreenHeight() * 0.25f).toInt()
        binding.space.layoutParams = spaceLayoutParams
        binding.space.setClickListener { dismissAllowingStateLoss() }
        // Delayed so the dialog window is in place; bindPanel itself skips the build when the
        // window is null or a helper already exists.
        handler.postDelayed({ bindPanel() }, 500)
        binding.sendTv.setClickListener { sendTextMessage() }
        // The frame layout's block routes back handling through the panel switcher once the helper
        // exists; before bindPanel it does nothing.
        binding.autoHideFrameLayout.block = { panelSwitchHelper?.hookSystemBackByPanelSwitcher() }
        savedState?.let { bottomSheet?.setState(it) }
        initEmoticonPanel()
        initEditText()
    }

    /**
     * Turns off overscroll and nested scrolling on ViewPager2's inner RecyclerView so that it does
     * not compete with the sheet's drag. On each page change it gives nested scrolling to the new
     * page's MessageLayout, relayouts the sheet and refreshes the header from that page's chat.
     */
    private fun setNestedScrollEnable() {
        binding.viewPager2.disableOverScroll()
        val childView =
            binding.viewPager2.children.firstOrNull { it is RecyclerView } as? RecyclerView
        childView?.run {
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
                dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)?.requestLayout()
                fragments[position].getCurrentChatInfo()?.let { showConversation(it) }
            }
        })
    }

    /**
     * Public entry for rerunning the per-page nested-scroll setup on the current page, for example
     * after a page's content has changed.
     */
    fun setUpNestScroll() {
        setPageViewNestedScrollEnable(binding.viewPager2.currentItem)
        dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)?.requestLayout()
    }

    /**
     * Visits item views 0 through position inclusive and enables nested scrolling only on the
     * selected one. For position 1, page 0's MessageLayouts are disabled and page 1's are enabled;
     * pages after position are not visited, and views not yet laid out are skipped.
     */
    private fun setPageViewNestedScrollEnable(position: Int) {
        for (i in 0..position) {
            (binding.viewPager2.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(i)
                ?.let { findFirstScrollChild(it, i == position) }
        }
    }

    /**
     * Recurses through the whole subtree, not only the first match, and applies the same flag to
     * every MessageLayout found.
     */
    private fun findFirstScrollChild(v: View, enable: Boolean) {
        if (v is MessageLayout) {
            v.overScrollMode = View.OVER_SCROLL_NEVER
            v.isNestedScrollingEnabled = enable
        }
        if (v is ViewGroup) v.children.forEach { findFirstScrollChild(it, enable) }
    }

    /**
     * Guards both animations so repeated calls in the same direction do nothing.
     */
    private var isInputContainerVisiable = true

    private fun enableInputContainer() {
        if (isInputContainerVisiable) return
        isInputContainerVisiable = true
        // Cancelling stops a running hide, and its withEndAction (which runs only on a normal end)
        // then never makes the container gone again.
        binding.inputContainer.animate().cancel()
        binding.inputContainer.alpha = 0.4f
        binding.inputContainer.setVisible()
        // Slides back from its offset to 0 while fading from 0.4 to 1 over 250 ms.
        binding.inputContainer.animate().translationY(0f).alpha(1f).setDuration(250).start()
    }

    fun disableInputContainer() {
        if (!isInputContainerVisiable) return
        isInputContainerVisiable = false
        binding.inputContainer.animate().cancel()
        // Slides down by its own measured height, e.g. 120 px, fades to 0.4, and only then becomes
        // GONE.
        binding.inputContainer.animate().translationY(binding.inputContainer.measuredHeight.toFloat())
            .alpha(0.4f).setDuration(250)
            .withEndAction { binding.inputContainer.setGone() }.start()
    }

    fun show() {
        activity?.run { show(supportFragmentManager, "SimpleChatBottomSheetFragment") }
    }

    /**
     * Ignores any info that is not the selected page's current chat, so late updates from the
     * other page cannot overwrite the header. An id of "-1" hides the input bar. Groups show
     * myFamily unless ChatSquareMemoryCache flags the id. Private chats show the showCloseNum
     * value of the last message's custom data as the subtitle.
     */
    fun showConversation(conversationInfo: ConversationInfo) {
        if (getCurrentConversationInfo() != conversationInfo) return
        if (conversationInfo.id == "-1")  disableInputContainer() else enableInputContainer()
        binding.title.text = conversationInfo.title
        if (conversationInfo.isGroup) {
            if (ChatSquareMemoryCache.isNegativeTgsId(conversationInfo.id)) {
                binding.myFamily.setGone()
            } else {
                binding.myFamily.setVisible()
            }
            binding.subTitle.setGone()
        } else {
            binding.myFamily.setGone()
            val lastCustomData = conversationInfo.lastMessage?.let {
                var lastMsg: CloudCustomDataBean? = null
                // A message with status 3 takes its custom data from the TIM message's
                // localCustomData; every other message is parsed by the message-based overload.
                if (it.status == 3) {
                    lastMsg = MessageInfoUtil.getCloudCustomData(it.timMessage.localCustomData)
                } else {
                    lastMsg = MessageInfoUtil.getCloudCustomData(it)
                }
                lastMsg
            }
            if (lastCustomData == null) {
                binding.subTitle.setGone()
            } else {
                val showCloseNum =  lastCustomData?.showCloseNum ?: ""
                try {
                    if (!StringUtils.isEmpty(showCloseNum) && showCloseNum.toDouble() >= 0.1
                    ) {
                        binding.subTitle.text = "$showCloseNum℃"
                        binding.subTitle.setVisible()
                    } else {
                        binding.subTitle.setGone()
                    }
                } catch (e: Throwable) {
                    binding.subTitle.setGone()
                }
            }
        }
    }
    private fun getCurrentConversationInfo(): ConversationInfo? {
        return fragments[binding.viewPager2.currentItem].getCurrentChatInfo()
    }
    /**
     * Forces the sheet container to MATCH_PARENT and gets its BottomSheetBehavior from the
     * parent's CoordinatorLayout params, so the view must already be attached. height is the full
     * screen height (factor 1.0).
     */
    private fun scaleBottomSheet() {
        val dialog = (dialog as BottomSheetDialog)
        val bottomSheet1 = dialog.findViewById<View>(MaterialR.id.design_bottom_sheet)!!
        val height = (ScreenUtils.getScreenHeight() * 1.0f).toInt()
        val sheetLayoutParams = bottomSheet1!!.layoutParams
        sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet1.layoutParams = sheetLayoutParams
        val requireView = requireView()
        val parent = requireView.parent as View

        val behavior =
            (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
        bottomSheet = behavior
        val sheetBehavior = behavior
        requireActivity()
        val window = dialog.window!!

        // Posted so the behavior is configured after layout. A peek height of the full screen
        // makes the collapsed state show the whole sheet.
        requireView.post {
            sheetBehavior.setPeekHeight(height)
            sheetBehavior.setMaxHeight(if (window.decorView.isSystemInsetsAnimationSupport) height else ScreenUtils.getScreenHeight())
            sheetBehavior.setHideable(true)
            // BottomSheetBehavior rejects a ratio of 1 or more, so the value stays just under 1.
            sheetBehavior.setHalfExpandedRatio(0.99999f)
            // 设置初始状态
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        bottomSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Each new state is recorded for onResume to restore. Hiding, e.g. by a drag down,
                // dismisses the fragment, and a collapse without inset-animation support hooks
                // back handling.
                savedState = newState
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (!window.decorView.isSystemInsetsAnimationSupport) {
                            panelSwitchHelper?.hookSystemBackByPanelSwitcher()
                        }
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        dismissAllowingStateLoss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Builds the helper once for the dialog window. Most listeners only log, but opening a panel
     * locks sheet dragging and hiding all panels unlocks it, so a drag cannot move the sheet while
     * a panel is open. The height measurer ties emojiIv to a panel with a default height of 225
     * dp, converted to px.
     */
    private fun bindPanel() {
        if (panelSwitchHelper == null && dialog?.window != null) {
            panelSwitchHelper =
                PanelSwitchHelper.Builder(dialog?.window, binding.root)
                    .addKeyboardStateListener(object : OnKeyboardStateListener {
                        override fun onKeyboardChange(isVisible: Boolean, height: Int) {
                            AppLogger.log(TAG, "系统键盘是否可见 : $isVisible 高度为：$height")
                        }
                    })
                    .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                        override fun onFocusChange(view: View, hasFocus: Boolean) {
                            AppLogger.log(TAG, "输入框是否获得焦点 : $hasFocus")
                        }
                    })
                    .addViewClickListener(object : OnViewClickListener {
                        override fun onClickBefore(view: View) {
                            AppLogger.log(TAG, "点击了View : $view")
                        }

                    })
                    .addPanelChangeListener(object : OnPanelChangeListener {
                        override fun onPanel(view: IPanelView) {
                            AppLogger.log(TAG, "唤起面板 : $view")
                            bottomSheet?.setDraggable(false)
                        }

                        override fun onKeyboard() {
                            AppLogger.log(TAG, "唤起系统输入法")
                        }

                        override fun onNone() {
                            AppLogger.log(TAG, "隐藏所有面板")
                            bottomSheet?.setDraggable(true)
                        }

                        override fun onPanelSizeChange(
                            panelView: IPanelView?,
                            portrait: Boolean,
                            oldWidth: Int,
                            oldHeight: Int,
                            width: Int, height: Int
                        ) {
                            if (panelView is PanelView) {
                            }
                        }
                    })
                    .addPanelHeightMeasurer(object : PanelHeightMeasurer {
                        override fun synchronizeKeyboardHeight(): Boolean {
                            return false
                        }

                        override fun getPanelTriggerId(): Int {
                            return binding.emojiIv.id
                        }

                        override fun getTargetPanelDefaultHeight(): Int {
                            return ConvertUtils.dp2px(225F)
                        }
                    })
                    .logTrack(true)
                    .build()
        }

    }

    /**
     * Blank text is ignored. The field is cleared before sending, so if the current page has no
     * chat info the text is cleared and nothing is sent.
     */
    private fun sendTextMessage() {
        val content = binding.chatMessageInputView.text.toString()
        if (content.isBlank()) return
        binding.chatMessageInputView.setText("")
        val item = fragments[binding.viewPager2.currentItem]
        item.getCurrentChatInfo()?.apply {
            MessageHepler.sendTextMessage(
                item.ticketId, content, title, id, isGroup
            )
        }
    }

    private fun sendMessage(message: MessageInfo) {
        val item = fragments[binding.viewPager2.currentItem] ?: return
        item.getCurrentChatInfo()?.apply {
            MessageHepler.sendMessage(
                item.ticketId,
                message.timMessage,
                message.extra.toString(), title, id, isGroup
            )
        }
    }

    /**
     * Stops with a toast when isCanSendGif fails, and a null emoji is replaced by a new Emoji()
     * before sending.
     */
    private fun sendGifMessage(emoji: Emoji?) {
        val item = fragments[binding.viewPager2.currentItem]
        val conversationInfo = item.getCurrentChatInfo() ?: return
        if (!isCanSendGif(conversationInfo)) {
            ToastUtils.showShort("需要亲密度达到0.8℃后才可发送收藏表情")
            return
        }
        MessageHepler.sendGifMessage(
            item.ticketId,
            emoji ?: Emoji(),
            conversationInfo.title,
            conversationInfo.id, conversationInfo.isGroup
        )
    }

    /**
     * Two watchers cooperate: the first records the text before each edit, and the second sets the
     * send button to alpha 0.5 when the text is only characters at or below ' ' and to alpha 1.0
     * otherwise. It reruns FaceManager.handlerEmojiText only when the text differs from that
     * recorded copy.
     */
    private fun initEditText() {
        binding.chatMessageInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mInputContent = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.chatMessageInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    sendEnable = false
                    binding.sendTv.alpha = 0.5f
                } else {
                    sendEnable = true
                    binding.sendTv.alpha = 1.0f
                    if (!TextUtils.equals(
                            mInputContent,
                            binding.chatMessageInputView.text.toString()
                        )
                    ) {
                        FaceManager.handlerEmojiText(
                            binding.chatMessageInputView,
                            binding.chatMessageInputView.text.toString(), true
                        )
                    }
                }
            }
        })

    }

    /**
     * Reuses a FaceFragmentV2 already registered under the tag, so a recreated view does not add a
     * second one; the listeners are attached again each time.
     */
    private fun initEmoticonPanel() {
        val existingFragment = childFragmentManager.findFragmentByTag("FaceFragmentV2")
        var face: FaceFragmentV2? = if (existingFragment is FaceFragmentV2) {
            existingFragment
        } else {
            null
        }
        if (face == null) {
            face = FaceFragmentV2.Instance()
            childFragmentManager.beginTransaction()
                .add(R.id.face_container, face, "FaceFragmentV2")
                .show(face)
                .commit()
        }
        // 设置接口监听
        face.listener = object : FaceFragmentV2.OnEmojiClickListener {
            override fun onCustomFaceClick(type: Int, emoji: Emoji) {
                // -1 opens the emoticon manager, 1 and 0 send messages built by MessageInfoUtil
                // for the current chat id, and any other type sends the emoji as a GIF.
                when (type) {
                    -1 -> {
                        openEmoticonActivity()
                    }

                    1 -> {
                        sendMessage(MessageInfoUtil.buildSieveMessage(getCurrentChatId()))

                    }

                    0 -> {
                        sendMessage(MessageInfoUtil.buildGuessTheBoxMessage(getCurrentChatId()))
                    }

                    else -> {
                        sendGifMessage(emoji)
                    }
                }
            }

            override fun onEmojiClick(emojicon: Emoji) {
                // Only emojis whose pathSource is "asset" insert their filter text at the cursor,
                // but the whole text is re-rendered in every case.
                var index = binding.chatMessageInputView.selectionStart
                val editable: Editable = binding.chatMessageInputView.text!!
                if (emojicon != null && index >= 0 && emojicon.pathSource == "asset") {
                    editable.insert(index, emojicon.filter)
                }
                FaceManager.handlerEmojiText(
                    binding.chatMessageInputView,
                    editable.toString(),
                    true,
                    binding.chatMessageInputView.textSize
                )
            }

            // Deletes a whole bracketed face code when the cursor follows ']' and the span is a
            // face code. With "ab[xy]" and the cursor at 6, the scan finds '[' at index 2 and
            // removes "[xy]" if FaceManager accepts it. Otherwise one character is removed, and a
            // cursor at 0 does nothing.
            override fun onEmojiDelete() {
                val index = binding.chatMessageInputView.selectionStart
                val editable: Editable = binding.chatMessageInputView.text!!
                if (index <= 0) {
                    return
                }
                if (editable[index - 1] == ']') {
                    var i = index - 2

                    while (i >= 0) {
                        val item = editable[i] as Char
                        if (item == '[') break
                        i--
                    }
                    if (i >= 0 && FaceManager.isFaceChar(editable.subSequence(i, index).toString())) {
                        editable.delete(i, index)
                        FaceManager.handlerEmojiText(
                            binding.chatMessageInputView,
                            editable.toString(),
                            true,
                            binding.chatMessageInputView.textSize
                        )
                        return
                    }
                }
                editable.delete(index - 1, index)
                FaceManager.handlerEmojiText(
                    binding.chatMessageInputView,
                    editable.toString(),
                    true,
                    binding.chatMessageInputView.textSize
                )
            }

            override fun onEmojiDeleteV2(emoji: Emoji) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onEmoticonMove(emoji: Emoji) {
                onEmojiMove(emoji)
            }

            override fun onEmoticonSearch() {
                showSearchEmojiDialog(emptyList())
            }
        }
        // A search passes the list to the search dialog after hooking back handling; a custom face
        // click sends a GIF.
        face.gifListener = object : OnEmoticonGifClickListener {
            override fun onSearchOnClick(list: List<Emoji>) {
                panelSwitchHelper?.hookSystemBackByPanelSwitcher()
                showSearchEmojiDialog(list?.toMutableList())
            }

            override fun onCustomFaceClick(type: Int, emoji: Emoji?) {
                sendGifMessage(emoji)
            }

            override fun onClose() {
            }

        }
        ServiceLocator.get()?.run {
            this.showLoginPage(requireActivity())

        }
    }

    /**
     * Opens the manager by router path; the slide/fade transition is applied only when the window
     * supports inset animations.
     */
    private fun openEmoticonActivity() {
        Router.getInstance().build("/chat/emoticonManager").navigation(requireActivity())
        if (dialog?.window?.decorView?.isSystemInsetsAnimationSupport == true) {
            requireActivity().overridePendingTransition(
                R.anim.slide_in_enter,
                R.anim.fade_out_300
            )
        }
    }

    private fun onEmojiMove(emoji: Emoji) {
        ToastUtils.showShort("当前模式下不支持该操作")
    }

    /**
     * Sends the input text to ServiceLocator.fetchInviteCode; a non-blank result is parsed as
     * Emoji JSON and sent as a GIF through the same intimacy check.
     */
    private fun showSearchEmojiDialog(list: List<Emoji>?) {
        panelSwitchHelper?.hookSystemBackByPanelSwitcher()
        val content = binding.chatMessageInputView.text.toString()
        ServiceLocator.get()
            ?.fetchInviteCode(requireActivity(), content) {
                if (it.isNotBlank()) {
                    sendGifMessage(GsonUtils.fromJson(it, Emoji::class.java))
                }
            }
    }

    /**
     * Returns an empty string when the current page has no chat.
     */
    private fun getCurrentChatId(): String {
        return fragments[binding.viewPager2.currentItem].getCurrentChatInfo()?.id ?: ""
    }

    companion object {
        /**
         * The activity is stored in a field, not in the arguments, so only this instance can use
         * show().
         */
        fun newInstance(activity: AppCompatActivity): SimpleChatBottomSheetFragment {
            val fragment = SimpleChatBottomSheetFragment()
            fragment.activity = activity
            return fragment
        }
    }

    /**
     * Groups always pass. A private chat passes only when the last message's showCloseNum is at
     * least 0.8: "0.8" passes, "0.75" fails, a non-numeric value counts as 0.0 and fails, and a
     * chat with no last message fails.
     */
    private fun isCanSendGif(conversationInfo: ConversationInfo): Boolean {
        if (conversationInfo.isGroup) return true
        val lastCustomData = conversationInfo.lastMessage?.let {
            var lastMsg: CloudCustomDataBean? = null
            if (it.status == 3) {
                lastMsg = MessageInfoUtil.getCloudCustomData(it.timMessage.localCustomData)
            } else {
                lastMsg = MessageInfoUtil.getCloudCustomData(it)
            }
            lastMsg
        }
        if (lastCustomData == null) {
            binding.subTitle.setGone()
            return false
        } else {
            val showCloseNum =  lastCustomData?.showCloseNum ?: ""
            if (!StringUtils.isEmpty(showCloseNum) && (showCloseNum.toDoubleOrNull() ?: 0.0) >= 0.8
            ) {
                return true
            } else {
                return false
            }
        }
    }

}
