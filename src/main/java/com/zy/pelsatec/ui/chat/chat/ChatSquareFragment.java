package com.zy.pelsatec.ui.chat.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.PropBean;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tim.uikit.modules.message.ext.TuiBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding;
import com.tencent.qcloud.tuicore.effect.EntranceEffect;
import com.tencent.qcloud.tuicore.effect.EntranceEffectViewAnim;
import com.tencent.qcloud.tuikit.tuibarrage.view.EntranceNormalAnimTask;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.family.CheckRedPacketStatusResult;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.RedPacket0;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.chat.databinding.FragmentEffectTaskBinding;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.helper.FriendshipHelper;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.redpackage.RedPacketStatusDialog;
import com.zy.pelsatec.redpackage.RedPacketViewModel;
import com.zy.pelsatec.redpackage.StyleRedPacketDialog;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.task.TaskPriority;
import com.zy.gamlib.web.WebActivity;
import logging.AppLogger;
import app.callback.GroupCallback;
import app.task.EffectQueue;
import app.task.EffectTask;
import event.EventMessage;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Chat square screen: holds its state and the handlers for chat tips, gift and emoji sending,
// red packet clicks and entrance effects.
public class ChatSquareFragment extends BaseChatFragment {
    /**
     * Log tag is the class's simple name with "Log" appended, so every line from this screen can
     * be filtered on one string.
     */
    public static final String TAG = ChatSquareFragment.class.getSimpleName() + "Log";

    public TextView infoTextView;
    public boolean hasPendingGift = false;

    public boolean isChatActive = false;
    public Map<String, Object> params = new HashMap<>();
    public String cpNick;
    public String cpNickName;
    public String cpHeaddressUrl;
    public String cpFontColor;
    public int cpType;
    public int cpWidth;

    public LinearLayout giftLayout;
    public TranslateAnimation giftOutAnimation;
    public TranslateAnimation giftInAnimation;
    public boolean giftAnimRunning;
    public WeakReference<GiftAndBackpackDialog> giftDialogRef;
    public boolean giftDialogShowing;
    public String announcement;
    public String chatTitle;
    public double coinBalance;
    public FragmentEffectTaskBinding effectTaskBinding;
    public EffectQueue group1Queue;
    public EffectQueue group2Queue;
    public ZentetecLayoutDanmuMessageBinding danmuMessageBinding;
    public EffectQueue group3Queue;
    public EffectQueue group4Queue;
    public ChatSquareViewModel chatSquareViewModel;
    public ZentetecSeatAnimLayoutBinding seatAnimBinding;
    public ZentetecLayoutEffectLevelBinding effectLevelBinding;
    public View rootView;
    public FamilyViewModel familyViewModel;
    public ChatLayout chatLayout;
    public RedPacketViewModel redPacketViewModel;
    public FamilyGiftPlayView giftPlayView;
    public ArrayList<String> giftUrls;
    public ChatInfo chatInfo;
    public ThreadUtils.Task backgroundTask;
    public int familyId;
    public StyleRedPacketDialog redPacketDialog;
    public boolean historyLoaded;
    public RedPacketStatusDialog statusDialog;
    public BaseBottomPopup bottomPopup;
    public boolean redPacketShowing;
    public WeakReference<Handler> handlerRef;
    public boolean isForeground;
    public boolean keyboardShown;
    public V2TIMAdvancedMsgListener msgListener;
    public ComboClickView comboClickView;
    public boolean comboShowing;
    public GiftNumberView giftNumberView;
    /**
     * Starts at "0" before any sequence value has been stored.
     */
    public String lastSeq = "0";
    public List<BottomBean> bottomList = new ArrayList<>();
    public ArrayList<Integer> giftNumbers = new ArrayList<>();
    public ArrayList<Integer> giftCounts = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> memberList = new ArrayList<>();
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    // Dispatches the requests posted to the main thread by message code
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 4103:
                    {
                        ChatSquarePresenter squarePresenter = (ChatSquarePresenter) ChatSquareFragment.getPresenter(ChatSquareFragment.this);
                        ChatSquareFragment fragment = ChatSquareFragment.this;
                        squarePresenter.requestChatData(fragment, ChatSquareFragment.getChatInfo(fragment).getId(), "");
                        break;
                    }
                case 4104:
                    {
                        String text = (String) message.obj;
                        // A blank or whitespace-only keyword for 4104 falls through to queryAll.
                        // 4105 does nothing for a blank keyword, so "load more" only continues a
                        // keyword search.
                        if (!text.trim().isEmpty()) {
                            FriendshipHelper.queryWithKeyword(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(), text, this);
                            break;
                        }
                        FriendshipHelper.queryAll(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(), this);
                        break;
                    }
                case 4105:
                    {
                        String text = (String) message.obj;
                        if (!text.trim().isEmpty()) {
                            FriendshipHelper.queryMoreWithKeyword(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(), text, this);
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    };
    public boolean autoScroll = true;
    public boolean bannerLoaded = false;
    public boolean effectsPaused = false;
    // Puts each received family gift at the front of the play view
    public GroupCallback<FamilyGiftModel> giftCallback = new GroupCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel model) {
            ChatSquareFragment.getGiftPlayView(ChatSquareFragment.this).addToFirst(model);
        }

