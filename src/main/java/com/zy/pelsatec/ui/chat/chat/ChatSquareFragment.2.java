package com.zy.pelsatec.ui.chat.chat;
import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.LabelBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding;
import com.tencent.qcloud.tuicore.effect.DanmuViewAnim;
import com.tencent.qcloud.tuicore.effect.SeatEffect;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.NumberUtils2;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.task.TaskPriority;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.net.UnifiedErrorAction;
import com.zy.gamlib.web.PhotoHelper;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.recharge.RechargeParameters;

import app.task.EffectQueue;

import app.task.EffectTask;

import event.EventMessage;

import chat.ChatErrorMapper;

import chat.ChatError;

import logging.AppLogger;

import service.ServiceLocator2;

/**
 * 群聊
 */
public class ChatSquareFragment extends BaseChatFragment{

    public ChatLayout chatLayout; // 聊天面板

    public View rootView;


    public int familyId; // 家族id


    public EffectQueue animDisposable;

    public EffectQueue messageDisposable;



    public EffectQueue danmuQueue; // 弹幕动画

    public EffectQueue group4Queue;

    public ZentetecSeatAnimLayoutBinding seatAnimBinding;

    public ZentetecLayoutDanmuMessageBinding danmuBinding;

    public boolean isBusy;

    public boolean isMuted;

    public String chatTitle;
    public ChatInfo chatInfo;

    public FamilyGiftPlayView giftPlayView;

    public String cpNick;
    public String cpNickName;
    public int cpWidth;
    public String cpFontColor;
    public int cpType;

    public String intimacyValue = "0";
    public ArrayList<Integer> nobleLevels = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean firstLoad = true;

    public boolean isDanmuEnabled = false;

