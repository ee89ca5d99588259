/*
 * Turns the plaza tab response into the fragment's screen state: an error for null data or a
 * failure, empty when there are no home tabs, and otherwise content with banners, family binding
 * and tabs.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.PlazaTab
import com.zy.gamlib.base.ktx.setGone

class PlazaTabCallback(private val fragment: MyPlazaFragmentV2, viewLifecycleOwner: LifecycleOwner) :
    LifecycleResponseObserver<PlazaTab>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<PlazaTab>) {
        val plazaTab = response.data
        // A successful response without data is still shown as a service error.
        if (plazaTab == null) {
            fragment.binding.stateLayout.showError("服务异常")
        } else {
            if (plazaTab.homeTabs.isEmpty()) {
                fragment.binding.stateLayout.showEmpty("暂无数据")
            } else {
                val stateLayout = fragment.binding.stateLayout
                stateLayout.showContent()
                // A null or empty banner list hides the banner view.
                if (!plazaTab.appBannerList.isNullOrEmpty()) {
                    fragment.showBanners(plazaTab.appBannerList!!)
                } else {
                    fragment.binding.plazaItemBanner.root.setGone()
                }
                fragment.bindMyFamily()
                fragment.setupTabs(plazaTab.homeTabs)
            }
        }
    }

    override fun onFailure(code: Int, msg: String) {
        // Runs the base handler first, then shows the server message in the error state.
        super.onFailure(code, msg)
        fragment.binding.stateLayout.showError(msg)
    }
}
