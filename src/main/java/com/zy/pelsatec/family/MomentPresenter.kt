/*
 * Loads a family's moments page by page from the "userMoment" request and hands them to the shared
 * feed view. The paging fields pageNum and searchId come from the parent presenter. A refresh
 * resets them, each successful response advances pageNum, and searchId and targetUserId take the
 * ids of the last item received. The view first gets the page through getDynamicDataSuccess,
 * marked as a first page while searchId is empty, and then finishRefreshAndLoadMore. Failures skip
 * the page and pass null.
 */
package com.zy.pelsatec.family

import android.util.ArrayMap

import androidx.lifecycle.LifecycleOwner

import app.dynamic.MomentPresenter as DynamicFeedPresenter
import app.dynamic.DynamicFeedView

import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback

import java.util.Collections

class MomentPresenter : DynamicFeedPresenter() {
    var familyId = ""
    override fun getHotDynamicData(owner: LifecycleOwner?, isRefresh: Boolean, topicId: String, isFirst: Boolean) {
        // Resetting searchId makes the next result count as a first page, because the view is told
        // isRefresh = searchId is empty.
        if (isRefresh) {
            pageNum = 1
            searchId = ""
        }
        val params1: MutableMap<String, Any> = ArrayMap()
        params1["familyId"] = familyId
        // startRow carries the page counter, not a row offset: 1 after a refresh, then 2, 3 and so
        // on as each success increments it. The page size is fixed at 20.
        params1["startRow"] = pageNum
        params1["pageSize"] = 20
        NetUtils.postRechargeData(
            owner,
            162,
            "userMoment",
            params1,
            CheckDynamicResponse::class.java,
            object : ResultCallback<CheckDynamicResponse>() {
                override fun onSuccess(data: CheckDynamicResponse) {
                    // A success code with no body still reaches the view as an empty page and
                    // still advances the counter.
                    if (data.resultCode == 0 && data.responseBean == null) {
                        (mvpView as DynamicFeedView).getDynamicDataSuccess(
                            StringUtils.isEmpty(searchId),
                            Collections.emptyList()
                        )
                        pageNum++
                        (mvpView as DynamicFeedView).finishRefreshAndLoadMore(Collections.emptyList())
                    } else {
                        // The view always receives a new mutable list, never null, even when the
                        // response has no items.
                        val mutableList: MutableList<MomentData> = ArrayList()
                        if (data.responseBean != null && (data.responseBean as CheckDynamicResponse).userMomentList != null && (data.responseBean as CheckDynamicResponse).userMomentList.size > 0) {
                            mutableList.addAll((data.responseBean as CheckDynamicResponse).userMomentList)
                        }
                        (mvpView as DynamicFeedView).getDynamicDataSuccess(
                            StringUtils.isEmpty(searchId),
                            mutableList
                        )
                        // The cursor moves only when items arrived, so an empty page keeps the
                        // previous searchId and the first-page flag does not flip.
                        if (data.responseBean != null && (data.responseBean as CheckDynamicResponse).userMomentList != null && (data.responseBean as CheckDynamicResponse).userMomentList.size > 0) {
                            searchId = (data.responseBean as CheckDynamicResponse).userMomentList.get(
                                (data.responseBean as CheckDynamicResponse).userMomentList.size - 1
                            ).momentId
                            targetUserId = (data.responseBean as CheckDynamicResponse).userMomentList.get(
                                (data.responseBean as CheckDynamicResponse).userMomentList.size - 1
                            ).userId
                        }
                        (mvpView as DynamicFeedView).finishRefreshAndLoadMore((data.responseBean as CheckDynamicResponse).userMomentList)
                        // The counter advances after every success, empty pages included.
                        pageNum++
                    }
                }

                // pageNum is left unchanged on failure, so the next load asks for the same page
                // again.
                override fun onFailure(code: Int, error: String) {
                    (mvpView as DynamicFeedView).finishRefreshAndLoadMore(null)
                }

                // The base server-failure handling runs before the view stops its refresh and load
                // indicators.
                override fun onServerFailure(code: Int, error: String) {
                    super.onServerFailure(code, error)
                    (mvpView as DynamicFeedView).finishRefreshAndLoadMore(null)
                }
            })
    }
}
