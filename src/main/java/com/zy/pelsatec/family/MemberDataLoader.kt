/*
 * Turns pages of family member items into rows for a paged list that DataLoaderPresenter drives,
 * appending them to the shared list that was passed in with the adapter. On the first page, addAll
 * sorts members into four position-level groups. When isFamily is set, each non-empty group is
 * headed by a title row. Later pages are appended unchanged, and the error state shows the failure
 * text.
 */
package com.zy.pelsatec.family

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.statelayout.StateLayout
import com.zy.pelsatec.R

class MemberDataLoader(
    override val adapter: BaseQuickAdapter<FamilyMemberListItem, *>,
    override val recyclerView: RecyclerView,
    override val swipeRefreshLayout: SwipeRefreshLayout,
    override val stateLayout: StateLayout,
    override val list: ArrayList<FamilyMemberListItem>,
    val isFamily: Boolean,
) : DataLoaderPresenter<FamilyMemberListItem>(
    adapter, recyclerView, swipeRefreshLayout, stateLayout, list
) {

    init {
        // In the error state, the msg TextView shows the failure's toString().
        stateLayout.onError {
            findViewById<TextView>(R.id.msg).text = it.toString()
        }
    }


    var clanElder: Boolean = false
    var elder: Boolean = false
    var deputy: Boolean = false
    var member: Boolean = false

    /**
     * On the first page the members are grouped by position level, each group
     * preceded by a title row when this is a family list.
     */
    override fun addAll(i: Int, datas: ArrayList<FamilyMemberListItem>) {

        // This local list shadows the list property. It is filled here and then appended to the
        // shared list through this.list at the end.
        var list = ArrayList<FamilyMemberListItem>(datas.size + 3)
        // Every incoming item is marked as a member row (itemType 2). Title rows built below use
        // itemType 1.
        datas.forEach { it.itemType = 2 }
        // Only page 1 is grouped. On page 1, items whose positionLevel is not 0, 1, 2 or 999 match
        // no filter and are left out.
        if (i == 1) {
            //族长
            val clanElderTitle =
                GsonUtils.fromJson("{}", FamilyMemberListItem::class.java).apply {
                    itemType = 1
                    type = "族长"
                }
            val clanElders = datas.filter { it.positionLevel == 0 }
            //族长
            if (clanElders.isNotEmpty()) {
                // Without isFamily the groups still appear in order, but with no title rows
                // between them.
                clanElderTitle.run { if (isFamily) list.add(this) }
                list.addAll(clanElders)
            }
            //副族长
            val deputys = datas.filter { it.positionLevel == 1 }
            if (deputys.isNotEmpty()) {
                val deputyTitle =
                    GsonUtils.fromJson("{}", FamilyMemberListItem::class.java).apply {
                        itemType = 1
                        type = "副族长"
                    }
                deputyTitle.run { if (isFamily) list.add(this) }
                list.addAll(deputys)
            }
            //长老
            val elders = datas.filter { it.positionLevel == 2 }
            if (elders.isNotEmpty()) {
                val elderTitle =
                    GsonUtils.fromJson("{}", FamilyMemberListItem::class.java).apply {
                        itemType = 1
                        type = "长老"
                    }
                elderTitle.run { if (isFamily) list.add(this) }
                list.addAll(elders)
            }
            //成员
            val members = datas.filter { it.positionLevel == 999 }
            if (members.isNotEmpty()) {
                val memberTitle =
                    GsonUtils.fromJson("{}", FamilyMemberListItem::class.java).apply {
                        itemType = 1
                        type = "成员"
                    }
                memberTitle.run { if (isFamily) list.add(this) }
            }
            // An empty members list adds nothing here. For example, levels [999, 0, 2] with
            // isFamily give: title, level-0 item, title, level-2 item, title, level-999 item.
            list.addAll(members)
        } else {
            list.addAll(datas)
        }
        this.list.addAll(list)
    }
}
