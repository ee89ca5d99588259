/*
 * Sends network requests for a game hall, a ranking list and room operations, and hands the
 * results to observers through LiveData fields or to lambdas supplied by the caller. loadHall and
 * loadRank each write their parsed body into their own LiveData, or an empty response when the
 * body is null. operate, acceptInvite and outside callers all go through requestRoomOperation,
 * which builds the parameter map and routes replies through RoomResponseCallback. Room failures
 * and warnings reach the caller's failure lambda when one is given, and are always shown as a
 * toast.
 */
package com.zy.pelsatec.ui.mine.web

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.model.responseBean.DoudizhuHallResponse
import com.zy.pelsatec.model.responseBean.DoudizhuRankResponse
import com.zy.pelsatec.model.responseBean.DoudizhuRoomResponse
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class DoudizhuViewModel : BaseViewModel() {
    // Bumped on every acceptInvite call; only the latest request delivers its result.
    private var requestVersion = 0

    val hallResult = MutableLiveData<DoudizhuHallResponse>()
    /**
     * Both onFailure and onWarning write here, so observers cannot tell a failure from a warning.
     */
    val hallError = MutableLiveData<String>()
    val primaryRoom = MutableLiveData<DoudizhuRoomResponse>()
    val primaryError = MutableLiveData<String>()
    val secondaryRoom = MutableLiveData<DoudizhuRoomResponse>()
    val secondaryError = MutableLiveData<String>()
    /**
     * There is no rank error field: a failure delivers an empty DoudizhuRankResponse, so an empty
     * result can mean either a failure or no data.
     */
    val rankResult = MutableLiveData<DoudizhuRankResponse>()

    fun loadHall() {
        NetUtils.requestLive(
            this,
            428,
            "requestParam",
            emptyMap<String, Any>(),
            DoudizhuHallResponse::class.java,
            object : ApiCallback<DoudizhuHallResponse>() {
                override fun onFailure(code: Int, message: String) {
                    hallError.setValueSafe(message)
                }

                override fun onWarning(code: Int, message: String) {
                    hallError.setValueSafe(message)
                }

                override fun onData(data: DoudizhuHallResponse?) {
                    // A null body becomes a freshly constructed DoudizhuHallResponse, so observers
                    // never receive null.
                    hallResult.setValueSafe(data?.responseBean ?: DoudizhuHallResponse())
                }
            }
        )
    }

    fun loadRank(type: Int) {
        NetUtils.requestLive(
            this,
            430,
            "requestParam",
            mutableMapOf<String, Any>(
                "type" to type,
                "confCode" to "ddz",
            ),
            DoudizhuRankResponse::class.java,
            object : ApiCallback<DoudizhuRankResponse>() {
                override fun onFailure(code: Int, message: String) {
                    rankResult.setValueSafe(DoudizhuRankResponse())
                }

                override fun onData(data: DoudizhuRankResponse?) {
                    rankResult.setValueSafe(data?.responseBean ?: DoudizhuRankResponse())
                }
            }
        )
    }

    /**
     * Only act 1 and act 3 update LiveData, on primaryRoom/primaryError and
     * secondaryRoom/secondaryError respectively. Any other act still sends the request, but its
     * errors surface only as the callback's toast.
     */
    fun operate(act: Int, roomId: Long? = null, toUserId: Long? = null, toFamilyId: Long? = null) {
        requestRoomOperation(
            act = act,
            roomId = roomId,
            toUserId = toUserId,
            toFamilyId = toFamilyId,
            onSuccess = { data ->
                when (act) {
                    1 -> primaryRoom.setValueSafe(data)
                    3 -> secondaryRoom.setValueSafe(data)
                }
            },
            onFailure = { message ->
                when (act) {
                    1 -> primaryError.setValueSafe(message)
                    3 -> secondaryError.setValueSafe(message)
                }
            }
        )
    }

    fun acceptInvite(roomId: Long, onSuccess: (DoudizhuRoomResponse) -> Unit) {
        // Example: two calls in quick succession give versions 1 and 2, so the first reply finds 1
        // != 2 and is dropped. No failure lambda is passed, so even a stale failure still shows
        // its toast.
        val currentVersion = ++requestVersion
        requestRoomOperation(
            act = 5,
            roomId = roomId,
            onSuccess = { data ->
                if (currentVersion == requestVersion) {
                    onSuccess(data)
                }
            }
        )
    }

    /**
     * This method is public, so code outside this class can send any act value with its own
     * callbacks.
     */
    fun requestRoomOperation(
        act: Int,
        roomId: Long? = null,
        toUserId: Long? = null,
        toFamilyId: Long? = null,
        onSuccess: (DoudizhuRoomResponse) -> Unit,
        onFailure: ((String) -> Unit)? = null
    ) {
        NetUtils.requestLive(
            this,
            429,
            "requestParam",
            mutableMapOf<String, Any>("act" to act, "confCode" to "ddz").apply {
                roomId?.let { put("roomId", it) }
                toUserId?.let { put("toUserId", it) }
                toFamilyId?.let { put("toFamilyId", it) }
            },
            DoudizhuRoomResponse::class.java,
            RoomResponseCallback(act, onSuccess, onFailure)
        )
    }

    class RoomResponseCallback(
        private val act: Int,
        private val onSuccess: (DoudizhuRoomResponse) -> Unit,
        private val onFailure: ((String) -> Unit)?,
    ) : ApiCallback<DoudizhuRoomResponse>() {
        override fun onFailure(code: Int, message: String) {
            // The failure lambda runs before the toast. When no lambda is given, the toast is the
            // only effect.
            onFailure?.invoke(message)
            ToastUtils.showShort(message)
        }

        override fun onWarning(code: Int, message: String) {
            onFailure?.invoke(message)
            ToastUtils.showShort(message)
        }

        override fun onData(data: DoudizhuRoomResponse?) {
            if (act == 4) {
                ToastUtils.showShort("分享成功")
            }
            // A null body still reaches onSuccess as an empty DoudizhuRoomResponse, so callers
            // never get null and must tell "empty" apart themselves.
            // invoke: a plain call would pick ApiCallback's own onSuccess(T), which does nothing
            onSuccess.invoke(data?.responseBean ?: DoudizhuRoomResponse())
        }
    }
}
