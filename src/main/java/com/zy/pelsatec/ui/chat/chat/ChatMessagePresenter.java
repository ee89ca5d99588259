/*
 * Routes URLs from chat messages to screens and loads one-to-one chat messages into a shared
 * MessageListAdapter. Routing tries a fixed chain of special cases before falling back to generic
 * URL navigation. Loading goes through C2CChatManagerKit, so setChatInfo must put the current chat
 * on the kit before the first load. A null anchor message marks a first-page load, and only that
 * kind of load replaces the adapter's data source.
 */
package com.zy.pelsatec.ui.chat.chat;

import service.ServiceLocator2;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.UrlConfig;

import java.util.Map;

import router.Router;

public class ChatMessagePresenter extends BasePresenter<ChatViewCallback> {
    /**
     * Created with the presenter; it is the instance getMessageListAdapter returns and
     * applyProvider fills.
     */
    public MessageListAdapter messageListAdapter = new MessageListAdapter();

    /**
     * Checks run in order and the first match wins, e.g. "finish" closes the activity and a URL
     * containing "GiftWallActivity" opens /mine/giftWall; any exception along the way, including
     * from a null url, is only printed.
     */
    public void routeToWithParams(Activity activity, String url, String msgParams) {
        try {
            if (url.equals("finish")) {
                activity.finish();
                return;
            }
            if (url.contains("FateMatchActivity")) {
                ServiceLocator2.getInstance().startFateMatchActivity(activity);
                return;
            }
            // A passing access check does not return here, so CoverVideoActivity URLs continue to
            // the generic routing below.
            if (url.contains("CoverVideoActivity")) {
                if (!UserCheckUtils.checkAccess(activity)) {
                    return;
                }
            }
            if (url.contains("GiftWallActivity")) {
                Map<String, String> params = CommonUtils.parseUrlParams(url);
                // A URL without a userId parameter still navigates, with an empty userId.
                String userId = params.get("userId") == null ? "" : params.get("userId");
                Router.getInstance().build("/mine/giftWall")
                        .withString("userId", userId)
                        .navigation(activity);
                return;
            }
            // With parameters, ChatActivity targets read type, id, chatName and faceUrl from the
            // JSON, while other targets get the JSON parsed into a map; without parameters the URL
            // alone is used.
            if (!TextUtils.isEmpty(msgParams)) {
                if (url.contains(ChatActivity.class.getSimpleName())) {
                    int type = JsonUtils.getInt(msgParams, "type");
                    String id = JsonUtils.getString(msgParams, "id");
                    String chatName = JsonUtils.getString(msgParams, "chatName");
                    String faceUrl = JsonUtils.getString(msgParams, "faceUrl");
                    ChatActivity.startChatIfAllowed(activity, type, id, chatName, faceUrl);
                } else {
                    CommonUtils.startActivityWithMap(activity, url, CommonUtils.parseMap(msgParams));
                }
            } else {
                CommonUtils.startActivityByUrl(activity, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * With no parameters, a URL that matches no special case ends in
     * CommonUtils.startActivityByUrl.
     */
    public void routeTo(Activity activity, String url) {
        routeToWithParams(activity, url, null);
    }

    /**
     * Only message type 152 is handled: the custom element's bytes are decoded with the platform
     * default charset, parsed as a TipCustomMessage, and used to open a chat of type 1; a missing
     * element or null parse result returns silently.
     */
    public void handleCustomMessage(SystemMessageActivity activity, MessageInfo msg) {
        if (msg.getMsgType() == 152) {
            try {
                V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
                if (customElem == null) {
                    return;
                }
                //解析自定义消息数据
                String msg_body = new String(customElem.getData());
                TipCustomMessage tipCustomMessage = GsonUtils.fromJson(msg_body, TipCustomMessage.class);
                if (tipCustomMessage == null) {
                    return;
                }
                ChatActivity.startChat(activity, 1, tipCustomMessage.getId(), tipCustomMessage.getTipMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Null info is ignored; otherwise the kit's current chat is set before loadMessages(null), so
     * the first page belongs to this chat.
     */
    public void setChatInfo(ChatInfo info) {
        if (info == null) {
            return;
        }
        C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
        loadMessages(null);
    }

    public void applyProvider(IChatProvider data, boolean isMore) {
        if (messageListAdapter != null) {
            messageListAdapter.setDataSource(data);
            messageListAdapter.setMore(isMore);
        }
    }

    public MessageListAdapter getMessageListAdapter() {
        return messageListAdapter;
    }

    /**
     * Both callbacks act only when messageInfo is null, so results of anchored (older-page) loads
     * are not applied to the adapter here.
     */
    public void loadMessages(MessageInfo messageInfo) {
        C2CChatManagerKit.getInstance().loadChatMessages(messageInfo, new UIChatKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed first load clears the adapter by giving it a null provider.
                if (messageInfo == null) {
                    applyProvider(null, false);
                }
            }

            @Override
            public void onSuccess(Object data, boolean isMore) {
                if (messageInfo == null && data != null) {
                    ChatProvider chatProvider = (ChatProvider) data;
                    applyProvider(chatProvider, isMore);
                }
                // An empty first page still calls onDataChanged on the view, cast to
                // ChatViewCallback.
                if (messageInfo == null && data != null && ((ChatProvider) data).getDataSource().size() == 0) {
                    ((ChatViewCallback) mvpView).onDataChanged();
                }
            }
        });
    }
    /**
     * The anchor is the adapter item at position 1, not 0; an empty adapter gives a null anchor,
     * so the call behaves like a first load.
     */
    public void loadMoreMessages() {

        MessageInfo messageInfo = null;
        if (messageListAdapter.getItemCount() > 0) {
            messageInfo = messageListAdapter.getItem(1);
        }

        loadMessages(messageInfo);
    }
}
