/*
 * Registers an ARouter host service that forwards each interface call to an app-side helper
 * singleton. Dialogs go through DialogHelper, and payment and WeChat install checks go through
 * PayManager. Stats go through NoopStatsManager, and guides, matching and affinity dialogs go
 * through their own helpers. Most methods are stateless one-line delegations. The exceptions are
 * the remembered first-charge dialog, which keeps a second one from stacking, and a lazily created
 * BusinessViewModel used for gift loading.
 */
package com.zy.pelsatec.service

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.business.BusinessViewModel
import com.zy.pelsatec.business.GiftWrapper
import com.zy.pelsatec.dialogs.FirstChargeBagDialog
import com.zy.pelsatec.feature.family.affinity.AffinityHelper
import com.zy.pelsatec.general.business.ILiveHostService
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.helper.FateMatchHelper
import com.zy.pelsatec.helper.GuideHelper
import com.zy.pelsatec.manager.NoopStatsManager
import com.zy.pelsatec.ui.video.UserVideoListFragment
import com.zy.gamlib.bean.AnnouncementResponse
import com.zy.gamlib.bean.RechargeResponse
import app.share.PayManager
import app.share.WxPayRequest

@Route(path = "/app/service/liveHost")
class LiveHostServiceImpl : ILiveHostService {
    /**
     * Holds the last first-charge dialog so a new recharge result is ignored while it is still
     * showing; it is replaced, not cleared, after it closes.
     */
    private var firstChargeDialog: FirstChargeBagDialog? = null

    override fun init(context: Context) {
    }

    override fun openLiveRoom(activity: Activity, record: Any?) {
        // Returns silently for hosts that are not a FragmentActivity; a record that is not an
        // AffinityRelationRecord is passed on as null.
        val fragmentActivity = activity as? FragmentActivity ?: return
        AffinityHelper.showApplyDialog(fragmentActivity, record as? AffinityRelationRecord)
    }

    override fun openUrl(context: Context, targetUserId: String) {
        DialogHelper.getInstance().showBuyVipDialog(context, targetUserId)
    }

    override fun showRechargeResult(
        context: Context,
        response: RechargeResponse?
    ) {
        // A null field or an already dismissed dialog falls through, and a fresh dialog is built.
        if (firstChargeDialog?.isShow == true) {
            return
        }
        // The response is set before showing so the dialog has its data when it appears; the popup
        // uses a black navigation bar and this dialog as its custom view.
        firstChargeDialog = FirstChargeBagDialog(context).apply {
            setRechargeResponse(response)
            XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(this).show()
        }
    }

    override fun showLiveLoading(context: Context) {
        FateMatchHelper.getInstance().startMatch(context)
    }

    override fun isWXAppInstalled(): Boolean {
        return PayManager.getInstance().isWxInstalled()
    }

    override fun createLiveFragment(enableRefresh: Boolean, isAddHeadView: Boolean): Fragment {
        return UserVideoListFragment.newInstance(enableRefresh, isAddHeadView)
    }

    override fun setLiveRoomLoading(stopPush: Boolean) {
        // Passes the stopPush flag straight through as the stats manager's enabled state.
        NoopStatsManager.getInstance().setEnabled(stopPush)
    }

    override fun loadGiftList(
        roomId: Int,
        callback: ToastResponseObserver<GiftWrapper>
    ) {
        // The first call constructs the view model; later calls reuse that same instance.
        businessViewModel.getGiftDetail(roomId, callback)
    }

    override fun openDeepLink(context: Context, message: String) {
        DialogHelper.getInstance().showTipMessageDialog(context, message)
    }

    override fun showMessage(
        context: Context,
        scene: String,
        percent: Int
    ) {
        DialogHelper.getInstance().showRechargeDialog(context, scene, percent)
    }

    override fun showLiveTip(activity: Activity, anchorView: View, page: Int, tag: String) {
        GuideHelper.getInstance().showDimmedGuide(activity, anchorView, page, tag)
    }

    override fun startService(context: Context) {
        DialogHelper.getInstance().showGeneralCertificationDialog(context)
    }

    override fun setLiveListener(payInfo: WxPayRequest) {
        // Hands the pay request directly to PayManager to start the payment.
        PayManager.getInstance().pay(payInfo)
    }

    override fun openRoute(context: Context, tip: String) {
        DialogHelper.getInstance().showPermissionDialog(context, tip)
    }

    override fun syncMessageConfig(
        transactionId: String,
        paymentType: String,
        currencyType: String,
        red_price: Float
    ) {
        // Forwards the payment fields unchanged to the stats manager's event tracking.
        NoopStatsManager.getInstance().trackEvent(transactionId, paymentType, currencyType, red_price)
    }

    override fun showAnnouncements(
        context: Context,
        list: List<AnnouncementResponse.Announcement>,
        position: String
    ) {
        DialogHelper.getInstance().showAnnouncementDialog(context, list, position)
    }

    /**
     * Created on the first gift-list request and kept for the lifetime of this service instance.
     */
    private val businessViewModel by lazy { BusinessViewModel() }

}
