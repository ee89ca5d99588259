/*
 * Delegates to FamilyViewModel.clearMyFamilyCache and does nothing else.
 */
package com.zy.pelsatec.family

/**
 * 清理我的家族缓存
 */
internal class FamilyViewModelFetchMyFamilyFromServerClosure1x1x3(
    private val model: FamilyViewModel,
) : () -> Unit {
    override fun invoke() {
        model.clearMyFamilyCache()
    }
}
