/*
 * Click handler showing the box reward dialog for the first box item; an empty list throws on
 * click.
 */
package com.zy.pelsatec.feature.family

import android.view.View
import com.zy.pelsatec.family.FamilyBoxItem

internal class FamilyDataBannerOnBindView5(
    private val activity: FamilyDataActivity,
    private val list: ArrayList<FamilyBoxItem>,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        FamilyDataActivity.showBoxRewardDialogOf(activity, list[0])
    }
}