    /**
     * 显示座驾入场动画
     */
    public final void showSeatEffect(EventMessage messageInfo) {
        var userAppSettings = AppRuntimeKt.getUserAppSettings();
        if (userAppSettings.getEffectDisabled()) {
            // 不显示任何动画效果
            return;
        }
        // 解析decorateResources 里的数据
        JSONObject jsonObject = null;
        String message = messageInfo.getText();
        // 创建JSONObject对象
        JSONObject decorateItemJsonObject = null;
        try {
            jsonObject = new JSONObject(message);
            // optInt returns 0 when "familyId" is absent, so such messages show only while
            // familyId is still 0, before initChat has read a chat ID.
            if (jsonObject.optInt("familyId") != familyId) {
                return;
            }
            JSONArray decorateResources = jsonObject.optJSONArray("decorateResources");
            if(decorateResources == null || decorateResources.length() == 0)
                return;

            for(int i=0;i<decorateResources.length();i++){
                JSONObject jsonObjectItem = decorateResources.getJSONObject(i);
                // getInt throws when an item has no numeric "type"; the catch below then leaves
                // decorateItemJsonObject null and the method returns without an effect.
                if(jsonObjectItem.getInt("type") == 6){ // 类型6为座驾
                    decorateItemJsonObject = jsonObjectItem;
                    break;
                }
            }
        } catch (JSONException ignored) {}
        if (decorateItemJsonObject == null) {
            return;
        }
        AppLogger.log("decorateItemJsonObject:" + decorateItemJsonObject.toString());
        String resourceUrl;
        String md5;

        try {
            resourceUrl = decorateItemJsonObject.getString("url");
            md5 = decorateItemJsonObject.getString("md5");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // jsonObject is never null here: it is assigned before any decorate item can be found, so
        // a failed parse has already returned above.
        int cardLevel = jsonObject.optInt("cardLevel");
        boolean hideMyself = jsonObject.optBoolean("hideMyself", false);
        if(hideMyself)
            return;

        String userName = jsonObject.optString("nickName");
        if(TextUtils.isEmpty(userName)){
            return;
        }

        String seatName = decorateItemJsonObject.optString("name");
        if(TextUtils.isEmpty(seatName)){
            return;
        }

        if (TextUtils.isEmpty(resourceUrl)) {
            return;
        }

        // URLs with no dot pass this check, and so do URLs ending in mp4 or svga; any other dotted
        // URL, such as an image file, is skipped.
        if(!TextUtils.isEmpty(resourceUrl) && resourceUrl.contains(".") && !resourceUrl.endsWith("mp4") && !resourceUrl.endsWith("svga")){
            return;
        }

        String headUrl = jsonObject.optString("headImg");
        SeatEffect seatEffect = new SeatEffect(resourceUrl, md5, seatAnimBinding, userName, seatName, headUrl, this);
        seatEffect.setType(3);
        // Card level 8 gets high priority, 7 default and every other value, including a missing
        // level read as 0, low.
        if(cardLevel == 8){
            seatEffect.setPriority(TaskPriority.HIGH);
        }else if(cardLevel == 7){
            seatEffect.setPriority(TaskPriority.DEFAULT);
        }else{
            seatEffect.setPriority(TaskPriority.LOW);
        }
        // The seat queue is created on first use, so this is its only entry path for seat effects
        // from this method.
        getSeatQueue().enqueue(true, seatEffect);
    }


    public final void sendLuckyBag(Object data){
        ChatViewModel chatViewModel = getChatViewModel();
        if(chatViewModel == null)
            return;
        if(data instanceof String){
            showLoading();
            chatViewModel.receiveLuckyBag(data.toString(), new LifecycleResponseObserver<LuckyBagEvent>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<LuckyBagEvent> data) {
                    ChatSquareFragment.this.hideLoading();
                    if(!TextUtils.isEmpty(data.getResultInfo()))
                        ToastUtil.toastShortMessage(data.getResultInfo());
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    ChatSquareFragment.this.hideLoading();
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtil.toastShortMessage(msg);
                    }

                }
            });
        }
    }


    /**
     * 新消息到达后延时滚动消息列表
     */
    public final void scheduleScrollForMessage(V2TIMMessage message) {
        if (chatLayout == null || chatLayout.getMessageLayout() == null) {
            return;
        }
        if(message.getSender().equals(UserInfo.getInstance().getUserId())){
            // Own messages scroll after 100 ms and do not cancel earlier tasks, so several quick
            // sends each post a scroll.
            mainHandler.postDelayed(this::onSelfMessageScroll, 100);
        }else{
            // Removing all pending callbacks also cancels a pending self-message scroll, so with a
            // burst of incoming messages only the last one scrolls, 300 ms after it arrives.
            mainHandler.removeCallbacksAndMessages(null); // 清除之前的延时任务，确保是最新的延时
            mainHandler.postDelayed(this::onOtherMessageScroll, 300);
        }

    }


    /**
     * 刷新消息列表
     */
    public final void refreshMessageList(){
        if(chatLayout == null){
            return;
        }
        refreshMessages();
        updateInputHint();
    }



    /**
     * 申请权限后拍照并发送
     */
    public final void pickImageFromAlbum(){
        PopupHelper.getInstance().showPermissionDesc(getContext(), "相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍摄并发送照片。", PermissionUtils2.cameraPermission);
        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDeniedForever(List<String> grantedPermissions) {
                String permissionsStr = " ";
                for (String permission : grantedPermissions) {
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionsStr += "存储 ";
                    }
                }
                permissionsStr = permissionsStr.trim();
                if (permissionsStr.contains(" ")) {
                    permissionsStr = permissionsStr.replaceAll(" ", "、");
                }
                IMineHostService iMineHostService = ServiceLocator2.getMineHostService();
                iMineHostService.showPermissionDeniedTip(requireActivity(), permissionsStr);
            }
            @Override
            public void onCancelled() {
            }
            @Override
            public void onDenied(List<String> deniedPermissions) {
            }

            @Override
            public void onGranted() {
                PhotoHelper.getInstance().takePhoto(getActivity(), new za.a_2() {
                    @Override
                    public void a(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && !photos.isEmpty() && getActivity() != null) {
                            Photo photo = null;
                            if(photos.get(0).g != null){
                                photo = photos.get(0);
                                MessageInfo info = MessageInfoUtil.buildImageMessage(photo.g, true);
                                sendMessage3(info);
                            }
                        }
                    }
                });
            }
        }, PermissionUtils2.cameraStorageAudioPermissions);
    }



    /**
     * 滚动到未读的@消息处
     */
    public final void scrollToAtMessage(V2TIMGroupAtInfo v2TIMGroupAtInfo) {
        ChatProvider provider = GroupChatManagerKit.getInstance().mCurrentProvider;
        if (chatLayout == null || provider == null) {
            return;
        }
        if (CollectionUtils2.isEmpty(provider.getDataSource())) {
            return;
        }
        List<MessageInfo> messageInfoList = provider.getDataSource();
        // 首条消息的seq大于@消息的seq时，@消息不在当前列表中
        MessageInfo firstMessageInfo = messageInfoList.get(0);
        long msgSeq = v2TIMGroupAtInfo.getSeq();
        // Seqs grow with time, so if the first loaded message is newer than the @ message, the @
        // message is not loaded and there is nothing to scroll to.
        if (firstMessageInfo.getTimMessage().getSeq() > msgSeq) {
            return;
        }
        if (chatLayout.mAdapter == null) {
            return;
        }
        int size = chatLayout.mAdapter.getItemCount();
        // This searches adapter positions rather than the provider list, so the index passed to
        // scrollToPosition matches what the adapter shows.
        for (int index = 0; index < size; index++) {
            MessageInfo messageInfo = chatLayout.mAdapter.getItem(index);
            if (messageInfo == null || messageInfo.getTimMessage() == null) {
                continue;
            }
            if (msgSeq == messageInfo.getTimMessage().getSeq()) {
                chatLayout.getMessageLayout().scrollToPosition(index);
                break;
            }
        }
    }





    public final void initChat() {

        giftPlayView.resumeReceiveAnimations();
        Bundle bundle = getArguments();
        if (bundle != null) {
            chatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
            if (chatInfo == null) {
                return;
            }
            if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                // Group chats are rebuilt as GroupInfo by a Gson round trip, so later code gets a
                // GroupInfo built from the fields both types share.
                chatInfo = GsonUtils.fromJson(GsonUtils.toJson(chatInfo),GroupInfo.class);
            }
            // familyId comes from the chat ID and is later compared with the familyId in seat
            // messages.
            familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());
        }

        // The first load starts the group chat and reports the page event once per fragment
        // instance; the listeners below are registered on every call.
        if(firstLoad){
            firstLoad = false;
            initGroupChat("init", 0);

            ArrayMap<String, String> values = new ArrayMap<>();
            // chatInfo is dereferenced here without a null check, so a first call with no
            // arguments or no ChatInfo throws.
            values.put("source", getGroupTag(chatInfo.getId(), chatInfo.getChatName()));
            PointReporter.instance.reportEventAlt("groupchat_page", values);
        }

        // 启动文本变换监听
        chatLayout.getInputLayout().registerTextChangedListener();
        if (chatInfo != null && chatInfo.isGroup()) {
            registerAtListeners();
        }
        // 添加输入框上方的引导
        if(chatLayout != null && chatLayout.getInputLayout() != null){
            chatLayout.getInputLayout().addGuideAboveTargetView();
        }
    }

    public void sendMessage3(MessageInfo messageInfo) {
        if (messageInfo == null){
            return;
        }
        // Type 48 messages are checked for audio permission before the mute check, so a denied
        // check returns without showing the mute tip.
        if(messageInfo.getMsgType() == 48 && !UserCheckUtils.checkAudioAllowed(getContext())){
            return;
        }
        if (isMuted) {
            presenter.showMuteTip(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }
        chatLayout.getInputLayout().hideAudioLayout();
        if (chatInfo != null && chatInfo.isGroup()) {
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        }
        // While busy, the cloud custom data is replaced with a source type of 4 and the token; no
        // label is attached in that case.
        if(isBusy){
            CloudCustomDataBean cloudCustomDataBean1 = new CloudCustomDataBean();
            cloudCustomDataBean1.setMsgFromType(4);
            cloudCustomDataBean1.setYdToken(MessageInfoUtil.ydToken);
            messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(cloudCustomDataBean1));
        }else{
            if(isLabelEnabled() && !StringUtils.isEmpty(cpNick)){
                CloudCustomDataBean cloudCustomDataBean1 = new CloudCustomDataBean();
                List<LabelBean> labelList = new ArrayList<>(1);
                LabelBean labelBean = new LabelBean();
                labelBean.setType(cpType);
                labelBean.setContent(cpNickName);
                labelBean.setMainUrl(cpNick);
                labelBean.setWidth(cpWidth);
                labelBean.setFontColor(cpFontColor);
                labelList.add(labelBean);
                cloudCustomDataBean1.setLabels(labelList);
                // The label goes into local custom data, not cloud data, so it is not part of what
                // the server receives.
                messageInfo.getTimMessage().setLocalCustomData(GsonUtils.toJson(cloudCustomDataBean1));
            }
        }
        CloudCustomDataBean cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(messageInfo);

        // The custom data is read back from the message after the busy or label step above, so the
        // reply preview is added on top of whatever that step set.
        MessageInfoUtil.addLocalMessageInfo(cloudCustomDataBean, chatInfo.getId());

        if(chatLayout.getInputLayout().getReplyPreviewBean() != null && cloudCustomDataBean != null){ // 消息引用数据添加到单条消息
            cloudCustomDataBean.setReplyPreviewBean(chatLayout.getInputLayout().getReplyPreviewBean());
        }
        // The cloud data is written again after the reply preview is added so the sent message
        // carries the quote.
        messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(cloudCustomDataBean));

        chatLayout.getChatManager().sendMessage(messageInfo, false, new IUIKitCallBack() {
            @Override
            public void onError(String module, int code, String desc) {
                ChatError chatError = ChatErrorMapper.mapError(code, desc);
                if(chatError.getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP){
                    RechargeParameters.INSTANCE.parseRequiredDiamond(desc);
                    moneyNotEnough();
                }
                else if(chatError.getAction() == UnifiedErrorAction.ACCOUNT_CANCELED){
                    showTipMessage(chatError.getMessage());
                }else if(chatError.getAction() == UnifiedErrorAction.NEED_REAL_NAME){
                    ServiceLocator2.getMineHostService().showRealNameDialog(getContext());
                }

                else if(code == 10101 && !TextUtils.isEmpty(messageInfo.getGroupId())){
                    RechargeParameters.INSTANCE.parseRequiredDiamond(desc);
                    moneyNotEnough();
                }
                else if (code == 10102){
                    ServiceLocator2.getMineHostService().showSendLimitDialog(requireActivity());
                }
                else if(code == 10007){//重连中，请稍后再试
                    requestChatData();
                    ToastUtil.toastShortMessage("重连中，请稍后再试");
                }

                // This range check is separate from the chain above, so a code in 120210 to 120217
                // also shows the violation tip after any branch that matched.
                if(code >= 120210 && code <= 120217){
                    ServiceLocator2.getMineHostService().showViolationTip(getContext(), desc);
                }


                // The busy state is updated on both failure and success, so a failed send does not
                // leave it stuck.
                isBusy(ChatSquareFragment.this);
                AppLogger.log("消息发送失败code==" + code + "==" + desc);
            }

            @Override
            public void onSuccess(Object data) {
                IMineHostService iMineHostService = ServiceLocator2.getMineHostService();
                if(iMineHostService != null)
                    iMineHostService.refreshAssets(null);
                // Scrolling and hiding quick messages touch views, so they run on the UI thread
                // whichever thread calls back.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatLayoutOf(ChatSquareFragment.this).scrollToEnd();
                        vm.c_2.c().m(new EventMessage(81));
                        chatLayoutOf(ChatSquareFragment.this).getInputLayout().setHideFastMessage();
                        isBusy(ChatSquareFragment.this);
                    }
                });

                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
                // Only text messages are posted as danmu, and only while danmu is enabled for this
                // fragment.
                if(isDanmuEnabled(ChatSquareFragment.this)){
                    if(v2TIMMessage != null && v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){
                        vm.c_2.c().m(new EventMessage(132, messageInfo.getTimMessage()));
                        afterDanmuSent(ChatSquareFragment.this);
                    }
                }
            }
        });
    }


    /**
     * 弹幕
     */
    public final void showDanmu(EventMessage event) {

        if(event == null || !(event.getData() instanceof V2TIMMessage))
            return;

        V2TIMMessage v2TIMMessage = (V2TIMMessage)event.getData();
        if(v2TIMMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT)
            return;
        // The first danmu only creates the layout; it is posted again after 100 ms and dropped if
        // the binding is still null.
        if(danmuBinding == null){
            // 弹幕布局未初始化时先初始化，稍后再显示
            initDanmuLayout();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getDanmuBinding(ChatSquareFragment.this) != null){
                        postDanmu(ChatSquareFragment.this, event);
                    }
                }
            }, 100);
            return;
        }
        String cloudCustomDataStr = v2TIMMessage.getCloudCustomData();
        String groupId = v2TIMMessage.getGroupID();
        int nobleCardLevel;
        boolean hideMyself;
        try {
            JSONObject jsonObject = new JSONObject(cloudCustomDataStr);
            nobleCardLevel = jsonObject.optInt("nobleCardLevel", 0);
            hideMyself = jsonObject.optBoolean("hideMyself", false);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The group check runs only after the JSON parse, so a message whose cloud custom data is
        // not valid JSON is dropped before its group is compared; a null group ID would throw
        // here.
        if(!groupId.equals(chatInfo.getId()))
            return;
        MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(v2TIMMessage);
        String headUrl = messageInfo.getHeadUrl();
        if(TextUtils.isEmpty(headUrl) && messageInfo.isSelf()){
            headUrl = UserInfo.getInstance().getAvatar();
        }
        // Anonymous senders get a fixed avatar, a fixed name and noble level 0, so their real
        // level does not set priority or the icon.
        String headImg = hideMyself ? "https://static-files.example/common/anonymous_head_img.png" : headUrl;
        // Own messages use the local user name, since the group name card may not be filled in for
        // self-sent messages.
        String groupNameCard = messageInfo.isSelf() ? UserInfo.getInstance().getName() : messageInfo.getGroupNameCard();
        String nickName = hideMyself ? "神秘人" : groupNameCard;
        int nobleLevel = hideMyself ? 0 : nobleCardLevel;

        KtxBridgeKt.bindNobleIcon(danmuBinding.nobleIconIv, nobleLevel);
        KtxBridgeKt.bindNobleTextColor(danmuBinding.nickName, nobleLevel, Color.parseColor("#CACACA"));
        EffectTask danmuViewAnim = new DanmuViewAnim(this, danmuBinding, headImg, nickName, messageInfo.getExtra().toString(), nobleLevel);
        if(nobleLevel == 8){
            danmuViewAnim.setPriority(TaskPriority.HIGH);
        }else if(nobleLevel == 7){
            danmuViewAnim.setPriority(TaskPriority.DEFAULT);
        }else{
            danmuViewAnim.setPriority(TaskPriority.LOW);
        }
        getDanmuQueue().enqueue(true, danmuViewAnim);
    }

    @Override
    public void showMessage2(String value) {
        if(chatLayout == null || StringUtils.isEmpty(value))
            return;
        // The incoming value is added to the running total; for example, "0" plus "2.5" gives
        // "2.5". A value that is not a number throws NumberFormatException.
        intimacyValue = "" + NumberUtils2.add(Double.parseDouble(intimacyValue), Double.parseDouble(value));
        chatLayout.setCloseNum(intimacyValue);
        // The heart image loads only once the total is above 0, and only while the fragment is
        // attached.
        if(Double.parseDouble(intimacyValue) > 0 && getActivity() != null){
            chatLayout.loadIntimacyImg(R.mipmap.zentetec_heart);
        }
    }

    @Override
    public void dismissGiftDialog() {
        chatLayout.getInputLayout().hideAudioLayout();
        chatLayout.getInputLayout().setHideFastMessage();
    }

    /**
     * Queues are created lazily, each under its own name, so effects in different queues do not
     * wait on each other.
     */
    public final EffectQueue getGroup1Queue() {
        if(animDisposable == null){
            animDisposable = new EffectQueue("group1", true, false);

        }
        return animDisposable;
    }


    public final EffectQueue getDanmuQueue() {
        if(danmuQueue == null){
            danmuQueue = new EffectQueue("group3", true, false);
        }
        return danmuQueue;
    }


    public final EffectQueue getSeatQueue() {
        if(messageDisposable == null){
            messageDisposable = new EffectQueue("group2", true, false);
        }
        return messageDisposable;
    }

    public final void openEmoticonSearch() {
        chatLayout.getPanelSwitchHelper().hookSystemBackByPanelSwitcher();
        // The current input text seeds the search so the sheet opens already filtered by what was
        // typed.
        String keyword = chatLayout.getInputLayout().getInputText().getText().toString();
        EmoticonSearchBottomSheetFragment sheet = new EmoticonSearchBottomSheetFragment();
        sheet.setOnEmojiSelected(which -> onEmojiPicked(which));
        sheet.setSearchKeyword(keyword);
        sheet.show();
    }


    public final EffectQueue getGroup4Queue() {
        if(group4Queue == null){
            group4Queue = new EffectQueue("group4", true, false);
        }
        return group4Queue;
    }
}
