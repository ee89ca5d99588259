/*
 * A (View) -> Unit callback that ignores the passed view and calls loadData on the held fragment.
 */
package com.zy.pelsatec.ui.noble

import android.view.View

class NobleSettingBottomSheetDialogFragmentOnViewCreatedClosure6x2(
    private val fragment: NobleSettingBottomSheetDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.loadData()
    }
}
