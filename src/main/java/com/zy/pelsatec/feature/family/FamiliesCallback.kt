/*
 * Passes the result of a families request, observed against the view lifecycle, back to
 * MyPlazaFragment. Good data goes to the fragment's presenter, and anything else becomes a load
 * error, both for the same loadType.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.network.model.GamResponse

/**
 * 加载家族的回调
 */
class FamiliesCallback(
    private val fragment: MyPlazaFragment,
    private val loadType: Int,
    viewLifecycleOwner: LifecycleOwner
) : LifecycleResponseObserver<Families>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<Families>) {
        if (response.resultCode == 0 && response.data != null) {
            fragment.mDataLoaderPresenter.loadDataSuccess(loadType, response.data!!.families)
            //有轮播图时
            if (loadType == 1 && response.data != null && !response.data!!.appBannerList.isNullOrEmpty()) {
                fragment.deliverFamilies(response.data!!)
            }
        } else {
            // A nonzero resultCode or missing data reports the server's resultInfo.
            fragment.notifyLoadError(loadType, response.resultInfo)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        fragment.notifyLoadError(loadType, msg)
    }
}
