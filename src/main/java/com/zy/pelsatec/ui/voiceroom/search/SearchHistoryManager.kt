/*
 * Keeps search keywords newest first, stored as one JSON string under storageKey through a
 * HistoryStorage. addKeyword reloads from storage on each call, moves the keyword to the front,
 * trims to maxSize and writes the list back, so nothing is cached in memory. The default storage
 * delegates to KeyValueStore prefs.
 */
package com.zy.pelsatec.ui.voiceroom.search

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import storage.KeyValueStore

/**
 * 派对房搜索历史管理器。
 *
 * 逻辑说明：
 * 1. 最新关键字永远插入头部。
 * 2. 默认只保留最近 10 条。
 * 3. 所有写入都集中在这里，页面只负责消费结果。
 */
class SearchHistoryManager(
    // 存储抽象，默认基于项目的键值存储。
    private val storage: HistoryStorage = SharedPrefsHistoryStorage(),
    private val storageKey: String = "party_room_search_history",
    private val maxSize: Int = 10
) {

    /**
     * 将关键字写入搜索历史，并返回最新快照。
     *
     * 逻辑说明：
     * 1. 去掉两端空格，避免出现“同词不同空格”重复记录。
     * 2. 同词重复搜索时，不保留旧项，直接把它抬到最前面。
     * 3. 超过 [maxSize] 后从尾部裁剪。
     */
    fun addKeyword(keyword: String): List<String> {
        val normalized = keyword.trim()
        if (normalized.isBlank()) return loadHistory()

        // Removing any match before inserting keeps entries unique. For example, history [a, b, c]
        // plus "b" becomes [b, a, c].
        val current = loadHistory().toMutableList()
        current.removeAll { it == normalized }
        current.add(0, normalized)
        // Drops entries from the tail, where the oldest sit. With 10 stored and maxSize 10, a new
        // keyword pushes out the last one. With maxSize 0 the list ends empty, and the key is
        // removed.
        while (current.size > maxSize) {
            current.removeAt(current.lastIndex)
        }
        saveHistory(current)
        return current
    }

    /**
     * 读取本地搜索历史。
     *
     * 逻辑说明：
     * 1. 存储为空、解析结果为空或解析异常时都返回空列表。
     */
    fun loadHistory(): List<String> {
        val raw = storage.getString(storageKey, "")
        if (raw.isBlank()) return emptyList()
        // Malformed JSON makes Gson throw, and the literal null parses to null. Both cases end as
        // an empty list.
        return runCatching {
            Gson().fromJson<List<String>>(raw, HistoryListToken().type).orEmpty()
        }.getOrDefault(emptyList())
    }

    private fun saveHistory(keywords: List<String>) {
        // An empty list deletes the key rather than storing "[]", so later reads stop at the blank
        // check.
        if (keywords.isEmpty()) {
            storage.remove(storageKey)
            return
        }
        storage.putString(storageKey, Gson().toJson(keywords))
    }

    /**
     * 搜索历史存储抽象，只需要读、写、删除三种能力。
     */
    interface HistoryStorage {
        fun getString(key: String, defaultValue: String): String
        fun putString(key: String, value: String)
        fun remove(key: String)
    }

    /**
     * 基于 [KeyValueStore] 的存储实现。
     */
    private class SharedPrefsHistoryStorage : HistoryStorage {
        override fun getString(key: String, defaultValue: String): String {
            return KeyValueStore.prefs().getString(key, defaultValue).orEmpty()
        }

        override fun putString(key: String, value: String) {
            KeyValueStore.prefs().putString(key, value)
        }

        override fun remove(key: String) {
            KeyValueStore.prefs().remove(key)
        }
    }

    /**
     * The subclass keeps the generic List<String> type at runtime, so Gson can build the list.
     */
    private class HistoryListToken : TypeToken<List<String>>()

    companion object
}
