package com.zy.pelsatec.service

import androidx.fragment.app.FragmentActivity
import com.zy.pelsatec.dialogs.DialogUtils
import com.zy.pelsatec.dialogs.VideoMatchDialog
import com.zy.pelsatec.helper.TRTCCallHelper

/**
 * 匹配选择监听器实现类
 * 
 * 处理用户在VideoMatchDialog中选择操作的回调
 * 
 * @param activity FragmentActivity宿主，用于启动通话界面
 * 
 */
class MatchSelectionListener(private val activity: FragmentActivity) : VideoMatchDialog.VideoMatchCallback {

    /**
     * 处理用户的视频通话选择
     * 
     * 当用户选择发起通话时，启动TRTC视频通话
     * 
     * @param userid 目标用户ID
     * @param callType 通话类型
     */
    override fun onCall(userid: String, callType: Int) {
        // The numeric and boolean arguments are fixed for every call; only the target user and
        // call type come from the dialog.
        TRTCCallHelper.getInstance().dialCall(activity,userid,1,false,5,callType)
    }
    
    /**
     * 委托给 DialogUtils 处理
     * 
     * @param userId 目标用户ID
     * @param callType 通话类型
     */
    override fun onGift(userId: String, callType: Int) {
        // Passes this listener along so that DialogUtils can call back into onCall or onGift for
        // the same user and call type.
        DialogUtils.handleMatchAction(this, userId, callType)
    }
}
