/*
 * Requests a ranking list through NetUtils.requestLive and delivers a RankMemberResponse to the
 * callback. Unlike the fans-group view models, it sends no userId, only count, type and
 * pointedMember.
 */
package app.live

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.model.responseBean.RankMemberResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class RankMemberViewModel : BaseViewModel() {

    /**
     * 获取排行列表
     */
    fun fetchRankMembers(
        lifecycleOwner: LifecycleOwner,
        pointedMember: String?,
        type: Int,
        netWorkCallBackListener: ApiCallback<RankMemberResponse>
    ) {
        val requestParms = ArrayMap<String, Any?>()
        // The count is fixed at 30; only type and pointedMember come from the caller.
        requestParms.put("count", 30)
        requestParms.put("type", type)
        requestParms.put(
            "pointedMember",
            pointedMember
        )

        NetUtils.requestLive(
            lifecycleOwner,
            56,
            "requestParam",
            requestParms,
            RankMemberResponse::class.java,
            netWorkCallBackListener
        )
    }

}
