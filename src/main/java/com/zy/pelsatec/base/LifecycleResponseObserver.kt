/*
 * Delivers network results to a lifecycle owner on the main thread through a LiveData bound to
 * that owner. onResponse, onError and the postValue overloads push either a GamResponse or a
 * code-message Pair, and the observer sends responses to onSuccessful and pairs to onFailure.
 * LiveData delivers only while the owner is at least started, and several posts made before the
 * main thread runs collapse into the latest one. On ON_DESTROY, or at once if the owner is already
 * destroyed at construction, clear detaches both observers and drops the owner.
 */
package com.zy.pelsatec.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

/**
 * 当接收到postValue(response)提交的实体时, 回调onSuccessful(response: GamResponse<D>)函数
 * 如果接口发生异常, 则回调onFailure(code: Int, msg: String)函数
 */
abstract class LifecycleResponseObserver<D>(owner: LifecycleOwner) {

    /**
     * Holds either a GamResponse or a Pair of code and message, so it is typed as Any.
     */
    private val mutableLiveData = MutableLiveData<Any>()
    var owner: LifecycleOwner? = owner
        private set
    private val observer = Observer<Any> {
            // This checks the constructor's owner, so values reaching a detached or removed
            // Fragment are ignored.
            if (owner is Fragment && (owner.isDetached || !owner.isAdded)) return@Observer
        if (it is GamResponse<*>)
            onSuccessful(it as GamResponse<D>)
        else {
            // Any value that is not a GamResponse is taken to be the Pair posted by the failure
            // overload.
            val result = it as Pair<Int, String>
            this.onFailure(result.first, result.second)
        }
    }
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> clear()
            else -> {
            }
        }
    }


    init {
        owner.apply {
            // The state is checked first because observing a destroyed owner would never receive a
            // destroy event to clean up.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                clear() // 如果所在的Activity已销毁, 则立即销毁当前观察者
            } else {
                lifecycle.addObserver(lifecycleObserver)
                mutableLiveData.observe(this, observer)
            }
        }
    }

    /**
     * Calling clear again is harmless: with owner null the first removal is skipped.
     */
    fun clear() {
        owner?.lifecycle?.removeObserver(lifecycleObserver)
        mutableLiveData.removeObserver(observer)
        this.owner = null
    }

    fun postValue(response: GamResponse<D>): Boolean {
        mutableLiveData.postValue(response)
        // Always returns true.
        return true
    }

    fun postValue(code: Int, msg: String): Boolean {
        mutableLiveData.postValue(code to msg)
        return true
    }

    /** Posts a response as it came back, successful or not. */
    fun onResponse(response: GamResponse<D>): Boolean = postValue(response)

    /** Posts a thrown request error as code -1000 with its readable message. */
    fun onError(e: Throwable): Boolean = postValue(-1000, HttpManager.instance.toErrorMessage(e))


    /**
     * 接收到反馈实体时, 回调该函数
     * @param response 反馈实体
     */
    abstract fun onSuccessful(response: GamResponse<D>)

    /**
     * 访问接口出现异常时, 主动回调该函数
     * @param code 异常码
     * @param msg 异常描述
     */
    open fun onFailure(code: Int, msg: String) {}
}
