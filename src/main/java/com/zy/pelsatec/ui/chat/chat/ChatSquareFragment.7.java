package com.zy.pelsatec.ui.chat.chat;

import android.Manifest;
import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.tencent.qcloud.tuicore.effect.LevelUpEffect;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.UserBase;
import com.zy.pelsatec.feature.chat.databinding.FragmentEffectTaskBinding;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.PositionGiftBean;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.recharge.RechargeParameters;

import app.callback.GroupCallback;

import services.ServiceLocator;

import logging.AppLogger;

import numbers.IntParser;

public class ChatSquareFragment extends BaseChatFragment {

    public double scaleRatio;
    public View rootView;
    public ChatInfo chatInfo; // 聊天的基本信息，例如聊天类型，聊天 ID，聊天名称等
    public ChatLayout chatLayout; // 聊天面板，是聊天的主要界面
    public FamilyGiftPlayView giftPlayView;//礼物动画
    public BaseBottomPopup bottomPopup;
    public int familyId; // 当前家族Id
    public LinearLayout bottomBar;
    public TextView infoTextView;

    public ArrayList<Integer> nobleLevels = new ArrayList<>();
    public ArrayList<Integer> lastUserIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();

    public ComboClickView comboClickView;

    public boolean isMuted; // 是否禁言

    public boolean isChatActive = false; // 标识当前页面是否处于活动状态

    public boolean isGiftDisabled = false;

    public boolean isDanmuEnabled = false;
    public String pendingText;

    public boolean isBusy;

    public boolean isAnonymous;
    public boolean isRequestingAudioPermission;
    public ZentetecLayoutDanmuMessageBinding danmuBinding;

    public FragmentEffectTaskBinding effectTaskBinding;

    public ZentetecLayoutEffectLevelBinding effectLevelBinding;

    public WeakReference<GiftAndBackpackDialog> giftDialogRef;

