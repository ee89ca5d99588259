/*
 * Shows a karaoke room's pending-song queue, plus a footer card for the first queued song
 * requested by the current user. Queue data comes from the activity-scoped KaraokeViewModel
 * through loadQueue, which runs once when the view is created and again on every
 * singSyncTimeEvents emission. updateQueue then passes the list to the adapter, switches the state
 * layout and rebuilds the footer. Deletes confirmed in a dialog are remembered in queueIds, so a
 * server list that still holds them stays filtered. View references exist only between
 * onViewCreated and onDestroyView, so every update reaches them through safe calls.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.drake.statelayout.StateLayout
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.XPopup
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.view.BaseXpopup
import kotlin.math.abs

/**
 * 待唱队列列表Fragment
 */
class SongQueueFragment : Fragment() {
    /**
     * 是否是房主
     */
    private var isHost: Boolean = false

    /**
     * 适配器
     */
    private var adapter: KaraokeQueueAdapter? = null

    /**
     * 状态布局
     */
    private var stateLayout: StateLayout? = null

    /**
     * “我的点歌”底部卡片
     */
    private var myFirstSongFooter: ConstraintLayout? = null

    /**
     * “我的点歌”排名
     */
    private var footerPosition: TextView? = null

    /**
     * “我的点歌”头像
     */
    private var footerAvatar: ShapeableImageView? = null

    /**
     * “我的点歌”歌名
     */
    private var footerSongName: TextView? = null

    /**
     * “我的点歌”歌手
     */
    private var footerSingerName: TextView? = null

    /**
     * “我的点歌”删除按钮
     */
    private var footerDeleteButton: ImageView? = null

    /**
     * 使用Activity级别的ViewModel（共享数据）
     */
    private val viewModel: KaraokeViewModel by activityViewModels()

    /**
     * 当前显示的队列数据
     */
    private var queue: List<KaraokeQueue> = emptyList()

    /**
     * 已在本地删除的 queueId，服务端返回的列表中仍包含时继续过滤
     */
    private val queueIds = mutableSetOf<String>()

