/*
 * Passes the recommended-family data to the fragment for display only when the result code is 0
 * and data is non-null; failures go straight to the base handling.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyRecommendNew
import com.zy.pelsatec.network.model.GamResponse

class FamilyRecommendCallback(val fragment : UniversalPlazaFragment, owner: LifecycleOwner) : GamResponseCallback<FamilyRecommendNew>(owner) {
    override fun onSuccessful(response: GamResponse<FamilyRecommendNew>) {
        if (response.resultCode == 0 && response.data != null) {
            fragment.showRecommendFamily(response.data!!)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
    }
}
