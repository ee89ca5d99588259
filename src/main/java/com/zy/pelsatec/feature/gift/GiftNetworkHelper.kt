package com.zy.pelsatec.feature.gift

import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.m.GlobalGamRepository
import app.recharge.RechargeParameters
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * Gift Network Helper
 *
 * Handles network operations for gift sending using network layer
 */
object GiftNetworkHelper {

    /**
     * Sends a gift request and passes the parsed response to the callback.
     *
     * @param lifecycleOwner          The lifecycle owner whose scope runs the request.
     * @param code                    The request code passed to the repository.
     * @param key                     The request key passed to the repository.
     * @param arrayMap                The request parameters.
     * @param netWorkCallBackListener The callback for success or error, may be null.
     */
    fun request(
        lifecycleOwner: LifecycleOwner,
        code: Int,
        key: String,
        arrayMap: ArrayMap<String, Any?>,
        netWorkCallBackListener: ApiCallback<BaseResponse<*>>?
    ) {
        // The request runs in the owner's lifecycle scope, so it is cancelled when that lifecycle
        // is destroyed and the callback may then never fire.
        lifecycleOwner.lifecycleScope.launch {
            GlobalGamRepository.getInstance().sendGift(code, key, arrayMap)
                .catch { e: Throwable ->
                    e.printStackTrace()
                    // Every failure path reports code -1 for local errors; only server replies
                    // carry their own result code.
                    netWorkCallBackListener?.onFailure(-1, HttpManager.instance.errorMessage(e))
                }.collect { response ->
                    if (TextUtils.isEmpty(response)) {
                        // An empty body and an unparsable body both reach the listener as the same
                        // "数据为空" failure.
                        netWorkCallBackListener?.onFailure(-1, "数据为空")
                    } else {
                        val result = try { GsonUtils.fromJson(response, BaseResponse::class.java) } catch (e: Exception) { e.printStackTrace(); null }
                        if (result == null) {
                            netWorkCallBackListener?.onFailure(-1, "数据为空")
                        } else {
                            // Success needs both result code 0 and non-null data; code 0 with null
                            // data is reported as a failure.
                            if (result.getResultCode() == 0 && result.getData() != null) {
                                // Success
                                netWorkCallBackListener?.onData(result)
                            } else {
                                // Result code 9: remember the diamond amount the request needs
                                if (result.resultCode == 9) {
                                    // The required amount is stored before onFailure runs, so a
                                    // listener that opens recharge can already read it.
                                    val requiredDiamond = result.parseRequiredDiamond()
                                    RechargeParameters.setRequiredDiamond(requiredDiamond)
                                }
                                // Error
                                netWorkCallBackListener?.onFailure(result.getResultCode(), result.getResultInfo())
                            }
                        }
                    }
                }
        }
    }
}
