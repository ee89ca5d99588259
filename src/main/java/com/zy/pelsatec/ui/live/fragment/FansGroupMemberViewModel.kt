/*
 * Builds a paged query for fans-group members and passes it to NetUtils.request with the caller's
 * lifecycle owner, so the parsed FansGroupMemberResponse reaches the given callback.
 */
package com.zy.pelsatec.ui.live.fragment

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.FansGroupMemberResponse
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class FansGroupMemberViewModel : BaseViewModel() {

    fun loadFansGroupMembers(lifecycleOwner: LifecycleOwner,
                             anchorUserId: String?,
                             liveId: String?,
                             type: Int,
                             page: Int,
                             netWorkCallBackListener: ResultCallback<FansGroupMemberResponse>) {
        // Null ids are put into the map as they are; the current user's id is read from the
        // UserInfo singleton, and every page asks for 30 entries.
        val requestParam = ArrayMap<String, Any?>().apply {
            put("anchorUserId", anchorUserId)
            put("liveId", liveId)
            put("type", type)
            put("userId", UserInfo.getInstance().userId)
            put("curPage", page)
            put("pageSize",30)
        }
        // The method returns nothing, so results reach the caller only through
        // netWorkCallBackListener.
        NetUtils.request(
            lifecycleOwner,
            53,
            "requestParam",
            requestParam,
            FansGroupMemberResponse::class.java,
            netWorkCallBackListener
        )
    }


}
