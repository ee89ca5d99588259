/*
 * Loads a list of small games and sends game play actions through NetUtils, using request code 426
 * for the list and 427 for play. Results go to LiveData that the UI observes. The act value
 * decides how each play response is handled. Act 1 adds the player's end time to the shared
 * ChatCooldown.timestamps list, act 2 publishes the response, and act 3 clears that list before
 * the request is sent. A null or failed response is replaced by an empty response object, so
 * observers get an object instead of nothing.
 */
package com.zy.pelsatec.ui.mine.web

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.model.responseBean.SmallGameCreateResponse
import com.zy.pelsatec.model.responseBean.SmallGameListResponse
import com.zy.pelsatec.model.responseBean.SmallGamePlayResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.ChatCooldown

class SmallGameViewModel : BaseViewModel() {
    val createResult = MutableLiveData<SmallGameCreateResponse>()
    val listResult = MutableLiveData<SmallGameListResponse>()
    val playResult = MutableLiveData<SmallGamePlayResponse>()

    /**
     * The list is posted on both success and failure. A missing response or responseBean becomes
     * an empty SmallGameListResponse.
     */
    fun loadGameList() {
        NetUtils.requestLiveNoParams(
            this,
            426,
            SmallGameListResponse::class.java,
            object : ApiCallback<SmallGameListResponse>() {
                override fun onData(response: SmallGameListResponse?) {
                    listResult.setValueSafe(response?.responseBean ?: SmallGameListResponse())
                }

                override fun onFailure(code: Int, message: String?) {
                    listResult.setValueSafe(SmallGameListResponse())
                }
            })
    }

    /**
     * A null id is sent as an empty string. Acts other than 1 and 2 only send the request and
     * ignore its result.
     */
    fun playGame(act: Int, confCode: String, id: String? = "", familyId: String = "", toUserId: String = "") {
        // act 3 resets the recorded end times
        if (act == 3) {
            // This runs before the request, so the list is cleared even if the call later fails.
            ChatCooldown.timestamps.clear()
        }
        NetUtils.requestLive(
            this,
            427,
            "requestParam",
            mapOf("act" to act, "confCode" to confCode, "id" to (id ?: ""), "familyId" to familyId, "toUserId" to toUserId),
            SmallGamePlayResponse::class.java,
            object : ApiCallback<SmallGamePlayResponse>() {
                override fun onData(response: SmallGamePlayResponse?) {
                    val result = response?.responseBean ?: SmallGamePlayResponse()
                    if (act == 1) {
                        // A missing player or endTime adds 0L. The early return keeps act 1
                        // results out of playResult.
                        ChatCooldown.timestamps.add(result.player?.endTime ?: 0L)
                        return
                    }
                    if (act == 2) {
                        playResult.setValueSafe(result)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    // The failure message is shown for every act. Only act 2 also posts an empty
                    // response, so its observer is not left waiting.
                    ToastUtil.toastShortMessage(message)
                    if (act == 2) {
                        playResult.setValueSafe(SmallGamePlayResponse())
                    }
                }
            })
    }
}
