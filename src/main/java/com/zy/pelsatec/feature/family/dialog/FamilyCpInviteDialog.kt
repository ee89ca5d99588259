/*
 * Centered popup for an invitation between two members. On creation it fills both avatars and
 * names, shows the gift whose id matches the relation record, then wires three buttons. Reject
 * calls cancel, confirm passes the relation record id to define, and close only dismisses.
 */
package com.zy.pelsatec.feature.family.dialog

import android.content.Context
import android.view.View
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.feature.family.databinding.DialogFamilyCpInviteBinding
import com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_task_crystal
import com.zy.pelsatec.model.responseBean.CpInviteDetailsResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.dialogs.BaseCenterPopWindow

class FamilyCpInviteDialog(context: Context) : BaseCenterPopWindow<DialogFamilyCpInviteBinding, String>(context) {

    /**
     * Read only in onCreate, so it must be set before the popup is created; later changes do not
     * refresh the views.
     */
    var inviteData: CpInviteDetailsResponse? = null


    override fun onCreate() {
        super.onCreate()
        // Indexes 0 and 1 are read directly, so a non-null memberList needs at least two entries
        // or get throws.
        GlideImageLoader.loadCircle(context, dataBinding.ivUserHead1, inviteData?.memberList?.get(0)?.headImgUrl)
        GlideImageLoader.loadCircle(context, dataBinding.ivUserHead2, inviteData?.memberList?.get(1)?.headImgUrl)
        dataBinding.tvUserName1.text = inviteData?.memberList?.get(0)?.nickName
        dataBinding.tvUserName2.text = inviteData?.memberList?.get(1)?.nickName

        val giveGiftId = inviteData?.relationRecord?.configId
        // Every config whose id equals configId is rendered in turn, so with duplicate ids the
        // last one wins; a null configId leaves the gift views as laid out.
        inviteData?.configList?.forEach {
            // 匹配礼物信息
            if (giveGiftId != null && it.id == giveGiftId) {
                GlideImageLoader.loadThumbnail(context, dataBinding.ivGif, it.staticImgUrl)
                dataBinding.tvGiftPrice.text = it.quartz.toString()
                dataBinding.tvGiftName.text = it.title
            }
        }

        dataBinding.ivUnit.setImageResource(zentetec_ic_task_crystal)


        dataBinding.ivReject.setOnClickListener(::onRejectClick)
        dataBinding.ivSuc.setOnClickListener(::onConfirmClick)
        dataBinding.ivClose.setOnClickListener(::onCloseClick)
    }

    fun onCloseClick(view: View) {
        dismiss()
    }


    fun onRejectClick(view: View) {
        clickCallBack?.cancel()
        dismiss()
    }

    fun onConfirmClick(view: View) {
        clickCallBack?.define(inviteData?.relationRecord?.id)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_family_cp_invite
    }




}
