/*
 * Copies a response's family into FamilyManager2.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.GamResponse
import manager.FamilyManager2

class FamilyViewModelFetchMyFamilyClosure1x2x2 (
    private val response: GamResponse<MyFamilyWrap>
) : () -> Unit {
    override fun invoke() {
        // setMyFamily runs even when data is null, so it receives null; setFamilyWrap runs only
        // when data exists, and errors there are printed and ignored.
        FamilyManager2.setMyFamily(response.data?.myFamily)
        response.data?.let {
            try {
                FamilyManager2.setFamilyWrap(it.toFamilyWrap())
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
