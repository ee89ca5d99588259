/*
 * Runs the group chat square screen on top of BaseChatFragment. It binds a ChatLayout to the
 * shared group chat manager, routes taps on message rows by message type (to profile cards, gift
 * dialogs, red packets, live rooms and web pages), and sends text, image, emoji, @ and gift
 * messages with custom data attached. Setup runs in order: onCreateView builds the views and waits
 * for IM login; onImLoggedIn opens event handling and calls setupChatInfo; initChatInfo builds the
 * layout, listeners and observers; the join-status LiveData then runs initChat, which binds the
 * manager once. EventBus events and the IM message listener feed danmu, entrance, seat and
 * level-up effects into lazily created EffectQueues. Gift recipients are shared state:
 * familyMembers, nobleLevels and lastUserIds are rewritten by member picker results, position
 * gifts and re-gifting, and read by the gift dialog and sendGift.
 */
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
import com.zy.pelsatec.base.GamResponseCallback;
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
import android.Manifest;
import android.os.Bundle;
import android.util.ArrayMap;
import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.LabelBean;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.effect.DanmuViewAnim;
import com.tencent.qcloud.tuicore.effect.SeatEffect;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.NumberUtils2;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.net.UnifiedErrorAction;
import com.zy.gamlib.web.PhotoHelper;
import app.recharge.RechargeParameters;
import chat.ChatErrorMapper;
import chat.ChatError;
import service.ServiceLocator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.lifecycle.ViewModelProvider;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.utils.TimerManager;
import java.util.Objects;
import me.jessyan.autosize.utils.AutoSizeUtils;
import app.state.AppInfoHolder;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.JsonUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.VoicePartyShareBean;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.FamilyMessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.NewMemberTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.ui.chat.greet.GreetAudioActivity;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.web.TranslucentWebActivity;
import app.video.AnimPlayerManager;
import helper.FamilyHelper;
import app.liveroom.launch.LiveRoomLauncher;
import voice.bridge.VoiceChatManager;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.dialogs.FamilyCpInviteDialog;
import com.zy.pelsatec.model.responseBean.CpInviteDetailsResponse;
import com.zy.pelsatec.model.responseBean.GifEmojiResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;
import java.util.Collections;
import java.util.Random;
import bus.EventDispatcher;
import android.app.Activity;
import android.view.LayoutInflater;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ChatLayoutEventListener;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.family.UserBase;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.model.responseBean.PositionGiftBean;
import com.zy.pelsatec.ui.chat.chat.helper.ChatImLoginHelper;
import com.zy.gamlib.base.utils.PushRomChecker;
import org.greenrobot.eventbus.ThreadMode;
import app.share.WxPayRequest;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.effect.LevelUpEffect;
import service.ServiceLocator2;
import android.net.Uri;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.zy.pelsatec.family.FamilyWelComeText;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.base.utils.FileUtils2;
import liveroom.CallbackUtils;
import app.view.ClickThrottleListener;
import photo.PhotoSelectCallback;
import java.io.File;

// Chat square screen: holds its state and the handlers for chat tips, gift and emoji sending,
// red packet clicks and entrance effects.

/**
 * 群聊
 *
 * 广场
 *
 * 聊天fragment
 *
 * Chat square screen. It hosts the group chat layout, gift and danmu effects, and member picking,
 * and reacts to app-wide EventMessage codes once the page is ready.
 *
 * Group chat screen built on BaseChatFragment; most view callbacks from the base are left as
 * no-ops here, so only loading, image sending, gifts and CP blessing messages have behaviour.
 */
public class ChatSquareFragment extends BaseChatFragment {
    /**
     * Log tag made of the simple class name plus "Log"; onCreateView and onPause pass it to their
     * debug logs.
     */
    public static final String TAG = ChatSquareFragment.class.getSimpleName() + "Log";

    /**
     * Tip text inside bottomBar. It shows the full-channel notice, the server's join failure text
     * or the load-failure retry prompt. Each of those paths replaces or clears its click listener,
     * so only the retry prompt is tappable.
     */
    public TextView infoTextView;
    public boolean hasPendingGift = false;
    /**
     * One map reused for every event 54. refreshView and onLikeClick overwrite targetId and like
     * in this same instance before posting, so every posted event holds a reference to the shared
     * map rather than a snapshot.
     */
    public Map<String, Object> params = new HashMap<>();
    // CP 相关设置
    public String cpNick;
    /**
     * Together with cpNick, these fields describe the CP name tag. loadCpSettings reads them from
     * per-user preferences and showGiftSendResult replaces them. When cpNick is non-empty,
     * sendMessage3 copies them into a LabelBean on group messages.
     */
    public String cpNickName;
    public String cpHeaddressUrl;
    public String cpFontColor;
    public int cpType;
    public int cpWidth;

