/*
 * Collects anchor, live and current user ids into a request map and posts it via NetUtils, which
 * hands the parsed FansGroupTaskResponse to the caller's callback.
 */
package com.zy.pelsatec.ui.live.fragment

import android.util.ArrayMap

import androidx.lifecycle.LifecycleOwner

import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class FansGroupTaskViewModel : BaseViewModel() {
    fun requestTaskList(
        lifecycleOwner: LifecycleOwner,
        anchorId: String?,
        liveId: String?,
        netWorkCallBackListener: ResultCallback<FansGroupTaskResponse>
    ) {
        // Null ids are put in as null values, not left out.
        val map = ArrayMap<String, Any?>()
        map["anchorUserId"] = anchorId
        map["liveId"] = liveId
        map["type"] = 3
        // Read from the UserInfo singleton at call time.
        map["userId"] = UserInfo.getInstance().userId
        NetUtils.postLiveData(
            lifecycleOwner, 52, "requestParam",
            map, FansGroupTaskResponse::class.java,
            netWorkCallBackListener
        )
    }
}
