/*
 * Finishes an ownership transfer once the refreshed family arrives. It pushes the new member
 * levels to the group chat kit and schedules a group info sync on the main thread. It then closes
 * the chat screen and leaves the transfer screen, and those steps run only on a zero result code.
 */
package com.zy.pelsatec.feature.family

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MemberLevel
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.network.model.GamResponse
import voice.bridge.VoiceChatManager

class TransferOwnerCallback(private val activity: TransOwnerActivity) : LifecycleResponseObserver<MyFamilyWrap>(activity) {
    override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
        // Shown before the result code is checked, so it appears for any successful response.
        ToastUtils.showShort("转让成功")
        if (response.resultCode == 0) {
            val data = response.data
            if (data != null) {
                val memberListJson = GsonUtils.toJson(data.myFamily.members)
                // Members are turned into JSON and parsed back so that Gson maps them onto
                // MemberLevel objects by matching field names.
                val memberList = GsonUtils.fromJson<List<MemberLevel>>(memberListJson, MemberLevelListToken().type)
                memberList?.let {
                    GroupChatManagerKit.getInstance().setMemberLevel(it)
                }
                val family = data.myFamily
                // Runs the sync 300 ms later on the main looper, after this method has returned
                // and the screen is closing.
                Handler(Looper.getMainLooper()).postDelayed({
                    syncFamilyGroup(family)
                }, 300)
            }
            TUIKitImpl.finishChattingActivityBackToHome()
            activity.onBackPressed()
        }
    }

    companion object {
        fun syncFamilyGroup(family: Family) {
            VoiceChatManager.updateGroupInfo(family.groupId, family.familyName, family.coverImage);
        }
    }
}