    public GroupCallback<FamilyGiftModel> giftCallback = new GroupCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel event) {
            // Received family gifts are put at the front of the play queue.
            getGiftPlayView(ChatSquareFragment.this).addToFirst(event);
        }

        @Override
        public void onGroupChanged(FamilyGiftModel event, String groupId) {

        }
    };


    /**
     * Every outgoing message passes through here: mute check, danmu flagging, then provider
     * rebinding, then send.
     */
    @Override
    public void subMoneyMessage(MessageInfo messageInfo) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            IMineHostService mineService = ServiceLocator.getMineHostService();
            if (mineService != null) {
                mineService.showBadge(activity.findViewById(com.tencent.qcloud.tim.uikit.R.id.send_btn), "发送按钮");
            }
        }
        // A muted user gets the blacklist dialog and nothing is sent.
        if (isMuted) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }
        CloudCustomDataBean cloudCustomData = null;
        if (messageInfo.getTimMessage() != null) {
            cloudCustomData = MessageInfoUtil.getCloudCustomData(messageInfo);
        }
        // 判断这句话是否弹幕消息
        if (isGroupChatMode()) {
            // In group mode the custom data is always created, so the danmu flag has an object to
            // go on.
            if (cloudCustomData == null) {
                cloudCustomData = new CloudCustomDataBean();
            }
            // Only messages of type 0 are marked as danmu, and only while the danmu toggle is on.
            if (messageInfo.getMsgType() == 0 && isDanmuEnabled) {
                cloudCustomData.isDanmu = true;
            }
        }
        // 设置自定义数据
        messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(cloudCustomData));

        // 切换聊天
        if (chatLayout.mAdapter != null){
            // 判断当前显示的adapter和聊天窗口的adapter是否是同一个
            ChatProvider provider = GroupChatManagerKit.getInstance().getCurrentProvider();
            AppLogger.info("chatProvider:" + provider);
            // Rebinds the shared chat manager when it has no provider, or when its provider is not
            // the one behind this layout's adapter. Without this, the sent message could be routed
            // to another chat's adapter.
            if (provider == null && chatLayout.mAdapter != null || (chatLayout.mAdapter != null && provider != chatLayout.mAdapter.iChatProvider)) {
                GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                //设置当前provider为chatLayout的provider
                if (isGroupChatMode()) {
                    // The provider is taken over only in group chat mode. In other modes only the
                    // chat info is updated.
                    GroupChatManagerKit.getInstance().mCurrentProvider = (ChatProvider) chatLayout.mAdapter.iChatProvider;
                    if (GroupChatManagerKit.getInstance().mCurrentProvider != null) {
                        GroupChatManagerKit.getInstance().mCurrentProvider.setAdapter(chatLayout.mAdapter);
                    }
                }
            }
        }
        sendMessage3(messageInfo);
    }


    /**
     * Inflates the effect layout into fragmentRoot and attaches it. Each call adds another copy,
     * so call it once per root view.
     */
    public final void initEffectTaskLayout(){
        RelativeLayout layout = (RelativeLayout) rootView.findViewById(com.zy.pelsatec.feature.chat.R.id.fragmentRoot);
        effectTaskBinding = FragmentEffectTaskBinding.inflate(getLayoutInflater(),layout, true);

        // Both views are raised by the same 70dp, converted to pixels for the current screen, so
        // they keep their relative positions.
        int offset = AutoSizeUtils.dp2px(requireActivity(),70);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams)effectTaskBinding.effectLayout.getLayoutParams();
        // The offset is subtracted from the current margin rather than set outright, so every
        // extra call raises the views by another 70dp.
        layoutParams1.topMargin -= offset;
        effectTaskBinding.effectLayout.setLayoutParams(layoutParams1);

        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)effectTaskBinding.ffBottom.getLayoutParams();
        layoutParams2.topMargin -= offset;
        effectTaskBinding.ffBottom.setLayoutParams(layoutParams2);
    }

    /**
     * Sends a text that mentions one user. It goes through the same @-message path as multi-user
     * mentions.
     */
    public void sendAtMessage(String userId, String nickName, String meg) {
        // 创建UserIds列表
        ArrayList<String> userIds = new ArrayList<>(1); // 预估大小
        userIds.add(userId);
        // 创建用户昵称映射
        Map<String, String> userNameMap = new HashMap<>(1); // 预估大小
        userNameMap.put(userId, nickName);
        String messageType = "TEXT_AT";

        sendTextAtMessage(userIds, userNameMap, meg, messageType);
    }

    /**
     * Level-up effect payload. If "toUserIds" is absent or not an array, the effect plays for
     * everyone. If it is a non-empty array, it plays only when it holds the logged-in user. An
     * empty array plays nothing.
     */
    public final void showLevelUpEffect(String providerJson) {
        // The effect binding is inflated lazily once and reused by every later effect.
        if (effectLevelBinding == null) {
            ViewGroup layout = (ViewGroup) rootView.findViewById(com.zy.pelsatec.feature.chat.R.id.fragmentRoot);
            effectLevelBinding = ZentetecLayoutEffectLevelBinding.inflate(LayoutInflater.from(getContext()), layout, true);
        }

        try {
            JSONObject jsonObject = new JSONObject(providerJson);
            String bgUri = jsonObject.optString("bgUri");
            String msg = jsonObject.optString("msg");
            int paddingLeft = jsonObject.optInt("paddingLeft");

            // optJSONArray gives null when the key holds a non-array value, so such payloads also
            // take the play-for-everyone branch.
            JSONArray toUserIds = null;
            if (jsonObject.has("toUserIds")) {
                toUserIds = jsonObject.optJSONArray("toUserIds");
            }

            if (toUserIds == null) {
                getGroup4Queue().enqueue(true, new LevelUpEffect(this, effectLevelBinding, msg, bgUri, paddingLeft));
            } else if (toUserIds.length() > 0) {
                for (int i = 0; i < toUserIds.length(); i++) {
                    if (toUserIds.optString(i).equals(TUILogin.getUserId())) {
                        getGroup4Queue().enqueue(true, new LevelUpEffect(this, effectLevelBinding, msg, bgUri, paddingLeft));
                        // Stops at the first match, so a duplicated user id still queues the
                        // effect only once.
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and no effect is queued.
            e.printStackTrace();
        }
    }

    public void sendTextAtMessage(ArrayList<String> userIds, Map<String, String> userNameMap, String meg, String messageType) {
        String mAtInfoText = "";

        for (Map.Entry<String, String> entry : userNameMap.entrySet()) {
            mAtInfoText += "@" + entry.getValue() + " ";
        }

        CharSequence text = mAtInfoText + meg;

        MessageInfo textAtMessageInfo = MessageInfoUtil.buildTextAtMessage(userIds, userNameMap, (String) text, messageType);
        subMoneyMessage(textAtMessageInfo);
    }


    /**
     * 礼物
     */
    @Override
    public void sendGift(GiftListBean giftListBean, int num, boolean isCombo, boolean isManual) {
        // isSameUserList compares the previous recipients with the current ones before lastUserIds
        // is overwritten. Swapping these steps would make every send look like the same
        // recipients.
        presenter.addStartGiftNum(num);
        presenter.updateComboDisplay(comboClickView, giftListBean, num, isCombo, isManual, isSameUserList(lastUserIds, nobleLevels));

        // After the combo check, the current recipients become the baseline for the next send.
        lastUserIds.clear();
        lastUserIds.addAll(nobleLevels);

        // 存储信息
        ((ChatPresenter)presenter).saveFamilyMemberCache(familyMembers, chatInfo.getId());
    }

    /**
     * Does nothing unless the page is active and has chat info.
     */
    public void switchToChat() {
        if (!isChatActive || chatInfo == null) {
            return;
        }
        // The previous chat's state and listeners are torn down before this chat's handler and
        // info are bound. Doing it the other way round would clear the new binding.
        GroupChatManagerKit.getInstance().destroyChat();
        AppLogger.debug("fkTestChat", "changePage run");
        GroupChatManagerKit.getInstance().setGroupHandler(chatLayout);
        GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        GroupChatManagerKit.getInstance().addMsgListener();
        // Records this chat as the current one in CallConfig.
        CallConfig.isChatNowUser = chatInfo.getId();
        //绑定GroupId
        giftPlayView.setGroupId(chatInfo.getId());

        requestChatData();
    }

    /**
     * Gift requests are ignored when gifts are disabled or when they target another family room.
     */
    public final void sendPositionGift(PositionGiftBean positionGiftBean) {
        if(isGiftDisabled){
            return;
        }
        // 不是当前聊天室的，不处理赠送礼物动作
        if (positionGiftBean.getId() != familyId) {
            return;
        }
        int id = positionGiftBean.getGiftId();
        GiftListBean giftListBean = new GiftListBean();
        giftListBean.setId(id);

        UserBase userBase = presenter.createUserBase(positionGiftBean.getToUserNickName(), positionGiftBean.getToUserHeadUrl(), positionGiftBean.getToUserId());
        FamilyMemberListItem familyMemberListItem = presenter.createMemberListItem(0, familyId, userBase, false);

        // The recipient lists are replaced with exactly one member, the gift target.
        familyMembers.clear();
        familyMembers.add(familyMemberListItem);

        nobleLevels.clear();
        // Integer.valueOf throws on a non-numeric user id.
        nobleLevels.add(Integer.valueOf(positionGiftBean.getToUserId()));

        showGiftDialog3(giftListBean, mapGiftSource(positionGiftBean.getGiftSource()));
    }

    public final void openChatRecord(int type) {
        // Clicks are ignored while the long entrance animation is playing.
        if (giftPlayView.getSvgePlayer().isAnimating())  // 长的进场动画播放中，不触发点击事件
            return;
        KeyboardUtils.hideSoftInput(getActivity());
        IMineHostService mineService = ServiceLocator.getMineHostService();
        if (mineService != null) {
            mineService.openChatRecord(getActivity(), chatInfo.getId(), type, true, 0L);
        }
    }

    /**
     * Checks run in order, so an "http" link never reaches the keyword checks below. Tagged link
     * views send a lucky bag instead of opening the page.
     */
    public void onMessageLinkClick(View view, int position, String textMessage, String id) {
        boolean openWeb = textMessage.startsWith("http");
        if (openWeb) {
            if (view == null) {
                WebUrlHelper.openWebPage(getContext(), textMessage, "", "", new HashMap<>());
            } else {
                Object params = view.getTag(com.tencent.qcloud.tim.uikit.R.id.view_common);
                if (params != null) {
                    sendLuckyBag(params);
                } else {
                    WebUrlHelper.openWebPage(getContext(), textMessage, "", "", new HashMap<>());
                }
            }
        } else if (textMessage.equals("sdkData")) {
            // "sdkData" needs the clicked view's tag, so a null view does nothing.
            if (view == null) {
                return;
            }
            Object params = view.getTag(com.tencent.qcloud.tim.uikit.R.id.view_common);
            AppLogger.verbose("SDK_DATA params:", String.valueOf(params));
            if (params != null) {
                sendLuckyBag(params);
            } else {
                AppLogger.info("params is null");
            }
        } else if (textMessage.equals("recharge_dialog")) {
            IMineHostService mineHostService = ServiceLocator.getMineHostService();
            mineHostService.openGiftShop(getActivity(),
                    RechargeParameters.INSTANCE.getChannel(),
                    RechargeParameters.INSTANCE.consumeRequiredDiamond());
        } else if (textMessage.equals("buy_vip_dialog")) {
            IMineHostService mineHostService = ServiceLocator.getMineHostService();
            mineHostService.openProfileUrl(getActivity(), "");
        } else if (textMessage.equals("daily_sign_in")) {
            // daily dialog
            presenter.fetchSignInTasks(this);
        } else if(textMessage.contains("GiftDetailInChatDialogFragment")){
            Map<String,String> param = WebUrlHelper.parseQuery(textMessage);
            // A missing or invalid giftId falls back to 0.
            int giftId = IntParser.parseOrDefault(param.get("giftId"),0);
            String sendUserId = param.get("sendUserId");
            String toUserId = param.get("toUserId");
            IMineHostService mineHostService = ServiceLocator.getMineHostService();
            if(mineHostService != null){
                mineHostService.showSignDialog(getChildFragmentManager(),giftId,sendUserId,isGroupChatMode(),String.valueOf(familyId),toUserId,RechargeParameters.INSTANCE.getChannel());
            }
        } else if(textMessage.contains("LiveUserCardDialog")){
            Map<String,String> param = WebUrlHelper.parseQuery(textMessage);
            String userId = param.get("userId");
            presenter.showFamilyUserCard(requireActivity(), userId, null);
        } else if(textMessage.contains("lovers_guard_dialog")){//情侣守护
            sendGiftMessage(null);
        } else {
            // Any other text is treated as a route. The id is passed along only when it is
            // non-empty.
            if (!TextUtils.isEmpty(id)) {
                presenter.openRoute(getActivity(), textMessage, id);
            } else {
                presenter.openRouteDefault(getActivity(), textMessage);
            }
        }
    }

    /**
     * Before asking for the microphone, it refuses while an animation is playing, during a call,
     * during a voice chat, or while watching a live stream.
     */
    public final void requestAudioPermission(IPermissionsCallBack callBack) {
        // 长的动画播放中，不触发点击事件
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }

        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            IMineHostService mineService = ServiceLocator.getMineHostService();
            mineService.openFansList(getContext(), "您正在通话中，请稍后再尝试");
            return;
        }
        if (BaseApplication.instance.getCallState().isInVoiceCall()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        if (LiveConstants.isInLive) {
            IMineHostService mineService = ServiceLocator.getMineHostService();
            mineService.openFansList(getContext(), "正在观看直播中，请稍后再尝试");
            return;
        }

        // The flag blocks repeated permission requests while one is in progress.
        if (isRequestingAudioPermission) {
            return;
        }
        // The flag is cleared when access is denied, when it is refused, or when the risk dialog
        // closes after a grant.
        isRequestingAudioPermission = true;
        // 显示提示框(传递权限数组)
        PopupHelper.getInstance().showPermissionDesc(getContext(), "麦克风权限说明", "需要开启麦克风权限，以保证您能正常的录制和发送语音。", PermissionUtils2.audioPermission);
        // 申请权限
        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted(List<String> grantedList) {
                isRequestingAudioPermission = true;
                // The text starts with a space and gets "麦克风 " for each granted microphone entry.
                // Trimming gives "麦克风". With several entries the names would be joined by "、".
                String text = " ";
                for (String item : grantedList) {
                    if (item.equals(Manifest.permission.RECORD_AUDIO)) {
                        text += "麦克风 ";
                    }
                }
                String trim = text.trim();
                if (trim.contains(" ")) {
                    trim = trim.replaceAll(" ", "、");
                }

                IMineHostService mineService = ServiceLocator.getMineHostService();
                mineService.showRiskDialog(requireActivity(), trim, () -> {
                    isRequestingAudioPermission = false;
                });
            }

            @Override
            public void onRationale() {

            }

            @Override
            public void onDenied(List<String> deniedList) {
                isRequestingAudioPermission = false;
            }

            @Override
            public void onRefused() {
                // On refusal the caller's callback still gets success.
                callBack.success();
                isRequestingAudioPermission = false;
            }

        }, PermissionUtils2.audioPermission);
    }

    /**
     * 处理接收到的自定义事件消息
     *
     */
    public final void handleSystemEvent(V2TIMMessage v2TIMMessage) {
        try {
            if (chatInfo == null) {
                return;
            }
            // The custom element bytes are decoded as a JSON SystemEventMessage. Any parse failure
            // is only logged.
            SystemEventMessage systemEvent = GsonUtils.fromJson(new String(v2TIMMessage.getCustomElem().getData()), SystemEventMessage.class);
            if (!(chatInfo instanceof GroupInfo) && systemEvent.getEventType() != 4) {
                systemEvent.getEventType();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public final void sendGiftFromModel(FamilyGiftModel model, boolean bOnlyForMe) {
        if (model == null) {
            return;
        }
        if (model.getExtInfo() == null) {
            return;
        }

        String toUserId = model.getExtInfo().getToUserId();
        String sendUserId = model.getExtInfo().getUserId();
        String giftId = model.getGiftId();
        if (toUserId.equals(UserInfo.getInstance().getUserId())) {
            if (model.getInteractGiftId() != null && !model.getInteractGiftId().isEmpty()) {
                giftId = model.getInteractGiftId();
            }
        }
        GiftListBean giftListBean = new GiftListBean();
        // Gift source 2 uses the knapsack id. Any other source needs giftId to parse as an int, or
        // it throws.
        if (model.getGiftSource() == 2) {
            giftListBean.setId(model.getKnapsackId());
        } else {
            giftListBean.setId(Integer.parseInt(giftId));
        }

        UserBase userBase;
        if (toUserId.equals(UserInfo.getInstance().getUserId())) {
            userBase = presenter.createUserBase(model.getExtInfo().getNickName(), model.getExtInfo().getHeadImgUrl(), sendUserId);
        } else {
            userBase = presenter.createUserBase(model.getExtInfo().getToUserNickName(), model.getExtInfo().getToUserHeadImgUrl(), toUserId);
            // 注意，是收礼物的人
            sendUserId = toUserId;
        }
        // 找到相关的成员，进行送礼
        FamilyMemberListItem familyMemberListItem = presenter.createMemberListItem(model.giftDiamond, familyId, userBase, bOnlyForMe);

        familyMembers.clear();
        familyMembers.add(familyMemberListItem);

        nobleLevels.clear();
        // parseInt throws if that user id is not numeric.
        nobleLevels.add(Integer.parseInt(sendUserId));
        showGiftDialog3(giftListBean, model.getInitFragmentItem());
    }


    public final void updateBottomTipVisibility() {
        // canScrollVertically(1) is true while more messages lie below the visible area, so the
        // bottom tip shows only then.
        if (chatLayout.getMessageLayout().canScrollVertically(1)) {
            chatLayout.getTvBottom().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getTvBottom().setVisibility(View.GONE);
        }
    }

}
