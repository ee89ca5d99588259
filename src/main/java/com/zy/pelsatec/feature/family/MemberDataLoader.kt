/*
 * Fills the backing list of the inherited DataLoaderPresenter with member pages, one addAll call
 * per page. Page 1 is regrouped by positionLevel into sections, each optionally led by a header
 * item. Later pages are appended unchanged.
 */
package com.zy.pelsatec.feature.family

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.statelayout.StateLayout
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.FamilyMemberListItem

class MemberDataLoader(
    adapter: BaseQuickAdapter<FamilyMemberListItem, *>,
    recyclerView: RecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout,
    stateLayout: StateLayout,
    list: ArrayList<FamilyMemberListItem>,
    private val isFamily: Boolean
) : DataLoaderPresenter<FamilyMemberListItem>(adapter, recyclerView, swipeRefreshLayout, stateLayout, list) {

    init {
        // In the error state, shows the error's toString in the layout's msg text view, if that
        // view exists.
        stateLayout?.onError { findViewById<TextView>(R.id.msg)?.text = it.toString() }
    }

    override fun addAll(page: Int, datas: ArrayList<FamilyMemberListItem>) {
        // Every loaded member is marked itemType 2, while the header items built below use
        // itemType 1.
        datas.forEach {
            it.itemType = 2
        }
        val grouped = ArrayList<FamilyMemberListItem>(datas.size + 3)
        // Only page 1 is grouped. Sections follow the fixed order 0, 1, 2, 999, and items with any
        // other positionLevel are not added. For example, with isFamily true and levels [999, 0,
        // 999], the result is a header, the level-0 item, a header, then both level-999 items.
        if (page == 1) {
            // Header rows are blank items parsed from an empty JSON object, with only itemType and
            // type set.
            val leader = GsonUtils.fromJson("{}", FamilyMemberListItem::class.java)
            leader.itemType = 1
            leader.type = "族长"
            val leaders = ArrayList<FamilyMemberListItem>()
            datas.forEach {
                if (it.positionLevel == 0) {
                    leaders.add(it)
                }
            }
            if (leaders.isNotEmpty()) {
                // Headers are added only when isFamily is true, while members are added either
                // way. A section with no members gets no header.
                if (isFamily) {
                    grouped.add(leader)
                }
                grouped.addAll(leaders)
            }
            val viceLeaders = ArrayList<FamilyMemberListItem>()
            datas.forEach {
                if (it.positionLevel == 1) {
                    viceLeaders.add(it)
                }
            }
            if (viceLeaders.isNotEmpty()) {
                val viceLeader = GsonUtils.fromJson("{}", FamilyMemberListItem::class.java)
                viceLeader.itemType = 1
                viceLeader.type = "副族长"
                if (isFamily) {
                    grouped.add(viceLeader)
                }
                grouped.addAll(viceLeaders)
            }
            val elders = ArrayList<FamilyMemberListItem>()
            datas.forEach {
                if (it.positionLevel == 2) {
                    elders.add(it)
                }
            }
            if (elders.isNotEmpty()) {
                val elder = GsonUtils.fromJson("{}", FamilyMemberListItem::class.java)
                elder.itemType = 1
                elder.type = "长老"
                if (isFamily) {
                    grouped.add(elder)
                }
                grouped.addAll(elders)
            }
            val members = ArrayList<FamilyMemberListItem>()
            datas.forEach {
                if (it.positionLevel == 999) {
                    members.add(it)
                }
            }
            if (members.isNotEmpty()) {
                val member = GsonUtils.fromJson("{}", FamilyMemberListItem::class.java)
                member.itemType = 1
                member.type = "成员"
                if (isFamily) {
                    grouped.add(member)
                }
                grouped.addAll(members)
            }
        } else {
            // Later pages have no headers or grouping, so their members simply follow whatever
            // section came last.
            grouped.addAll(datas)
        }
        // Appends to the existing list and never clears it first, even for page 1.
        list.addAll(grouped)
    }

}