    public LinearLayout giftLayout;
    /**
     * Slide-out for the gift count banner, loaded by initAnimations. showGiftAnimation4 gives it
     * an end listener that hides giftNumberView, and onGiftRemoveAction starts it for the
     * "giftRemove" action. It stays null when initAnimations ran without an activity.
     */
    public TranslateAnimation giftOutAnimation;
    /**
     * Slide-in for the gift count banner, started by showGiftAnimation4 each time the banner is
     * shown; null when no activity was attached during initAnimations.
     */
    public TranslateAnimation giftInAnimation;
    public boolean giftAnimRunning;
    /**
     * Weak reference to the last gift dialog built by showGiftDialog3. The dialog callbacks,
     * onActivityResult and onDestroy reach the dialog through get(), so code using it must allow
     * for a dialog that is no longer reachable.
     */
    public WeakReference<GiftAndBackpackDialog> giftDialogRef;
    public boolean giftDialogShowing;
    public String announcement;
    public String chatTitle;
    public double coinBalance;
    /**
     * Entrance banner overlay, inflated into fragmentRoot by initEffectTaskLayout on the first
     * entrance event; later events reuse this binding.
     */
    public FragmentEffectTaskBinding effectTaskBinding;
    public EffectQueue group1Queue;
    public EffectQueue group2Queue;
    public ZentetecLayoutDanmuMessageBinding danmuMessageBinding;
    public EffectQueue group3Queue;
    public EffectQueue group4Queue;
    public ChatSquareViewModel chatSquareViewModel;
    /**
     * Bound in onCreateView to the seatAnimLayout view. Each SeatEffect built by showSeatEffect
     * draws into this binding.
     */
    public ZentetecSeatAnimLayoutBinding seatAnimBinding;
    /**
     * Level-up overlay, inflated into fragmentRoot on the first showLevelUpEffect call and reused
     * by every later level-up banner.
     */
    public ZentetecLayoutEffectLevelBinding effectLevelBinding;
    /**
     * The inflated chat_fragment layout. initDanmuLayout, initEffectTaskLayout and
     * showLevelUpEffect add their overlays into its fragmentRoot child, so those methods need
     * onCreateView to have run.
     */
    public View rootView;
    /**
     * Used by sendCpBlessing to fetch the CP blessing texts; it must be set before a blessing is
     * requested.
     */
    public FamilyViewModel familyViewModel;
    /**
     * Cached by getRedPacketViewModel after its first call, so the red packet status checks reuse
     * one instance.
     */
    public RedPacketViewModel redPacketViewModel;
    public ArrayList<String> giftUrls;
    public ThreadUtils.Task backgroundTask;
    /**
     * At most one styled red packet dialog is tracked. clickRedPacket dismisses and nulls the
     * previous one before building a new one, and onDestroyView dismisses it when the view goes
     * away.
     */
    public StyleRedPacketDialog redPacketDialog;
    public boolean historyLoaded;
    /**
     * The plain red packet status dialog. clickRedPacket dismisses and clears any earlier one, so
     * a new tap never stacks two dialogs.
     */
    public RedPacketStatusDialog statusDialog;
    /**
     * Bottom menu popup whose rows showUnreadCount and onStealthCanceled relabel by position. Both
     * dereference it directly, so it must be set before either runs.
     */
    public BaseBottomPopup bottomPopup;
    public boolean redPacketShowing;
    /**
     * Created in onActivityCreated around mainHandler. onDestroy uses its presence to clear the
     * reference and remove all pending mainHandler callbacks and messages.
     */
    public WeakReference<Handler> handlerRef;
    public boolean isForeground;
    public boolean keyboardShown;
    public V2TIMAdvancedMsgListener msgListener;
    public ComboClickView comboClickView;
    public boolean comboShowing;
    public GiftNumberView giftNumberView;
    public String lastSeq = "0";
    public List<BottomBean> bottomList = new ArrayList<>();
    public ArrayList<Integer> giftNumbers = new ArrayList<>();
    public ArrayList<Integer> giftCounts = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> memberList = new ArrayList<>();
    /**
     * Main-thread handler behind every delayed UI step here: scrolls, keyboard focus, the danmu
     * retry, the @ button setup and the quit-group check. onDestroy removes all its callbacks and
     * messages.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so scheduleScrollForMessage can cancel the exact pending Runnable with
     * removeCallbacks. A method reference evaluated on each call is not guaranteed to be the same
     * object, and removeCallbacks matches by identity.
     */
    private final Runnable otherMessageScrollTask = this::onOtherMessageScroll;
    // Dispatches the requests posted to the main thread by message code
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only the codes 4103, 4104 and 4105 act; any other code does nothing. Each case uses
            // chatInfo's id as the peer, so chatInfo must be set before a message is posted to
            // this handler.
            switch (message.what) {
                case 4103:
                    {
                        // Code 4103 passes an empty note name to the presenter for the current
                        // chat id.
                        ChatActionPresenter squarePresenter = (ChatActionPresenter) ChatSquareFragment.this.presenter;
                        ChatSquareFragment fragment = ChatSquareFragment.this;
                        squarePresenter.updateNoteName(fragment, fragment.chatInfo.getId(), "");
                        break;
                    }
                case 4104:
                    {
                        String text = (String) message.obj;
                        // A non-blank remark for 4104 updates the friend's remark; a blank one
                        // removes the friend. 4105 sends no friend request for a blank name.
                        if (!text.trim().isEmpty()) {
                            // Here `this` is the Handler itself, handed to FriendshipHelper as its
                            // final argument for both the remark change and the delete.
                            FriendshipHelper.modifyRemark(ChatSquareFragment.this.chatInfo.getId(), text, this);
                            break;
                        }
                        FriendshipHelper.deleteFriend(ChatSquareFragment.this.chatInfo.getId(), this);
                        break;
                    }
                case 4105:
                    {
                        String text = (String) message.obj;
                        if (!text.trim().isEmpty()) {
                            FriendshipHelper.addFriend2(ChatSquareFragment.this.chatInfo.getId(), text, this);
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    };
    /**
     * When false, onOtherMessageScroll ignores scroll requests caused by other members' messages.
     * The user's own messages still scroll through the direct 100 ms post in
     * scheduleScrollForMessage.
     */
    public boolean autoScroll = true;
    public boolean bannerLoaded = false;
    public boolean effectsPaused = false;
    public boolean propSelected = false;
    public PropBean selectedProp = null;
    public List<ChatBannerBean> bannerList = new ArrayList<>();

    /**
     * Called with a timer key. Only "chat_send_gift_tip", the key showRiskTip schedules, hides the
     * risk tip; any other key is ignored.
     */
    void hideGiftTip(String key) {
        if ("chat_send_gift_tip".equals(key)) {
            chatLayout.setRiskTipVisible(View.GONE);
        }
    }

    /**
     * Redraws one message row after the red packet status dialog reports an update. The item count
     * check skips positions past the end: index 5 with 5 items does nothing, index 4 redraws the
     * last row. Returns null typed as Unit to fit the Kotlin callback.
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

    /**
     * Same bounds-checked single-row refresh, used by the styled red packet dialog's animation
     * callback. A missing adapter returns without touching the list.
     */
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
     * Handles a tap on a red packet row. A claimed packet (isGet) opens the detail activity with
     * the body as JSON. Otherwise a packet with a cover opens StyleRedPacketDialog and one without
     * opens RedPacketStatusDialog, each with a callback that redraws the tapped row. isMaster
     * becomes the mystery flag on both the body and the dialog.
     */
    public final void clickRedPacket(View view, int postion, MessageInfo msg, boolean isMaster) {
        // Rows whose body is not a RedPacketMsgBody only log and return, so no dialog is dismissed
        // or shown.
        if (!(msg.body instanceof RedPacketMsgBody)) {
            AppLogger.log("clickRedPacket");
            return;
        }

        // Dialogs left from an earlier tap are dismissed and cleared first, so only one red packet
        // dialog is ever on screen from this method.
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
            redPacketDialog = null;
        }

        if (statusDialog != null) {
            statusDialog.dismiss();
            statusDialog = null;
        }

        RedPacketMsgBody redPacketInfo = (RedPacketMsgBody) msg.body;
        // The mystery flag is written onto the message's own body object, so it stays set on this
        // MessageInfo after the dialog closes.
        redPacketInfo.setMystery(isMaster);
        if (redPacketInfo.isGet) {
            // The detail screen is started by its class name string, so that package path must
            // match the activity exactly. The body travels as JSON under the "redpacketinfo"
            // extra.
            requireActivity().startActivity(new Intent().setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.RedPacketDetailActivity").putExtra("redpacketinfo", GsonUtils.toJson(redPacketInfo)));
        } else {
            AppLogger.log("clickRedPacket RedPacketStatusDialog");
            if (redPacketInfo.getRedPacketCover() != null) {
                redPacketDialog = new StyleRedPacketDialog(requireActivity(), msg);
                redPacketDialog.setMystery(isMaster);
                redPacketDialog.show();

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
     * Sends a tapped GIF emoji, records it as recently used and clears the input text. Taps within
     * 500 ms of the previous one return before anything is sent.
     */
    private void onGifEmojiClick(BaseQuickAdapter adapter, View view, int position) {
        Emoji emoji = (Emoji) adapter.getItem(position);
        if (DoubleClickUtils.isFastDoubleClick(500)) return;
        // The GIF message targets chatInfo's id and goes through sendMessage3, so the mute, busy
        // and CP label rules apply to it as well.
        MessageInfo messageInfo = MessageInfoUtil.buildGifMessage(emoji, chatInfo.getId());
        sendMessage3(messageInfo);
        // 将表情插入到最近使用列表
        RecentEmojiManager.getInstance().insertRecentGifEmoji(emoji);
        chatLayout.getInputLayout().getInputText().setText("");
    }

    /**
     * Maps the chosen long-press label back to an action by comparing it with the same string
     * resources the menu was built from; a label matching none of them does nothing. Delete and
     * reply pass position - 1 to the layout's listener, while copy and revoke pass position
     * unchanged.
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
            // Revoking a type-48 message stops any audio playback before the revoke call goes out.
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
     * Callback given to the emoticon search sheet. It points the chat manager for this chat at
     * chatInfo, then sends the emoji through the presenter; a null chatInfo or emoji sends
     * nothing. Returns null as Kotlin Unit.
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
     * Runs once IM login is ready. initChatInfo builds the views and observers, and isChatActive
     * records whether a chatInfo was found, which switchToChat later requires. initChat runs here
     * only if the fragment is already resumed; the join-status observer can also run it.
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
        // The count drops by one only while it is positive, so it never goes below zero. Example:
        // 1 becomes 0 and returns 0; a later call leaves 0 and returns 0.
        if (AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() > 0) {
            AppRuntimeKt.getCurrentUserExt()
                    .setLeftFreeBulletMsgCount(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() - 1);
        }
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }


    /**
     * Tap on the top safety tip. Male users open the report screen for this chat with scene 117
     * and source "公屏消息". Everyone else opens a WebActivity with chatTitle and "防诈骗" as its
     * arguments. Nothing happens without a context.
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
     * Handles a type-537 red packet. It reads redPacketId from the custom element's JSON and asks
     * the server for the packet's status. On result code 0 it rebuilds a RedPacketMsgBody from the
     * reply and opens the detail activity. A missing IM message, element or data returns silently;
     * a loading indicator covers the request.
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
            // optInt yields 0 when redPacketId is absent, and the status check is then made with
            // id 0.
            int redPacketId = jsonObject.optInt("redPacketId");
            RedPacketViewModel model = getRedPacketViewModel();
            showLoading();
            model.checkRedpacketStatus(redPacketId,
                    new GamResponseCallback<CheckRedPacketStatusResult>(getViewLifecycleOwner()) {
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
                                // The server returns the id as a string; Integer.parseInt turns it
                                // into the body's int id.
                                redPacketMessageBody.id = Integer.parseInt(redPacketInfo.getId());
                                redPacketMessageBody.status = redPacketInfo.getStatus();
                                redPacketMessageBody.redPacketCreatorId = redPacketInfo.getUserId();
                                redPacketMessageBody.redPacketCreatorName = redPacketInfo.getUserBase().getNickName();
                                redPacketMessageBody.redPacketCreatorAvatar = redPacketInfo.getUserBase().getHeadImgUrl();

                                // When the current user created the packet, the mystery flag
                                // follows their own hide-myself setting. Otherwise it uses the
                                // flag the caller read from the message.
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
     * Starts the gift count banner's slide-out when the action is "giftRemove". The end listener
     * set in showGiftAnimation4 then hides the view.
     */
    void onGiftRemoveAction(String action) {
        if (action.equals("giftRemove")) {
            giftNumberView.startAnimation(giftOutAnimation);
        }
    }

    /**
     * Builds an entrance banner from an event's JSON and queues it on the group1 queue. Events for
     * another familyId are ignored. A user with no type-5 decoration, rich level below 10 and card
     * level below 3 gets no banner. JSON errors are printed and drop the event.
     */
    public final void onEntranceEvent(EventMessage eventMessage) {
        if (eventMessage != null && !TextUtils.isEmpty(eventMessage.getContent())) {
            if (null == effectTaskBinding) {
                // The overlay is inflated on the first entrance event; every later event reuses
                // the same binding.
                initEffectTaskLayout();
            }
            String content = eventMessage.getContent();
            try {
                JSONObject jsonObject = new JSONObject(content);
                // optInt gives 0 for a missing familyId, so such events pass only when this page's
                // familyId is also 0.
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
                    // The first decoration of type 5 supplies both the effect url and the nickname
                    // colour; later type-5 entries are skipped. getInt throws for an entry without
                    // "type", which ends the whole event in the catch below.
                    for (int i = 0; i < decorateResources.length(); i++) {
                        JSONObject caugtObject = decorateResources.getJSONObject(i);
                        if (caugtObject.getInt("type") == 5) {
                            frontColorJsonObject = caugtObject;
                            frontColor = caugtObject.optString("frontColor");
                            break;
                        }
                    }
                }
                // Worked cases: richLevel 9, cardLevel 2 and no type-5 decoration returns here.
                // richLevel 10 alone, cardLevel 3 alone, or any type-5 decoration goes on to build
                // a banner.
                if (frontColorJsonObject == null && richLevel < 10 && cardLevel < 3) {
                    return;
                }
                JSONObject entranceJsonObj = null;
                if (decorateResources != null) {
                    // The type-2 decoration, when present, supplies the background url used only
                    // by the view-based banner.
                    entranceJsonObj = TuiBridgeKt.findTypeJO(decorateResources, 2);
                }
                String entranceBg = "";
                if (entranceJsonObj != null) {
                    entranceBg = entranceJsonObj.optString("url");
                }
                String entranceUrl = "";
                if (frontColorJsonObject != null) {
                    // getString throws JSONException when the type-5 entry has no url; the catch
                    // below swallows it and no banner is queued.
                    entranceUrl = frontColorJsonObject.getString("url");
                }
                // A missing or empty frontColor falls back to #FFEBA0 for the nickname.
                if (TextUtils.isEmpty(frontColor)) {
                    frontColor = "#FFEBA0";
                }
                // Names longer than 6 characters are cut to their first 5 plus "...". Example:
                // "abcdefgh" becomes "abcde..." while "abcdef" stays as is.
                int colorRichLevel = 6;
                if (nickname.length() > colorRichLevel) {
                    nickname = nickname.substring(0, colorRichLevel - 1) + "...";
                }
                EffectTask effectTask = null;
                // The url picks the banner kind. A url ending in svga plays an SVGA banner in the
                // bottom frame. An empty url plays the plain text animation at the user's rich
                // level. Any other url uses the view banner with a coloured name and the type-2
                // background.
                if (entranceUrl.endsWith("svga")) {
                    effectTaskBinding.ffBottom.setVisibility(View.VISIBLE);
                    effectTask = new EntranceEffect(entranceUrl, effectTaskBinding.svgaBanner, nickname, headimg, 20, " 进入了广场", frontColor, null);
                } else {
                    if (TextUtils.isEmpty(entranceUrl)) {
                        effectTaskBinding.effectNormalLayout.textView.setText("进入了广场");
                        effectTask = new EntranceNormalAnimTask(this, effectTaskBinding.effectNormalLayout, richLevel, nickname);
                    } else {
                        // The nickname span takes frontColor, followed by the plain " 进入广场" text;
                        // the span is built without a target view.
                        SpannableStringBuilder builder = SpanUtils.with(null)
                                .append(nickname).setForegroundColor(Color.parseColor(frontColor))
                                .append(" 进入广场").create();
                        effectTask = new EntranceEffectViewAnim(this, effectTaskBinding.entranceEffectInclude, headimg,
                                builder, cardLevel, entranceUrl, entranceBg);
                    }
                }
                // Card level sets queue priority: 8 is HIGH, 7 is DEFAULT and every other level is
                // LOW.
                if (cardLevel == 8) {
                    effectTask.setPriority(TaskPriority.HIGH);
                } else if (cardLevel == 7) {
                    effectTask.setPriority(TaskPriority.DEFAULT);
                } else {
                    effectTask.setPriority(TaskPriority.LOW);
                }
                // Banners wait in the shared group1 queue, which getGroup1Queue creates on first
                // use and onDestroyView cancels.
                getGroup1Queue().enqueue(true, effectTask);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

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


    /**
     * Backing field of getGroup1Queue, the entrance banner queue named "group1"; cancelled in
     * onDestroyView when set.
     */
    public EffectQueue animDisposable;

    /**
     * Backing field of getSeatQueue, the seat effect queue named "group2"; cancelled in
     * onDestroyView when set.
     */
    public EffectQueue messageDisposable;



    /**
     * Created on demand by getDanmuQueue under the name "group3" and cancelled in onDestroyView.
     */
    public EffectQueue danmuQueue; // 弹幕动画

    /**
     * Null until initDanmuLayout runs. showDanmu inflates it on demand and retries its event 100
     * ms later; turning the danmu switch on also prepares it.
     */
    public ZentetecLayoutDanmuMessageBinding danmuBinding;

    /**
     * When true, sendMessage3 writes a busy marker (msgFromType 4 with the current yd token) into
     * cloud data instead of the CP label. Both send outcomes reset it to false.
     */
    public boolean isBusy;

    /**
     * Kept as a decimal string. showMessage2 adds to it, and the photo actions compare its parsed
     * value with scaleRatio.
     */
    public String intimacyValue = "0";
    /**
     * Holds gift recipient user ids. sendPositionGift and sendGiftFromModel put exactly one id
     * here, and sendGift compares it with lastUserIds before copying it over.
     */
    public ArrayList<Integer> nobleLevels = new ArrayList<>();
    /**
     * Current gift recipients. The gift dialog sends to these users, and an empty list makes the
     * dialog ask the user to pick members first.
     */
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();

    /**
     * Lets initChat bind the group chat manager and report the page event only on its first run;
     * later runs skip both.
     */
    public boolean firstLoad = true;

    /**
     * Set by the input switch while the user is not muted. When true, sent text messages are
     * re-posted as event 132 and spend a free danmu, and subMoneyMessage flags type-0 messages
     * with isDanmu.
     */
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
        String message = messageInfo.getContent();
        // 创建JSONObject对象
        JSONObject decorateItemJsonObject = null;
        // A JSON error anywhere in this block is swallowed. decorateItemJsonObject then stays null
        // and the check below returns.
        try {
            jsonObject = new JSONObject(message);
            // As with the banner, only events for this page's familyId go on; a missing familyId
            // reads as 0.
            if (jsonObject.optInt("familyId") != familyId) {
                return;
            }
            JSONArray decorateResources = jsonObject.optJSONArray("decorateResources");
            if(decorateResources == null || decorateResources.length() == 0)
                return;

            for(int i=0;i<decorateResources.length();i++){
                JSONObject jsonObjectItem = decorateResources.getJSONObject(i);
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
        // jsonObject is non-null here, because a decoration item can only have been found after
        // the parse succeeded.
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

        // Only mp4 and svga resources play. A url with a dot and any other ending returns, e.g.
        // "a.webp". A url with no dot at all still passes, e.g. "abc".
        if(!TextUtils.isEmpty(resourceUrl) && resourceUrl.contains(".") && !resourceUrl.endsWith("mp4") && !resourceUrl.endsWith("svga")){
            return;
        }

        String headUrl = jsonObject.optString("headImg");
        SeatEffect seatEffect = new SeatEffect(resourceUrl, md5, seatAnimBinding, userName, seatName, headUrl, this);
        seatEffect.setType(3);
        // Card level 8 is HIGH, 7 is DEFAULT and every other level is LOW, matching the entrance
        // banner's priorities.
        if(cardLevel == 8){
            seatEffect.setPriority(TaskPriority.HIGH);
        }else if(cardLevel == 7){
            seatEffect.setPriority(TaskPriority.DEFAULT);
        }else{
            seatEffect.setPriority(TaskPriority.LOW);
        }
        // Seat effects use their own group2 queue, separate from the entrance banners in group1.
        getSeatQueue().enqueue(true, seatEffect);
    }


    /**
     * Sends a reward request only when data is a String, using it as the request payload; other
     * types, or a missing ChatViewModel, do nothing. Both outcomes hide the loading indicator and
     * toast any non-empty text from the server.
     */
    public final void sendLuckyBag(Object data){
        ChatViewModel chatViewModel = getChatViewModel();
        if(chatViewModel == null)
            return;
        if(data instanceof String){
            showLoading();
            chatViewModel.doRewardRequestAction(data.toString(), new LifecycleResponseObserver<LuckyBagEvent>(getViewLifecycleOwner()) {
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
        // Messages from the current user scroll to the end after 100 ms every time. getSender() is
        // read without a null check, so every message passed in must carry a sender.
        if(message.getSender().equals(UserInfo.getInstance().getUserId())){
            mainHandler.postDelayed(this::scrollToEnd, 100);
        }else{
            // Removing the pending other-message scroll means that with a burst of incoming
            // messages only the last one scrolls, 300 ms after it arrives.
            mainHandler.removeCallbacks(otherMessageScrollTask); // 清除之前的延时任务，确保是最新的延时
            mainHandler.postDelayed(otherMessageScrollTask, 300);
        }

    }


    /**
     * 刷新消息列表
     */
    public final void refreshMessageList(){
        // Reloads the message list and recomputes the free-danmu hint; before chatLayout exists
        // the call does nothing.
        if(chatLayout == null){
            return;
        }
        loadMessages();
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
                // Builds the names shown in the denied-forever dialog. Only the storage permission
                // adds a word, so the result is "存储" or empty; with several words the spaces
                // become "、".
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
                iMineHostService.showPermissionDeniedDialog(requireActivity(), permissionsStr);
            }
            @Override
            public void onCancelled() {
            }
            @Override
            public void onDenied(List<String> deniedPermissions) {
            }

            @Override
            public void onGranted() {
                PhotoHelper.getInstance().takePhoto(getActivity(), new PhotoSelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && !photos.isEmpty() && getActivity() != null) {
                            Photo photo = null;
                            // Only the first photo is ever sent, and a first photo without a uri
                            // sends nothing.
                            if(photos.get(0).uri != null){
                                photo = photos.get(0);
                                MessageInfo info = MessageInfoUtil.buildImageMessage(photo.uri, true);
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
        if (firstMessageInfo.getTimMessage().getSeq() > msgSeq) {
            return;
        }
        if (chatLayout.mAdapter == null) {
            return;
        }
        int size = chatLayout.mAdapter.getItemCount();
        // Linear scan of the adapter. Rows without an IM message are skipped, and no match leaves
        // the list where it is.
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





    /**
     * Resumes gift animations, reloads chatInfo from the arguments (converting group chats to
     * GroupInfo) and, on its first run only, binds the group chat and reports the page view. It
     * then starts text watching, registers @ listeners for groups and adds the input guide. It can
     * run more than once, e.g. on every join-status update.
     */
    public final void initChat() {

        giftPlayView.resumeReceiveAnimations();
        Bundle bundle = getArguments();
        if (bundle != null) {
            chatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
            if (chatInfo == null) {
                return;
            }
            if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                // A Gson round trip turns the plain ChatInfo into a GroupInfo with the same
                // fields, so later instanceof GroupInfo checks hold.
                chatInfo = GsonUtils.fromJson(GsonUtils.toJson(chatInfo),GroupInfo.class);
            }
            // familyId is derived from the chat id by the memory cache; the effect, gift and
            // position-gift paths compare against it.
            familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());
        }

        if(firstLoad){
            firstLoad = false;
            // initGroupChat with delay 0 posts the quit-group check straight after the manager is
            // rebound.
            initGroupChat("init", 0);

            ArrayMap<String, String> values = new ArrayMap<>();
            // The reported source is "world" or "cpdd" for the two known groups, otherwise the
            // chat name.
            values.put("source", getGroupTag(chatInfo.getId(), chatInfo.getChatName()));
            PointReporter.INSTANCE.reportEventAlt("groupchat_page", values);
        }

        // 启动文本变换监听
        chatLayout.getInputLayout().registerTextChangedListener();
        // registerAtListeners removes the previous IM listener before adding a new one, so
        // repeated initChat calls still leave a single listener registered.
        if (chatInfo != null && chatInfo.isGroup()) {
            registerAtListeners();
        }
        // 添加输入框上方的引导
        if(chatLayout != null && chatLayout.getInputLayout() != null){
            chatLayout.getInputLayout().addGuideAboveTargetView();
        }
    }

    /**
     * Central send path for text, image, GIF and @ messages. It applies the type-48 access check
     * and the mute check, writes either a busy marker or the CP label, adds reply-preview data to
     * the cloud data and sends through the chat manager. Errors map to recharge, account,
     * real-name, risk or reconnect handling. Success refreshes assets, scrolls, posts event 81 and
     * may re-post text as danmu.
     */
    public void sendMessage3(MessageInfo messageInfo) {
        if (messageInfo == null){
            return;
        }
        if(messageInfo.getMsgType() == 48 && !UserCheckUtils.checkAccess(getContext())){
            return;
        }
        // A muted user sees the blacklist dialog for this chat and nothing is sent.
        if (isMuted) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }
        chatLayout.getInputLayout().hideAudioLayout();
        if (chatInfo != null && chatInfo.isGroup()) {
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        }
        if(isBusy){
            // Busy sends carry msgFromType 4 and the current yd token in cloud data, and the CP
            // label branch is skipped.
            CloudCustomDataBean busyData = new CloudCustomDataBean();
            busyData.setMsgFromType(4);
            busyData.setYdToken(MessageInfoUtil.ydToken);
            messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(busyData));
        }else{
            // Non-busy group sends with a CP name carry one LabelBean in local custom data, built
            // from the cp fields.
            if(isGroupChat() && !StringUtils.isEmpty(cpNick)){
                CloudCustomDataBean labelData = new CloudCustomDataBean();
                List<LabelBean> labelList = new ArrayList<>(1);
                LabelBean labelBean = new LabelBean();
                labelBean.setType(cpType);
                labelBean.setContent(cpNickName);
                labelBean.setMainUrl(cpNick);
                labelBean.setWidth(cpWidth);
                labelBean.setFontColor(cpFontColor);
                labelList.add(labelBean);
                labelData.setLabels(labelList);
                messageInfo.getTimMessage().setLocalCustomData(GsonUtils.toJson(labelData));
            }
        }
        // The cloud data bean read back from the message is registered with MessageInfoUtil under
        // this chat id before sending.
        CloudCustomDataBean cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(messageInfo);

        MessageInfoUtil.addLocalMessageInfo(cloudCustomDataBean, chatInfo.getId());

        // A pending reply preview from the input bar is added to the bean. When no bean could be
        // read, the reply preview is not attached.
        if(chatLayout.getInputLayout().getReplyPreviewBean() != null && cloudCustomDataBean != null){ // 消息引用数据添加到单条消息
            cloudCustomDataBean.setReplyPreviewBean(chatLayout.getInputLayout().getReplyPreviewBean());
        }
        messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(cloudCustomDataBean));

        chatLayout.getChatManager().sendMessage(messageInfo, false, new IUIKitCallBack() {
            @Override
            public void onError(String module, int code, String desc) {
                // The mapped action is checked first. The raw codes 10101, 10102 and 10007 are
                // tried only when no mapped action matched, while the risk range below is checked
                // on its own.
                ChatError chatError = ChatErrorMapper.mapError(code, desc);
                if(chatError.getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP){
                    RechargeParameters.INSTANCE.parseRequiredDiamond(desc);
                    moneyNotEnough();
                }
                else if(chatError.getAction() == UnifiedErrorAction.ACCOUNT_CANCELED){
                    showTipMessage(chatError.getMessage());
                }else if(chatError.getAction() == UnifiedErrorAction.NEED_REAL_NAME){
                    ServiceLocator2.getMineHostService().openRealName(getContext());
                }

                else if(code == 10101 && !TextUtils.isEmpty(messageInfo.getGroupId())){
                    RechargeParameters.INSTANCE.parseRequiredDiamond(desc);
                    moneyNotEnough();
                }
                else if (code == 10102){
                    showEmptyGiftList();
                }
                else if(code == 10007){//重连中，请稍后再试
                    requestChatData();
                    ToastUtil.toastShortMessage("重连中，请稍后再试");
                }

                // Codes 120210 to 120217 inclusive show the risk dialog with the server text, in
                // addition to any branch above.
                if(code >= 120210 && code <= 120217){
                    ServiceLocator2.getMineHostService().showRiskDialog(getContext(), desc, null);
                }


                // isBusy is cleared on every failure, so the next send starts without the busy
                // marker.
                ChatSquareFragment.this.isBusy = false;
                AppLogger.log("消息发送失败code==" + code + "==" + desc);
            }

            @Override
            public void onSuccess(Object data) {
                IMineHostService iMineHostService = ServiceLocator2.getMineHostService();
                if(iMineHostService != null)
                    iMineHostService.refreshAssets(null);
                // The UI steps are posted to the UI thread through BackgroundTasks; the asset
                // refresh above runs directly in the callback.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatSquareFragment.this.chatLayout.scrollToEnd();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(81));
                        ChatSquareFragment.this.chatLayout.getInputLayout().setHideFastMessage();
                        ChatSquareFragment.this.isBusy = false;
                    }
                });

                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
                // Only text messages become danmu. Each one re-posts event 132 with its IM message
                // and spends one free danmu.
                if(ChatSquareFragment.this.isDanmuEnabled){
                    if(v2TIMMessage != null && v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(132, messageInfo.getTimMessage()));
                        ChatSquareFragment.this.consumeFreeBulletMsg();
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
        // The retry reruns only when the binding exists by then, so a failed inflate does not
        // loop.
        if(danmuBinding == null){
            // 弹幕布局未初始化时先初始化，稍后再显示
            initDanmuLayout();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(ChatSquareFragment.this.danmuBinding != null){
                        showDanmu(event);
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
            // Empty or non-JSON cloud data ends the method here; missing keys default to level 0
            // and not hidden.
            JSONObject jsonObject = new JSONObject(cloudCustomDataStr);
            nobleCardLevel = jsonObject.optInt("nobleCardLevel", 0);
            hideMyself = jsonObject.optBoolean("hideMyself", false);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Danmu from other groups is dropped. This check comes after parsing and needs chatInfo to
        // be set.
        if(!groupId.equals(chatInfo.getId()))
            return;
        MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(v2TIMMessage);
        String headUrl = messageInfo.getHeadUrl();
        // Own messages without a head url fall back to the current user's avatar, and own names
        // come from the local profile rather than the group name card.
        if(TextUtils.isEmpty(headUrl) && messageInfo.isSelf()){
            headUrl = UserInfo.getInstance().getAvatar();
        }
        String headImg = hideMyself ? "https://static-files.example/common/anonymous_head_img.png" : headUrl;
        String groupNameCard = messageInfo.isSelf() ? UserInfo.getInstance().getName() : messageInfo.getGroupNameCard();
        String nickName = hideMyself ? "神秘人" : groupNameCard;
        int nobleLevel = hideMyself ? 0 : nobleCardLevel;

        KtxBridgeKt.bindNobleIcon(danmuBinding.nobleIconIv, nobleLevel);
        KtxBridgeKt.bindNobleTextColor(danmuBinding.nickName, nobleLevel, Color.parseColor("#CACACA"));
        EffectTask danmuViewAnim = new DanmuViewAnim(this, danmuBinding, headImg, nickName, messageInfo.getExtra().toString(), nobleLevel);
        // Noble level 8 is HIGH, 7 is DEFAULT and every other level, including hidden senders at
        // 0, is LOW.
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
        intimacyValue = "" + NumberUtils2.add(Double.parseDouble(intimacyValue), Double.parseDouble(value));
        chatLayout.setCloseNum(intimacyValue);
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
     * Creates the entrance banner queue "group1" on first use and stores it in animDisposable;
     * later calls reuse it.
     */
    public final EffectQueue getGroup1Queue() {
        if(animDisposable == null){
            animDisposable = new EffectQueue("group1", true, false);

        }
        return animDisposable;
    }


    /**
     * Creates the danmu queue "group3" on first use; showDanmu enqueues into it.
     */
    public final EffectQueue getDanmuQueue() {
        if(danmuQueue == null){
            danmuQueue = new EffectQueue("group3", true, false);
        }
        return danmuQueue;
    }


    /**
     * Creates the seat effect queue "group2" on first use and stores it in messageDisposable.
     */
    public final EffectQueue getSeatQueue() {
        if(messageDisposable == null){
            messageDisposable = new EffectQueue("group2", true, false);
        }
        return messageDisposable;
    }

    /**
     * Opens the emoticon search sheet seeded with the current input text; a chosen emoji is sent
     * by sendEmojiToChat. The panel helper hooks the system back first, so back presses go through
     * the panel switcher.
     */
    public final void openEmoticonSearch() {
        chatLayout.getPanelSwitchHelper().hookSystemBackByPanelSwitcher();
        String keyword = chatLayout.getInputLayout().getInputText().getText().toString();
        EmoticonSearchBottomSheetFragment sheet = new EmoticonSearchBottomSheetFragment();
        sheet.setBlock(this::sendEmojiToChat);
        sheet.setSearchKeyword(keyword);
        sheet.show();
    }


    /**
     * Creates the level-up queue "group4" on first use; showLevelUpEffect enqueues into it.
     */
    public final EffectQueue getGroup4Queue() {
        if(group4Queue == null){
            group4Queue = new EffectQueue("group4", true, false);
        }
        return group4Queue;
    }

    /**
     * Request codes for the member picker. onActivityResult matches 129 (@ mentions), 130 and 131
     * (gift recipients) as literal values, so these constants and those literals must stay in
     * step.
     */
    private static final int MEMBER_REQUEST_ALL_PERMISSION = 129;
    private static final int MEMBER_REQUEST_ANCHOR = 130;
    private static final int MEMBER_REQUEST_NORMAL = 131;
    /**
     * Scene value passed to the member picker when it is opened from the gift dialog.
     */
    private static final int MEMBER_REQUEST_BAKCPACK = 133;
    /**
     * Timer key for hiding the gift count banner; onDestroy cancels the same key by its literal
     * text.
     */
    private static final String GIFT_REMOVE = "giftRemove";
    /**
     * 超时时间（秒）
     */
    private static final int TIMEOUT_SECONDS = 10;
    /**
     * IM message listener created by registerAtListeners. The previous one is removed before a new
     * one is added, and onDestroy removes the last.
     */
    public V2TIMAdvancedMsgListener advancedMsgListener;
    /**
     * Passed to the rank dialog in sendGiftMessage as the anonymous flag.
     */
    public boolean isAnonymous;
    /**
     * Bottom notice bar (ll_group_full). It is shown for full channels, join failures and load
     * failures, and hidden when joining succeeds or a retry starts.
     */
    public LinearLayout bottomBar;

    /**
     * 初始化 ChatInfo 数据（通过 Arguments 接收）
     */
    public void initChatInfo() {
        // Reads chatInfo from the arguments, converts type 2 to GroupInfo, derives familyId and
        // resets the animation player, then builds the view, animations, observers and CP label.
        // Missing arguments or a missing ChatInfo leave everything unbuilt.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        chatInfo = (ChatInfo) args.getSerializable("ChatInfo");
        if (chatInfo == null) {
            return;
        }
        // 群聊类型时转换为 GroupInfo
        if (chatInfo.getType() == 2) {
            String data = GsonUtils.toJson(chatInfo);
            chatInfo = GsonUtils.fromJson(data, GroupInfo.class);
        }

        familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());
        GroupChatManagerKit.getInstance().mIsMore = true;
        AnimPlayerManager.getInstance().reset();
        // chatInfo is non-null here because of the check above, so every call that gets this far
        // builds the view.
        if (chatInfo != null) {
            CallConfig.isChatNowUser = chatInfo.getId();
            // Order matters. initView sets the chat layout up, observeViewModel then installs
            // listeners on it through setupChatLayout, and loadCpSettings needs the message layout
            // to exist.
            initView();
            initAnimations();
            observeViewModel();
            loadCpSettings();
        }
    }

    /**
     * 初始化动画资源
     */
    public final void initAnimations() {
        // Loads the banner slide-in and slide-out animations; without an activity both stay null.
        if (getActivity() != null) {
            giftInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), com.tencent.liteav.showlive.R.anim.gift_in);
            giftOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), com.tencent.liteav.showlive.R.anim.gift_out);
        }
    }

    // 加载 CP 设置
    public final void loadCpSettings() {
        // Preferences are scoped by user id, so another account reads different CP settings.
        // Defaults: width 75, font colour #030303, type 0.
        cpNick = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nick");
        cpNickName = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nickName");
        cpWidth = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("cp_width", 75);
        cpFontColor = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_fontColor", "#030303");
        cpType = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("cp_type", 0);
        cpHeaddressUrl = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_headdressUrl");

        // 设置到 MessageLayout
        chatLayout.getMessageLayout().setAvatarHeaddress(cpHeaddressUrl);
    }

    /**
     * 显示记录数据
     */
    @Override
    public void showRecords(RecordResponse recordResponse) {
        // Fills the fast-message panel with the user's saved voices, photos and words, then
        // scrolls to the end; a null response is ignored.
        if (recordResponse == null) return;
        List<FastMessageBean> userSendPhotos = recordResponse.getUserSendPhotos();
        List<FastMessageBean> userSendWords = recordResponse.getUserSendWords();
        List<FastMessageBean> userSendVoices = recordResponse.getUserSendVoices();
        // 设置常用语
        chatLayout.getInputLayout().setFastMessageData(userSendVoices, userSendPhotos, userSendWords, true);
        chatLayout.scrollToEnd();
    }

    public final void updateInputHint() {
        // With no free danmu left, the hint shows the price of 2 in the currency unit per message.
        // Otherwise it shows the remaining count, e.g. 3 gives "当前可免费发送3次".
        int freeSendCount = getFreeSendCount();
        if (freeSendCount <= 0) {
            chatLayout.getInputLayout().getInputText().setHint("广场弹幕，2" + AppInfoHolder.getCurrencyUnit() + "/条");

        } else {
            chatLayout.getInputLayout().getInputText().setHint("当前可免费发送" + freeSendCount + "次");
        }
    }

    /**
     * Builds the long-press menu for a message after hiding the keyboard. Type 272 rows get no
     * menu. In group chats the delete action is removed, and the remaining labels are shown in a
     * centered list; an empty list shows nothing.
     */
    public final void showPopMenu(int position, MessageInfo messageInfo) {
        if (getActivity() == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        if (messageInfo != null && messageInfo.getMsgType() == 272) {
            return;
        }

        chatLayout.getMessageLayout().initPopActions(messageInfo);
        List<PopMenuAction> actions = chatLayout.getMessageLayout().getPopActions();
        // Only the first delete action is removed and the loop stops right after it, so the index
        // shift from remove does not affect later items.
        if (chatInfo != null && chatInfo.isGroup() && CollectionUtils2.isNotEmpty(actions)) {
            for (int i = 0; i < actions.size(); i++) {
                PopMenuAction action = actions.get(i);
                if (action.getActionName().equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.delete_action))) {
                    actions.remove(i);
                    break;
                }
            }
        }
        List<String> menuList = new ArrayList<>();
        for (PopMenuAction pop : actions) {
            menuList.add(pop.getActionName());
        }

        String[] strings = menuList.toArray(new String[menuList.size()]);
        if (strings == null || strings.length == 0) {
            return;
        }

        // The selection callback hands the index and label to handlePopAction, which matches by
        // label text, not by index.
        new XPopup.Builder(getContext())
                .maxWidth(AutoSizeUtils.dp2px(getActivity(), 318))
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .moveUpToKeyboard(Boolean.TRUE)
                .autoOpenSoftInput(Boolean.FALSE)
                .autoFocusEditText(false)
                // an obfuscated XPopup flag (w) had no counterpart in the XPopup stand-in and was dropped
                .asCenterList(
                        "",
                        strings, null,
                        0, (index, text) -> handlePopAction(position, messageInfo, index, text),
                        com.tencent.qcloud.tim.uikit.R.layout.my_xpopup_center_impl_list,
                        com.tencent.qcloud.tim.uikit.R.layout.my_xpopup_adapter_text_match
                )
                .show();
    }

    /**
     * 提示后关闭页面
     */
    @Override
    public void showTipMessage(String msg) {
        // Toasts msg, posts event 38 with this chat's "c2c_" conversation id and finishes the
        // activity; getActivity must be non-null at that point.
        ToastUtil.toastShortMessage(msg);
        EventDispatcher.getDefault().post(new EventMessage(38, "c2c_" + chatInfo.getId()));
        getActivity().finish();
    }

    public void showRiskTip() {
        // Replaces the top tip with the rational-spending notice, stops its scroller and shows the
        // risk tip. A timer keyed "chat_send_gift_tip" is set for TIMEOUT_SECONDS (10 s), and
        // hideGiftTip hides the tip when called with that key.
        List<String> notyList = new ArrayList<>();
        notyList.add("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友");

        chatLayout.setRiskTip(notyList);

        chatLayout.getTopScrollTip().stopScroll();
        chatLayout.setRiskTipVisible(View.VISIBLE);

        TimerManager.getInstance().schedule("chat_send_gift_tip", TIMEOUT_SECONDS, new ChatSquareTimeEndListener(this));
    }

    /**
     * 显示礼物抽屉
     */
    public final void showGiftDialog3(GiftListBean giftInfo, int tabIndex) {
        // A detached or finishing activity returns before any dialog is built.
        if (getActivity() == null || getActivity().isFinishing()) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        chatLayout.getInputLayout().showGiftAnimation(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
        GiftAndBackpackDialog giftDialog = new GiftAndBackpackDialog(getContext());
        giftDialog.setFamilyMembers(familyMembers);
        giftDialog.putTabTitle("FamilyGiftFragment", "礼物");
        giftDialog.setShowPosition("4");
        giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.FAMILY);
        giftDialog.setInitialGift(giftInfo);
        giftDialog.setInitialTabIndex(tabIndex < 0 ? 0 : tabIndex);
        giftDialog.putTabTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putTabTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.putTabTitle("InteractGiftFragment", "互动");

        // 设置弹窗选择监听
        giftDialogRef = new WeakReference<>(giftDialog);
        giftDialogRef.get().setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onBackpackGiftClick(GiftListBean gift, int giftSendNum) {
            }

            @Override
            public void onGiftSend(GiftListBean giftInfo, int giftSendNum) {
                // Worked threshold: 520 diamonds × 10 gifts = 5200 reaches the limit and shows the
                // risk tip, while a total of 5199 does not.
                if (giftInfo != null && (giftInfo.getDiamond() * giftSendNum) >= 5200) {
                    showRiskTip();
                }
                // The count banner appears only when more than one gift is sent at once, showing
                // "你" with the user's avatar.
                if (giftInfo != null && giftSendNum > 1) {
                    showGiftAnimation4(true, "你", UserInfo.getInstance().getAvatar(), giftInfo.getTitle(), giftInfo.getStaticImgUrl(), giftSendNum);
                }
            }

            @Override
            public void onBackpackGiftSend(GiftListBean gift, int giftSendNum) {
            }
        });
        giftDialogRef.get().setSendGiftListener(new GiftAndBackpackDialog.SendGiftListener() {
            @Override
            public void onGiftSend(GiftListBean gift, int giftNum) {
                // With no recipient chosen, the user is told to pick one and the picker opens with
                // request 130. Its result refills familyMembers and updates this dialog.
                if (ChatSquareFragment.this.familyMembers.isEmpty()) {
                    toastAndOpenMemberSelect("请选择赠礼对象", MEMBER_REQUEST_ANCHOR, MEMBER_REQUEST_BAKCPACK);
                    return;
                }
                ((ChatActionPresenter) ChatSquareFragment.this.presenter).sendFamilyGift(getContext(), ChatSquareFragment.this.familyId, gift, giftNum, toUserIds(ChatSquareFragment.this.familyMembers), false);
                // The dialog closes right after the send is handed to the presenter, without
                // waiting for the result.
                if (ChatSquareFragment.this.giftDialogRef.get() != null) {
                    ((GiftAndBackpackDialog) ChatSquareFragment.this.giftDialogRef.get()).dismissAllowingStateLoss();
                }

            }

            @Override
            public void onBackpackGiftSend(GiftListBean gift, int giftNum) {
                // The backpack path opens the picker with request 131, which onActivityResult
                // handles the same way as 130.
                if (ChatSquareFragment.this.familyMembers.isEmpty()) {
                    toastAndOpenMemberSelect("请选择赠礼对象", MEMBER_REQUEST_NORMAL, MEMBER_REQUEST_BAKCPACK);
                    return;
                }
                ((ChatActionPresenter) ChatSquareFragment.this.presenter).sendFamilyGiftWithEffect(ChatSquareFragment.this, ChatSquareFragment.this.familyId, gift, giftNum, toUserIds(ChatSquareFragment.this.familyMembers), false);
                if (ChatSquareFragment.this.giftDialogRef.get() != null) {
                    ((GiftAndBackpackDialog) ChatSquareFragment.this.giftDialogRef.get()).dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCpGiftSend(GiftListBean giftInfo, int giftSendNum, ArrayList<Integer> indexList) {
                ((ChatActionPresenter) ChatSquareFragment.this.presenter).sendFamilyGift(getContext(), ChatSquareFragment.this.familyId, giftInfo, giftSendNum, indexList, false);
                if (ChatSquareFragment.this.giftDialogRef.get() != null) {
                    ((GiftAndBackpackDialog) ChatSquareFragment.this.giftDialogRef.get()).dismissAllowingStateLoss();
                }
            }

            @Override
            public void onFamilyMemberSelect(int index) {
                // Picking members from inside the dialog uses the dialog's index as the request
                // code, with the backpack scene.
                openMemberSelect(index, MEMBER_REQUEST_BAKCPACK);
            }
        });
        // The local giftDialog still holds the dialog strongly here, so get() returns it
        // throughout this method.
        giftDialogRef.get().setChatInfo(chatInfo);
        if (giftDialogRef != null && giftDialogRef.get() != null) {
            giftDialogRef.get().show(getChildFragmentManager(), "gift");
        }
    }

    /**
     * 打开礼物接收者的资料卡
     */
    public final void openGiftSender(MessageInfo msgInfo) {
        // Opens the profile card of a family gift's receiver. It requires a FamilyGiftModel with
        // ext info naming a non-empty sender, then uses toUserId and the receiver's nickname.
        if (msgInfo.body instanceof FamilyGiftModel) {
            FamilyGiftModel familyGiftModel = (FamilyGiftModel) msgInfo.body;
            if (familyGiftModel.getExtInfo() == null || TextUtils.isEmpty(familyGiftModel.getExtInfo().getUserId())) {
                return;
            }
            String toUserId = familyGiftModel.getExtInfo().getToUserId();
            String toUserNickName = familyGiftModel.getExtInfo().getToUserNickName();

            presenter.showUserCardWithType(requireActivity(), toUserId, toUserNickName, familyId);
        }
    }

    /**
     * 显示送礼数量动画
     */
    public final void showGiftAnimation4(boolean isSquare, String name, String headUrl, String cardName, String headUrl2, int count) {
        // Fills and shows the count banner with its slide-in, gives the slide-out an end listener
        // that hides the banner, and schedules the "giftRemove" timer for 3 seconds.
        giftNumberView.setGiftInfo(isSquare, name, headUrl, cardName, headUrl2, count);
        giftNumberView.setVisibility(View.VISIBLE);
        giftNumberView.startAnimation(giftInAnimation);
        giftOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppLogger.log("=================onAnimationEnd");
                ChatSquareFragment.this.giftNumberView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // ChatSquareTimerListener receives this fragment; onGiftRemoveAction starts the slide-out
        // for this key.
        TimerManager.getInstance().schedule(GIFT_REMOVE, 3, new ChatSquareTimerListener(ChatSquareFragment.this));
    }

    /**
     * 获取广场不同的标识
     */
    public final String getGroupTag(String tag, String defaultTag) {
        // Maps the world and CPDD group ids held by the memory cache to "world" and "cpdd"; any
        // other id yields defaultTag.
        ChatSquareMemoryCache chatSquare = ChatSquareMemoryCache.INSTANCE;
        if (Objects.equals(tag, chatSquare.getWROLD_GROUP())) {
            return "world";
        } else if (Objects.equals(tag, chatSquare.getCPDD_GROUP())) {
            return "cpdd";
        }
        return defaultTag;
    }

    public void sendGiftMessage(MessageInfo messageInfo) {
        // Opens the host's rank dialog for this chat; a muted user gets the blacklist dialog
        // instead. On selection with a from id other than empty or "0" and code 1, the id is
        // stored. In every case it then toasts msg, sets guardApplied, posts event 62 with the
        // chat id and resumes the host service.
        if (isMuted) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }

        IMineHostService hostService = ServiceLocator2.getMineHostService();
        if (hostService == null) return;
        // onMessageLinkClick calls this method with null, so on that path the presenter's
        // getTipMessageId receives null.
        hostService.showRankDialog(requireActivity(), chatInfo.getId(), isAnonymous, presenter.getTipMessageId(messageInfo), new IMineHostService.SelectionCallback() {
            @Override
            public void onSelected(String from, String msg, int code) {
                if (!TextUtils.isEmpty(from) && !from.equals("0")) {
                    if (code == 1) {
                        accessApplySelectedId(ChatSquareFragment.this, from);
                    }
                }
                ToastUtil.toastShortMessage(msg);
                accessMarkSelected(ChatSquareFragment.this, true);
                EventDispatcher.getDefault().post(new EventMessage(62, ChatSquareFragment.this.chatInfo.getId()));
                hostService.onMineResume();
            }
        });
    }

    // 打开消息中用户的资料卡
    public final void openUserProfile(MessageInfo messageInfo, String position, String key) {
        // Reads fromUserId or toUserId from the custom element's nested "content" JSON and opens
        // that user's family card; JSON errors are printed and nothing opens.
        try {
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            String desc = new String(customElem.getData());
            JSONObject jsonObject = new JSONObject(desc);
            JSONObject contentJson = new JSONObject(jsonObject.getString("content"));
            // Any position other than "left" picks toUserId; observeDrillData passes "", so its
            // calls open the receiver.
            String userId = Objects.equals(position, "left") ? contentJson.getString("fromUserId") : contentJson.getString("toUserId");
            presenter.showFamilyUserCard(requireActivity(), userId, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the view model on its first call. A detached or not-added fragment scopes it to
     * mActivity; otherwise it is scoped to the fragment.
     */
    public final RedPacketViewModel getRedPacketViewModel() {
        if (redPacketViewModel != null) {
            return redPacketViewModel;
        }
        if (isDetached() || !isAdded()) {
            redPacketViewModel = new ViewModelProvider(mActivity).get(RedPacketViewModel.class);
            return redPacketViewModel;
        }
        // Fragment 正常附加到 Activity 时使用自身作用域
        redPacketViewModel = new ViewModelProvider(this).get(RedPacketViewModel.class);
        return redPacketViewModel;
    }

    public final void openMemberSelect(int code, int scene) {
        // Starts the multi-member picker for familyId with the user's max card level and the
        // scene. Code 129 (@ mention) starts from an empty selection, while other codes preselect
        // familyMembers. The result returns to onActivityResult under code.
        Intent intent = new Intent().setClassName(requireContext().getPackageName(), "com.zy.pelsatec.redpackage.MultipleSelectMemberActivity");
        intent.putExtra("extraCommon", familyId);
        intent.putExtra("extraCommon1", getSceneType());
        intent.putExtra("scene", scene);
        if (code == MEMBER_REQUEST_ALL_PERMISSION) {
            intent.putExtra("list", new ArrayList<>());
        } else {
            intent.putExtra("list", familyMembers);
        }
        startActivityForResult(intent, code);
    }

    public final void toastAndOpenMemberSelect(String msg, int code, int scene) {
        ToastUtil.toastShortMessage(msg);
        openMemberSelect(code, scene);
    }



    public View view;
    /**
     * Same ChatLayout instance as chatLayout; onCreateView assigns both and setupChatLayout
     * registers through this name.
     */
    public ChatLayout chat_layout;
    public ChatInfo mChatInfo;
    public boolean mIsGmEnter;



    public BaseBottomPopup popupWindow;

    public List<BottomBean> menuBeans = new ArrayList<>();

    public ArrayList<Integer> mMusicIds = new ArrayList<>();
    public boolean isShowWarning;
    public ArrayList<FamilyMemberListItem> familyInLists = new ArrayList<>();
    public boolean isFamilyManager;

    public String mFamilyId;

    public LinearLayout ll_chats_square_tips;
    public TextView tv_chats_square_tips;

    /**
     * Installs the chat layout's listeners: scrolling hides the keyboard, row taps are routed by
     * type, the input bar actions, the chat card actions, the safety tip, GIF emoji clicks and the
     * live banner. observeViewModel calls it, so it runs on each initChatInfo.
     */
    public void setupChatLayout() {
        ChatLayout chatLayout = chat_layout;
        chatLayout.getMessageLayout().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting to drag the list closes the soft keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    chatLayout.getInputLayout().hideSoftInput();
                }
            }
        });

        chat_layout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {


            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {

                // Routes a row tap by message type. Hidden flags come from the cached
                // CloudCustomDataBean or are parsed from the IM message.
                V2TIMMessage msg = messageInfo.getTimMessage();
                // The empty V2TIMMessage only feeds the cloud data lookup; the type branches below
                // still read messageInfo.getTimMessage() where they need the real message.
                if (msg == null)
                    msg = new V2TIMMessage();
                CloudCustomDataBean customData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    customData = (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    customData = MessageInfoUtil.getCloudCustomData(msg);
                }
                boolean hideMyself = false;
                boolean toHideMyself = false;
                if (customData != null) {
                    hideMyself = customData.hideMyself;
                    toHideMyself = customData.toHideMyself;
                }


                // Type 145 carries moment data as JSON; the presenter fetches its details, and a
                // null parse does nothing.
                if (messageInfo.getMsgType() == 145) {
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    String momentJson = new String(customElem.getData());
                    MomentData momentData = GsonUtils.fromJson(momentJson, MomentData.class);
                    if (momentData == null)
                        return;
                    String momentMemberId = momentData.getUserId();
                    String momentId = momentData.getMomentId();
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .fetchMomentDetails(getActivity(), momentId, momentMemberId);
                } else if (messageInfo.getMsgType() == 535) {
                    ChatSquareFragment.this.openFamilyPanel();
                } else if (messageInfo.getMsgType() == 544) {
                    // Type 544 needs a JSONObject body and a non-empty family id from it; the join
                    // request uses the sender and the message timestamp.
                    Object object = messageInfo.body;
                    if (!(object instanceof JSONObject)) {
                        AppLogger.debug("not match");
                        return;
                    }

                    JSONObject jsonObject = (JSONObject) object;
                    String familyId = jsonObject.optString("");
                    AppLogger.debug("familyId:" + familyId + ", jsonObject:" + jsonObject.toString());
                    if (TextUtils.isEmpty(familyId)) {
                        AppLogger.debug("empty familyId");
                        return;
                    }

                    ChatSquareFragment.applyJoinFamily(ChatSquareFragment.this, familyId,
                            messageInfo.getFromUser(), messageInfo.getTimMessage().getTimestamp());
                } else if (messageInfo.getMsgType() == 272) {
                    // Type 272 red packets pass the sender's hide flag from cloud data as
                    // isMaster.
                    ChatSquareFragment.this.clickRedPacket(view, position, messageInfo,
                            hideMyself);
                } else if (messageInfo.getMsgType() == 537) {
                    // Type 537 reads hideMyself from the element's own JSON instead of cloud data,
                    // then checks the packet status with the server.
                    try {
                        V2TIMCustomElem customElem = msg.getCustomElem();
                        byte[] data = customElem.getData();
                        String json = new String(data);
                        JSONObject jsonObject = new JSONObject(json);
                        boolean hideMyselfCopy = jsonObject.optBoolean("hideMyself");
                        ChatSquareFragment.this.checkAndOpenRedPacket(view, position, messageInfo,
                                hideMyselfCopy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (messageInfo.getMsgType() == 144) {
                    // Type 144 parses a GiftBean from the element JSON after stripping brackets
                    // and the word "Gift", then replays the gift; taps while the SVGA player is
                    // animating are ignored.
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    String msgJson = new String(customElem.getData());
                    Gson gson = new Gson();
                    GiftBean giftBean = gson.fromJson(msgJson.replace("[", "")
                            .replace("]", "")
                            .replace("Gift", ""), GiftBean.class);
                    if (ChatSquareFragment.this.giftPlayView.getSvgePlayer().isAnimating())
                        return;
                    if (giftBean.getGiftGifPath().endsWith("")) {


                        AnimPlayerManager.getInstance().playAnim(
                                ChatSquareFragment.this.giftPlayView.getAnimView(),
                                giftBean.getMd5Key(), giftBean.getGiftGifPath());
                    } else {
                        SvgaUtils.play(giftBean.getGiftGifPath(),
                                ChatSquareFragment.this.giftPlayView.getSvgePlayer());
                    }
                } else if (messageInfo.getMsgType() == 276) {
                    // Type 276 parses the FamilyGiftModel from the payload's content. Taps outside
                    // the gift icons, or on gifts between two other users, open the gift dialog
                    // through sendGiftFromModel with toHideMyself as the only-for-me flag.
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    String msgJson = new String(customElem.getData());
                    Gson gson = new Gson();
                    String jsonStr = JsonUtils.getString(msgJson, "content");
                    FamilyGiftModel model = gson.fromJson(jsonStr, FamilyGiftModel.class);
                    if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.left_gift_icon
                            || view.getId() == com.tencent.qcloud.tim.uikit.R.id.right_gift_icon) {
                        if (model == null || model.getExtInfo() == null)
                            return;

                        if (model.getExtInfo().getToUserId().equals(UserInfo.getInstance().getUserId())
                                || model.getExtInfo().getUserId().equals(UserInfo.getInstance().getUserId())) {
                            if (model.getAnimationUrl().endsWith("") ||
                                    model.getAnimationUrl().endsWith("")) {
                                ChatSquareFragment.this.giftPlayView.addToFirst(model);
                            } else {
                                ChatSquareFragment.this.sendGiftFromModel(model, toHideMyself);
                            }
                        } else {
                            ChatSquareFragment.this.sendGiftFromModel(model, toHideMyself);
                        }
                    } else {
                        ChatSquareFragment.this.sendGiftFromModel(model, toHideMyself);
                    }
                } else if (messageInfo.getMsgType() == 0) {
                    // Types 0 and 128 open the chat record only for call types 1 and 2: call type
                    // 1 opens record type 0 and call type 2 opens record type 1.
                    if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                        AppLogger.debug(messageInfo.toString());
                        if (messageInfo.getCallType() == 1) {
                            ChatSquareFragment.this.openChatRecord(0);
                        } else if (messageInfo.getCallType() == 2) {
                            ChatSquareFragment.this.openChatRecord(1);
                        }
                    }

                } else if (messageInfo.getMsgType() == 146) {
                    // Type 146 always opens record type 1.
                    ChatSquareFragment.this.openChatRecord(1);
                } else if (messageInfo.getMsgType() == 149) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .handleTipMessageClick(getActivity(), ChatSquareFragment.this.chatInfo,
                            messageInfo);
                } else if (messageInfo.getMsgType() == 151) {
                    // Type 151 opens the rank dialog of sendGiftMessage.
                    sendGiftMessage(messageInfo);
                } else if (messageInfo.getMsgType() == 153) {
                    IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                    if (mineHostService != null) {
                        mineHostService.openFeedback(getActivity(),
                                ChatSquareFragment.this.chatInfo.getId());
                    }
                } else if (messageInfo.getMsgType() == 513
                        && view.getId() == com.zy.pelsatec.feature.family.R.id.tvGotoTask) {
                    IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                    if (mineHostService != null) {
                        mineHostService.openSafeCenter(getActivity());
                    }
                } else if (messageInfo.getMsgType() == 513
                        && view.getId() == com.tencent.qcloud.tim.uikit.R.id.tvGotoRecharge) {
                    IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                    FragmentActivity activity = getActivity();
                    RechargeParameters parameters = RechargeParameters.INSTANCE;
                    mineHostService.openRecharge(activity, parameters.getChannel(),
                            parameters.consumeRequiredDiamond());
                } else if (messageInfo.getMsgType() == 521) {
                    // Types 521 and 528 ignore taps within 500 ms of the last one before calling
                    // the presenter.
                    if (DoubleClickUtils.isFastDoubleClickL(500)) {
                        return;
                    }
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .sendIdea(requireActivity(), messageInfo, position);
                } else if (messageInfo.getMsgType() == 528) {
                    if (DoubleClickUtils.isFastDoubleClickL(500)) {
                        return;
                    }
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .postChatterBoxesAnswer(requireActivity(), messageInfo);
                } else if (messageInfo.getMsgType() == 530) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showFriendsBlindBoxDialog(getActivity(), messageInfo);
                } else if (messageInfo.getMsgType() == 128) {
                    if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                        AppLogger.debug(messageInfo.toString());
                        if (messageInfo.getCallType() == 1) {
                            ChatSquareFragment.this.openChatRecord(0);
                        } else if (messageInfo.getCallType() == 2) {
                            ChatSquareFragment.this.openChatRecord(1);
                        }
                    }

                } else if (messageInfo.getMsgType() == 533) {
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    // A tip message of "1" sends a seek gift for the tip's id; any other tip is
                    // handled as an ordinary tip click.
                    if (tipCustomMessage.getTipMessage().equals("1")) {
                        ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                                .sendSeekGift(getActivity(),
                                ChatSquareFragment.this.chatInfo.getId(),
                                tipCustomMessage.getId(), true, messageInfo);
                    } else {
                        ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                                .handleTipMessageClick(getActivity(),
                                ChatSquareFragment.this.chatInfo, messageInfo);
                    }
                } else if (messageInfo.getMsgType() == 534) {
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    String roomId = tipCustomMessage.getId();
                    // Type 534 opens the live room named by the tip id and finishes this activity.
                    LiveRoomLauncher.openLiveRoomDefault(getActivity(), roomId);
                    getActivity().finish();
                } else if (messageInfo.getMsgType() == 536) {
                    // Types 536 and 546 read the user from the row's view holder. A row without a
                    // laid-out holder gives null and the tap does nothing.
                    RecyclerView.ViewHolder holderForLayoutPosition
                            = ChatSquareFragment.this.chatLayout.getMessageLayout()
                            .findViewHolderForLayoutPosition(position);
                    if (holderForLayoutPosition instanceof FamilyMessageTipsHolder) {
                        FamilyMessageTipsHolder holder = (FamilyMessageTipsHolder) holderForLayoutPosition;
                        if (!TextUtils.isEmpty(holder.userId) && !TextUtils.isEmpty(holder.nickName)) {
                            ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                                    .showUserCardWithType(requireActivity(), holder.userId, holder.nickName,
                                    ChatSquareFragment.this.familyId);
                        }
                    }
                } else if (messageInfo.getMsgType() == 546) {
                    RecyclerView.ViewHolder viewHolder
                            = ChatSquareFragment.this.chatLayout.getMessageLayout()
                            .findViewHolderForLayoutPosition(position);
                    if (viewHolder instanceof NewMemberTipsHolder) {
                        NewMemberTipsHolder holder = (NewMemberTipsHolder) viewHolder;
                        if (!TextUtils.isEmpty(holder.userId) && !TextUtils.isEmpty(holder.nickName)) {
                            ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                                    .showUserCardWithType(requireActivity(), holder.userId, holder.nickName,
                                    ChatSquareFragment.this.familyId);
                        }
                    }
                } else if (messageInfo.getMsgType() == 549) {
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    String expand = tipCustomMessage.getExpand();
                    String anchorId = JsonUtils.getString(expand, "anchorUserId");
                    // Type 549 refuses the user's own live room with a toast; otherwise, in group
                    // chats, it opens the anchor's room with source 3.
                    if (anchorId.equals(UserInfo.getInstance().getUserId())) {
                        ToastUtil.toastShortMessage("不能进入自己的直播间");
                        return;
                    }
                    if (!TextUtils.isEmpty(anchorId)
                            && ChatSquareFragment.this.chatInfo.isGroup()) {
                        LiveRoomLauncher.openLiveRoom(getContext(), anchorId, 3);
                    }
                } else if (messageInfo.getMsgType() == 576) {//语音房分享
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    String expand = tipCustomMessage.getExpand();
                    VoicePartyShareBean voicePartyShareBean = GsonUtils.fromJson(expand, VoicePartyShareBean.class);
                    // Type 576 joins the shared voice party in group chats when the share names a
                    // party owner, passing room, party and sharer ids.
                    if (!TextUtils.isEmpty(voicePartyShareBean.getPartyOwner())
                            && ChatSquareFragment.this.chatInfo.isGroup()) {
                        VoiceChatManager.INSTANCE.joinParty(voicePartyShareBean.getRoomId(), false,
                                voicePartyShareBean.getPartyId(), 3, voicePartyShareBean.getSourceUserId()
                        );
                    }
                }
            }

            @Override
            public void onMessageContentClick(MessageInfo messageInfo, String text, String userId) {
                // Routes a tap on a name or span inside a row; text and userId come from the
                // tapped span. Types not listed open the user card, unless the user is in the
                // message's hideMyselfUserIds, which shows a toast instead.
                AppLogger.debug("onMessageContentClick:" + text + " userId:" + userId);
                V2TIMMessage msg = messageInfo.getTimMessage();
                if (msg == null)
                    msg = new V2TIMMessage();
                CloudCustomDataBean customData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    customData = (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    customData = MessageInfoUtil.getCloudCustomData(msg);
                }

                boolean toHideMyself = false;
                List<String> hideMyselfUserIds = new ArrayList<>();
                if (customData != null) {
                    toHideMyself = customData.toHideMyself;
                    hideMyselfUserIds = customData.hideMyselfUserIds;
                }

                if (messageInfo.getMsgType() == 276) {
                    // For type 276 the receiver's card opens only when the receiver did not hide.
                    if (!toHideMyself) {
                        ChatSquareFragment.this.openGiftSender(messageInfo);
                    }
                } else if (messageInfo.getMsgType() == 577) {
                    ChatSquareFragment.onLinkMessageClick(ChatSquareFragment.this, messageInfo, text, userId);
                } else if (messageInfo.getMsgType() == 537) {
                    Object object = messageInfo.body;
                    if (!(object instanceof JSONObject))
                        return;
                    JSONObject jsonObject = (JSONObject) object;
                    AppLogger.debug("jsonObject:" + jsonObject.toString());
                    String id = jsonObject.optString("userId");
                    if (TextUtils.isEmpty(id))
                        return;
                    String nickName = jsonObject.optString("nickName");
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showUserCardWithType(requireActivity(), id, nickName,
                            ChatSquareFragment.this.familyId);
                } else if (messageInfo.getMsgType() == 546) {
                    Object object = messageInfo.body;
                    if (!(object instanceof JSONObject))
                        return;
                    JSONObject jsonObject = (JSONObject) object;
                    AppLogger.debug("jsonObject:" + jsonObject.toString());
                    String id = jsonObject.optString("userId");
                    if (TextUtils.isEmpty(id))
                        return;
                    String replace = jsonObject.optString("replace");
                    JSONObject clickState = new JSONObject();
                    try {
                        // Type 546 marks the row clicked in local data and sends a random @ reply
                        // through updateMessageItem, which uses text as the adapter position.
                        clickState.putOpt("click", true);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    ChatSquareFragment.this.updateMessageItem(messageInfo, text, clickState, id, replace);
                } else if (messageInfo.getMsgType() == 547) {
                    Object object = messageInfo.body;
                    if (object instanceof MemberRichText) {
                        MemberRichText memberRichText = (MemberRichText) object;
                        // Type 547 text "1" opens the receiver's card; any other text opens the
                        // sender's.
                        if ("1".equals(text)) {
                            ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                                    .showUserCardWithType(requireActivity(), memberRichText.toUserId + "",
                                    memberRichText.toNickName, ChatSquareFragment.this.familyId);
                        } else {
                            ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                                    .showUserCardWithType(requireActivity(), memberRichText.userId + "",
                                    memberRichText.nickName, ChatSquareFragment.this.familyId);
                        }
                    }
                } else if (messageInfo.getMsgType() == 553) {
                    // Type 553 opens the user card of the message through observeDrillData.
                    ChatSquareFragment.observeDrillData(ChatSquareFragment.this, messageInfo, text);
                } else if (messageInfo.getMsgType() == 594) {
                    if (!StringUtils.isEmpty(userId)) {
                        TranslucentWebActivity.start(getActivity(), userId, "");
                    }
                } else if (messageInfo.getMsgType() == 561) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .sendUserContent(ChatSquareFragment.this,
                            ChatSquareFragment.this.chatInfo.getId(), userId);
                } else {
                    // The fallback branch guards hidden users before opening the card with the
                    // span text as nickname.
                    if (hideMyselfUserIds.contains(userId)) {
                        ToastUtil.toastShortMessage("无法查看神秘人");
                        return;
                    }
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showUserCardWithType(requireActivity(), userId, text,
                            ChatSquareFragment.this.familyId);
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // Own messages are fetched again by id, so the menu reflects the latest state;
                // others show the menu straight away. A failed lookup shows no menu.
                if (messageInfo.isSelf()) {
                    ChatSquareFragment.this.chatLayout.getChatManager()
                            .findMessages(messageInfo.getId(), new IUIKitCallBack() {
                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                        }

                        @Override
                        public void onSuccess(Object data) {
                            ChatSquareFragment.this.showPopMenu(position, (MessageInfo) data);
                        }
                    });
                } else {
                    ChatSquareFragment.this.showPopMenu(position, messageInfo);
                }
            }

            @Override
            public void onMessageReply(View view, int position, int replyType, String content) {
                // replyType 0 opens the reply text screen, 32 previews the quoted image with
                // saving off, and 48 toggles audio playback of content: a tap while playing stops
                // it.
                if (replyType == 0) {
                    MessageReplyActivity.start(getContext(), content);
                } else if (replyType == 32) {
                    if (getContext() == null) {
                        return;
                    }
                    ImageView quoteView = (ImageView) view.findViewById(com.tencent.qcloud.tim.uikit.R.id.ivQuote);
                    List<Object> images = new ArrayList<>();
                    images.add(content);
                    MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());
                    imageViewerPopupView.setImages(images);
                    imageViewerPopupView.setSrcView(quoteView, 0);
                    imageViewerPopupView.setXPopupImageLoader(new ImageLoaderHelper());
                    imageViewerPopupView.setSaveEnabled(false);
                    imageViewerPopupView.isShowIndicator(false);
                    new XPopup.Builder(getContext()).navigationBarColor(R.color.black).asCustom(imageViewerPopupView).show();
                } else if (replyType == 48) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        return;
                    }
                    AudioPlayer.getInstance().startPlay(content, null);
                }
            }

            @Override
            public void onMessageSendGiftClick(View view, int position, MessageInfo messageInfo) {
                // Re-gifts from a gift row. With cloud data, the only-for-me flag is hideMyself
                // when the current user received the gift and toHideMyself otherwise; without
                // cloud data it stays false.
                V2TIMMessage msg = messageInfo.getTimMessage();
                CloudCustomDataBean customData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    customData = (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    customData = MessageInfoUtil.getCloudCustomData(msg);
                }
                V2TIMCustomElem customElem = msg.getCustomElem();
                String msgJson = new String(customElem.getData());
                Gson gson = new Gson();
                String jsonStr = JsonUtils.getString(msgJson, "content");
                FamilyGiftModel model = gson.fromJson(jsonStr, FamilyGiftModel.class);

                boolean hideMyself = false;
                if (customData != null) {
                    String toUserId = model.getExtInfo().getToUserId();
                    String selfUserId = UserInfo.getInstance()
                            .getUserId();
                    if (toUserId.equals(selfUserId)) {
                        hideMyself = customData.hideMyself;
                    } else {
                        hideMyself = customData.toHideMyself;
                    }
                }
                ChatSquareFragment.this.sendGiftFromModel(model, hideMyself);
            }

            @Override
            public void onCallClick(int callType) {

            }

            @Override
            public void onReEditRevokeMessage(View view, int position, MessageInfo messageInfo) {
                // Puts a revoked text back into the input with emoji rendered at size 16, places
                // the cursor at its end, closes the more panels, shows the keyboard and scrolls to
                // the end 200 ms later.
                String content = messageInfo.getTimMessage().getTextElem().getText();
                FaceManager.handlerEmojiText(ChatSquareFragment.this.chatLayout.getInputLayout()
                        .getInputText(), content, 16);
                ChatSquareFragment.this.chatLayout.getInputLayout().getInputText()
                        .setSelection(content.length());
                ChatSquareFragment.this.chatLayout.getInputLayout().hideMoreLayout();
                ChatSquareFragment.this.chatLayout.getInputLayout().hideInputMoreLayout();
                KeyboardUtils.showSoftInput(ChatSquareFragment.this.chatLayout.getInputLayout()
                        .getInputText());
                ThreadUtils.runDelayed(() -> {
                    scrollMessagesToEnd();
                }, 200L);
            }

            private void scrollMessagesToEnd() {
                ChatSquareFragment.this.chatLayout.scrollToEnd();
            }

            @Override
            public void onFamilyNameClick(int familyId) {
                FamilyHelper.openFamily(requireActivity(), familyId);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo msg) {
                // Group rows open the family user card with the sender's group name card.
                // One-to-one rows open the profile page unless the sender is the current user. A
                // NumberFormatException from the id conversion is printed.
                if (msg == null || TextUtils.isEmpty(msg.getFromUser())) {
                    return;
                }
                try {
                    if (msg.isGroup()) {
                        if (msg.getTimMessage() == null)
                            return;
                        ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                                .showUserCardWithType(requireActivity(), msg.getFromUser(),
                                MessageInfoUtil.getGroupSenderNameCard(msg.getTimMessage()),
                                ChatSquareFragment.this.familyId);
                    } else {
                        if (msg.getFromUser() != null && UserInfo.getInstance().getUserId() != null &&
                                !UserInfo.getInstance().getUserId().equals(msg.getFromUser())) {
                            RouteNavigator.ProfileRoutes.openUserDetail(BaseApplication.application,
                                    CommonUtils.toLong(msg.getFromUser()));
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUserIconLongClick(View view, int position, MessageInfo msg) {
                // In groups, long-pressing another user's avatar inserts an @ for them (with an
                // empty name when the sender hid), scrolls to the end and shows the keyboard after
                // 400 ms. Own avatars and one-to-one rows do nothing.
                V2TIMMessage timMessage = msg.getTimMessage();
                CloudCustomDataBean customData;
                if (timMessage == null) {
                    timMessage = new V2TIMMessage();
                }
                if (msg.cloudCustomData instanceof CloudCustomDataBean) {
                    customData = (CloudCustomDataBean) msg.cloudCustomData;
                } else {
                    customData = MessageInfoUtil.getCloudCustomData(timMessage);
                }
                boolean hideMyself = false;
                if (customData != null) {
                    hideMyself = customData.hideMyself;
                }


                if (!msg.isGroup()) return;
                if (msg.getFromUser() != null && UserInfo.getInstance().getUserId() != null &&
                        !UserInfo.getInstance().getUserId().equals(msg.getFromUser())) {
                    String senderName = MessageInfoUtil.getGroupSenderNameCard(msg.getTimMessage());

                    if (hideMyself) {
                        senderName = "";
                    }

                    // @消息
                    ChatSquareFragment.this.chatLayout.getInputLayout()
                            .updateInputTextAppenAt(senderName, msg.getFromUser());
                    ChatSquareFragment.this.chatLayout.getMessageLayout().scrollToEnd();
                    ChatSquareFragment.this.mainHandler.postDelayed(() -> {
                        showInputKeyboard();
                    }, 400L);
                }
            }

            private void showInputKeyboard() {
                KeyboardUtils.showSoftInput(ChatSquareFragment.this.chatLayout.getInputLayout()
                        .getInputText());
            }

            @Override
            public void onMessageNameClick(View view, int position, MessageInfo messageInfo) {
            }

            @Override
            public void onMessageExpandClick(View view, int whatType, int msgType, int disclaimerType, int messageVisibility) {
                ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                        .fetchRewardDetails(msgType, disclaimerType, messageVisibility);

            }

            @Override
            public void onMessageGetSeverClick(View view, int tab, MessageInfo messageInfo, String targetUserId) {
                // Only the literal target "TEXT_AT_CP" acts, opening a user card through
                // observeDrillData.
                if (targetUserId.equals("TEXT_AT_CP")) {
                    ChatSquareFragment.observeDrillData(ChatSquareFragment.this, messageInfo, "TEXT_AT_CP");
                }
            }

            @Override
            public void onMessageUrlClick(View view, int position, MessageInfo messageInfo, String serceUrl) {
                WebUrlHelper.openUrl(getContext(), serceUrl, "", "", new HashMap<>());
            }

            @Override
            public void onMessageIntentClick(View view, int position, String uriAsString) {
                // The one-argument form passes a null id to onMessageLinkClick, so it falls to the
                // default route when no key matches.
                onMessageLinkClick(view, position, uriAsString, null);
            }

            @Override
            public void onMessageIntentClick(View view, int position, String action, String uriAsString) {
                // The two-argument form passes action as the link text and the uri as the id.
                onMessageLinkClick(view, position, action, uriAsString);
            }


        });

        // Handles the input bar's actions; most send actions first show the blacklist dialog when
        // the user is muted.
        chat_layout.getInputLayout().setStartActivityListener(new OnStartActivityListener() {

            @Override
            public void addFastMessage() {
                // Opens the greeting audio screen once the restriction check passes.
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                startActivity(GreetAudioActivity.getStartIntent(getActivity()));
            }

            @Override
            public void sendChatterBoxesMessage() {
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                } else {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .postChatterBoxesMessage(requireActivity(), ChatSquareFragment.this.chatInfo.getId());
                }
            }

            @Override
            public void giveFriendVip() {
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }
                ServiceLocator2.getMineHostService()
                        .openProfileUrl(getContext(), ChatSquareFragment.this.chatInfo.getId());
            }

            @Override
            public void onAirDropList() {

            }

            @Override
            public void sendTruthMessage() {
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                } else {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .postTruthMessage(requireActivity(), ChatSquareFragment.this.chatInfo.getId());
                }
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                // Always returns true and starts nothing for group live.
                return true;
            }

            @Override
            public void onStartGroupMemberSelectActivity() {
                // @ member picking uses request 129 with scene 134 and an empty preselection.
                ChatSquareFragment.this.openMemberSelect(MEMBER_REQUEST_ALL_PERMISSION, 134);
            }

            @Override
            public void sendLocation() {

            }

            @Override
            public void startSendPhoto() {

                // Album sends need the intimacy total to be at least scaleRatio. With scaleRatio
                // 5, "5" passes and "4.9" shows the intimacy toast. Once every storage permission
                // is granted, the picked image is compressed and sent.
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                } else if (!TextUtils.isEmpty(ChatSquareFragment.this.intimacyValue)
                        && !(Double.parseDouble(ChatSquareFragment.this.intimacyValue)
                        < ChatSquareFragment.this.scaleRatio)) {
                    Context context = getContext();
                    String[] permissions = PermissionUtils2.cameraStoragePermissions;
                    PopupHelper.getInstance().showPermissionDesc(context, "存储权限说明", "需要开启存储权限，以保证您能正常的获取并发送照片。", permissions);
                    PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {

                        @Override
                        public void onGranted(List<String> permissionsGranted) {

                        }

                        @Override
                        public void onCancelled() {

                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            if (getActivity() == null || getActivity().isFinishing())
                                return;
                            String needPermission = "";
                            for (String permission : permissions) {
                                if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                    needPermission += "";
                                }
                            }
                            needPermission = needPermission.trim();
                            if (needPermission.contains(" ")) {
                                needPermission = needPermission.replaceAll(" ", "");
                            }
                            IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                            mineHostService.showPermissionDeniedDialog(requireActivity(), needPermission);
                        }

                        @Override
                        public void onAllGranted() {
                            ChatSquareFragment.this.pickAndSendImage();
                        }
                    }, permissions);
                } else {
                    ToastUtil.toastShortMessage("需要亲密度达到" + ChatSquareFragment.this.scaleRatio + "");
                }
            }

