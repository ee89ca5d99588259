/*
 * Shows a bottom popup listing the rooms in roomList, and optionally a button to create a new
 * room. roomList and showCreateButton are read only in onCreate, so set them before the popup is
 * created. Tapping a row or the create button dismisses the popup first and then reports the
 * choice through callback.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.room.adapter.PartyCreateSelectAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.DialogVoiceInPartyBinding
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.ui.voiceroom.bean.MyRoomItem
import voice.bridge.VoiceChatManager

class VoiceInPartyDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogVoiceInPartyBinding
    var callback: VoiceInPartyDialogCallback? = null
    /**
     * Copied into the adapter only once, by setupRecycler during onCreate; assigning a new list
     * later does not refresh the rows.
     */
    var roomList: List<MyRoomItem> = listOf()
    private val adapter = PartyCreateSelectAdapter()
    var showCreateButton: Boolean = true

    interface VoiceInPartyDialogCallback {
        fun onRoomItemSelected(roomItem: MyRoomItem)
        fun onCreateRoom()
        fun onProcessingRoomClick(roomId: Long)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_voice_in_party

    override fun onCreate() {
        super.onCreate()
        // When isDismiss is already true, returns before binding, so no views or listeners are set
        // up.
        if (isDismiss) return
        binding = DialogVoiceInPartyBinding.bind(popupImplView)

        setupRecycler()

        binding.btnCreateNew.isEnabled = showCreateButton
        binding.btnCreateNew.visibility = if (showCreateButton) View.VISIBLE else View.GONE

        binding.btnCreateNew.setOnSingleClickListener {
            dismiss()
            callback?.onCreateRoom()
        }
    }

    private fun setupRecycler() {
        binding.rvRooms.layoutManager = LinearLayoutManager(context)
        binding.rvRooms.adapter = adapter
        adapter.setList(roomList)
        // Each child click dismisses the popup first and then routes the item. A non-processing
        // item, or a processing one whose partyStatus is 2, goes to onRoomItemSelected. Any other
        // processing item sends its roomId, converted by VoiceChatManager.parseRoomId, to
        // onProcessingRoomClick.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                dismiss()
                if (item.isProcessing) {
                    if (item.partyStatus == 2) {
                        callback?.onRoomItemSelected(item)
                    } else {
                        callback?.onProcessingRoomClick(VoiceChatManager.parseRoomId(item.roomId))
                    }
                } else {
                    callback?.onRoomItemSelected(item)
                }
            }
        }
    }

}
