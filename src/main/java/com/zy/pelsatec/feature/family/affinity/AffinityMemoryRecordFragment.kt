/*
 * Shows the memory entries of one relation. newInstance stores relationId in the arguments, and
 * initView reads it back and attaches the adapter. initData then requests the affinity space for
 * that relation with mode 3. initObserve pushes each response's notebookList into the adapter.
 */
package com.zy.pelsatec.feature.family.affinity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.pelsatec.feature.family.databinding.AffinityMemoryRecordBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class AffinityMemoryRecordFragment :
    BaseMvvmFragment<AffinityMemoryRecordBinding, AffinityViewModel>() {
    /**
     * Stays 0 if the arguments lack the key, and that 0 is then sent to loadAffinitySpace.
     */
    private var relationId: Long = 0
    private val adapter by lazy { MemoryRecordAdapter() }

    override val viewModel by lazy { getFragmentViewModel<AffinityViewModel>() }

    companion object {
        fun newInstance(relationId: Long): AffinityMemoryRecordFragment {
            val args = Bundle().apply {
                putLong("relationId", relationId)
            }
            return AffinityMemoryRecordFragment().apply {
                arguments = args
            }
        }
    }

    override fun initView() {
        // 从 Arguments 获取参数
        arguments?.let {
            relationId = it.getLong("relationId")
        }
        binding.rvMemory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMemory.adapter = adapter
    }

    override fun initData() {
        viewModel.loadAffinitySpace(relationId, 3)
    }

    override fun initObserve() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null
        // notebookList clears the list rather than keeping the old entries.
        viewModel.affinitySpace.observe(viewLifecycleOwner) { response ->
            adapter.setList(response.notebookList ?: emptyList())
        }
    }
}
