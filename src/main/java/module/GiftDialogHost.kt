package module

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import android.webkit.WebView
import com.zy.gamlib.bean.WxPayResponse
import com.zy.gamlib.web.ConfigPayViewModel
import com.zy.gamlib.web.WebBridge

/**
 * What the shared module asks of the app, returned by BaseApplication.createComponent(); the app
 * side is com.zy.pelsatec.base.ApiImpl. The members are those ApiImpl overrides.
 */
interface GiftDialogHost {
    fun startWxPay(orderInfoBean: WxPayResponse.OrderInfoBean)

    fun showVoiceRecharge(context: Context, amount: Int)

    fun startPartyService(activity: FragmentActivity, partyTitle: String)

    fun openFamilyPage(activity: Activity, userId: Long)

    fun reportGiftBoxShow(targetId: Long, sourceId: Long)

    fun getSource(): String

    fun showPartyMenu(
        context: Context,
        anchorView: View,
        snapshotActive: Boolean,
        onEnd: () -> Unit,
        onMinimize: () -> Unit,
        onShare: () -> Unit
    )

    val defaultHeadRes: Int

    fun reportPointWithSource(pointEvents: String)

    fun reportPointWithSourceAlt(pointEvents: String)

    fun requestMicPermission(activity: AppCompatActivity, success: () -> Unit)

    fun logout()

    val isCallBlocked: Boolean

    fun setRequiredDiamond(amount: Int)

    fun createImageGetter(textView: TextView): Html.ImageGetter

    val isMicEnabled: Boolean

    fun postBeautyTip()

    val currentAppId: Int

    fun openPartyOver(context: Context, roomId: Long)

    val isMan: Boolean

    fun onLocationError(lat: Double, lng: Double, precision: Int, reason: String)

    fun showBuyVip(context: Context?, targetUserId: String)

    fun setStatsEnabled(enabled: Boolean)

    fun showTipMessage(context: Context, message: String)

    fun showRecharge(context: Context?, source: String?, amount: Int)

    fun release(activity: Activity?)

    fun buildParams(key: String?, value: Any?, code: Int): JsonObject

    fun resolveH5Scene(context: Context): String

    fun getIpLocation(): String

    fun payByAlipay(activity: AppCompatActivity, orderInfo: String)

    fun buildMapParams(map: Map<String, Any?>?, code: Int): JsonObject

    fun openCertification(context: Activity)

    fun isRoomConversationUnreadShow(block: (Boolean) -> Unit)

    val safeKey: String

    val isHideMyself: Boolean

    fun openWebPage(context: Context, url: String, title: String)

    fun showPermissionDialog(context: Context?, title: String?)

    fun getRepository(): Any

    fun setPointEventType(eventType: String)

    fun reportEvent(eventType: String, map: Map<String, Any?>?)

    /** A voice room page opened (only while toggle.FeatureToggle is on); the app side adds nothing unless it overrides this. */
    fun onRoomPageOpened(activity: Activity?) {}

    /** The room was left without keeping the float window; the app side adds nothing unless it overrides this. */
    fun onExitRoom() {}

    /** Whether the room's like counter hands its taps to the karaoke delegate; off unless the app side overrides this. */
    fun isKaraokeEnabled(): Boolean = false

    /** The JavaScript bridge the shared web screens attach to their WebView. */
    fun createWebBridge(context: Context, webView: WebView, viewModel: ConfigPayViewModel): WebBridge
}
