/*
 * Shows a four-column grid of emoticons: three fixed entries (add, finger guessing, dice) followed
 * by the collected emoticons. Taps go to a listener, which is taken from the parent FaceFragmentV2
 * when none was set. A tapped collected item with an image is recorded as recent and reported,
 * while one without an image is posted on the event bus instead. A long press on an item with an
 * image attaches a bubble popup to it and adds a touch listener that takes over the gesture, so
 * dragging moves the bubble to the item under the finger and paging stays blocked until shortly
 * after release. Event code 147 rebuilds the list.
 */
package com.tencent.qcloud.tim.uikit.component.face

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.databinding.FragmentEmoticonBinding
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.gamlib.base.mvvm.v.BaseFrameFragment
import com.zy.gamlib.base.mvvm.vm.EmptyViewModel
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.interfaces.SimpleCallback

@RuntimeTypeMarker
class LikeEmoticonFragment : BaseFrameFragment<FragmentEmoticonBinding, EmptyViewModel>() {
    var listener: FaceFragmentV2.OnEmojiClickListener? = null
    var faceFragmentV2: FaceFragmentV2? = null
    /**
     * Passed to the adapter by setNewInstance, so the in-place rebuild in buildDefault changes
     * what the grid shows; indices 0 to 2 hold the fixed entries.
     */
    private val list = ArrayList<Emoji>()
    private val adapter = EmoticonLikeAdapter()

    override val viewModel by viewModels<EmptyViewModel>()
    /**
     * Adapter position whose bubble is showing, or -1 for none; lets repeated moves over the same
     * item skip rebuilding the popup.
     */
    private var currentPosition = -1
    private var basePopupView: BasePopupView? = null
    private var emoticonBubbleAttachPopup: EmoticonBubbleAttachPopup? = null

    /**
     * Main-thread handler for the delayed touch-listener removal; new popups and view destruction
     * clear its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Clears and refills the list with the three fixed entries first, so collected emoticons from
     * EmoticonCollectionManager start at index 3.
     */
    private fun buildDefault() {
        list.clear()
        list.add(Emoji().apply {
            id = "emoticon_plus"
        })
        list.add(Emoji().apply {
            id = "emoticon_finger_guessing"
        })
        list.add(Emoji().apply {
            id = "emoticon_dice"
        })
        list.addAll(EmoticonCollectionManager.list())
    }


    override fun initView() {
        super.initView()

        val layoutManager = GridLayoutManager(context, 4)

        buildDefault()
        adapter.setNewInstance(list)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        // Maps positions to listener codes: 0 becomes -1, 1 and 2 become 0 and 1, and collected
        // items become 3; for example, tapping the dice at index 2 calls onCustomFaceClick(1,
        // dice).
        adapter.setOnItemClickListener { _, _, i ->
            if (DoubleClickUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            val data = list[i]
            when (i) {
                0 -> {
                    listener?.onCustomFaceClick(-1, data)
                }
                1, 2 -> {
                    listener?.onCustomFaceClick(i - 1, data)
                }
                else -> {
                    val item = list[i]
                    // Only items with a non-blank imageUrl are stored as recent and passed to the
                    // listener; the rest go out as event code 148.
                    if (item.imageUrl == null || item.imageUrl.toString().isBlank()) {
                        // emoticon without an image is handed to the event subscribers
                        EventBus.getDefault().post(EventMessage(148, item))
                    } else {
                        RecentEmojiManager.getInstance().insertRecentGifEmoji(item)
                        listener?.onCustomFaceClick(3, item)
                    }
                }
            }
        }

        adapter.setOnItemLongClickListener { _, _, i ->
            if (DoubleClickUtils.isFastDoubleClick()) {
                return@setOnItemLongClickListener false
            }
            // Fixed entries get no bubble, and returning false marks the long press as not
            // consumed.
            if (i < 3) return@setOnItemLongClickListener false
            val item = list[i]
            return@setOnItemLongClickListener if (item.imageUrl == null || item.imageUrl.toString()
                    .isBlank()
            ) {
                EventBus.getDefault().post(EventMessage(148, item))
                false
            } else {
                // While this listener is attached, the RecyclerView routes the rest of the gesture
                // to onTouchEvent, so sliding moves the bubble; paging is turned off so the drag
                // does not swipe the pager.
                binding.recyclerView.addOnItemTouchListener(onItemTouchListener)
                showEmojiBubbleAttachPopup(i)
                faceFragmentV2?.viewPager2?.isUserInputEnabled = false

                true
            }
        }
    }

    /**
     * Intercepts every event while attached, so items get no clicks during a long-press drag.
     */
    private val onItemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            Log.d("onTouchEvent", " x:" + e.x + ", y:" + e.y)
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    faceFragmentV2?.viewPager2?.isUserInputEnabled = false
                }