    /**
     * 伴生对象，用于创建Fragment实例
     */
    companion object {
        /**
         * 创建队列列表实例
         * @param isHost 是否是主持人
         * @return SongQueueFragment
         */
        fun create(isHost: Boolean): SongQueueFragment {
            val fragment = SongQueueFragment()
            val args = Bundle()
            // The flag goes into the arguments Bundle so that it survives fragment recreation, and
            // onCreate reads it back under the same key.
            args.putBoolean("is_host", isHost)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 在Fragment创建时调用，获取isHost参数
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false, which means non-host behaviour.
        isHost = arguments?.getBoolean("is_host", false) ?: false
    }

    /**
     * 在Fragment创建视图时调用，创建并返回Fragment的视图对象
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_song_queue, container, false)
    }

    /**
     * 更新队列
     */
    private fun updateQueue(newQueue: List<KaraokeQueue>) {
        // The last shown list is kept so that a local delete can filter it without waiting for a
        // reload.
        queue = newQueue
        adapter?.submitQueue(newQueue)
        // The first result replaces the loading state shown in onViewCreated with either the empty
        // view or the list.
        if (newQueue.isEmpty()) stateLayout?.showEmpty() else stateLayout?.showContent()
        updateFooter(newQueue)
    }

    /**
     * 显示删除确认弹窗
     */
    private fun showDeleteConfirm(item: KaraokeQueue) {
        val ctx = context ?: return
        val dialog = BaseXpopup(ctx)
        dialog.setTitle("删除歌曲")
        dialog.setContent("确认删除《${item.song.singerName}》吗？")
        dialog.setConfirmText("删除")
        dialog.setCancelText("取消")
        dialog.setOnBtnClickListener(object : BaseXpopup.ClickListener {
            override fun onConfirm() {
                viewModel.removeSong(item.queueId, item.song.songId, item.requestUserId) {
                    // Blank ids are not recorded, because loadQueue would otherwise hide every
                    // entry whose queueId is also blank.
                    if (item.queueId.isNotBlank()) queueIds.add(item.queueId)
                    updateQueue(queue.filter { it.queueId != item.queueId })
                }
            }
        })
        XPopup.Builder(ctx).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    /**
     * 显示置顶歌曲弹窗
     */
    private fun showTopConfirm(item: KaraokeQueue) {
        val ctx = context ?: return
        val dialog = BaseXpopup(ctx)
        dialog.setTitle("置顶歌曲")
        dialog.setContent("确认将《${item.song.singerName}》置顶吗？")
        dialog.setConfirmText("置顶")
        dialog.setCancelText("取消")
        dialog.setOnBtnClickListener(object : BaseXpopup.ClickListener {
            override fun onConfirm() {
                // Nothing is reordered locally here, so the new order appears only after a later
                // loadQueue result.
                viewModel.pinTopSong(item.queueId)
            }
        })
        XPopup.Builder(ctx).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    /**
     * 更新“我的点歌”底部卡片
     */
    private fun updateFooter(queue: List<KaraokeQueue>) {
        // The footer position is one-based: if the user's first entry sits at index 2, the footer
        // shows "3". If no entry matches, the card is hidden and nothing else is touched.
        val index = queue.indexOfFirst { it.requestUserId == getCurrentUserId() }
        if (index < 0) {
            myFirstSongFooter?.setVisibility(View.GONE)
            return
        }
        val myFirst = queue[index]
        myFirstSongFooter?.setVisibility(View.VISIBLE)
        footerPosition?.text = (index + 1).toString()
        footerSongName?.text = myFirst.song.singerName
        footerSingerName?.text = myFirst.song.songName
        footerAvatar?.let {
            Glide.with(this).load(myFirst.requestUserAvatar).placeholder(com.tencent.qcloud.tuicore.R.mipmap.zentetec_default_head).into(it)
        }
        if (index == 0) {
            // 排在第一位时不显示删除按钮
            footerDeleteButton?.setVisibility(View.GONE)
        } else {
            footerDeleteButton?.setVisibility(View.VISIBLE)
            // The listener is rebound on every update, so it always captures the current myFirst
            // rather than an entry from an older list.
            footerDeleteButton?.setOnClickListener {
                showDeleteConfirm(myFirst)
            }
        }
    }

    /**
     * 在Fragment销毁视图时调用，清理资源
     */
    override fun onDestroyView() {
        // The fragment instance can outlive its view, so these references are dropped here. Queue
        // callbacks that arrive later then reach no views through the safe calls.
        stateLayout = null
        myFirstSongFooter = null
        footerPosition = null
        footerAvatar = null
        footerSongName = null
        footerSingerName = null
        footerDeleteButton = null

        adapter = null
        super.onDestroyView()
    }

    /**
     * 在Fragment的视图创建完成后调用，可以在这里进行视图的初始化操作
     *
     * @param view               Fragment的视图对象
     * @param savedInstanceState 保存Fragment之前状态的Bundle对象
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both callbacks only open a confirmation dialog, and the actual remove or pin happens
        // only when the user confirms.
        adapter = KaraokeQueueAdapter(
            isHost = isHost,
            myUserId = getCurrentUserId(),
            onDelete = { item, position ->
                showDeleteConfirm(item)
            },
            onPinTop = { item, position ->
                showTopConfirm(item)
            },
        )

        stateLayout = view.findViewById(R.id.commonPager)

        // 初始化“我的点歌”底部卡片
        myFirstSongFooter = view.findViewById(R.id.myFirstSongFooter)
        footerPosition = view.findViewById(R.id.tvFooterPosition)
        footerAvatar = view.findViewById(R.id.ivFooterAvatar)
        footerSongName = view.findViewById(R.id.tvMyFirstSongName)
        footerSingerName = view.findViewById(R.id.tvMyFirstSongSinger)
        footerDeleteButton = view.findViewById(R.id.ivFooterDelete)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With clipToPadding off, items scroll through the 8dp top and 16dp bottom padding instead
        // of being cut at its edge.
        recyclerView.clipToPadding = false
        val paddingTop = ConvertUtils.dp2px(8f)
        val paddingBottom = ConvertUtils.dp2px(16f)
        val paddingHorizontal = ConvertUtils.dp2px(13f)
        recyclerView.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        recyclerView.adapter = adapter
        recyclerView.applyBottomSheetGesture()

        val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        recyclerView.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    // At the start of each gesture the parent is barred from intercepting, so the
                    // list owns the touch by default.
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    // 列表已到顶部且明显向下拖动时交给Sheet处理关闭，其余情况由RecyclerView处理。
                    val shouldDismissSheet = dy > touchSlop &&
                        abs(dy) > abs(dx) * 1.2f &&
                        !recyclerView.canScrollVertically(-1)
                    // The sheet gets the gesture back only for a clearly downward, mostly vertical
                    // drag while the list is at its top. With a slop of 24 px, dy=40 and dx=20
                    // qualifies, since 40 > 24 and 40 > 24. With dx=40 it does not, since 40 < 48.
                    view.parent?.requestDisallowInterceptTouchEvent(!shouldDismissSheet)
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // When the gesture ends, interception is allowed again so the next gesture
                    // starts from a neutral state.
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event for RecyclerView's own scrolling and clicks.
            false
        }
        recyclerView.setBackgroundColor(Color.TRANSPARENT)
        stateLayout?.showLoading()

        loadQueue()

        (parentFragment as? SongPickerBottomSheetFragment)?.schedulePageRefresh()

        // 订阅歌曲同步
        viewModel.singSyncTimeEvents.observe(viewLifecycleOwner) {
            // Each sync event triggers a fresh fetch. The queueIds filter keeps locally deleted
            // entries hidden in the fetched list.
            loadQueue()
        }

        Log.infoTagged("SongQueueFragment", "onViewCreated: isHost=$isHost")
    }

    /**
     * 获得用户id
     */
    private fun getCurrentUserId(): String {
        // This value is matched against requestUserId for the footer and is passed to the adapter
        // as myUserId.
        return BaseApplication.instance.getAppId()
    }

    private fun loadQueue() {
        viewModel.loadQueueOnce { list ->
            val filtered = list.filter { it.queueId !in queueIds }
            // Ids the server no longer returns are pruned, so the set does not grow without bound.
            // For example, with queueIds {a}, a result of [a, b] shows [b] and keeps a, and a
            // later result of [b] drops a.
            queueIds.removeAll { removedQueueId -> list.none { it.queueId == removedQueueId } }
            updateQueue(filtered)
        }
    }
}
