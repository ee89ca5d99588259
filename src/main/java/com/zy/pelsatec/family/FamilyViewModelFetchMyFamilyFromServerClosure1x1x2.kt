/*
 * Pushes a server response into FamilyManager. The plain family is updated every time, with null
 * when data or myFamily is absent.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.GamResponse
import manager.FamilyManager

/**
 * 收到数据立马, 刷新[FamilyManager]状态
 */
internal class FamilyViewModelFetchMyFamilyFromServerClosure1x1x2(
    private val response: GamResponse<MyFamilyWrap>,
) : () -> Unit {
    override fun invoke() {
        FamilyManager.run {
            updateMyFamily(response.data?.myFamily)
            response.data?.run {
                // A failed conversion is only printed, so the wrap is left as it was while the
                // family is already updated.
                try {
                    updateFamilyWrap(toFamilyWrap(this))
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }
}
