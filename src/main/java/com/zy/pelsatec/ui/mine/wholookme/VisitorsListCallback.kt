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
                // A missing body counts as false for showDataDegree.
                if (response.data != null && response.data!!.showDataDegree) {
                    VisitorsFragment.callUpdateHostActivity(fragment, true)
                } else {
                    VisitorsFragment.callUpdateHostActivity(fragment, false)
                }

                // A non-empty recommend list on page 1 switches the screen to recommend mode and
                // ends this callback early.
                if (response.data != null && response.data!!.userBases != null && !response.data!!.userBases.isNullOrEmpty()) {
                    VisitorsFragment.callAddHeaderView(fragment)
                    // A visitor type of 1 leaves the host activity here.
                    if (VisitorsFragment.getVisitorTypeOf(fragment) == 1) {
                        VisitorsFragment.callExitHostActivity(fragment)
                    }
                    // Tab type 2 marks recommend mode; tab type 1 is set below.
                    VisitorsFragment.setTabTypeOf(fragment, 2)
                    val stateLayout = VisitorsFragment.getBindingOf(fragment).commonPager.stateLayout
                    stateLayout.s()
                    VisitorsFragment.getBindingOf(fragment).commonPager.swipeRefreshLayout.isEnabled = false // 禁用下拉刷新
                    val layoutManager = VisitorsFragment.getBindingOf(fragment).commonPager.recyclerView.layoutManager as GridLayoutManager
                    VisitorsFragment.setSpanSizeLookupOf(fragment, layoutManager)
                    fragment.mRecommendDataLoaderPresenter.loadDataSuccess(
                        page,
                        response.data?.userBases as ArrayList<UserBasesBean>
                    )
                    // The page counter is advanced by hand after page 1 is delivered, so the next
                    // load asks for page 2.
                    fragment.mRecommendDataLoaderPresenter.currentPage++
                    VisitorsFragment.getBindingOf(fragment).commonPager.recyclerView.adapter = VisitorsFragment.getRecommendAdapterOf(fragment)
                    return
                } else {
                    // The span lookup is still set when there are no recommendations, before the
                    // visitor list is shown.
                    val layoutManager = VisitorsFragment.getBindingOf(fragment).commonPager.recyclerView.layoutManager as GridLayoutManager
                    VisitorsFragment.setSpanSizeLookupOf(fragment, layoutManager)
                }
            }
            // Reached for every page after 1, and for page 1 when there are no recommendations.
            VisitorsFragment.setTabTypeOf(fragment, 1)
            if (response.data != null && !response.data!!.viewList.isNullOrEmpty()) {
                if (page == 1) {
                    val stateLayout = VisitorsFragment.getBindingOf(fragment).commonPager.stateLayout
                    stateLayout.s()
                    // The visitor adapter is attached only on the first page; later pages append
                    // through the presenter.
                    fragment.recyclerView2.adapter = VisitorsFragment.getVisitorAdapterOf(fragment)
                }
                fragment.mDataLoaderPresenter.loadDataSuccess(
                    page,
                    response.data?.viewList as ArrayList<VisitorItem>
                )
            } else {
                // An empty visitor list on page 1 shows the state view with the server message.
                if (page == 1)
                    VisitorsFragment.getBindingOf(fragment).commonPager.stateLayout.t(response.resultInfo)
                // An empty list is still delivered so the presenter can finish this page's load.
                fragment.mDataLoaderPresenter.loadDataSuccess(page, ArrayList())
            }
        } else {
            fragment.mDataLoaderPresenter.loadFalure(page, response.resultInfo)
        }
    }
}
