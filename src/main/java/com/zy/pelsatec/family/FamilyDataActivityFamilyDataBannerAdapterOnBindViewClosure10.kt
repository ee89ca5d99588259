/*
 * Click handler that shows the activity's alert dialog for the item at index 3 of the captured
 * list. The list needs at least four items.
 */
package com.zy.pelsatec.family

import android.view.View

internal class FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure10(private val activity: FamilyDataActivity,
                                   private val list: ArrayList<FamilyBoxItem>
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showAlertDialog(list[3])
    }
}
