/*
 * Bottom sheet for managing live mic links. Assigning data splits the response into two display
 * lists with header rows, one for the apply tab and one for the mic tab. onCreate makes the tabs
 * swap which list the shared adapter shows, switches between the user list and the settings group,
 * and seeds three switches from the response before attaching their listeners. Item clicks either
 * flip a user's mic state and report it, or pass the item on and close the sheet.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogLinkUserBinding
import com.zy.pelsatec.ui.live.bean.LinkUser
import com.zy.pelsatec.ui.live.bean.LinkUserResponse

class LinkUserDialog(context: Context) :
    BaseBottomPopWindow<DialogLinkUserBinding, LinkUser>(context) {
    var link = false
    var data: LinkUserResponse? = null
        set(value) {
            field = buildUserLists(value)
        }
    var applyList: MutableList<LinkUser>? = null
    var micList: MutableList<LinkUser>? = null
    var linkUserAdapter: LinkUserAdapter2? = null
    private val selectedTextSize = 16f // 选中时的文本大小
    private val unselectedTextSize = 14f // 未选择时的文本大小
    private val selectedTextColor = Color.parseColor("#000000") // 选中时的文本颜色
    private val unselectedTextColor = Color.parseColor("#99333333") // 未选择时的文本颜色

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_link_user
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding.tvTitle1.setOnClickListener {
            applyTabStyle(dataBinding.tvTitle1, dataBinding.tvTitle2)
            linkUserAdapter?.setList(applyList)
        }

        dataBinding.tvTitle2.setOnClickListener {
            applyTabStyle(dataBinding.tvTitle2, dataBinding.tvTitle1)
            linkUserAdapter?.setList(micList)
        }
        dataBinding.ivSetting.setOnClickListener {
            dataBinding.groupSetting.visibility = View.VISIBLE
            dataBinding.groupLink.visibility = View.GONE
        }
        dataBinding.ivBack.setOnClickListener {
            dataBinding.groupSetting.visibility = View.GONE
            dataBinding.groupLink.visibility = View.VISIBLE
        }

        dataBinding.rcvLink.layoutManager = LinearLayoutManager(context)
        linkUserAdapter = LinkUserAdapter2()
        dataBinding.rcvLink.adapter = linkUserAdapter
        linkUserAdapter?.setList(applyList)
        // A tap on the mute icon flips micState between 1 and 3, and any other value becomes 1. It
        // then reports the change and redraws in place without closing. Every other child click
        // passes the item, which may be null, to clickCallBack and then dismisses.
        linkUserAdapter?.setOnItemChildClickListener() { adapter, view, position ->
            val item = linkUserAdapter?.getItem(position)
            if (item != null && view.id == R.id.ivLinkMute) {
                if (item.micState == 1) {
                    item.micState = 3
                } else {
                    item.micState = 1
                }
                linkClickCallBack?.onLinkUserUpdated(!item.isMicEnabled, item)
                adapter.notifyDataSetChanged()
                return@setOnItemChildClickListener
            }
            clickCallBack?.define(item)
            dismiss()
        }
        // The checked states are set before the listeners below are attached, so seeding them does
        // not call notifyLinkSettings. With no data, all three switches start unchecked.
        dataBinding.swFansLink.isChecked = data?.userAnchorInfo?.micOnlyFans == 1
        dataBinding.swInviteLink.isChecked = data?.userAnchorInfo?.micOnlyInvite == 1
        dataBinding.swLink.isChecked = data?.userAnchorInfo?.micViewDisable == 1
        dataBinding.swFansLink.setOnCheckedChangeListener { _, _ ->
            notifyLinkSettings()
        }
        dataBinding.swInviteLink.setOnCheckedChangeListener { _, _ ->
            notifyLinkSettings()
        }
        dataBinding.swLink.setOnCheckedChangeListener { _, _ ->
            notifyLinkSettings()
        }
        // This runs last so the click goes through the listener already attached, which shows
        // micList and styles the second tab as selected.
        if (link) {
            dataBinding.tvTitle2.performClick()
        }
    }

    /**
     * Whenever any one switch changes, this sends all three states as 1 or 0, so the receiver
     * always gets the full set.
     */
    private fun notifyLinkSettings() {
        linkClickCallBack?.onLinkChanged(
            if (dataBinding.swFansLink.isChecked) 1 else 0,
            if (dataBinding.swInviteLink.isChecked) 1 else 0,
            if (dataBinding.swLink.isChecked) 1 else 0
        )
    }

    var linkClickCallBack: LinkStateListener? = null

    /**
     * 这里把三种数据整合到一起，并添加一条标识，用来显示说明
     * 1.申请列表
     * 2.邀请列表
     * 3.连麦列表
     *
     * 申请页分两种：1.已申请的用户 2.可邀请用户
     * 连麦页分两种：1.连麦用户 2.可邀请用户
     */
    private fun buildUserLists(responseBean: LinkUserResponse?): LinkUserResponse? {
        val applyUserList = responseBean?.applyUserList
        val inviteUserList = responseBean?.inviteUserList
        val list = responseBean?.micUserList
        applyList = ArrayList()
        micList = ArrayList()
        // Type codes mark each row: 1 is a header, 2 an applicant, 4 a mic user and 3 an invitable
        // user. Example: 2 applicants, 1 mic user and 3 invitable users give applyList
        // header+2+header+3 (7 rows) and micList header+1+header+3 (6 rows).
        if (!applyUserList.isNullOrEmpty()) {
            val user = LinkUser()
            user.type = 1
            user.showContent = "已申请的观众(${applyUserList.size})"
            applyList?.add(0, user)
            for (linkUser in applyUserList) {
                linkUser.type = 2
                applyList?.add(linkUser)
            }
        }
        if (!list.isNullOrEmpty()) {
            val user = LinkUser()
            user.type = 1
            user.showContent = "连麦观众"
            micList?.add(0, user)
            for (linkUser in list) {
                linkUser.type = 4
                micList?.add(linkUser)
            }
        }
        // This block runs last so invitable users follow the other section on both tabs. The same
        // header and user objects go into both lists, so changing one row changes it on both tabs.
        if (!inviteUserList.isNullOrEmpty()) {
            val user = LinkUser()
            user.type = 1
            user.showContent = "可邀请观众(${inviteUserList.size})"
            applyList?.add(user)
            micList?.add(user)
            for (linkUser in inviteUserList) {
                linkUser.type = 3
                applyList?.add(linkUser)
                micList?.add(linkUser)
            }
        }
        return responseBean
    }

    /**
     * textSize here is in sp. A null typeface with a style keeps the default font family in that
     * style.
     */
    private fun applyTabStyle(selectedTab: TextView, unselectedTab: TextView) {
        // 设置文字大小
        selectedTab.textSize = selectedTextSize
        unselectedTab.textSize = unselectedTextSize

        // 设置加粗
        selectedTab.setTypeface(null, Typeface.BOLD)
        unselectedTab.setTypeface(null, Typeface.NORMAL)

        // 设置颜色
        selectedTab.setTextColor(selectedTextColor)
        unselectedTab.setTextColor(unselectedTextColor)
    }
}
