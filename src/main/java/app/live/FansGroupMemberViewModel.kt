/*
 * Builds the paged request for fans-group members and passes it to NetUtils.requestLive, which
 * delivers a FansGroupMemberResponse to the given ApiCallback under the supplied LifecycleOwner.
 */
package app.live

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.FansGroupMemberResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class FansGroupMemberViewModel : BaseViewModel() {

    /**
     * 获取粉丝团成员列表
     * @param anchorUserId 主播ID
     * @param liveId 直播ID（可为null）
     * @param fansGroupType 粉丝团类型
     * @param curPage 当前页
     */
    fun fetchFansGroupMembers(
        lifecycleOwner: LifecycleOwner,
        anchorUserId: String?,
        liveId: String?,
        fansGroupType: Int,
        curPage: Int,
        netWorkCallBackListener: ApiCallback<FansGroupMemberResponse>
    ) {
        // ArrayMap accepts null values, so a null anchorUserId or liveId is still stored under its
        // key.
        val requestParms = ArrayMap<String, Any?>()
        requestParms.put("anchorUserId", anchorUserId)
        requestParms.put("liveId", liveId)
        requestParms.put("type", fansGroupType)
        // The user id is not a parameter; it is read from the UserInfo singleton when the request
        // is built.
        requestParms.put("userId", UserInfo.getInstance().userId)
        requestParms.put("curPage", curPage)
        // Page size is fixed at 30, and curPage is passed through unchanged, so callers step
        // through pages of 30.
        requestParms.put("pageSize", 30)

        NetUtils.requestLive(
            lifecycleOwner,
            53,
            "requestParam",
            requestParms,
            FansGroupMemberResponse::class.java,
            netWorkCallBackListener
        )
    }

}
