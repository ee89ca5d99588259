/*
 * Runs the setup that follows an IM login for one user: optional call setup, a heartbeat session
 * refresh, self status flags, joining a group, creating conversation groups, an EventBus event,
 * fetching a vendor push token, and a room-engine login that leads to a profile check. The
 * caller's isCurrent lambda is carried into every asynchronous callback, so results arriving after
 * the session has been replaced are dropped or only logged. The group join, the conversation-group
 * call and the room login are wrapped in runCatching, so a synchronous throw there only logs the
 * exception type and the later steps still run.
 */
package com.zy.pelsatec.manager.im

import callback.TokenCallback
import com.huawei.hms.aaid.HmsInstanceId
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.AVCallManager
import com.tencent.liteav.login.UserInfo
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.zy.pelsatec.App
import com.zy.pelsatec.manager.AppHeartbeatManager
import app.state.AppState
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import push.PushCallback
import push.PushTokenManager
import app.registry.InstanceRegistry

/**
 * Holds no state of its own; the scope, user id and session check all arrive as parameters, so
 * calls for different sessions share nothing here.
 */
object ImSessionInitializer {

    /**
     * isCurrent is not checked up front; the synchronous steps always run, and only the async
     * results are filtered against it.
     */
    fun initImSession(scope: CoroutineScope, userId: String, isCurrent: () -> Boolean) {
        if (TUIKitConfigs.getConfigs().generalConfig.isSupportAVCall) {
            AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getAppInstance())
        } else {
            AppLogger.info("ImSessionFlow", "[通话初始化] 跳过：未启用AVCall")
        }
        // Only tells the heartbeat manager that the session exists; whether the heartbeat request
        // succeeds is not known here.
        AppHeartbeatManager.refreshSession()
        AppLogger.info("ImSessionFlow", "[心跳] 已通知认证会话就绪，不代表心跳请求成功")
        C2CChatManagerKit.getInstance().setSelfLiveStatus(true)
        C2CChatManagerKit.getInstance().setSelfPartyStatus(true, "清理")
        // runCatching only covers a throw from joinGroup itself; a failure reported through the
        // callback goes to reportGroupJoin instead.
        runCatching {
            IMRoomManager.getInstance().joinGroup("fullSiteMsg") { code, desc -> reportGroupJoin(code, desc) }
        }.exceptionOrNull()?.let { t -> AppLogger.error("ImSessionFlow", "[全站消息群] 调用异常 type=${t.javaClass.simpleName}") }
        runCatching {
            ConversationManagerKit.getInstance().createConversationGroup()
        }.exceptionOrNull()?.let { t -> AppLogger.error("ImSessionFlow", "[会话分组] 调用异常 type=${t.javaClass.simpleName}") }
        EventBus.getDefault().post(EventMessage(31))
        AppLogger.info("ImSessionFlow", "[消息刷新] 已发送备注消息刷新事件")
        // Only launches coroutines and returns, so the room login below never waits for the push
        // token.
        prepareThirdPushToken(scope, isCurrent)
        runCatching {
            val userInfo = UserInfo.getInstance()
            AppLogger.info("ImSessionFlow", "[RoomEngine登录] 开始")
            TUIRoomEngine.login(
                App.getAppInstance(),
                AppState.getAppId(),
                userId,
                userInfo.userSig,
                object : TUIRoomDefine.ActionCallback {
                    override fun onSuccess() {
                        AppLogger.info("ImSessionFlow", "[RoomEngine登录] 回调成功 current=${isCurrent()}")
                        // A stale session's login success stops here, so the profile request and
                        // any profile update belong only to the current session.
                        if (!isCurrent()) return
                        requestUserInfo(userId, isCurrent)
                    }

                    override fun onError(error: TUICommonDefine.Error, message: String?) {
                        AppLogger.error("ImSessionFlow", "[RoomEngine登录] 失败 code=$error current=${isCurrent()}")
                    }
                })
        }.exceptionOrNull()?.let { t -> AppLogger.error("ImSessionFlow", "[RoomEngine登录] 调用异常 type=${t.javaClass.simpleName}") }
    }

    private fun reportGroupJoin(code: Int, desc: String?) {
        // Code 0 counts as success. Any other code is logged with the code only, and desc is not
        // logged.
        if (code == 0) AppLogger.info("ImSessionFlow", "[全站消息群] 已加入（含原本已是成员）") else AppLogger.error("ImSessionFlow", "[全站消息群] 加入失败 code=$code")
    }

    fun prepareThirdPushToken(scope: CoroutineScope, isCurrent: () -> Boolean) {
        // Only a non-empty token from the still-current session is stored and uploaded
        fun acceptToken(token: String?) {
            // Work from vendor SDK callbacks is moved into the scope, and the session is checked
            // when the token arrives rather than when the request began. A null or "" token is
            // ignored, just like a token from an old session.
            scope.launch {
                if (!isCurrent() || token.orEmpty().isEmpty()) {
                    AppLogger.info("ImSessionFlow", "[推送Token获取] 忽略：旧会话或空Token")
                    return@launch
                }
                PushTokenManager.getInstance().setToken(token)
                PushTokenManager.getInstance().upload()
            }
        }

        val app = App.getAppInstance()
        scope.launch {
            runCatching {
                // OPPO and Honor return the token through callbacks, which may arrive after this
                // coroutine ends. Huawei returns it from a blocking call, so that call is moved to
                // the IO dispatcher.
                when (getOemType(app)) {
                    OEMType.OPPO -> PushManagerImpl().getTokenFromOPPO(object : PushCallback() {
                        override fun onRegister(code: Int, token: String?, type: String?, message: String?) {
                            if (code == 0) {
                                acceptToken(token)
                            } else {
                                AppLogger.error("ImSessionFlow", "[推送Token获取] OPPO失败 code=$code")
                            }
                        }
                    })
                    OEMType.HUAWEI -> {
                        val token = withContext(Dispatchers.IO) {
                            // The app id for the token request is read from the instance registry
                            // under the key "client/app_id".
                            val appId = InstanceRegistry.getInstance(app).getString("client/app_id")
                            HmsInstanceId.getInstance(app).getToken(appId, "HCM")
                        }
                        acceptToken(token)
                    }
                    OEMType.HONOR -> PushManagerImpl().getTokenFromHonor(object : TokenCallback<String> {
                        override fun onSuccess(token: String?) {
                            acceptToken(token)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            AppLogger.error("ImSessionFlow", "[推送Token获取] Honor失败 code=$code")
                        }
                    })
                    else -> PushTokenManager.getInstance().upload()
                }
            }.exceptionOrNull()?.let { t ->
                AppLogger.error("ImSessionFlow", "[推送Token获取] 异常 type=${t.javaClass.simpleName}")
            }
        }
    }

    private fun requestUserInfo(userId: String, isCurrent: () -> Boolean) {
        V2TIMManager.getInstance().getUsersInfo(listOf(userId), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(data: List<V2TIMUserFullInfo>?) {
                if (!isCurrent()) {
                    AppLogger.info("ImSessionFlow", "[IM资料查询] 丢弃旧会话回调")
                    return
                }
                // Only the first entry is used. A null or empty list ends here with a warning.
                val info = data?.firstOrNull()
                if (info == null) {
                    AppLogger.warn("ImSessionFlow", "[IM资料查询] 返回空资料")
                    return
                }
                val userInfo = UserInfo.getInstance()
                val hasNickname = !info.nickName.isNullOrEmpty()
                val hasFace = !info.faceUrl.isNullOrEmpty()
                val nameMissing = userInfo.name.isNullOrEmpty()
                val faceMissing = userInfo.avatar.isNullOrEmpty()

                // Update only when the IM profile is incomplete and there is local data to fill it with
                if (!(hasNickname && hasFace) && !(nameMissing && faceMissing)) {
                    // Both fields come from the local UserInfo and are not merged with the IM
                    // values just read, so in the example above nickname "A" and an empty faceUrl
                    // are sent.
                    V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply {
                        setNickname(userInfo.name)
                        faceUrl = userInfo.avatar
                    }, object : V2TIMCallback {
                        override fun onSuccess() {
                            // A result is only logged; nothing is retried or rolled back, whatever
                            // the session state.
                            AppLogger.info("ImSessionFlow", "[IM资料补齐] 回调成功 current=${isCurrent()}")
                        }

                        override fun onError(code: Int, desc: String?) {
                            AppLogger.error("ImSessionFlow", "[IM资料补齐] 失败 code=$code current=${isCurrent()}")
                        }
                    })
                } else {
                    AppLogger.info("ImSessionFlow", "[IM资料补齐] 无需更新")
                }
            }

            override fun onError(code: Int, desc: String) {
                // A failed profile query is only logged, so the profile is not filled for this
                // login.
                AppLogger.error("ImSessionFlow", "[IM资料查询] 失败 code=$code current=${isCurrent()}")
            }
        })
    }

}
