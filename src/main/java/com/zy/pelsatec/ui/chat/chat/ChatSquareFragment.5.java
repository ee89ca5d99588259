package com.zy.pelsatec.ui.chat.chat;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.FamilyCpInviteDialog;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.responseBean.CpInviteDetailsResponse;
import com.zy.pelsatec.model.responseBean.GifEmojiResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.web.TranslucentWebActivity;

import logger.AppLogger;
import anim.AnimPlayerManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import org.json.JSONObject;

import bus.EventDispatcher;
import event.EventMessage;

public class ChatSquareFragment extends BaseChatFragment {

    public ChatLayout chatLayout;
    public ChatSquareViewModel squareViewModel;
    public ChatInfo chatInfo;
    public FamilyGiftPlayView giftPlayView;
    public boolean liked;
    public TextView infoTextView;
    public View rootView;
    public ComboClickView comboClickView;
    public ArrayList<Integer> lastUserIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public BaseBottomPopup bottomPopup;
    public boolean isMuted;
    public Map<String, Object> params = new HashMap<>();
    public ArrayList<String> randomReplies;

    /**
     * 更新消息的本地数据，并随机回复一条@消息
     */
    public final void updateMessageItem(MessageInfo info, String position, JSONObject data, String userId, String nickName) {
        // Does nothing when there are no canned replies, and in that case the local data is not
        // stored either.
        if (!CollectionUtils2.isEmpty(randomReplies)) {
            Random random = new Random();
            int index = random.nextInt(randomReplies.size());
            // The local custom data is saved on the message before the reply is sent, so the
            // refreshed item can show its updated state.
            info.getTimMessage().setLocalCustomData(data.toString());
            sendTextAtMessage(userId, nickName, randomReplies.get(index));
            if (chatLayout != null && chatLayout.getMessageLayout().getAdapter() != null) {
                // position must be a numeric string; any other value makes parseInt throw a
                // NumberFormatException.
                chatLayout.getMessageLayout().getAdapter().notifyItemChanged(Integer.parseInt(position));
            }
        }
    }


    public void initGroupChat(final String method, int i) {
        if (chatInfo != null) {
            // The old chat is torn down first so the singleton manager does not keep the previous
            // group's handler and listener.
            GroupChatManagerKit.getInstance().destroyChat();
            AppLogger.logWithTag("fkTestChat", "initGroupChatManagerKit from:" + method);
            GroupChatManagerKit.getInstance().setGroupHandler(chatLayout);
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
            GroupChatManagerKit.getInstance().addMsgListener();
            CallConfig.isChatNowUser = chatInfo.getId();
            giftPlayView.setGroupId(chatInfo.getId());
            // The delay in i ms postpones the quit-group check until after the manager has been
            // rebound.
            mainHandler.postDelayed(this::requestChatData, i);
        }
        // Runs even when chatInfo is null, so the input is focused 1 s after every call.
        mainHandler.postDelayed(() -> focusInput(), 1000);
    }

