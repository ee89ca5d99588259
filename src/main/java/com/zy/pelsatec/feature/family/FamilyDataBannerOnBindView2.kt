package com.zy.pelsatec.feature.family

import android.view.View
import com.zy.gamlib.web.WebActivity
import voice.bridge.VoiceChatManager

internal class FamilyDataBannerOnBindView2(
    private val activity: FamilyDataActivity,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        WebActivity.startWithUrlAndTitle(
            activity,
            "${VoiceChatManager.getWebBaseUrl()}/social-front/index.html#/family/equity",
            "如何升级"
        )
    }
}
