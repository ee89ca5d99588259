/*
 * Loads pages of user moments for a family through a network request and pushes the results to the
 * view, cast to HomeFeedView. familyId should be set before loading. page and lastMomentId are
 * paging state kept across calls: a reload resets them, each data response advances the page, and
 * an empty lastMomentId tells the view that the page is the first. On a warning or a failure, the
 * topic list is set to null.
 */
package app.moment2

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import app.moment.HomeFeedView
import app.moment.MomentPresenter3
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils

class UserMomentPresenter : MomentPresenter3() {

    var familyId: String = ""

    override fun loadTopicMomentsByOrder(
        lifecycleOwner: LifecycleOwner?, reload: Boolean, topicId: String, isTopicChange: Boolean
    ) {
        // A reload restarts at page 1 and clears lastMomentId, so the next showMomentPage call is
        // treated as a first page.
        if (reload) {
            page = 1
            lastMomentId = ""
        }
        val params = ArrayMap<String, Any>()
        params["familyId"] = familyId
        params["startRow"] = page
        params["pageSize"] = 20
        NetUtils.requestInterface(
            lifecycleOwner,
            162,
            "userMoment",
            params,
            CheckDynamicResponse::class.java,
            object : ApiCallback<CheckDynamicResponse>() {
                override fun onWarning(warningCode: Int, errorMsg: String) {
                    super.onWarning(warningCode, errorMsg)
                    (view as HomeFeedView).showTopics(null)
                }

                override fun onData(data: CheckDynamicResponse) {
                    // A success code with no body still shows an empty page and advances the page,
                    // so the next load requests the following page.
                    if (data.resultCode == 0 && data.responseBean == null) {
                        (view as HomeFeedView).showMomentPage(
                            StringUtils.isEmpty(lastMomentId),
                            emptyList()
                        )
                        ++page
                        (view as HomeFeedView).showTopics(emptyList())
                    } else {
                        val moments = ArrayList<MomentData?>()
                        if (data.responseBean != null && data.responseBean.userMomentList != null && data.responseBean.userMomentList.size > 0) {
                            moments.addAll(data.responseBean.userMomentList)
                        }
                        (view as HomeFeedView).showMomentPage(
                            StringUtils.isEmpty(
                                lastMomentId
                            ), moments
                        )
                        // Keeps the ids of the last moment, for example the one at index 19 when
                        // 20 arrive, so later pages count as non-first.
                        if (data.responseBean != null && data.responseBean.userMomentList != null && data.responseBean.userMomentList.size > 0) {
                            val lastMoment =
                                data.responseBean.userMomentList[data.responseBean.userMomentList.size - 1]
                            lastMomentId = lastMoment.momentId
                            lastUserId = lastMoment.userId
                        }
                        (view as HomeFeedView).showTopics(data.responseBean.userMomentList)
                        ++page
                    }
                }

                // A failure leaves page unchanged, so a retry requests the same page again.
                override fun onFailure(code: Int, error: String) {
                    (view as HomeFeedView).showTopics(null)
                }
            })
    }

}
