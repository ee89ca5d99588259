/*
 * Saves edited profile fields through ApiClient and reports the outcome. On failure the server
 * message is toasted and status becomes "fail". On success degree takes the response's dataDegree,
 * onSaved receives it with the submitted map, and status becomes "success".
 */
package com.zy.pelsatec.ui.mine.editInfo

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.ApiClient
import com.zy.pelsatec.model.responseBean.SaveUserInfoResponse
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class EditInfoViewModel : BaseViewModel() {
    val status = MutableLiveData<String>()
    var degree: Float? = 0f
    var onSaved: ((Float?, Map<String, Any>) -> Unit)? = null

    fun saveUserInfo(arrayMap: Map<String, Any>) {
        ApiClient.requestInterface(this, 189, "userBase", arrayMap,
            SaveUserInfoResponse::class.java, object : ApiCallback<SaveUserInfoResponse>() {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtil.toastShortMessage(msg)
                    status.setValueSafe("fail")
                }
                override fun onData(data: SaveUserInfoResponse) {
                    degree = data.responseBean.dataDegree
                    // onSaved runs before status changes, so a status observer already sees the
                    // new degree; degree keeps its last value, initially 0f, when a save fails.
                    onSaved?.invoke(degree, arrayMap)
                    status.setValueSafe("success")
                }
            })
    }
}
