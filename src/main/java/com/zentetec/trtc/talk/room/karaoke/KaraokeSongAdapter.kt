/*
 * Shows karaoke songs as RecyclerView rows, diffed by songId. A full bind fills the text, the
 * optional sung count, the collect star and the request button, and wires throttled clicks to the
 * constructor callbacks. Queue, download and collect changes arrive through updateDownloadState
 * and updateCollect. These edit the matching item of currentList in place and post a "progress" or
 * "collect" payload, so the payload onBindViewHolder redraws only the button or the star. The
 * request button has three looks: queued, downloading or done with a progress fill, or
 * requestable.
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
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import app.view.ClickThrottleListener
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 卡拉OK歌曲列表适配器。
 * - 歌名
 * - 演唱者、时长
 * - 已点歌曲显示灰色"已点"按钮
 */
class KaraokeSongAdapter(
    private val showSungCount: Boolean,
    private val onCollect: (KaraokeSong, Int) -> Unit,
    private val onRequest: (KaraokeSong, Int) -> Unit
) : ListAdapter<KaraokeSong, KaraokeSongAdapter.ViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<KaraokeSong>() {
            override fun areItemsTheSame(oldItem: KaraokeSong, newItem: KaraokeSong): Boolean {
                // Rows are matched by songId, so a refreshed list keeps the same row for the same
                // song.
                return oldItem.songId == newItem.songId
            }

            override fun areContentsTheSame(oldItem: KaraokeSong, newItem: KaraokeSong): Boolean {
                // Contents count as unchanged only when equals holds and the queue, collect and
                // download-state values also match.
                return oldItem == newItem &&
                    oldItem.isInQueue == newItem.isInQueue &&
                    oldItem.isCollected == newItem.isCollected &&
                    oldItem.downloadState == newItem.downloadState
            }
        }
    }

    /**
     * Each view is found once per inflated row; the !! assertions make construction throw if the
     * layout lacks any of these ids.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvSongTitle)!!
        val tagScoringView: TextView = itemView.findViewById(R.id.tvTagScoring)!!
        val tagSonicView: TextView = itemView.findViewById(R.id.tvTagSonic)!!
        val singerView: TextView = itemView.findViewById(R.id.tvSinger)!!
        val durationView: TextView = itemView.findViewById(R.id.tvDuration)!!
        val collectView: ImageView = itemView.findViewById(R.id.ivCollect)!!
        val requestButton: TextView = itemView.findViewById(R.id.tvRequestBtn)!!
        val sungCountView: TextView = itemView.findViewById(R.id.tvSungCount)!!

        /**
         * A full rebind sets every view's text, visibility and listeners, since a recycled holder
         * still carries the previous song's state.
         */
        fun bind(song: KaraokeSong, position: Int) {
            // 歌名：singerName 作为标题显示
            titleView.text = song.singerName
            // 演唱者：songName 作为副标题显示
            singerView.text = song.songName
            // 时长：duration 是毫秒
            durationView.text = formatDuration(song.duration)

            // 隐藏角标
            tagScoringView.visibility = View.GONE
            tagSonicView.visibility = View.GONE

            // 收藏状态
            updateCollectIcon(song)

            // 显示"唱过N次"
            if (showSungCount && song.sungCount > 0) {
                sungCountView.visibility = View.VISIBLE
                sungCountView.text = "唱过${song.sungCount}次"
            } else {
                sungCountView.visibility = View.GONE
            }

            // 点歌按钮状态
            updateRequestButton(song)

            // 点击收藏
            collectView.setOnClickListener(ClickThrottleListener {
                // The listener captures this song and the position from bind time, and both are
                // passed to the constructor callback.
                onCollect(song, position)
            })

            // 点击点歌
            requestButton.setOnClickListener(ClickThrottleListener {
                Logger.logInfo(
                    "KaraokeSongAdapter",
                    "request click: songId=${song.songId}, title=${song.singerName}, " +
                        "inQueue=${song.isInQueue}, state=${song.downloadState}, progress=${song.downloadProgress}"
                )
                // State is checked again at click time: a song that is queued or still downloading
                // is logged and ignored, so onRequest does not fire for it.
                if (song.isInQueue || song.downloadState == SongDownloadState.DOWNLOADING) {
                    Logger.logWarning(
                        "KaraokeSongAdapter",
                        "request blocked: songId=${song.songId}, inQueue=${song.isInQueue}, state=${song.downloadState}"
                    )
                    return@ClickThrottleListener
                }
                onRequest(song, position)
            })
        }

        fun updateCollectIcon(song: KaraokeSong) {
            collectView.setImageResource(if (song.isCollected) R.drawable.ic_karaoke_star_selected else R.drawable.ic_karaoke_star_normal)
        }

        fun updateRequestButton(song: KaraokeSong) {
            // Queue membership is checked first, so a queued song shows the gray disabled label
            // even while it downloads.
            when {
                song.isInQueue -> {
                    requestButton.text = "已点"
                    requestButton.setBackgroundResource(R.drawable.bg_karaoke_btn_gray)
                    requestButton.isEnabled = false
                }
                song.downloadState == SongDownloadState.DOWNLOADING ||
                song.downloadState == SongDownloadState.DONE -> {
                    // DONE draws a full bar; DOWNLOADING is clamped to 0..99, so a reported 150
                    // shows 99% and never looks finished early.
                    val progress = if (song.downloadState == SongDownloadState.DONE) {
                        100
                    } else {
                        song.downloadProgress.coerceIn(0, 99)
                    }
                    requestButton.text = when {
                        song.downloadState == SongDownloadState.DONE -> "点歌中"
                        // A progress of zero shows the downloading label instead of 0%.
                        progress > 0 -> "$progress%"
                        else -> "下载中"
                    }
                    requestButton.setBackgroundResource(R.drawable.bg_karaoke_request_progress)
                    // mutate() gives this row its own background copy, so setting the progress
                    // layer's level does not change other buttons that use the same drawable
                    // resource.
                    val clipDrawable = (requestButton.background.mutate() as? android.graphics.drawable.LayerDrawable)
                        ?.findDrawableByLayerId(android.R.id.progress)
                        ?.mutate()
                    // Drawable levels run from 0 to 10000, so 45% becomes 4500 and DONE becomes
                    // 10000; without a LayerDrawable progress layer no level is set.
                    clipDrawable?.level = progress * 100
                    requestButton.isEnabled = false
                }
                else -> {
                    // Every other download state leaves the button enabled for a request.
                    requestButton.text = "点歌"
                    requestButton.setBackgroundResource(R.drawable.bg_karaoke_request_btn)
                    requestButton.isEnabled = true
                }
            }
        }

        fun formatDuration(ms: Long): String {
            // A zero or negative duration renders as an empty string.
            if (ms <= 0) return ""
            val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
            // Minutes are not wrapped at the hour: 185000 ms gives "03:05", while 3725000 ms gives
            // "62:05".
            val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * 按歌曲粒度局部刷新下载进度与队列状态。
     */
    fun updateDownloadState(update: SongButtonUpdate) {
        // The row is found by songId; an id that is not in the list is ignored.
        val position = currentList.indexOfFirst { it.songId == update.songId }
        if (position == -1) return
        // The item object is edited in place instead of a new list being submitted, and then only
        // the button is rebound through the payload.
        currentList[position].apply {
            downloadState = update.downloadState
            downloadProgress = update.downloadProgress
            isInQueue = update.isInQueue
        }
        notifyItemChanged(position, "progress")
    }

    /**
     * 收藏状态也走局部更新。
     */
    fun updateCollect(update: SongCollectUpdate) {
        val position = currentList.indexOfFirst { it.songId == update.songId }
        if (position == -1) return
        // Same in-place edit as updateDownloadState, signalled with the "collect" payload.
        currentList[position].isCollected = update.isCollected
        notifyItemChanged(position, "collect")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The checks run in order, so if both payloads are pending only the request button is
        // refreshed; with no known payload, super falls through to the full bind below.
        if (payloads.contains("progress")) {
            holder.updateRequestButton(getItem(position))
        } else if (payloads.contains("collect")) {
            holder.updateCollectIcon(getItem(position))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_karaoke_song, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
