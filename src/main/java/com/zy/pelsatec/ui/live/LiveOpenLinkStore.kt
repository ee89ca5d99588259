/*
 * Keeps a boolean flag per user that starts false and can only be switched on; the Storage
 * interface lets the store be swapped, with SpStorage as the default.
 */
package com.zy.pelsatec.ui.live

import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo

class LiveOpenLinkStore(
    private val storage: Storage = SpStorage(),
    private val storageKey: String = "sp_open_live_link",
) {
    fun isEnabled(): Boolean {
        return storage.getBoolean(storageKey, false)
    }

    fun enable() {
        storage.putBoolean(storageKey, true)
    }

    interface Storage {
        fun getBoolean(key: String, default: Boolean): Boolean
        fun putBoolean(key: String, value: Boolean)
    }

    /**
     * Opens the SPUtils instance named by the current user's id on every call, so each user keeps
     * a separate flag.
     */
    class SpStorage : Storage {
        override fun getBoolean(key: String, default: Boolean): Boolean {
            return SPUtils.getInstance(UserInfo.getInstance().userId).getBoolean(key, default)
        }

        override fun putBoolean(key: String, value: Boolean) {
            SPUtils.getInstance(UserInfo.getInstance().userId).put(key, value)
        }
    }
}
