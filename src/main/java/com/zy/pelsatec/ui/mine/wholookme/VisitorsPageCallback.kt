/*
 * Delivers a page of recommended users to the fragment's recommend presenter, passing an empty
 * list when the response carries none and forwarding the result info on failure.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.model.responseBean.Visitors

class VisitorsPageCallback(
    owner: LifecycleOwner,
    private val fragment: VisitorsFragment,
    private val page: Int,
) : LifecycleResponseObserver<Visitors>(owner) {

    override fun onSuccessful(response: GamResponse<Visitors>) {
        if (response.isSuccessful) {
            // Casting to a nullable ArrayList lets a missing list fall through to an empty one.
            fragment.recommendDataLoaderPresenter.loadDataSuccess(
                page,
                (response.data?.userBases as ArrayList<UserBasesBean>?) ?: ArrayList()
            )
        } else {
            fragment.recommendDataLoaderPresenter.loadFalure(page, response.resultInfo)
        }
    }
}
