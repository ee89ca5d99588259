/*
 * Handles the result of a PermissionUtils2 request. On success it posts a MessageEvent and opens
 * LocationChooseActivity for a result through the held fragment. On failure it raises a refusal
 * counter kept per user, and when sent to settings it opens the app's details page.
 */
package com.zy.pelsatec.family

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.zentetec.map.choose.LocationChooseActivity
import com.zy.gamlib.base.utils.PermissionUtils2
import org.greenrobot.eventbus.EventBus

class RouterChooseLocationClosure(private val fragment: Fragment):PermissionUtils2.PermissionCallback{
    override fun onExplainResult(deniedList: MutableList<String>) {
    }

    override fun onRequestSuccess() {
        EventBus.getDefault().post(MessageEvent(64))
        // 启动选择位置页面
        val topActivity = ActivityUtils.getTopActivity()
        // With no activity on top, nothing is launched, though the event above has already been
        // posted.
        if (topActivity != null) {
            val callback = Intent(topActivity, LocationChooseActivity::class.java)
                .putExtra("is_select_mode", false)
            // Starting from the fragment returns the result, with request code 135, to the
            // fragment's onActivityResult.
            fragment.startActivityForResult(callback, 135)
        }
    }

    override fun onRequestFail() {
        // The preferences file is named by user id, so each user has a separate count; a missing
        // key reads as 0, so the first refusal stores 1.
        val spUtils = SPUtils.getInstance(UserInfo.getInstance().getUserId())
        val refuseCount = spUtils.getInt("sp_refuse_click_num", 0) + 1
        spUtils.put("sp_refuse_click_num", refuseCount)
    }

    override fun onForwardToSettings(deniedList: MutableList<String>) {
        AppUtils.launchAppDetailsSettings()
    }

}