    @Override
    public void onRequestResult(BaseResponse response) {
        // A missing or unparseable count falls back to 0, which hides the free tag.
        int videoCouponNum = JsonUtils.getInt(response.getData(), "videoCouponNum", 0);
        if (videoCouponNum > 0) {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.GONE);
        }
    }

    @Override
    public void showGifEmojis(GifEmojiResponse gifEmojiList, boolean isHot) {
        if (gifEmojiList != null) {
            // A response with no emoticon list leaves the current hot or search results unchanged.
            if (gifEmojiList.getEmoticons() == null) {
                return;
            }
            List<Emoji> faceEmojis = new ArrayList<>();
            for (int i = 0; i < gifEmojiList.getEmoticons().size(); i++) {
                GifEmojiResponse.GifEmoji gifEmoji = (GifEmojiResponse.GifEmoji) gifEmojiList.getEmoticons().get(i);
                Emoji emoji = new Emoji();
                emoji.setHeight(gifEmoji.getH());
                emoji.setWidth(gifEmoji.getW());
                emoji.setDesc("动图");
                emoji.setImageUrl(gifEmoji.getGif());
                emoji.setPathSource("url");
                emoji.setId(gifEmoji.getDataId());
                emoji.setMd5(gifEmoji.getMd5());
                faceEmojis.add(emoji);
            }
            if (isHot) {
                chatLayout.getInputLayout().setHotEmoji(faceEmojis);
            } else {
                chatLayout.setSearchGiftEmojiData(faceEmojis);
                // Fast messages and the float window are hidden only when a search returns
                // results.
                if (!faceEmojis.isEmpty()) {
                    chatLayout.getInputLayout().setHideFastMessage();
                    if (requireActivity() instanceof ChatSquareActivity) {
                        ((ChatSquareActivity) requireActivity()).hideFloatWindow();
                    }
                }
            }
        }
    }

    public void requestChatData() {
        if (chatInfo != null && chatInfo.getId() != null) {
            squareViewModel.checkIsQuitGroup(chatInfo.getId());
        }
    }

    public V2TIMAdvancedMsgListener advancedMsgListener;

    /**
     * 查询未读@消息并注册新消息监听
     */
    public final void registerAtListeners() {
        // 查询未读 At 消息列表
        ConversationManagerKit.getInstance().getOneConversation("group_" + chatInfo.getId(), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                ArrayList<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>((List<V2TIMGroupAtInfo>) conversation.getGroupAtInfoList());
                // Orders the @ entries by ascending seq, so the click handler, which takes the
                // last entry, jumps to the newest mention first. Casting the seq difference to int
                // can overflow if two seqs are more than Integer.MAX_VALUE apart.
                Collections.sort(groupAtInfoList, (o1, o2) -> (int) (o1.getSeq() - o2.getSeq()));

                AppLogger.log("groupAtInfoList:" + GsonUtils.toJson(groupAtInfoList));

                if (!groupAtInfoList.isEmpty()) {
                    if (ChatSquareFragment.accessHandler(ChatSquareFragment.this) != null) {
                        // The 1.5 s delay gives the message list time to load before it is
                        // compared with the @ list.
                        ChatSquareFragment.accessHandler(ChatSquareFragment.this).postDelayed(() -> showAtList(groupAtInfoList), 1500);

                    }
                } else {
                    ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setVisibility(View.GONE);
                }
            }

            private void showAtList(ArrayList<V2TIMGroupAtInfo> groupAtInfoList) {
                ChatProvider provider = GroupChatManagerKit.getInstance().getCurrentProvider();
                if (provider != null) {
                    // Drops mentions whose messages are already in the showing list, so the button
                    // only counts mentions the user has not yet seen.
                    provider.removeShowingList(groupAtInfoList);
                    if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                        // After the ascending sort, index 0 is the oldest remaining mention; if it
                        // is already in the visible list, the button stays hidden.
                        boolean isInList = provider.existInShowMessageList(groupAtInfoList.get(0));
                        ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setVisibility(isInList ? View.GONE : View.VISIBLE);
                    } else {
                        ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setVisibility(View.GONE);
                    }
                } else {
                    ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setVisibility(View.VISIBLE);
                }

                // 获取 tvNextView 的 LayoutParams
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().getLayoutParams();

                ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.bg_block_top_left_top_right_radius15);
                // 设置新的 margin
                layoutParams.setMarginEnd(0);

                // 将设置好的 LayoutParams 重新赋值给 tvNextView
                ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setLayoutParams(layoutParams);
                Drawable iconDrawable = ContextCompat.getDrawable(ChatSquareFragment.this.requireActivity(), R.drawable.zentetec_ic_message_up);

                // 设置图标
                ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
                ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setText("有人@我");
                ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setOnClickListener(new ViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                            // Removing the entry means each click moves to the next older mention;
                            // once the list is empty the button hides.
                            V2TIMGroupAtInfo groupAtInfo = groupAtInfoList.remove(groupAtInfoList.size() - 1);
                            ChatSquareFragment.accessJumpToAtMessage(ChatSquareFragment.this, groupAtInfo);
                            if (CollectionUtils2.isEmpty(groupAtInfoList))
                                ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setVisibility(View.GONE);
                        } else {
                            ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setVisibility(View.GONE);
                        }
                    }
                }));


            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.log("groupAtInfoList:" + code + " desc:" + desc);
                ChatSquareFragment.accessChatLayout(ChatSquareFragment.this).getTvNextView().setVisibility(View.GONE);
            }
        });

        // Removes any listener from an earlier call so that re-registering does not deliver each
        // message twice.
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // This log reads the chat id before the null check below, so a null chatInfo
                // throws here, outside the try block.
                AppLogger.log("msg.getGroupID():" + msg.getGroupID() + ", mChatInfo:" + ChatSquareFragment.accessChatInfo(ChatSquareFragment.this).getId());
                try {
                    // Only messages for the current group are handled here; a message from another
                    // group goes to the system-message branch when its sender is "-10".
                    if (ChatSquareFragment.accessChatInfo(ChatSquareFragment.this) != null && !TextUtils.isEmpty(msg.getGroupID()) && msg.getGroupID().equals(ChatSquareFragment.accessChatInfo(ChatSquareFragment.this).getId())) {
                        ChatSquareFragment.accessOnGroupMessage(ChatSquareFragment.this, msg);

                        // 收到自定义消息事件，播放礼物动画
                        V2TIMCustomElem customElem = msg.getCustomElem();
                        // Plain text messages have no custom element; only custom elements carry
                        // gift or effect payloads.
                        if (customElem == null) return;
                        if (customElem.getData() == null) {
                            return;
                        }
                        String message = new String(customElem.getData());
                        String content = JsonUtils.getString(message, "content");
                        // Scene 1 plays a full-screen effect and refreshes the CP nickname label.
                        int scene = JsonUtils.getInt(content, "scene");
                        if (scene == 1) {
                            String effectUrl = JsonUtils.getString(content, "effectUrl");
                            String md5Key = JsonUtils.getString(content, "md5Key");
                            AnimPlayerManager.getInstance().playEffect(ChatSquareFragment.accessGiftPlayView(ChatSquareFragment.this).getAnimView(), md5Key, effectUrl);
                            ((ChatActionPresenter) ChatSquareFragment.accessLabelPresenter(ChatSquareFragment.this)).fetchCpNickLabel(ChatSquareFragment.this);
                        }

                        String type = JsonUtils.getString(message, "type", "");
                        // Both gift types share the same model; the hide flags come from the
                        // message's cloud custom data, not from the content JSON.
                        if ("FAMILY_GIFT".equals(type) || "GIFT_INTERACT_EFFECT".equals(type)) {
                            CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg);
                            FamilyGiftModel familyGiftModel = GsonUtils.fromJson(content, FamilyGiftModel.class);
                            familyGiftModel.setHideMyself(cloudCustomData.hideMyself);
                            familyGiftModel.setToHideMyself(cloudCustomData.toHideMyself);
                            familyGiftModel.setGiftType(type);
                            ChatSquareFragment.accessGiftPlayView(ChatSquareFragment.this).receiveGift(familyGiftModel);
                        }
                    } else if ("-10".equals(msg.getSender())) {
                        AppLogger.log("onRecvNewMessage -10:" + msg.getSender() + " V2TIMAdvancedMsgListener:" + this);
                        ChatSquareFragment.accessHandleSystemMessage(ChatSquareFragment.this, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);

    }

    public final void observeViewModel() {
        setupChatLayout();
        giftPlayView.setDownloadListener((familyGiftModel, extra) -> {
            AnimPlayerManager.getInstance().downloadGiftAnim(familyGiftModel.getAnimationUrl(), familyGiftModel.getMd5Key(), ChatSquareFragment.accessGiftDownloadCallback(this), familyGiftModel);
            return null;
        });
        // Status 3 means the channel is full and status 4 shows the server's own tip. Any other
        // value hides the tips and opens the chat.
        squareViewModel.getChatStatus().observe(getViewLifecycleOwner(), status -> {
            AppLogger.logWithTag("fkTestChat", "loadChatMessages");
            if (status == 3) {
                ChatSquareFragment.accessTipsLayout(this).setVisibility(View.VISIBLE);
                ChatSquareFragment.accessTipsText(this).setText("当前频道人数爆满无法进入，去其他频道看看吧~");
                ChatSquareFragment.accessTipsText(this).setOnClickListener(null);
            } else if (status == 4) {
                ChatSquareFragment.accessTipsLayout(this).setVisibility(View.VISIBLE);
                ChatSquareFragment.accessTipsText(this).setText(ChatSquareFragment.accessSquareViewModel(this).getStatusTip());
                ChatSquareFragment.accessTipsText(this).setOnClickListener(null);
            } else {
                ChatSquareFragment.accessTipsLayout(this).setVisibility(View.GONE);
                ChatSquareFragment.accessOnChatReady(this);
            }
        });
        squareViewModel.getFamilyTasks().observe(getViewLifecycleOwner(), tasks -> {
            ChatSquareFragment.accessChatLayout(this).getInputLayout().showFamilyTasks(tasks);
            // Only the first "family_rank" task updates the top rank.
            for (Conf task : tasks) {
                if ("family_rank".equals(task.getTaskId())) {
                    if (getActivity() instanceof ChatSquareActivity) {
                        ((ChatSquareActivity) getActivity()).updateTopRank(task);
                    }
                    break;
                }
            }
        });

        // The observers above are registered before this load starts, so its result is not missed.
        squareViewModel.loadFamilyTasks("family_square_button");
    }

    @Override
    public void refreshView() {
        params.put("targetId", chatInfo.getId());
        params.put("like", liked);
        EventDispatcher.getDefault().post(new EventMessage(54, params));
    }

    @Override
    public void bindPresenter() {
        // The presenter is created and attached only once, however often this is called.
        if (presenter == null) {
            presenter = new ChatActionPresenter();
            presenter.attachView(this);
        }
    }

    /**
     * position must be a valid index into the popup's data; the item there is relabelled to the
     * undo action.
     */
    @Override
    public void showUnreadCount(int position) {
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(position)).setName("取消在线对TA隐身");
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(position)).setRightIcon(R.mipmap.zentetec_ic_stealth_en);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        // Sets one mark bit (1L << 33) on the C2C conversation with this user.
        ConversationManagerKit.getInstance().markConversation("c2c_" + chatInfo.getId(), 8589934592L);

    }

    @Override
    public String getChatId() {
        // Returns an empty string rather than null when no chat has been bound.
        if (chatInfo == null) return "";
        return chatInfo.getId();
    }


    @Override
    public void showMoment(MomentData moment) {
        if (moment == null) {
            ToastUtil.toastShortMessage("该动态已失效");
            return;
        }
        // Moment type "2" opens the video detail page; every other type opens the general moment
        // detail page. A null type throws here.
        if (moment.getMomentType().equals("2")) {
            // 跳转详情
            RouteNavigator.DynamicRoutes.openVideoDetailById(getActivity(), moment.getMomentId(), moment.getUserId(), false);
        } else {
            RouteNavigator.DynamicRoutes.openMomentDetail(getContext(), moment);
        }
    }

    @Override
    public void showStatus(String userId, String nickName) {
        chatLayout.getInputLayout().updateInputTextAppenAt(nickName, userId);
        chatLayout.getMessageLayout().scrollToEnd();
        // Waits 400 ms so the scroll to the end finishes before the input with the @ text is
        // brought into view.
        mainHandler.postDelayed(() -> scrollToInputAt(), 400);
    }

    public final void scrollToAtMessage2(V2TIMGroupAtInfo groupAtInfo) {
        ChatProvider provider = GroupChatManagerKit.getInstance().mCurrentProvider;
        if (chatLayout == null || provider == null) return;
        if (CollectionUtils2.isEmpty(provider.getDataSource())) {
            return;
        }

        long seq = groupAtInfo.getSeq();
        List<MessageInfo> dataSource = provider.getDataSource();
        MessageInfo messageInfo = dataSource.get(0);
        V2TIMMessage timMessage = messageInfo.getTimMessage();

        // 检查当前消息序列号是否小于等于 groupAtInfo 的 seq
        if (timMessage.getSeq() <= seq) {
            if (chatLayout.mAdapter == null) return;
            int itemCount = chatLayout.mAdapter.getItemCount();

            // 遍历当前消息列表，寻找 seq 匹配的消息并滚动到该位置
            for (int i = 0; i < itemCount; i++) {
                MessageInfo item = chatLayout.mAdapter.getItem(i);
                if (item != null && item.getTimMessage() != null && item.getTimMessage().getSeq() == seq) {
                    chatLayout.getMessageLayout().scrollToPosition(i);
                    break;
                }
            }
            return;
        }

        // 序列号差距过大时不再拉取
        if (timMessage.getSeq() - seq > 5000) {
            return;
        }
        // 显示加载指示器
        showLoading();
        UIChatKitCallBack callBack = new UIChatKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                hideLoading();
                AppLogger.log("module:" + module + " errCode:" + errCode + " errMsg:" + errMsg);
            }

            @Override
            public void onSuccess(Object data, boolean needRefresh) {
                hideLoading();
                if (ChatSquareFragment.accessHandler(ChatSquareFragment.this) != null) {
                    // A 100 ms delay lets the adapter apply the newly loaded messages before the
                    // scroll position is looked up.
                    ChatSquareFragment.accessHandler(ChatSquareFragment.this).postDelayed(() -> onAtInfoLoaded(groupAtInfo), 100);
                }
            }

            private void onAtInfoLoaded(V2TIMGroupAtInfo groupAtInfo) {
                // 拉取到更早的消息后再定位
                ChatSquareFragment.accessScrollToLoadedAtMessage(ChatSquareFragment.this, groupAtInfo);
            }
        };
        // Starts the fetch 5 seqs before the target so that a little context above the mention is
        // loaded along with it.
        GroupChatManagerKit.getInstance().getAtInfoChatMessages(groupAtInfo.getSeq() - 5, timMessage, callBack);

    }


    @Override
    public void showCpInviteDetails(CpInviteDetailsResponse cpInvite) {
        // Closes any translucent web page first so the invite dialog is not covered by it.
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        FamilyCpInviteDialog dialog = new FamilyCpInviteDialog(getContext());
        dialog.setInviteData(cpInvite);
        dialog.setClickCallBack(new PopCallback<String>() {
            @Override
            public void define(String content) {
                ((ChatActionPresenter) ChatSquareFragment.accessAcceptPresenter(ChatSquareFragment.this)).respondCpInvite(ChatSquareFragment.this, 3, content);
            }

            @Override
            public void cancel() {
                ((ChatActionPresenter) ChatSquareFragment.accessDeclinePresenter(ChatSquareFragment.this)).respondCpInvite(ChatSquareFragment.this, 2, cpInvite.getRelationRecord().getId());
            }

            @Override
            public void dialogDismiss() {
                PopManager2.remove(this);
            }
        });
        new XPopup.Builder(getContext())
                .B(Color.BLACK)
                .g(dialog)
                .show();
    }
}
