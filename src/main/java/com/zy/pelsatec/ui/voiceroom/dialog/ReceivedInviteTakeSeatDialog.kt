/*
 * Shows a centered dialog with an inviter's nickname and avatar, and runs the caller's accept or
 * reject callback when the matching button is tapped, then closes itself. Callers must assign
 * nickName, url, accept and reject before the dialog is shown, because onCreate reads them all.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.DialogReceiveInviteTakeSeatBinding
import com.zy.gamlib.base.ktx.setClickListener
import com.bumptech.glide.Glide

class ReceivedInviteTakeSeatDialog(private val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    /**
     * Assigned in onCreate, so the views can't be reached before the dialog has been created.
     */
    private lateinit var binding: DialogReceiveInviteTakeSeatBinding
    lateinit var nickName: String
    lateinit var url: String

    lateinit var accept: () -> Unit
    lateinit var reject: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.apply {
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.TopDialogAnimation)
        }
        binding = DialogReceiveInviteTakeSeatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only nickName is checked. If it was never set, the dialog closes before filling any
        // content. url, accept and reject are not checked here, so they must also be assigned
        // before show.
        if (!this::nickName.isInitialized) {
            dismiss()
            return
        }
        binding.apply {
            title.text = nickName
            avatar.apply {
                // Glide ties the image request to the hosting activity's lifecycle and shows the
                // default head drawable until the avatar loads.
                Glide.with(activity)
                    .load(url)
                    .placeholder(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_default_head)
                    .into(this)
            }
            // The callback runs before dismiss, so a dismiss listener set through
            // setOnDismissListener fires after reject or accept has finished.
            navBtn.setClickListener {
                reject()
                this@ReceivedInviteTakeSeatDialog.dismiss()
            }
            positiveBtn.setClickListener {
                accept()
                this@ReceivedInviteTakeSeatDialog.dismiss()
            }
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }
}
