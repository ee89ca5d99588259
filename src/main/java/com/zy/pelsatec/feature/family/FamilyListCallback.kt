/*
 * Routes the result of one plaza page query back to PlazaListFragment. A zero result code with
 * data hands that page's families to the fragment's loader presenter. A nonzero code, missing data
 * or a failed request each end in showLoadError for the same page.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Families

class FamilyListCallback(
    private val fragment: PlazaListFragment,
    private val page: Int,
    lifecycleOwner: LifecycleOwner,
) : LifecycleResponseObserver<Families>(lifecycleOwner) {

    override fun onSuccessful(response: GamResponse<Families>) {
        // Even with a zero result code, a null data body is reported as a load error rather than
        // treated as an empty page.
        if (response.resultCode == 0) run {
            val data = response.data
            if (data != null) {
                fragment.dataLoaderPresenter.loadDataSuccess(page, data.families)
            } else {
                fragment.showLoadError(page, response.resultInfo)
            }
        } else {
            fragment.showLoadError(page, response.resultInfo)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        fragment.showLoadError(page, msg)
    }
}
