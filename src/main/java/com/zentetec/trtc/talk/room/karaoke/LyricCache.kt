/*
 * Keeps up to 32 parsed lyrics in memory, keyed by song id plus lyric token, so a replayed song
 * can reuse them; every map access is synchronized because reads also reorder entries.
 */
package com.zentetec.trtc.talk.room.karaoke

import im.zego.lyricview.model.ZGKTVLyric

/**
 * 缓存歌词内容，
 * 避免重复播放时加载歌词的耗时，
 */
object LyricCache {
    // 按访问顺序淘汰，最多保留 32 条
    private val cache = object : LinkedHashMap<String, ZGKTVLyric>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ZGKTVLyric>): Boolean {
            // Checked after each insert, so storing a 33rd distinct key evicts the least recently
            // read or written entry.
            return size > 32
        }
    }

    @Synchronized
    fun clearCache() {
        cache.clear()
    }

    @Synchronized
    fun putLyric(songId: String, krcToken: String, lyric: ZGKTVLyric) {
        cache[buildKey(songId, krcToken)] = lyric
    }

    // songId + krcToken是歌词唯一标识
    fun buildKey(songId: String, krcToken: String): String =
        "${songId.trim()}|${krcToken.trim()}"


    @Synchronized
    fun getLyric(songId: String, krcToken: String): ZGKTVLyric? =
        cache[buildKey(songId, krcToken)]
}
