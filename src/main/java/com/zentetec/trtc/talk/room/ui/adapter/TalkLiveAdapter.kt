package com.zentetec.trtc.talk.room.ui.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity
import com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView

/**
 * 语聊房座位 Adapter。
 *
 * 默认 [res] 为 `recyclerview_item_item_avatar`。
 *
 * - [bindSeatPanel] 将 [SeatEntity] 映射到 [AvatarLiveCenterView]。
 *
 * 在 [onBindViewHolder] 中刷新麦位 UI 前，需在宿主中对 [voiceRoomManager] 赋值。
 *
 * @property maxCount 最大可显示条数，默认不限制。
 */
open class TalkLiveAdapter(
    res: Int = R.layout.recyclerview_item_item_avatar,
) : BaseQuickAdapter<SeatEntity, BaseViewHolder>(res, null) {

    /** 麦位绑定时使用；未赋值时 [convert] 不刷新麦位面板。 */
    lateinit var voiceRoomManager: VoiceRoomManager

    /** 当前 K 歌演唱状态，由宿主设置。 */
    var singState: KaraokeSingState? = null

    var animating = false

    /** Whether karaoke is on for the panel (set with the sing state by the host panel). */
    var karaokeEnabled = true

    /** 最大可显示条数（默认不限制）。 */
    var maxCount = Int.MAX_VALUE



    /** userId → View。 */
    val viewsByUserId = HashMap<String, View>()

    /** seatIndex → View。 */
    val viewsBySeatIndex = SparseArray<View>()

    init {
        addChildClickViewIds(R.id.civ_avatar) // 为头像注册子项点击事件
    }

    /**
     * The seat index is always mapped to this view, while a blank user ID is not mapped at all.
     */
    override fun convert(holder: BaseViewHolder, item: SeatEntity) {
        val userId = item.seatInfo?.getUserId()
        if (!userId.isNullOrBlank()) {
            viewsByUserId[userId] = holder.itemView
        }
        viewsBySeatIndex.put(item.getSeatIndex(), holder.itemView)
        // The view carries the user ID (possibly null) and the whole entity, so click handlers can
        // read both from the view alone.
        holder.itemView.tag = userId
        holder.itemView.setTag(R.id.room_seat_info, item)

        // The view maps and tags are filled even before voiceRoomManager is set; only the panel
        // rendering is skipped.
        if (!::voiceRoomManager.isInitialized) return

        val panelView = holder.getView<AvatarLiveCenterView>(R.id.talkLiveAvatarPanel)

        bindSeatPanel(
            panel = panelView,
            item = item,
            voiceRoomManager = voiceRoomManager
        )
    }

    /**
     * Holders are never recycled, so a view kept in viewsByUserId or viewsBySeatIndex is not
     * rebound to another seat by recycling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateViewHolder(parent, viewType).also { it.setIsRecyclable(false) } // 设置为不可回收

    /**
     * With 10 seats in data and maxCount 9, only the first 9 are shown; data itself keeps all 10.
     */
    override fun getItemCount(): Int = data.size.coerceAtMost(maxCount) // 获取子项总数，不超过 maxCount。
}
