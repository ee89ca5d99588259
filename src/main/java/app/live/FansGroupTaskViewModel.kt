/*
 * Requests the fans-group task list for an anchor through NetUtils.requestLive and delivers a
 * FansGroupTaskResponse to the callback, sending only the anchor id and the current user's id.
 */
package app.live

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class FansGroupTaskViewModel : BaseViewModel() {

    /**
     * 获取粉丝团任务列表
     */
    fun fetchFansGroupTasks(
        lifecycleOwner: LifecycleOwner,
        anchorUserId: String?,
        netWorkCallBackListener: ApiCallback<FansGroupTaskResponse>
    ) {
        val requestParms = ArrayMap<String, Any?>()
        requestParms.put("anchorUserId", anchorUserId)
        // The user id is read from UserInfo.getInstance() when the request is built, so it is
        // whoever is logged in at that moment.
        requestParms.put("userId", UserInfo.getInstance().userId)

        NetUtils.requestLive(
            lifecycleOwner,
            51,
            "requestParam",
            requestParms,
            FansGroupTaskResponse::class.java,
            netWorkCallBackListener
        )
    }
}