            @Override
            public void onFamilyInvite() {
            }

            @Override
            public void takePhotoToSend() {

                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }

                // Group chats take a photo directly. One-to-one chats also need the intimacy
                // threshold and no ongoing call or live stream.
                if (ChatSquareFragment.this.chatInfo.isGroup()) {
                    ChatSquareFragment.this.pickImageFromAlbum();
                } else if (!TextUtils.isEmpty(ChatSquareFragment.this.intimacyValue)
                        && !(Double.parseDouble(ChatSquareFragment.this.intimacyValue)
                        < ChatSquareFragment.this.scaleRatio)) {
                    if (CallConfig.isCalling) {
                        ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
                    } else {
                        if (LiveConstants.isInLive) {
                            ToastUtil.toastShortMessage("您正在直播中，请稍后再尝试");
                        } else {
                            ChatSquareFragment.this.pickImageFromAlbum();
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage("需要亲密度达到" + ChatSquareFragment.this.scaleRatio + "");
                }
            }

            @Override
            public void sendSieveMessage() {
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }

                // Points the shared group chat manager at this chat before the presenter sends the
                // sieve message.
                GroupChatManagerKit.getInstance().setCurrentChatInfo(ChatSquareFragment.this.chatInfo);
                ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                        .sendSieveMessage(requireActivity(), ChatSquareFragment.this.chatInfo,
                        ChatSquareFragment.this.chatInfo.getId());
            }

