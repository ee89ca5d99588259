/*
 * Declares what the host app provides to the live feature through ARouter: building the live list
 * fragment, opening rooms, loading gifts, showing announcements, recharge results and tips, and
 * routing URLs and deep links. Gift loading reports back through a ToastResponseObserver instead
 * of a return value.
 */
package com.zy.pelsatec.general.business

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.business.GiftWrapper
import com.zy.gamlib.bean.AnnouncementResponse
import com.zy.gamlib.bean.RechargeResponse
import app.share.WxPayRequest

interface ILiveHostService : IProvider {

    fun createLiveFragment(enableRefresh: Boolean, isAddHeadView: Boolean): Fragment

    /**
     * record is typed Any and may be null.
     */
    fun openLiveRoom(activity: Activity, record: Any?)

    fun loadGiftList(roomId: Int, callback: ToastResponseObserver<GiftWrapper>)

    fun showAnnouncements(context: Context, announcements: List<AnnouncementResponse.Announcement>, action: String)

    /**
     * data may be null, so implementations must cope with a recharge result that has no response
     * data.
     */
    fun showRechargeResult(activity: Context, data: RechargeResponse?)

    fun isWXAppInstalled(): Boolean

    fun showLiveLoading(context: Context)

    fun showLiveTip(activity: Activity, anchor: View, type: Int, message: String)

    fun setLiveRoomLoading(shown: Boolean)

    fun openUrl(context: Context, url: String)

    fun openDeepLink(context: Context, url: String)

    fun showMessage(context: Context, message: String, type: Int)

    fun startService(context: Context)

    fun openRoute(context: Context, route: String)

    fun syncMessageConfig(type: String, gradient: String, content: String, radius: Float)

    /**
     * Takes a WxPayRequest as the listener object.
     */
    fun setLiveListener(listener: WxPayRequest)
}
