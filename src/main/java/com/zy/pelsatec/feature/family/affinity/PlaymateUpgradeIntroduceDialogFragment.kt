/*
 * Introduces the playmate upgrade and hands off to building the relation. newInstance packs the
 * target user and relation into arguments, and initViews reads them back into the four fields. The
 * upgrade button then opens AffinityBuildRelationDialogFragment with those same values and
 * dismisses this dialog.
 */
package com.zy.pelsatec.feature.family.affinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.pelsatec.feature.family.databinding.DialogPlaymateUpgradeBinding
import com.zy.gamlib.base.BaseDialogFragment

/**
 * 玩伴升级对话框
 */
class PlaymateUpgradeIntroduceDialogFragment() :
    BaseDialogFragment<DialogPlaymateUpgradeBinding>() {
    var toUserId: Long = 0
    var relationId: Long = 0
    var toUserName: String = ""
    var toUserHeadUrl: String = ""

    /**
     * inflater!! throws if the base class passes null. The binding is stored in dataBinding so
     * initViews can use it.
     */
    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): View =
        DialogPlaymateUpgradeBinding.inflate(inflater!!, container, false).also { dataBinding = it }.root

    override fun initViews(view: View?) {
        // These fallbacks apply only when arguments is null, because newInstance already replaces
        // null inputs with 0 or "".
        toUserId = arguments?.getLong("toUserId") ?: 0
        toUserName = arguments?.getString("toUserName") ?: ""
        toUserHeadUrl = arguments?.getString("toUserHeadUrl") ?: ""
        relationId = arguments?.getLong("relationId") ?: 0

        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        dataBinding.tvUpgrade.setOnClickListener {
            // The new dialog is shown on the activity's fragment manager, so it outlives this
            // dialog, which is dismissed right after.
            AffinityBuildRelationDialogFragment.newInstance(
                toUserId, toUserName, toUserHeadUrl, relationId
            ).show(requireActivity().supportFragmentManager, AffinityBuildRelationDialogFragment::class.java.simpleName)
            this@PlaymateUpgradeIntroduceDialogFragment.dismiss()
        }
    }

    companion object {
        /**
         * 创建实例
         */
        fun newInstance(
            toUserId: Long?, toUserName: String?, toUserHeadUrl: String?, relationId: Long?
        ): PlaymateUpgradeIntroduceDialogFragment {
            return PlaymateUpgradeIntroduceDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putLong("toUserId", toUserId ?: 0)
                    putString("toUserName", toUserName ?: "")
                    putString("toUserHeadUrl", toUserHeadUrl ?: "")
                    putLong("relationId", relationId ?: 0)
                }
            }
        }
    }
}
