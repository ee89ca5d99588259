/*
 * Click handler that opens an in-app web page with a fixed title, at a path appended to
 * AppInfoHolder.appId; the view is ignored.
 */
package com.zy.pelsatec.feature.family

import android.view.View
import com.zy.gamlib.web.WebActivity
import app.state.AppInfoHolder

internal class FamilyDataBannerOnBindView3(
    private val activity: FamilyDataActivity,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        WebActivity.startWithUrlAndTitle(
            activity,
            "${AppInfoHolder.appId}/social-front/index.html#/family/equity",
            "如何升级"
        )
    }
}
