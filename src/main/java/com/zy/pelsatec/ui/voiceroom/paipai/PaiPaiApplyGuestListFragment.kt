/*
 * Shows the room's guest list in a transparent bottom sheet, with a button that swaps this sheet
 * for the PaiPai apply dialog. The guest list is a child PaiPaiGuestListFragment, and the apply
 * dialog takes its room id from the VoiceRoomManager passed in through setRoomManager.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zentetec.trtc.talk.room.databinding.FragmentPaipaiApplyGuestListBinding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

class PaiPaiApplyGuestListFragment : BaseBottomSheetDialogFragment() {

    private var roomManager: VoiceRoomManager? = null
    private lateinit var binding: FragmentPaipaiApplyGuestListBinding

    companion object {
        fun newInstance(): PaiPaiApplyGuestListFragment = PaiPaiApplyGuestListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaipaiApplyGuestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Clears the background of the Material sheet container so only this fragment's own
            // layout background is visible.
            sheet?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added only when the container is empty, so recreating the view after a
        // state restore does not add a second list.
        if (childFragmentManager.findFragmentById(binding.guestListContainer.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.guestListContainer.id, PaiPaiGuestListFragment.newInstance(false))
                .commitAllowingStateLoss()
        }
        binding.btnApplyPaiPai.setOnClickListener {
            showApplyDialog()
        }
    }


    private fun showApplyDialog() {
        // The dialog is shown on the parent manager so it outlives this sheet, which dismisses
        // itself right after.
        val fm = parentFragmentManager
        // The shared tag keeps a second apply dialog from opening while one is already attached.
        if (fm.findFragmentByTag("PaiPaiApply") != null) return

        val dialog = PaiPaiApplyDialog.newInstance()
        val stateId = roomManager?.roomState?.roomId
        // If no room manager has been set, or it has no room state, the dialog receives an empty
        // room id.
        val roomId = stateId ?: ""
        dialog.setRoomId(roomId)
        dialog.show(fm, "PaiPaiApply")
        dismissAllowingStateLoss()
    }

    override fun getSheetHeight(): Int {
        return AutoSizeUtils.dp2px(requireContext(), 440f)
    }

    fun isSkipCollapsed(): Boolean {
        return true
    }

    fun getRoomManager(): VoiceRoomManager? = roomManager
    fun setRoomManager(manager: VoiceRoomManager?) {
        roomManager = manager
    }

}
