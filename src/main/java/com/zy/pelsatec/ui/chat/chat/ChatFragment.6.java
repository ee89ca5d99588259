package com.zy.pelsatec.ui.chat.chat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.VoicePartyShareBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseCallback;
import com.zy.pelsatec.business.ChatGiftViewModel;
import com.zy.pelsatec.business.GiftWrapper;
import com.zy.pelsatec.family.BridgeHelper;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.model.responseBean.AiInspirationReplyResponse;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.redpackage.RedPacketViewModel;
import com.zy.gamlib.base.utils.CollectionUtils;
import com.zy.gamlib.base.utils.CommonUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ChatBannerAdapter;
import bus.AppEventBus;
import cache.MyFamilyHolder;
import app.state.AppInfoHolder;
import app.task.EffectQueue;
import event.EventMessage;
import location.LocationResult;
import logger.AppLogger;
import party.VoicePartyLauncher;
import router.MineServiceLocator;

public class ChatFragment extends BaseChatFragment {

    public ChatDetailResponse chatDetail;

    public ChatInfo chatInfo;
    public ArrayList<Integer> targetIds = new ArrayList<>();
    public V2TIMAdvancedMsgListener msgListener;
    public boolean inBlacklist;
    public ChatBannerAdapter bannerAdapter;
    public ChatLayout information;
    public FamilyWrap familyWrap;
    public EffectQueue effectQueue;
    public List<ChatBannerBean> bannerList = new ArrayList<>();
    public View rootView;
    public ZentetecLayoutDanmuMessageBinding danmuBinding;
    public MessageInfo inspirationMessage;
    public boolean helpThinkAdded = true;
    public boolean polling = false;

    @Override
    public void showLoading2() {
        inBlacklist = false;
        showMoreMenu(false);
    }

