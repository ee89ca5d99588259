/*
 * Shows a bottom popup for editing a voice room's cover, name, visibility type, bulletin, managers
 * and host. The caller sets the data properties before showing it, because onCreate reads them to
 * fill the views. Cover, manager and host taps are passed straight to the callback. Name and
 * bulletin edits open input sub-dialogs; their text is checked and then sent through
 * updateRoomInfo to VoicePartyViewModel with the key "title" or "tip". Fields, labels and
 * callbacks change only when the response code is 0. Type changes open VoicePartyTypeDialog and
 * update type locally.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.databinding.DialogVoiceRoomEditBinding
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.dialogs.InputDialog
import com.zy.pelsatec.dialogs.TextInputDialog
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.pelsatec.utils.GlideKtxUtils

class VoicePartyInfoDialog(context: Context) : BottomPopupView(context), View.OnClickListener,
    ViewModelStoreOwner {
    
    interface VoicePartyInfoCallback {
        fun onCoverClick()
        fun onRoomNameSaved(name: String)
        fun onTypeSelected(type: Int)
        fun onBulletinSaved(bulletin: String)
        fun onManagerClick()
        fun onHostClick()
    }

    /**
     * Created on first access through ViewModelProvider, with this dialog as the store owner; it
     * is first used when a name or bulletin save reaches updateRoomInfo.
     */
    val viewModel by lazy { ViewModelProvider(this).get(VoicePartyViewModel::class.java) }

    // A new store is handed out on every access
    override val viewModelStore: ViewModelStore
        get() = ViewModelStore()

    // --- UI Elements ---
    private lateinit var binding: DialogVoiceRoomEditBinding
    
    // --- Data Properties ---
    var roomId: String = ""
    var coverUrl: String? = null
    var roomName: String? = null
    var bulletin: String? = null
    /**
     * 0 selects the first visibility label and any other value selects the second, both in
     * onCreate and in updateTypeDescription.
     */
    var type: Int = 0
    var partyNo: Long = 0
    /**
     * Must be non-null for a name or bulletin edit to be sent; when it is null, the input handlers
     * stop after their checks and send nothing.
     */
    var anchorUserId: String? = null
    /**
     * Controls whether the manager and host rows are shown, and whether a type change is reported
     * through onTypeSelected.
     */
    var isInRoom: Boolean = false
    /**
     * Has an effect only when isInRoom is true.
     */
    var hideHostAuthorization: Boolean = false
    
    // --- Sub-dialogs ---
    private var typeDialog: VoicePartyTypeDialog? = null
    /**
     * Each sub-dialog is kept so that a second tap while it is showing returns early instead of
     * opening another one.
     */
    private var nameDialog: TextInputDialog? = null
    private var bulletinDialog: InputDialog? = null
    
    // --- Callbacks ---
    private var callback: VoicePartyInfoCallback? = null

    fun setCallback(callback: VoicePartyInfoCallback) {
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_voice_room_edit
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogVoiceRoomEditBinding.bind(popupImplView)
        
        if (type == 0) {
            binding.tvTypeDes.text = "公开可见"
        } else {
            binding.tvTypeDes.text = "仅家族可见"
        }
        
        GlideKtxUtils.loadRoundedCorner(
            binding.ivCover,
            coverUrl,
            binding.ivCover,
            8
        )

        if (roomName != null) {
            binding.tvRoomName.text = roomName
        }
        // A null or empty bulletin leaves the layout's own text in place, and showBulletinDialog
        // then uses that text as its starting value.
        if (!bulletin.isNullOrEmpty()) {
            binding.tvBulletin.text = this.bulletin
        }

        if (this.isInRoom) {
            binding.managerView.visibility = View.VISIBLE
            binding.hostView.visibility = if (hideHostAuthorization) View.GONE else View.VISIBLE
        } else {
            binding.managerView.visibility = View.GONE
            binding.hostView.visibility = View.GONE
        }

        // Set click listeners
        binding.ivCover.setOnClickListener(this)
        binding.tvEditCover.setOnClickListener(this)
        binding.tvEditName.setOnClickListener(this)
        binding.tvEditType.setOnClickListener(this)
        binding.tvEditManager.setOnClickListener(this)
        binding.tvEditBulletin.setOnClickListener(this)
        binding.tvEditHost.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        Log.info("onClick:v${v},v:${v?.id},eh:${binding.tvEditHost.id}")
        when (v?.id) {
            R.id.ivCover, R.id.tvEditCover -> callback?.onCoverClick()
            R.id.tvEditName -> showNameDialog(roomName)
            R.id.tvEditType -> showTypeDialog()
            R.id.tvEditManager -> callback?.onManagerClick()
            R.id.tvEditHost -> callback?.onHostClick()
            R.id.tvEditBulletin -> {
                showBulletinDialog()
            }
        }
    }
    
    private fun showBulletinDialog() {
        if (bulletinDialog?.isShowing == true) return
        bulletinDialog = InputDialog(context).apply {
            setMaxLength(100)
            setDialogTitle("房间公告")
            setHint("输入您的房间公告")
            setLengthOnly(true)
            // Starts from the displayed text rather than the bulletin field, so the starting value
            // matches what handleBulletinInput compares against.
            setInitialText(this@VoicePartyInfoDialog.binding.tvBulletin.text.toString())
            setSaveCallback { inputText ->
                handleBulletinInput(inputText)
            }
        }
        bulletinDialog?.show()
    }
    
    private fun handleBulletinInput(inputText: String) {
        // Empty input, or text equal to what is already displayed, is dropped silently and no
        // request is sent.
        if (StringUtils.isEmpty(inputText)) return
        if (inputText == binding.tvBulletin.text.toString()) return
        anchorUserId?.let {
            updateRoomInfo("tip", it, inputText)
        }
    }

    fun showNameDialog(name: String?) {
        if (nameDialog?.isShow == true) return
        nameDialog = TextInputDialog(context)
        nameDialog?.setMaxLength(10)
        nameDialog?.setFilterEmoji(true)
        nameDialog?.setContent(name)
        nameDialog?.setClickCallBack { inputText ->
            handleRoomNameInput(inputText)
        }
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .autoOpenSoftInput(true)
            .autoDismiss(true)
            .asCustom(nameDialog)
            .show()
    }

    private fun handleRoomNameInput(inputText: Any?) {
        // A null input becomes the string "null" through toString and then goes through the same
        // checks.
        val newName = inputText.toString()
        if (roomName == newName) {
            ToastUtil.toastShortMessage("房间名称未更改")
            return
        }
        // For example, a 4-character name is rejected with a toast; the input dialog itself is
        // given a maximum length of 10.
        if (newName.length < 5) {
            ToastUtil.toastShortMessage("房间名称至少需要5个字哦")
            return
        }
        anchorUserId?.let {
            updateRoomInfo("title", it, newName)
        }
    }
    
    fun showTypeDialog() {
        if (typeDialog?.isShow == true) return
        typeDialog = VoicePartyTypeDialog(context)
        typeDialog?.type = type
        // Only a selection that differs from the current type updates it; tvTypeDes is not changed
        // here, so the caller refreshes it through updateTypeDescription.
        typeDialog?.listener = { selectedType: Int ->
            if (type != selectedType) {
                type = selectedType
                if (isInRoom) {
                    callback?.onTypeSelected(selectedType)
                }
            }
        }
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(typeDialog)
            .show()
    }
    
    /**
     * Sends the key, owner id, value, roomId and partyNo to the view model, with an observer tied
     * to this dialog. On result code 0, the matching field, label and callback are updated for
     * "title" or "tip"; any other code shows resultInfo as a toast.
     */
    private fun updateRoomInfo(key: String, ownerId: String, value: String) {
        viewModel.updateRoomInfo(
            key,
            ownerId,
            value,
            roomId,
            object : LifecycleResponseObserver<Empty>(this@VoicePartyInfoDialog) {
                override fun onSuccessful(response: GamResponse<Empty>) {
                    if (response.resultCode == 0) {
                        if (key == "title") {
                            roomName = value
                            binding.tvRoomName.text = roomName
                            callback?.onRoomNameSaved(value)
                        } else if (key == "tip") {
                            bulletin = value
                            binding.tvBulletin.text = bulletin
                            callback?.onBulletinSaved(value)
                        }
                    } else {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            }, partyNo
        )
    }

    /**
     * Uses binding, so it may be called only after onCreate, for example after the caller has
     * handled onTypeSelected.
     */
    fun updateTypeDescription(type: Int) {
        if (type == 0) {
            binding.tvTypeDes.text = "公开可见"
        } else {
            binding.tvTypeDes.text = "仅家族可见"
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Stores the new URL and reloads the cover with a corner value of 8; it uses binding, so call
     * it only after onCreate.
     */
    fun updateCoverUrl(url: String) {
        this.coverUrl = url
        GlideImageLoader.loadCenterCroppedRounded(
            context,
            this.coverUrl,
            binding.ivCover,
            8,
        )
    }


    companion object {
        /** Hands a name-input event from [VoicePartyInfoCallback] to the dialog's room-name check and save. */
        @JvmStatic
        fun forwardNameInput(dialog: VoicePartyInfoDialog, value: Any?) = dialog.handleRoomNameInput(value)
    }
}
