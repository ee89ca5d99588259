/*
 * Handles a visitor-list response for one page and rewires the fragment's list to match. On page 1
 * it first reports the showDataDegree flag to the host, then, if recommended users are present,
 * switches into recommendation mode (tabType 2), installs the recommend adapter and stops.
 * Otherwise it stays in visitor mode (tabType 1), shows visitors or an empty state, and feeds the
 * visitor presenter. Failed responses go to the visitor presenter's failure path with the result
 * info.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.model.responseBean.VisitorItem
import com.zy.pelsatec.model.responseBean.Visitors

class VisitorsListCallback(
    owner: LifecycleOwner,
    private val page: Int,
    private val fragment: VisitorsFragment,
) : LifecycleResponseObserver<Visitors>(owner) {
    override fun onSuccessful(response: GamResponse<Visitors>) {
        if (response.isSuccessful) {
            if (page == 1) {
                // A null data payload counts as false here.
                if (response.data != null && response.data!!.showDataDegree) {
                    fragment.updateHostActivity(true)
                } else {
                    fragment.updateHostActivity(false)
                }

                // Any non-empty userBases list selects recommendation mode, whatever viewList
                // holds.
                if (response.data != null && response.data!!.userBases != null && !response.data!!.userBases.isNullOrEmpty()) {
                    fragment.addHeaderView()
                    if (fragment.visitorType == 1) {
                        fragment.exitHostActivity()
                    }
                    fragment.tabType = 2
                    val stateLayout = fragment.binding.commonPager.stateLayout
                    stateLayout.showContent()
                    fragment.binding.commonPager.swipeRefreshLayout.isEnabled = false // 禁用下拉刷新
                    val layoutManager = fragment.binding.commonPager.recyclerView.layoutManager as GridLayoutManager
                    fragment.setSpanSizeLookup(layoutManager)
                    fragment.recommendDataLoaderPresenter.loadDataSuccess(
                        page,
                        response.data?.userBases as ArrayList<UserBasesBean>
                    )
                    // The counter advances only here, after page 1 of recommendations is
                    // delivered.
                    fragment.recommendDataLoaderPresenter.currentPage++
                    fragment.binding.commonPager.recyclerView.adapter = fragment.recommendAdapter
                    // Returning skips the visitor handling below, leaving tabType at 2.
                    return
                } else {
                    // The span lookup is set on page 1 even without recommendations.
                    val layoutManager = fragment.binding.commonPager.recyclerView.layoutManager as GridLayoutManager
                    fragment.setSpanSizeLookup(layoutManager)
                }
            }
            // Reached for every page above 1 as well, so later pages always reset tabType to 1.
            fragment.tabType = 1
            if (response.data != null && !response.data!!.viewList.isNullOrEmpty()) {
                if (page == 1) {
                    val stateLayout = fragment.binding.commonPager.stateLayout
                    stateLayout.showContent()
                    fragment.recyclerView.adapter = fragment.adapter
                }
                fragment.dataLoaderPresenter.loadDataSuccess(
                    page,
                    response.data?.viewList as ArrayList<VisitorItem>
                )
            } else {
                // Only the first page swaps in the empty state; later pages just deliver an empty
                // batch.
                if (page == 1)
                    fragment.binding.commonPager.stateLayout.showEmpty(response.resultInfo)
                fragment.dataLoaderPresenter.loadDataSuccess(page, ArrayList())
            }
        } else {
            fragment.dataLoaderPresenter.loadFalure(page, response.resultInfo)
        }
    }
}
