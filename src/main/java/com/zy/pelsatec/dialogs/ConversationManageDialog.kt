/*
 * Shows a bottom sheet with two lists: a wrapping row of sort options and a four-column grid of
 * conversation actions. onCreate builds both item lists and binds them to their adapters. Each tap
 * passes the item's numeric code to callback and then dismisses the sheet. sortType must be set
 * before creation because buildSortList uses it to mark the selected option. callback must be
 * assigned before any tap, since it is lateinit and read without a check.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.DialogConversationManageBinding

class ConversationManageDialog(context: Context) :
    BaseBottomPopWindow<DialogConversationManageBinding, String?>(context) {

    /**
     * Values match the sort entries' codes; a value matching none leaves every entry unselected.
     */
    var sortType: Int = 1 // 当前选中的排序类型（默认按时间排序）
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException on the first tap.
     */
    lateinit var callback: ConversationCallback


    override fun getImplLayoutId(): Int = R.layout.dialog_conversation_manage

    override fun onCreate() {
        super.onCreate()
        // 设置 RecyclerView（FlexboxLayoutManager 用于动态布局）
        val layoutManager = FlexboxLayoutManager(context)
        // 配置 Flexbox 的排列方式
        layoutManager.flexDirection = FlexDirection.ROW
        // Wrapping rows let the sort chips flow onto further lines, left-aligned and vertically
        // centred in each line.
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.CENTER
        layoutManager.justifyContent = JustifyContent.FLEX_START

        dataBinding.rcvType.layoutManager = layoutManager
        // Built once at creation, so later changes to sortType do not move the highlight while the
        // sheet is open.
        val sortList = buildSortList()
        val sortAdapter = ConversationFilterAdapter()
        sortAdapter.setList(sortList)
        dataBinding.rcvType.adapter = sortAdapter
        sortAdapter.setOnItemClickListener { adapter, view, position ->
            handleSortItemClick(
                sortAdapter,
                adapter,
                view,
                position
            )
        }

        val items = buildActionList()
        // With four columns, the four common actions fill the first row and the two extra ones,
        // when present, start a second row.
        dataBinding.rcvAction.layoutManager = GridLayoutManager(context, 4)
        val actionAdapter = ConversationActionAdapter()
        dataBinding.rcvAction.adapter = actionAdapter
        actionAdapter.setList(items)
        actionAdapter.setOnItemClickListener { adapter, view, position ->
            handleActionItemClick(actionAdapter, adapter, view, position)
        }
    }


    // 处理排序类型的点击事件
    private fun handleSortItemClick(
        sortAdapter: ConversationFilterAdapter,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // 更新选中的排序类型
        val sortItem = sortAdapter.getItem(position)
        // Only the callback learns the chosen code; this dialog's sortType is left unchanged.
        callback.onSelect(sortItem.sort) // 更新当前选中的排序类型
        dismiss() // 关闭当前对话框
    }

    // 处理操作项的点击事件
    private fun handleActionItemClick(
        actionAdapter: ConversationActionAdapter,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val actionItem = actionAdapter.getItem(position)
        // 根据操作类型（actionType）执行不同的操作
        callback.onRemove(actionItem.actionType)
        dismiss() // 关闭当前对话框
    }

    //构建一级栏目数据
    fun buildActionList(): List<ConversationManageAction> {
        val items = mutableListOf<ConversationManageAction>()
        items.add(
            ConversationManageAction(
                R.drawable.conver_read,
                "一键已读",
                1,
                "消除小红点"
            )
        )
        items.add(
            ConversationManageAction(
                R.drawable.conver_clear,
                "批量清理消息",
                2,
                "流畅不卡顿"
            )
        )
        items.add(
            ConversationManageAction(
                R.drawable.conver_notify,
                "消息通知",
                3,
                "不错过消息"
            )
        )
        items.add(
            ConversationManageAction(
                R.drawable.conver_search,
                "搜索用户",
                4,
                "一秒找到TA"
            )
        )
        //判断是否是女生
        if (!UserInfo.getInstance().isMan) {
            items.add(
                ConversationManageAction(
                    R.drawable.conver_push,
                    "曝光设置",
                    5,
                    "掌控曝光度"
                )
            )
            items.add(
                ConversationManageAction(
                    R.drawable.conver_fees,
                    "收费设置",
                    6,
                    "快速调价"
                )
            )
        }
        return items
    }


    //构建二级栏目数据
    fun buildSortList(): List<ConversationSortAction> {
        // List order sets display order, which differs from code order: entries appear with codes
        // 1, 2, 5, 4, 3, 6. Each entry is flagged only when its code equals sortType, e.g.
        // sortType 4 highlights the fourth entry.
        val sortList = mutableListOf<ConversationSortAction>()
        sortList.add(
            ConversationSortAction(
                R.drawable.sort_time,
                "按时间排序",
                1,
                sortType == 1
            )
        )
        sortList.add(
            ConversationSortAction(
                R.drawable.sort_close,
                "亲密度排序",
                2,
                sortType == 2
            )
        )
        sortList.add(
            ConversationSortAction(
                R.drawable.sort_online,
                "在线",
                5,
                sortType == 5
            )
        )
        sortList.add(
            ConversationSortAction(
                R.drawable.sort_unreplay,
                "待我回复",
                4,
                sortType == 4
            )
        )
        sortList.add(
            ConversationSortAction(
                R.drawable.sort_unreplay_self,
                "待对方回复",
                3,
                sortType == 3
            )
        )
        sortList.add(
            ConversationSortAction(
                R.drawable.sort_friends,
                "待密友回复",
                6,
                sortType == 6
            )
        )
        return sortList
    }
}
