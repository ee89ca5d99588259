/*
 * Confirmation dialog for one relation. Confirming passes the relation id from the arguments and
 * action code 1 to AffinityViewModel and closes the dialog, while cancelling just closes it. The
 * view model comes from the activity, so other components of the same activity that obtain it
 * share that instance.
 */
package com.zy.pelsatec.feature.family.affinity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.family.databinding.DialogAffinityRelationRelieveBinding
import com.zy.gamlib.base.BaseDialogFragment

class AffinityRelationRelieveDialog : BaseDialogFragment<DialogAffinityRelationRelieveBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[AffinityViewModel::class.java]
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        dataBinding = DialogAffinityRelationRelieveBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View) {
        // Missing arguments give relation id 0, and that value is still passed to the view model
        // on confirm.
        val relationId = arguments?.getLong(ARG_RELATION_ID) ?: 0L
        dataBinding.tvConfirm.setOnThrottleClickListener {
            viewModel.handleRelationAction(relationId, 1)
            // Dismisses right after calling handleRelationAction, so this dialog shows no outcome
            // of the action.
            dismiss()
        }
        dataBinding.tvCancel.setOnThrottleClickListener { dismiss() }
    }

    companion object {
        private const val ARG_RELATION_ID = "relationId"

        fun newInstance(relationId: Long): AffinityRelationRelieveDialog {
            return AffinityRelationRelieveDialog().apply {
                arguments = bundleOf(ARG_RELATION_ID to relationId)
            }
        }
    }
}
