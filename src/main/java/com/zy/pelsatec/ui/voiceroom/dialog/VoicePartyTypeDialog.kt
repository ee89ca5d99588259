/*
 * Bottom sheet for choosing who may join a voice party, keeping the choice in type and reporting
 * it through listener. The caller sets type before the popup is created so onCreate marks the
 * matching option, and must assign listener before any dismissal. Tapping either option stores its
 * value, swaps the selected and normal icons, then dismisses.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.DialogVoiceRoomTypeBinding

class VoicePartyTypeDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: DialogVoiceRoomTypeBinding
    var type = 0  //0为所有人 1为仅限家族成员
    lateinit var listener: (Int) -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_voice_room_type
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogVoiceRoomTypeBinding.bind(popupImplView)
        if (type == 0){
            binding.ivAnySel.setImageResource(R.mipmap.zentetec_ic_party_type_sel)
            binding.ivOnlyFamily.setImageResource(R.mipmap.zentetec_ic_party_type_nor)
        }else{
            binding.ivAnySel.setImageResource(R.mipmap.zentetec_ic_party_type_nor)
            binding.ivOnlyFamily.setImageResource(R.mipmap.zentetec_ic_party_type_sel)
        }
        binding.anyLayout.setOnClickListener { view -> selectAnyType(view) }
        binding.onlyFamilyLayout.setOnClickListener { view -> selectFamilyType(view) }

    }

    private fun selectAnyType(view: View) {
        type = 0
        binding.ivAnySel.setImageResource(R.mipmap.zentetec_ic_party_type_sel)
        binding.ivOnlyFamily.setImageResource(R.mipmap.zentetec_ic_party_type_nor)
        dismiss()
    }

    private fun selectFamilyType(view: View) {
        type = 1
        binding.ivAnySel.setImageResource(R.mipmap.zentetec_ic_party_type_nor)
        binding.ivOnlyFamily.setImageResource(R.mipmap.zentetec_ic_party_type_sel)
        dismiss()
    }

    /**
     * Both selection methods end here, so listener gets the chosen value; any other close also
     * reports the current type, unchanged if nothing was tapped.
     */
    override fun dismiss() {
        listener.invoke(type)
        super.dismiss()
    }



}
