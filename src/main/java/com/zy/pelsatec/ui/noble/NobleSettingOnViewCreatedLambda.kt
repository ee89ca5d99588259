/*
 * When invoked with any view, it ignores the view and starts the fragment's data load.
 */
package com.zy.pelsatec.ui.noble

import android.view.View

class NobleSettingOnViewCreatedLambda(
    private val fragment: NobleSettingBottomSheetDialogFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.loadData()
    }
}
