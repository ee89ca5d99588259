package com.zy.pelsatec.feature.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zy.pelsatec.databinding.BottomSheetUserFamilyRankBinding

/**
 * Bottom sheet with the family rank lists: one tab per rank page (FamilyRankFragment /
 * FamilyLoveRankFragment), opened by FamilyProviderImpl.showFamilyRankDialog.
 */
class FamilyRankBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _binding: BottomSheetUserFamilyRankBinding? = null
    private val binding get() = _binding!!

    /** Tab titles, in the order of the pages built in createPage. */
    private val tabTitles = listOf("心动榜", "真爱榜")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.zy.pelsatec.general.business.R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetUserFamilyRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = "家族榜单"
        binding.ivBack.setOnClickListener { dismiss() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment = createPage(position)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    /** Page 0 is the heart-beat rank (like type 1), page 1 the love rank (like type 2). */
    private fun createPage(position: Int): Fragment =
        if (position == 0) FamilyRankFragment.newInstance(1) else FamilyLoveRankFragment.newInstance(2)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
