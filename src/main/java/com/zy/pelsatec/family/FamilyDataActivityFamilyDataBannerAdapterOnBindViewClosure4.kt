/*
 * Click handler that shows the activity's alert dialog for the first item of the captured list. It
 * throws on an empty list.
 */
package com.zy.pelsatec.family

import android.view.View

internal class FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure4(private val activity: FamilyDataActivity,
                                           private val list: ArrayList<FamilyBoxItem>)
    : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showAlertDialog(list[0])
    }
}