    public final void callVideo() {
        if (inBlacklist) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }
        handleCallAction(1);
        if (getActivity() != null) {
            IMineHostService mineService = MineServiceLocator.getMineService();
            if (mineService != null) {
                mineService.showBadge(getActivity().findViewById(com.tencent.qcloud.tim.uikit.R.id.video_btn), "拨打视频");
            }
        }

    }

    @Override
    public void showTipMessage(String msg) {
        AppEventBus.getDefault().post(new EventMessage(38, "c2c_" + this.chatInfo.getId()));
        getActivity().finish();
    }



    public final void startPolling() {
        polling = true;
        handler.removeCallbacks(familyPollTask);
        handler.postDelayed(familyPollTask, 10000L);
    }

    /**
     * Clears the flag and drops any queued poll; a poll already running is not interrupted.
     */
    public final void stopPolling() {
        polling = false;
        handler.removeCallbacks(familyPollTask);
    }
    public final List<String> getGuidanceTexts() {
        ChatDetailResponse.ChatGuidanceRecommend guide = chatDetail == null ? null : chatDetail.getChatGuidanceRecommend();
        // Returns an immutable empty list when there is no detail, no guidance or no texts, so
        // callers must not add to the result.
        if (guide == null || guide.getGuideCardTexts() == null) return Collections.emptyList();
        List<String> texts = new ArrayList<>();
        // Copies only non-empty texts, so a list of null or blank strings comes back empty.
        for (String text : guide.getGuideCardTexts()) {
            if (!TextUtils.isEmpty(text)) {
                texts.add(text);
            }
        }
        return texts;
    }


    public final void scrollToEndIfNeeded(boolean shouldScroll) {
        if (shouldScroll && information != null && information.getMessageLayout() != null) {
            information.getMessageLayout().scrollToEnd();
        }
    }

    /**
     * 监听：
     * 接收新的消息
     * 系统消息类型
     */
    public final void registerMsgListener() {
        /**
         * 接收新的消息
         */
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage message) {
                AppLogger.debug("监听==recvNewMessage:", message.getElemType() + " msgID:" + message.getMsgID() + " sender:" + message.getSender() + " ");

                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    V2TIMCustomElem customElem = message.getCustomElem();
                    String originalMessageData = new String(customElem.getData());
                    AppLogger.log("msg.getCustomElem():" + originalMessageData);
                }
                // Messages are split by sender: the peer, the logged-in user, and the special
                // sender "-10"; a message from anyone else is only logged.
                if (message.getSender().equals(ChatFragment.getChatInfo(ChatFragment.this).getId())) {
                    ChatFragment.refreshCloseNum(ChatFragment.this, message);
                    ChatFragment.handleTextInput(ChatFragment.this, "收到新的对方消息");
                    ChatFragment.refreshChatState(ChatFragment.this);
                    // The refresh task is removed from the main handler but posted on the worker
                    // handler after 300 ms, so a burst of peer messages can queue more than one
                    // refresh on the worker handler.
                    ChatFragment.getMainHandler(ChatFragment.this).removeCallbacks(ChatFragment.getRefreshTask(ChatFragment.this));
                    ChatFragment.getWorkerHandler(ChatFragment.this).postDelayed(ChatFragment.getRefreshTask(ChatFragment.this), 300L);

                } else if (message.getSender().equals(UserInfo.getInstance().getUserId())) {
                    CloudCustomDataBean cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(message);
                    if (cloudCustomDataBean == null) {
                        return;
                    }

                    if (getActivity() != null) {

                        // The close number is applied only when it parses to a value above zero; a
                        // non-numeric string makes Double.parseDouble throw inside the listener.
                        if (!StringUtils.isEmpty(cloudCustomDataBean.getCloseNum()) ||
                                !StringUtils.isEmpty(cloudCustomDataBean.getShowCloseNum())) {
                            String closeNum = cloudCustomDataBean.getCloseNum();
                            if (!StringUtils.isEmpty(closeNum) && Double.parseDouble(closeNum) > 0.0) {
                                ChatFragment.getChatLayout(ChatFragment.this).setCloseNum(closeNum);
                            }
                        }
                    }

                } else if ("-10".equals(message.getSender())) {
                    ChatFragment.handleSpecialSender(ChatFragment.this, message);
                }
            }



            /**
             * 针对文本消息，修改文本消息内容的回调
             */
            @Override
            public void onRecvMessageModified(V2TIMMessage msg) {
                super.onRecvMessageModified(msg);

                // getUserID is set on one-to-one messages, so this matches edits in the current
                // peer conversation.
                if (!TextUtils.isEmpty(msg.getUserID()) && msg.getUserID().equals(ChatFragment.getChatInfo(ChatFragment.this).getId())) {
                    ChatFragment.refreshCloseNum(ChatFragment.this, msg);
                }

                if (!TextUtils.isEmpty(msg.getSender())) {
                    if (msg.getSender().equals(ChatFragment.getChatInfo(ChatFragment.this).getId()) || msg.getSender().equals(UserInfo.getInstance().getUserId())) {


                        String cloudCustomData = msg.getCloudCustomData();
                        // Modified messages without cloud custom data stop here, which also skips
                        // the record and mini-game update further down.
                        if (TextUtils.isEmpty(cloudCustomData)) {
                            return;
                        }
                        CloudCustomDataBean cloudCustomDataBean = GsonUtils.fromJson(cloudCustomData, CloudCustomDataBean.class);
                        int msgFromType = cloudCustomDataBean.getMsgFromType();

                        String curMsgId = msg.getMsgID();
                        // Chat-card messages and source types 20, 23, 12 and 15 have their reward
                        // state refreshed in place in the current provider.
                        if (cloudCustomDataBean.isChatCard() ||
                                msgFromType == 20 ||
                                msgFromType == 23 || msgFromType == 12 || msgFromType == 15) {
                            if (ChatFragment.getChatLayout(ChatFragment.this).getChatManager().getCurrentProvider() != null) {
                                ChatFragment.getChatLayout(ChatFragment.this).getChatManager().getCurrentProvider().updateRewardMessage(curMsgId, cloudCustomDataBean);
                            }
                        }

                        // A reward toast appears only for the other side's messages in state 1
                        // with source type 20, for example "+5" followed by the gem name when
                        // getReward returns 5.
                        if (!msg.isSelf() && cloudCustomDataBean.getMsgState() == 1 && msgFromType == 20) {
                            int msgReward = cloudCustomDataBean.getMsgReward();
                            String reward = "+" + MessageLayoutUI.Properties.getInstance().getReward(msgReward, cloudCustomDataBean.getCupidManReward(), cloudCustomDataBean.getMsgFromType(), msg.getTimestamp()) + AppInfoHolder.getGemName();
                            ChatFragment.showRewardToast(ChatFragment.this, reward);

                        }

                    }
                }

                // This runs for every modified message, whatever its sender, as long as it carries
                // cloud custom data.
                CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg);
                if (cloudCustomData == null) {
                    return;
                }
                if (ChatFragment.getChatLayout(ChatFragment.this).getChatManager().getCurrentProvider() != null &&
                        (cloudCustomData.getIrRecord() != null ||
                                cloudCustomData.getMiniGame() != null)) {
                    ChatFragment.getChatLayout(ChatFragment.this).getChatManager().getCurrentProvider().updateMsg(msg.getMsgID(), cloudCustomData);
                }
            }

            /**
             * 收到消息被撤回的回调
             */
            @Override
            public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
                super.onRecvMessageRevoked(msgID, operateUser, reason);
            }

        };
        // Removing before adding keeps the same listener from being registered twice; each call
        // builds a new listener, so it does not remove one made by an earlier call.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }


    public final void sendGift(MessageGiftEvent event, GiftListBean params) {
        // Group chats send to the family using targetIds; any other chat sends straight to the
        // chat peer.
        if (chatInfo instanceof GroupInfo) {
            ((ChatActionPresenter) presenter).sendFamilyGift(getContext(), familyWrap.getFamily().getId(), params, 1, targetIds, false);
        } else {
            presenter.sendGiftToChat(this, chatInfo, params, 1, true);
        }
    }


    public String pendingText;
    public RedPacketViewModel redPacketViewModel;

    public final void sendLocation2(LocationResult locationResult) {
        if (locationResult == null) {
            return;
        }
        // If building the JSON fails the error is only printed, and the message is still sent with
        // whatever fields were set.
        JSONObject data = new JSONObject();
        try {
            data.put("name", locationResult.getName());
            data.put("address", locationResult.getAddress());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        V2TIMMessage locationMsg = V2TIMManager.getMessageManager().createLocationMessage(
                data.toString(),
                locationResult.getLongitude(),
                locationResult.getLatitude());
        MessageInfo locationInfo = new MessageInfo();
        // Type 96 marks a locally built location message; setExtra gives the "[位置]" summary text.
        locationInfo.setMsgType(96);
        locationInfo.setSelf(true);
        locationInfo.setTimMessage(locationMsg);
        // Message time is kept in seconds, for example 1700000000123 ms becomes 1700000000.
        locationInfo.setMsgTime(System.currentTimeMillis() / 1000L);
        locationInfo.setFromUser(V2TIMManager.getInstance().getLoginUser());
        locationInfo.setGroup(false);
        locationInfo.setHeadUrl(UserInfo.getInstance().getAvatar());
        locationInfo.setExtra("[位置]");
        sendMessage2(locationInfo);
    }

    public final RedPacketViewModel getRedPacketViewModel() {
        // Created lazily and scoped to this fragment, so repeated calls return the same instance.
        if (redPacketViewModel == null) {
            redPacketViewModel = new ViewModelProvider(this).get(RedPacketViewModel.class);
        }
        return redPacketViewModel;
    }

    /**
     * Returns true only when the adapter or the old message's IM message is missing; otherwise it
     * returns false whether or not a match was found.
     */
    public final boolean updateRedPacketMessage(MessageInfo oldMsg, RedPacketMsgBody body) {
        MessageListAdapter adapter = information.mAdapter;
        if (adapter == null) return true;
        if (oldMsg.getTimMessage() == null) return true;

        int messageCount = adapter.getItemCount();
        for (int i = 0; i < messageCount; i++) {
            MessageInfo messageInfo = adapter.getItem(i);
            if (messageInfo == null || messageInfo.getTimMessage() == null) {
                continue;
            }
            V2TIMMessage v2TIMMessage = oldMsg.getTimMessage();
            // Matching is by IM sequence number, and only the first item with an equal seq is
            // updated.
            if (v2TIMMessage == null || v2TIMMessage.getSeq() != messageInfo.getTimMessage().getSeq()) {
                continue;
            }
            if (!(messageInfo.body instanceof RedPacketMsgBody)) {
                return false;
            }
            RedPacketMsgBody target = (RedPacketMsgBody) messageInfo.body;
            // Only the status and received flag are copied onto the listed body, then just that
            // row is redrawn.
            target.status = body.status;
            target.isGet = body.isGet;
            adapter.notifyItemChanged(i);
            return false;
        }
        return false;
    }

    public final void handleGiftEvent(MessageGiftEvent event) {
        // Scene 2 is never handled here; groups accept only scene 1, and single chats accept only
        // scene 3 when the target list holds the peer id as a string.
        if (event.getScen() == 2) {
            return;
        }
        ChatInfo info = chatInfo;
        if (info == null) {
            return;
        }
        if (info instanceof GroupInfo) {
            if (event.getScen() != 1) {
                return;
            }
        } else if (event.getScen() != 3 || CollectionUtils.isEmpty(event.getTargetIds())
                || !event.getTargetIds().contains("" + getPeerUserId())) {
            return;
        }
        event.getGiftId();
        ChatGiftViewModel model = getChatGiftViewModel();
        if (model != null) {
            // The callback is bound to the view lifecycle, so a result that arrives after the view
            // is gone does not reach the fragment.
            model.getGiftDetail(event.getGiftId(), new LifecycleResponseCallback<GiftWrapper>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<GiftWrapper> response) {
                    super.onSuccessful(response);
                    if (response.getData() != null) {
                        ChatFragment.onGiftDetailLoaded(ChatFragment.this, event, response.getData().getGift());
                    }
                }
            });
        }
    }

    /**
     * 消息是否来自特定的业务来源类型
     */
    public final boolean isSpecialSourceMessage(MessageInfo info) {
        CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(info);
        if (cloudCustomData == null) {
            return false;
        }
        int msgFromType = cloudCustomData.getMsgFromType();
        // The accepted source types are 1, 2, 3, 5, 6, 11, 18, 19, 21, 22, 24 and 25; a message
        // without cloud custom data returns false.
        return msgFromType == 1 || msgFromType == 2 || msgFromType == 3 || msgFromType == 5 || msgFromType == 6
                || msgFromType == 11 || msgFromType == 18 || msgFromType == 19 || msgFromType == 21 || msgFromType == 22
                || msgFromType == 24 || msgFromType == 25;
    }

    public final EffectQueue getEffectQueue() {
        if (effectQueue == null) {
            // Created lazily, so the queue and its settings are fixed on first use.
            effectQueue = new EffectQueue("group4", true, false);
        }
        return effectQueue;
    }

    public final void joinFamily(String sourceId, String familyId, long timeSeconds) {
        // If the id belongs to the user's own family, the family chat opens instead of sending an
        // application; familyId must not be null.
        if (MyFamilyHolder.getMyFamily() != null && familyId.equals("" + MyFamilyHolder.getMyFamily().getFamily().getId())) {
            Family family = MyFamilyHolder.getMyFamily().getFamily();
            ChatActivity.startChat(ActivityUtils.getTopActivity(), 2, family.getGroupId(), family.getFamilyName(),
                    family.getCoverImage());
            ToastUtil.toastShortMessage("你已在当前家族");
            return;
        }
        // The time is passed in milliseconds, for example 30 seconds becomes 30000.
        BridgeHelper.INSTANCE.applyFamily(getFamilyViewModel(), sourceId, familyId, timeSeconds * 1000L, (AppCompatActivity) requireActivity());
    }

    public final void scrollToAtMessage(V2TIMGroupAtInfo atInfo) {
        ChatProvider currentProvider = GroupChatManagerKit.getInstance().mCurrentProvider;
        if (information != null && currentProvider != null && !CollectionUtils.isEmpty(currentProvider.getDataSource())) {
            List<MessageInfo> dataSource = currentProvider.getDataSource();
            MessageInfo firstInfo = dataSource.get(0);
            long seq = atInfo.getSeq();
            V2TIMMessage firstMessage = firstInfo.getTimMessage();
            // If the first loaded message is at or before the @ seq, the target is already in the
            // list; if no item has that seq, nothing scrolls.
            if (firstMessage.getSeq() <= seq) {
                // the @ message is already loaded, just scroll to it
                MessageListAdapter adapter = information.mAdapter;
                if (adapter == null) {
                    return;
                }
                int itemCount = adapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    MessageInfo item = information.mAdapter.getItem(i);
                    if (item != null && item.getTimMessage() != null && item.getTimMessage().getSeq() == seq) {
                        information.getMessageLayout().scrollToPosition(i);
                        break;
                    }
                }
                return;
            }
            // Targets more than 5000 sequence numbers older than the loaded history are ignored
            // rather than loading that much.
            if (firstMessage.getSeq() - seq > 5000L) {
                return;
            }
            showLoading();
            // load the history up to the @ message, then try again
            GroupChatManagerKit.getInstance()
                    .getAtInfoChatMessages(atInfo.getSeq() - 5L, firstInfo.getTimMessage(), new UIChatKitCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ChatFragment.this.hideLoading();
                    AppLogger.log("module:" + module + " errCode:" + errCode + " errMsg:" + errMsg);
                }

                @Override
                public void onSuccess(Object data, boolean isLast) {
                    ChatFragment.this.hideLoading();
                    if (ChatFragment.getAtHandler(ChatFragment.this) != null) {
                        ChatFragment.getAtHandler(ChatFragment.this).postDelayed(
                                () -> ChatFragment.retryScrollToAtMessage(ChatFragment.this, atInfo), 100L);
                    }
                }
            });
        }
    }

    public final void updateAiInspirationTarget(String replyText) {
        if (information != null && information.getChatManager() != null && information.getChatManager().getCurrentProvider() != null) {
            ChatProvider currentProvider = information.getChatManager().getCurrentProvider();
            // Any previous target always loses its generating state first, so an empty reply just
            // clears the marker.
            MessageInfo previous = inspirationMessage;
            if (previous != null) {
                currentProvider.updateAiInspirationGenerating(previous, false);
                inspirationMessage = null;
            }
            if (TextUtils.isEmpty(replyText)) {
                return;
            }
            MessageInfo target = findMatchingMessage(currentProvider.getDataSource(), replyText);
            if (target == null) {
                return;
            }
            // The bottom position is read before the list changes so the scroll decision reflects
            // where the user was.
            boolean atBottom = isAtBottom();
            inspirationMessage = target;
            currentProvider.updateAiInspirationGenerating(target, true);
            scrollIfAtBottom(atBottom);
        }
    }

    @Override
    public void onRecordResponse(RecordResponse response) {
        if (response == null) {
            return;
        }
        // When fast messages are turned off the inputs are reset and the response data is ignored.
        if (isFastMessageDisabled()) {
            resetFastMessage();
            return;
        }
        List<FastMessageBean> userSendPhotos = response.getUserSendPhotos();
        List<FastMessageBean> userSendWords = response.getUserSendWords();
        List<FastMessageBean> userSendVoices = response.getUserSendVoices();
        information.getInputLayout().setFastMessageData(userSendVoices, userSendPhotos, userSendWords, true);
    }

    public final void refreshCoupleBanner() {
        // Type 2 banners are changed to type 1 with the couple image, and the whole banner list is
        // redrawn.
        for (int i = 0; i < bannerList.size(); i++) {
            ChatBannerBean bean = bannerList.get(i);
            if (bean.getType() == 2) {
                bean.setImageUrl(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_be_couple);
                bean.setType(1);
            }
        }
        bannerAdapter.setDatas(bannerList);
        bannerAdapter.notifyDataSetChanged();
    }

    public final void openVoiceParty(MessageInfo info) {
        ChatViewModel chatViewModel = getChatViewModel();
        if (chatViewModel == null) {
            return;
        }
        V2TIMCustomElem customElem = info.getTimMessage().getCustomElem();
        VoicePartyShareBean shareBean = GsonUtils.fromJson(new Gson()
                .fromJson(new String(customElem.getData()), TipCustomMessage.class).getExpand(),
                VoicePartyShareBean.class);
        // Shares without an owner are ignored; a missing or malformed custom payload throws here.
        if (TextUtils.isEmpty(shareBean.getPartyOwner())) {
            return;
        }
        chatViewModel.checkPartyStatus(shareBean.getPartyId(), new LifecycleResponseCallback<VoiceRoomStatus>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<VoiceRoomStatus> response) {
                super.onSuccessful(response);
                if (response.getResultCode() == 0) {
                    // Status 0 joins the party, status 2 shows that it ended, and any other status
                    // does nothing.
                    if (response.getData().getPartyStatus() == 0) {
                        VoicePartyLauncher.INSTANCE.enterParty(shareBean.getRoomId(), false, shareBean.getPartyId(), 2, shareBean.getSourceUserId());
                    } else if (response.getData().getPartyStatus() == 2) {
                        ToastUtil.toastShortMessage("派对已结束");
                    }
                }
            }
        });
    }

    public final void showHelpThinkMessage(AiInspirationReplyResponse response) {
        if (information != null && information.getChatManager() != null) {
            MessageInfo helpThinkInfo = MessageInfoUtil.buildHelpThinkMessage(response.getReplies());
            if (helpThinkInfo == null) {
                return;
            }
            boolean atBottom = isAtBottom();
            MessageInfo oldInfo = findHelpThinkMessage();
            // Any existing help-think message is swapped for the new one, so at most one is in the
            // list.
            information.getChatManager().removeOldAndAddHelpThinkMessage(oldInfo, helpThinkInfo);
            helpThinkAdded = true;
            scrollIfAtBottom(atBottom);
        }
    }

    public final void updateDanmuHint() {
        int freeCount = getFreeDanmuCount();
        // With no free danmu left the hint shows the price per message; otherwise it shows the
        // free count, for example "当前可免费发送3次".
        if (freeCount <= 0) {
            information.getInputLayout().getInputText().setHint("家族弹幕，2" + AppInfoHolder.getCoinName() + "/条");
        } else {
            information.getInputLayout().getInputText().setHint("当前可免费发送" + freeCount + "次");
        }
    }

    public final void inflateDanmuLayout() {
        RelativeLayout fragmentRoot = rootView.findViewById(R.id.fragmentRoot);
        // The danmu layout is attached directly to fragmentRoot, so calling this twice adds a
        // second copy.
        danmuBinding = ZentetecLayoutDanmuMessageBinding.inflate(getLayoutInflater(), fragmentRoot, true);
    }

    /**
     * 视图生命周期未销毁时返回其 owner，否则返回 null
     */
    public final LifecycleOwner getAliveViewLifecycleOwner() {
        LifecycleOwner owner = getViewLifecycleOwnerLiveData().getValue();
        // Returns null while the view does not exist or is destroyed, so callbacks cannot bind to
        // a dead view.
        if (owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            return owner;
        }
        return null;
    }

}
