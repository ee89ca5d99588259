/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* The rows of one chat screen, oldest first; the bound list adapter is told about every change. */
public class ChatProvider implements IChatProvider {
    private final ArrayList<MessageInfo> mDataSource = new ArrayList<>();
    private RecyclerView.Adapter<?> mAdapter;

    /* Short tag shown before a quoted message's text in the reply preview (empty for text). */
    public static String getMsgTypeStr(int messageType) {
        switch (messageType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND: return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO: return "[视频]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE: return "[文件]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION: return "[位置]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE: return "[表情]";
            default: return "";
        }
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mAdapter;
    }

    @Override
    public List<MessageInfo> getDataSource() {
        return mDataSource;
    }

    private void changed() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private int indexOfId(String id) {
        if (id == null) return -1;
        for (int i = 0; i < mDataSource.size(); i++) {
            if (id.equals(mDataSource.get(i).getId())) return i;
        }
        return -1;
    }

    @Override
    public boolean addMessageList(List<MessageInfo> messages, boolean front) {
        if (messages == null || messages.isEmpty()) return true;
        List<MessageInfo> fresh = new ArrayList<>();
        for (MessageInfo m : messages) {
            if (m != null && (m.getId() == null || indexOfId(m.getId()) < 0)) fresh.add(m);
        }
        if (front) mDataSource.addAll(0, fresh);
        else mDataSource.addAll(fresh);
        changed();
        return true;
    }

    /* Appends one row; a row with an ID already shown replaces the old one. */
    public boolean addMessageInfo(MessageInfo info) {
        if (info == null) return false;
        int i = indexOfId(info.getId());
        if (i >= 0) mDataSource.set(i, info);
        else mDataSource.add(info);
        changed();
        return true;
    }

    @Override
    public boolean deleteMessageList(List<MessageInfo> messages) {
        if (messages == null) return false;
        boolean removed = false;
        for (MessageInfo m : messages) removed |= deleteMessageInfo(m);
        return removed;
    }

    public boolean deleteMessageInfo(MessageInfo info) {
        int i = info == null ? -1 : mDataSource.indexOf(info);
        if (i < 0 && info != null) i = indexOfId(info.getId());
        if (i < 0) return false;
        mDataSource.remove(i);
        changed();
        return true;
    }

    public void remove(int index) {
        if (index < 0 || index >= mDataSource.size()) return;
        mDataSource.remove(index);
        changed();
    }

    public void clear() {
        mDataSource.clear();
        changed();
    }

    @Override
    public boolean updateMessageList(List<MessageInfo> messages) {
        if (messages == null) return false;
        boolean any = false;
        for (MessageInfo m : messages) any |= updateMessageInfo(m);
        return any;
    }

    /* Replaces the row with the same ID. */
    public boolean updateMessageInfo(MessageInfo info) {
        int i = info == null ? -1 : indexOfId(info.getId());
        if (i < 0) return false;
        mDataSource.set(i, info);
        changed();
        return true;
    }

    /* The IM message was changed (e.g. its cloud custom data): the shown row is rebuilt from it. */
    public boolean modifyMessage(V2TIMMessage message) {
        if (message == null) return false;
        int i = indexOfId(message.getMsgID());
        if (i < 0) return false;
        MessageInfo old = mDataSource.get(i);
        MessageInfo fresh = MessageInfoUtil.createMessageInfo(message);
        if (fresh == null) return false;
        fresh.setStatus(old.getStatus());
        mDataSource.set(i, fresh);
        changed();
        return true;
    }

    public boolean updateMessageRevoked(String msgId) {
        int i = indexOfId(msgId);
        if (i < 0) return false;
        mDataSource.get(i).setStatus(MessageInfo.MSG_STATUS_REVOKE);
        mDataSource.get(i).setMsgType(MessageInfo.MSG_STATUS_REVOKE); // the row turns into the revoke tip
        changed();
        return true;
    }

    public void updateAiInspirationGenerating(MessageInfo info, boolean generating) {
        if (info == null) return;
        info.setAiInspirationReplyGenerating(generating);
        int i = mDataSource.indexOf(info);
        if (i >= 0 && mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    /* The shown row whose IM message has this sequence number, or null. */
    public MessageInfo findInShowMessageList(long seq) {
        for (MessageInfo m : mDataSource) {
            V2TIMMessage t = m.getTimMessage();
            if (t != null && t.getSeq() == seq) return m;
        }
        return null;
    }

    public boolean existInShowMessageList(V2TIMGroupAtInfo atInfo) {
        return atInfo != null && findInShowMessageList(atInfo.getSeq()) != null;
    }

    /* Drops the @ mentions whose messages are already on screen. */
    public void removeShowingList(ArrayList<V2TIMGroupAtInfo> atInfos) {
        if (atInfos == null) return;
        for (Iterator<V2TIMGroupAtInfo> it = atInfos.iterator(); it.hasNext(); ) {
            if (existInShowMessageList(it.next())) it.remove();
        }
    }

    /* The message with this ID got new cloud custom data (mini game, record...): the row shows it. */
    public boolean updateMsg(String msgId, CloudCustomDataBean data) {
        int i = indexOfId(msgId);
        if (i < 0 || data == null) return false;
        MessageInfo info = mDataSource.get(i);
        info.cloudCustomData = data;
        if (info.getTimMessage() != null) info.getTimMessage().setCloudCustomData(new Gson().toJson(data));
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        return true;
    }

    /* The reward state (or the quoted message's revoke state) of this message changed. */
    public boolean updateRewardMessage(String msgId, CloudCustomDataBean data) {
        return updateMsg(msgId, data);
    }

    public MessageInfo getLastMessageInfo() {
        return mDataSource.isEmpty() ? null : mDataSource.get(mDataSource.size() - 1);
    }
}