                // Detaching the listener and re-enabling paging wait 500 ms after the finger lifts
                // or the gesture is cancelled.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    handler.postDelayed({
                        binding.recyclerView.removeOnItemTouchListener(this)
                        faceFragmentV2?.viewPager2?.isUserInputEnabled = true
                    }, 500)
                }
            }
            Log.d("onInterceptTouchEvent", " x:" + e.x + ", y:" + e.y)
            // Each event re-targets the bubble at the item under the finger; a NO_POSITION result
            // of -1 falls into the position-below-3 guard.
            val child = rv.findChildViewUnder(e.x, e.y)
            child?.apply {
                val position = rv.getChildAdapterPosition(child)
                Log.d("onInterceptTouchEvent", " position:$position")
                showEmojiBubbleAttachPopup(position)
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

    }

    inner class EmoticonLikeAdapter : BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.recyclerview_like_emoticon_item) {
        override fun convert(holder: BaseViewHolder, item: Emoji) {
            // Icons are chosen by position rather than by item: 0 to 2 use bundled images, and
            // later positions load imageUrl as a bitmap through Glide.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    holder.setImageResource(R.id.imageView, R.mipmap.zentetec_ic_emoticon_add_new)
                }
                1 -> {
                    holder.setImageResource(R.id.imageView, R.drawable.zentetec_ic_finger_guessing)
                }
                2 -> {
                    holder.setImageResource(R.id.imageView, R.drawable.zentetec_ic_dice)
                }
                else -> {
                    Glide.with(holder.getView<ImageView>(R.id.imageView)).asBitmap().load(item.imageUrl).into(holder.getView<ImageView>(R.id.imageView))
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending listener removal so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Priority 2 means this subscriber receives an event before lower-priority subscribers on the
     * bus.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(eventMessage: EventMessage) {
        when (eventMessage.code) {
            // collected emoticons changed: rebuild the list
            147 -> {
                buildDefault()
                // Uses a full refresh because the collected part can change in size and order.
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Ignores fixed entries, the position already shown and items without an image; otherwise it
     * clears pending callbacks, dismisses the previous popup and attaches a new one to the item's
     * view.
     */
    private fun showEmojiBubbleAttachPopup(position: Int) {
        if (position < 3) return
        if (currentPosition == position) return
        val popupContext = context
        val builder = XPopup.Builder(popupContext)
        val emoji = list[position]
        if (emoji.imageUrl == null || emoji.imageUrl.toString().isBlank()) return
        handler.removeCallbacksAndMessages(null)
        basePopupView?.dismiss()
        currentPosition = position
        val view = binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val activity = requireActivity()
        emoticonBubbleAttachPopup = EmoticonBubbleAttachPopup(activity).apply {
            this.emoji = list[position]
            // Delete and move actions from the popup are forwarded to the listener unchanged.
            deleteListener = {
                listener?.onEmojiDeleteV2(it)
            }
            moveListener = {
                listener?.onEmoticonMove(it)
            }
        }

        basePopupView = builder.isDestroyOnDismiss(true)
                .atView(view)
                .autoOpenSoftInput(false)
                .navigationBarColor(Color.BLACK)
                .hasShadowBg(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        super.beforeShow(popupView)
                    }

                    // Clearing the state on dismissal lets the same item open its bubble again.
                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        emoticonBubbleAttachPopup = null
                        currentPosition = -1
                    }
                })
                .asCustom(emoticonBubbleAttachPopup)
                .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the parent and its listener only when they were not assigned, so values set from
        // outside win.
        if (faceFragmentV2 == null) {
            val parent = parentFragment
            if (parent != null && parent is FaceFragmentV2) {
                faceFragmentV2 = parent
            }
        }
        if (listener == null) {
            listener = faceFragmentV2?.listener
        }
    }
}
