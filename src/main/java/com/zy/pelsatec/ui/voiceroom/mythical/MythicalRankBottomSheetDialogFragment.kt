package com.zy.pelsatec.ui.voiceroom.mythical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.ZentetecDialogMythicalRankBinding
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

/**
 * Bottom sheet with the mythical room and personal damage leaderboards (zentetec_dialog_mythical_rank);
 * the room tab also shows the current room's own rank in the footer.
 */
class MythicalRankBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_PARTY_ID = "party_id"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_TAB = "initial_tab"
        private const val ARG_IS_PARTY_OWNER = "is_party_owner"

        fun newInstance(
            partyId: Long,
            roomId: String,
            initialTab: MythicalRankTab,
            isPartyOwner: Boolean,
        ): MythicalRankBottomSheetDialogFragment =
            MythicalRankBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PARTY_ID, partyId)
                    putString(ARG_ROOM_ID, roomId)
                    putString(ARG_TAB, initialTab.name)
                    putBoolean(ARG_IS_PARTY_OWNER, isPartyOwner)
                }
            }
    }

    private lateinit var binding: ZentetecDialogMythicalRankBinding
    private val adapter = RankAdapter()
    private val viewModel: MythicalRankViewModel by lazy {
        ViewModelProvider(this).get(MythicalRankViewModel::class.java)
    }
    private val partyId: Long get() = arguments?.getLong(ARG_PARTY_ID) ?: 0L
    private val roomId: String get() = arguments?.getString(ARG_ROOM_ID).orEmpty()
    private var mode = MythicalRankSheetMode.ROOM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZentetecDialogMythicalRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvRoomRankTab.setOnClickListener { selectMode(MythicalRankSheetMode.ROOM) }
        binding.tvPersonalRankTab.setOnClickListener { selectMode(MythicalRankSheetMode.PERSONAL) }
        // Results are keyed by tab; a late page of the other tab is ignored.
        viewModel.rankState.observe(viewLifecycleOwner) { result ->
            if (result.tab != mode.rankTab) return@observe
            val page = result.response
            adapter.setNewInstance(page.list.toMutableList())
            if (page.list.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
            bindSelfFooter(page.selfRoom)
        }
        viewModel.tabMessage.observe(viewLifecycleOwner) { (tab, message) ->
            if (tab == mode.rankTab) binding.stateLayout.showError(message)
        }
        val initialTab = arguments?.getString(ARG_TAB)
        selectMode(if (initialTab == MythicalRankTab.PERSONAL_RANK.name) MythicalRankSheetMode.PERSONAL else MythicalRankSheetMode.ROOM)
    }

    private fun selectMode(newMode: MythicalRankSheetMode) {
        mode = newMode
        binding.tvRoomRankTab.isSelected = newMode == MythicalRankSheetMode.ROOM
        binding.tvPersonalRankTab.isSelected = newMode == MythicalRankSheetMode.PERSONAL
        binding.tvResetTip.text = newMode.rankTab.resetTip
        binding.bottomSelfContainer.isVisible = false
        adapter.setNewInstance(mutableListOf())
        binding.stateLayout.showLoading()
        viewModel.loadLeaderboard(partyId, roomId, newMode.rankTab)
    }

    private fun bindSelfFooter(self: MythicalSelfRoomInfo?) {
        val show = mode.showSelfFooter && self != null
        binding.bottomSelfContainer.isVisible = show
        if (!show || self == null) return
        binding.tvMyRank.text = if (self.rank > 0) self.rank.toString() else "-"
        binding.tvMyRoomName.text = self.name
        binding.tvMyDamage.text = self.damageValue.toString()
        Glide.with(binding.ivMyRoomAvatar).load(self.avatar).into(binding.ivMyRoomAvatar)
    }

    private class RankAdapter :
        BaseQuickAdapter<MythicalRankItem, BaseViewHolder>(R.layout.zentetec_item_mythical_rank) {
        override fun convert(holder: BaseViewHolder, item: MythicalRankItem) {
            holder.setText(R.id.tvRank, item.rank.toString())
            holder.setText(R.id.tvName, item.name)
            holder.setText(R.id.tvDamage, item.damageValue.toString())
            val avatar = holder.getView<ImageView>(R.id.ivAvatar)
            Glide.with(avatar).load(item.avatar).into(avatar)
        }
    }
}
