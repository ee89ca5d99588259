/*
 * Click handler that shows the activity's alert dialog for the item at index 2 of the captured
 * list. The list needs at least three items.
 */
package com.zy.pelsatec.family

import android.view.View

internal class FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure8(private val activity: FamilyDataActivity,
                                           private val list: ArrayList<FamilyBoxItem>
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showAlertDialog(list[2])
    }
}
