/*
 * Click handler that shows the activity's alert dialog for the item at index 1 of the captured
 * list. The list needs at least two items.
 */
package com.zy.pelsatec.family

import android.view.View

internal class FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure7(private val activity: FamilyDataActivity,
                                           private val list: ArrayList<FamilyBoxItem>
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showAlertDialog(list[1])
    }
}
