package floatball

import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.zy.pelsatec.model.responseBean.ConfigPayData

/**
 * Holds the recharge offer behind the pay float ball and the chat pay banner: the offer's JSON as
 * pushed by the server (the "pay tag", handed to ConfigPayDialogFragment) and its parsed
 * [ConfigPayData]. Banners find the offer again by its activity URL.
 */
object FloatBallStateManager {

    /** The object itself, for Java callers that reach it as FloatBallStateManager.instance. */
    @JvmField
    val instance: FloatBallStateManager = this

    private const val URL_PREFIX = "configPay://recharge/"

    @Volatile
    private var payTag: String = ""

    @Volatile
    private var payData: ConfigPayData? = null

    /**
     * Stores the offer pushed in a system event. Unparsable or empty data clears the offer, so
     * [getData] is null afterwards.
     */
    fun setData(json: String?) {
        setPayTag(json ?: "")
    }

    /** The current offer, or null when there is none. */
    fun getData(): ConfigPayData? = payData

    /** The offer as JSON, or "" when there is none. */
    @JvmStatic
    fun getPayTag(): String = payTag

    /** Replaces the offer with the given JSON; "" clears it. */
    @JvmStatic
    fun setPayTag(json: String) {
        val parsed = if (json.isBlank()) null else try {
            GsonUtils.fromJson(json, ConfigPayData::class.java)
        } catch (e: Exception) {
            null
        }
        payData = parsed
        payTag = if (parsed == null) "" else json
    }

    /** The current offer, or null. */
    @JvmStatic
    fun getPayData(): ConfigPayData? = payData

    fun getConfigPayData(): ConfigPayData? = payData

    /** The offer to use when a banner names none. */
    fun getDefaultConfig(): ConfigPayData? = payData

    /** The activity URL that identifies the current offer on a banner, or null. */
    fun getActivityUrl(): String? = payData?.rechargeConfigId?.let { URL_PREFIX + it }

    /** The current offer if the URL identifies it, else null. */
    fun getConfigByUrl(url: String?): ConfigPayData? {
        val data = payData ?: return null
        return if (matches(url, data)) data else null
    }

    /** Like [getConfigByUrl], but an offer whose end time has passed counts as gone. */
    fun findConfig(url: String?): ConfigPayData? {
        val data = getConfigByUrl(url) ?: return null
        val endTime = data.endTime
        if (endTime != null && endTime > 0 && endTime <= System.currentTimeMillis()) return null
        return data
    }

    /** The current offer if the menu path refers to it, else null. */
    fun getPayData(refPath: String?): ConfigPayData? = getConfigByUrl(refPath)

    /**
     * A URL identifies the offer when it is the offer's activity URL, or carries its recharge
     * config id as the rechargeConfigId parameter or as the last path segment.
     */
    private fun matches(url: String?, data: ConfigPayData): Boolean {
        if (url.isNullOrBlank()) return false
        val id = data.rechargeConfigId?.toString() ?: return false
        if (url == URL_PREFIX + id) return true
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            return false
        }
        val param = try {
            uri.getQueryParameter("rechargeConfigId")
        } catch (e: UnsupportedOperationException) {
            null
        }
        return param == id || uri.lastPathSegment == id
    }
}
