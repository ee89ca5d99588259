/*
 * Requests rank members from the network by posting a parameter map through NetUtils, with the
 * result parsed as RankMemberResponse and handed to the caller's callback.
 */
package com.zy.pelsatec.ui.live.fragment

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.model.responseBean.RankMemberResponse
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

/** 用于获取榜单成员 */
class PopularityListViewModel : BaseViewModel(){
    fun fetchRankMembers(
        lifecycleOwner: LifecycleOwner,
        pointedMember: String?,
        type: Int,
        netWorkCallBackListener: ResultCallback<RankMemberResponse>
    ) {
        val paramsMap = ArrayMap<String, Any?>().apply {
            // The count is fixed at 30 per request. A null pointedMember is still put into the
            // map, with a null value.
            put("count", 30)
            put("type", type)
            put("pointedMember", pointedMember)
        }
        NetUtils.postLiveData(
            lifecycleOwner,
            56,
            "requestParam",
            paramsMap,
            RankMemberResponse::class.java,
            netWorkCallBackListener
        )
    }

}
