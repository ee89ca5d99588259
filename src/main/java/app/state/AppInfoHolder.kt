package app.state

import com.pelsatec.network.AppConfig
import com.zy.gamlib.base.BaseApplication

/**
 * App-wide names and ids the feature code reads: the value set here first, else what the app
 * gives (the application's own getters, the network config), else a default.
 */
object AppInfoHolder {
    /** Sent as the request's appId; falls back to the network config's value. */
    var token: String = ""
        @JvmStatic get() = field.ifEmpty { AppConfig.accessToken }
        set(value) { field = value }

    /**
     * The server address the H5 pages are joined to; falls back to the network config's, the one
     * UrlConfig joins H5 paths to.
     */
    var appId: String = ""
        @JvmStatic get() = field.ifEmpty { AppConfig.deviceId }
        @JvmStatic set(value) { field = value }

    /** Name of the currency users spend, "钻石" unless set. */
    var coinName: String = ""
        @JvmStatic get() = field.ifEmpty { "钻石" }
        set(value) { field = value }

    /** Name of the currency users earn, "水晶" unless set. */
    private var gemNameValue: String = ""

    @JvmStatic
    fun getGemName(): String = gemNameValue.ifEmpty { "水晶" }

    @JvmStatic
    fun setGemName(value: String) {
        gemNameValue = value
    }

    /** The spending currency under the other names callers use. */
    @JvmStatic
    fun getCurrencyName(): String = coinName

    @JvmStatic
    fun getCurrencyUnit(): String = coinName

    var channel: String = ""
        @JvmStatic get() = field.ifEmpty { BaseApplication.application?.getChannelName().orEmpty() }
        set(value) { field = value }
}
