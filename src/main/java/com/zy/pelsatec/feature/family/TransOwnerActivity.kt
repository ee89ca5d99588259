/*
 * Member list screen for handing family ownership to another member, reusing its parent's list,
 * binding and view model. Picking a member opens a confirm popup that shows their avatar and
 * nickname, and confirming sends the transfer request. On a zero result code the family is fetched
 * again through TransferOwnerCallback. An error code or a failure hides the loading indicator and
 * toasts any non-blank message.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.feature.family.dialog.TransOwnerPop
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

/**
 * 转让族长
 */
@Route(path = "/family/trans_owner")
class TransOwnerActivity : FamilyMemberListActivity() {

    override fun initView() {
        super.initView()
        binding.toolBar.toolbarTitle.text = "转让族长"
    }

    override fun canShowMore(): Boolean {
        return false
    }

    override fun addClearMemberButton() {

    }

    override fun clickMore(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val member: FamilyMemberListItem = list[position]
        val pop = TransOwnerPop(this)
        pop.setContent("转让家族后您将卸任并成为普通家族成员，您要转让给Ta吗？")
        pop.setTitle("温馨提示")
        pop.setCancelText("取消")
        pop.setCancelButtonBackground(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_cancel_btn3)
        pop.cancelTextColor = Color.parseColor("#333333")
        pop.setConfirmText("确认")
        pop.disableTitleFakeBold()
        pop.avatarUrl = member.userBase.headImgUrl
        // A null nickname becomes an empty subtitle rather than the text null.
        pop.subTitleText = member.userBase.nickName ?: ""

        pop.setOnBtnClickListener {
            // The numeric user id is sent to the transfer request as a string.
            requestTransfer(member.userBase.userId.toString())
        }
        // Outside touches and the back key both leave the popup open, so only the popup's own
        // buttons close it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(com.zy.gamlib.R.color.black)
            .asCustom(pop)
            .show()
    }

    fun requestTransfer(userId: String) {
        showLoading()
        viewModel.transOwner(userId, object : LifecycleResponseObserver<Empty>(this@TransOwnerActivity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                if (response.resultCode == 0) {
                    // Loading is left showing here; the fetch result goes to
                    // TransferOwnerCallback, which toasts and leaves the screen.
                    viewModel.fetchMyFamilyFromServer(TransferOwnerCallback(this@TransOwnerActivity))
                } else {
                    // A non-zero code hides the loading indicator; a blank message shows no toast.
                    hideLoading()
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                // Runs the base observer's handling first, then clears this screen's loading
                // state.
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }
}
