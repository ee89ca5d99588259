package com.zy.pelsatec.ui.voiceroom.mythical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.trtc.talk.room.databinding.ZentetecDialogMythicalRecordBinding
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

/**
 * Bottom sheet listing the mythical room's attack records (zentetec_dialog_mythical_record).
 */
class MythicalRecordBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_PARTY_ID = "party_id"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_IS_PARTY_OWNER = "is_party_owner"

        fun newInstance(partyId: Long, roomId: String, isPartyOwner: Boolean): MythicalRecordBottomSheetDialogFragment =
            MythicalRecordBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PARTY_ID, partyId)
                    putString(ARG_ROOM_ID, roomId)
                    putBoolean(ARG_IS_PARTY_OWNER, isPartyOwner)
                }
            }
    }

    private lateinit var binding: ZentetecDialogMythicalRecordBinding
    private val adapter = MythicalRecordAdapter()
    private val viewModel: MythicalRankViewModel by lazy {
        ViewModelProvider(this).get(MythicalRankViewModel::class.java)
    }
    private val partyId: Long get() = arguments?.getLong(ARG_PARTY_ID) ?: 0L
    private val roomId: String get() = arguments?.getString(ARG_ROOM_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZentetecDialogMythicalRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Only ROOM_RECORD results belong to this sheet; the view model is shared by tab-keyed results.
        viewModel.rankState.observe(viewLifecycleOwner) { result ->
            if (result.tab != MythicalRankTab.ROOM_RECORD) return@observe
            val list = result.response.list
            adapter.setNewInstance(list.toMutableList())
            if (list.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
        }
        viewModel.tabMessage.observe(viewLifecycleOwner) { (tab, message) ->
            if (tab == MythicalRankTab.ROOM_RECORD) binding.stateLayout.showError(message)
        }
        binding.stateLayout.showLoading()
        viewModel.loadAttackRecords(partyId, roomId)
    }
}
