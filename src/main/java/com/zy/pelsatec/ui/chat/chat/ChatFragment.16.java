package com.zy.pelsatec.ui.chat.chat;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.family.FamilyWrap;
import app.family.FamilyFeatureAccess;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.gamlib.base.utils.CollectionUtils2;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChatFragment extends BaseChatFragment {
    public boolean hasLoaded;
    public ChatLayout chatLayout;
    public ChatInfo chatInfo;
    public ChatDetailResponse chatDetail2;
    public ChatDetailResponse chatDetail;
    public boolean blacklisted;
    public FamilyWrap familyWrap;
    public boolean hasNewMessage;
    public boolean atMessageReady;
    // 为 false 时不再扫描最近消息
    public boolean isTipShown = true;

    public final void scrollToAtMessage2(V2TIMGroupAtInfo info) {
        ChatProvider provider = GroupChatManagerKit.getInstance().mCurrentProvider;
        // It returns quietly when there is no layout, no current provider or an empty data source.
        if (chatLayout == null || provider == null || CollectionUtils2.isEmpty(provider.getDataSource())) {
            return;
        }
        long nextSeq = info.getSeq();
        // 仅当目标消息已在已加载范围内时才滚动
        if ((provider.getDataSource().get(0)).getTimMessage().getSeq() <= nextSeq) {
            MessageListAdapter adapter = chatLayout.mAdapter;
            if (adapter == null) {
                return;
            }
            int count = adapter.getItemCount();
            // This is a linear scan of the adapter. It scrolls to the first item whose seq matches
            // and stops there.
            for (int i = 0; i < count; i++) {
                MessageInfo message = chatLayout.mAdapter.getItem(i);
                if (message != null && message.getTimMessage() != null && message.getTimMessage().getSeq() == nextSeq) {
                    chatLayout.getMessageLayout().scrollToPosition(i);
                    return;
                }
            }
        }
    }
    public final void reloadChatData() {
        registerSimpleMsgListener();
        registerMsgListener();
    }
    public final void updateInviteMenu() {
        // The invite menu is only configured when family data exists and the family allows
        // invites. Otherwise the input menu is left unchanged.
        if (FamilyFeatureAccess.getFamilyWrap()!= null && FamilyFeatureAccess.getFamilyWrap().getFamily().isAllowInvite()) {
            chatLayout.getInputLayout().configP2PMenuData();
        }
    }

    /**
     * 显示消息长按气泡
     */
    public final void showMessagePopMenu(final int position, final MessageInfo messageInfo) {
        // Without an activity there is no keyboard to hide and no menu strings to look up, so
        // nothing is shown.
        if (getActivity() == null || messageInfo == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        int msgType = messageInfo.getMsgType();
        if (msgType == 272 ||
                msgType == 96 ||
                msgType == 583) {
            return;
        }
        chatLayout.getMessageLayout().initPopActions(messageInfo);
        // This list is edited in place below. The menu is then built from it and passed to
        // handlePopAction, so menu indices line up with list indices.
        List<PopMenuAction> actions = chatLayout.getMessageLayout().getPopActions();
        // 群聊中移除删除选项
        if (chatInfo!=null && chatInfo.isGroup() && CollectionUtils2.isNotEmpty(actions)) {
            // Only the first entry whose name matches the delete label is removed. Names are
            // compared against the localized string, so this relies on the pop actions using that
            // same resource.
            for (int i = 0; i < actions.size(); i++) {
                if (actions.get(i).getActionName().equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.delete_action))) {
                    actions.remove(i);
                    break;
                }
            }
        }
        // 族长或副族长可撤回这几类消息
        if (familyWrap!=null && (msgType == 0
                || msgType == 32
                || msgType == 48
        ) && (familyWrap.getFamily().isClanElder() || familyWrap.getFamily().isDeputy())) {
            // The existing revoke entry is dropped first so that exactly one revoke entry remains,
            // and it uses this fragment's handler. The new entry is appended, so it always ends up
            // last in the menu.
            for (int i = 0; i < actions.size(); i++) {
                if (actions.get(i).getActionName().equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_action))) {
                    actions.remove(i);
                    break;
                }
            }
            PopMenuAction action = new PopMenuAction();
            action.setActionName(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_action));
            action.setActionClickListener((position1, messageInfo1) -> onRevokeActionClick(position1, messageInfo1));
            actions.add(action);
        }
        List<String> actionString = new ArrayList<>();
        for (PopMenuAction popMenuAction : actions) {
            actionString.add(popMenuAction.getActionName());
        }
        String[] actionString1 = actionString.toArray(new String[actionString.size()]);
        // An empty action list shows no popup at all.
        if (actionString1 != null && actionString1.length != 0) {

            // The click lambda keeps the outer position and messageInfo, not the values from the
            // pop action listener.
            new XPopup.Builder(getContext())
                    .z(AutoSizeUtils.dp2px(getActivity(), 318.0F))
                    .B(com.zy.gamlib.R.color.black)
                    .A(true)
                    .m(false)
                    .l(false)
                    .w(false)
                    .e("", actionString1, null, 0, (position1, text) -> handlePopAction(position, messageInfo, actions, position1, text),com.tencent.qcloud.tim.uikit.R.layout.my_xpopup_center_impl_list, com.tencent.qcloud.tim.uikit.R.layout.my_xpopup_adapter_text_match)
                    .show();
        }
    }
    public final MessageInfo findRecentSpecialMessage() {
        // Once cleared, every call returns null until the flag is set again from outside this
        // method.
        if (!isTipShown) {
            return null;
        }
        // 从 ChatLayout 获取 ChatProvider
        if (chatLayout == null || chatLayout.getChatManager() == null || chatLayout.getChatManager().getCurrentProvider() == null) {
            return null;
        }

        // 从 ChatProvider 获取消息列表
        List<MessageInfo> messages = chatLayout.getChatManager().getCurrentProvider().getDataSource();
        if (messages == null || messages.isEmpty()) {
            // An empty list also turns scanning off for later calls, and this method never sets
            // the flag back to true.
            isTipShown=false;
            return null;
        }

        // 从新到旧扫描最近 10 条
        int scanLimit = 10;
        // With 25 messages, start is 15, so indices 24 down to 15 are checked. With 4 messages,
        // start is 0 and all of them are checked.
        int start = Math.max(0, messages.size() - scanLimit);

        for (int i = messages.size() - 1; i >= start; i--) {
            MessageInfo message = messages.get(i);
            if (message != null && message.getMsgType() == 585) {
                return message;
            }
        }

        // 10 条内没有，之后不再扫描
        isTipShown=false;
        return null;
    }

}
