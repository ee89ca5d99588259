/*
 * Wraps the voice-room server calls behind callback-style methods. Each request method launches a
 * coroutine and collects the Flow returned by VoiceRoomRepository (or by RoomRepo for ghost-mic
 * reports). It then posts either each emitted value, or a -1000 code with the error text, to the
 * observer the caller passed in. Most launches use viewModelScope and are cancelled when the view
 * model is cleared; endParty0 and reportGhostMic use GlobalScope instead and are not tied to it. A
 * busy flag set from outside gates seatOpt and leaveRoom, and the barrage helpers tie a send
 * view's success listener and danmu switch to the current user's free-bullet count.
 */
package com.zy.pelsatec.ui.voiceroom

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageListener
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView
import com.zentetec.trtc.talk.room.vm.RoomRepo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.general.business.gift.GiftSceneType
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.ui.live.dialog.ShareLiveDialog
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamlib.base.constant.getCurrentUserExt
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.view.BaseXpopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import app.state.AppInfoHolder
import org.json.JSONObject
import app.live.voiceroom.RoomViewModel2

/**
 * Implements RoomViewModel2, so callers typed against that interface reach the overrides below.
 * shareParty and sendBatchGift only forward their arguments to this class's own shareRoom and
 * sendPropGift.
 */
