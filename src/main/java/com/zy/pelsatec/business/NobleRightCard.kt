package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.SignInResponse

/**
 * userPrivilegeCard, crystalLevel and trialCard are var, so they can change after creation.
 */
data class NobleRightCard(
    val cardInfo: CardInfo,
    val leftTrialInfo: String,
    var userPrivilegeCard: UserNobleCard?,
    var crystalLevel: Int,
    /* 试用 */
    var trialCard: UserNobleCard?,
) {
    /** Latest sign-in state attached to this card; outside the constructor, so equals and copy ignore it. */
    var signInResponse: SignInResponse? = null
}
