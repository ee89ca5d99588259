/*
 * Acts as the view model for the voice-party screens. It wraps a VoicePartyRepository and turns
 * each of its flow-returning calls into a coroutine, which hands the collected reply or an error
 * (code -1 plus the exception message) to the caller's response observer. It also owns two popups.
 * The room-list dialog is remembered in partyDialog so a second one is not stacked over a visible
 * one, and loadMyRoomListAndShow fetches the user's rooms to decide whether that dialog offers
 * room creation. The barrage helpers show a paid-barrage confirmation, store the user's acceptance
 * in per-user preferences and set the input hint from the current user's free-message count.
 */
package com.zy.pelsatec.ui.voiceroom

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.model.responseBean.LiveRoomResponse
import com.pelsatec.network.AppConfig
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.ui.voiceroom.bean.MyRoomItem
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import com.zy.pelsatec.ui.voiceroom.bean.Users
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.ui.voiceroom.dialog.VoiceInPartyDialog
import com.zy.gamlib.base.constant.getCurrentUserExt
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.view.BaseXpopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class VoicePartyViewModel : BaseViewModel() {

    /**
     * One repository per view model instance; every request method below goes through it and
     * collects its flow inside viewModelScope, so pending requests are cancelled with the view
     * model.
     */
    private val repository = VoicePartyRepository()
    // Lets the view model's extension helpers in this module reach the repository.
    internal val partyRepository: VoicePartyRepository get() = repository
    val bannerData = MutableLiveData<BannerResponse>()

    /**
     * Holds the most recently shown room-list dialog; it is only read for its isShow flag and
     * never cleared, so once that dialog is dismissed the next call builds a fresh one.
     */
    private var partyDialog : VoiceInPartyDialog?=null

    fun showRoomListDialog(
        context: Context,
        rooms: MutableList<MyRoomItem>,
        showCreateButton: Boolean,
        callback: VoiceInPartyDialog.VoiceInPartyDialogCallback?
    ) {
        // 如果弹窗已经存在并且正在显示，不要创建新的弹窗
        if(partyDialog != null && partyDialog?.isShow == true){
            // A second tap while the list is open does nothing, and the rooms and callback passed
            // in are ignored.
            return
        }
        else{
            // Fields are assigned before show() so the dialog has its list, button flag and
            // callback when it first lays out.
            val dialog = VoiceInPartyDialog(context)
            dialog.roomList = rooms
            dialog.showCreateButton = showCreateButton  // 设置是否显示创建新房间按钮
            dialog.callback = callback
            // Stored before showing so a call that arrives while the popup is opening already sees
            // it.
            partyDialog = dialog
            // 显示弹窗
            XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show()
        }


    }


    /**
     * Anchored to the top activity rather than a passed context. Back press and outside touches
     * are disabled, so the user must confirm or cancel.
     */
    private fun showPaymentPopup(barrageView: TUIBarrageSendView, button: View) {
        val xbPopup = BaseXpopup(ActivityUtils.getTopActivity()).apply {
            setTitle("每条弹幕消息需要您支付2${app.state.AppInfoHolder.coinName}")
            setContent("（后续不在提醒）")
            setConfirmText("确认")
            setCancelText("取消")
            setOnBtnClickListener(object :
                BaseXpopup.ClickListener {
                override fun onConfirm() {
                    // The flag is written to a preferences file named after the current user id
                    // plus "_config", so each account keeps its own acknowledgement.
                    SPUtils.getInstance(UserInfo.getInstance().userId + "_config")
                        .put("isShowDanmuAlert", true)
                    // After accepting the charge, the hint switches to the free-count or price
                    // text at once.
                    updateDanmuHint(barrageView)
                    viewModelScope.launch(Dispatchers.Main) {
                        // Flips the selection state of the button that opened the popup; a
                        // selected button becomes unselected and the reverse.
                        button.isSelected = !button.isSelected
                    }
                }

                override fun cancel() {
                    // Declining turns the barrage switch back off, so barrage mode stays disabled.
                    barrageView.switchDanButton.setChecked(false, false)
                }
            })
        }

        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(
                xbPopup
            )
            .show()
    }

    // Entry points for the barrage listeners in this module.
    internal fun showPaymentPopupFor(barrageView: TUIBarrageSendView, button: View) = showPaymentPopup(barrageView, button)
    internal fun updateDanmuHintFor(barrageView: TUIBarrageSendView) = updateDanmuHint(barrageView)

    /**
     * Picks the hint from the free-message count. With 3 left it shows the free text "当前可免费发送3次";
     * with 0 or any negative value it shows the price of 2 coins per message, using the coin name
     * from AppInfoHolder.
     */
    private fun updateDanmuHint(barrageView: TUIBarrageSendView) {
        val lest = getLeftFreeBulletMsgCount2()
        if (lest <= 0) {
            barrageView.mEditText.hint = "派对弹幕，2${app.state.AppInfoHolder.coinName}/条"

        } else {
            barrageView.mEditText.hint =
                "当前可免费发送${lest}次"

        }
    }

    private fun getLeftFreeBulletMsgCount2() : Int {
        val currentUser = getCurrentUserExt()
        // Reads the count cached on the current user object; no request is made, so the hint is
        // only as fresh as that object.
        val lest = currentUser.leftFreeBulletMsgCount
        return lest

    }


    /**
     * 加载我的语音房间列表并显示弹窗
     */
    fun loadMyRoomListAndShow(context: Context, callback: VoiceInPartyDialog.VoiceInPartyDialogCallback) {
        // 调用获取房间列表的接口
        viewModelScope.launch {

            val response = repository.getMyRoomList()
            // A failed flow is only logged: no dialog opens and the callback is never invoked.
            response.catch { e ->
                // 错误处理
                LogUtils.e("获取房间列表失败: ${e.message}")
            }.collect { data ->
                // A failure reply only shows the server's text.
                if (data.resultCode != 0) {
                    ToastUtil.toastShortMessage(data.resultInfo)
                    return@collect
                }
                // A null data object, a null list and an empty list are all treated alike: an
                // empty list with the create button shown. A non-empty list hides the create
                // button.
                if(data.data?.partyNoList.isNullOrEmpty()) {
                    // 如果没有房间，显示创建新房间弹窗
                    showRoomListDialog(context, mutableListOf(), true, callback)
                }else {
                    // 显示弹窗
                    showRoomListDialog(context, data.data?.partyNoList.orEmpty().toMutableList(), false, callback)
                }
            }
        }
    }


    /**
     * 从黑名单中移除用户
     * @param userId 用户ID
     * @param liveRequestCallback 请求回调
     */
    fun removeFromBlackList(userId: String, liveRequestCallback: LifecycleResponseObserver<Empty>) {
        viewModelScope.launch {
            // The operation code 2 is what distinguishes this call from other optBlackList
            // operations. It runs on the scope's default dispatcher, not IO.
            val response = repository.optBlackList(userId, 2)
            response.catch { e ->
                // 错误处理
                liveRequestCallback.postValue(-1, e.message ?: "操作失败")
            }.collect { data ->
                // 成功处理
                liveRequestCallback.postValue(data)
            }
        }
    }

    /**
     * 更新房间信息
     * @param auditType 审核类型
     * @param userId 用户ID
     * @param content 更新内容
     * @param roomId 房间ID
     * @param liveRequestCallback 请求回调
     * @param partyNo 派对编号
     */
    fun updateRoomInfo(auditType : String,userId : String,content : String,roomId : String,liveRequestCallback: LifecycleResponseObserver<Empty>,partyNo : Long){
        viewModelScope.launch(Dispatchers.IO) {
            // The repository takes partyNo last, after roomId, so the argument order differs from
            // this method's parameters.
            val response = repository.updateRoomInfo(auditType,userId, content, roomId, partyNo )
            response.catch { e ->
                // 错误处理
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                // 成功处理
                liveRequestCallback.postValue(data)
            }
        }

    }
    /**
     * partyChannel may be null and is passed through unchanged as the repository's last argument.
     */
    fun createZegoVoiceParty(partyChannel:Int?,type : Int,roomCategoryType : Int,partyNo : Long,liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                repository.createZegoVoiceParty(type, roomCategoryType, partyNo, partyChannel)
            response.catch { e ->
                //错误处理
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                //成功处理
                liveRequestCallback.postValue(data)
            }


        }
    }

    /**
     * 结束语音派对
     */
    fun endPartyData(partyId: Long,liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>){
        viewModelScope.launch(Dispatchers.IO) {
            // On failure the observer receives -1 with the exception text, or an empty string when
            // there is none.
            val response = repository.endPartyData(partyId)
            response.catch { e ->
                //错误处理
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                liveRequestCallback.postValue(data)
            }
        }
    }

    /**
     * 获取禁言列表
     * @param partyId
     * @param page 页码
     * @param liveRequestCallbackV2 请求回调
     */
    fun getBanTalkList(partyId: Long,page : Int, liveRequestCallbackV2: LifecycleResponseObserver<UsersBanTalk>){
        viewModelScope.launch {
            // Unlike most calls here, a failure with no message falls back to "请求失败" instead of an
            // empty string.
            val response = repository.getBanTalkList(partyId, page)
            response.catch { e ->
                // 错误处理
                liveRequestCallbackV2.postValue(-1, e.message ?: "请求失败")
            }.collect { data ->
                // 成功处理
                liveRequestCallbackV2.postValue(data)
            }

        }
    }

    /**
     * 获取房间banner
     *
     * */
    fun getBannerData(type : Int,liveRequestCallback : LifecycleResponseObserver<BannerResponse>){
        viewModelScope.launch(Dispatchers.IO) {
            // The reply is delivered only to the observer; bannerData is not updated by this
            // method.
            val response = repository.getBannerData(type)
            response.catch { e ->
                // 错误处理
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                // 成功处理
                liveRequestCallback.postValue(data)
            }
        }

    }


    // 获取黑名单
    fun getBlackList(page: Int, liveRequestCallback: LifecycleResponseObserver<Users>) {
        viewModelScope.launch {
            // Collected on the scope's default dispatcher, like the ban-talk and manager lists.
            val response = repository.getBlackList(page)
            response.catch { e ->
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                liveRequestCallback.postValue(data)
            }
        }
    }
    //获取家族派对列表
    fun getFamilyPartyList(page: Int, liveRequestCallback: LifecycleResponseObserver<VoicePartyResponse>){
        viewModelScope.launch(Dispatchers.IO) {
            // The same repository call as getPartyList, but with 1 as a second argument to request
            // the family variant.
            val response = repository.getPartyList(page, 1)
            response.catch { e ->
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                liveRequestCallback.postValue(data)
            }
        }
    }

    /**
     * 获取当前房间麦上房主列表（派对主播+麦上听众）
     */
    fun getHostList( roomId: String,  partyId: Long, page: Int,liveRequestCallback: LifecycleResponseObserver<OnlineMembers>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Returns the on-mic members page for the given room and party, through the same
            // OnlineMembers type as the online list.
            val response = repository.getHostList(roomId, partyId, page)
            response.catch { e ->
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                liveRequestCallback.postValue(data)
            }
        }
    }
    //获取点赞房间列表
    fun getLikerList(liveRequestCallback: LifecycleResponseObserver<LiveRoomResponse>){
        viewModelScope.launch(Dispatchers.IO) {
            // Takes no paging arguments; the whole liked-room response arrives in one reply.
            val response = repository.getLikerList()
            response.catch { e ->
                //错误处理
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                liveRequestCallback.postValue(data)
            }
        }
    }

    //获取当前房间管理员列表
    fun getManagerList(partyId: Long, page: Int, liveRequestCallback: LifecycleResponseObserver<Users>){
        viewModelScope.launch {
            // Failures post -1 with the exception message, or an empty string when none exists.
            val response = repository.getManagerList(partyId, page)
            response.catch { e ->
                //错误处理
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                liveRequestCallback.postValue(data)
            }
        }

    }

    /**
     * 获取在线用户列表
     * @param roomId: String 房间 ID
     * @param partyId: Long 派对 ID
     * @param page: Int 页码
     */
    fun getOnlineUserList(roomId: String,partyId: Long,page: Int,liveRequestCallback: LifecycleResponseObserver<OnlineMembers>){
        viewModelScope.launch(Dispatchers.IO) {
            // The page is passed straight through; whether it starts at 0 or 1 is left to the
            // repository.
            val response = repository.getOnlineUserList(roomId, partyId,page)
            response.catch { e ->
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                liveRequestCallback.postValue(data)
            }
        }
    }

    //获取派对列表
    fun getPartyList(page: Int, liveRequestCallback: LifecycleResponseObserver<VoicePartyResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Relies on the repository's default for the second argument that getFamilyPartyList
            // sets to 1.
            val response = repository.getPartyList(page)
            response.catch { e ->
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect { data ->
                liveRequestCallback.postValue(data)
            }
        }
    }
    //获取房主派对信息
    fun getPartyOwnerInfo(partyNo:Long,liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>){
        viewModelScope.launch(Dispatchers.IO) {
            // Looks up the owner's party by party number and delivers a VoiceRoomInfo, the same
            // type createZegoVoiceParty yields.
            val response = repository.getPartyOwnerInfo(partyNo)
            response.catch { e ->
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect{
                data->
                liveRequestCallback.postValue(data)
            }
        }
    }
    //获取最近派对列表
    fun getRecentParty(liveRequestCallback: LifecycleResponseObserver<VoicePartyResponse>){
        viewModelScope.launch (Dispatchers.IO){
            // No arguments are sent; the list returned is whatever the repository considers
            // recent.
            val response = repository.getRecentParty()
            response.catch { e ->
                liveRequestCallback.postValue(-1, e.message ?: "")
            }.collect{
                data->
                liveRequestCallback.postValue(data)
            }
        }
    }

    //点赞房主
    fun likeOwner(partyOwner: Long,partyId:Long,interestType:Int,liveRequestCallbackV2: ToastResponseObserver<Empty> ){
        viewModelScope.launch (Dispatchers.IO) {
            // The owner id is sent as text, while the party id stays a Long. Results go to a
            // ToastResponseObserver rather than a LifecycleResponseObserver.
            val response = repository.likeSomeOne(partyOwner.toString(),partyId,interestType)
            response.catch { e ->
                liveRequestCallbackV2.postValue(-1, e.message ?: "")
            }.collect {
                    data ->
                liveRequestCallbackV2.postValue(data)
            }
        }
    }

    companion object

}
