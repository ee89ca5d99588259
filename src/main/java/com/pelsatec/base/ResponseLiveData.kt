/*
 * Carries an API result through a LiveData to abstract callbacks. postValue stores either a
 * GamResponse or a code and message pair, and the single internal observer routes it to
 * onSuccessful or onFailure. The observer watches forever until the owner constructor rebinds it
 * to that owner, and clear detaches it.
 */
package com.pelsatec.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.zy.pelsatec.network.model.GamResponse

/**
 * api 操作响应
 * 订阅自己的 误用可能导致内存泄露
 */
abstract class ResponseLiveData<D> {
    /**
     * Typed as Any so that one LiveData can hold both the response and the failure pair, which
     * onResult then tells apart.
     */
    private val mutableLiveData = MutableLiveData<Any>()
    private val observer: Observer<Any>
    var owner: LifecycleOwner? = null

    /**
     * 默认使用进程监听
     */
    constructor() {
        observer = Observer { onResult(it) }
        // owner is still null here, so this observes forever; the owner constructor below moves
        // the observer to its owner.
        owner?.let {
            mutableLiveData.observe(it, observer)
        } ?: let {
            mutableLiveData.observeForever(observer)
        }
    }


    /**
     * 使用自己的所有者
     */
    constructor(owner: LifecycleOwner) : this() {
        this.owner = owner
        mutableLiveData.removeObserver(observer)
        // Once bound to the owner, values are delivered only while the owner is at least STARTED,
        // and the observer is removed automatically when the owner is destroyed.
        mutableLiveData.observe(owner, observer)
    }

    private fun onResult(it: Any) {
        //如果所有者是fragment，做一些过滤
        if (owner is Fragment) {
            val fragment = owner as Fragment
            // Results that arrive while a fragment owner is detached or not added are discarded,
            // not retried.
            if (fragment.isDetached || !fragment.isAdded) {
                return
            }
        }
        if (it is GamResponse<*>) {
            onSuccessful(it as GamResponse<D>)
        } else {
            // Any value that is not a GamResponse is treated as the pair posted by postValue(code,
            // msg).
            val (code, value) = it as Pair<Int, String>
            onFailure(code, value)
        }
    }

    abstract fun onSuccessful(response: GamResponse<D>)

    open fun onFailure(code: Int, msg: String) {

    }

    fun postValue(response: GamResponse<D>): Boolean {
        // May be called from any thread, and delivery happens on the main thread; if several posts
        // happen before delivery, only the last one is seen. Always returns true.
        mutableLiveData.postValue(response)
        return true
    }

    fun postValue(code: Int, msg: String): Boolean {
        mutableLiveData.postValue(Pair(code, msg))
        return true
    }

    /**
     * Falls back to the process lifecycle owner when no owner was given.
     */
    val lifecycleOwner: LifecycleOwner
        get() = if (owner == null) ProcessLifecycleOwner.get() else owner!!

    /**
     * 清除所有订阅消息
     */
    fun clear() {
        // Removes the observers tied to the owner, then the internal observer itself, which also
        // covers the forever registration when there is no owner.
        owner?.let { mutableLiveData.removeObservers(it) }
        mutableLiveData.removeObserver(observer)
    }
}
