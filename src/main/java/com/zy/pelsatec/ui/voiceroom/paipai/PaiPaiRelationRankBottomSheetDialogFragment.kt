package com.zy.pelsatec.ui.voiceroom.paipai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.DialogPaipaiRelationRankBinding

/**
 * Bottom sheet with the paipai relation ranks: one tab per rank type, each a
 * PaiPaiRelationRankPageFragment; opened from the room's relationship entry.
 */
class PaiPaiRelationRankBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _binding: DialogPaipaiRelationRankBinding? = null
    private val binding get() = _binding!!

    /** Rank types sent to the relation rank request, in tab order, with their titles. */
    private val rankTypes = listOf(1, 2)
    private val tabTitles = listOf(R.string.paipai_relation_rank_type_1, R.string.paipai_relation_rank_type_2)

    companion object {
        fun newInstance(): PaiPaiRelationRankBottomSheetDialogFragment = PaiPaiRelationRankBottomSheetDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.zy.pelsatec.general.business.R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPaipaiRelationRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = rankTypes.size
            override fun createFragment(position: Int): Fragment =
                PaiPaiRelationRankPageFragment.newInstance(rankTypes[position])
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
