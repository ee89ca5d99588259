/*
 * Centre popup presenting an invitation between two members, filled once in onCreate from
 * inviteData, which must be set beforehand. Reject, accept and close each dismiss the popup, but
 * only reject and accept report to clickCallBack.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.feature.family.databinding.DialogFamilyCpInviteBinding
import com.zy.pelsatec.model.responseBean.CpInviteDetailsResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.dialogs.BaseCenterPopWindow

class FamilyCpInviteDialog(context: Context) : BaseCenterPopWindow<DialogFamilyCpInviteBinding, String?>(
    context
) {

    var inviteData: CpInviteDetailsResponse? = null

    override fun onCreate() {
        super.onCreate()
        // Expects memberList, when present, to hold at least two entries; a shorter list makes get
        // throw, while a null list just loads null URLs.
        GlideImageLoader.loadHeadImage(
            context,
            dataBinding!!.ivUserHead1,
            inviteData?.memberList?.get(0)?.headImgUrl
        )

        GlideImageLoader.loadHeadImage(
            context,
            dataBinding!!.ivUserHead2,
            inviteData?.memberList?.get(1)?.headImgUrl
        )

        dataBinding!!.tvUserName1.text = inviteData?.memberList?.get(0)?.nickName
        dataBinding!!.tvUserName2.text = inviteData?.memberList?.get(1)?.nickName

        var id: Int? = null
        // Each config whose id equals the record's configId overwrites image, price and name, so
        // the last match wins; a null configId or no match leaves the layout defaults.
        id = inviteData?.relationRecord?.configId
        inviteData?.configList?.forEach { cfg ->
            if (id != null && cfg.id == id) {
                // 加载静态图像
                GlideImageLoader.loadStaticImage(context, dataBinding!!.ivGif, cfg.staticImgUrl)

                dataBinding!!.tvGiftPrice.text = cfg.quartz.toString()
                dataBinding!!.tvGiftName.text = cfg.title
            }
        }
        dataBinding!!.ivUnit.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_task_crystal)

        dataBinding!!.ivReject.setOnClickListener {
            clickCallBack?.cancel()
            dismiss()
        }

        dataBinding!!.ivSuc.setOnClickListener {
            // Passes the relation record id, which is null when inviteData or its record is
            // missing.
            clickCallBack?.define(inviteData?.relationRecord?.id)
            dismiss()
        }

        // Closes without notifying the callback.
        dataBinding!!.ivClose.setOnClickListener {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_family_cp_invite
    }
}
