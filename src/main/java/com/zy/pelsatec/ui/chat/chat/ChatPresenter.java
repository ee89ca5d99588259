package com.zy.pelsatec.ui.chat.chat;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.helper.FateMatchHelper;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.mine.giftwall.GiftWallActivity;
import com.zy.pelsatec.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class ChatPresenter extends BasePresenter<ChatListView> {

    public MessageListAdapter adapter = new MessageListAdapter();

    @Override
    public void handleApiError(Exception e) {

    }


    /**
     * Maps activity paths to their current package paths. The check is reversed: it matches when
     * the input is a substring of the known path, so a fragment such as "Activity" also matches
     * the first entry.
     */
    public String normalizeActivityName(String activity) {
        // Both null and empty input give "", not null.
        if (StringUtils.isEmpty(activity)) {
            return "";
        }

        if (".ui.bindphone.BindPhoneActivity".contains(activity)) {
            return ".ui.mine.bindphone.BindPhoneActivity";
        }
        if (".ui.editprofile.NewEditProfileActivity".contains(activity)) {
            return ".ui.home.editprofile.NewEditProfileActivity";
        }
        if (".ui.home.homefragment.FateMatchActivity".contains(activity)) {
            return ".ui.home.homefragment.FateMatchActivity";
        }
        if (".ui.home.minefragment.TaskDayActivity".contains(activity)) {
            return ".ui.mine.minefragment.TaskDayActivity";
        }
        return activity;
    }

    /**
     * Opens the chat referenced by a tip message (custom message type 152).
     */
    public void handleTipMessage(SystemMessageActivity activity, MessageInfo info) {
        // Only custom type 152 carries a tip payload; other messages are ignored.
        if (info.getMsgType() != 152) {
            return;
        }
        try {
            V2TIMCustomElem elem = info.getTimMessage().getCustomElem();
            if (null == elem) {
                return;
            }
            // The custom payload bytes are decoded as JSON using the platform default charset.
            TipCustomMessage message = GsonUtils.fromJson(new String(elem.getData()), TipCustomMessage.class);
            if (null == message) {
                return;
            }
            // Type 1 is passed through as given to startChatSimple.
            ChatActivity.startChatSimple(activity, 1,
                    message.getId(), message.getTipMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a jump URL in priority order: finish, match, certification gate, gift wall, chat,
     * JSON-parameter launch, then a plain path. Any exception is swallowed and nothing is opened.
     */
    public void jumpToTarget(Activity context, String jumpUrl, String customJson) {
        try {

            // A null jumpUrl throws here and is caught below, so the call does nothing.
            if (jumpUrl.equals("finish")) {
                context.finish();
                return;
            }
            if (jumpUrl.contains("FateMatchActivity")) {
                FateMatchHelper.getInstance().startMatch(context);
                return;
            }
            // An uncertified user is stopped here; certified users fall through to the generic
            // launch below.
            if (jumpUrl.contains("CoverVideoActivity")) {
                if (!CommonUtils.checkCertification(context)) {
                    return;
                }
            }

            if (jumpUrl.contains("GiftWallActivity")) {
                String userId = "";
                Map<String, String> params = WebUrls.parseParams(jumpUrl);
                // With no userId parameter the gift wall is opened with "".
                if (params.get("userId") != null) {
                    userId = params.get("userId");
                }

                GiftWallActivity.companion.start(context, userId);
                return;
            }

            if (!TextUtils.isEmpty(customJson)) {
                // customJson is read for chat fields only when the URL names ChatActivity;
                // otherwise it becomes extras for the target.
                if (jumpUrl.contains(ChatActivity.class.getSimpleName())) {
                    int type = JsonUtils.getInt(customJson, "type");
                    String id = JsonUtils.getString(customJson, "id");
                    String chatName = JsonUtils.getString(customJson, "chatName");
                    String faceUrl = JsonUtils.getString(customJson, "faceUrl");

                    ChatActivity.startChat(context, type, id, chatName, faceUrl);
                    return;
                }

                HashMap<String, Object> map = CommonUtils.parseJsonToMap(customJson);
                CommonUtils.launchActivityWithMap(context, jumpUrl, map);
                return;
            }

            CommonUtils.launchActivityByPath(context, jumpUrl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void startChat(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        // A null anchor asks for the first page, which also installs the data source.
        loadMessages(null);
    }

    public void setMessageSource(IChatProvider provider, boolean haveMore) {
        // adapter is a public field, so it may have been replaced with null.
        if (adapter != null) {
            adapter.setDataSource(provider);
            adapter.setMore(haveMore);
        }
    }

    public MessageListAdapter getAdapter() {
        return adapter;
    }


    public void loadMessages(MessageInfo info) {
        C2CChatManagerKit.getInstance().loadChatMessages(info, new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data, boolean haveMore) {
                // Only the first page (null anchor) replaces the data source; later pages are left
                // to the provider.
                if (info == null && data != null) {
                    ChatProvider provider = (ChatProvider) data;
                    setMessageSource(provider, haveMore);
                }

                if (info == null && data != null) {
                    // The empty state is shown only on a first load that returned no messages.
                    if (((ChatProvider) data).getDataSource().size() == 0) {
                        mvpView.showEmptyChat();
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed first load clears the list and marks no more pages; a failed later page
                // keeps what is shown.
                if (info == null) {
                    setMessageSource(null, false);
                }
            }
        });
    }

    public void reloadMessages() {
        // Anchors on the item at index 1 when any item exists; a list with exactly one item makes
        // getItem(1) go past the end.
        loadMessages(adapter.getItemCount() > 0 ? adapter.getItem(1) : null);
    }

    /**
     * jump to url
     */
    public void jumpTo(Activity context, String jumpUrl) {
        jumpToTarget(context, jumpUrl, null);
    }
}
