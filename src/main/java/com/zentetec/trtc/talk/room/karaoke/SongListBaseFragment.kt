/*
 * Provides the shared skeleton for karaoke song-list pages. It inflates one common layout and
 * builds a KaraokeSongAdapter whose collect and request callbacks route back into this class, then
 * hands control to subclasses through initViews and loadData. Subclasses deliver results through
 * showSongs, can narrow them with filterSongs, and call refreshList before a reload. The
 * activity-scoped KaraokeViewModel is the shared state: its button and collect LiveData are pushed
 * into the adapter one song at a time, and song requests and collect toggles are sent back to it.
 */
package com.zentetec.trtc.talk.room.karaoke

import service.ServiceLocator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.drake.statelayout.StateLayout
import com.lxj.xpopup.XPopup
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamlib.base.view.BaseXpopup

/**
 * 点歌列表子页基类：子 Fragment 的共用逻辑与生命周期落点。
 *
 * 职责分三类：
 * 1. 布局 + RecyclerView 基础绑定（layout / stateLayout / adapter）；
 * 2. 共享交互回调（点歌 / 收藏）；
 * 3. 共享 ViewModel 的 LiveData 订阅（{@link #observeButtonUpdates}、{@link #observeCollectUpdates}），
 *    在 {@link #onViewCreated} 内统一调用。
 */
abstract class SongListBaseFragment : Fragment() {
    /**
     * The view model is scoped to the host activity, so all pages built on this class within one
     * activity share a single instance.
     */
    private val viewModelDelegate by activityViewModels<KaraokeViewModel>()
    /**
     * The adapter and state layout stay null until onViewCreated, so showSongs or refreshList
     * called earlier does nothing.
     */
    private var adapter: KaraokeSongAdapter? = null
    private var stateLayout: StateLayout? = null
    protected val viewModel: KaraokeViewModel get() = viewModelDelegate

