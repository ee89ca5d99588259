/*
 * Click handler that opens a WebActivity on a fixed family equity page titled "如何升级". The clicked
 * view is ignored, so any view can share this listener.
 */
package com.zy.pelsatec.family

import android.view.View

import com.zy.pelsatec.ui.mine.web.WebActivity

internal class FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure2(private val activity: FamilyDataActivity)
    : (View) -> Unit {
    override fun invoke(it: View) {
        WebActivity.startWithUrl(
            activity,
            "https://social.example/social-front/index.html#/family/equity",
            "如何升级"
        )
    }
}