        @Override
        public void onError(FamilyGiftModel model, String message) {}
    };
    public boolean propSelected = false;
    public PropBean selectedProp = null;
    public List<ChatBannerBean> bannerList = new ArrayList<>();

    private void hideGiftTip(String key) {
        if ("chat_send_gift_tip".equals(key)) {
            chatLayout.setRiskTipVisible(View.GONE);
        }
    }

    /**
     * Returns null as Unit so it can back a Kotlin callback. It redraws the row only when an
     * adapter exists and the index is within its item count, which skips rows the list no longer
     * holds.
     */
    private Unit refreshMessageRowAfterDismiss(int index) {
        if (chatLayout.getMessageLayout().getAdapter() == null) {
            return null;
        }
        if (chatLayout.getMessageLayout().getAdapter().getItemCount() > index) {
            chatLayout.getMessageLayout().getAdapter().notifyItemChanged(index);
        }
        return null;
    }

    private Unit refreshMessageRow(int index) {
        if (chatLayout.getMessageLayout().getAdapter() == null) {
            return null;
        }
        if (chatLayout.getMessageLayout().getAdapter().getItemCount() > index) {
            chatLayout.getMessageLayout().getAdapter().notifyItemChanged(index);
        }
        return null;
    }

    /**
     * Only red packet bodies are handled. Any dialog already open from an earlier click is
     * dismissed first, so at most one red packet dialog is showing at a time.
     */
    public final void clickRedPacket(View view, int postion, MessageInfo msg, boolean isMaster) {
        if (!(msg.body instanceof RedPacketMsgBody)) {
            AppLogger.log("clickRedPacket");
            return;
        }

        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
            redPacketDialog = null;
        }

        if (statusDialog != null) {
            statusDialog.dismiss();
            statusDialog = null;
        }

        RedPacketMsgBody redPacketInfo = (RedPacketMsgBody) msg.body;
        redPacketInfo.setMystery(isMaster);
        // Packets already received go straight to the detail page. Otherwise a packet with a cover
        // gets the styled dialog and one without gets the plain status dialog.
        if (redPacketInfo.isGet) {
            requireActivity().startActivity(new Intent().setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.RedPacketDetailActivity").putExtra("redpacketinfo", GsonUtils.toJson(redPacketInfo)));
        } else {
            AppLogger.log("clickRedPacket RedPacketStatusDialog");
            if (redPacketInfo.getRedPacketCover() != null) {
                redPacketDialog = new StyleRedPacketDialog(requireActivity(), msg);
                redPacketDialog.setMystery(isMaster);
                redPacketDialog.show();

                // After the dialog finishes, the clicked row is redrawn so the bubble shows its
                // new state.
                redPacketDialog.setCallback(() -> {  //红包动画回调
                    refreshMessageRow(postion);
                    return null;
                });
            } else {
                statusDialog = new RedPacketStatusDialog(requireActivity(), msg);
                statusDialog.setMystery(isMaster);
                statusDialog.show();

                statusDialog.setUpdateCallback(() -> {  //红包状态回调
                    refreshMessageRowAfterDismiss(postion);
                    return null;
                });
            }

        }
    }

    /**
     * Clicks within 500 ms of the previous one are ignored, so a double tap sends the GIF once.
     * The input box is cleared after sending.
     */
    private void onGifEmojiClick(BaseQuickAdapter adapter, View view, int position) {
        Emoji emoji = (Emoji) adapter.getItem(position);
        if (DoubleClickUtils.isFastDoubleClick(500)) return;
        MessageInfo messageInfo = MessageInfoUtil.buildGifMessage(emoji, chatInfo.getId());
        sendMessage3(messageInfo);
        // 将表情插入到最近使用列表
        RecentEmojiManager.getInstance().insertRecentGifEmoji(emoji);
        chatLayout.getInputLayout().getInputText().setText("");
    }

    /**
     * Matches the chosen menu text against localized strings. Copy and revoke pass the position as
     * given, while delete and reply pass one less. It does nothing once the fragment is detached.
     */
    private void handlePopAction(int position, MessageInfo messageInfo, int index, String text) {
        if (getActivity() == null){
            return;
        }
        if (text.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.copy_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onCopyClick(position, messageInfo);
        } else if (text.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.delete_action))) { //删除消息
            chatLayout.getMessageLayout().getPopActionClickListener().onDeleteMessageClick(position - 1, messageInfo);
        } else if (text.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_action))) { //撤回消息
            // Playback is stopped before revoking a message of type 48.
            if (messageInfo.getMsgType() == 48) {
                AudioPlayer.getInstance().stopPlay();
            }
            chatLayout.getMessageLayout().getPopActionClickListener().onRevokeMessageClick(position, messageInfo);
        } else if (text.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.replay_action))) { //回复消息
            chatLayout.getMessageLayout().getPopActionClickListener().onReplyMessageClick(position - 1, messageInfo);
        } else if (text.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.collect_action))) { //点赞消息
            chatLayout.getMessageLayout().getPopActionClickListener().onLikeEmoticon(messageInfo);
        }
    }

    /**
     * Sets the chat's current info on its manager before sending, so the message goes to this
     * chat. Returns null as Unit for the Kotlin caller.
     */
    private Unit sendEmojiToChat(Emoji emoji) {
        if (chatInfo != null && emoji != null) {
            ChatManagerKit.getInstanceByChatInfo(chatInfo)
                    .setCurrentChatInfo(chatInfo);

            presenter.sendEmojiMessage(requireActivity(), chatInfo, chatInfo.getId(), emoji);
        }
        return null;
    }

    /**
     * isChatActive mirrors whether chat info loaded. The chat is started here only if the fragment
     * is already resumed.
     */
    private void setupChatInfo() {
        initChatInfo();
        boolean ready = chatInfo != null;
        isChatActive = ready;
        if (ready && isResumed()) {
            initChat();
        }
    }

    // Uses up one free bullet message, if any is left, and returns how many remain
    public final int consumeFreeBulletMsg() {
        if (AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() > 0) {
            AppRuntimeKt.getCurrentUserExt()
                    .setLeftFreeBulletMsgCount(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() - 1);
        }
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }


    /**
     * Men are sent to the report page for this chat. Everyone else gets the web page titled with
     * the chat title. It does nothing once the fragment is detached.
     */
    private void onSafetyTipClick(View view) {
        if (this.getContext() == null) {
            return;
        }
        if (UserInfo.getInstance().isMan()) {
            //跳转举报界面
            RouteNavigator.MineRoutes.openReport(this.getContext(), chatInfo.getId() + "", 117, chatInfo.getId(), "公屏消息");
        } else {
            WebActivity.startWithUrlAndTitle(this.getContext(), chatTitle, "防诈骗");
        }
    }


    /**
     * Opens the detail page from the server's current state, not from the message body. The custom
     * element's bytes are decoded with the platform default charset. A message without a TIM
     * message, custom element or data is ignored.
     */
    public final void checkAndOpenRedPacket(View view, int postion, MessageInfo msg, final boolean isMaster) {
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        if (v2TIMMessage == null) return;
        V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
        if (v2TIMCustomElem == null) return;
        byte[] data = v2TIMCustomElem.getData();
        if (data == null) {
            return;
        }

        String origData = new String(data);
        try {
            JSONObject jsonObject = new JSONObject(origData);
            // A missing redPacketId is read as 0 and still sent to the status check.
            int redPacketId = jsonObject.optInt("redPacketId");
            RedPacketViewModel model = getRedPacketViewModel();
            // The loading indicator is hidden in both the failure and success callbacks. The
            // observer is tied to the view lifecycle, so a response arriving after the view is
            // gone is not delivered.
            showLoading();
            model.checkRedpacketStatus(redPacketId,
                    new LifecycleResponseObserver<CheckRedPacketStatusResult>(getViewLifecycleOwner()) {
                        @Override
                        public void onFailure(int code, @org.jetbrains.annotations.Nullable String msg) {
                            super.onFailure(code, msg);
                            hideLoading();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showShort(msg);
                            }
                        }

                        @Override
                        public void onSuccessful(GamResponse<CheckRedPacketStatusResult> response) {
                            hideLoading();
                            if (response.getResultCode() == 0) {
                                RedPacket0 redPacketInfo = response.getData().getRedPacket();
                                RedPacketMsgBody redPacketMessageBody = new RedPacketMsgBody();
                                redPacketMessageBody.id = Integer.parseInt(redPacketInfo.getId());
                                redPacketMessageBody.status = redPacketInfo.getStatus();
                                redPacketMessageBody.redPacketCreatorId = redPacketInfo.getUserId();
                                redPacketMessageBody.redPacketCreatorName = redPacketInfo.getUserBase().getNickName();
                                redPacketMessageBody.redPacketCreatorAvatar = redPacketInfo.getUserBase().getHeadImgUrl();

                                // For the user's own packet, mystery follows the user's
                                // hide-myself setting. For anyone else's, it follows isMaster.
                                if (redPacketInfo.getUserId().equals(UserInfo.getInstance().getUserId())) {
                                    redPacketMessageBody.setMystery(AppRuntimeKt.getCurrentUserExt().getHideMyself());
                                } else {
                                    redPacketMessageBody.setMystery(isMaster);
                                }

                                requireActivity().startActivity(new Intent().setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.RedPacketDetailActivity").putExtra("redpacketinfo", GsonUtils.toJson(redPacketMessageBody)));
                            } else {
                                if (!TextUtils.isEmpty(response.getResultInfo())) {
                                    ToastUtils.showShort(response.getResultInfo());
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the "giftRemove" action plays the slide-out animation on the gift number view.
     */
    private void onGiftRemoveAction(String str) {
        if (str.equals("giftRemove")) {
            giftNumberView.startAnimation(giftOutAnimation);
        }
    }

    /**
     * Ignores null events and events with empty content. It builds the effect binding lazily on
     * first use, because the views the tasks draw into must exist before any task is created.
     */
    public final void onEntranceEvent(EventMessage eventMessage) {
        if (eventMessage != null && !TextUtils.isEmpty(eventMessage.getContent())) {
            if (null == effectTaskBinding) {
                initEffectTask();
            }
            String content = eventMessage.getContent();
            try {
                JSONObject jsonObject = new JSONObject(content);
                // Events for another family are dropped. A missing familyId reads as 0, so it only
                // matches when familyId is also 0.
                if (jsonObject.optInt("familyId") != familyId) {
                    return;
                }
                int cardLevel = jsonObject.optInt("cardLevel");
                String nickname = jsonObject.optString("nickName");
                String headimg = jsonObject.optString("headImg");
                int richLevel = jsonObject.optInt("richLevel");
                JSONArray decorateResources = jsonObject.optJSONArray("decorateResources");
                JSONObject frontColorJsonObject = null;
                String frontColor = null;
                if (decorateResources != null) {
                    // Takes the first decoration of type 5 and stops. getJSONObject and getInt
                    // throw on a malformed entry, and the catch below then drops the whole event.
                    for (int i = 0; i < decorateResources.length(); i++) {
                        JSONObject caugtObject = decorateResources.getJSONObject(i);
                        if (caugtObject.getInt("type") == 5) {
                            frontColorJsonObject = caugtObject;
                            frontColor = caugtObject.optString("frontColor");
                            break;
                        }
                    }
                }
                // An entrance is shown only if one of these holds: a type-5 decoration exists,
                // richLevel is at least 10, or cardLevel is at least 3. For example, richLevel 9
                // with cardLevel 2 and no decoration shows nothing.
                if (frontColorJsonObject == null && richLevel < 10 && cardLevel < 3) {
                    return;
                }
                JSONObject entranceJsonObj = null;
                if (decorateResources != null) {
                    entranceJsonObj = TuiBridgeKt.findTypeJO(decorateResources, 2);
                }
                String entranceBg = "";
                if (entranceJsonObj != null) {
                    entranceBg = entranceJsonObj.optString("url");
                }
                String entranceUrl = "";
                if (frontColorJsonObject != null) {
                    // getString throws when the type-5 decoration has no "url". Unlike the
                    // optString calls, that drops the event through the JSONException catch.
                    entranceUrl = frontColorJsonObject.getString("url");
                }
                // Falls back to the default color when the decoration gives none. Color.parseColor
                // below then always gets a value.
                if (TextUtils.isEmpty(frontColor)) {
                    frontColor = "#FFEBA0";
                }
                int colorRichLevel = 6;
                // Names longer than 6 characters keep the first 5 plus "...". An 8-character name
                // becomes 5 characters plus "...", 8 in total. A 6-character name is left as is.
                if (nickname.length() > colorRichLevel) {
                    nickname = nickname.substring(0, colorRichLevel - 1) + "...";
                }
                EffectTask effectTask = null;
                // The animation depends on the decoration url. A url ending in "svga" plays in the
                // SVGA banner. An empty url gets the plain animation sized by richLevel. Any other
                // url gets the image effect with the tinted nickname and the type-2 background.
                if (entranceUrl.endsWith("svga")) {
                    effectTaskBinding.ffBottom.setVisibility(View.VISIBLE);
                    effectTask = new EntranceEffect(entranceUrl, effectTaskBinding.svgaBanner, nickname, headimg, 20, " 进入了广场", frontColor, null);
                } else {
                    if (TextUtils.isEmpty(entranceUrl)) {
                        effectTaskBinding.effectNormalLayout.textView.setText("进入了广场");
                        effectTask = new EntranceNormalAnimTask(this, effectTaskBinding.effectNormalLayout, richLevel, nickname);
                    } else {
                        SpannableStringBuilder builder = SpanUtils.with(null)
                                .append(nickname).setForegroundColor(Color.parseColor(frontColor))
                                .append(" 进入广场").create();
                        effectTask = new EntranceEffectViewAnim(this, effectTaskBinding.entranceEffectInclude, headimg,
                                builder, cardLevel, entranceUrl, entranceBg);
                    }
                }
                // cardLevel 8 is HIGH, 7 is DEFAULT, and every other level is LOW. Every branch
                // above assigns effectTask, so it is never null here.
                if (cardLevel == 8) {
                    effectTask.setPriority(TaskPriority.HIGH);
                } else if (cardLevel == 7) {
                    effectTask.setPriority(TaskPriority.DEFAULT);
                } else {
                    effectTask.setPriority(TaskPriority.LOW);
                }
                // All entrance effects share the group 1 queue, which decides when each one plays.
                getGroup1Queue().enqueue(true, effectTask);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

    /**
     * Stores the sender's display data, then sets the headdress on the message layout.
     */
    @Override
    public void showGiftSendResult(String nick, String nickName, int type, String fontColor, int width, String HeaddressUrl) {
        this.cpNick = nick;
        this.cpNickName = nickName;
        this.cpWidth = type;
        this.cpFontColor = fontColor;
        this.cpType = width;
        this.cpHeaddressUrl = HeaddressUrl;

        chatLayout.getMessageLayout().setAvatarHeaddress(HeaddressUrl);
    }
}
