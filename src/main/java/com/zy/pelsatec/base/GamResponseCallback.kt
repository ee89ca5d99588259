package com.zy.pelsatec.base

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.ServerResponseException
import com.zy.pelsatec.network.model.GamResponse

/**
 * Callback for one answer of the app's HTTP API ({resultCode, resultInfo, data}).
 *
 * Requests post their answer with [postValue] (or [onSuccess] / [onFailure] from a flow) from any
 * thread; it reaches [onSuccessful] or [onFailure] on the main thread. When [owner] is given, the
 * answer is dropped once the owner is destroyed, or when the owner is a Fragment no longer added.
 */
abstract class GamResponseCallback<T>(owner: LifecycleOwner?) {

    /** The page the answer belongs to; requests run in its scope (null: the process scope). */
    val owner: LifecycleOwner? = owner

    /** Called with every answer the server gave, whatever its resultCode. */
    abstract fun onSuccessful(response: GamResponse<T>)

    /** Called when the request itself failed (network, HTTP or parse error). */
    open fun onFailure(code: Int, msg: String) {}

    /** Delivers a server answer to [onSuccessful] on the main thread. */
    fun postValue(response: GamResponse<T>): Boolean {
        deliver { onSuccessful(response) }
        return true
    }

    /** Delivers a failure to [onFailure] on the main thread. */
    fun postValue(code: Int, msg: String): Boolean {
        deliver { onFailure(code, msg) }
        return true
    }

    /** Flow-collector form of [postValue] for an answer. */
    fun onSuccess(response: GamResponse<T>) {
        postValue(response)
    }

    /** Flow-catch form: reports the error as code -1000 with a readable message. */
    fun onFailure(error: Throwable) {
        postValue(-1000, errorMessage(error))
    }

    private fun deliver(block: () -> Unit) {
        val run = Runnable {
            if (isOwnerGone()) return@Runnable
            block()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else mainHandler.post(run)
    }

    private fun isOwnerGone(): Boolean {
        val o = owner ?: return false
        if (o is Fragment && (o.isDetached || !o.isAdded)) return true
        return o.lifecycle.currentState == Lifecycle.State.DESTROYED
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** The message shown to the user for a failed request. */
        @JvmStatic
        fun errorMessage(error: Throwable): String = when (error) {
            is ServerResponseException -> "服务器异常错误"
            is NetSocketTimeoutException -> "服务器连接超时"
            is NetConnectException -> "请检查您的网络连接是否正常"
            is ConvertException -> "数据解析异常"
            else -> "网络错误"
        }

        /** Toasts a failure message (blank messages show nothing). */
        @JvmStatic
        fun showError(msg: String?) {
            if (!msg.isNullOrBlank()) ToastUtils.showShort(msg)
        }

        /** Toasts a failure message and logs the failure code with it. */
        @JvmStatic
        fun showErrorWithCode(msg: String?, code: Int) {
            Log.w("GamResponseCallback", "request failed, code=$code, msg=$msg")
            showError(msg)
        }
    }
}
