package com.tencent.qcloud.tim.uikit.modules.conversation

import bus.EventDispatcher
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import event.EventMessage
import ranges.RangeCoercion

/**
 * 会话列表可见性判断，以及把会话列表发布到 UI 适配器。
 */
object ConversationDisplayPolicy {

    /**
     * 当前列表是否有必须向用户展示的会话。
     *
     * <ul>
     *   <li>排除 id 为空的会话</li>
     *   <li>排除 {@link ChatConfigProvider#isNotNeedRefreshMessage} 判定的会话</li>
     *   <li>排除负 TGS id 的会话</li>
     * </ul>
     */
    @JvmStatic
    fun hasVisibleConversation(conversations: List<ConversationInfo>?): Boolean {
        // A null list is treated as empty and gives false; entries with a null id never count as
        // visible.
        return (conversations ?: emptyList()).any { info ->
            info.id?.let { id ->
                !ChatConfigProvider.isNotNeedRefreshMessage(id) &&
                    !ChatSquareMemoryCache.isNegativeTgsId(id)
            } ?: false
        }
    }

    /**
     * 判断 [adapterData] 是否与 [conversations]（跳过负 TGS id 的会话）一致：
     * 数量相同，且每个位置都是同一引用（{@code ===}）。
     */
    internal fun isAdapterCurrent(conversations: List<ConversationInfo>, adapterData: List<ConversationInfo>): Boolean {
        // Walks the adapter data in step with the conversations, skipping negative TGS ids, so the
        // two lists stay aligned.
        var dataIndex = 0
        for (info in conversations) {
            // 负 TGS id 的会话不计入 adapter 数据
            if (ChatSquareMemoryCache.isNegativeTgsId(info.id)) continue
            // Reference equality is used, so an equal but newly built ConversationInfo still
            // counts as a change. For example, conversations [A, neg, B] match adapter data [A,
            // B].
            if (dataIndex >= adapterData.size || adapterData[dataIndex] !== info) return false
            dataIndex++
        }
        // Extra adapter entries beyond the filtered conversations also mean the adapter is stale.
        return dataIndex == adapterData.size
    }

    /**
     * 判断 UI 适配器的数据是否需要更新：
     * <ul>
     *   <li>没有 adapter → 返回 false</li>
     *   <li>adapter 数据与 [conversations] 不一致 → 返回 true</li>
     * </ul>
     */
    @JvmStatic
    fun needsSnapshotRefresh(conversations: List<ConversationInfo>, provider: ConversationProvider?): Boolean {
        // Without a provider or adapter there is nothing to refresh, so this returns false.
        val adapter = provider?.adapter ?: return false
        return !isAdapterCurrent(conversations, adapter.dataSource)
    }

    /**
     * 把 [conversations] 应用到 UI 适配器（如尚未应用），并根据是否有可见会话发送事件。
     */
    @JvmStatic
    fun publish(conversations: List<ConversationInfo>, provider: ConversationProvider?) {
        provider?.adapter?.let { adapter ->
            if (!isAdapterCurrent(conversations, adapter.dataSource)) {
                // Runs only when the adapter is stale, so an unchanged list triggers no adapter
                // update. The data source is set before updateAdapter is called.
                adapter.onDataSourceChanged(conversations)
                provider.updateAdapter()
            }
        }

        // 15：有可见会话；13：没有可见会话
        EventDispatcher.getDefault().post(
            EventMessage(
                if (hasVisibleConversation(conversations)) {
                    // The event is posted even when there is no provider or adapter.
                    15
                } else {
                    13
                }
            )
        )
    }

    /**
     * 用 [entry] 替换 [displayList] 中 id 相同的会话；没有时插入到 [position]（限制在列表范围内），
     * 并写入 [cache]。id 为空时不做任何处理。
     */
    @JvmStatic
    fun replaceEntry(
        displayList: MutableList<ConversationInfo>,
        cache: MutableMap<String, ConversationInfo>,
        entry: ConversationInfo,
        position: Int
    ) {
        val id = entry.id ?: return
        // Only the first entry with this id is replaced; any later duplicate stays in the list.
        val existingIndex = displayList.indexOfFirst { it.id == id }
        if (existingIndex >= 0) {
            displayList[existingIndex] = entry
        } else {
            // Position is clamped to 0..size, so -3 inserts at the front and 99 on a five-item
            // list appends at index 5.
            displayList.add(RangeCoercion.coerceIn(position, 0, displayList.size), entry)
        }
        // The cache is written on both the replace and insert paths, keyed by the non-null id.
        cache[id] = entry
    }
}
