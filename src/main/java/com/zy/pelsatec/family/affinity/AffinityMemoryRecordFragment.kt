/*
 * Shows the memory records of one relation in a vertical list. The relation id is put into the
 * fragment's arguments when it is created, and initView reads it back. initData sends that id to
 * the view model, so the id must be read first. Each response from the view model replaces the
 * whole list.
 */
package com.zy.pelsatec.family.affinity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelsatec.base.BaseMvvmFragment
import com.zy.pelsatec.databinding.AffinityMemoryRecordBinding
import com.zy.gamlib.base.ktx.getFragmentViewModel

class AffinityMemoryRecordFragment : BaseMvvmFragment<AffinityMemoryRecordBinding, AffinityViewModel>() {
    companion object {
        fun newInstance(relationId: Long): AffinityMemoryRecordFragment {
            val fragment = AffinityMemoryRecordFragment()
            val bundle = Bundle().apply {
                putLong("relationId", relationId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var relationId: Long = 0L
    override val viewModel: AffinityViewModel by lazy {
        getFragmentViewModel<AffinityViewModel>()
    }
    private val adapter by lazy { AffinityMemoryRecordAdapter() }

    override fun initView() {
        // A fragment made without newInstance has no arguments, so relationId falls back to 0L.
        relationId = arguments?.getLong("relationId") ?: 0L
        binding.rvMemory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMemory.adapter = adapter
    }

    override fun initData() {
        viewModel.affinitySpaceOperations(relationId, 3)
    }

    override fun initObserve() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.affinitySpaceResponseLiveData.observe(viewLifecycleOwner) {
            // A null notebookList clears the list instead of leaving the old rows on screen.
            adapter.setList(it.notebookList ?: emptyList())
        }
    }
}
