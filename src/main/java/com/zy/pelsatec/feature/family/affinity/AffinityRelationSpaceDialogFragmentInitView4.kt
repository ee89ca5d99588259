package com.zy.pelsatec.feature.family.affinity

import android.view.View

/**
 * Click handler that opens the upgrade introduction dialog for the given user.
 */
internal class AffinityRelationSpaceDialogFragmentInitView4(
    private val toUserId: Long,
    private val toUserName: String,
    private val toUserHeadUrl: String,
    private val fragment: AffinityRelationSpaceDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // relationId is read from the fragment arguments ("relationId", as the fragment reads it) at click time, so a later
        // value is used.
        val dialog = PlaymateUpgradeIntroduceDialogFragment.newInstance(
            toUserId,
            toUserName,
            toUserHeadUrl,
            fragment.arguments?.getLong("relationId") ?: 0L
        )
        // The dialog is tagged by its simple class name in the activity's manager, not a child
        // manager.
        dialog.show(
            this.fragment.requireActivity().supportFragmentManager,
            PlaymateUpgradeIntroduceDialogFragment::class.java.simpleName
        )
    }
}
