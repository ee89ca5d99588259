/*
 * Posts a fans-group task request pairing an anchor with the current user, and passes the parsed
 * response to the caller's callback, scoped to the given lifecycle owner.
 */
package com.zy.pelsatec.ui.live.fragment

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback

class FansGroupPrivilegeViewModel:BaseViewModel() {
    fun requestFansGroupTask(
        lifecycleOwner: LifecycleOwner,
        anchorId:String?,
        netWorkCallBackListener: ResultCallback<FansGroupTaskResponse>
    ) {
        val body = ArrayMap<String, Any?>()
        // A null anchorId is still stored, as a null value under this key.
        body["anchorUserId"] = anchorId
        body["userId"] = UserInfo.getInstance().userId
        // NetUtils receives the map under "requestParam" and parses the reply as
        // FansGroupTaskResponse.
        NetUtils.postLiveData(
            lifecycleOwner,
            51,
            "requestParam",
            body,
            FansGroupTaskResponse::class.java,
            netWorkCallBackListener)
    }
}
