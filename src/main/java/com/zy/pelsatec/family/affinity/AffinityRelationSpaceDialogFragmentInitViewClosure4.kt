package com.zy.pelsatec.family.affinity

import android.view.View

// Opens the playmate upgrade introduction for the other user of the relation.
internal class AffinityRelationSpaceDialogFragmentInitViewClosure4(val toUserId: Long, val toUserName: String, val toUserHeadUrl: String, val fragment: AffinityRelationSpaceDialogFragment) : (View) -> Unit {
    override operator fun invoke(it: View) {
        // The fragment's relationId is read when the click happens rather than when the listener
        // is built, and the dialog is shown on the activity's fragment manager, so it is not tied
        // to this fragment.
        PlaymateUpgradeIntroduceDialogFragment.newInstance(toUserId, toUserName, toUserHeadUrl, fragment.relationId).show(fragment.requireActivity().supportFragmentManager, PlaymateUpgradeIntroduceDialogFragment::class.java.simpleName)
    }
}
