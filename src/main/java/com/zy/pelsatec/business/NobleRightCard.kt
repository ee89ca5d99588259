package com.zy.pelsatec.business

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
)
