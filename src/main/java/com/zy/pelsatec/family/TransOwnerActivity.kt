/*
 * Turns the family member list into a picker for handing over the family's owner role. Tapping a
 * member's more action opens a confirmation dialog, and confirming sends that member's user id to
 * the view model's transOwner call. When the server accepts, the family is fetched again and its
 * member list is pushed to the group chat manager as member levels. Chat screens are then closed,
 * this screen is left, and the family group chat is started after a short delay. A rejected or
 * failed request hides the loading indicator and shows the server's message if it has one.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.feature.family.FamilyMemberListActivity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.pelsatec.base.ResponseLiveData
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MemberLevel
import com.zy.pelsatec.R
import com.zy.pelsatec.dialogs.TransOwnerPop
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity

class TransOwnerActivity : FamilyMemberListActivity() {

    /**
     * An empty body replaces the inherited behaviour, so this screen adds nothing there.
     */
    override fun addClearMemberBtn() {
    }

    override fun isShowMemberMore(): Boolean {
        return false
    }

    override fun clickMore(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item at the tapped position must be a FamilyMemberListItem; any other type makes
        // this cast throw.
        val member: FamilyMemberListItem = this.list.get(position) as FamilyMemberListItem
        val pop = TransOwnerPop(this)
        pop.setContent("\u8f6c\u8ba9\u5bb6\u65cf\u540e\u60a8\u5c06\u5378\u4efb\u5e76\u6210\u4e3a\u666e\u901a\u5bb6\u65cf\u6210\u5458\uff0c\u60a8\u8981\u8f6c\u8ba9\u7ed9Ta\u5417\uff1f")
        pop.setTitle("\u6e29\u99a8\u63d0\u793a")
        pop.setCancelText("\u53d6\u6d88")
        pop.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        pop.cancelTextColor = Color.parseColor("#333333")
        pop.setConfirmText("\u786e\u8ba4")
        pop.disableTitleBold()

        pop.setAvatarUrl(member.userBase.headImgUrl)
        // A null nickname shows as an empty subtitle.
        pop.setSubTitleText(member.userBase.nickName ?: "")
        // Confirming starts the transfer for the member captured here, not for whatever row is
        // tapped later.
        pop.setOnBtnClickListener { confirmTransOwner(this, member) }
        // Neither an outside touch nor the back key dismisses the dialog.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(pop).show()
    }

    override fun initView() {
        super.initView()
        // Set after super.initView() so this title is the one left showing.
        binding.toolBar.toolbarTitle.text = "\u8f6c\u8ba9\u65cf\u957f"

    }


    /**
     * Sends the transfer request; a resultCode of 0 counts as accepted and anything else as
     * rejected.
     */
    private fun doTransOwner(userId: String) {
        showLoading()
        // Loading stays visible on success; it is hidden on a rejected transfer or a failure.
        viewModel.transOwner(userId, object : ResponseLiveData<Empty>(this) {

            override fun onSuccessful(response: GamResponse<Empty>) {
                if (response.resultCode == 0) {

                    // The family is fetched again after the transfer so the chat setup in
                    // handleData works from the server's current member list.
                    viewModel.fetchMyFamilyFromServer(object :
                        ResponseLiveData<MyFamilyWrap>(this@TransOwnerActivity) {
                        override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
                            ToastUtils.showShort("\u8f6c\u8ba9\u6210\u529f")
                            if (response.resultCode == 0) {
                                response.data?.let {
                                    handleData(this@TransOwnerActivity, it)
                                }

                                // Chat screens are closed first, then this screen is left; the
                                // group chat started by handleData comes after both because it
                                // runs on a delay.
                                TUIKitImpl.finishChattingActivityBackToHome()
                                onBackPressed()
                            }
                        }

                    })
                } else {
                    // A null or blank result info hides the loading indicator with no message.
                    hideLoading()
                    response.resultInfo?.let {
                        if (it.isNotBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                }
            }

            // Network or transport failures end here after the base handling runs; a blank message
            // shows no toast.
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }


    companion object {
        /**
         * Converts the family's members to MemberLevel objects, hands them to the shared
         * GroupChatManagerKit instance, then schedules the family group chat to open.
         */
        private fun TransOwnerActivity.handleData(
            activity: TransOwnerActivity,
            myFamily: MyFamilyWrap
        ) {

            val myFamily = myFamily.myFamily

            // The members are written to JSON and read back as MemberLevel, so values carry over
            // only where their JSON field names match.
            val jsonStr = GsonUtils.toJson(myFamily.members)

            val aClass: List<MemberLevel>? = GsonUtils.fromJson(
                jsonStr,
                object : TypeToken<List<MemberLevel?>?>() {}.getType()
            )

            // If parsing gives null, the chat manager keeps its previous member levels.
            if (aClass != null) {
                GroupChatManagerKit.getInstance()
                    .setMemberLevel(aClass)
            }
            // Open the family group chat once the previous chat screens are closed
            Handler(Looper.getMainLooper()).postDelayed({
                // The chat is started from the activity passed in, with the family's group id,
                // name and cover image.
                ChatActivity.startChat(
                    activity,
                    2,
                    myFamily.groupId,
                    myFamily.familyName,
                    myFamily.coverImage
                )
            }, 300)
        }

        /**
         * Passes the chosen member's user id, converted to a string, to doTransOwner.
         */
        private fun confirmTransOwner(
            activity: TransOwnerActivity,
            member: FamilyMemberListItem

        ) {

            val owner = member
            activity.doTransOwner(owner.userBase.userId.toString())
        }
    }


}
