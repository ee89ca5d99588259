/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.utils

import android.widget.Toast
import com.drake.net.NetConfig

/** Shows short tips to the user. */
object TipUtils {
    /** Shows [message] in a short Toast on the main thread; blank messages show nothing. */
    @JvmStatic
    fun toast(message: CharSequence?) {
        if (message.isNullOrBlank()) return
        runMain { Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).show() }
    }
}