    /**
     * Subclasses override this, but its value is read only once, when the adapter is constructed
     * in onViewCreated.
     */
    protected open fun hasLoadMore(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_song_list_page, container, false)
    }

    /**
     * 初始化子类列表页内容。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateLayout = view.findViewById(R.id.commonPager)
        val rv = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Both click callbacks ignore their second argument and delegate to onSongCollectClick and
        // requestSong.
        adapter = KaraokeSongAdapter(hasLoadMore(), { song, _ ->
            onSongCollectClick(song)
        }, { song, _ ->
            requestSong(song)
        })
        rv.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, RecyclerView does not animate each changed row, so frequent
        // per-song progress updates redraw in place.
        rv.itemAnimator = null
        rv.setBackgroundColor(Color.TRANSPARENT)
        rv.setPadding(
            ConvertUtils.dp2px(13f),
            ConvertUtils.dp2px(8f),
            ConvertUtils.dp2px(13f),
            ConvertUtils.dp2px(16f)
        )
        // Both touch listeners return false, so the touch still reaches the list or the state
        // layout for scrolling and clicks.
        rv.setOnTouchListener { v, event -> onListTouchDown(v, event) }
        stateLayout?.setOnTouchListener { v, event -> onStateLayoutTouchDown(v, event) }
        // The loading state stays until a subclass calls showSongs with a non-null list.
        stateLayout?.showLoading()
        rv.adapter = adapter
        rv.applyBottomSheetGesture()
        initViews()
        // The observers are attached before loadData, so updates that arrive while the first load
        // runs already reach the adapter.
        observeButtonUpdates()
        observeCollectUpdates()
        loadData()
        // TAG is shared by every subclass, so the concrete class name is logged to tell the pages
        // apart.
        Logger.logInfo(TAG, "${this::class.java.simpleName} onViewCreated")
    }

    /** 由子类绑定子类专属视图，在共用 RecyclerView 就绪后被调用 */
    protected abstract fun initViews()

    /** 由子类触发初始数据加载，在 {@link #onViewCreated} 末尾被调用 */
    protected abstract fun loadData()

    /**
     * 按下列表时通知容器清除搜索焦点。
     */
    private fun onListTouchDown(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            (parentFragment as? SongListContainerFragment)?.cancelSearch()
        }
        return false
    }

    /**
     * 按下状态布局区域时通知容器清除搜索焦点。
     */
    private fun onStateLayoutTouchDown(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            (parentFragment as? SongListContainerFragment)?.cancelSearch()
        }
        return false
    }

    /**
     * 将子页结果回填列表和空态。
     */
    protected fun showSongs(list: List<KaraokeSong>?) {
        // A null list means results are not ready yet, and the current rows are left untouched.
        if (list == null) {
            stateLayout?.showLoading()
        } else {
            // The list is submitted even when it is empty, so stale rows are cleared before the
            // empty state shows.
            adapter?.submitList(list)
            if (list.isEmpty()) {
                stateLayout?.showEmpty()
            } else {
                stateLayout?.showContent()
            }
        }
    }

    /**
     * 按关键字（忽略首尾空白与大小写）匹配歌名或歌手名；关键字为空白时返回原列表。
     */
    fun filterSongs(source: List<KaraokeSong>?, keyword: String): List<KaraokeSong> {
        // For example, the keyword "  love " becomes "love" and keeps a song named "Lovesong" or
        // sung by "LOVE band". A null source always yields an empty list.
        val trimmed = keyword.trim()
        if (trimmed.isBlank()) {
            return source ?: emptyList()
        }
        return (source ?: emptyList()).filter { song ->
            song.songName.contains(trimmed, ignoreCase = true) ||
                    song.singerName.contains(trimmed, ignoreCase = true)
        }
    }

    /* ------------------------- LiveData 观察 ------------------------- */

    /**
     * 订阅 {@link KaraokeViewModel#songButtonUpdatesLiveData}，交给 Adapter 刷新下载按钮状态。
     */
    protected fun observeButtonUpdates() {
        // Both subscriptions use viewLifecycleOwner, so each observer is removed when the view is
        // destroyed and a recreated view does not register a second one.
        viewModel.songButtonUpdatesLiveData.observe(viewLifecycleOwner) { update ->
            adapter?.updateDownloadState(update)
        }
    }

    /**
     * 订阅 {@link KaraokeViewModel#songCollectUpdatesLiveData}，交给 Adapter 刷新收藏状态。
     */
    protected fun observeCollectUpdates() {
        viewModel.songCollectUpdatesLiveData.observe(viewLifecycleOwner) { update ->
            adapter?.updateCollect(update)
        }
    }

    /* ------------------------- 共享交互逻辑 ------------------------- */

    /** 按需清空列表后重置状态布局 */
    protected fun refreshList(isBackTop: Boolean) {
        // Only a back-to-top refresh drops the current rows; otherwise they stay in the adapter
        // while the loading state shows.
        if (isBackTop) {
            adapter?.submitList(emptyList())
        }
        stateLayout?.showLoading()
    }

    protected fun requestSong(song: KaraokeSong) {
        Logger.logInfo(
            TAG,
            "onRequestSong: fragment=${this::class.java.simpleName}, songId=${song.songId}, " +
                    "title=${song.singerName}, inQueue=${song.isInQueue}, state=${song.downloadState}"
        )
        // With no session generation, the request is dropped silently. Otherwise the token is read
        // at click time and passed unchanged to downloadSongInSession, even if the dialog callback
        // runs later.
        val sessionToken = viewModel.getSessionGeneration() ?: return
        val host = activity as? AppCompatActivity
        // Without an AppCompatActivity host, the dialog is skipped and the download starts
        // directly.
        if (host == null) {
            Logger.logWarning(TAG, "onRequestSong fallback: hostActivity is not AppCompatActivity")
            viewModel.downloadSongInSession(song, sessionToken)
            return
        }
        // The download is passed as the dialog's callback; if the service locator returns null,
        // neither the dialog nor the download happens.
        ServiceLocator.getAppDependencyService()?.showRetryDialog(host) {
            viewModel.downloadSongInSession(song, sessionToken)
        }
    }

    protected fun onSongCollectClick(song: KaraokeSong) {
        // Removing a song from the collection needs confirmation, while adding it toggles
        // immediately.
        if (song.isCollected) {
            showCancelCollectDialog(song)
            return
        }
        viewModel.toggleCollect(song)
    }

    private fun showCancelCollectDialog(song: KaraokeSong) {
        // A detached fragment has no context, so no dialog is shown.
        val ctx = context ?: return
        val popupView = BaseXpopup(ctx).apply {
            setTitle("取消收藏")
            setContent("确认取消收藏《${song.singerName}》吗？")
            setConfirmText("确认")
            setCancelText("取消")
            setOnBtnClickListener(object : BaseXpopup.ClickListener {
                // Only onConfirm is overridden, so toggleCollect runs only when the user confirms.
                override fun onConfirm() {
                    viewModel.toggleCollect(song)
                }
            })
        }
        // Each click builds a fresh BaseXpopup, and isDestroyOnDismiss lets XPopup release it once
        // it closes.
        XPopup.Builder(ctx)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }

    companion object {
        /** 日志 Tag */
        const val TAG = "SongListBaseFragment"
    }
}
