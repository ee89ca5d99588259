package com.zy.pelsatec.business

/**
 * Holds downgrade and upgrade changes, a red-dot flag, and content text. Only content is mutable.
 */
data class ActivePrivilegePrompt(
    val downgradeChanges: List<DowngradeChange>,
    val showRedDot: Boolean,
    val upgradeChanges: List<UpgradeChange>,
    var content:String,
)
