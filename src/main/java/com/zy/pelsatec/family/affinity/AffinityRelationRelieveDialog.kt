/*
 * Confirmation dialog for ending an affinity relation. newInstance puts the relation id into the
 * fragment arguments, and initView reads it back. On confirm, the dialog passes the id to the
 * activity-scoped AffinityViewModel and then dismisses itself; cancel only dismisses.
 */
package com.zy.pelsatec.family.affinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.faceunity.nama.dialog.BaseDialogFragment
import com.pelsatec.base.singleClick
import com.zy.pelsatec.databinding.DialogAffinityRelationRelieveBinding

/**
 * 解除关系
 */
class AffinityRelationRelieveDialog : BaseDialogFragment<DialogAffinityRelationRelieveBinding>() {

    private var click: (() -> Unit)? = null

    /**
     * Scoped to the hosting activity, so this dialog shares one AffinityViewModel instance with
     * the activity's other fragments.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[AffinityViewModel::class.java]
    }

    override fun createDialogView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        return DialogAffinityRelationRelieveBinding.inflate(
            inflater!!,
            container,
            false
        ).also {
            // Stored so that initView can reach the confirm and cancel views.
            myBinding = it
        }.root
    }

    override fun initView(view: View?) {
        // Falls back to 0 when the dialog was created without arguments.
        val relationId = arguments?.getLong("relationId") ?: 0L

        myBinding.tvConfirm.singleClick {
            // Operation code 1 is sent together with the relation id.
            viewModel.affinityOperations(relationId, 1)
            dismiss()
        }

        myBinding.tvCancel.singleClick {
            dismiss()
        }
    }

    fun setClickResult(click: () -> Unit) {
        this.click = click
    }

    companion object {
        fun newInstance(relationId: Long): AffinityRelationRelieveDialog {
            return AffinityRelationRelieveDialog().apply {
                // Kept in arguments so that initView can read the id back.
                arguments = Bundle().apply {
                    putLong("relationId", relationId)
                }
            }
        }
    }
}
