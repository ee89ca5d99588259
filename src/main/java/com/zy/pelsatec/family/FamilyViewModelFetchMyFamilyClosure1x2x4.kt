/*
 * A callback that only calls clearMyFamilyCache on the held FamilyViewModel.
 */
package com.zy.pelsatec.family

class FamilyViewModelFetchMyFamilyClosure1x2x4 (
    private val viewModel: FamilyViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearMyFamilyCache()
    }
}