            @Override
            public void sendAudioMessage(IPermissionsCallBack iPermissionsCallBack, boolean isRecording) {
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }

                // Audio sends need the restriction check and then the microphone flow of
                // requestAudioPermission, which calls back on grant.
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }

                ChatSquareFragment.this.requestAudioPermission(iPermissionsCallBack);
            }

            @Override
            public void startAudioCall() {
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }
                ChatSquareFragment.this.openChatRecord(0);
            }

            @Override
            public void startVideoCall() {

                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }
                // After opening record type 1, the host shows a badge on the video button when
                // both the activity and the service exist.
                ChatSquareFragment.this.openChatRecord(1);
                if (getActivity() != null) {
                    IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                    if (mineHostService != null) {
                        mineHostService.showBadge(getActivity().findViewById(com.tencent.qcloud.tim.uikit.R.id.video_btn), "");
                    }
                }

            }

            @Override
            public void showAuthDialog() {
                IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                mineHostService.openEditProfile(requireActivity());
            }

            @Override
            public void showEmoji() {
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }
                // Opening the emoji panel hides the activity's floating window; hideEmoji and
                // hideGifRcvView show it again.
                if (requireActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) requireActivity()).hideFloatWindow();
                }
            }

            @Override
            public void hideEmoji() {
                if (getActivity() != null && getActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) getActivity()).showFloatWindow();
                }
            }

            @Override
            public void hideGifRcvView() {
                ChatSquareFragment.this.chatLayout.hideGifEmojiRcv();
                if (requireActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) requireActivity()).showFloatWindow();
                }
            }

            @Override
            public void showFamilyNotice() {
            }

            @Override
            public void shareFamily() {
                Bundle bundle = new Bundle();
                FamilyHelper.INSTANCE.showShareDialog(requireActivity().getSupportFragmentManager(), bundle);
            }

            @Override
            public void onInputSwitchButtonCheckedChange(boolean isChecked) {
                // The switch state is stored only when the user is not muted. Turning it on shows
                // a one-time dialog per user, tracked by a "_config" preference, whose cancel
                // turns the switch back off. Confirming, or any later turn-on, prepares the danmu
                // layer.
                if (isDanmuAllowed()) {
                    ChatSquareFragment.this.isDanmuEnabled = isChecked;
                    if (isChecked) {
                        //用来判断需不需要弹窗了
                        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId()+"_config").getBoolean("isShowDanmuAlert",false)){
                            BaseXpopup baseXpopup = new BaseXpopup(requireActivity());
                            baseXpopup.setTitle(""+ AppInfoHolder.getCoinName());
                            baseXpopup.setContent("（后续不在提醒）");
                            baseXpopup.setConfirmText("");
                            baseXpopup.setCancelText("");
                            baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                                @Override
                                public void onConfirm() {
                                    SPUtils.getInstance(UserInfo.getInstance().getUserId()+"_config").put("isShowDanmuAlert",true);
                                    ChatSquareFragment.onFamilyLayoutClick(ChatSquareFragment.this);
                                }

                                @Override
                                public void cancel() {
                                    chatLayout.getInputLayout().switchButton.setChecked(false);
                                }
                            });
                            new XPopup.Builder(requireActivity())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .navigationBarColor(R.color.black)
                                    .asCustom(baseXpopup)
                                    .show();
                        }else {
                            ChatSquareFragment.onFamilyLayoutClick(ChatSquareFragment.this);
                        }


                    }
                }
            }

            @Override
            public void startAksGift() {
                // Taps within 500 ms of the last one are dropped; muted users get the blacklist
                // dialog, others fetch gift resources.
                if (DoubleClickUtils.isFastDoubleClickL(500))
                    return;

                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }
                ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                        .fetchGiftResources(getActivity());
            }

            @Override
            public void freeBag(ChatQuickControlItem item) {
            }

            @Override
            public void onEmojiMove(Emoji emoji) {

            }


            @Override
            public void startGift(int tab) {
                // Muted users get the blacklist dialog; others open the gift dialog on the given
                // tab with no preselected gift.
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }
                ChatSquareFragment.this.showGiftDialog3(null, tab);
            }

            @Override
            public void showSearchEmojiDialog(List<Emoji> emojis) {
                if (getActivity() == null)
                    return;
                ChatSquareFragment.this.openEmoticonSearch();
            }

            @Override
            public void searchGiftEmoji(String keyword) {
                ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                        .fetchGifEmoji(ChatSquareFragment.this, keyword, false);
            }

            @Override
            public void onDynamicMenuClick(MenuBean.Menu menu) {
                // A dynamic menu opens its H5 url under the menu's name; a menu without a url does
                // nothing.
                if (menu != null && !TextUtils.isEmpty(menu.getH5Url())) {
                    WebUrlHelper.openUrl(getContext(), menu.getH5Url(), menu.getName(), "dynamic_menu", new HashMap<>());
                }
            }

            @Override
            public void goMiniGame() {
            }

            @Override
            public void sendGuessTheBoxMessage() {
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }

                GroupChatManagerKit.getInstance().setCurrentChatInfo(ChatSquareFragment.this.chatInfo);
                ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                        .sendGuessBoxMessage(requireActivity(), ChatSquareFragment.this.chatInfo,
                        ChatSquareFragment.this.chatInfo.getId());
            }

            @Override
            public void goAffinity() {

            }

            @Override
            public void quickGreet() {
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                        .showGreetDialog(getChildFragmentManager(), getContext(),
                        ChatSquareFragment.this.chatInfo.getId());
            }

            @Override
            public boolean onFamilyTaskEntry(int position, Conf conf) {
                // Only the family_rank task with jump type 1 and an http url opens a web page; the
                // method returns false for every task.
                if ("family_rank".equals(conf.getTaskId()) && conf.getJumpType() == 1 && conf.getJumpUrl().startsWith("http")) {
                    WebUrlHelper.openUrl(requireActivity(), conf.getJumpUrl(), "", "", new HashMap<>());
                }
                return false;
            }

            @Override
            public void goFinishing() {

            }

            @Override
            public void onEmojiDeleteV2(Emoji emoji) {
                if (emoji == null)
                    return;
                ChatSquareFragment.this.deleteEmoji(emoji);
            }

            @Override
            public void sendGifMessage(Emoji emoji) {
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                    return;
                }
                ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                        .sendEmojiMessage(requireActivity(), ChatSquareFragment.this.chatInfo,
                        ChatSquareFragment.this.chatInfo.getId(), emoji);
            }

            @Override
            public void openEmoticonActivity() {
                ARouter.getInstance().build("/chat/emoticonManager").navigation(requireActivity());
            }

            @Override
            public void sendFastMessage(FastMessageBean fastMessageBean) {
                // Quick double taps are dropped. Muted users get the blacklist dialog; others send
                // the voice greeting with the current busy flag.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                } else {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .sayHelloWithVoice(getContext(), ChatSquareFragment.this.chatInfo.getId(),
                            fastMessageBean, ChatSquareFragment.this.isBusy);
                }
            }

            @Override
            public void sendFastMessage(List<FastMessageBean> fastMessageBeans) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                if (ChatSquareFragment.this.isMuted) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .showBlacklistDialog(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.this.chatInfo.getId()));
                } else {
                    // An empty list toasts that no greeting setup was found. Only entries with
                    // status 1 are sent, by id: statuses 1, 0, 1 send the first and third.
                    if (fastMessageBeans == null || fastMessageBeans.isEmpty()) {
                        ToastUtil.toastShortMessage("未找到您的搭讪配置");

                        return;
                    }
                    List<String> listText = new ArrayList<>();
                    for (FastMessageBean fastMessageBean : fastMessageBeans) {
                        int status = fastMessageBean.getStatus();
                        if (status != 1) {
                            continue;
                        }
                        String fastMessageId = fastMessageBean.getId();
                        listText.add(fastMessageId);
                    }
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .sayHelloWithVoices(getContext(), ChatSquareFragment.this.chatInfo.getId(),
                            listText, ChatSquareFragment.this.isBusy);
                }
            }

            @Override
            public void startRedPacketActivity() {
                // Opens the group red packet sender for this chat id, dropping taps within 500 ms
                // and chats without an id.
                if (DoubleClickUtils.isFastDoubleClickL(500))
                    return;

                if (ChatSquareFragment.this.chatInfo == null
                        || TextUtils.isEmpty(ChatSquareFragment.this.chatInfo.getId())) {
                    return;
                }
                requireActivity().startActivity(new Intent().setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.SendGroupRedPackageActivity").putExtra("param_gid", ChatSquareFragment.this.chatInfo.getId()));
            }
        });


        // The message layout follows this fragment's lifecycle.
        chat_layout.getMessageLayout().setLifecycleOwner(this);
        chat_layout.getMessageLayout().setIChatCardListener(new IMChatCardListener() {
            @Override
            public void onSubscribe(boolean isSubscribe) {
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }

                if (isSubscribe) {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .likeUserAndBlock(requireActivity(),
                            Long.parseLong(ChatSquareFragment.this.chatInfo.getId()));
                } else {
                    ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                            .likeUser(ChatSquareFragment.this,
                            Long.parseLong(ChatSquareFragment.this.chatInfo.getId()));
                }
            }

            @Override
            public void loveClick() {
                ((ChatActionPresenter) ChatSquareFragment.this.presenter)
                        .sendCustomRequest(ChatSquareFragment.this, ChatSquareFragment.this.chatInfo.getId());
            }

            @Override
            public void dynamicClick() {
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(),
                        Long.parseLong(ChatSquareFragment.this.chatInfo.getId()));
            }

            @Override
            public void onCardClick() {
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(),
                        Long.parseLong(ChatSquareFragment.this.chatInfo.getId()));
            }

            @Override
            public void onItemClick(int position, List<String> images, View view) {
                if (getContext() == null) {
                    return;
                }
                List<Object> realImages = new ArrayList<>(images);
                MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());
                imageViewerPopupView.setImages(realImages);
                imageViewerPopupView.setSrcView((ImageView) view.findViewById(com.zy.pelsatec.general.business.R.id.photo_iv), position);
                imageViewerPopupView.setXPopupImageLoader(new ImageLoaderHelper());
                imageViewerPopupView.setSaveEnabled(false);
                imageViewerPopupView.isShowIndicator(false);
                imageViewerPopupView.setViewInitListener((popupView, index) -> locatePhotoView(view, popupView, index));
                new XPopup.Builder(getContext()).navigationBarColor(R.color.black).asCustom(imageViewerPopupView).show();
            }

            // Finds the thumbnail two levels up from the tapped view: the grandparent's child at
            // position holds photo_iv. A missing parent, child or image leaves the target
            // unchanged.
            private void locatePhotoView(View rootView, BasePopupView imagePopupView, int position) {
                ViewGroup secondParent, firstParent = (ViewGroup) rootView.getParent();
                if (firstParent != null && (secondParent = (ViewGroup) firstParent.getParent()) != null) {
                    View view = secondParent.getChildAt(position);
                    if (view == null) return;
                    ImageView imageView = (ImageView) view.findViewById(com.zy.pelsatec.general.business.R.id.photo_iv);
                    if (imageView == null) return;
                    MyImageViewerPopupView realImagePopupView = (MyImageViewerPopupView) imagePopupView;
                    realImagePopupView.setTargetView(imageView);
                }
            }
        });

        // The first child of the top scroll tip is the clickable safety tip.
        chat_layout.getTopScrollTip().getChildAt(0).setOnClickListener(view -> onSafetyTipClick(view));

        // 表情列表点击事件
        chat_layout.setFaceOnItemClickListener((adapter, view, position) -> onGifEmojiClick(adapter, view, position));

        // The live banner opens the live room for this chat id and finishes the activity.
        chat_layout.setLivingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                LiveRoomLauncher.openLiveRoomDefault(context, ChatSquareFragment.this.chatInfo.getId());
                getActivity().finish();
            }
        });
    }

    /**
     * Created in onCreateView before any observer. It carries join status, task configs, the
     * quit-group check and the group release on leaving.
     */
    public ChatSquareViewModel squareViewModel;
    /**
     * Sent as "like" in event 54; dismissPopup sets it to true.
     */
    public boolean liked;
    /**
     * Recipient ids of the previous gift send; sendGift compares them with nobleLevels, then
     * copies nobleLevels in.
     */
    public ArrayList<Integer> lastUserIds = new ArrayList<>();
    /**
     * Candidate @ reply texts; when null or empty, updateMessageItem does nothing.
     */
    public ArrayList<String> randomReplies;

    /**
     * 更新消息的本地数据，并随机回复一条@消息
     */
    public final void updateMessageItem(MessageInfo info, String position, JSONObject data, String userId, String nickName) {
        // With candidates available, writes data into the message's local custom data, sends one
        // random candidate as an @ message to userId, and redraws the row at position parsed as an
        // int.
        if (!CollectionUtils2.isEmpty(randomReplies)) {
            Random random = new Random();
            int index = random.nextInt(randomReplies.size());
            info.getTimMessage().setLocalCustomData(data.toString());
            sendAtMessage(userId, nickName, randomReplies.get(index));
            if (chatLayout != null && chatLayout.getMessageLayout().getAdapter() != null) {
                chatLayout.getMessageLayout().getAdapter().notifyItemChanged(Integer.parseInt(position));
            }
        }
    }


    public void initGroupChat(final String method, int delayMs) {
        // Rebinds the shared group chat manager to this layout and chat: destroy, handler, current
        // chat and message listener, then records the active chat and the gift view's group. The
        // quit-group check runs delayMs later. The input gets focus after 1 second even without
        // chatInfo.
        if (chatInfo != null) {
            GroupChatManagerKit.getInstance().destroyChat();
            AppLogger.logWithTag("fkTestChat", "initGroupChatManagerKit from:" + method);
            GroupChatManagerKit.getInstance().setGroupHandler(chatLayout);
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
            GroupChatManagerKit.getInstance().addMsgListener();
            CallConfig.isChatNowUser = chatInfo.getId();
            giftPlayView.setGroupId(chatInfo.getId());
            // The delay in delayMs ms postpones the quit-group check until after the manager has been
            // rebound.
            mainHandler.postDelayed(this::requestChatData, delayMs);
        }
        mainHandler.postDelayed(() -> focusInputField(), 1000);
    }

    @Override
    public void onRequestResult(BaseResponse response) {
        // Shows the free tag on the input when the response's videoCouponNum is above 0; a missing
        // value counts as 0 and hides it.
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
        // Asks the view model whether the user has left this group; it does nothing without a chat
        // id.
        if (chatInfo != null && chatInfo.getId() != null) {
            squareViewModel.checkIsQuitGroup(chatInfo.getId());
        }
    }

    /**
     * 查询未读@消息并注册新消息监听
     */
    public final void registerAtListeners() {
        // 查询未读 At 消息列表
        ConversationManagerKit.getInstance().getOneConversation("group_" + chatInfo.getId(), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                ArrayList<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>((List<V2TIMGroupAtInfo>) conversation.getGroupAtInfoList());
                // Ascending by seq, so the end of the list holds the latest mention, which each
                // tap removes first.
                Collections.sort(groupAtInfoList, (o1, o2) -> (int) (o1.getSeq() - o2.getSeq()));

                AppLogger.log("groupAtInfoList:" + GsonUtils.toJson(groupAtInfoList));

                if (!groupAtInfoList.isEmpty()) {
                    if (ChatSquareFragment.this.mainHandler != null) {
                        ChatSquareFragment.this.mainHandler.postDelayed(() -> showAtList(groupAtInfoList), 1500);

                    }
                } else {
                    ChatSquareFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
                }
            }

            private void showAtList(ArrayList<V2TIMGroupAtInfo> groupAtInfoList) {
                ChatProvider provider = GroupChatManagerKit.getInstance().getCurrentProvider();
                if (provider != null) {
                    // Mentions already showing are removed first; the button hides when the
                    // earliest remaining mention is in the shown list.
                    provider.removeShowingList(groupAtInfoList);
                    if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                        boolean isInList = provider.existInShowMessageList(groupAtInfoList.get(0));
                        ChatSquareFragment.this.chatLayout.getTvNextView().setVisibility(isInList ? View.GONE : View.VISIBLE);
                    } else {
                        ChatSquareFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
                    }
                } else {
                    // Without a provider, the button is shown for the whole list.
                    ChatSquareFragment.this.chatLayout.getTvNextView().setVisibility(View.VISIBLE);
                }

                // 获取 tvNextView 的 LayoutParams
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ChatSquareFragment.this.chatLayout.getTvNextView().getLayoutParams();

                ChatSquareFragment.this.chatLayout.getTvNextView().setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.bg_block_top_left_top_right_radius15);
                // 设置新的 margin
                layoutParams.setMarginEnd(0);

                // 将设置好的 LayoutParams 重新赋值给 tvNextView
                ChatSquareFragment.this.chatLayout.getTvNextView().setLayoutParams(layoutParams);
                Drawable iconDrawable = ContextCompat.getDrawable(ChatSquareFragment.this.requireActivity(), R.drawable.zentetec_ic_message_up);

                // 设置图标
                ChatSquareFragment.this.chatLayout.getTvNextView().setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
                ChatSquareFragment.this.chatLayout.getTvNextView().setText("有人@我");
                ChatSquareFragment.this.chatLayout.getTvNextView().setOnClickListener(new ViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                            V2TIMGroupAtInfo groupAtInfo = groupAtInfoList.remove(groupAtInfoList.size() - 1);
                            ChatSquareFragment.this.scrollToAtMessage2(groupAtInfo);
                            if (CollectionUtils2.isEmpty(groupAtInfoList))
                                ChatSquareFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
                        } else {
                            ChatSquareFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
                        }
                    }
                }));


            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.log("groupAtInfoList:" + code + " desc:" + desc);
                ChatSquareFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
            }
        });

        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                AppLogger.log("msg.getGroupID():" + msg.getGroupID() + ", mChatInfo:" + ChatSquareFragment.this.chatInfo.getId());
                try {
                    // Messages of this group scroll the list and may play effects; messages from
                    // other groups are ignored unless the sender is "-10".
                    if (ChatSquareFragment.this.chatInfo != null && !TextUtils.isEmpty(msg.getGroupID()) && msg.getGroupID().equals(ChatSquareFragment.this.chatInfo.getId())) {
                        ChatSquareFragment.this.scheduleScrollForMessage(msg);

                        // 收到自定义消息事件，播放礼物动画
                        V2TIMCustomElem customElem = msg.getCustomElem();
                        if (customElem == null) return;
                        if (customElem.getData() == null) {
                            return;
                        }
                        String message = new String(customElem.getData());
                        String content = JsonUtils.getString(message, "content");
                        int scene = JsonUtils.getInt(content, "scene");
                        // Scene 1 in the content plays its effect url with the md5 key and
                        // refreshes the CP label through the presenter.
                        if (scene == 1) {
                            String effectUrl = JsonUtils.getString(content, "effectUrl");
                            String md5Key = JsonUtils.getString(content, "md5Key");
                            AnimPlayerManager.getInstance().playEffect(ChatSquareFragment.this.giftPlayView.getAnimView(), md5Key, effectUrl);
                            ((ChatActionPresenter) ChatSquareFragment.this.presenter).fetchCpNickLabel(ChatSquareFragment.this);
                        }

                        String type = JsonUtils.getString(message, "type", "");
                        // Family and interactive gifts take their hidden flags from the message's
                        // cloud data and go to the gift view as received gifts.
                        if ("FAMILY_GIFT".equals(type) || "GIFT_INTERACT_EFFECT".equals(type)) {
                            CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg);
                            FamilyGiftModel familyGiftModel = GsonUtils.fromJson(content, FamilyGiftModel.class);
                            familyGiftModel.setHideMyself(cloudCustomData.hideMyself);
                            familyGiftModel.setToHideMyself(cloudCustomData.toHideMyself);
                            familyGiftModel.setGiftType(type);
                            ChatSquareFragment.this.giftPlayView.receiveGift(familyGiftModel);
                        }
                    } else if ("-10".equals(msg.getSender())) {
                        AppLogger.log("onRecvNewMessage -10:" + msg.getSender() + " V2TIMAdvancedMsgListener:" + this);
                        ChatSquareFragment.this.handleSystemEvent(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);

    }

    public final void observeViewModel() {
        // Installs the layout listeners, routes gift downloads through AnimPlayerManager with
        // giftCallback, and observes join status and task configs before requesting the
        // "family_square_button" tasks. Join status 3 shows the full-channel notice, 4 shows the
        // server's failure text, and any other status hides the bar and runs initChat.
        setupChatLayout();
        giftPlayView.setDownloadListener((familyGiftModel, extra) -> {
            AnimPlayerManager.getInstance().downloadGiftAnim(familyGiftModel.getAnimationUrl(), familyGiftModel.getMd5Key(), giftCallback, familyGiftModel);
            return null;
        });
        squareViewModel.getJoinStatus().observe(getViewLifecycleOwner(), status -> {
            AppLogger.logWithTag("fkTestChat", "loadChatMessages");
            if (status == 3) {
                bottomBar.setVisibility(View.VISIBLE);
                infoTextView.setText("当前频道人数爆满无法进入，去其他频道看看吧~");
                infoTextView.setOnClickListener(null);
            } else if (status == 4) {
                bottomBar.setVisibility(View.VISIBLE);
                infoTextView.setText(squareViewModel.getJoinFailMessage());
                infoTextView.setOnClickListener(null);
            } else {
                bottomBar.setVisibility(View.GONE);
                initChat();
            }
        });
        squareViewModel.getTaskConfs().observe(getViewLifecycleOwner(), tasks -> {
            chatLayout.getInputLayout().showFamilyTasks(tasks);
            // The first family_rank task goes to the activity's top rank view, when the host is a
            // ChatSquareActivity.
            for (Conf task : tasks) {
                if ("family_rank".equals(task.getTaskId())) {
                    if (getActivity() instanceof ChatSquareActivity) {
                        ((ChatSquareActivity) getActivity()).showTopRank(task);
                    }
                    break;
                }
            }
        });

        squareViewModel.loadSquareTasks("family_square_button");
    }

    @Override
    public void refreshView() {
        // Posts event 54 with the shared params map holding this chat id and the like state,
        // through EventDispatcher.
        params.put("targetId", chatInfo.getId());
        params.put("like", liked);
        EventDispatcher.getDefault().post(new EventMessage(54, params));
    }

    @Override
    public void bindPresenter() {
        // Creates and attaches the presenter once; later calls keep the existing one.
        if (presenter == null) {
            presenter = new ChatActionPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void showUnreadCount(int position) {
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(position)).setName("取消在线对TA隐身");
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(position)).setRightIcon(R.mipmap.zentetec_ic_stealth_en);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        ConversationManagerKit.getInstance().markConversation("c2c_" + chatInfo.getId(), 8589934592L);

    }

    @Override
    public String getChatId() {
        // Returns an empty string before chatInfo is set.
        if (chatInfo == null) return "";
        return chatInfo.getId();
    }


    @Override
    public void showMoment(MomentData moment) {
        // A null moment toasts that it has expired. Moment type "2" opens the video detail; any
        // other type opens the moment detail.
        if (moment == null) {
            ToastUtil.toastShortMessage("该动态已失效");
            return;
        }
        if (moment.getMomentType().equals("2")) {
            // 跳转详情
            RouteNavigator.DynamicRoutes.openVideoDetailById(getActivity(), moment.getMomentId(), moment.getUserId(), false);
        } else {
            RouteNavigator.DynamicRoutes.openMomentDetail(getContext(), moment);
        }
    }

    @Override
    public void showStatus(String userId, String nickName) {
        // Appends an @ for the user to the input and scrolls to the end now and again after 400
        // ms.
        chatLayout.getInputLayout().updateInputTextAppenAt(nickName, userId);
        chatLayout.getMessageLayout().scrollToEnd();
        mainHandler.postDelayed(() -> scrollToEnd(), 400);
    }

    /**
     * Jumps to a mention. If the oldest loaded seq is at or below the mention's, it scans the
     * adapter. Otherwise, when the gap is at most 5000, it loads from five before the mention and
     * retries through scrollToAtMessage 100 ms after success. Example: oldest 200 and mention 180
     * loads from 175; oldest 6000 and mention 500 gives up.
     */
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
                if (ChatSquareFragment.this.mainHandler != null) {
                    ChatSquareFragment.this.mainHandler.postDelayed(() -> onAtInfoLoaded(groupAtInfo), 100);
                }
            }

            private void onAtInfoLoaded(V2TIMGroupAtInfo groupAtInfo) {
                // 拉取到更早的消息后再定位
                ChatSquareFragment.this.scrollToAtMessage(groupAtInfo);
            }
        };
        GroupChatManagerKit.getInstance().getAtInfoChatMessages(groupAtInfo.getSeq() - 5, timMessage, callBack);

    }


    @Override
    public void showCpInviteDetails(CpInviteDetailsResponse cpInvite) {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        FamilyCpInviteDialog dialog = new FamilyCpInviteDialog(getContext());
        dialog.setInviteData(cpInvite);
        dialog.setClickCallBack(new PopCallback<String>() {
            @Override
            public void define(String content) {
                ((ChatActionPresenter) ChatSquareFragment.this.presenter).handleCpInvite(ChatSquareFragment.this, 3, content);
            }

            @Override
            public void cancel() {
                ((ChatActionPresenter) ChatSquareFragment.this.presenter).handleCpInvite(ChatSquareFragment.this, 2, cpInvite.getRelationRecord().getId());
            }

            @Override
            public void dialogDismiss() {
                PopManager2.remove(this);
            }
        });
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    /**
     * Set when IM login is ready. Until then onMessageEvent drops every code but 19, and onResume
     * skips the quit-group check. onCreateView and onDestroyView clear it.
     */
    public boolean needsRefresh;
    /**
     * Cancelled and cleared in onDestroy when set.
     */
    public ThreadUtils.ThreadTask pendingTask;
    /**
     * Set when a pay event with action buyVip arrives.
     */
    public boolean isVip;
    public boolean fastMessageShown;
    public List<BottomBean> bottomBeans = new ArrayList<>();
    /**
     * True while paused: onMessageEvent ignores every event and sendPositionGift returns.
     */
    public boolean isGiftDisabled = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(getActivity())
                .transparentStatusBar()//沉浸状态栏
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();
        handlerRef = new WeakReference<>(mainHandler);
        presenter.fetchGifEmoji(this, "", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 129) {

            if (resultCode == Activity.RESULT_OK) {
                Object object = data.getSerializableExtra("result");
                if (!(object instanceof ArrayList)) {
                    return;
                }
                ArrayList<FamilyMemberListItem> results = (ArrayList<FamilyMemberListItem>) object;
                if (CollectionUtils2.isNotEmpty(results)) {

                    // A single entry of type "all" inserts an @all mention using the IM SDK's
                    // at-all id.
                    if (results.size() == 1 && "all".equals(results.get(0).getType())) {
                        AppLogger.info("at all");
                        chatLayout.getInputLayout().updateInputText("所有人", "__kImSDK_MesssageAtALL__");
                        mainHandler.postDelayed(this::focusInputText, 100L);
                        return;
                    }

                    // Names and ids are joined with trailing spaces in picking order, using "神秘人"
                    // for hidden members' names. Two members give "A B " and "1 2 ".
                    StringBuffer nameBuffer = new StringBuffer();
                    StringBuffer idBuffer = new StringBuffer();
                    for (int i = 0; i < results.size(); i++) {
                        FamilyMemberListItem memberBase = results.get(i);
                        if (memberBase != null && memberBase.getUserBase() != null) {
                            if (memberBase.isMystery()) {

                                nameBuffer.append("神秘人");
                                nameBuffer.append(" ");
                            } else {

                                nameBuffer.append(memberBase.getUserBase().getNickName());
                                nameBuffer.append(" ");
                            }
                            idBuffer.append(memberBase.getUserBase().getUserId());
                            idBuffer.append(" ");
                        }
                    }
                    chatLayout.getInputLayout().updateInputText(nameBuffer.toString(), idBuffer.toString());
                    mainHandler.postDelayed(this::focusInputLayout, 100L);
                }
            }
        }
        if (requestCode == 130) {

            if (resultCode == Activity.RESULT_OK) {
                Object object = data.getSerializableExtra("result");
                if (!(object instanceof ArrayList)) {
                    return;
                }
                ArrayList<FamilyMemberListItem> results = (ArrayList<FamilyMemberListItem>) object;
                // familyMembers is replaced rather than appended, and lastUserIds is rebuilt from
                // the ids with Integer.valueOf.
                familyMembers.clear();
                familyMembers.addAll(results);

                lastUserIds.clear();
                if (CollectionUtils2.isNotEmpty(results)) {
                    for (int i = 0; i < results.size(); i++) {
                        lastUserIds.add(Integer.valueOf(results.get(i).getUserId()));
                    }
                }

                // The picker was opened from the gift dialog, so giftDialogRef is expected to
                // still hold it.
                giftDialogRef.get().setFamilyMembers(results);
            }
        }
        if (requestCode == 131) {
            if (resultCode == Activity.RESULT_OK) {
                Object object = data.getSerializableExtra("result");
                if (!(object instanceof ArrayList)) {
                    return;
                }
                ArrayList<FamilyMemberListItem> results = (ArrayList<FamilyMemberListItem>) object;
                familyMembers.clear();
                familyMembers.addAll(results);

                lastUserIds.clear();
                if (CollectionUtils2.isNotEmpty(results)) {
                    for (int i = 0; i < results.size(); i++) {
                        lastUserIds.add(Integer.valueOf(results.get(i).getUserId()));
                    }
                }

                giftDialogRef.get().setFamilyMembers(results);
            }
        }
    }

    public final void initView() {
        // Sets up the chat layout for this chat and its menu. Group chats also get the group
        // config and a group-bound gift view, with a transparent title background on target ROMs.
        // It registers this fragment for pay-per-message sends, handles the like-emoticon action
        // and loads the liked emoticon list.
        chatLayout.initDefault(null, this);
        chatLayout.setChatInfo(chatInfo);
        chatLayout.initMenu();

        if (chatInfo != null && chatInfo.isGroup()) {
            chatLayout.initGroupConfig();
            giftPlayView.setGroupId(chatInfo.getId());
            giftPlayView.setGroup(true);
            if (PushRomChecker.isTargetRom()) {
                chatLayout.llTitleBg.setBackgroundColor(getContext().getResources()
                        .getColor(com.zy.pelsatec.general.business.R.color.transparent));
            }
        }
        chatLayout.setSubMoneyMessageListener(this);
        chatLayout.setChatLayoutEventListener(new ChatLayoutEventListener() {
            @Override
            public void onAvatarClickListener(String userId, String nickName) {
            }


            @Override
            public void onAvatarLongClickListener(String userId, String nickName) {
            }

            @Override
            public void onLikeEmoticon(MessageInfo info) {
                // Type 529 carries the emoji as JSON in the tip's expand field; a null element,
                // message or emoji stops before adding it to favourites.
                if (info != null && info.getMsgType() == 529) {
                    //自定义消息响应事件
                    V2TIMCustomElem customElem = info.getTimMessage().getCustomElem();
                    if (customElem == null) {
                        return;
                    }
                    TipCustomMessage customMessage = new Gson().fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    if (customMessage == null) return;
                    Emoji emoji = GsonUtils.fromJson(customMessage.getExpand(), Emoji.class);
                    if (emoji == null) return;

                    ChatSquareFragment.this.favoriteEmoji(emoji);
                }
            }

            @Override
            public void onTitleClickListener() {
            }

            @Override
            public void onLoveTreeClickListener(String targetId) {
            }
        });

        ChatViewModel value = getChatViewModel();
        if (null != value) {
            value.getMyLikeEmoticonList(new ToastResponseObserver<EmoticonPackget>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<EmoticonPackget> data) {
                }
            });
        }
    }

    @Override
    public boolean isGroupChatting() {
        // False before chatInfo is set.
        if (null == chatInfo)
            return false;
        return chatInfo.isGroup();
    }

    public void onStealthCanceled(int id) {
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(id)).setName("在线对TA隐身");
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(id)).setRightIcon(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_stealth_nor);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(id);
        ConversationManagerKit.getInstance().cancelMarkConversation("c2c_" + chatInfo.getId(), 2L << 32L);
    }

    @Override
    public void moneyNotEnough() {
        // Toasts that the coin is short and opens recharge with the stored channel and diamonds;
        // without an attached activity it uses the top activity.
        ToastUtil.toastShortMessage(AppInfoHolder.getCoinName() + "不足");

        if (getActivity() == null) {
            ServiceLocator2.getMineService().openRecharge(ActivityUtils.getTopActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
            return;
        }
        ServiceLocator2.getMineService().openRecharge(getActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());

    }

    public void onLikeClick() {
        // Posts the same shared params map as refreshView, but as a sticky EventBus event.
        params.put("targetId", chatInfo.getId());
        params.put("like", liked);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage(54, params));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, creates squareViewModel and binds the chat layout with its title
        // bars, airdrop and task views hidden. It finds the overlay views, registers for EventBus
        // and waits for IM login before any chat setup.
        AppLogger.debug(TAG, "onCreateView chatSquareFragment instance:" + this);
        rootView = inflater.inflate(R.layout.chat_fragment, container, false);
        squareViewModel = new ViewModelProvider(this).get(ChatSquareViewModel.class);
        // chat_layout and chatLayout point to the same view; both names are used in this class.
        chat_layout = chatLayout = rootView.findViewById(R.id.chat_layout);
        chatLayout.attachActivity(requireActivity());
        chatLayout.getChatTitleBarView().setVisibility(View.GONE);
        chatLayout.getTitleBar().setVisibility(View.GONE);
        chatLayout.getInputLayout().ivAirdrop.setVisibility(View.GONE);
        chatLayout.setTitleBarPaddingTop(0);
        chatLayout.getInputLayout().getFamilyTaskView().setVisibility(View.GONE);
        chatLayout.getMessageLayout()
                .setBackgroundColor(getContext().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.chat_bg));
        giftNumberView = rootView.findViewById(R.id.giftNumberView);
        bottomBar = rootView.findViewById(R.id.ll_group_full);
        infoTextView = rootView.findViewById(R.id.tv_tips);
        giftPlayView = rootView.findViewById(R.id.groupGiftPlayView);
        seatAnimBinding = ZentetecSeatAnimLayoutBinding.bind(rootView.findViewById(R.id.seatAnimLayout));
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        needsRefresh = false;
        ChatImLoginHelper.whenReady(this, this::onImLoggedIn);
        return rootView;
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (handlerRef != null) {
            handlerRef.clear();
            mainHandler.removeCallbacksAndMessages(null);
        }

        //取消定时任务
        TimerManager.getInstance().cancel("chat_send_gift_tip");
        TimerManager.getInstance().cancel("giftRemove");
        TimerManager.getInstance().cancel("new_cp_notify");

        //解绑当前聊天界面的监听
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        TimerManager.getInstance().remove("hide_emoji");
        super.onDestroy();
        if (null != giftDialogRef && null != giftDialogRef.get() && giftDialogRef.get().isVisible()) {
            giftDialogRef.get().dismissAllowingStateLoss();
            giftDialogRef.clear();
        }
        RecentEmojiManager.getInstance().resetObject();
        if (chatInfo != null && chatInfo.isGroup()) {
            V2TIMManager.getConversationManager().setConversationDraft("group_" + chatInfo.getId(), "", null);
        }
        if (pendingTask != null) {
            ThreadUtils.cancel(pendingTask);
            pendingTask = null;
        }

        mainHandler.removeCallbacksAndMessages(null);
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    @Override
    public void onDestroyView() {
        needsRefresh = false;
        super.onDestroyView();

        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
            redPacketDialog = null;
        }

        if (animDisposable != null) {
            animDisposable.cancel();
        }
        if (danmuQueue != null) {
            danmuQueue.cancel();
        }
        if (messageDisposable != null) {
            messageDisposable.cancel();
        }
        // chatInfo's id keys the release call; without chatInfo there is no group to release.
        if (chatInfo != null) {
            squareViewModel.quitGroup2(chatInfo.getId());
        }
    }

    @org.greenrobot.eventbus.Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 页面未就绪时只处理关闭页面事件
        if (!needsRefresh) {
            if (event.getCode() != 19) {
                return;
            }
        }

        // While paused every event is dropped, including code 19.
        if (isGiftDisabled) {
            return;
        }

        if (event.getCode() == 3) {
            RouteNavigator.MineRoutes.openReport(getActivity(), chatInfo.getId(), 117, chatInfo.getId(), "公屏消息");

        } else if (event.getCode() == 4) {
            ServiceLocator2.getMineService().openRecharge(getActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());

        } else if (event.getCode() == 19) {
            requireActivity().finish();

        } else if (event.getCode() == 49) {
            WebActivity.start(getActivity(), WebUrlHelper.getServiceUrl() + UserInfo.getInstance().getUserId(), "客服");

        } else if (event.getCode() == 1) {
            // Code 1 carries a pay payload as JSON. buyVip opens the help center with it and marks
            // VIP; any payload marks the user as paid in per-user preferences.
            String resultTda = event.getStringData();
            if (StringUtils.isEmpty(resultTda)) return;
            WxPayRequest.ActionPayload actionPayload = GsonUtils.fromJson(resultTda, WxPayRequest.ActionPayload.class);
            if (actionPayload.getAction().equals("buyVip")) {
                ServiceLocator2.getMineService().openHelpCenter(getContext(), GsonUtils.toJson(actionPayload));
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);

                this.isVip = true;
            }
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);

        } else if (event.getCode() == 84) {
            chatLayout.getTvNextView().setVisibility(View.GONE);
        } else if (event.getCode() == 132) {
            showDanmu(event);
        } else if (event.getCode() == 131) {
            // Code 131 feeds the same event to both the banner and the seat effect; each filters
            // familyId on its own.
            onEntranceEvent(event);
            showSeatEffect(event);
        } else if (event.getCode() == 133) {
            String id = event.getStringData();
            // Code 133 opens the gift dialog with only the gift id set, converted by
            // CommonUtils.toInt.
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(CommonUtils.toInt(id));
            showGiftDialog3(giftListBean, 0);
        } else if (event.getCode() == 149) {
            sendPositionGift((PositionGiftBean) event.getData());
        } else if (event.getCode() == 129) {
            showLevelUpEffect(event.getStringData());
        } else if (event.getCode() == 148 && event.getData() instanceof Emoji) {
            showViolationDialog((Emoji) event.getData());
        }

    }

    @Override
    public void onPause() {
        // Blocks gift events, stops gift animations, stops text watching, resets fastMessageShown
        // and pauses the chat layout.
        super.onPause();
        AppLogger.debug(TAG, "onPause:" + this);
        isGiftDisabled = true;
        giftPlayView.stopAndClearAnimations();
        chatLayout.getInputLayout().unRegisterTextChangedListener();
        fastMessageShown = false;
        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            chatLayout.onPause();
        }
    }

    @Override
    public void onResume() {
        // Reopens gift events, and repeats the quit-group check once login has made the page
        // ready.
        super.onResume();
        AppLogger.debug("fkTestChat", "onResume:" + this);
        isGiftDisabled = false;
        if (needsRefresh) {
            requestChatData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attaches to the host service, creates the keyboard panel 100 ms later and sets the
        // square background image.
        super.onViewCreated(view, savedInstanceState);
        ServiceLocator2.getMineHostService().attachFragment(this);
        if (chatLayout != null) {
            chatLayout.postDelayed(this::initKeyboardPanel, 100L);
        }
        chatLayout.getBgIv().setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_squra);
    }

    /**
     * Makes the given user the only gift recipient and opens the gift dialog. Items are built from
     * "{}" through Gson and then filled in; a non-numeric userId leaves the item without a user
     * base.
     */
    public void onSendGiftToUser(String userId, String nickName, String headImgUrl) {
        FamilyMemberListItem item = GsonUtils.fromJson("{}", FamilyMemberListItem.class);
        item.setUserId(userId);
        UserBase userBase = GsonUtils.fromJson("{}", UserBase.class);
        try {
            userBase.setUserId(Integer.parseInt(userId));
            userBase.setNickName(nickName);
            userBase.setHeadImgUrl(headImgUrl);
            item.setUserBase(userBase);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        familyMembers.clear();
        familyMembers.add(item);
        lastUserIds.clear();
        lastUserIds.add(Integer.valueOf(userId));
        showGiftDialog();
    }

    /**
     * Inflates the danmu layer into fragmentRoot and lifts it by 60 dp, subtracted from its top
     * margin.
     */
    public final void initDanmuLayout() {
        RelativeLayout parent = rootView.findViewById(R.id.fragmentRoot);
        danmuBinding = ZentetecLayoutDanmuMessageBinding.inflate(getLayoutInflater(), parent, true);

        int topMargin = AutoSizeUtils.dp2px(requireActivity(), 60);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) danmuBinding.animatorLayout.getLayoutParams();
        params.topMargin -= topMargin;
        danmuBinding.animatorLayout.setLayoutParams(params);
    }

    /**
     * Intimacy total required for photo sends; both photo actions compare intimacyValue with it.
     */
    public double scaleRatio;
    public ChatInfo chatInfo; // 聊天的基本信息，例如聊天类型，聊天 ID，聊天名称等
    public ChatLayout chatLayout; // 聊天面板，是聊天的主要界面
    /**
     * Gift animation view found in onCreateView; it receives and plays gifts and is bound to the
     * group id.
     */
    public FamilyGiftPlayView giftPlayView;//礼物动画
    // 家族id
    public int familyId; // 当前家族Id

    /**
     * clearMessages sets it and showLoading2 clears it; the send paths check it.
     */
    public boolean isMuted; // 是否禁言

    /**
     * switchToChat does nothing until setupChatInfo has found a chatInfo.
     */
    public boolean isChatActive = false; // 标识当前页面是否处于活动状态
    public String pendingText;
    /**
     * Blocks a second microphone request while one is running.
     */
    public boolean isRequestingAudioPermission;

    /**
     * Download callback for gift animations; a finished download puts the model at the front of
     * the gift view's queue.
     */
    public GroupCallback<FamilyGiftModel> giftCallback = new GroupCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel event) {
            ChatSquareFragment.this.giftPlayView.addToFirst(event);
        }

        @Override
        public void onGroupChanged(FamilyGiftModel event, String groupId) {

        }
    };


    @Override
    public void subMoneyMessage(MessageInfo messageInfo) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            IMineHostService mineService = ServiceLocator.getMineHostService();
            if (mineService != null) {
                mineService.showBadge(activity.findViewById(com.tencent.qcloud.tim.uikit.R.id.send_btn), "发送按钮");
            }
        }
        if (isMuted) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }
        CloudCustomDataBean cloudCustomData = null;
        if (messageInfo.getTimMessage() != null) {
            cloudCustomData = MessageInfoUtil.getCloudCustomData(messageInfo);
        }
        // 判断这句话是否弹幕消息
        if (isGroupChatting()) {
            // In groups a missing bean is created so the danmu flag can be set; outside groups a
            // null bean is serialized as it is.
            if (cloudCustomData == null) {
                cloudCustomData = new CloudCustomDataBean();
            }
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
            // The provider is realigned when none is set or it differs from the adapter's, so the
            // sent message reaches the adapter on screen.
            if (provider == null && chatLayout.mAdapter != null || (chatLayout.mAdapter != null && provider != chatLayout.mAdapter.iChatProvider)) {
                GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                //设置当前provider为chatLayout的provider
                if (isGroupChatting()) {
                    GroupChatManagerKit.getInstance().mCurrentProvider = (ChatProvider) chatLayout.mAdapter.iChatProvider;
                    if (GroupChatManagerKit.getInstance().mCurrentProvider != null) {
                        GroupChatManagerKit.getInstance().mCurrentProvider.setAdapter(chatLayout.mAdapter);
                    }
                }
            }
        }
        sendMessage3(messageInfo);
    }


    public final void initEffectTaskLayout(){
        // Inflates the entrance overlay into fragmentRoot and lifts both its effect layout and
        // bottom frame by 70 dp.
        RelativeLayout layout = (RelativeLayout) rootView.findViewById(com.zy.pelsatec.feature.chat.R.id.fragmentRoot);
        effectTaskBinding = FragmentEffectTaskBinding.inflate(getLayoutInflater(),layout, true);

        int offset = AutoSizeUtils.dp2px(requireActivity(),70);
        ViewGroup.MarginLayoutParams effectLayoutParams = (ViewGroup.MarginLayoutParams)effectTaskBinding.effectLayout.getLayoutParams();
        effectLayoutParams.topMargin -= offset;
        effectTaskBinding.effectLayout.setLayoutParams(effectLayoutParams);

        ViewGroup.MarginLayoutParams bottomLayoutParams = (ViewGroup.MarginLayoutParams)effectTaskBinding.ffBottom.getLayoutParams();
        bottomLayoutParams.topMargin -= offset;
        effectTaskBinding.ffBottom.setLayoutParams(bottomLayoutParams);
    }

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

    public final void showLevelUpEffect(String providerJson) {
        // Queues a level-up banner on the group4 queue. Without toUserIds everyone sees it; with a
        // non-empty array only a listed current user does, and an empty array shows nothing.
        if (effectLevelBinding == null) {
            ViewGroup layout = (ViewGroup) rootView.findViewById(com.zy.pelsatec.feature.chat.R.id.fragmentRoot);
            effectLevelBinding = ZentetecLayoutEffectLevelBinding.inflate(LayoutInflater.from(getContext()), layout, true);
        }

        try {
            JSONObject jsonObject = new JSONObject(providerJson);
            String bgUri = jsonObject.optString("bgUri");
            String msg = jsonObject.optString("msg");
            int paddingLeft = jsonObject.optInt("paddingLeft");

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
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendTextAtMessage(ArrayList<String> userIds, Map<String, String> userNameMap, String meg, String messageType) {
        // Prefixes meg with "@name " for each mapped user in the map's iteration order; {"1":"A"}
        // with "hi" gives "@A hi". It sends via subMoneyMessage, so the pay-per-message path
        // applies.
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
    public void sendGift(GiftListBean giftListBean, int count, boolean isCombo, boolean isManual) {
        // Counts the gifts and lets the presenter update the combo display, passing whether the
        // recipients equal the last send. It then copies the current recipients into lastUserIds
        // and caches familyMembers for this chat.
        presenter.addStartGiftNum(count);
        presenter.updateComboDisplay(comboClickView, giftListBean, count, isCombo, isManual, isSameList(lastUserIds, nobleLevels));

        lastUserIds.clear();
        lastUserIds.addAll(nobleLevels);

        // 存储信息
        ((ChatActionPresenter)presenter).saveFamilyMemberCache(familyMembers, chatInfo.getId());
    }

    public void switchToChat() {
        // Same rebinding as initGroupChat, but immediate and only once setupChatInfo has marked
        // the chat active.
        if (!isChatActive || chatInfo == null) {
            return;
        }
        GroupChatManagerKit.getInstance().destroyChat();
        AppLogger.debug("fkTestChat", "changePage run");
        GroupChatManagerKit.getInstance().setGroupHandler(chatLayout);
        GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        GroupChatManagerKit.getInstance().addMsgListener();
        CallConfig.isChatNowUser = chatInfo.getId();
        //绑定GroupId
        giftPlayView.setGroupId(chatInfo.getId());

        requestChatData();
    }

    public final void sendPositionGift(PositionGiftBean positionGiftBean) {
        // Opens the gift dialog for a position gift, with its target as the only recipient and the
        // tab from mapGiftSource; gifts for another familyId are ignored.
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

        familyMembers.clear();
        familyMembers.add(familyMemberListItem);

        nobleLevels.clear();
        nobleLevels.add(Integer.valueOf(positionGiftBean.getToUserId()));

        showGiftDialog3(giftListBean, mapGiftSource(positionGiftBean.getGiftSource()));
    }

    public final void openChatRecord(int type) {
        // Opens the chat record for this chat with type 0 or 1 after hiding the keyboard, unless
        // an SVGA animation is playing.
        if (giftPlayView.getSvgePlayer().isAnimating())  // 长的进场动画播放中，不触发点击事件
            return;
        KeyboardUtils.hideSoftInput(getActivity());
        IMineHostService mineService = ServiceLocator.getMineHostService();
        if (mineService != null) {
            mineService.openChatRecord(getActivity(), chatInfo.getId(), type, true, 0L);
        }
    }

    public void onMessageLinkClick(View view, int position, String textMessage, String id) {
        // Routes link text. Links starting with http open a web page unless the view carries a
        // lucky bag tag. "sdkData" sends that tag. Fixed keys open recharge, VIP, sign-in, gift
        // detail, the user card or the guard dialog. Anything else is opened as a route, with id
        // when given.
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
            // giftId, sendUserId and toUserId are read by name from the link's query string.
            Map<String,String> param = WebUrlHelper.parseQuery(textMessage);
            int giftId = CommonUtils.toInt(param.get("giftId"));
            String sendUserId = param.get("sendUserId");
            String toUserId = param.get("toUserId");
            IMineHostService mineHostService = ServiceLocator.getMineHostService();
            if(mineHostService != null){
                mineHostService.showSignDialog(getChildFragmentManager(),giftId,sendUserId,isGroupChatting(),String.valueOf(familyId),toUserId,RechargeParameters.INSTANCE.getChannel());
            }
        } else if(textMessage.contains("LiveUserCardDialog")){
            Map<String,String> param = WebUrlHelper.parseQuery(textMessage);
            String userId = param.get("userId");
            presenter.showFamilyUserCard(requireActivity(), userId, null);
        } else if(textMessage.contains("lovers_guard_dialog")){//情侣守护
            sendGiftMessage(null);
        } else {
            if (!TextUtils.isEmpty(id)) {
                presenter.openRoute(getActivity(), textMessage, id);
            } else {
                presenter.openRouteDefault(getActivity(), textMessage);
            }
        }
    }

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
        if (VoiceChatManager.INSTANCE.isInVoiceCall()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        if (LiveConstants.isInLive) {
            IMineHostService mineService = ServiceLocator.getMineHostService();
            mineService.openFansList(getContext(), "正在观看直播中，请稍后再尝试");
            return;
        }

        if (isRequestingAudioPermission) {
            return;
        }
        // The flag is cleared when access is granted or denied, or when the risk dialog closes
        // after a refusal.
        isRequestingAudioPermission = true;
        // 显示提示框(传递权限数组)
        PopupHelper.getInstance().showPermissionDesc(getContext(), "麦克风权限说明", "需要开启麦克风权限，以保证您能正常的录制和发送语音。", PermissionUtils2.audioPermission);
        // 申请权限
        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted(List<String> grantedList) {
                callBack.success();
                isRequestingAudioPermission = false;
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
                isRequestingAudioPermission = true;
                // The text starts with a space and gets "麦克风 " for each requested microphone entry.
                // Trimming gives "麦克风". With several entries the names would be joined by "、".
                String text = " ";
                for (String item : PermissionUtils2.audioPermission) {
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
            SystemEventMessage systemEvent = GsonUtils.fromJson(new String(v2TIMMessage.getCustomElem().getData()), SystemEventMessage.class);
            if (!(chatInfo instanceof GroupInfo) && systemEvent.getEventType() != 4) {
                systemEvent.getEventType();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public final void sendGiftFromModel(FamilyGiftModel model, boolean bOnlyForMe) {
        // Opens the gift dialog to give the gift shown in a row. When the current user received
        // it, the sender becomes the recipient and an interactive gift id, if any, replaces the
        // gift id. Otherwise the original receiver is the recipient. Backpack gifts (source 2) use
        // the knapsack id.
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
        nobleLevels.add(Integer.parseInt(sendUserId));
        showGiftDialog3(giftListBean, model.getInitFragmentItem());
    }


    public final void updateBottomTipVisibility() {
        // Shows the bottom tip while the list can still scroll down (direction 1) and hides it at
        // the end.
        if (chatLayout.getMessageLayout().canScrollVertically(1)) {
            chatLayout.getTvBottom().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getTvBottom().setVisibility(View.GONE);
        }
    }

    /**
     * Set by accessApplySelectedId to the lovers id chosen in the rank dialog.
     */
    public String currentId = "0";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    private void focusInputField() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    private void scrollToEnd() {
        chatLayout.getMessageLayout().scrollToEnd();
    }

    public final void pickAndSendImage() {
        // Picks one album image and compresses it in high quality; if the fragment is still
        // attached, the compressed file's uri is sent as an image message. A failed compression
        // sends nothing.
        PhotoHelper.getInstance().pickAlbum(false, getActivity(), new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean selectedOriginal) {
                if (photos == null || photos.isEmpty()) {
                    return;
                }
                ImageCompressUtils.compressImageHighQuality(getContext(), new File(photos.get(0).path), new ImageCompressUtils.CompressCallback() {
                    @Override
                    public void onFileCompressed(File compressedFile) {
                        if (getActivity() == null) {
                            return;
                        }
                        Uri uri = FileUtils2.getFileUri(getContext(), compressedFile);
                        if (uri != null) {
                            MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                            sendMessage3(info);
                        }
                    }

                    @Override
                    public void onListCompressed(List<File> compressedFiles) {

                    }

                    @Override
                    public void onCompressFailed() {

                    }
                });


            }
        });
    }

    public final boolean isSameList(List<Integer> newCodes, List<Integer> currentCodes) {
        // Relies on List.equals: same size and equal elements in the same order, so [1, 2] and [2,
        // 1] differ.
        if (newCodes.equals(currentCodes)) {
            return true;
        }
        return false;
    }

    public boolean isGroupChat() {
        ChatInfo info = chatInfo;
        return info != null && info.isGroup();
    }

    public void navigateTo(String route) {
        presenter.openRouteDefault(getActivity(), route);
    }



    /**
     * 打开家族面板
     */
    public final void openFamilyPanel() {
        Bundle args = new Bundle();
        FamilyHelper.INSTANCE.showFamilyDialog(requireActivity().getSupportFragmentManager(),args);
    }

    private void sendGift(String giftJson) {
        // Get the current chat ID
        String chatId = chatInfo.getId();

          presenter.sendSeekGift(getActivity(), chatId, giftJson, false, null);
    }

    private void refreshBottomButton() {
        updateBottomTipVisibility();
    }

    private void activateChat() {
        isChatActive = true;
    }

    private void focusInputText() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().getInputText());
    }

    private void initKeyboardPanel() {
        chatLayout.onKeyBoardPanelCreate(this);
    }

    private void focusInputLayout() {
    KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    @Override
    public void showPrompt(String title, String content) {

    }

    @Override
    public void showCountdown(String redId) {

    }

    public final void startCountdown(String familyId, String redId, long countdownTime) {
        // Starts the family countdown with seconds turned into milliseconds, e.g. 30 becomes
        // 30000; familyId must be numeric.
        FamilyHelper.startFamilyCountdown(requireActivity(),Integer.parseInt(familyId),redId,countdownTime * 1000L);
    }

    @Override
    public void updateAirdrop(int redId, Airdrop airdrop) {

    }

    @Override
    public void showAirdrop(Airdrop airdrop) {

    }

    @Override
    public void showAirdropDetails(AirdropDetails details) {

    }

    @Override
    public void showAirdropList(AirdropDetails details,AirdropList list) {

    }


    @Override
    public void showAirdropReceived(AirdropDetails details) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public ComboClickView getComboClickView() {
        return null;
    }

    @Override
    public void showEmptyState() {

    }

    public void onRefreshComplete() {

    }

    public void onViewReset() {

    }

    public final void loadMessages() {
        // The object form is handed to CallbackUtils.dispatch; the code-and-message form shows the
        // retry tip on any non-zero code.
        chatLayout.loadChatMessages(null, new CommonCallback() {
            @Override
            public void onCallback(int errorCode, Object message) {
                CallbackUtils.dispatch(this, errorCode, message);
            }

            @Override
            public void onCallback(int code, String msg) {
                if (code != 0) {
                    ChatSquareFragment.this.bottomBar.setVisibility(View.VISIBLE);
                    ChatSquareFragment.this.infoTextView.setText("加载失败，点击重试");
                    // Tapping the tip hides it and retries loading, throttled to 2 seconds
                    ChatSquareFragment.this.infoTextView.setOnClickListener(new ClickThrottleListener(2000, v -> {
                        ChatSquareFragment.this.bottomBar.setVisibility(View.GONE);
                        loadMessages();
                        return null;
                    }));
                }
            }
        });
    }

    @Override
    public void showLoading2() {
        // Lifts the mute, so send actions work normally again.
        isMuted = false;

    }

    @Override
    public void clearMessages() {
        // Marks the user muted, so send actions show the blacklist dialog instead of sending.
        isMuted = true;
    }

    @Override
    public boolean isChatAvailable() {
        return false;
    }

    public final void sendCpBlessing(MessageInfo combined, String code) {
        // Fetches CP blessing texts and sends the first one as a "TEXT_AT_CP" @ message. For code
        // "TEXT_AT_CP" the mentions come from the message's cloud data; otherwise they come from
        // toMember and fromMember in its content, and code is the row to redraw. Both paths first
        // set local int 1 on the message; no texts means nothing happens.
        familyViewModel.getFamilyWelcomText("CP_BLESSING", new LifecycleResponseObserver<FamilyWelComeText>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<FamilyWelComeText> response) {
                FamilyWelComeText welcome = response.getData();
                
                if (welcome == null || !CollectionUtils2.isNotEmpty(welcome.getTexts())) {
                    
                    return;
                }
                
                if (!StringUtils.isEmpty(code) && code.equals("TEXT_AT_CP")) {

                    combined.getTimMessage().setLocalCustomInt(1);
                    String cloudCustomData = combined.getTimMessage().getCloudCustomData();
                    try {
                        ArrayList<String> atUserList = new ArrayList<>(2);
                        Map<String, String> atUserMap = new HashMap<>(2);
                        JSONObject jsonObject = new JSONObject(cloudCustomData);
                        JSONArray atUserListArray = jsonObject.optJSONArray("atUserList");
                        JSONObject atUserMapObj = jsonObject.optJSONObject("atUserMap");
                        
                        // Each mentioned id takes its name from atUserMap in the cloud data, or an
                        // empty name when absent.
                        for (int i = 0; i < atUserListArray.length(); i++) {
                            String userId = atUserListArray.getString(i);
                            atUserList.add(userId);
                            atUserMap.put(userId, atUserMapObj.optString(userId));
                        }
                        
                        String text = welcome.getTexts().get(0);
                        
                        ChatSquareFragment.this.sendTextAtMessage(atUserList, atUserMap, text, "TEXT_AT_CP");
                        
                    } catch (Exception e) {

                    }
                    return;
                }

                combined.getTimMessage().setLocalCustomInt(1);

                ArrayList<String> atUserList = new ArrayList<>(2);
                Map<String, String> atUserMap = new HashMap<>(2);

                V2TIMMessage future = combined.getTimMessage();
                if (future == null) {
                    
                    return;
                }
                
                String cloudCustomData = future.getCloudCustomData();
                V2TIMCustomElem timCustomElem = future.getCustomElem();
                
                JsonUtils.getString(cloudCustomData, "");
                
                if (timCustomElem == null) {
                    
                    return;
                }
                
                if (timCustomElem.getData() == null) {
                    
                    return;
                }

                String dataString = new String(timCustomElem.getData());
                
                try {
                    JSONObject jsonObject = new JSONObject(dataString);
                    String data = jsonObject.getString("content");
                    
                    JSONObject toMemberObj = JsonUtils.getJSONObject(data, "toMember", null);
                    JSONObject fromMemberObj = JsonUtils.getJSONObject(data, "fromMember", null);
                    String toMemberName = toMemberObj.getString("nickName");
                    String fromMemberName = fromMemberObj.getString("nickName");
                    String toMemberId = toMemberObj.getString("userId");
                    String fromMemberId = fromMemberObj.getString("userId");
                    // The receiver is mentioned first, then the sender.
                    atUserList.add(toMemberId);
                    atUserList.add(fromMemberId);
                    atUserMap.put(toMemberId, toMemberName);
                    atUserMap.put(fromMemberId, fromMemberName);
                    
                    ChatSquareFragment.this.sendTextAtMessage(atUserList, atUserMap, welcome.getTexts().get(0), "TEXT_AT_CP");
                    
                    // Here code carries the adapter position of the message to refresh
                    if (ChatSquareFragment.this.chatLayout != null
                            && ChatSquareFragment.this.chatLayout.getMessageLayout().getAdapter() != null) {
                        if (!StringUtils.isEmpty(code)) {
                            int position = Integer.parseInt(code);
                            ChatSquareFragment.this.chatLayout.getMessageLayout().getAdapter().notifyItemChanged(position);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void showGiftList(List<GiftListBean> giftList) {

        // The gift list is passed to the host's gift picker (fetchNickname shows the reward gift
        // dialog) as JSON; the chosen gift's id comes back through sendGift.
        ServiceLocator2.getInstance().fetchNickname(getActivity(), GsonUtils.toJson(giftList), this::sendGift);

    }

    @Override
    public void showEmptyGiftList() {

        // Opens the gift shop with the stored channel and required diamonds; sendMessage3 calls it
        // for error 10102.
        ServiceLocator2.getInstance().openGiftShop(requireActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
    }

    @Override
    public void onGiftSelected(GiftListBean gift) {
        // 播放收到的礼物动画
         
        FamilyGiftModel familyGiftModel = presenter.toFamilyGiftModel(gift);
         giftPlayView.receiveGift(familyGiftModel);
    }

    @Override
    public void showGiftDialog() {
        // Default gift dialog: no preselected gift, first tab.
        showGiftDialog3(null, 0);
    }

    @Override
    public void showConfigs(List<Conf> configs) {

    }

    @Override
    public void showChatDetail(ChatDetailResponse chatDetail) {

    }

    @Override
    public void updateChatDetail(ChatDetailResponse chatDetail, boolean value) {

    }

    @Override
    public void showBanners(List<BannerBean> banners) {

    }

    
    
    public int mapTypeToIndex(int type) {
        // Types 1 and 2 and any unknown type map to 0, type 3 to 2 and type 4 to 1.
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 0;
            case 3:
                return 2;
            case 4:
                return 1;
            default:
                return 0;
        }
    }
    
    @Override
    public void showAirdropRecords(ArrayList<AirdropRecord> records) {

    }
    
    // Follow succeeded: the peer is now liked, and event 54 carries the new state.
    @Override
    public void dismissPopup() {
        liked = true;
        onLikeClick();
    }

    // The gift button of a user card: opens the gift dialog for that user.
    @Override
    public void showAlertDialog(String fromUserId, String fromName, String fromImage) {
        onSendGiftToUser(fromUserId, fromName, fromImage);
    }

    // Stealth towards the user was cancelled: restores the menu row at this position.
    @Override
    public void updateCount(int position) {
        onStealthCanceled(position);
    }

    // The free gift bag of the bottom tasks belongs to one-to-one chats; the square has none to reload.
    @Override
    public void showRechargeDialog() {
    }

    // Seek gifts are not offered in the square, so there is no seek gift list to refresh.
    @Override
    public void refreshGiftList() {
    }

    public final int getSceneType() {
        // The user's max card level is sent to the member picker as extraCommon1.
        return AppRuntimeKt.getCurrentUserExt().getMaxCardLevel();
    }
    
    public final int getFreeSendCount() {
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    /** The user ids of the chosen gift recipients, in the order they were picked. */
    private ArrayList<Integer> toUserIds(List<FamilyMemberListItem> members) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (FamilyMemberListItem member : members) {
            // Integer.valueOf throws for a non-numeric user id.
            ids.add(Integer.valueOf(member.getUserId()));
        }
        return ids;
    }

    /** Gift dialog tab for a position gift's source: 3 opens the backpack, 4 the privilege tab, anything else the gift tab. */
    private int mapGiftSource(int source) {
        if (source == 3) {
            return 2;
        }
        if (source == 4) {
            return 1;
        }
        return 0;
    }

    /** Another member's message scrolls the list to the end only while auto-scroll is on. */
    private void onOtherMessageScroll() {
        if (autoScroll) {
            scrollToEnd();
        }
    }

    /** Runs once IM login is ready: the page starts taking events and loads its chat info. */
    private void onImLoggedIn() {
        // needsRefresh opens onMessageEvent and the onResume refresh before the chat info is set
        // up.
        needsRefresh = true;
        setupChatInfo();
    }

    /** The danmu switch works only for a member who is not muted in the square. */
    private boolean isDanmuAllowed() {
        return !isMuted;
    }

    /** Danmu was switched on: the danmu layer is set up at once, so the first danmu shows without delay. */
    private static void onFamilyLayoutClick(ChatSquareFragment fragment) {
        // Runs when danmu is turned on; the layer is built once and reused afterwards.
        if (fragment.danmuBinding == null) {
            fragment.initDanmuLayout();
        }
    }

    /** A link message (type 577) opens its link, which the click passes as the user id, over the chat. */
    private static void onLinkMessageClick(ChatSquareFragment fragment, MessageInfo info, String text, String link) {
        if (fragment.getActivity() != null && !StringUtils.isEmpty(link)) {
            TranslucentWebActivity.start(fragment.getActivity(), link, "");
        }
    }

    /** Drill and CP messages open the card of the user the message names. */
    private static void observeDrillData(ChatSquareFragment fragment, MessageInfo info, String text) {
        // Passing "" as position makes openUserProfile read toUserId.
        fragment.openUserProfile(info, "", text);
    }

    /** Set once a guard was opened or an invite sent from a square tip message. */
    public boolean guardApplied;

    /** A guard opened from the tip dialog: its lovers id becomes the current id. */
    private static void accessApplySelectedId(ChatSquareFragment fragment, String guardLoversId) {
        fragment.currentId = guardLoversId;
    }

    private static void accessMarkSelected(ChatSquareFragment fragment, boolean applied) {
        // sendGiftMessage always passes true here.
        fragment.guardApplied = applied;
    }

    /** A family invite (type 544): applies to join the family the inviter named; the time is passed in milliseconds. */
    private static void applyJoinFamily(ChatSquareFragment fragment, String familyId, String inviterId, long timeSeconds) {
        // The view model is scoped to the fragment. The seconds are multiplied by 1000 before
        // applyFamily, so 1700 becomes 1700000.
        FamilyViewModel model = new ViewModelProvider(fragment).get(FamilyViewModel.class);
        com.zy.pelsatec.family.BridgeHelper.INSTANCE.applyFamily(model, inviterId, familyId, timeSeconds * 1000L,
                (androidx.appcompat.app.AppCompatActivity) fragment.requireActivity());
    }
}
