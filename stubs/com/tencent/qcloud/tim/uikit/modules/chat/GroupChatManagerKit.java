/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MemberLevel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* The open group (family) chat, with the family position of each member. */
public class GroupChatManagerKit extends ChatManagerKit {
    private static final GroupChatManagerKit INSTANCE = new GroupChatManagerKit();
    private static final int SEEK_PAGE = 100;

    /* The signed-in user's family position level (-1 = none). */
    public int positionLevel = -1;
    /* The signed-in user's newcomer mark (negative = not a newcomer). */
    public int newFamilyMemberMark = -1;

    private final Map<String, Integer> mMemberLevels = new HashMap<>();
    private Object mGroupHandler;

    public static GroupChatManagerKit getInstance() {
        return INSTANCE;
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    /* The chat screen layout that shows this group. */
    public void setGroupHandler(Object handler) {
        mGroupHandler = handler;
    }

    public synchronized void setMemberLevel(List<MemberLevel> levels) {
        mMemberLevels.clear();
        if (levels == null) return;
        for (MemberLevel l : levels) {
            if (l != null && l.getUserId() != null && l.getPositionLevel() != null) mMemberLevels.put(l.getUserId(), l.getPositionLevel());
        }
    }

    public synchronized Integer getMemberLevel(String userId) {
        return mMemberLevels.get(userId);
    }

    /* Position name of a level, as the app names them: 0 族长, 1 副族长, 2 长老, anything else none. */
    public String getFamilyByLevel(int level) {
        switch (level) {
            case 0: return "族长";
            case 1: return "副族长";
            case 2: return "长老";
            default: return "";
        }
    }

    public String getFamilyLabel(String userId) {
        Integer level = getMemberLevel(userId);
        return level == null ? "" : getFamilyByLevel(level);
    }

    /* Reads the group (with the signed-in user's receive option) and hands its result to the callback; a
       failed read is only logged and the callback is not called. */
    public void getGroupInfo(String groupId, Function1<V2TIMGroupInfoResult, Unit> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId),
                new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> results) {
                        if (callback != null && !results.isEmpty()) callback.invoke(results.get(0));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIKitLog.w(TAG, "getGroupInfo " + groupId + " failed: " + code + " " + desc);
                    }
                });
    }

    /* Pages back from lastMsg until the message with this sequence is found; the callback gets the rows from
       it on (empty when it is not in the history). */
    public void getSqeChatMessages(long seq, V2TIMMessage lastMsg, UIChatKitCallBack callBack) {
        if (mCurrentChatInfo == null) {
            if (callBack != null) callBack.onError(TAG, -1, "no chat is open");
            return;
        }
        seek(seq, lastMsg, new ArrayList<>(), (found, more) -> {
            List<MessageInfo> rows = new ArrayList<>();
            int start = -1;
            for (int i = 0; i < found.size(); i++) if (found.get(i).getSeq() == seq) start = i;
            if (start >= 0) {
                List<V2TIMMessage> fromTarget = new ArrayList<>(found.subList(0, start + 1));
                Collections.reverse(fromTarget);
                rows.addAll(MessageInfoUtil.TIMMessages2MessageInfos(fromTarget, true));
            }
            if (callBack != null) callBack.onSuccess(rows, more);
        }, callBack);
    }

    /* Loads older history into the open chat until the message with this sequence is on screen. */
    public void getAtInfoChatMessages(long seq, V2TIMMessage lastMsg, UIChatKitCallBack callBack) {
        if (mCurrentChatInfo == null) {
            if (callBack != null) callBack.onError(TAG, -1, "no chat is open");
            return;
        }
        ChatProvider provider = mCurrentProvider;
        seek(seq, lastMsg, new ArrayList<>(), (found, more) -> {
            mIsMore = more;
            List<V2TIMMessage> oldestFirst = new ArrayList<>(found);
            Collections.reverse(oldestFirst);
            if (provider != null) provider.addMessageList(MessageInfoUtil.TIMMessages2MessageInfos(oldestFirst, true), true);
            if (callBack != null) callBack.onSuccess(provider, more);
        }, callBack);
    }

    private interface SeekDone {
        void done(List<V2TIMMessage> newestFirst, boolean more);
    }

    private void seek(long seq, V2TIMMessage from, List<V2TIMMessage> acc, SeekDone done, UIChatKitCallBack callBack) {
        history(from, SEEK_PAGE, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> page) {
                acc.addAll(page);
                boolean more = page.size() >= SEEK_PAGE;
                boolean reached = !page.isEmpty() && page.get(page.size() - 1).getSeq() <= seq;
                if (reached || !more) done.done(acc, more);
                else seek(seq, page.get(page.size() - 1), acc, done, callBack);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(TAG, code, desc);
            }
        });
    }

    @Override
    public void destroyChat() {
        super.destroyChat();
        mGroupHandler = null;
    }
}
