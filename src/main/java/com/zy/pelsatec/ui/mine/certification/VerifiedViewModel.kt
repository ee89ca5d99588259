/*
 * Loads which real-name verification provider applies to the bound user and publishes the outcome
 * through state LiveData. loadProvider checks the user, skips if loading or loaded, marks loading,
 * then collects the repository flow in viewModelScope. Results arriving after the logged-in user
 * changed are dropped, and every update replaces the whole State.
 */
package com.zy.pelsatec.ui.mine.certification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsatec.network.HttpManager
import com.tencent.liteav.login.UserInfo
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class VerifiedViewModel : BaseViewModel() {

    /**
     * Each update builds a fresh State, so loading, provider and error are never set together.
     */
    data class State(
        val loading: Boolean = false,
        val provider: String? = null, // "TENCENT" or "ALIPAY"
        val error: String? = null
    )

    private val _state = MutableLiveData(State())
    val state = _state

    /** 绑定当前实例的请求发起用户 ID，用于请求前后校验，防止跨用户串扰 */
    val userId = UserInfo.getInstance().userId ?: ""

    private val repository = VerifiedRepository()

    /** 校验当前发起请求的用户是否与登录用户一致 */
    fun isSameUser(): Boolean {
        return userId.isNotBlank() && userId == UserInfo.getInstance().userId
    }

    fun loadProvider() {
        // 任何请求前都要求 userId 与当前登录用户一致，防止跨用户串扰
        if (!isSameUser()) return
        // 已经加载过或正在加载中则不重复请求
        if (_state.value?.loading == true) return
        // An error state leaves provider null, so a later call retries the request.
        if (_state.value?.provider != null) return

        _state.value = State(loading = true)
        viewModelScope.launch {
            repository.authProvider(userId)
                .catch { e ->
                    if (!isSameUser()) return@catch // 用户已切换，丢弃结果
                    _state.value = State(error = HttpManager.instance.errorMessage(e))
                }
                .collect { resp ->
                    if (!isSameUser()) return@collect // 请求返回才校验，防止慢返回覆盖新用户数据
                    val ra = resp.data
                    if (resp.isSuccessful && ra != null) {
                        // Any value other than ALIPAY falls back to TENCENT.
                        val provider = if (ra.realNameAuthProvider == "ALIPAY") "ALIPAY" else "TENCENT"
                        _state.value = State(provider = provider)
                    } else {
                        // A blank or missing resultInfo uses the default message.
                        val msg = resp.resultInfo?.ifBlank { null } ?: "认证方式获取失败，请重试"
                        _state.value = State(error = msg)
                    }
                }
        }
    }
}