class RoomViewModel : BaseViewModel(),
    RoomViewModel2 {
    /**
     * Remembers the last share dialog so showShareDialog can refuse to open another while it is
     * still showing. It is replaced on each new dialog and never set back to null here.
     */
    private var shareDialog: ShareLiveDialog? = null
    /**
     * Source of every room, gift and barrage Flow collected in this class. It is public, so pages
     * holding this view model can also call it directly.
     */
    val voiceRoomRepository: VoiceRoomRepository = VoiceRoomRepository()
    /**
     * Read in this class only by reportGhostMic.
     */
    internal val roomRepo = RoomRepo()

    /* 房间 START */
    fun getPartyInfo(roomId: String, liveRequestCallback: ToastResponseObserver<VoiceRoomInfo>){
        // Runs on Dispatchers.IO. The catch operator only intercepts exceptions from the
        // repository flow itself; an exception thrown inside the collect lambda is not turned into
        // the -1000 post.
        viewModelScope.launch (Dispatchers.IO){
            voiceRoomRepository.getPartyInfo(roomId)
                .catch {
                    // When the throwable has no message, it.message.toString() yields the text
                    // "null", so the observer always receives a non-null string.
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    // Posts once per emission; a flow that emits twice reaches the observer twice.
                    liveRequestCallback.postValue(it)
                }
        }
    }

    override fun getRecentMessages(roomId: String, liveRequestCallbackV2: ToastResponseObserver<RoomRecentMgs>) {
        // Unlike getPartyInfo, this launches on viewModelScope's default main dispatcher. Unless
        // the repository flow switches context itself, its upstream work and the post both run on
        // the main thread.
        viewModelScope.launch {
            voiceRoomRepository.loadRoomHistory(roomId)
                .catch {
                    liveRequestCallbackV2.postValue(-1000, it.message.toString())
                }
                .collect {
                    liveRequestCallbackV2.postValue(it)
                }
        }
    }

    /**
     * Reads the metadata entry stored under key for the party with this partyId, then posts the
     * MetaData or the -1000 failure.
     */
    override fun getRoomMetaData(
        partyId: Long,
        key: String,
        liveRequestCallbackV2: ToastResponseObserver<MetaData>
    ) {
        viewModelScope.launch {
            voiceRoomRepository.getRoomMetadataByAdmin(partyId,key)
                .catch {
                    liveRequestCallbackV2.postValue(-1000, it.message.toString())
                }
                .collect {
                    liveRequestCallbackV2.postValue(it)
                }
        }
    }

    /**
     * Writes value under key for the party. This interface override differs from the audit
     * overload of updateRoomInfo further down only by its parameter list.
     */
    override fun updateRoomInfo(
        partyId: Long,
        key: String,
        value: String,
        liveRequestCallbackV2: ToastResponseObserver<Empty>
    ) {
        viewModelScope.launch {
            voiceRoomRepository.setRoomMetadataByAdmin(partyId,key,value)
                .catch {
                    liveRequestCallbackV2.postValue(-1000, it.message.toString())
                }
                .collect {
                    liveRequestCallbackV2.postValue(it)
                }
        }
    }

    /**
     * Bound to viewModelScope: if the view model is cleared before the request completes, the
     * coroutine is cancelled and the observer may receive nothing.
     */
    fun endParty(
        partyId: Long,
        roomId: String,
        anchorId: String,
        liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.endParty(partyId, roomId, anchorId)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * Same request and posting as endParty, but launched in GlobalScope. The coroutine keeps
     * running after this view model is cleared and still posts to the observer when the flow emits
     * or fails.
     */
    fun endParty0(
        partyId: Long,
        roomId: String,
        anchorId: String,
        liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            voiceRoomRepository.endParty(partyId, roomId, anchorId)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * Sends the user id and room id to the seat sync call and posts the Empty result or the -1000
     * failure.
     */
    fun syncSeat(
        userId: String,
        roomId: String,
        liveRequestCallbackV2: LifecycleResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.syncSeat(userId,roomId)
                .catch {
                    liveRequestCallbackV2.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallbackV2.postValue(it)
                }
        }
    }

    /**
     * Read by seatOpt and leaveRoom at the moment they are called, not re-checked while their
     * requests are in flight.
     */
    fun isBusy(): Boolean {
        return busy
    }

    /**
     * Ready exactly when busy is false. busy starts false, so a new instance counts as ready until
     * setBusy(true) is called.
     */
    override fun isReady(): Boolean = !isBusy()

    private var busy = false
    fun setBusy(newBusy: Boolean) {
        busy = newBusy
    }
    fun seatOpt(
        opType: String,
        partyId: Long,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        // A call made while busy returns silently: no request is sent and the observer is never
        // posted, so the caller gets no callback at all.
        if (isBusy()) return
        viewModelScope.launch {
            voiceRoomRepository.seatOpt(opType, partyId)
                .catch{
                    // The failure text here is a label followed by the throwable's toString, which
                    // includes the exception class name. The other methods send only the message.
                    liveRequestCallback.postValue(-1000, "请求失败:$it")
                }
                .collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * Forwards unchanged to shareRoom. A non-null list is accepted where shareRoom also tolerates
     * null.
     */
    override fun shareParty(
        partyId: Long?,
        shareType: Int,
        toUserIdList: List<Long>,
        familyId: Int,
        liveRequestCallback: ToastResponseObserver<Empty>
    ) = shareRoom(partyId, shareType, toUserIdList, familyId, liveRequestCallback)

    fun shareRoom(
        partyId: Long?,
        shareType: Int,
        toUserIdList: List<Long>?,
        familyId: Int,
        liveRequestCallback: ToastResponseObserver<Empty>
    ) {
        // partyId is always put, even when it is null. The optional fields below are added only
        // when their conditions hold.
        val reqMap: MutableMap<String, Any?> = ArrayMap()
        reqMap["partyId"] = partyId
        // Only positive share types are sent; a shareType of 0 or less omits the field entirely.
        if (shareType > 0) {
            reqMap["shareType"] = shareType
        }
        // Type 1 attaches the recipient list only when it has at least one id, and type 2 attaches
        // familyId only when it is positive. Example: shareType 2 with familyId 0 sends just
        // partyId and shareType 2.
        if (shareType == 1) {
            if (toUserIdList != null && toUserIdList.isNotEmpty()) {
                reqMap["toUserIdList"] = toUserIdList
            }
        } else if (shareType == 2) {
            if (familyId > 0) {
                reqMap["familyId"] = familyId
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The request map is wrapped into a JSONObject here, on the IO dispatcher, before the
            // repository call.
            voiceRoomRepository.shareRoom(JSONObject(reqMap))
            .catch {
                liveRequestCallback.postValue(-1000, it.message.toString())
            }
            .collect {
                liveRequestCallback.postValue(it)
            }
        }
    }


    /**
     * Gated by the busy flag like seatOpt. The request sent is the repository's applyTakeSeatEvent
     * for this party, and failures post the labelled toString text.
     */
    override fun leaveRoom(
        partyId: Long,
        liveRequestCallbackV2: ToastResponseObserver<Empty>
    ) {
        if (isBusy()) return
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.applyTakeSeatEvent(partyId)
                .catch {
                    liveRequestCallbackV2.postValue(-1000, "请求失败:$it")
                }
                .collect {
                    liveRequestCallbackV2.postValue(it)
                }
        }
    }



    /**
     * The type argument is passed through untouched to select which banner data the repository
     * loads.
     */
    fun getBannerData(
        type: Int,
        liveRequestCallback: LifecycleResponseObserver<BannerResponse>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.getBannerData(type)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * Posts the VoiceRoomInfo returned for this party, or the -1000 failure with the throwable's
     * message.
     */
    fun enterParty(partyId: Long, liveRequestCallback: ToastResponseObserver<VoiceRoomInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.enterParty(partyId)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * joinSource and sourceUserId are forwarded as given; no check is made on them here.
     */
    fun enterMessage(
        roomId: String,
        joinSource: Int,
        sourceUserId: String,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.enterMessage(roomId,joinSource,sourceUserId)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * Sends the new type for the party and posts the Empty result.
     */
    fun updatePartyType(
        partyId: Long,
        type: Int,
        liveRequestCallback: LifecycleResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.updatePartyType(partyId,type)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * In this signature the observer comes before partyNo, while the repository call takes partyNo
     * last and receives no observer.
     */
    fun updateRoomInfo(
        auditType: String,
        userId: String,
        content: String,
        roomId: String,
        liveRequestCallback: LifecycleResponseObserver<Empty>,
        partyNo: Long
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.updateRoomInfo(auditType,userId,content,roomId,partyNo)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * dataNum is forwarded unchanged alongside the room id.
     */
    fun uploadPartyOnlineTime(
        roomId: String,
        dataNum: Int,
        liveRequestCallback: ToastResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.uploadPartyOnlineTime(roomId,dataNum)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * Posts the VoiceRoomInfo the repository returns after the play-type switch.
     */
    fun switchPartyRoomType(
        roomId: String,
        partyPlayType: Int,
        liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.switchPartyRoomType(roomId,partyPlayType)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    fun likeOwner(
        partyOwner: Long,
        partyId: Long,
        interestType: Int,
        liveRequestCallbackV2: ToastResponseObserver<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The owner's numeric id is converted to text because likeSomeOne takes a string id;
            // for example, 10086L becomes "10086".
            voiceRoomRepository.likeSomeOne(partyOwner.toString(),partyId,interestType)
                .catch {
                    liveRequestCallbackV2.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallbackV2.postValue(it)
                }
        }
    }
    /*房间  END*/
    /* 礼物 START*/
    /**
     * sendGift 派发礼物赠送动作。
     *
     * @param body 赠送礼物参数
     */
    override fun sendGift(
        body: JSONObject,
        liveRequestCallback: ToastResponseObserver<SendGiftResponse>
    ) {
        // The JSON body is handed to the repository as built by the caller; nothing is added or
        // validated here.
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.sendGift(body)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }

    /**
     * Batch sends go through the prop-gift request with the same body and observer.
     */
    override fun sendBatchGift(body: JSONObject, liveRequestCallback: ToastResponseObserver<SendGiftResponse>) =
        sendPropGift(body, liveRequestCallback)

    fun sendPropGift(
        body: JSONObject,
        liveRequestCallback: ToastResponseObserver<SendGiftResponse>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.sendPropGift(body)
                .catch {
                    liveRequestCallback.postValue(-1000, it.message.toString())
                }.collect {
                    liveRequestCallback.postValue(it)
                }
        }
    }
    /* 礼物 END*/

    /* 用户资料卡 START*/
    fun getUserCardData(lifecycleOwner: LifecycleOwner, toUserId:String, partyId: String, liveRequestCallback: ApiCallback<BaseResponse<*>?>){
        // Only the map is built inside the IO coroutine. The request goes through NetUtils with
        // the given lifecycle owner, and its result reaches liveRequestCallback directly rather
        // than through postValue.
        viewModelScope.launch(Dispatchers.IO){
            // A HashMap copied from an empty ArrayMap, so it starts empty. The caller's id is read
            // from the UserInfo singleton each time this runs.
            val reqMap = HashMap<String, Any?>(ArrayMap())
            reqMap["toUserId"] = toUserId
            reqMap["partyId"] = partyId
            reqMap["userId"] = UserInfo.getInstance().userId
            NetUtils.requestInterfaceSimple(
                lifecycleOwner,
                8,
                "getUserCardInfo",
                reqMap,
                liveRequestCallback
            )
        }
    }
    /* 用户资料卡  END*/
    ///////////////////////// 公屏 /////////////////////////////////
    fun sendPartyMessage(
        msg: TUIBarrageModel,
        atUserValue: String?,
        partyId: String?,
        isAnchor: Boolean,
        actionCallback: TUIBarrageCallBack.ActionCallback) {
        // Each emission is handed to a PartyMessageCollector built with isAnchor, the original
        // model and the action callback.
        viewModelScope.launch(Dispatchers.IO) {
            voiceRoomRepository.sendPartyMessage(msg,atUserValue,partyId)
                .catch {

                }.collect(PartyMessageCollector(isAnchor, msg, actionCallback))
        }
    }

    /**
     * Kept so detachBarrage can remove exactly the listener that attachBarrage installed.
     */
    private var barrageListener: ITUIBarrageListener? = null

    fun attachBarrage(tuiBarrageSendView: TUIBarrageSendView, view: View?) {
        // Only a successful danmu message spends a free bullet and refreshes the hint. Ordinary
        // barrage messages and failed sends leave the count untouched.
        barrageListener = object : ITUIBarrageListener {
            override fun onSuccess(code: Int, msg: String, model: TUIBarrageModel) {
                if (model.isDanmu) {
                    consumeFreeBullet()
                    updateBulletHint(tuiBarrageSendView)
                }
            }

            override fun onFailed(code: Int, msg: String, model: TUIBarrageModel) {}
        }
        tuiBarrageSendView.setBarrageListener(barrageListener)
        tuiBarrageSendView.listenerCreate {
            // 弹幕开关打开且没有免费次数时，提示付费
            tuiBarrageSendView.switchDanButton.onCheckedChangeListener = { _, isChecked ->
                if (isChecked && getCurrentUserExt().leftFreeBulletMsgCount <= 0) {
                    showDanmuPayDialog(tuiBarrageSendView, view, {}, { tuiBarrageSendView.switchDanButton.setChecked(false, false) })
                }
            }
            false
        }
    }

    fun detachBarrage(tuiBarrageSendView: TUIBarrageSendView) {
        // The null check makes a second detach, or a detach before any attach, do nothing.
        if (barrageListener != null) {
            tuiBarrageSendView.removeBarrageListener(barrageListener)
            barrageListener = null
        }
    }

    /**
     * Decrements only while the count is positive, so this method never drives it below zero, and
     * it returns the count after the update. Example: 1 becomes 0 and 0 is returned; 0 stays 0.
     * Each step reads the value through getCurrentUserExt again.
     */
    fun consumeFreeBullet(): Int {
        if (getCurrentUserExt().leftFreeBulletMsgCount > 0) {
            val userInfoExt = getCurrentUserExt()
            userInfoExt.leftFreeBulletMsgCount -= 1
        }
        return getCurrentUserExt().leftFreeBulletMsgCount
    }

    /**
     * 根据剩余免费次数更新输入框提示
     *
     * @param view TUIBarrageSendView
     */
    fun updateBulletHint(view: TUIBarrageSendView) {
        // A count of zero or less shows the paid hint with the price of 2 in the app's coin name.
        // A positive count shows how many free sends remain, for example 3.
        val count = getCurrentUserExt().leftFreeBulletMsgCount
        if (count <= 0) {
            view.mEditText.hint = "派对弹幕，2" + AppInfoHolder.coinName + "/条"
        } else {
            view.mEditText.hint = "当前可免费发送${count}次"
        }
    }
    fun showDanmuPayDialog(
        tuiBarrageSendView: TUIBarrageSendView,
        xMenu: View?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Both the popup and its builder are created on ActivityUtils.getTopActivity(), not on the
        // passed views.
        val baseXpopup = BaseXpopup(ActivityUtils.getTopActivity())
        baseXpopup.title = "每条弹幕消息需要您支付2${AppInfoHolder.coinName}"
        baseXpopup.content = "（后续不在提醒）"
        baseXpopup.confirmText = "确认"
        baseXpopup.cancelText = "取消"
        baseXpopup.setOnBtnClickListener(object: BaseXpopup.ClickListener {
            override fun cancel() {
                onCancel.invoke()
            }

            override fun onConfirm() {
                onConfirm.invoke()
            }
        })
        // Outside taps and the back key do not close this popup, so the user has to use its
        // buttons, which route to onConfirm or onCancel.
        val builder = XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(Color.BLACK)
            .asCustom(baseXpopup)
        builder.show()
    }

    /**
     * 显示派对分享弹窗
     */
    fun showShareDialog(context: Context?, downloadUrl: String, anchorName: String, sceneTag: String?, anchorId: String) {
        // A null context means no dialog is created and shareDialog stays unchanged.
        if (context == null) return
        
        // Guards against stacking: while the previous dialog is still showing, a new call does
        // nothing.
        if (shareDialog?.isShowing == true) return
        
        val dialog = ShareLiveDialog(context)
        dialog.apply {
            setShareTitle("分享派对，大家一起玩~")
            setShowMessageList(true)  // 使用消息列表布局
            anchorName?.let { this.setAnchorName(it) }
            anchorId?.let {
                this.setExcludedUserId(it)
            }
            setLinkUrl(downloadUrl)
            sceneType = GiftSceneType.PARTY
            
            // 添加分享菜单项
            addMenu(R.mipmap.zentetec_ic_share_friend, "私信好友", "friend_item")
            addMenu(R.mipmap.zentetec_ic_share_family, "我的家族", "family_item")
            // 如果是主播自己分享，添加切后台提示
            if (anchorId == UserInfo.getInstance().userId) {
                setShareTag("主播分享到其他应用，可能会因离开而黑屏哦~")
            }

            setWechatTitle("${anchorName}的直播间")
            setWechatDescription(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()))
            
            // 朋友圈专用标题和描述
            setMomentsTitle(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()))
            setMomentsDescription(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()))
        }
        // Stored before show(), so the showing check above sees this dialog on the next call.
        shareDialog = dialog
        dialog.show()
    }
    fun reportGhostMic(userId: String, partyId: Long, onSuccess: (GamResponse<Empty>) -> Unit, onError: (Int) -> Unit) {
        // Launched in GlobalScope on Dispatchers.IO. Any failure maps to onError(404) whatever its
        // cause, and both callbacks run on that IO context, so UI work inside them must switch
        // threads.
        GlobalScope.launch(Dispatchers.IO) {
            roomRepo.reportGhostMic(userId,partyId)
                .catch{
                    onError(404)
                }.collect{
                    onSuccess(it)
                }
        }
    }
    /**
     * Runs on the caller's thread without a coroutine. It builds the same body as
     * likeUserWithLifecycle but accepts a null owner and passes 19 and ToastResponseCallbackB,
     * where that method passes 18 and ToastResponseCallback.
     */
    fun likeUser(lifecycleOwner: LifecycleOwner?, toUserId: Long) {
        val reqMap: MutableMap<String, Any?> = ArrayMap()
        reqMap["userId"] = UserInfo.getInstance().userId
        reqMap["targetUserId"] = toUserId
        // likeType is always 1 for both like methods in this class.
        reqMap["likeType"] = 1
        NetUtils.requestInterfaceSimple(
            lifecycleOwner,
            19,
            "userLike",
            reqMap,
            ToastResponseCallbackB()
        )
    }
    fun likeUserWithLifecycle(lifecycleOwner: LifecycleOwner, toUserId: Long) {
        val reqMap: MutableMap<String, Any?> = ArrayMap()
        reqMap["userId"] = UserInfo.getInstance().userId
        reqMap["targetUserId"] = toUserId
        reqMap["likeType"] = 1
        NetUtils.requestInterfaceSimple(
            lifecycleOwner,
            18,
            "userLike",
            reqMap,
            ToastResponseCallback()
        )
    }

    /** Whether the current room runs on the Zego engine (party channel 1); set by the room page. */
    private var zegoModeOn = false

    /**
     * Only stores the flag; within this class, nothing reads it except isZegoMode.
     */
    fun setZegoMode(isZego: Boolean) {
        zegoModeOn = isZego
    }

    fun isZegoMode(): Boolean = zegoModeOn
}
