package com.zentetec.trtc.talk.room.localized

import android.annotation.SuppressLint
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.zentetec.trtc.talk.room.common.CommonDefine

/**
 * Turns a room error into the text a user reads and shows it as a toast. Client errors (negative
 * codes) and server errors (codes from 100000 up) each have a string resource
 * (common_client_error_* / common_server_error_* and the error's name), looked up by name so a missing translation
 * falls back instead of failing. In Zego mode the errors come from the app's own server, whose
 * message is already meant for the user, so that message is preferred there.
 */
object ErrorLocalized {
    private const val TAG = "ErrorLocalized"

    @Volatile
    private var zegoMode = false

    /** Set when the room runs on the Zego engine, whose errors carry the server's own text. */
    fun setZegoMode(isZego: Boolean) {
        zegoMode = isZego
    }

    /**
     * Reports a failed room operation: logs it and shows its text. SUCCESS and a null error are
     * not failures and show nothing.
     */
    fun onError(error: CommonDefine.Error?, message: String?) {
        if (error == null || error == CommonDefine.Error.SUCCESS) {
            return
        }
        Log.e(TAG, "error:$error code:${error.value} message:$message")
        showError(error, message)
    }

    /** Shows the text for the error as a short toast; nothing for SUCCESS or a null error. */
    fun showError(error: CommonDefine.Error?, message: String?) {
        if (error == null || error == CommonDefine.Error.SUCCESS) {
            return
        }
        val text = textFor(error, message)
        if (text.isNotEmpty()) {
            ToastUtils.showShort(text)
        }
    }

    /** The localized text for the error's code, or "" when there is none. */
    fun getMessage(error: CommonDefine.Error?): String {
        if (error == null) {
            return ""
        }
        return stringByName(resourceName(error)) ?: ""
    }

    private fun textFor(error: CommonDefine.Error, message: String?): String {
        val localized = getMessage(error)
        if (zegoMode && !message.isNullOrBlank()) {
            return message
        }
        if (localized.isNotEmpty()) {
            return localized
        }
        if (!message.isNullOrBlank()) {
            return message
        }
        return "${error.name} (${error.value})"
    }

    private fun resourceName(error: CommonDefine.Error): String {
        val kind = if (error.value >= 100000) "server" else "client"
        return "common_${kind}_error_${error.name.lowercase()}"
    }

    @SuppressLint("DiscouragedApi")
    private fun stringByName(name: String?): String? {
        if (name == null) {
            return null
        }
        return try {
            val context = Utils.getApp()
            val id = context.resources.getIdentifier(name, "string", context.packageName)
            if (id == 0) null else context.getString(id)
        } catch (e: Exception) {
            null
        }
    }
}
