/*
 * Shows the karaoke song queue in a RecyclerView and treats the row at index 0 as the song being
 * sung. New lists go through submitQueue, and DiffUtil applies them. Then every row is rebound
 * with a "queue_position" payload, which refreshes only the number, the playing icon and the pin
 * and delete buttons. A full bind also loads the avatar and song text. Clicks hand the item and
 * its bind-time position to the host callbacks.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentetec.trtc.talk.room.R

import app.view.ClickThrottleListener

class KaraokeQueueAdapter(
    private val isHost: Boolean,
    private val myUserId: String,
    private val onDelete: (KaraokeQueue, Int) -> Unit,
    private val onPinTop: (KaraokeQueue, Int) -> Unit
) : ListAdapter<KaraokeQueue, KaraokeQueueAdapter.ViewHolder>(DIFF) {

    companion object {
        /**
         * Rows match by queueId. Contents use data-class equality, so a changed isPinned or
         * position counts as a content change.
         */
        private val DIFF = object : DiffUtil.ItemCallback<KaraokeQueue>() {
            override fun areItemsTheSame(oldItem: KaraokeQueue, newItem: KaraokeQueue): Boolean {
                return oldItem.queueId == newItem.queueId
            }

            override fun areContentsTheSame(oldItem: KaraokeQueue, newItem: KaraokeQueue): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun submitQueue(list: List<KaraokeQueue>) {
        // ListAdapter ignores a list identical to its current one, so a new instance is passed
        // each time. The callback runs after the diff is committed.
        submitList(list.toMutableList()) {
            refreshPositions()
        }
    }

    private fun refreshPositions() {
        // Moves change row numbers without changing contents. For example, removing index 0 makes
        // the old second row the playing row, so all rows get the payload rebind.
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, "queue_position")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any other payload list, including an empty one, falls through to the full bind below.
        if (payloads.contains("queue_position")) {
            holder.bindQueueState(getItem(position), position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_karaoke_queue, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The non-null assertions make a missing id in item_karaoke_queue fail when the holder is
         * created.
         */
        private val tvPosition: TextView = itemView.findViewById(R.id.tvPosition)!!
        private val ivPlaying: ImageView = itemView.findViewById(R.id.ivPlaying)!!
        private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)!!
        private val tvSongTitle: TextView = itemView.findViewById(R.id.tvSongTitle)!!
        private val tvSinger: TextView = itemView.findViewById(R.id.tvSinger)!!
        private val ivPinTop: ImageView = itemView.findViewById(R.id.ivPinTop)!!
        private val ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)!!

        // 绑定数据
        fun bind(item: KaraokeQueue, position: Int) {
            bindQueueState(item, position)

            // Loading into the view ties the request to it, so a recycled holder's older avatar
            // load is replaced.
            Glide.with(ivAvatar)
                .load(item.requestUserAvatar)
                .placeholder(com.tencent.qcloud.tuicore.R.mipmap.zentetec_default_head)
                .error(com.tencent.qcloud.tuicore.R.mipmap.zentetec_default_head)
                .into(ivAvatar)

            tvSongTitle.text = item.song.songName
            tvSinger.text = item.song.singerName
        }

        fun bindQueueState(item: KaraokeQueue, position: Int) {
            // The playing state comes only from the index: index 0 shows the icon, and index 2
            // shows "3".
            val isPlaying = position == 0
            if (isPlaying) {
                tvPosition.visibility = View.INVISIBLE
                ivPlaying.visibility = View.VISIBLE
            } else {
                tvPosition.visibility = View.VISIBLE
                ivPlaying.visibility = View.INVISIBLE
                // 显示位置
                tvPosition.text = (position + 1).toString()
            }

            // 显示/隐藏置顶按钮 (房主可见, 且非正在唱的歌曲才显示置顶)
            if (isHost && !isPlaying) {
                ivPinTop.visibility = View.VISIBLE
                // The listener captures this bind's item and position. The payload rebind after
                // each submit replaces it, so the index stays current.
                ivPinTop.setOnClickListener(ClickThrottleListener {
                    onPinTop(item, position)
                })
            } else {
                // GONE frees the pin slot in the layout, while the other icons use INVISIBLE and
                // keep their space.
                ivPinTop.visibility = View.GONE
            }

            // 显示/隐藏删除按钮: 房主可以删除任意歌曲，普通用户只能删除自己点的、非正在唱的歌曲
            ivDelete.visibility = if (!isHost && (item.requestUserId != myUserId || isPlaying)) View.INVISIBLE else View.VISIBLE

            // 删除点击
            ivDelete.setOnClickListener(ClickThrottleListener {
                // For a non-host u1, the icon is hidden on row 0 requested by u1, shown on row 1
                // requested by u1, and hidden on row 1 requested by u2.
                onDelete(item, position)
            })
        }
    }
}
