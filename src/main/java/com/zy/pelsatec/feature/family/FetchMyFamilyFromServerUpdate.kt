/*
 * Applies a server family response to FamilyState as a function object. The family is always set,
 * even to null; the wrap is set only when data exists, and conversion errors are printed.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.family.toFamilyWrap
import com.zy.pelsatec.network.model.GamResponse
import app.family.FamilyState

class FetchMyFamilyFromServerUpdate(private val response: GamResponse<MyFamilyWrap>) : () -> Unit {

    override fun invoke() {
        FamilyState.instance.setFamily(response.data?.myFamily)
        if (null != response.data) {
            try {
                FamilyState.instance.setFamilyWrap(response.data!!.toFamilyWrap())
            } catch (thr: Throwable) {
                thr.printStackTrace()
            }
        }
    }
}
