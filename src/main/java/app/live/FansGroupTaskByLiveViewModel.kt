/*
 * Requests the fans-group task list for one live room through NetUtils.requestLive and delivers a
 * FansGroupTaskResponse to the callback. Unlike FansGroupTaskViewModel, it also sends liveId and a
 * fixed type.
 */
package app.live

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class FansGroupTaskByLiveViewModel : BaseViewModel() {

    /**
     * 根据 liveId 获取任务列表
     * @param anchorUserId 主播ID
     * @param liveId 直播间ID
     */
    fun fetchFansGroupTasksByLive(
        lifecycleOwner: LifecycleOwner,
        anchorUserId: String?,
        liveId: String?,
        netWorkCallBackListener: ApiCallback<FansGroupTaskResponse>
    ) {
        val requestParms = ArrayMap<String, Any?>()
        requestParms.put("anchorUserId", anchorUserId)
        requestParms.put("liveId", liveId)
        // The type is always 3 here; callers cannot choose it.
        requestParms.put("type",3)
        // The user id comes from the UserInfo singleton at call time.
        requestParms.put("userId", UserInfo.getInstance().userId)

        NetUtils.requestLive(
            lifecycleOwner,
            52,
            "requestParam",
            requestParms,
            FansGroupTaskResponse::class.java,
            netWorkCallBackListener
        )
    }
}
