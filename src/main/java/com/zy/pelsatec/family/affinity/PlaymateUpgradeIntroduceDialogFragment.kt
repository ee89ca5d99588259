/*
 * Shows an introduction to the playmate upgrade and, on confirm, opens
 * AffinityBuildRelationDialogFragment for the same user and relation. newInstance stores the four
 * values in the arguments bundle, with nulls replaced by 0 or an empty string. initView reads them
 * back into fields before wiring the buttons. Close only dismisses, while upgrade shows the build
 * dialog first and then dismisses this one.
 */
package com.zy.pelsatec.family.affinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.faceunity.nama.dialog.BaseDialogFragment
import com.zy.pelsatec.databinding.DialogPlaymateUpgradeBinding

class PlaymateUpgradeIntroduceDialogFragment :
    BaseDialogFragment<DialogPlaymateUpgradeBinding>() {

    /**
     * These fields hold their defaults until initView copies the arguments into them.
     */
    private var toUserId: Long = 0
    private var toUserName: String = ""
    private var toUserHeadUrl: String = ""
    private var relationId: Long = 0

    companion object {
        fun newInstance(
            toUserId: Long?,
            toUserName: String?,
            toUserHeadUrl: String?,
            relationId: Long?
        ): PlaymateUpgradeIntroduceDialogFragment {
            val fragment = PlaymateUpgradeIntroduceDialogFragment()
            val args = Bundle()
            args.putLong("toUserId", toUserId ?: 0)
            args.putString("toUserName", toUserName ?: "")
            args.putString("toUserHeadUrl", toUserHeadUrl ?: "")
            args.putLong("relationId", relationId ?: 0)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // The !! throws if the base class passes a null inflater.
        myBinding = DialogPlaymateUpgradeBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View?) {
        // getLong returns 0 for a missing key, and missing arguments also fall back to 0.
        toUserId = arguments?.getLong("toUserId") ?: 0
        toUserName = arguments?.getString("toUserName") ?: ""
        toUserHeadUrl = arguments?.getString("toUserHeadUrl") ?: ""
        relationId = arguments?.getLong("relationId") ?: 0
        myBinding.ivClose.setOnClickListener { dismiss() }
        myBinding.tvUpgrade.setOnClickListener {
            // Uses the activity's fragment manager, so the new dialog does not depend on this one,
            // which is dismissed right after.
            AffinityBuildRelationDialogFragment.newInstance(
                toUserId,
                toUserName,
                toUserHeadUrl,
                relationId
            ).show(
                requireActivity().supportFragmentManager,
                AffinityBuildRelationDialogFragment::class.java.simpleName
            )
            dismiss()
        }
    }
}
