package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.PlazaTab
import com.zy.pelsatec.network.model.GamResponse

class UniversalPlazaTabCallback(val fragment : UniversalPlazaFragment, owner: LifecycleOwner) : LifecycleResponseObserver<PlazaTab>(owner){
    override fun onSuccessful(response: GamResponse<PlazaTab>) {
        // A missing body is treated as a service error rather than an empty list.
        if (response.data == null) {
            fragment.binding.stateLayout.showError("服务异常")
        } else if (response.data!!.homeTabs.isEmpty()) {
            fragment.binding.stateLayout.showEmpty("暂无数据")
        } else {
            fragment.binding.stateLayout.showContent()
            // Banners are optional; an empty or null list simply adds no banner.
            if (response.data != null && !response.data!!.appBannerList.isNullOrEmpty()) {
                fragment.addBanner(response.data!!.appBannerList)
            }
            // Tabs are set up after the content state is shown and after any banner is added.
            fragment.setupTabs(response.data!!.homeTabs)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        // The error view shows the failure message as given, even if it is blank.
        super.onFailure(code, msg)
        fragment.binding.stateLayout.showError(msg)
    }
}
