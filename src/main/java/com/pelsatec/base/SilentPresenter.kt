/*
 * Overrides handleApiError with an empty body, so any exception passed to it is dropped.
 */
package com.pelsatec.base

/**
 * 该presenter不会弹窗任何类型的网络错误消息
 */
class SilentPresenter<V : MvpView> : BasePresenter<V>() {
    override fun handleApiError(e: Exception?) {}
}
