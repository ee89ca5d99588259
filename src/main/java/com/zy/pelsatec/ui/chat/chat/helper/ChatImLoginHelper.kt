/*
 * Runs a callback once the IM session is ready. If the session is not ready yet, the work starts
 * when the fragment first has a view and runs in that view's lifecycle scope. An initial send,
 * every onResume and each login-success event feed one channel. Each trigger makes one login
 * request, and the loop stops when login succeeds, when it fails in a way that is not retried, or
 * when the account changes.
 */
package com.zy.pelsatec.ui.chat.chat.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.zy.pelsatec.feature.api.im.ImLoginResult
import com.zy.pelsatec.feature.api.im.ImSession
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Description ：等待 IM 登录就绪后执行回调
 */
object ChatImLoginHelper {

    @JvmStatic
    fun whenReady(fragment: Fragment, onReady: Runnable) {
        // On the fast path, onReady runs synchronously on the calling thread and nothing is
        // registered.
        if (ImSession.isReady()) {
            onReady.run()
            return
        }
        // These values are a snapshot of the account, its id and its token. isCurrentAccount
        // compares against them, so a logout or an account switch ends the wait.
        val account = UserInfo.getInstance()
        val requestedUserId = account.userId
        val requestToken = account.token
        fragment.viewLifecycleOwnerLiveData.observe(
            fragment,
            object : Observer<LifecycleOwner?> {
                override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
                    if (viewLifecycleOwner == null) {
                        return
                    }
                    // Removing the observer on the first non-null owner starts the loop only once
                    // per call, not again for a recreated view.
                    fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                    viewLifecycleOwner.lifecycleScope.launch {
                        // CONFLATED keeps at most one pending trigger, so several events that
                        // arrive during a request cause only one extra attempt.
                        val triggerChannel = Channel<Unit>(Channel.CONFLATED)
                        val subKeyUserLoginSuccessObserver = ITUINotification { _, _, _ ->
                            triggerChannel.trySend(Unit)
                        }
                        val resumeObserver = object : DefaultLifecycleObserver {
                            override fun onResume(owner: LifecycleOwner) {
                                triggerChannel.trySend(Unit)
                            }
                        }

                        TUICore.registerEvent(
                            "eventLoginStateChanged",
                            "eventSubKeyUserLoginSuccess",
                            subKeyUserLoginSuccessObserver,
                        )
                        viewLifecycleOwner.lifecycle.addObserver(resumeObserver)
                        // Starts the first attempt without waiting for an event.
                        triggerChannel.trySend(Unit)
                        try {
                            for (ignored in triggerChannel) {
                                if (!isCurrentAccount(account, requestedUserId, requestToken)) {
                                    break
                                }
                                // Set by the callback and read after join. Its value decides
                                // whether to stop or to wait for the next trigger.
                                var done = false
                                val request = ImSession.requestLogin(viewLifecycleOwner) { result ->
                                    if (!isCurrentAccount(account, requestedUserId, requestToken)) {
                                        done = true
                                        return@requestLogin
                                    }
                                    if (result.isSuccess || ImSession.isReady()) {
                                        done = true
                                        // Skips onReady if the fragment has been removed in the
                                        // meantime, but the loop still ends.
                                        if (fragment.isAdded && !fragment.isDetached) {
                                            onReady.run()
                                        }
                                        return@requestLogin
                                    }
                                    // These results stop the retries. Any other failure leaves
                                    // done false, so the next resume or login event tries again.
                                    if (result.requiresLogin || result == ImLoginResult.UNKNOWN_ERROR) {
                                        done = true
                                    }
                                }
                                try {
                                    request.join()
                                } finally {
                                    // Also runs when this coroutine is cancelled while joining, so
                                    // the request is cancelled as well.
                                    request.cancel()
                                }
                                if (done) {
                                    break
                                }
                            }
                        } finally {
                            // Runs on break, on normal end, or when the view scope is cancelled,
                            // and removes both trigger sources.
                            triggerChannel.cancel()
                            viewLifecycleOwner.lifecycle.removeObserver(resumeObserver)
                            TUICore.unRegisterEvent(subKeyUserLoginSuccessObserver)
                        }
                    }
                }
            },
        )
    }

    @JvmStatic
    private fun isCurrentAccount(
        account: UserInfo,
        requestedUserId: String?,
        requestToken: String?,
    ): Boolean {
        // Requires the same singleton instance and an unchanged userId and token. A replaced
        // instance or a changed token both count as a different account.
        return account === UserInfo.getInstance() &&
            requestedUserId == account.userId &&
            requestToken == account.token
    }
}
