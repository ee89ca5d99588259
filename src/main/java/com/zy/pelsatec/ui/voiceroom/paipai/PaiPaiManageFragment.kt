package com.zy.pelsatec.ui.voiceroom.paipai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.trtc.talk.room.databinding.FragmentPaipaiManageBinding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

/**
 * Owner's PaiPai management sheet (fragment_paipai_manage): a guest list page and an application list page.
 */
class PaiPaiManageFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(): PaiPaiManageFragment = PaiPaiManageFragment()
    }

    private var voiceRoomManager: VoiceRoomManager? = null
    private lateinit var binding: FragmentPaipaiManageBinding
    private val guestListFragment by lazy { PaiPaiGuestListFragment.newInstance() }
    private val applyListFragment by lazy { PaiPaiApplyListFragment.newInstance() }

    fun setVoiceRoomManager(manager: VoiceRoomManager?) {
        voiceRoomManager = manager
    }

    fun getVoiceRoomManager(): VoiceRoomManager? = voiceRoomManager

    fun getRoomManager(): VoiceRoomManager? = voiceRoomManager

    fun refreshGuestList() {
        if (guestListFragment.isAdded) guestListFragment.refresh()
    }

    fun refreshApplyList() {
        if (applyListFragment.isAdded) applyListFragment.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaipaiManageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = listOf<Pair<String, Fragment>>("嘉宾" to guestListFragment, "申请" to applyListFragment)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position].second
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pages[position].first
        }.attach()
    }
}
