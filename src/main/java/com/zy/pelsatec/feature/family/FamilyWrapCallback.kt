/*
 * Stores the family from a successful response in MyPlazaFragment and then rebinds it.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.network.model.GamResponse

/**
 * 家族回调
 */
class FamilyWrapCallback(
    private val fragment: MyPlazaFragment,
    viewLifecycleOwner: LifecycleOwner
) : LifecycleResponseObserver<FamilyWrap>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<FamilyWrap>) {
        // A response without data is ignored.
        if (response.data != null) {
            // The family is set before rebinding, so the rebind sees the new value.
            fragment.setMyFamily(response.data!!.family)
            fragment.rebindMyFamily()
        }
    }
}
