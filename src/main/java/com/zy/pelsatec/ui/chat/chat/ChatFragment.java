package com.zy.pelsatec.ui.chat.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.Html;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.TranslateAnimation;
import androidx.viewpager2.widget.ViewPager2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.OnSendMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.PropBean;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.helper.TRTCCallHelper;
import com.tencent.qcloud.tuicore.databinding.ZentetecEffectFamilyGiftNotifyItemBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.business.ChatGiftViewModel;
import com.zy.pelsatec.dialogs.AirdropDialog;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.ChatLimitRechargeDialog;
import com.zy.pelsatec.dialogs.ChatUserInfoDialog;
import com.zy.pelsatec.dialogs.FamilyCpDialog;
import com.zy.pelsatec.family.CheckRedPacketStatusResult;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.RedPacket0;
import com.zy.pelsatec.feature.chat.databinding.FragmentEffectTaskBinding;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.helper.FriendshipHelper;
import com.zy.pelsatec.helper.DialogHelper;
import app.login.AntiCheatHelper;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GetLuckyBagResponse;
import com.zy.pelsatec.redpackage.RedPacketStatusDialog;
import com.zy.pelsatec.redpackage.RedPacketViewModel;
import com.zy.pelsatec.redpackage.StyleRedPacketDialog;
import com.zy.pelsatec.ui.chat.chat.helper.ReadyGate;
import com.zy.pelsatec.ui.wiget.ChattingSubsilyLayout;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.bean.BannerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import me.jessyan.autosize.utils.AutoSizeUtils;
import app.family.FishPkTopStore;
import app.task.EffectQueue;
import app.callback.GroupCallback;
import android.content.Intent;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.GiftEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.family.ReciprocalGiftsDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.helper.ImSessionFlow;
import com.zy.pelsatec.model.responseBean.ConfigPayData;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.ktx.CoroutineKt;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.web.TranslucentWebActivity;
import com.zy.gamlib.web.WebActivity;
import app.family.FamilyFeatureAccess;
import app.recharge.RechargeParameters;
import floatball.FloatBallStateManager;
import helper.FamilyHelper;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.JsonUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.CloseLevelUp;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.base.GamResponseCallback;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.dialogs.LoverOpenDialog;
import com.zy.pelsatec.family.OnlineCount;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.model.responseBean.AiInspirationReplyResponse;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.utils.MediaUtils;
import com.zy.gamlib.base.utils.CollectionUtils2;
import app.adapter.ChatBannerAdapter;
import app.video.AnimPlayerManager;
import storage.KeyValueStore;
import java.util.Collections;
import org.json.JSONException;
import org.json.JSONObject;
import android.Manifest;
import android.os.SystemClock;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.zy.pelsatec.feature.api.IMiniGameService;
import com.zy.pelsatec.feature.family.LuckyBagDialog;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.model.Empty;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.utils.NumberUtils2;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.web.PhotoHelper;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import loading.LoadingDialog;
import photo.PhotoSelectCallback;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.dialogs.AirdropDetailsDialog;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.gamlib.base.utils.PushRomChecker;
import event.EventMessage;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.VoicePartyShareBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.business.GiftWrapper;
import com.zy.pelsatec.family.BridgeHelper;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.gamlib.base.utils.CollectionUtils;
import manager.FamilyManager;
import manager.FamilyManager2;
import app.state.AppInfoHolder;
import location.LocationResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.LabelBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatAutoScrollPolicy;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.zy.pelsatec.family.FamilyWelComeText;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.net.UnifiedErrorAction;
import com.zy.pelsatec.utils.TimerManager;
import java.util.Random;
import logging.AppLogger;
import stats.StatsHolder;
import chat.ChatErrorMapper;
import chat.ChatError;
import android.view.LayoutInflater;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.effect.FamilyGiftNotifyEffect;
import com.tencent.qcloud.tuicore.effect.LevelUpEffect;
import com.zy.pelsatec.helper.NotifyBarrageHelper;
import com.zy.pelsatec.model.responseBean.GifEmojiResponse;
import com.zy.gamlib.base.BaseApplication;
import app.view.ClickThrottleListener;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import android.graphics.Color;
import com.blankj.utilcode.util.FileUtils;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.KtDressUtils;
import com.tencent.qcloud.tuicore.effect.DanmuViewAnim;
import com.zy.pelsatec.dialogs.FamilyCpInviteDialog;
import com.zy.pelsatec.family.UserBase;
import com.zy.pelsatec.model.responseBean.CpInviteDetailsResponse;
import com.zy.pelsatec.model.responseBean.MemberList;
import com.zy.pelsatec.model.responseBean.PositionGiftBean;
import com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.task.TaskPriority;
import com.zy.gamlib.bean.DressUp;
import com.zy.gamlib.web.FilePaths;
import app.task.EffectTask;
import android.text.Editable;
import android.text.TextWatcher;
import com.blankj.utilcode.util.ClickUtils;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ChatLayoutEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.youth.banner.Banner;
import com.zy.pelsatec.utils.GlideImageLoader;
import java.util.Objects;
import app.liveroom.launch.LiveRoomLauncher;
import service.ServiceLocator2;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import bus.EventDispatcher;
import androidx.annotation.Nullable;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MemberLevel;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnPanelChangeListener;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.IPanelView;
import com.zy.pelsatec.dialogs.FamilyOwnerComfirmBottomSheetDialogFragment;
import com.zy.pelsatec.family.Count;
import com.zy.pelsatec.ui.chat.chat.helper.ChatImLoginHelper;
import com.zy.pelsatec.utils.DayChangeChecker;
import com.zy.gamlib.base.utils.CountdownManager;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.base.utils.AppConfigHolder;
import floatwindow.Disposable;
import java.io.Serializable;
import java.util.Arrays;
import location.LocationCache;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.zy.pelsatec.family.FamilyChatMenu;
import com.zy.pelsatec.feature.family.affinity.AffinityHelper;
import app.conversation.ConversationPresenter;
import app.share.WxPayRequest;
import android.text.SpannableStringBuilder;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse;
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent;
import com.tencent.qcloud.tim.uikit.modules.message.ext.TuiBridgeKt;
import com.tencent.qcloud.tuicore.effect.EntranceEffect;
import com.tencent.qcloud.tuicore.effect.EntranceEffectViewAnim;
import com.tencent.qcloud.tuicore.effect.SeatEffect;
import callback.ResultCallback;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.zy.pelsatec.family.FamilyChatMenusWrap;
import com.zy.pelsatec.family.MyFamilyWrap;
import kotlin.jvm.functions.Function1;
import android.webkit.URLUtil;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.MiniGameInviteMsg;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.FamilyMessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.NewMemberTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropTip;
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText;
import com.tencent.qcloud.tim.uikit.modules.message.UserDetail;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.ui.chat.greet.GreetAudioActivity;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import location.LocationResultCallback;
import router.Router;
import voice.bridge.VoiceChatManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.zy.pelsatec.ui.ImageBannerAdapter;
import app.glide.GlideRequests;
import java.math.BigDecimal;
import java.math.RoundingMode;
import app.view.MutedSvgaImageTarget;
import app.view.EmptySvgaCallback;
import android.net.Uri;
import com.zy.pelsatec.utils.ImageCompressor;
import com.zy.gamlib.base.utils.ListUtils;
import java.io.File;

/**
 * Chat screen for one-to-one and group conversations: builds the more-menu, banners, gift and
 * airdrop animations, combo gifting, call resumption and family stay-time reporting on top of
 * BaseChatFragment.
 *
 * 聊天界面面板
 *
 * Chat screen fragment for one conversation, C2C or group. Most state is public and mutable; the
 * listeners created in initView read it later, so field values must already be set before initView
 * runs.
 *
 * Chat screen for both one-to-one and family group conversations: routes message clicks, gift
 * panels, red packets, system events and the family PK status bar.
 *
 * Chat screen fragment for both one-to-one and family group chats; gift dialogs, lucky bags,
 * entrance and seat effects and airdrop playback are all driven from here.
 */
public class ChatFragment extends BaseChatFragment {
    public static final String TAG = ChatFragment.class.getSimpleName();
    /**
     * Static, so this value is shared by every ChatFragment instance.
     */
    public static long lastTimestamp = 0L;
    public static int counter = 0;
    public ChatDetailResponse chatDetail;
    public boolean viewReady;
    public ChatDetailResponse chatDetailCache;
    public boolean chatInfoReady;
    public V2TIMSimpleMsgListener simpleMsgListener;
    public ReadyGate readyGate;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public V2TIMAdvancedMsgListener extraAdvancedMsgListener;
    public String chatName;
    public boolean giftShowing;
    /**
     * 礼物数量动效
     */
    public GiftNumberView giftNumberView;
    public ComboClickView comboClickView;
    public FamilyViewModel familyViewModel;
    public TranslateAnimation giftOutAnimation;
    public RedPacketViewModel redPacketViewModel;
    public TranslateAnimation giftInAnimation;
    public boolean comboRunning;
    public GiftAndBackpackDialog giftDialog;
    public MessageGiftEvent pendingGiftEvent;
    public String selectedGiftId;
    public String selectedGiftName;
    public MessageInfo pendingMessage;
    public boolean comboMode;
    public String giftReceiverId;
    public int giftCount;
    public boolean sending;
    public Disposable floatView;
    public float floatX;
    public float floatY;
    public MessageInfo selectedMessage;
    public boolean menuLoaded;
    public boolean bannerLoaded;
    public List<ChatDetailResponse.MenuConfigList> menuConfigList;
    public ZentetecSeatAnimLayoutBinding seatAnimBinding;
    public String intimacyText;
    public double favoriteEmojiIntimacy;
    public boolean cpMode;
    public View rootView;
    public FamilyCpDialog familyCpDialog;
    public ZentetecEffectFamilyGiftNotifyItemBinding familyGiftNotifyBinding;
    public ChatLayout chatLayout;
    public ZentetecLayoutEffectLevelBinding effectLevelBinding;
    public FamilyGiftPlayView familyGiftView;
    public EffectQueue taskEffectQueue;
    public FamilyWrap familyWrap;
    public EffectQueue levelEffectQueue;
    public ArrayList<String> pendingTexts;
    public boolean keyboardShown;
    public ZentetecLayoutDanmuMessageBinding danmuBinding;
    public ThreadUtils.ThreadTask threadTask;
    public boolean viewCreated;
    public EffectQueue giftEffectQueue;
    public boolean firstResume;
    public EffectQueue danmuEffectQueue;
    public int effectCount;
    public ChatLimitRechargeDialog rechargeDialog;
    public Disposable chatController;
    public BaseBottomPopup bottomPopup;
    public boolean recharging;
    public StyleRedPacketDialog styleRedPacketDialog;
    public RedPacketStatusDialog redPacketStatusDialog;
    public String familyName;
    public int familyRole;
    public boolean redPacketChecking;
    public String targetUserId;
    public long lastRedPacketTime;
    /**
     * 是否拉黑
     */
    public boolean blacklisted;
    public int unreadCount;
    public ChatGiftViewModel chatGiftViewModel;
    public boolean followed;
    public String familyAvatar;
    public boolean online;
    public boolean systemChat;
    public boolean familyAdmin;
    public String intimacy = "0";
    public double minIntimacy = 6.0;
    public List<BottomBean> bottomMenus = new ArrayList<>();
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    public ArrayList<Integer> hiddenPositions = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public Map<String, Object> reportParams = new HashMap<>();
    public String draftText = "";
    public ArrayMap<String, String> remarkMap = new ArrayMap<>();
    public Set<Integer> chatBannerShownIds = new HashSet<>();
    public Set<Integer> familyBannerShownIds = new HashSet<>();
    public List<ChatBannerBean> chatBanners = new ArrayList<>();
    public List<BannerBean> familyBanners = new ArrayList<>();
    public boolean familyLoaded = false;
    public boolean giftLoaded = false;
    public boolean viewLoaded = false;
    public boolean chatInfoLoaded = false;
    public boolean firstShow = true;
    public boolean fishPkShowing = false;

    public final Runnable refreshMessagesRunnable = new Runnable() {
        @Override
        public void run() {
            ChatFragment.refreshMessages(ChatFragment.this);
        }
    };

    public final Runnable scrollToEndRunnable = new Runnable() {
        @Override
        public void run() {
            // The layout or its message list may not exist yet when this runs after a delay, so
            // both are checked.
            if (ChatFragment.this.chatLayout != null
                    && ChatFragment.this.chatLayout.getMessageLayout() != null) {
                ChatFragment.this.chatLayout.getMessageLayout().scrollToEnd();
            }
        }
    };

    public final Runnable hideEntriesRunnable = new Runnable() {
        @Override
        public void run() {
            ChatFragment.hideEntries(ChatFragment.this);
        }
    };

    public final Runnable scrollToEndLaterRunnable = new Runnable() {
        @Override
        public void run() {
            if (ChatFragment.this.chatLayout != null
                    && ChatFragment.this.chatLayout.getMessageLayout() != null) {
                ChatFragment.this.chatLayout.getMessageLayout().scrollToEnd();
            }
        }
    };

    // 群聊中每 10 秒查询一次家族捕鱼 PK 置顶信息
    public final Runnable fishPkPollRunnable = new Runnable() {
        @Override
        public void run() {
            ChatInfo currentInfo = ChatFragment.this.chatInfo;
            // Polling ends as soon as the fragment is gone or the chat is not a group, so a stale
            // runnable never queries for a closed or private chat.
            if (!isAdded() || isDetached() || currentInfo == null || !currentInfo.isGroup()) {
                ChatFragment.this.polling = false;
                return;
            }
            // A group chat whose info is not a GroupInfo has no family id to query, so polling is
            // switched off here as well.
            if (!(ChatFragment.this.chatInfo instanceof GroupInfo)) {
                ChatFragment.this.polling = false;
                return;
            }
            FamilyViewModel vm = ChatFragment.this.getFamilyViewModel();
            if (vm == null) {
                ChatFragment.this.polling = false;
                return;
            }
            String currentFamilyId = ((GroupInfo) ChatFragment.this.chatInfo).getFamilyId();
            // The 3 is passed through to the query as it stands; each run asks once for the
            // current family's top info.
            vm.queryFishPkTopInfo(CommonUtils.toInt(currentFamilyId), 3);
            // The next run is posted only while input is enabled, so a disabled chat stops the
            // 10-second loop without any explicit removal.
            if (ChatFragment.this.isInputEnabled) {
                ChatFragment.this.handler.postDelayed(this, 10000L);
            }
        }
    };

    public final Runnable fishPkTopRunnable = new Runnable() {
        @Override
        public void run() {
            // The cached top info is shown only while the page is attached and input is enabled,
            // and only for the SPRINT_INFO type; other types are ignored.
            if (!ChatFragment.this.isInputEnabled || !isAdded() || isDetached()) {
                return;
            }
            FamilyFishPkTopInfo topInfo = FishPkTopStore.instance.getTopInfo();
            if (topInfo != null && "SPRINT_INFO".equals(topInfo.getTopType())) {
                ChatFragment.this.handleFishPkTop(topInfo);
            }
        }
    };

    public final Runnable refreshRankRunnable = new Runnable() {
        @Override
        public void run() {
            ChatFragment.this.loadOnlineCount();
        }
    };

    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String remark;
            switch (msg.what) {
                // 修改昵称
                case 4099:
                case 4101:
                    remark = (String) msg.obj;
                    ChatFragment.this.chatName = remark;
                    ChatDetailResponse.ToUserUBBean toUserUB = ChatFragment.this.chatDetail.getToUserUB();
                    toUserUB.setNickName(remark);
                    ChatFragment.this.chatLayout.setUserName(ChatFragment.this.chatName);
                    ChatFragment.this.chatDetail.setToUserUB(toUserUB);
                    String json = GsonUtils.toJson(ChatFragment.this.chatDetail);
                    ChatFragment.this.chatLayout.getMessageLayout().setCardData(json);
                    ChatFragment.this.chatLayout.setUserName(ChatFragment.this.chatName);
                    ToastUtil.toastShortMessage("备注成功");
                    // Other screens learn of the new remark through event 31, which carries the
                    // name.
                    EventDispatcher.getDefault().post(new EventMessage(31, remark));
                    break;
                case 4105:
                    remark = (String) msg.obj;
                    // A blank or whitespace-only name sends no friend request.
                    if (!remark.trim().isEmpty()) {
                        FriendshipHelper.addFriend2(ChatFragment.this.chatInfo.getId(), remark, this);
                    }
                    break;
                case 4104:
                    remark = (String) msg.obj;
                    // A non-blank remark updates the friend's remark; a blank one removes the
                    // friend instead.
                    if (!remark.trim().isEmpty()) {
                        FriendshipHelper.modifyRemark(ChatFragment.this.chatInfo.getId(), remark, this);
                    } else {
                        FriendshipHelper.deleteFriend(ChatFragment.this.chatInfo.getId(), this);
                    }
                    break;
                case 4103:
                    // Clears the note name by sending an empty string for this chat's peer.
                    ChatActionPresenter chatPresenter = (ChatActionPresenter) ChatFragment.this.presenter;
                    chatPresenter.updateNoteName(ChatFragment.this, ChatFragment.this.chatInfo.getId(), "");
                    break;
                default:
                    break;
            }
        }
    };

    public ViewPager2.OnPageChangeCallback chatBannerPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The pager index is shifted by one, so page 0 is not a real banner; for example, page
            // 3 maps to banner 2. Out-of-range pages are skipped.
            int realPosition = position - 1;
            if (realPosition >= 0 && realPosition < chatBanners.size()) {
                ChatBannerBean bean = chatBanners.get(realPosition % chatBanners.size());
                // Each banner id is reported once per fragment; the set suppresses repeats when
                // the user swipes back and forth.
                if (!ChatFragment.this.selectedMessageIds.contains(bean.getId())) {
                    ChatFragment.this.selectedMessageIds.add(bean.getId());
                    ArrayMap params = new ArrayMap<>();
                    params.put("activityId", bean.getId());
                    params.put("activityName", bean.getTitle());
                    PointReporter.INSTANCE.reportEventAlt("chat_gj_show", params);
                }
            }
        }
    };

    public ViewPager2.OnPageChangeCallback familyBannerPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            int realPosition = position - 1;
            // Same shift as the chat banners: pager page n shows family banner n - 1, and each id
            // is reported only once.
            if (realPosition >= 0 && realPosition < ChatFragment.this.bannerList2.size()) {
                BannerBean bean = ChatFragment.this.bannerList2
                        .get(realPosition % ChatFragment.this.bannerList2.size());
                if (!ChatFragment.this.hiddenMessageIds.contains(bean.getId())) {
                    ChatFragment.this.hiddenMessageIds.add(bean.getId());
                    ArrayMap params = new ArrayMap<>();
                    params.put("activityId", bean.getId());
                    params.put("activityName", bean.getTitle());
                    PointReporter.INSTANCE.reportEventAlt("family_gj_show", params);
                }
            }
        }
    };

    public OnSendMessageListener sendMessageListener = info -> onEmptyMessage(info);

    /**
     * 群成员列表
     */
    public List<GroupMemberInfo> groupMembers = new ArrayList<>();

    public boolean cpExamActive = false;
    public boolean cpTeamActive = false;

    public GroupCallback<FamilyGiftModel> familyGiftCallback = new GroupCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel familyGiftModel) {
            ChatFragment.this.familyGiftView.addToFirst(familyGiftModel);
        }

        @Override
        public void onGroupChanged(FamilyGiftModel familyGiftModel, String extra) {
        }
    };

    public int retryCount = 0;
    public boolean retrying = false;
    public PropBean selectedProp = null;

    private void onLuckyBagLoaded(GetLuckyBagResponse response) {
        // A null or 0 id means there is no lucky bag; dialogs open only then and only while
        // attached.
        if (response.getId() != null && response.getId().intValue() != 0 && isAdded() && !isDetached()) {
            showLuckyBagDialog(response);
            showRechargeDialog();
        }
    }

    private void setKeyboardPosition(float xposition, float yposition) {
        this.floatX = xposition;
        this.floatY = yposition;
        // The y position is also saved, so it can be restored after the keyboard closes.
        saveFloatWindowY(yposition);
    }

    private void onKeyboardHeightChanged(int height) {
        // The old state is read before it is overwritten, so the reload below runs only on the
        // shown-to-hidden transition and not on every hidden report.
        boolean wasKeyboardShown = keyboardShown;
        // A height above 100 px counts as the keyboard being open; smaller values, including 0,
        // count as closed.
        keyboardShown = height > 100;
        if (keyboardShown) {
            showKeyboardHint("软键盘弹起");
        }

        if (height > 100) {
            // 键盘弹起，将悬浮窗移到屏幕高度的22%处
            int targetY_keyboard = (int) (ScreenUtils.getScreenHeight() * 0.22);
            if (floatY > height) {
                if (floatView != null) {
                    // The window stays 94 dp in from the right edge in every position.
                    floatView.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), targetY_keyboard);
                }
            }
        } else {
            if (floatView != null) {
                // A saved y of 0 means no position was recorded, so the default of 47% of screen
                // height is used; on a 2000 px screen that is y = 940.
                if (floatY != 0) {
                    floatView.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), (int) floatY);
                } else {
                    //恢复到屏幕高度的47%
                    floatView.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), (int) (ScreenUtils.getScreenHeight() * 0.47));
                }
            }
            if (wasKeyboardShown) {
                //键盘收起，重新获取消息数据
                loadChatData();
            }
        }
    }

    private void bindChatListener() {
        // Group chats also start the family timer; one-to-one chats update the invite menu
        // instead.
        if (chatInfo.isGroup()) {
            GroupChatManagerKit.getInstance().addMsgListener();
            AppLogger.log("ImSessionFlow", "[聊天接收监听] 群聊绑定完成");
            startFamilyTimer();
        } else {
            C2CChatManagerKit.getInstance().addMsgListener();
            AppLogger.log("ImSessionFlow", "[聊天接收监听] 私聊绑定完成");
            updateInviteMenu();
        }
    }

    private void onChatInfoReady(ReadyGate gate) {
        // Arguments must be loaded first, because chatInfo is read from them; the gate opens only
        // when that yields a non-null chatInfo.
        loadChatArguments();
        chatInfoReady = giftReady = chatInfo != null;
        if (chatInfoReady) {
            gate.markResumed(); // the gate's second condition: chat info is ready
        }
        // The chat state is refreshed only if the fragment is already resumed; otherwise
        // refreshing is left to resume.
        if (chatInfoReady && isResumed()) {
            refreshChatState();
        }
        // A pending gift event is shown whether or not chatInfo loaded.
        showPendingGiftEvent();
    }

    /**
     * 返回当前会话的消息列表；页面不可用或列表不满足条件时返回 null。
     */
    private List getCurrentMessages() {
        // Each check returns null rather than throwing, so callers must handle null for a detached
        // page, a missing layout or provider, a pending AI recommendation, or a blank list.
        if (!isAdded() || isDetached()) return null;
        if (getView() == null || chatLayout == null || chatLayout.getChatManager() == null) return null;
        ChatProvider provider = chatLayout.getChatManager().getCurrentProvider();
        if (provider == null) return null;
        List<MessageInfo> messages = provider.getDataSource();
        if (isAiRecommendPending(messages)) return null;
        if (isMessageListBlank(messages)) return null;
        return messages;
    }

    private Object showRedPacketDialog(CheckRedPacketStatusResult result, Object objMessageInfo) {
        if (!isAdded() || isDetached()) {
            return null;
        }
        // Any open red-packet dialog of either style is closed first, so at most one is on screen.
        if (styleRedPacketDialog != null) {
            styleRedPacketDialog.dismiss();
            styleRedPacketDialog = null;
        }
        if (redPacketStatusDialog != null) {
            redPacketStatusDialog.dismiss();
            redPacketStatusDialog = null;
        }
        RedPacket0 rpInfo = result.getRedPacket();
        MessageInfo info;
        RedPacketMsgBody data;
        // When the message already holds a red-packet body, that body is updated in place so the
        // shown message reflects the new status; otherwise a fresh message and body are built.
        if (objMessageInfo instanceof MessageInfo && ((MessageInfo) objMessageInfo).body instanceof RedPacketMsgBody) {
            info = (MessageInfo) objMessageInfo;
            data = (RedPacketMsgBody) info.body;
        } else {
            info = new MessageInfo();
            data = new RedPacketMsgBody();
        }
        // The server id must be a decimal integer string, because it is parsed into an int field.
        data.id = Integer.parseInt(rpInfo.getId());
        data.status = rpInfo.getStatus();
        data.message = rpInfo.getMessage();
        data.redPacketCreatorId = rpInfo.getUserId();
        // With no user base on the packet and the current user as creator, the name and avatar
        // come from the local login info.
        if (rpInfo.getUserBase() == null && rpInfo.getUserId().equals(UserInfo.getInstance().getUserId())) {
            data.redPacketCreatorName = UserInfo.getInstance().getName();
            data.redPacketCreatorAvatar = UserInfo.getInstance().getAvatar();
        } else {
            data.redPacketCreatorName = rpInfo.getUserBase().getNickName();
            data.redPacketCreatorAvatar = rpInfo.getUserBase().getHeadImgUrl();
        }
        info.body = data;
        final MessageInfo dialogInfo = info;
        final RedPacketMsgBody dialogData = data;
        // A packet with a cover uses the styled dialog; otherwise the plain status dialog is used.
        // Each dialog clears its field when dismissed.
        if (data.getRedPacketCover() != null) {
            styleRedPacketDialog = new StyleRedPacketDialog((ChatActivity) requireActivity(), info);
            // Clearing the field on dismiss lets the next call know that no dialog is open.
            styleRedPacketDialog.setOnDismissListener(dialog -> ChatFragment.this.styleRedPacketDialog = null);
            styleRedPacketDialog.show();
            styleRedPacketDialog.setCallback(() -> { openStyleRedPacket(dialogInfo, dialogData); return kotlin.Unit.INSTANCE; });
        } else {
            redPacketStatusDialog = new RedPacketStatusDialog((ChatActivity) requireActivity(), info);
            redPacketStatusDialog.setOnDismissListener(dialog -> ChatFragment.this.redPacketStatusDialog = null);
            redPacketStatusDialog.show();
            redPacketStatusDialog.setUpdateCallback(() -> { openStatusRedPacket(dialogInfo, dialogData); return kotlin.Unit.INSTANCE; });
        }
        return null;
    }

    /**
     * 发送用户选择的Emoji表情到聊天会话中。
     */
    private Unit sendEmoji(Emoji emoji) {
        if (chatInfo != null && emoji != null) {
            if (chatInfo.isC2C()) {
                // Only one-to-one chats are gated. An empty intimacy value blocks sending, and the
                // value must reach favoriteEmojiIntimacy to pass.
                if (TextUtils.isEmpty(intimacy) || Double.parseDouble(intimacy) < favoriteEmojiIntimacy) {
                    showIntimacyTip("需要亲密度达到" + favoriteEmojiIntimacy + "℃后<br>才可发送收藏表情");
                    return null;
                }
            }
            // The chat manager is pointed at this chat before sending, so the emoji goes to the
            // right conversation.
            ChatManagerKit.getInstanceByChatInfo(chatInfo).setCurrentChatInfo(chatInfo);
            presenter.sendEmojiMessage(requireActivity(), chatInfo, chatInfo.getId(), emoji);
        }
        return null;
    }

    /**
     * 刷新聊天界面指定位置的消息项。
     */
    private Unit refreshItem(int index) {
        if (chatLayout.getMessageLayout().getAdapter() == null) return null;
        int itemCount = chatLayout.getMessageLayout().getAdapter().getItemCount();
        // An index at or past the item count is ignored, so a list that shrank is not notified.
        if (itemCount <= index) return null;
        chatLayout.getMessageLayout().getAdapter().notifyItemChanged(index);
        return null;
    }

    /**
     * 收到 giftRemove 时播放礼物数量视图的退出动画。
     */
    void handleGiftEvent(String handleId) {
        // Any other handle id is ignored.
        if (handleId.equals("giftRemove")) {
            giftNumberView.startAnimation(giftOutAnimation);
        }
    }

    public boolean isMessageTop;
    public String currentRoomId;
    public int familyId;
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public boolean isFamilyLoaded;
    /**
     * Kept as a decimal string; showMessage2 adds gift amounts to it and showMoreMenu parses it,
     * so it must always hold a number, never an empty or non-numeric text.
     */
    /**
     * Kept as a numeric string because initBanner parses it with Double.parseDouble; a non-numeric
     * value throws there. The default "0" keeps the guardLovers banners hidden.
     */
    public String intimacyValue = "0";
    public double discount = 6d;
    public ArrayMap<String, String> activityNames = new ArrayMap<>();
    public ZentetecEffectFamilyGiftNotifyItemBinding giftNotifyBinding;
    public ChatDetailResponse chatDetail2;

    public TranslateAnimation slideAnimation;

    /**
     * Always returns null; the Unit return type only lets this be used as a Kotlin function value.
     * Positions at or past the adapter's item count are skipped, so a stale index after the list
     * shrinks never reaches notifyItemChanged.
     */
    private Unit notifyMessageChanged(int position) {
        if (chatLayout.getMessageLayout().getAdapter() == null) {
            return null;
        }
        if (chatLayout.getMessageLayout().getAdapter().getItemCount() > position) {
            chatLayout.getMessageLayout().getAdapter().notifyItemChanged(position);
        }
        return null;
    }

    /**
     * Maps a popup menu title back to its action by comparing against localized strings, so the
     * titles must match those resources exactly. Copy and revoke pass position unchanged, while
     * delete and reply pass position - 1; keep that offset if the adapter layout changes.
     */
    private void handlePopAction(int position, MessageInfo info, List<PopMenuAction> dataSource, int actionIndex, String menuTitle) {
        if (getActivity() == null) {
            return;
        }
        if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.copy_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onCopyClick(position, info);
        } else if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.delete_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onDeleteMessageClick(position - 1, info);
        } else if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_action))) {
            // Stops playback first so an audio message being played is not left running after it
            // is revoked.
            if (info.getMsgType() == MessageInfo.MSG_TYPE_AUDIO) {
                AudioPlayer.getInstance().stopPlay();
            }
            // Revoke prefers the listener attached to the menu entry at index actionIndex, but only when actionIndex
            // is in range and that entry is itself the revoke action with a listener; otherwise it
            // falls back to the layout's default revoke handler.
            if (actionIndex >= 0 && actionIndex < dataSource.size() &&
                    dataSource.get(actionIndex) != null &&
                    dataSource.get(actionIndex).getActionName().equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_action)) &&
                    dataSource.get(actionIndex).getActionClickListener() != null) {
                dataSource.get(actionIndex).getActionClickListener().onActionClick(position, info);
            } else {
                chatLayout.getMessageLayout().getPopActionClickListener().onRevokeMessageClick(position, info);
            }
        } else if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.replay_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onReplyMessageClick(position - 1, info);
        } else if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.collect_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onLikeEmoticon(info);
        }
    }

    /**
     * Compares the trimmed new remark against the original, so adding only spaces counts as no
     * change. An empty trimmed remark goes through the friend check path; a non-empty one is sent
     * untrimmed to updateNoteName.
     */
    private void saveRemark(String originRemark, String currentRemark) {
        String trimmedRemark = currentRemark.trim();
        if (originRemark.equals(trimmedRemark)) {
            return;
        }
        if (trimmedRemark.isEmpty()) {
            FriendshipHelper.checkFriend2(chatInfo.getId(), trimmedRemark, mainHandler);
        } else {
            presenter.updateNoteName(this, chatInfo.getId(), currentRemark);
        }
    }

    /**
     * Refreshes the chat detail before sending the relation message; both requests use the same
     * chat id. Returns early when the fragment is detached or no chat is set.
     */
    private void updateFriendStatus(boolean addFriend, String relationContent) {
        if (chatInfo == null || getActivity() == null) {
            return;
        }
        presenter.requestChatDetail(this, chatInfo.getId());
        presenter.sendChatMessage(this, chatInfo.getId(), relationContent, addFriend);
    }

    void hideGiftTip(String module) {
        if ("chat_send_gift_tip".equals(module)) {
            chatLayout.setRiskTipVisible(View.GONE);
        }
    }

    /**
     * Always sends exactly one gift to the single user in the event, within the current family.
     * The dialog stays open only when the callback's message code is 9; any other result dismisses
     * it. Returning null satisfies the Kotlin Unit signature.
     */
    private Unit sendReciprocalGift(GiftEvent giftEvent, ReciprocalGiftsDialog dialog) {
        ArrayList<Integer> userIds = new ArrayList<>(1);
        userIds.add(giftEvent.getToUserId());
        ((ChatActionPresenter) presenter).sendGiftWithCallback(getContext(), familyWrap.getFamily().getId(), giftEvent.getGift().getId(), 1, userIds, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what != 9) {
                    dialog.dismiss();
                }
                return false;
            }
        });

        return null;
    }

    private void openActivityPage(String url, String title,
                                  String uuid, String uid) {
        RouteNavigator.MineRoutes.openGameWebDefault(
                requireActivity(), url, title, uuid, uid
        );
    }

    /**
     * Every click is reported with the banner id and title before any checks, so clicks on banners
     * with a blank URL are still counted. The banner type then selects the action; types outside 0
     * to 5 do nothing.
     */
    private void onBannerClick(RechargeResponse rechargeResponse, Object item, int position, View view) {
        ChatBannerBean product = (ChatBannerBean) item;
        ArrayMap<String,String> activityParams = new ArrayMap<>();
        activityParams.put("activityId", String.valueOf(product.getId()));
        activityParams.put("activityName",product.getTitle());
        PointReporter.INSTANCE.reportEvent("chat_gj_click", activityParams);

        if(VoiceChatManager.instance.isBlank(product.activityUrl)){
            return;
        }
        // Types 1 and 2 act on the other user, so a blacklisted chat shows the blacklist dialog
        // instead.
        if (product.getType() == 1) {
            if (blacklisted) {
                presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
                return;
            }
            shareMessage(null);
        } else if (product.getType() == 2) {
            if (blacklisted) {
                presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
                return;
            }
            openGamePanel();
        } else if (product.getType() == 3) {
            ServiceLocator2.getService().openGiftShop(getActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        } else if (product.getType() == 0) {
            Map<String, String> params = new HashMap<>();
            params.put("myUid", UserInfo.getInstance().getUserId());
            params.put("othersUid", chatInfo.getId());
            if (chatInfo.isGroup()) {
                // Family id is only added for group chats; one-to-one pages get just the two user
                // ids.
                params.put("familyId", "" + familyId);
            }

            WebUrlHelper.openWebPage(getContext(), product.getActivityUrl(), "节日活动", "banner",params);
        } else if (product.getType() == 4) {
            // With no fresh recharge response, falls back to the per-user cached JSON under
            // "sp_chat_limit_recharge_" plus the current user id.
            if (rechargeResponse == null) {
                String limitRecharge = KeyValueStore.getInstance().getString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), "");
                showRechargeDialog(GsonUtils.fromJson(limitRecharge, RechargeResponse.class));
            } else {
                showRechargeDialog(rechargeResponse);
            }
        } else if (product.getType() == 5) {
            if(StringUtils.isEmpty(product.getActivityUrl())){
                ToastUtil.toastShortMessage("活动已失效");
                return;
            }
            // The activity URL of a type 5 banner is used as a lookup key. The banner is treated
            // as expired when it has no key, no config is found, or the config's end time in
            // milliseconds is already past; a null end time never expires.
            ConfigPayData data = FloatBallStateManager.instance.findConfig(product.getActivityUrl());
            if(data == null){
                ToastUtil.toastShortMessage("活动已失效");
                return;
            }
            if(data.getEndTime() != null && data.getEndTime() < System.currentTimeMillis()){
                ToastUtil.toastShortMessage("活动已失效");
                return;
            }
            IMineHostService scanBusinessService = ServiceLocator2.getService();
            if (scanBusinessService != null) {
                scanBusinessService.openScanner(requireActivity(),
                        product.getActivityUrl());
            }
        }
    }

    private void onScamTipClick(View view) {
        if (getContext() == null) {
            return;
        }
        // Male users get the report dialog; others open the draftText value as the URL of the
        // anti-fraud page.
        if(UserInfo.getInstance().isMan()){
            openReport();
        }else{
            WebActivity.startWithUrlAndTitle(getContext(), draftText, "防诈骗");
        }
    }

    private void openTranslucentHelp(View view) {
        // Both help handlers open the intimacy page for the current chat user unless this early
        // return is taken.
        if(TextUtils.isEmpty(intimacyValue) && CommonUtils.toDouble(intimacyValue)>0){
            return;
        }
        TranslucentWebActivity.start(getActivity(), WebUrlHelper.buildToUserUrl(WebUrlHelper.intimacy, chatInfo.getId()), "");
    }

    private void openTranslucentHelpAlt(View view) {
        if(TextUtils.isEmpty(intimacyValue) && CommonUtils.toDouble(intimacyValue)>0){
            return;
        }
        TranslucentWebActivity.start(getActivity(), WebUrlHelper.buildToUserUrl(WebUrlHelper.intimacy, chatInfo.getId()), "");
    }

    private void onAvatarClick(View view) {
        if (chatInfo == null) {
            return;
        }
        // Profile opening only applies to one-to-one chats, and only when the home page V2 feature
        // is off; in every other case the click does nothing.
        if (!chatInfo.isGroup()) {
            if (!FamilyFeatureAccess.getAppFeature().isHomePageVersionV2()) {
                PointReporter.INSTANCE.reportEvent("chat_avatar_click", activityNames);
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(), CommonUtils.toLong(chatInfo.getId()));
            }
        }
    }

    private void onGroupInfoClick(View view) {
        if (chatInfo != null && chatInfo.isGroup()) {
            openGroupInfo();
        }
    }

    private void onEmojiItemClick(BaseQuickAdapter adapter, View view, int position) {
        Emoji emoji = (Emoji) adapter.getItem(position);
        // The current chat is set before the double-click check, so even a throttled second tap
        // within 500 ms updates it.
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        // 构造表情消息并发送
        sendMessage(MessageInfoUtil.buildGifMessage(emoji, chatInfo.getId()));
        // 记录最近使用的表情
        RecentEmojiManager.getInstance().insertRecentGifEmoji(emoji);
        // Clears the input box after the sticker is sent.
        chatLayout.getInputLayout().getInputText().setText("");
    }

    /**
     * Reports the click first, then handles reserved redirect keywords before treating the value
     * as a URL. Values starting with "http" open a web page; anything else is opened only if it
     * names an activity class.
     */
    private void onBannerItemClick(Object item, int position, View view) {
        BannerBean bannerBean = ((BannerBean) item);
        ArrayMap<String,String> activityParams = new ArrayMap<>();
        activityParams.put("activityId", String.valueOf(bannerBean.getId()));
        activityParams.put("activityName",bannerBean.getTitle());
        PointReporter.INSTANCE.reportEvent("family_gj_click", activityParams);
        if(TextUtils.isEmpty(bannerBean.getRedirectUrl())){
            return;
        }
        if (bannerBean.getRedirectUrl().equals("recharge_dialog")) {
            ServiceLocator2.getService().openGiftShop(getContext(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        } else if (bannerBean.getRedirectUrl().equals("buy_vip_dialog")) {
            ServiceLocator2.getService().openProfileUrl(getContext(), "");
        } else if (bannerBean.getRedirectUrl().equals("affinity_relation_dialog")) {
            FamilyHelper.instance.showAffinityDialog(requireActivity().getSupportFragmentManager(),null);
        } else if (!VoiceChatManager.instance.isBlank(bannerBean.getRedirectUrl())) {
            if (bannerBean.getRedirectUrl().startsWith("http")) {
                Map<String, String> params = new HashMap<>();
                params.put("myUid", UserInfo.getInstance().getUserId());
                params.put("othersUid", chatInfo.getId());
                params.put("familyId", "" + familyId);
                WebUrlHelper.openWebPage(getContext(), bannerBean.getRedirectUrl(), bannerBean.getTitle(), "banner",params);
            } else {
                if(CommonUtils.isActivityClassName(bannerBean.getRedirectUrl())){
                    CommonUtils.startActivityByUrl(getContext(), bannerBean.getRedirectUrl());
                }
            }
        }
    }

    private void openHelpPage(View view) {
        Intent intent = new Intent(requireActivity(), WebActivity.class);
        intent.putExtra("loadUrl", WebUrlHelper.buildBaseUrl(WebUrlHelper.familyFishingPk));
        intent.putExtra("title", "");
        // Request code 132 identifies this page's result in onActivityResult.
        startActivityForResult(intent, 132);
    }

    /**
     * Code 1 resets the cached online members and reloads them. The gift notify margin is adjusted
     * for every message, using whether the code was 1. Returning false leaves the message
     * unconsumed.
     */
    private boolean handleOnlineStatus(Message msg) {
        if (msg.what == 1) {
            groupMembers.clear(); // the cached online members (the IM kit keeps no copy of its own here)
            refreshOnlineMembers();
        }

        adjustGiftNotifyMargin(msg.what == 1);
        return false;
    }

    // 恢复本地保存的家族回礼事件
    private void restoreGiftEvent(GroupInfo groupInfo) {
        String eventJson = KeyValueStore.getInstance().getString("key_gift_reciprotocal_" + groupInfo.getFamilyId(), "");
        if (!TextUtils.isEmpty(eventJson)) {
            GiftEvent event = GsonUtils.fromJson(eventJson, GiftEvent.class);
            CoroutineKt.launchOnMain(this, new Runnable() {
                @Override
                public void run() {
                    if (!isDetached() && isAdded()) {
                        ChatFragment.this.handleReciprocalGift(event);
                        KeyValueStore.getInstance().remove("key_gift_reciprotocal_" + groupInfo.getFamilyId());
                    }
                }
            });
        }
    }

    /**
     * Menu entries are matched by their displayed Chinese names. Toggle entries rename themselves
     * in the adapter data after the action, so the next click hits the opposite branch. Positions
     * past bottomBeans are ignored.
     */
    private void onBottomMenuClick(int position) {
        if (bottomPopup.getBaseBottomPopupAdapter() == null) {
            return;
        }
        if (position >= bottomBeans.size()) {
            return;
        }
        if (bottomBeans.get(position).getName().equals("修改备注")) {
            sendActionRequest(currentRoomId);
        } else if (bottomBeans.get(position).getName().equals("消息置顶")) {
            chatInfo.setTopChat(true);
            // Pinning uses the "c2c_" conversation id prefix, so it only addresses one-to-one
            // conversations.
            ImSessionFlow.getInstance().pinConversation2("c2c_" + chatInfo.getId(), true, true);
            isMessageTop = true;
            bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("取消置顶");
            bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
            ToastUtil.toastShortMessage("消息已置顶");
        } else if (bottomBeans.get(position).getName().equals("取消置顶")) {
            chatInfo.setTopChat(false);
            ImSessionFlow.getInstance().pinConversation2("c2c_" + chatInfo.getId(), false, true);
            isMessageTop = false;
            bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("消息置顶");
            bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
            ToastUtil.toastShortMessage("取消置顶");
        } else if (bottomBeans.get(position).getName().equals("举报")) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                openReport();
            }
        } else if (bottomBeans.get(position).getName().equals("拉黑")) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // Blocking requires an access check before the confirmation popup is shown.
                if (!UserCheckUtils.checkAccess(getContext())) {
                    return;
                }
                BaseXpopup baseXpopup = new BaseXpopup(getActivity());
                baseXpopup.setContent("拉黑后对方将无法给你发消息\n" + "是否确认拉黑？");
                baseXpopup.setTitle("");
                baseXpopup.setCancelText("取消");
                baseXpopup.setConfirmText("确认");

                baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                    @Override
                    public void onConfirm() {
                        ((ChatActionPresenter)ChatFragment.this.presenter).sendUserLikeType4(getActivity(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                new XPopup.Builder(getActivity()).navigationBarColor(R.color.black).asCustom(baseXpopup).show();
            }
        } else if (bottomBeans.get(position).getName().equals("取消拉黑")) {
            BaseXpopup baseXpopup = new BaseXpopup(getActivity());
            baseXpopup.setContent("对方已被你拉黑，无法给你发消息\n" + "是否确认取消拉黑");
            baseXpopup.setTitle("");
            baseXpopup.setCancelText("取消");
            baseXpopup.setConfirmText("确认");
            baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    ((ChatActionPresenter)ChatFragment.this.presenter).removeFromBlacklist(getActivity(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(getActivity()).navigationBarColor(R.color.black).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(baseXpopup).show();
        } else if (bottomBeans.get(position).getName().equals("取消关注")) {
            // The label is switched before the request is made, so the menu shows the new state
            // right away whatever the request returns.
            bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("关注");
            bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
            presenter.likeUser(this, CommonUtils.toLong(chatInfo.getId()));
        } else if (bottomBeans.get(position).getName().equals("关注")) {
            if(!UserCheckUtils.checkRestrictionAccess(getContext())){
                return;
            }
            bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("取消关注");
            bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
            presenter.likeUserAndBlock(requireActivity(), CommonUtils.toLong(chatInfo.getId()));
        } else if (bottomBeans.get(position).getName().equals("取消在线对TA隐身")) {
            // Stealth changes are refused during a call; both directions check this.
            if (CallConfig.isCalling) {
                ToastUtil.toastShortMessage("正在通话，无法修改");
                return;
            }

            presenter.updateCount(this, chatInfo.getId(), position);
        } else if (bottomBeans.get(position).getName().equals("在线对TA隐身")) {
            if (CallConfig.isCalling) {
                ToastUtil.toastShortMessage("正在通话，无法修改");
                return;
            }

            // Enabling stealth needs family data to have loaded first.
            if (!isFamilyLoaded) {
                onStealthUnavailable();
                return;
            }
            showStealthDialog(position);
        }
    }
    private void openChatActivity(String targetId) {
        if ( getActivity() != null) {
            ChatActivity.startChat(getActivity(), 1, targetId, "");
        }
    }

    /**
     * Only one-to-one conversations can be opened; a missing conversation, an empty id or a group
     * all show the same "no unread messages" toast. The current chat is left first, and the new
     * one opens in the leave callback.
     */
    private void openUnreadChat(ConversationInfo conversationInfo) {
        if (isDetached() || !isAdded()) {
            return;
        }
        if (conversationInfo == null) {
            ToastUtil.toastShortMessage("暂无未读消息");
            return;
        }
        final String targetId = conversationInfo.getId();
        if (StringUtils.isEmpty(targetId)) {
            ToastUtil.toastShortMessage("暂无未读消息");
            return;
        }
        if (conversationInfo.isGroup()) {
            ToastUtil.toastShortMessage("暂无未读消息");
        } else {
            if (getActivity() != null) {
                ((ChatActivity) getActivity()).exitChat(false, () -> openChatActivity(targetId));
            }
        }
    }

    public ChatBannerAdapter bannerAdapter;
    public V2TIMAdvancedMsgListener advancedMsgListener2;
    public EffectQueue firstTask;

    /**
     * 家族礼物播放view
     */
    // 家族礼物播放视图
    public FamilyGiftPlayView giftPlayView;
    public MessageGiftEvent giftEvent;
    public ChatGiftViewModel giftViewModel;
    public static int defaultCounter = 0;
    public boolean hasNewMessage;
    public boolean hasLoaded;
    public boolean isMemberRefreshing = false;
    public String currentStatus = "0";

    @Override
    public void showAirdropDetails(AirdropDetails data) {
        // The view data is set even when it is null, so the airdrop view can be cleared. The click
        // listener is attached only for real data.
        chatLayout.setAirdropViewData(data);
        if (data == null) return;
        chatLayout.airdropView.setOnClickListener(new ViewClickListener(v -> openAirdropDetails(data, v)));
    }

    /**
     * Prefers the SDK message ID when one is present and not empty. Otherwise it falls back to the
     * local MessageInfo id. Null input gives null.
     */
    public final String getMessageId(MessageInfo messageInfo) {
        if (messageInfo == null) return null;
        if (messageInfo.getTimMessage() != null && !TextUtils.isEmpty(messageInfo.getTimMessage().getMsgID())) {
            return messageInfo.getTimMessage().getMsgID();
        }
        return messageInfo.getId();
    }

    private void handleGiftEventMessage(SystemEventMessage systemMessage) {
        GiftEvent giftEvent = GsonUtils.fromJson(systemMessage.getEventData(), GiftEvent.class);
        handleReciprocalGift(giftEvent);
        // The stored reciprocal-gift entry is keyed by family id. It is cleared right after the
        // event is handled, so the same gift is not handled again from storage.
        KeyValueStore.getStore().remove("key_gift_reciprotocal_" + ((GroupInfo) chatInfo).getFamilyId());

    }

    /**
     * Family chat initialization.
     */
    public final void setupFamilyChat() {
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("familyId", "" + familyId);
        PointReporter.INSTANCE.reportEvent("familychat_page", data);
        final FamilyViewModel familyViewModel = getFamilyViewModel();
        if (familyViewModel != null) {
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            if (groupInfo == null) {
                return;
            }
            observeFamilyModel(familyViewModel);
            // The fish PK top info query is delayed by 1 s. The check inside runs again because by
            // then the fragment may be detached or the chat may no longer be a group.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && !isDetached()
                            && ChatFragment.this.chatInfo instanceof GroupInfo) {
                        familyViewModel.queryFishPkTopInfo(CommonUtils.toInt(groupInfo.getFamilyId()), 1);
                    }
                }
            }, 1000L);
            familyViewModel.entranceEffectPush(CommonUtils.toInt(groupInfo.getFamilyId()));
        }
        presenter.fetchAirdropGiftBag(familyViewModel);
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        if (chatLayout != null) {
            if (chatLayout.getClFinishingPk() != null) {
                chatLayout.getClFinishingPk().setOnClickListener(new ViewClickListener(v -> openHelpPage(v)));
            }
        }
        showOwnerProtocolDialog(familyWrap, groupInfo);
        updateFamilyBanner(familyWrap);
        loadOnlineMembers();
        loadCachedFamilyMembers();
        chatLayout.setOnLinePanelShowListener(msg -> handleOnlineStatus(msg));

        CoroutineKt.launchIfAlive(this, () -> restoreGiftEvent(groupInfo));
        // Taps within 500 ms of each other are dropped, so the guide page is not opened twice.
        chatLayout.bannerView.setOnClickListener(new ClickThrottleListener(500, (v) -> {
            TranslucentWebActivity.startWithSource(requireActivity(), WebUrlHelper.buildBaseUrl(WebUrlHelper.familyNewUser), "家族新人攻略", "banner_guide");
            return null;
        }));
    }

    public final void playShowVideo(String videoUrl, String cover) {
        // isMemberRefreshing is set once the video has been shown. After that, later calls do
        // nothing, so only one player is ever added to the container.
        if (isMemberRefreshing) return;
        if (TextUtils.isEmpty(videoUrl)) return;
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return;
        }
        PointReporter.INSTANCE.reportEvent("chat_vishow_show", new HashMap<String, Object>() {{
            put("toUserId", ChatFragment.this.chatInfo.getId());
        }});
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) chatLayout.videoPanel.getLayoutParams();
        int rootHeight = chatLayout.draggableFrameLayout.getMeasuredHeight();
        // The measured height is 0 before the first layout. In that case the panel keeps its
        // current margin rather than being placed near the top.
        if (rootHeight > 0) {
            // Puts the panel's top 110 dp above the vertical middle. With a root 1600 px high at
            // 3x density, the margin is 800 - 330 = 470 px.
            int topMargin = (int) (rootHeight / 2f - MediaUtils.dipToPx(110.0F));
            layoutParams.topMargin = topMargin;
            chatLayout.videoPanel.setLayoutParams(layoutParams);
        }
        chatLayout.videoPanel.setVisibility(View.VISIBLE);
        isMemberRefreshing = true;

        EmptyControlTxVideo video = new EmptyControlTxVideo(requireActivity(), null);
        video.setMute(true);
        video.setRadius(MediaUtils.dipToPx(8.0F));
        chatLayout.videoShowContainer.addView(video);
        if (!TextUtils.isEmpty(cover)) {
            video.setCoverImage(cover, 0);
        }
        video.setCanClickStop(false);
        // Clips the container to rounded corners of 8 dp. Together with setClipToOutline below,
        // this rounds the video surface too.
        chatLayout.videoShowContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()), MediaUtils.dipToPx(8.0F));
            }
        });
        chatLayout.draggableFrameLayout.setOnClickListener(new ClickThrottleListener(500, v -> {
            if (v.getId() == com.tencent.qcloud.tim.uikit.R.id.startVideoBtn) {
                PointReporter.cachedString = "chat_vishow_click";
                ChatFragment.setBulletCount(ChatFragment.this, 1);
            } else if (v.getId() == com.tencent.qcloud.tim.uikit.R.id.closeVideoBtn) {
                // Closing stops and releases the player before removing its view, so no playback
                // is left running after the panel hides.
                ChatFragment.this.chatLayout.videoPanel.setVisibility(View.GONE);
                video.stopPlayback();//停止播放
                video.releasePlayer();
                ChatFragment.this.chatLayout.videoShowContainer.removeAllViews();//释放video
            }
            return null;
        }));
        chatLayout.videoShowContainer.setClipToOutline(true);
        video.playUrl(videoUrl);
    }

    private void handleInspirationReply(AiInspirationReplyResponse success) {
        if (success == null) return;
        // Clears the current inspiration before showing the new reply. A null response leaves the
        // old one as it is.
        updateAiInspiration(null);
        if (canSendMessage()) {
            showAiInspirationDialog(success);
        } else {
            showAiInspirationReply(success);
        }
    }

    public void showLoverOpenDialog(String close) {
        Context context = getContext();
        if (StringUtils.isEmpty(close) || context == null) {
            return;
        }
        CloseLevelUp levelUp = GsonUtils.fromJson(close, CloseLevelUp.class);
        // A level-up notice is shown only when it comes from the peer of this chat. An unparsable
        // notice, which gives null, still shows the dialog.
        if (levelUp != null && !levelUp.getFromUserId().equals(chatInfo.getId())) {
            return;
        }
        LoverOpenDialog centerPopupView = new LoverOpenDialog(context);
        centerPopupView.setData(levelUp);
        new XPopup.Builder(context).asCustom(centerPopupView).show();
    }

    public final EffectQueue getGroupProvider() {
        // The queue is created lazily on first use and then reused for the rest of the fragment's
        // life.
        if (firstTask == null) {
            firstTask = new EffectQueue("group1", true, false);
        }
        return firstTask;
    }

    public final void registerMessageListeners() {
        ConversationManagerKit.getInstance().getOneConversation("group_" + chatInfo.getId(), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                // The callback can arrive after the fragment has left its activity. The view work
                // below needs the fragment to be attached.
                if (isDetached() || !isAdded()) return;
                ArrayList<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>(v2TIMConversation.getGroupAtInfoList());
                // Sorts the @-mentions by ascending sequence number, so the newest mention ends up
                // last. The click handler takes from the end of this list, so each tap jumps to
                // the newest mention still left.
                Collections.sort(groupAtInfoList, (v2TIMGroupAtInfo, v2TIMGroupAtInfo2) -> (int) (v2TIMGroupAtInfo.getSeq() - v2TIMGroupAtInfo2.getSeq()));
                AppLogger.info("groupAtInfoList:" + GsonUtils.toJson(groupAtInfoList));
                if (!groupAtInfoList.isEmpty()) {
                    if (ChatFragment.this.handler != null)
                        ChatFragment.this.handler.postDelayed(() -> refreshAtButton(groupAtInfoList), 1500);
                } else {
                    ChatFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
                }
            }

            private void refreshAtButton(ArrayList<V2TIMGroupAtInfo> groupAtInfoList) {
                ChatProvider currentProvider = GroupChatManagerKit.getInstance().getCurrentProvider();
                if (currentProvider != null) {
                    // Drops mentions whose messages the provider already has in its showing list.
                    // What remains are only the mentions the user has not seen yet.
                    currentProvider.removeShowingList(groupAtInfoList);
                    if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                        // Only the first remaining entry, the oldest by sequence, decides the
                        // button. If that message is already shown, the button stays hidden.
                        boolean pp = currentProvider.existInShowMessageList(groupAtInfoList.get(0));
                        ChatFragment.this.chatLayout.getTvNextView().setVisibility(pp ? View.GONE : View.VISIBLE);
                    } else {
                        ChatFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
                    }
                } else {
                    // With no current provider, nothing can be filtered, so the button is shown
                    // for every mention.
                    ChatFragment.this.chatLayout.getTvNextView().setVisibility(View.VISIBLE);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ChatFragment.this.chatLayout.getTvNextView().getLayoutParams();
                ChatFragment.this.chatLayout.getTvNextView().setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.bg_block_top_left_top_right_radius15);
                params.setMarginEnd(0);
                ChatFragment.this.chatLayout.getTvNextView().setLayoutParams(params);
                ChatFragment.this.chatLayout.getTvNextView().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireActivity(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_message_up), null, null, null);
                ChatFragment.this.chatLayout.getTvNextView().setText("有人@我");
                ChatFragment.this.chatLayout.getTvNextView().setOnClickListener(new ViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                            // Removes the last entry, which after the sort is the newest mention.
                            // Each tap uses up one mention, and the button hides once none are
                            // left.
                            V2TIMGroupAtInfo latestAtInfo = groupAtInfoList.remove(groupAtInfoList.size() - 1);
                            ChatFragment.this.scrollToAtMessage(latestAtInfo);
                            if (CollectionUtils2.isEmpty(groupAtInfoList)) {
                                ChatFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
                            }
                        } else {
                            ChatFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
                        }
                    }
                }));
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.info("groupAtInfoList:" + code + " desc:" + desc);
                ChatFragment.this.chatLayout.getTvNextView().setVisibility(View.GONE);
            }
        });

        TUIKitImpl.setFamilyUpgradeListener(this, new Observer<String>() {
            @Override
            public void onChanged(String upgrade) {
                if (isDetached()) {
                    AppLogger.info("isDetached true ,Upgrade:" + upgrade);
                    return;
                }
                if (FamilyFeatureAccess.getFamilyWrap() == null || FamilyFeatureAccess.getFamilyWrap().getFamily() == null) {
                    AppLogger.info("myFamily is null:" + upgrade);
                    return;
                }
                FamilyWrap myFamilyWrap = FamilyFeatureAccess.getFamilyWrap();
                try {
                    JSONObject jsonObject = new JSONObject(upgrade);
                    // optInt returns 0 when the field is missing or not a number, and 0 would then
                    // be compared with the user's family id.
                    int familyId = jsonObject.optInt("familyId");
                    JSONObject customData = jsonObject.optJSONObject("customData");

                    String icon = customData.optString("icon");
                    int level = customData.optInt("level");
                    int memberNum = customData.optInt("memberNum");
                    AppLogger.info("familyId:" + familyId + " familyWrap1.getFamily().getId():" + myFamilyWrap.getFamily().getId());
                    // Upgrade notices for any family other than the user's own are ignored. The
                    // upgrade page opens only for the user's own family.
                    if (familyId != myFamilyWrap.getFamily().getId()) return;
                    AppLogger.info("familyWrap1 object:" + jsonObject.toString());
                    Bundle upgradeBundle = new Bundle();
                    upgradeBundle.putInt("positionLevel", myFamilyWrap.getMine().getPositionLevel());
                    upgradeBundle.putInt("level", level);
                    upgradeBundle.putString("icon", icon);
                    upgradeBundle.putInt("memberNum", memberNum);
                    FamilyHelper.INSTANCE.openFamilyUpgrade(requireActivity(), upgradeBundle);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }
        });
        advancedMsgListener2 = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvMessageModified(V2TIMMessage msg) {
                super.onRecvMessageModified(msg);
                CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg);
                // Edits without cloud custom data are ignored. Only those that carry mini-game
                // data update the shown message.
                if (cloudCustomData == null) return;//只处理小游戏的改动
                if (ChatFragment.this.chatLayout.getChatManager().getCurrentProvider() != null && cloudCustomData.getMiniGame() != null) {
                    ChatFragment.this.chatLayout.getChatManager().getCurrentProvider().updateMsg(msg.getMsgID(), cloudCustomData);
                }
            }

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                AppLogger.info("msg.getGroupID():" + msg.getGroupID() + " mChatInfo:" + ChatFragment.this.chatInfo.getId() + " sender:" + msg.getSender());
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    AppLogger.info("msg.getCustomElem():" + new String(msg.getCustomElem().getData()));
                }
                try {
                    // Only messages for the open group take the per-message path. Every other
                    // message reaches the system branch only if its sender is "-10".
                    if (ChatFragment.this.chatInfo != null && !TextUtils.isEmpty(msg.getGroupID())
                            && msg.getGroupID().equals(ChatFragment.this.chatInfo.getId())) {
                        ChatFragment.handleIncomingMessage(ChatFragment.this, msg);
                        V2TIMCustomElem customElem = msg.getCustomElem();
                        if (customElem == null) {
                            return;
                        }
                        if (customElem.getData() == null) {
                            return;
                        }
                        String payload = new String(customElem.getData());
                        String content = JsonUtils.getString(payload, "content");
                        // A scene value of 1 in the inner "content" object plays the effect named
                        // by effectUrl and md5Key, then refreshes the CP nickname label.
                        if (JsonUtils.getInt(content, "scene") == 1) {
                            String effect = JsonUtils.getString(content, "effectUrl");
                            String code = JsonUtils.getString(content, "md5Key");
                            AnimPlayerManager.getInstance().play(ChatFragment.this.giftPlayView.getAnimView(), code, effect);
                            ((ChatActionPresenter) ChatFragment.this.presenter).fetchCpNickLabel(ChatFragment.this);
                        }
                        // "type" is read from the outer payload, while the gift and airdrop bodies
                        // come from its "content" string.
                        String type = JsonUtils.getString(payload, "type", "");
                        if (("FAMILY_GIFT".equals(type)) || "GIFT_INTERACT_EFFECT".equals(type)) { //礼物消息
                            AppLogger.logWithTag(ChatFragment.logTag(), "onRecvNewMessage: gift = " + content);
                            FamilyGiftModel familyGiftModel = GsonUtils.fromJson(content, FamilyGiftModel.class);
                            familyGiftModel.setGiftType(type);
                            ChatFragment.this.giftPlayView.receiveGift(familyGiftModel);
                        } else if ("SEND_GIFT_BAG".equals(type)) {
                            //更新空投礼包
                            ((ChatActionPresenter) ChatFragment.this.presenter).fetchAirdropGiftBag(ChatFragment.this.familyViewModel);
                            Airdrop airdrop = GsonUtils.fromJson(content, Airdrop.class);
                            // Only a displayUrl ending in ".mp4" is passed to the animation
                            // player. Other airdrops just refresh the gift bag.
                            if (airdrop != null && !StringUtils.isEmpty(airdrop.getDisplayUrl()) && airdrop.getDisplayUrl().endsWith(".mp4")) {
                                AnimPlayerManager.getInstance().play(ChatFragment.this.giftPlayView.getAnimView(), airdrop.getDisplayMd5(), airdrop.getDisplayUrl());
                            }
                        }
                    } else {
                        if ("-10".equals(msg.getSender())) {
                            AppLogger.info("onRecvNewMessage:" + msg.getSender() + " V2TIMAdvancedMsgListener:" + this);
                            ChatFragment.this.handleSystemNotification(msg);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
                super.onRecvMessageRevoked(msgID, operateUser, reason);
            }
        };
        // Removing before adding keeps only one registration of this listener object with the
        // message manager.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener2);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener2);
    }

    public final void loadOnlineCount() {
        FamilyViewModel familyViewModel = getFamilyViewModel();
        if (familyViewModel == null) return;
        if (chatInfo == null || !(chatInfo instanceof GroupInfo)) return;
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        // The observer is bound to the view lifecycle, so no result is delivered after the view is
        // destroyed.
        familyViewModel.getGroupOnlineMemberCount(CommonUtils.toInt(groupInfo.getFamilyId()), new LifecycleResponseObserver<OnlineCount>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<OnlineCount> response) {
                if (response.getData() == null) {
                    return;
                }
                Integer onlineCount = response.getData().getOnlineCount();
                // Each reply cancels the pending refresh and schedules the next one in 10 s, so
                // only one polling loop stays alive.
                ChatFragment.this.mainHandler.removeCallbacks(ChatFragment.this.refreshRankRunnable);
                ChatFragment.this.mainHandler.postDelayed(ChatFragment.this.refreshRankRunnable, 10 * 1000L);
                // The title shows the count only when it is positive. A null or zero count hides
                // it.
                if (onlineCount != null && onlineCount > 0) {
                    ChatFragment.this.chatLayout.getChatTitleBarView().titleSmallCenter.setVisibility(View.VISIBLE);
                    if (ChatFragment.this.chatLayout.icSmallTitleArrow != null) {
                        ChatFragment.this.chatLayout.icSmallTitleArrow.setVisibility(View.VISIBLE);
                    }
                    ChatFragment.this.chatLayout.getChatTitleBarView().titleSmallCenter.setText("在线人数" + onlineCount + "人");
                } else {
                    ChatFragment.this.chatLayout.getChatTitleBarView().titleSmallCenter.setVisibility(View.GONE);
                }
            }
        });
    }

    public View baseView;
    public int cpWidth;
    public int cpType;
    public String cpNick;
    public String cpFontColor;
    public String cpNickName;
    public boolean giftReady;
    public EffectQueue group3Manager;
    public String avatarHeadAddress;

    public ArrayList<Integer> lastGiftIds = new ArrayList<>();
    public boolean isMuted;
    public LoadingDialog chatHelper;
    public Set<Integer> hiddenMessageIds = new HashSet<>();
    public List<ChatBannerBean> bannerList = new ArrayList<>();
    // 为 false 时不再扫描最近消息
    public boolean isTipShown = true;
    public boolean isInitialized;
    public long lastRefreshTime;

    public void sendActionRequest(String originRemark) {
        IMineHostService mineHostService = ServiceLocator2.getService();
        if (mineHostService == null) return;
        mineHostService.requestVerifyCode(getContext(), chatInfo.getId(), originRemark, currentRemark -> saveRemark(originRemark, currentRemark));
    }

    /**
     * Rebuilds the menu from scratch each call; the list is cleared first so repeated opens do not
     * stack duplicate entries. The showUnblock flag picks the unblock or block entry.
     */
    public final void showMoreMenu(boolean showUnblock) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        bottomBeans.clear();
        if (isMuted) {
            bottomBeans.add(new BottomBean("取消在线对TA隐身", R.mipmap.zentetec_ic_stealth_en));
        } else {
            bottomBeans.add(new BottomBean("在线对TA隐身", R.mipmap.zentetec_ic_stealth_nor));
        }
        if (hasNewMessage) {
            bottomBeans.add(new BottomBean("取消关注"));
        } else {
            bottomBeans.add(new BottomBean("关注"));
        }
        // The remark entry only appears once intimacy is above zero; "0" or an empty value hides
        // it.
        if (!TextUtils.isEmpty(intimacyValue) && Double.parseDouble(intimacyValue) > 0) {
            bottomBeans.add(new BottomBean("修改备注"));
        }
        MessageInfo lastMessageInfo = (null != chatLayout && null != chatLayout.getChatManager()) ? chatLayout.getChatManager().getLastMessageInfo() : null;
        // Pin and unpin are offered only when the conversation already has at least one message.
        if (lastMessageInfo != null) {
            if (isMessageTop) {
                bottomBeans.add(new BottomBean("取消置顶"));
            } else {
                bottomBeans.add(new BottomBean("消息置顶"));
            }
        }
        if (showUnblock) {
            bottomBeans.add(new BottomBean("取消拉黑"));
        } else {
            bottomBeans.add(new BottomBean("拉黑"));
        }
        bottomBeans.add(new BottomBean("举报"));

        bottomPopup = new BaseBottomPopup(getContext());
        bottomPopup.setBeanList(bottomBeans);
        // -1 means no entry starts out selected.
        bottomPopup.setClickPosition(-1);
        bottomPopup.setBottomPopupItemClickListener(ChatFragment.this::onBottomMenuClick);
    }

    public final int getPopupOffsetHeight() {
        FragmentActivity activity = getActivity();
        if (activity == null) return 0;
        int extraHeight = AutoSizeUtils.dp2px(activity, 100f);
        // Half the screen height plus 100dp, e.g. a 2000px screen at 3px per dp gives 1000 + 300 =
        // 1300.
        return (int) (ScreenUtils.getScreenHeight() / 2f + extraHeight);
    }

    /**
     * Removes the most recent special message both from the message itself and from the provider's
     * list, then marks the tip as no longer shown.
     */
    public final void removeMessage() {
        MessageInfo isRubCp = findRecentSpecialMessage();
        if (isRubCp != null && chatLayout != null && null != chatLayout.getChatManager() && chatLayout.getChatManager().getCurrentProvider() != null) {
            ChatProvider provider = chatLayout.getChatManager().getCurrentProvider();
            List<MessageInfo> dataSource = provider.getDataSource();
            // The index is taken before calling remove on the message, so the adapter position is
            // known while the item is still in the list.
            int index = dataSource.indexOf(isRubCp);
            isRubCp.remove();
            // The message may not be in the current provider's list; -1 skips the list removal.
            if (index >= 0) {
                provider.remove(index);
            }
            isTipShown = false;
        }
    }

    public final List<MessageInfo> getMessageDataSource() {
        if (null != chatLayout && null != chatLayout.getChatManager() && chatLayout.getChatManager().getCurrentProvider() != null) {
            return chatLayout.getChatManager().getCurrentProvider().getDataSource();
        }
        // Callers must handle null when the layout, chat manager or provider is not ready yet.
        return null;
    }

    public final void showMemberDialog(String userId) {
        boolean isMan = UserInfo.getInstance().isMan();
        if (!isMan) {
            ServiceLocator2.getService().openMedal(getContext(), userId);
        }
    }

    @Override
    public void updateAirdrop(int index, Airdrop airdrop) {
        // Without an adapter there is nothing to refresh, so no animation plays either.
        if (chatLayout.getMessageLayout().getAdapter() == null) {
            return;
        }
        chatLayout.getMessageLayout().getAdapter().notifyItemChanged(index);
        if (airdrop != null) {
            if (StringUtils.isEmpty(airdrop.getDisplayUrl())) {
                return;
            }

            // Links ending in .mp4 go through the video animation player; every other link is
            // treated as SVGA.
            if (airdrop.getDisplayUrl().endsWith(".mp4")) {
                AnimPlayerManager.getInstance().play(giftPlayView.getAnimView(), airdrop.getDisplayMd5(), airdrop.getDisplayUrl());
            } else {
                SvgaUtils.loadSvga(airdrop.getDisplayUrl(), giftPlayView.getSvgePlayer());
            }
        }
    }

    public final ChatGiftViewModel getGiftViewModel() {
        // The ViewModel is created lazily and only while the fragment is attached; callers get
        // null otherwise.
        if (!isDetached() && isAdded()) {
            if (giftViewModel == null) {
                giftViewModel = new ViewModelProvider(this).get(ChatGiftViewModel.class);
            }
            return giftViewModel;
        }
        return null;
    }

    public final EffectQueue getGroup3Manager() {
        if (group3Manager == null) {
            group3Manager = new EffectQueue("group3", true, false);
        }
        return group3Manager;
    }

    public void setRiskTips(List<String> tipsList) {
        if (tipsList == null || tipsList.size() == 0) {
            chatLayout.setRiskTipVisible(View.GONE);
            return;
        }
        // While the top tip is scrolling, new tips are ignored rather than replacing the running
        // text; an empty or null list still hides it.
        if (chatLayout.getTopScrollTip().isScroll()) {
            return;
        }
        chatLayout.setRiskTipVisible(View.VISIBLE);
        chatLayout.setRiskTip(tipsList);
    }

    public final void reportStayDuration() {
        FamilyWrap wrap = familyWrap;
        if (wrap == null) {
            wrap = FamilyFeatureAccess.getFamilyWrap();
            if (wrap == null) {
                return;
            }
        }
        // Duration is the whole seconds since the previous call, e.g. 125400ms elapsed reports
        // 125. It is measured from lastRefreshTime, which is then advanced so consecutive reports
        // do not overlap.
        long previousTime = lastRefreshTime;
        lastRefreshTime = SystemClock.elapsedRealtime();
        long duration = (lastRefreshTime - previousTime) / 1000;
        int flag = 0;
        FragmentActivity fragmentActivity = requireActivity();
        // Flag 1 tells the server the activity is closing.
        if (fragmentActivity != null && fragmentActivity.isFinishing()) {
            flag = 1;
        }
        getFamilyViewModel().reportFamilyActive(wrap.getFamily().getId(), (int) duration, flag, new LifecycleResponseObserver<Empty>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<Empty> gamResponse) {
            }
        });
    }

    public final void showPendingGiftEvent() {
        // A pending gift event waits until gifts are ready and the page is resumed and visible;
        // otherwise it stays queued for a later call.
        if (giftEvent == null || !giftReady || !isResumed() || !isPageVisible()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        // Skip while the child fragment manager cannot safely change state; the event remains
        // pending.
        if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }

        // The field is cleared before handling so a re-entrant call cannot show the same event
        // twice.
        MessageGiftEvent event = giftEvent;
        giftEvent = null;
        onGiftEvent(event);
    }

    public final void showLuckyBagDialog(GetLuckyBagResponse luckyBagEvent) {
        LuckyBagDialog dialog = new LuckyBagDialog((AppCompatActivity) requireActivity());
        dialog.setLuckyBagEvent(luckyBagEvent);
        dialog.show();
    }

    public final float getPopupHeight() {
        FragmentActivity activity = getActivity();
        if (activity == null) return 0;
        int extraHeight = AutoSizeUtils.dp2px(activity, 20f);
        // Half the screen height plus 20dp, e.g. 1000 + 60 = 1060 on a 2000px screen at 3px per
        // dp.
        return ScreenUtils.getScreenHeight() / 2f + extraHeight;
    }

    @Override
    public void showGiftSendResult(String cpNick, String cpNickName, int cpWidth, String cpFontColor, int cpType, String avatar) {
        this.cpNick = cpNick;
        this.cpNickName = cpNickName;
        this.cpWidth = cpWidth;
        this.cpFontColor = cpFontColor;
        this.cpType = cpType;
        this.avatarHeadAddress = avatar;
        chatLayout.getMessageLayout().setAvatarHeaddress(avatar);
    }

    /**
     * Restores the family member list cached as JSON. The cache key is the user id, followed by
     * "_" and the group id when the user is in a family.
     */
    public final void loadCachedFamilyMembers() {
        try {
            FamilyWrap familyWrap = FamilyFeatureAccess.getFamilyWrap();
            String userId = UserInfo.getInstance().getUserId();
            if (familyWrap != null && familyWrap.getFamily() != null) {
                userId = userId + "_" + familyWrap.getFamily().getGroupId();
            }
            String sp = KeyValueStore.getInstance().getString(userId, "");
            if (!TextUtils.isEmpty(sp)) {
                List<FamilyMemberListItem> memberListItemList = GsonUtils.fromJson(sp, new TypeToken<List<FamilyMemberListItem>>() {
                }.getType());
                // An empty or unparsable cache leaves the current members untouched; any exception
                // while reading is swallowed.
                if (memberListItemList != null && !memberListItemList.isEmpty()) {
                    familyMembers.clear();
                    familyMembers.addAll(memberListItemList);
                    // lastGiftIds is refilled with the member user ids in cache order.
                    lastGiftIds.clear();
                    if (CollectionUtils2.isNotEmpty(memberListItemList)) {
                        for (int i = 0; i < memberListItemList.size(); i++) {
                            Integer userIds = CommonUtils.toInt(memberListItemList.get(i).getUserId());
                            lastGiftIds.add(userIds);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The explanation popup is shown before the system request so the user sees why the camera and
     * storage are needed.
     */
    public final void requestCameraPermission() {
        PopupHelper.getInstance().showPermissionDesc(getContext(), "相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍摄并发送照片。", PermissionUtils2.cameraPermission);
        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {
            @Override
            public void onRationale() {
            }

            @Override
            public void onGranted() {
                PhotoHelper.getInstance().takePhoto(getActivity(), new PhotoSelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        // Only the first photo is sent, and only when it has a non-null path and
                        // the fragment is still attached.
                        if (resultPhotos == null || resultPhotos.isEmpty() || getActivity() == null || resultPhotos.get(0).uri == null) {
                            return;
                        }
                        MessageInfo messageInfo = MessageInfoUtil.buildImageMessage(resultPhotos.get(0).uri, true);
                        sendMessage(messageInfo);
                    }
                });
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                String deniedNames = " ";
                for (String permission : permissionsDenied) {
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        deniedNames += "存储 ";
                    }
                }
                // The leading space is trimmed away; any spaces left between several names are
                // turned into the "、" separator.
                deniedNames = deniedNames.trim();
                if (deniedNames.contains(" ")) {
                    deniedNames = deniedNames.replaceAll(" ", "、");
                }

                ServiceLocator2.getService().openMessageCenter(requireActivity(), deniedNames);
            }

            @Override
            public void onForeverDenied(List<String> permissionsDenied) {
            }
        }, PermissionUtils2.cameraStorageAudioPermissions);
    }

    @Override
    public void dismissGiftDialog() {
        chatLayout.getInputLayout().hideAudioLayout();
        chatLayout.getInputLayout().setHideFastMessage();
    }

    @Override
    public void showMessage2(String money) {
        // The amount is added to the intimacy value with NumberUtils2.add, e.g. "1.5" plus "2"
        // gives 3.5. The heart icon is shown once the total is above zero.
        if (chatLayout != null && !StringUtils.isEmpty(money)) {
            String newIntimacy = NumberUtils2.add(Double.parseDouble(intimacyValue), Double.parseDouble(money)) + "";
            intimacyValue = newIntimacy;
            chatLayout.setCloseNum(newIntimacy);
            if (Double.parseDouble(intimacyValue) > 0) {
                if (getActivity() != null) {
                    chatLayout.loadIntimacyImg(R.mipmap.zentetec_heart);
                }
            }
        }
        // The mask text is hidden even when no amount was given.
        chatLayout.getChatTitleBarView().setMaskTvVisible(View.GONE);
    }

    public final void refreshChatState() {
        if (chatInfo != null && chatInfo.isGroup()) {
            showFishPkTop();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // chatInfo is always re-read from the arguments, replacing whatever was set before.
            chatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
            if (chatInfo == null) {
                return;
            }
            // type 2 is a group chat, rebuilt as GroupInfo
            if (chatInfo.getType() == 2) {
                // Round-tripping through JSON rebuilds the object as GroupInfo so group-only
                // fields and checks are available.
                String gjsons = GsonUtils.toJson(chatInfo);
                chatInfo = GsonUtils.fromJson(gjsons, GroupInfo.class);
            }
            familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());
            if (chatInfo.isGroup()) {
                loadGroupData();
                loadOnlineCount();
                // Group chats stop here, so the call resumption and bottom-tip handling below
                // apply only to one-to-one chats or when there are no arguments.
                return;
            } else {
                loadC2cData();
            }
        }

        if (chatInfo != null && chatInfo.isC2C()) {
            giftPlayView.resumeReceiveAnimations();
        }
        // && binds tighter than ||, so a pending answer opens the call screen regardless of the
        // other flags. Call type 1 is video and 0 is audio; other values open nothing.
        if (!CallConfig.isSmallCalling && !isFloatVideoWindowRunning() && CallConfig.isCalling || CallConfig.isToAnswer) {
            int callType = CallConfig.callType;
            if (callType == 1) {
                Intent intent = new Intent(getActivity(), TCVideoCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (callType == 0) {
                Intent intent = new Intent(getActivity(), TCAudioCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        if (chatLayout != null && chatLayout.getTvBottom() != null && chatLayout.getTvBottom().getVisibility() == View.VISIBLE) {
            dismissBottomTip();
        }
        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            chatLayout.getInputLayout().addGuideAboveTargetView();
        }
    }

    public final void removeBannerByType(int type) {
        boolean removed = false;

        Iterator<ChatBannerBean> it = bannerList.iterator();
        while (it.hasNext()) {
            ChatBannerBean bean = it.next();
            if (bean.type == type) {
                it.remove();
                removed = true;
            }
        }

        // Type 4 banners also drop the per-user stored flag for the recharge-limit banner, even if
        // no banner was in the list.
        if (type == 4) {
            KeyValueStore.getInstance().remove("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId());
        }
        // The adapter is refreshed only when something was actually removed.
        if (removed) {
            bannerAdapter.notifyDataSetChanged();
        }
    }

    public final void showMiniGameDialog() {
        IMiniGameService service = getMiniGameService();
        if (service != null && chatInfo != null) {
            service.showGameListDialog(getChildFragmentManager(), chatInfo.isGroup(), chatInfo.getId());
        }
    }

    public final void setupListeners() {
        initListeners();
        if (chatInfo != null && chatInfo.isC2C()) {
            updateNextUnreadView();
            reloadChatData();
        } else if (chatInfo != null && chatInfo.isGroup()) {
            registerMessageListeners();
        }
        giftPlayView.setDownloadListener(new Function2<FamilyGiftModel, String, Unit>() {
            @Override
            public Unit invoke(FamilyGiftModel famileGiftModel, String giftUrl) {
                AnimPlayerManager.getInstance().download(famileGiftModel.getAnimationUrl(), famileGiftModel.getMd5Key(), ChatFragment.this.familyGiftCallback, famileGiftModel);
                return null;
            }
        });

        comboClickView.setLikeClickCallback(new OnComboClickListener() {
            @Override
            public void onComboSend(TUIGiftModel model, int count) {
                if (model == null) {
                    return;
                }

                // Sending runs off the caller's thread.
                ThreadUtils.execute(() -> {
                    sendComboGift(model, count);
                });

            }

            private void sendComboGift(TUIGiftModel model, int count) {
                boolean isGroupChat = isGroupChat();
                // Combo gifts are sent only in group chats; one-to-one combos are ignored here.
                if (!isGroupChat) {
                    return;
                }

                // With no gift target selected, the user is shown a prompt instead of a send.
                if (ChatFragment.this.lastGiftIds.isEmpty()) {
                    ChatFragment.this.promptSelectMembers("请选择赠礼对象", 130, 133);
                } else {
                    // Effect type 6 is forced for combo sends and copied into the request bean.
                    model.effectType = 6;
                    GiftListBean bean = new GiftListBean();
                    // giftId must be numeric text; anything else throws NumberFormatException on
                    // the sending thread.
                    bean.setId(Integer.parseInt(model.giftId));
                    bean.setDiamond(model.diamond);
                    bean.setTitle(model.giftName);
                    bean.setStaticImgUrl(model.staticImgUrl);
                    bean.setEffectImgUrl(model.effectImgUrl);
                    bean.setEffectType(model.effectType);
                    bean.setMd5Key(model.md5Key);

                    // Props go through the send path with effects; ordinary gifts use the plain
                    // family gift path.
                    if (model.isProp) {
                        ((ChatActionPresenter) ChatFragment.this.presenter).sendFamilyGiftWithEffect(getActivity(), ChatFragment.this.familyWrap.getFamily().getId(), bean, count, ChatFragment.this.lastGiftIds, true);
                    } else {
                        ((ChatActionPresenter) ChatFragment.this.presenter).sendFamilyGift(getContext(), ChatFragment.this.familyWrap.getFamily().getId(), bean, count, ChatFragment.this.lastGiftIds, true);
                    }
                }
            }

            @Override
            public void onComboUpdate(TUIGiftModel tuiGiftModel) {
                ((ChatActionPresenter) ChatFragment.this.presenter).setStartGiftNum(0);
            }

            @Override
            public void onComboFinish(TUIGiftModel tuiGiftModel) {
                ((ChatActionPresenter) ChatFragment.this.presenter).setStartGiftNum(0);
                if (ChatFragment.this.getComboClickView() == null) return;
                ((ChatActionPresenter) ChatFragment.this.presenter).comboVisible = false;
                ChatFragment.this.getComboClickView().setVisibility(View.GONE);
                ChatFragment.this.getComboClickView().release();
                ChatFragment.this.getComboClickView().removeLoop();
            }

            @Override
            public void onComboCount(TUIGiftModel tuiGiftModel, int comboCount) {
            }
        });
    }

    public final void loadRewardSetting() {
        // When nothing is stored for this user, the reward display defaults to on for users who
        // are not male and off for male users.
        boolean show = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_show_chat_reward", !UserInfo.getInstance().isMan());
        chatLayout.getMessageLayout().setShowReward(show);

    }

    public boolean allowAnonymous;
    public String currentUserId;
    /**
     * Shown as the day count on the type 2 banner, e.g. 7 becomes "7天".
     */
    public int coupleDays;
    public boolean finishedFirstRecharge;
    public int closeNumLevel = 0;

    public boolean chatAudio;
    public boolean haveQuickMessage;

    public ChatInfo chatInfo; //会话信息

    public ChatDetailResponse cachedChatDetail;

    public AirdropDialog airdropDialog; // 空投红包记录
    public EffectQueue activityBannerHelper;
    public ChattingSubsilyLayout subsidyLayout; // 补贴提示
    public boolean isPkTopShown = false;

    public final void addSubsidyLayout(){
        // The layout is built once. Later calls do nothing while subsidyLayout is non-null.
        if (subsidyLayout == null){
            RelativeLayout fragmentRoot = rootView.findViewById(com.zy.pelsatec.feature.chat.R.id.fragmentRoot);
            // 初始化
            subsidyLayout = new ChattingSubsilyLayout(requireActivity(), null);
            // 添加到 fragment 上，屏幕上方
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = MediaUtils.dipToPx(125.0F); // 顶部偏移
            fragmentRoot.addView(subsidyLayout, lp);
            // 设置数据
            subsidyLayout.bindFragment(this, chatInfo.getId(), () -> {
                // The message list gets 100 dp of top padding so its first items are not hidden
                // under the subsidy bar placed 125 dp down. The bottom padding is kept as is.
                chatLayout.getMessageLayout().setPadding(0, MediaUtils.dipToPx(100.0F),
                        0, chatLayout.getMessageLayout().getPaddingBottom());
                return null;
            });
        }
    }

    public final void refreshIfPending() {
        if (!isPkTopShown) {
            return;
        }
        // The flag is cleared before loading, so a reload triggered from showChatDetail cannot
        // loop back into another reload.
        isPkTopShown = false;
        loadChatData();
    }

    public final EffectQueue getActivityBannerHelper() {
        if (activityBannerHelper == null) {
            activityBannerHelper = new EffectQueue("group2", true, false);
        }
        return activityBannerHelper;
    }

    public final int getFamilyId2(){
        // This returns -1 for a C2C chat or a null chatInfo. Callers must treat -1 as "no family".
        if (chatInfo != null && chatInfo instanceof GroupInfo) {
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            return CommonUtils.toInt(groupInfo.getFamilyId());
        }
        return -1;
    }

    public final void checkRedPacketStatus(Family family) {
        getRedPacketViewModel().fetchEarliestRedpacket(family.getId(), new GamResponseCallback<CheckRedPacketStatusResult>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<CheckRedPacketStatusResult> response) {
                // Only result code 0 with non-null data is forwarded. Other results are dropped
                // silently.
                if (response.getResultCode() == 0) {
                    if (response.getData() == null) return;
                    CheckRedPacketStatusResult data = response.getData();
                    ChatFragment.this.handleRedPacketStatus(data);
                }
            }
        });
    }

    public final void updateNextUnreadView() {
        if (ConversationManagerKit.getInstance().getAllUnReadNumber() > 0) {
            chatLayout.getTvNextView().setVisibility(View.VISIBLE);
            chatLayout.getTvNextView().setOnClickListener(v -> onNextUnreadClick(v));
        } else {
            chatLayout.getTvNextView().setVisibility(View.GONE);
        }
    }

    public final void recallMessage(int position, MessageInfo info) {
        if (info == null) {
            return;
        }
        String sender = info.getTimMessage().getSender();
        Integer memberLevel = GroupChatManagerKit.getInstance().getMemberLevel(sender);
        // 不能撤回族长发出的消息
        if (memberLevel != null && !UserInfo.getInstance().getUserId().equals(sender)
                && Family.Companion.isClanElder(memberLevel)) {
            ToastUtils.showShort("您无法撤回族长的消息");
            return;
        }
        ChatViewModel chatViewModel = getChatViewModel();
        if (chatViewModel == null) {
            return;
        }
        chatViewModel.revokeMessage(info.getTimMessage().getSeq(), info.getTimMessage().getTimestamp(),
                new ToastResponseObserver<Empty>(getViewLifecycleOwner()) {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onSuccessful(GamResponse<Empty> response) {
                // A non-zero code shows the server's message, or nothing when that message is
                // empty.
                if (response.getResultCode() == 0) {
                    ToastUtil.toastShortMessage("消息已撤回");
                } else if (!TextUtils.isEmpty(response.getResultInfo())) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    public final boolean isIncomingGreetMessage(MessageInfo info) {
        boolean result = false;
        if (info != null && !info.isSelf()) {
            // Type 0 counts as a greeting with no further check. Type 128 also needs the cloud
            // data label "搭讪" and a non-empty extra. Every other type, and every message you sent
            // yourself, returns false.
            if (info.getMsgType() == 0) {
                return true;
            }
            if (info.getMsgType() != 128) {
                return false;
            }
            CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(info);
            if (TextUtils.equals(cloudCustomData == null ? null : cloudCustomData.getlText(), "搭讪")
                    && !TextUtils.isEmpty(info.getExtra() != null ? info.getExtra().toString() : null)) {
                result = true;
            }
        }
        return result;
    }
    public final FamilyViewModel getFamilyViewModel() {
        if (familyViewModel == null) {
            familyViewModel  = new ViewModelProvider(this).get(FamilyViewModel.class);
        }
        return familyViewModel;
    }

    public final void loadChatData() {
        ChatViewModel chatViewModel = getChatViewModel();
        if (chatLayout != null && chatLayout.getChatManager() != null
                && chatLayout.getChatManager().getCurrentProvider() != null && chatInfo != null
                && chatViewModel != null) {
            // The null checks above come first, so shouldSkipLoad runs only when the chat manager,
            // provider and view model all exist.
            if (shouldSkipLoad()) {
                return;
            }
            String id = chatInfo.getId();
            boolean isC2C = chatInfo.isC2C();
            boolean loaded = keyboardShown; // the keyboard state that onKeyboardHeightChanged keeps
            // The view model is told whether the fragment is still attached, so it can skip UI
            // work after a detach. The callback then collects the messages.
            boolean attached = isAdded() && !isDetached();
            chatViewModel.scheduleAiInspirationReply(id, isC2C, loaded, attached, () -> collectMessages());
        }
    }

    public final void refreshUnreadBadge(V2TIMUserInfo userInfo) {
        // The title bar count is refreshed only for a real third party. It skips the peer of this
        // chat, yourself, and the system sender IDs tested through ChatConfigProvider. A null
        // userInfo instead fetches the total count asynchronously.
        if (userInfo != null && !StringUtils.isEmpty(userInfo.getUserID())
                && !userInfo.getUserID().equals(chatInfo.getId())
                && !userInfo.getUserID().equals(UserInfo.getInstance().getUserId())
                && !ChatConfigProvider.isFateMessage(userInfo.getUserID())
                && !ChatConfigProvider.isNotMoneyMessage(userInfo.getUserID())
                && !ChatConfigProvider.isDynamicTipMessage(userInfo.getUserID())
                && !ChatConfigProvider.isUnReadMessage(userInfo.getUserID())
                && !ChatConfigProvider.isTaskFinishMessage(userInfo.getUserID())) {
            chatLayout.getChatTitleBarView().setVisibleUnreadNum(ConversationManagerKit.getInstance().getAllUnReadNumber());
        } else if (userInfo == null) {
            ConversationManagerKit.getInstance().getAllUnreadNum(new UnreadCountCallback(this));
        }
    }

    public final int getContentMaxWidth() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return 0;
        }
        // This is the screen width minus 94 dp. For example, 1080 px at density 3 gives 1080 - 282
        // = 798 px. It returns 0 when the fragment has no activity.
        return ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(activity, 94.0F);
    }

    public final boolean isCupidMessage(MessageInfo info) {
        V2TIMMessage message;
        if (info == null) {
            message = null;
        } else {
            message = info.getTimMessage();
        }
        // Element type 2 is a custom element. Only its JSON payload is inspected, and what the
        // payload must contain depends on msgFromType. Any other msgFromType, or a missing cloud
        // data bean, returns false.
        if (message != null && message.getElemType() == 2) {
            CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(info);
            if (cloudCustomData == null) {
                return false;
            }
            V2TIMCustomElem customElem = message.getCustomElem();
            if (customElem != null && customElem.getData() != null) {
                try {
                    // The payload bytes are decoded with the platform default charset before JSON
                    // parsing.
                    JSONObject object = new JSONObject(new String(customElem.getData()));
                    if (cloudCustomData.getMsgFromType() == 3) {
                        return object.optInt("customType", -1) == 22;
                    }
                    if (cloudCustomData.getMsgFromType() == 20) {
                        return object.optBoolean("cupid", false);
                    }
                } catch (JSONException ignored) {
                    // 自定义消息内容不是合法 JSON 时按普通消息处理
                }
            }
        }
        return false;
    }

    public final void scrollChatListToEnd() {
        if (chatLayout != null && chatLayout.getMessageLayout() != null) {
            // The first scroll acts on the current item count. The posted task scrolls again after
            // the pending layout pass, for items that have not been measured yet.
            chatLayout.getMessageLayout().scrollToEnd();
            chatLayout.getMessageLayout().post(scrollToEndTask);
        }
    }

    public final void refreshWithDelay(boolean finishRefresh) {
        refreshChatState();
        if (!finishRefresh) {
            return;
        }
        // hideRunnable is posted twice, at 300 ms and 800 ms. The second run catches layout or
        // data that settles after the first. Both posts stay queued, so the runnable must be
        // harmless to run twice.
        mainHandler.postDelayed(hideRunnable, 300L);
        mainHandler.postDelayed(hideRunnable, 800L);
    }

    public final GiftAndBackpackDialog getGiftDialog() {
        GiftAndBackpackDialog dialog = giftDialog;
        if (dialog != null) {
            return dialog;
        }
        // The child fragment manager may only be queried while the fragment is added. A cached
        // dialog is returned even after detach.
        if (!isAdded()) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("gift");
        if (fragment instanceof GiftAndBackpackDialog) {
            giftDialog = (GiftAndBackpackDialog) fragment;
        }
        return giftDialog;
    }

    public final boolean isFloatVideoWindowRunning() {
        try {
            // The service class is looked up by name. Any failure, including a missing class,
            // reports "not running".
            Class<?> serviceClass = Class.forName("com.zy.pelsatec.service.FloatVideoWindowService");
            return ServiceUtils.isServiceRunning(serviceClass);
        } catch (Throwable ignored) {
            return false;
        }
    }

    public final void scheduleDelayedTask() {
        // Removing the task before posting keeps at most one poll pending. Repeated calls only
        // push the next run 5 s further out.
        handler.removeCallbacks(fishPkTopRunnable);
        handler.postDelayed(fishPkTopRunnable, 5000L);
    }

    // 空投 ：
    @Override
    public void showAirdropReceived(AirdropDetails data) {
        if (getActivity() == null) {
            return;
        }
        AirdropDetailsDialog airdropDetailsDialog = new AirdropDetailsDialog(getActivity());
        airdropDetailsDialog.setAirdropDetails(data);
        airdropDetailsDialog.setClickCallBack(new ChatFragmentStringDialogListener(this));
        new XPopup.Builder(getContext()).navigationBarColor(R.color.black).asCustom(airdropDetailsDialog).show();
    }

    // 空投红包记录数据
    @Override
    public void showAirdropList(AirdropDetails detail, AirdropList data) {
        if (getActivity() == null) {
            return;
        }
        airdropDialog = new AirdropDialog(getActivity());
        airdropDialog.setAirdropList(data.getList());
        airdropDialog.setAirdropRecords(detail.getRecords());
        airdropDialog.setClickCallBack(new AirdropDialogListener(this));

        // Loading more records and the dismiss hook are bound before show(), so they apply from
        // the first display.
        airdropDialog.setLoadMoreRecords(() -> loadMoreAirdropRecords());

        airdropDialog.dismissWith(() -> onAirdropDialogDismissed());
        new XPopup.Builder(getContext()).navigationBarColor(R.color.black).enableDrag(false).asCustom(airdropDialog).show();
    }

    // 显示对方被封禁的弹窗
    public void showBanDialog(String blockTime, boolean isTypeCancelFollow, long toUserId, String blockReason) {
        BaseXpopup pop = new BaseXpopup(getActivity());
        pop.setTitle("温馨提示");
        if (isTypeCancelFollow) {
            // blockReason "4" means a permanent ban and must be non-null here. Any other value
            // shows the timed text built from blockTime.
            pop.setContent(blockReason.equals("4") ? "对方违反平台相关规定，已被永久封禁，是否取消对TA的关注？" : "对方违反平台相关规定，已被限制<br>登录至" + blockTime + "\n是否取消对TA的关注？");
            pop.setCancelText("返回");
            pop.setConfirmText("取消关注");
        } else {
            pop.setContent(blockReason.equals("4") ? "对方违反平台相关规定，已被永久封禁！" : "对方违反平台相关规定，已被限制<br>登录至" + blockTime);
            pop.setConfirmText("确认");
        }
        pop.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                if (ChatFragment.this.getActivity() == null) return;
                if (isTypeCancelFollow) {
                    ChatActionPresenter chatPresenter = (ChatActionPresenter) ChatFragment.this.presenter;
                    chatPresenter.likeUserWithCallback(ChatFragment.this,
                            Long.parseLong(ChatFragment.this.chatInfo.getId()),
                            message -> onLikeResult(message));
                } else {
                    ChatFragment.this.getActivity().finish();
                }
            }

            private boolean onLikeResult(Message msg) {
                ChatFragment.this.getActivity().finish();
                return false;
            }

            @Override
            public void cancel() {
                ChatFragment.this.getActivity().finish();
            }
        });
        // Both outside-touch and back dismissal are disabled, so the user must choose a button.
        // Every button ends by finishing the activity.
        new XPopup.Builder(getActivity())
                .navigationBarColor(R.color.black)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(pop).show();
        // TimeUtils.getTimeSpan with a unit of 86400000 ms counts whole days between blockTime and
        // now. History is cleared only when the ban ends more than 365 days from now. A permanent
        // ban with a blockTime that cannot be parsed does not take this path.
        if(TimeUtils.getTimeSpan(blockTime, TimeUtils.getNowString(), 86400000) > 365L){
            //清空本地聊天记录。发送通知清空UI的聊天记录。
            ConversationManagerKit.getInstance().deleteConversationReverseMessageHistory("c2c_" + toUserId, new V2TIMValueCallback() {
                @Override
                public void onError(int code, String desc) {
                    // 清空本地聊天记录失败。直接发送通知清空UI的聊天记录
                    EventBus.getDefault().post(new EventMessage(126, "c2c_" + toUserId));
                }

                @Override
                public void onSuccess(Object data) {
                    // 清空本地聊天记录成功 发送通知清空UI的聊天记录
                    EventBus.getDefault().post(new EventMessage(126, "c2c_" + toUserId));
                }
            });
        }
    }

    public final void showToastThenUpdate(String msg, int scene, int giftPreviewMessageType) {
        ToastUtil.toastShortMessage(msg);
        refreshGiftPreview(scene, giftPreviewMessageType);
    }

    public final void showStealthDialog(int stealthType) {
        DeleteDialog dialog = new DeleteDialog(getContext());
        dialog.setContent("开启隐身后，对方无法看到您在线，您访问对方资料页也不会留痕，主动和对方交互(聊天、点赞、评论等)会立刻取消对其隐身状态");
        dialog.setSureTxt("开启");
        dialog.setCallBack(() -> openStealthMode(stealthType));
        new XPopup.Builder(getContext()).moveUpToKeyboard(Boolean.FALSE).navigationBarColor(-0x1000000).asCustom(dialog).show();
    }

    @Override
    public void showChatDetail(ChatDetailResponse data) {
        // This is read before chatDetail and the other fields are overwritten, so the decision
        // reflects the state from before this response.
        boolean scrollAllowed = shouldAutoScrollToEnd();

        chatDetail = data;
        menuConfigList = data.getMenuConfigList();
        String json = GsonUtils.toJson(chatDetail);
        chatLayout.getInputLayout().setChatDetailResponse(json);

        intimacyValue = chatDetail.getCloseNum();
        closeNumLevel = chatDetail.getCloseNumLevel();
        allowAnonymous = chatDetail.isLovers();
        currentUserId = chatDetail.getLoversId();
        coupleDays = chatDetail.getLoversDay();
        blacklisted = (chatDetail.getIsBlack() == 1);
        finishedFirstRecharge = chatDetail.isFinishedFirstRecharge();
        haveQuickMessage = chatDetail.isHaveQuickMsg();
        // This reloads only if isPkTopShown was set earlier; otherwise it returns at once.
        refreshIfPending();
        sendProfileQuestionGuide();
        showMoreMenu(blacklisted);

        if (!TextUtils.isEmpty(data.getVideoUrl())) {
            playShowVideo(data.getVideoUrl(), data.getCoverUrl());
        }

        if (chatDetail.getToUserUB() != null && !TextUtils.isEmpty(chatDetail.getToUserUB().getHeadImgUrl())) {
            Glide.with(getContext()).load(chatDetail.getToUserUB().getHeadImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(14, 3)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(chatLayout.getBgIv());
        }

        // 设置亲密值
        chatLayout.setCloseNum(intimacyValue);
        chatLayout.setCloseNumStage(chatDetail.getChatSkin());
        chatLayout.setLoverTree(chatDetail.getLoveTree());

        // An empty value skips the heart image. A non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(intimacyValue) && Double.parseDouble(intimacyValue) > 0) {
            // 亲密值
            chatLayout.loadIntimacyImg(com.zy.pelsatec.general.business.R.mipmap.zentetec_heart);
        }

        initBanner();
        if (chatDetail.getAskGift() == 1) chatLayout.getInputLayout().showAksGift();

        setRiskTips(data.getRiskTipList());
        draftText = data.getRiskTipUrl();

        if (this.shouldShowQuickGreeting()) {
            dismissGiftDialog();
        } else {
            // The voice quick-message panel is shown only at zero intimacy and only when
            // quick-message data exists. Otherwise the text panel is considered.
            if (chatAudio && Double.parseDouble(intimacyValue) == 0 && chatDetail.getSendFastMessage() != null) {
                // 语音
                chatLayout.getInputLayout().showAudioLayout();
                chatLayout.getInputLayout().setFastAudioMessageData(chatDetail.isAddVoice(), chatDetail.getSendFastMessage(), true);
                scrollToEndIfNeeded(scrollAllowed);
            } else if (!chatLayout.getInputLayout().fastMessageViewIsShow()) {
                if (haveQuickMessage) {
                    chatLayout.getInputLayout().hideAudioLayout();
                    // Quick records are fetched only when no quick-message view is already
                    // showing. This avoids replacing one that is visible.
                    presenter.fetchRecords(this);
                } else if (Double.parseDouble(intimacyValue) == 0 && chatDetail.getSendFastMessage() != null && UserInfo.getInstance().isMan()) {
                    chatLayout.getInputLayout().hideAudioLayout();
                    chatLayout.getInputLayout().setFastTextMessageData(chatDetail.isAddVoice(), chatDetail.getSendFastMessage(), true);
                }
            }
        }
        if (chatDetail.getKnapsackExpire() == 1) {
            // 赠送的礼包过期
            chatLayout.getInputLayout().showGiftExpired();
            chatLayout.getInputLayout().showGiftIcon(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
        } else {
            if (chatDetail.getAddFlag() == 1) {
                // 显示new标志
                chatLayout.getInputLayout().showGiftIcon(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift_new);
            } else {
                // 显示礼包image
                chatLayout.getInputLayout().showGiftAnimation(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
            }
        }
        // Cached distance takes priority. City is used only when distance is empty, and nothing is
        // updated without a cached detail.
        if (cachedChatDetail != null) {
            if (!StringUtils.isEmpty(cachedChatDetail.getDistance())) {
                presenter.updateCloseNumData(intimacyValue, cachedChatDetail.getDistance());
            } else {
                presenter.updateCloseNumData(intimacyValue, cachedChatDetail.getCity());
            }
        }
    }

    public final Runnable hideRunnable = () -> {
        ChatFragment.handleDelayedHide(this);
    };

    public final Runnable scrollToEndTask = () -> {
        if (this.chatLayout != null && this.chatLayout.getMessageLayout() != null) {
            this.chatLayout.getMessageLayout().scrollToEnd();
        }
    };

    public ArrayList<Integer> targetIds = new ArrayList<>();
    public V2TIMAdvancedMsgListener msgListener;
    public boolean inBlacklist;
    public ChatLayout information;
    public EffectQueue effectQueue;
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
            IMineHostService mineService = ServiceLocator2.getMineService();
            if (mineService != null) {
                mineService.showBadge(getActivity().findViewById(com.tencent.qcloud.tim.uikit.R.id.video_btn), "拨打视频");
            }
        }

    }

    @Override
    public void showTipMessage(String msg) {
        EventDispatcher.getDefault().post(new EventMessage(38, "c2c_" + this.chatInfo.getId()));
        getActivity().finish();
    }



    public final void startPolling() {
        polling = true;
        handler.removeCallbacks(fishPkPollRunnable);
        handler.postDelayed(fishPkPollRunnable, 10000L);
    }

    /**
     * Clears the flag and drops any queued poll; a poll already running is not interrupted.
     */
    public final void stopPolling() {
        polling = false;
        handler.removeCallbacks(fishPkPollRunnable);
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
                if (message.getSender().equals(ChatFragment.this.chatInfo.getId())) {
                    ChatFragment.this.updateCloseNum(message);
                    ChatFragment.this.cancelScheduledReply("收到新的对方消息");
                    ChatFragment.this.refreshChatState();
                    // The refresh task is removed from the main handler but posted on the worker
                    // handler after 300 ms, so a burst of peer messages can queue more than one
                    // refresh on the worker handler.
                    ChatFragment.this.mainHandler.removeCallbacks(ChatFragment.this.refreshMessagesRunnable);
                    ChatFragment.this.handler.postDelayed(ChatFragment.this.refreshMessagesRunnable, 300L);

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
                                ChatFragment.this.chatLayout.setCloseNum(closeNum);
                            }
                        }
                    }

                } else if ("-10".equals(message.getSender())) {
                    ChatFragment.this.handleSystemNotification(message);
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
                if (!TextUtils.isEmpty(msg.getUserID()) && msg.getUserID().equals(ChatFragment.this.chatInfo.getId())) {
                    ChatFragment.this.updateCloseNum(msg);
                }

                if (!TextUtils.isEmpty(msg.getSender())) {
                    if (msg.getSender().equals(ChatFragment.this.chatInfo.getId()) || msg.getSender().equals(UserInfo.getInstance().getUserId())) {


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
                            if (ChatFragment.this.chatLayout.getChatManager().getCurrentProvider() != null) {
                                ChatFragment.this.chatLayout.getChatManager().getCurrentProvider().updateRewardMessage(curMsgId, cloudCustomDataBean);
                            }
                        }

                        // A reward toast appears only for the other side's messages in state 1
                        // with source type 20, for example "+5" followed by the gem name when
                        // getReward returns 5.
                        if (!msg.isSelf() && cloudCustomDataBean.getMsgState() == 1 && msgFromType == 20) {
                            int msgReward = cloudCustomDataBean.getMsgReward();
                            String reward = "+" + MessageLayoutUI.Properties.getInstance().getReward(msgReward, cloudCustomDataBean.getCupidManReward(), cloudCustomDataBean.getMsgFromType(), msg.getTimestamp()) + AppInfoHolder.getGemName();
                            ChatFragment.this.showRewardAnimation(reward);

                        }

                    }
                }

                // This runs for every modified message, whatever its sender, as long as it carries
                // cloud custom data.
                CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg);
                if (cloudCustomData == null) {
                    return;
                }
                if (ChatFragment.this.chatLayout.getChatManager().getCurrentProvider() != null &&
                        (cloudCustomData.getIrRecord() != null ||
                                cloudCustomData.getMiniGame() != null)) {
                    ChatFragment.this.chatLayout.getChatManager().getCurrentProvider().updateMsg(msg.getMsgID(), cloudCustomData);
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
        sendMessage(locationInfo);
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
                || !event.getTargetIds().contains("" + getC2cPeerId())) {
            return;
        }
        event.getGiftId();
        ChatGiftViewModel model = getGiftViewModel();
        if (model != null) {
            // The callback is bound to the view lifecycle, so a result that arrives after the view
            // is gone does not reach the fragment.
            model.getGiftDetail(event.getGiftId(), new ToastResponseObserver<GiftWrapper>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<GiftWrapper> response) {
                    super.onSuccessful(response);
                    if (response.getData() != null) {
                        ChatFragment.this.sendGift(event, response.getData().getGift());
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
        if (FamilyManager.getMyFamily() != null && familyId.equals("" + FamilyManager.getMyFamily().getFamily().getId())) {
            Family family = FamilyManager.getMyFamily().getFamily();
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
                    if (ChatFragment.this.handler != null) {
                        ChatFragment.this.handler.postDelayed(
                                () -> ChatFragment.this.scrollToAtMessage2(atInfo), 100L);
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
    public void showRecords(RecordResponse response) {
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
        chatViewModel.queryVoiceRoomStatus(shareBean.getPartyId(), new ToastResponseObserver<VoiceRoomStatus>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<VoiceRoomStatus> response) {
                super.onSuccessful(response);
                if (response.getResultCode() == 0) {
                    // Status 0 joins the party, status 2 shows that it ended, and any other status
                    // does nothing.
                    if (response.getData().getPartyStatus() == 0) {
                        VoiceChatManager.instance.enterRoom(shareBean.getRoomId(), false, shareBean.getPartyId(), 2, shareBean.getSourceUserId());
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
        int freeCount = getLeftFreeBulletMsgCount();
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

    public LoadingDialog loadingDialog;
    public boolean isLiked;
    public ChatDetailResponse greetingDetail;
    public Map<String, Object> likeEventParams = new HashMap<>();
    public boolean isBlacklisted;
    public boolean sendAsYdMessage;
    public TranslateAnimation translateAnimation;
    public ArrayList<String> welcomeTexts;
    public ChatLimitRechargeDialog chatLimitRechargeDialog;
    public String cpHeaddressUrl;
    public ChatUserInfoDialog userInfoDialog; // 资料卡



    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }



    public final void inflateEffectTaskLayout() {
        RelativeLayout root = rootView.findViewById(R.id.fragmentRoot);
        effectTaskBinding = FragmentEffectTaskBinding.inflate(getLayoutInflater(), root, true);

    }

    /**
     * 发送消息
     */
    public void sendMessage(MessageInfo msg) {
        if (msg == null) {
            return;
        }
        // Type 48 messages are also gated by UserCheckUtils.canSendMessage; other types skip that
        // check. Returning here drops the message silently.
        if (msg.getMsgType() == 48 && !UserCheckUtils.checkAccess(getContext())){
            return;
        }
        // A blacklisted peer gets the blacklist dialog instead of a send. This check runs before
        // removeMessage so nothing is cleared when sending is refused.
        if (isBlacklisted) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }
        // This runs only after every early return above, so a refused send leaves the current
        // state untouched.
        removeMessage();

        CloudCustomDataBean customDataBean = buildCloudCustomData(msg);
        chatLayout.getInputLayout().hideAiInspirationReply();
        chatLayout.getInputLayout().hideAudioLayout();
        if (chatInfo != null && chatInfo.isC2C()) {
            C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        } else if (chatInfo != null && chatInfo.isGroup()) {
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        }
        // A "Yd" send always sets cloud custom data with msgFromType 4 and the ydToken, creating
        // the bean if no other data was built. The CP label branch below is then skipped, so such
        // messages carry no CP label.
        if (sendAsYdMessage) {
            if (customDataBean == null) customDataBean = new CloudCustomDataBean();
            customDataBean.setMsgFromType(4);
            customDataBean.setYdToken(MessageInfoUtil.ydToken);
            msg.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));
        } else if (isGroupChat() && !StringUtils.isEmpty(cpNick)) {

            if (customDataBean == null) {
                customDataBean = new CloudCustomDataBean();
            }
            List<LabelBean> labelBeans = new ArrayList<>(1);
            LabelBean labelBean = new LabelBean();
            labelBean.setType(cpType);
            labelBean.setContent(cpNickName);
            labelBean.setMainUrl(cpNick);
            labelBean.setWidth(cpWidth);
            labelBean.setFontColor(cpFontColor);
            labelBeans.add(labelBean);
            customDataBean.setLabels(labelBeans);
            // The CP label is written to local custom data here. Because the same bean is written
            // to cloud custom data further down, the label is also sent to the server.
            msg.getTimMessage().setLocalCustomData(GsonUtils.toJson(customDataBean));
        }

        // The reply preview is attached only when a bean already exists. A plain reply with no
        // other custom data and no Yd or CP label sends no reply preview.
        if (chatLayout.getInputLayout().getReplyPreviewBean() != null && customDataBean != null) {
            customDataBean.setReplyPreviewBean(chatLayout.getInputLayout().getReplyPreviewBean());

        }
        // This is the final write of cloud custom data. It runs after the label and reply steps so
        // the serialized JSON includes everything set on the bean above.
        if (customDataBean != null) {
            msg.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));
        }
        // chatInfo is dereferenced without a null check, so this path requires chatInfo to be set.
        ConversationManagerKit.getInstance().removerLongTimeConversationList(chatInfo.getId());
        chatLayout.getChatManager().sendMessage(msg, false, new IUIKitCallBack() {

            private void retryCheck() {
                if (ChatFragment.this.getContext() != null && !SPUtils.getInstance().getBoolean("sp_is_real_name")) { // still shown and not verified (the flag the chat input checks)
                    ServiceLocator2.getMineHostService().openRealName(getContext());
                }

            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On any send failure, the close-number data is refreshed using distance when it
                // is non-empty and city otherwise, before the error itself is handled.
                if (ChatFragment.this.chatDetail != null) {
                    if (!StringUtils.isEmpty(ChatFragment.this.chatDetail.getDistance())) {
                        ((ChatActionPresenter) ChatFragment.this.presenter).updateCloseNumData(
                            ChatFragment.this.intimacyValue, ChatFragment.this.chatDetail.getDistance()
                        );
                    } else {
                        ((ChatActionPresenter) ChatFragment.this.presenter).updateCloseNumData(
                            ChatFragment.this.intimacyValue, ChatFragment.this.chatDetail.getCity()
                        );
                    }
                }
                ChatError chatError = ChatErrorMapper.mapError(errCode, errMsg);
                if(chatError.getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP) {
                    final String message = errMsg;
                    RechargeParameters.INSTANCE.parseRequiredDiamond(message);
                    moneyNotEnough();
                } else if (chatError.getAction() == UnifiedErrorAction.ACCOUNT_CANCELED) {
                    showTipMessage(chatError.getMessage());
                } else if (chatError.getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    ChatFragment.this.handler.postDelayed(this::retryCheck, 500L);
                } else if (errCode == 10101 && !TextUtils.isEmpty(msg.getGroupId())) {
                    RechargeParameters.INSTANCE.parseRequiredDiamond(errMsg);
                    moneyNotEnough();
                }
                // Codes 120210 through 120217 inclusive are passed to the risk handler in addition
                // to whichever branch above ran.
                if(errCode >= 120210 && errCode <= 120217) {
                    ServiceLocator2.getMineHostService().showGiftError(getContext(), errMsg);
                }
                AppLogger.error("消息发送失败code==" + errCode + "==" + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                ChatFragment.checkPermission(ChatFragment.this);
                IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                if (mineHostService != null) {
                    mineHostService.queryFriendStatus(null);
                }
                ChatFragment.this.chatLayout.getChatTitleBarView().setMaskTvVisible(View.GONE);

                // These view updates are posted to the UI thread because the SDK callback thread
                // is not guaranteed to be the main thread.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatFragment.this.chatLayout.scrollToEnd();
                        EventDispatcher.getDefault().post(new EventMessage(81));
                        ChatFragment.this.chatLayout.getInputLayout().setHideFastMessage();
                        ChatFragment.minimizedCustomGroupViewIfNecessary(ChatFragment.this);
                    }
                });

                V2TIMMessage v2TIMMessage = msg.getTimMessage();
                // Only text messages sent while a chat peer exists trigger event 132 and the
                // family card.
                if (ChatFragment.hasChatPeer(ChatFragment.this)
                        && v2TIMMessage != null
                        && v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    EventDispatcher.getDefault().post(new EventMessage(132, msg.getTimMessage()));
                    ChatFragment.showFamilyCard(ChatFragment.this);
                }

            }
        });
    }

    /**
     * 根据视频券数量显示免费标记
     */
    @Override
    public void onRequestResult(BaseResponse msg) {
        // A missing videoCouponNum defaults to 0, which hides the free tag.
        int num = JsonUtils.getInt(msg.getData(), "videoCouponNum", 0);
        if (num > 0) {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.GONE);
        }
    }


    /**
     * 礼物通知
     */
    public final void inflateGiftNotifyLayout() {
        RelativeLayout rootViewGroup = rootView.findViewById(R.id.fragmentRoot);
        giftNotifyBinding = ZentetecEffectFamilyGiftNotifyItemBinding.inflate(getLayoutInflater(), rootViewGroup, true);
        // If the online member panel is already showing when the layout is inflated, the notify
        // view is pushed down right away, since no later toggle will do it.
        if (chatLayout.isShowOnlineMemberPanel()) {
            adjustGiftNotifyMargin(true);
        }
    }

    /**
     * 读取CP标签配置
     */
    public final void loadCpLabelConfig(){
        // Every value is read from the SharedPreferences file named by the current user id, so CP
        // label settings are kept per account. Defaults apply when a key is absent: width 75, font
        // color #030303, type 0.
        cpNick = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nick");
        cpNickName = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nickName");
        cpWidth = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("cp_width", 75);
        cpFontColor = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_fontColor", "#030303");
        cpType = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("cp_type", 0);
        cpHeaddressUrl = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_headdressUrl");
        chatLayout.getMessageLayout().setAvatarHeaddress(cpHeaddressUrl);
    }

    public final void sendProfileQuestionGuide() {
        if (!canSendProfileQuestionGuide() || chatLayout == null || chatLayout.getChatManager() == null) {
            return;
        }
        List<String> guideTexts = getGuidanceTexts();
        // An empty guide list sends nothing. The guide is added as a local message and is never
        // sent to the peer.
        if (guideTexts.isEmpty()) {
            return;
        }
        MessageInfo guideMessage = MessageInfoUtil.buildProfileQuestionGuideMessage(guideTexts);
        chatLayout.getChatManager().sendLocalMessage(guideMessage, false);
    }

    public final void requestFriendStatus(final boolean init) {
        // Friend status applies only to one-to-one chats, and a null chatInfo is treated as not a
        // group.
        if (chatInfo != null && chatInfo.isGroup()) {
            return;
        }
        IMineHostService service = ServiceLocator2.getMineHostService();
        if (service != null) {
            service.queryFriendStatus(userId -> updateFriendStatus(init, userId));
        }
    }

    public final void registerSimpleMsgListener() {
        simpleMsgListener =new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                // 展示info信息
                ChatFragment.this.refreshUnreadBadge(sender);
                try {
                    String customJson = new String(customData);
                    AppLogger.info("收到自定义消息===:" + customJson);

                    // The gift effect is shown only for interaction messages (customType 37) or
                    // messages with a non-empty giftId, and only when the sender is the current
                    // user or this chat's peer. The dataType check below runs regardless, even
                    // when this block returns early or throws.
                    if (!TextUtils.isEmpty(customJson) && StatsHolder.INSTANCE.isAvailable()) {
                        JSONObject json = new JSONObject(customJson);
                        boolean isInteract = json.has("customType")
                            && json.getInt("customType") == 37;
                        boolean hasGift = json.has("giftId")
                            && !json.getString("giftId").isEmpty();

                        if (!isInteract && !hasGift) return;

                        if (sender.getUserID().equals(UserInfo.getInstance().getUserId())
                            || sender.getUserID().equals(ChatFragment.this.chatInfo.getId())) {
                            FamilyGiftModel pkGiftBO = new ChatPresenter()
                                    .parseGiftModel(json, sender.getUserID(), isInteract);
                            if (isInteract) {
                                pkGiftBO.setGiftType("GIFT_INTERACT_EFFECT");
                            }
                            ChatFragment.this.familyGiftView.receiveGift(pkGiftBO);
                            // The red packet info is updated only for gift counts above 1.
                            if (pkGiftBO.getGiftNum() > 1) {
                                ChatFragment.this.showGiftAnimation2(false, sender.getNickName(),
                                        ChatFragment.this.chatName, pkGiftBO.getGiftName(),
                                        pkGiftBO.getImageUrl(), pkGiftBO.getGiftNum());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // customData is decoded again here, outside the try, so a dataType of "10" is
                // still handled when the gift parsing failed.
                String string = JsonUtils.getString(new String(customData), "dataType");
                if (!StringUtils.isEmpty(string) && string.equals("10")) {
                    ((ChatActionPresenter) ChatFragment.this.presenter)
                            .sendChatMessage((LifecycleOwner) ChatFragment.this.getContext()
                                    , ChatFragment.this.chatInfo.getId()
                                    , MessageInfoUtil.ydToken);
                }

            }

            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                ChatFragment.this.refreshUnreadBadge(sender);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                AppLogger.debug(ChatFragment.getLogTag(), "onRecvGroupCustomMessage");

            }


        };
        // The listener is kept in a field so the same instance can be passed later when removing
        // it.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);

    }


    /**
     * 是否具备用新消息的自动同步判定条件。
     */
    public final boolean shouldAutoScrollToEnd() {
        return chatLayout != null
                && chatLayout.getMessageLayout() != null
                && ChatAutoScrollPolicy.shouldScrollToEnd(
                    ChatAutoScrollPolicy.ScrollReason.PASSIVE_UPDATE,
                    chatLayout.getMessageLayout().isAtBottomForAutoScroll()
                );
    }

    public final void welcomeNewFamilyMember(MessageInfo info, String position,
                    final JSONObject json, final String userId, final String userName) {


        FamilyViewModel mFamilyViewModel = getFamilyViewModel();
        if (mFamilyViewModel == null) {
            return;
        }

        // userId must be a numeric string, or Long.parseLong throws before any welcome is sent.
        mFamilyViewModel.giveGiftToNewComer(getFamilyId2(), Long.parseLong(userId), new LifecycleResponseObserver<Empty>(getViewLifecycleOwner()) {


            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }


            @Override
            public void onSuccessful(GamResponse<Empty> data) {
            }
        });

        // Cached welcome texts are used directly; otherwise they are fetched first. In both paths
        // position must parse as an int, and it is the adapter row that gets refreshed.
        if (!CollectionUtils2.isEmpty(welcomeTexts)) {
            info.getTimMessage().setLocalCustomData(json.toString());
            // A random cached text is chosen, so repeated welcomes vary. The list is non-empty
            // here, so nextInt gets a positive bound.
            sendAtMessage(userId, userName, welcomeTexts.get(new Random().nextInt(welcomeTexts.size())));
            if (chatLayout != null && chatLayout.getMessageLayout().getAdapter() != null) {
                chatLayout.getMessageLayout().getAdapter().notifyItemChanged(Integer.parseInt(position));
            }
        } else {
            // 查询欢迎文案
            mFamilyViewModel.getFamilyWelcomText("WELCOME_JOIN_FAMILY",
                    new LifecycleResponseObserver<FamilyWelComeText>(getViewLifecycleOwner()) {


                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.toastShortMessage(msg);
                            }
                        }


                        @Override
                        public void onSuccessful(GamResponse<FamilyWelComeText> data) {
                            if (data.getData() != null && CollectionUtils2.isNotEmpty(data.getData().getTexts())) {
                                info.getTimMessage().setLocalCustomData(json.toString());
                                ChatFragment.this.welcomeTexts = data.getData().getTexts();
                                if (CollectionUtils2.isNotEmpty(ChatFragment.this.welcomeTexts)) {
                                    sendAtMessage(userId,
                                            userName,
                                            (String) ChatFragment.this.welcomeTexts
                                                    .get(new Random().nextInt(ChatFragment.this.welcomeTexts.size())));
                                    if (ChatFragment.this.chatLayout != null
                                            && ChatFragment.this.chatLayout.getMessageLayout().getAdapter() != null) {
                                        ChatFragment.this.chatLayout.getMessageLayout().getAdapter()
                                                .notifyItemChanged(Integer.parseInt(position));
                                    }
                                }
                            }
                        }


                    }
            );
        }
    }

    /**
     * 调整礼物通知的位置来避免遮挡
     *
     * @param isHide 是否要把视图往下移
     */
    public final void adjustGiftNotifyMargin(boolean isHide) {
        if (giftNotifyBinding == null) {
            return;
        }
        // 设置礼物item距离顶部距离
        FrameLayout.LayoutParams giftLayoutParam = (FrameLayout.LayoutParams) giftNotifyBinding.container.getLayoutParams();
        if (isHide) {
            // 170 dp moves the notify below the online member panel; 100 dp is the position used
            // without the panel.
            giftLayoutParam.topMargin = MediaUtils.dipToPx(170.0F);
        } else {
            giftLayoutParam.topMargin = MediaUtils.dipToPx(100.0F);
        }
        giftNotifyBinding.container.setLayoutParams(giftLayoutParam);
    }

    /**
     * Returns -1 when there is no chat, the id is empty, the chat is not one-to-one, or the id is
     * not numeric.
     */
    public final long getC2cPeerId() {
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return -1;
        }
        if (!chatInfo.isC2C()) {
            return -1;
        }
        try {
            return Long.parseLong(chatInfo.getId());
        } catch (Exception e) {
            return -1;
        }
    }

    public final boolean shouldShowQuickGreeting() {
        // A greeting limit that exists and is closed turns quick greeting off before any other
        // check.
        if (greetingDetail != null && greetingDetail.getFemaleQuickGreetingLimit() != null && !greetingDetail.getFemaleQuickGreetingLimit().isOpen()) {
            return false;
        }
        if (chatInfo == null || !chatInfo.isC2C()) {
            return false;
        }
        // Quick greeting is shown only to a non-male user who has not replied in a one-to-one chat
        // that already has a peer message. The peer must have gender 1, or no profile data loaded
        // yet.
        return !UserInfo.getInstance().isMan()
                && !chatInfo.isSelfReplied()
                && hasPeerMessage()
                && (chatDetail == null
                || chatDetail.getToUserUB() == null
                || chatDetail.getToUserUB().getGender() == 1);
    }

    /**
     * 高级版@某人发消息
     */
    public void sendAtMessage(String userId, String userName, String text) {
        ArrayList<String> atUserList = new ArrayList<>(1);
        atUserList.add(userId);
        Map<String, String> atUserMap = new HashMap<>(1);
        atUserMap.put(userId, userName);
        sendAtMessage(atUserList, atUserMap, text, "TEXT_AT");
    }


    /**
     * 展示发送礼物风险提示语
     */
    public void sendGiftRiskTip() {
        List<String> riskTip = new ArrayList<>();
        riskTip.add("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友");
        chatLayout.setRiskTip(riskTip);
        chatLayout.getTopScrollTip().stopScroll();
        chatLayout.setRiskTipVisible(View.VISIBLE);
        // The risk tip uses the named timer "chat_send_gift_tip" with value 10; the listener
        // handles what happens when it ends.
        TimerManager.getInstance().schedule("chat_send_gift_tip", 10, new ChatFragmentTimeEndListener(this));
    }

    public final boolean isAiRecommendPending(List<MessageInfo> dataSource) {
        if (null == dataSource || dataSource.isEmpty()) {
            return false;
        }

        MessageInfo lastMessageInfo = dataSource.get(dataSource.size() - 1);
        // Type 585 marks the last message as an AI recommendation, so no new request is made. Only
        // the last item is checked.
        if (lastMessageInfo != null && lastMessageInfo.getMsgType() == 585) {
            AppLogger.verbose("aiRecommend", "不请求：最后一条已经是帮你想想消息");
            return true;
        }
        return false;
    }

    @Override
    public void refreshView() {

        // userInfoDialog and chatDetail are dereferenced without null checks, so both must already
        // be set when this callback fires.
        userInfoDialog.updateFollowState(false);

        isLiked = false;
        showMoreMenu(isBlacklisted);


        chatDetail.setMyLike(false);
        String json = GsonUtils.toJson(chatDetail);
        chatLayout.getMessageLayout().setCardData(json);
        likeEventParams.put("targetId", chatInfo.getId());
        likeEventParams.put("like", isLiked);
        // The event is posted sticky so subscribers registered later still receive the current
        // like state. likeEventParams is a shared map that is reused across posts.
        EventDispatcher.getDefault().postSticky(new EventMessage(54, likeEventParams));
    }

    public float floatWindowOffset;
    public boolean atMessageReady;

    public final void showGiftBarrage(NotifyBarrageMessage m) {
        if (m == null || TextUtils.isEmpty(m.getContent())) return;
        if (giftNotifyBinding == null) {
            initGiftNotifyView();
        }

        FamilyGiftNotifyEffect effect = new FamilyGiftNotifyEffect(giftNotifyBinding, m.getContent(), m.getShowTime(), m.getBgUri(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });

        // The click listener is rebound on each barrage, so the send button always acts on the
        // latest message's skip parameter; taps within 500 ms of each other are throttled.
        giftNotifyBinding.giftSendBtn.setOnClickListener(new ClickThrottleListener(500, view -> {
            try {
                String uri = m.getSkipParam().getUri();
                GiftListBean giftListBean = new GiftListBean();
                // The skip URI is read as a gift id; any failure here, including a missing skip
                // parameter, is caught and logged instead of crashing the click.
                giftListBean.setId(CommonUtils.toInt(uri));
                ChatFragment.this.showGiftDialog2(giftListBean, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }));
        // Effects are queued through the shared helper rather than played at once, so overlapping
        // barrages play one after another.
        NotifyBarrageHelper.Companion.getInstance().getTaskManager().enqueue(true, effect);
    }

    /**
     * Returns true only when the AI reply config exists and more messages are loaded than its
     * recent-message count; with no config the request is never limited. For example, 25 loaded
     * messages against a count of 20 blocks the request, while exactly 20 does not.
     */
    public final boolean isAiRecommendLimited(List<MessageInfo> loadedMessages) {
        ChatDetailResponse.AiInspirationReplyConfig config = chatDetail2 == null ? null : chatDetail2.getAiInspirationReplyConfig();
        if (config == null) {
            return false;
        }

        // A null list counts as zero messages, which can never exceed a non-negative configured
        // count.
        int loadedMessageCount = loadedMessages == null ? 0 : loadedMessages.size();
        if (loadedMessageCount > config.getRecentMessageCount()) {
            AppLogger.log("aiRecommend", "不请求：当前加载消息数超过配置，loadedMessageCount:" + loadedMessageCount + "，recentMessageCount:" + config.getRecentMessageCount());
            return true;
        }
        return false;
    }

    /**
     * Returns null for a one-to-one message that carries no existing custom data; group messages
     * always get a data object.
     */
    public final CloudCustomDataBean buildCloudCustomData(MessageInfo info) {
        CloudCustomDataBean data = null;
        if (info.getTimMessage() != null) {
            data = MessageInfoUtil.getCloudCustomData(info);
        }
        if (isGroupChat()) {
            if (data == null) {
                data = new CloudCustomDataBean();
            }

            data.nobleCardLevel = getMaxCardLevel();
            data.setCrystalLevel(getCrystalLevel());
            // Only type 0 messages are flagged as danmu, and only while the user is bound to a
            // seat.
            if (info.getMsgType() == 0 && isSeatBound) {
                data.isDanmu = true;
            }

        }
        return data;
    }

    @Override
    public void showConfigs(List<Conf> configs) {
        if (chatInfo != null && !chatInfo.isGroup()) {
            if (chatLayout != null && chatLayout.getInputLayout() != null) {
                chatLayout.getInputLayout().setC2CBottomTaskMenus(configs);
            }
        }
    }

    @Override
    public void showGifEmojis(GifEmojiResponse gifEmoticons, boolean isHotData) {
        if (gifEmoticons == null || gifEmoticons.getEmoticons() == null) {
            return;
        }
        // 将响应数据转换为Emoji列表
        List<Emoji> emojiList = new ArrayList<>();
        for (int i = 0; i < gifEmoticons.getEmoticons().size(); i++) {
            GifEmojiResponse.GifEmoji gifEmoji = gifEmoticons.getEmoticons().get(i);
            Emoji emoji = new Emoji();
            emoji.setHeight(gifEmoji.getH());
            emoji.setWidth(gifEmoji.getW());
            emoji.setDesc("动图");
            emoji.setImageUrl(gifEmoji.getGif());
            emoji.setPathSource("url");
            emoji.setId(gifEmoji.getDataId());
            emoji.setMd5(gifEmoji.getMd5());
            emojiList.add(emoji);
        }

        if (isHotData) {
            chatLayout.getInputLayout().setHotEmoji(emojiList);

        } else {
            chatLayout.setSearchGiftEmojiData(emojiList);
            if (!emojiList.isEmpty()) {
                chatLayout.getInputLayout().setHideFastMessage();
                // Cap the banner at 18% of the screen height, e.g. 432 px on a 2400 px tall
                // screen, so it stays clear of the search emoji panel.
                int maxAllowedHeight = (int) (ScreenUtils.getScreenHeight() * 0.18);
                // The banner is moved only when its current offset is below that cap; otherwise it
                // is left where it is.
                if (bannerController != null && floatWindowOffset > maxAllowedHeight) {
                    bannerController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.getInstance(), 94), maxAllowedHeight);
                }
            }
        }
    }

    public void sendAtMessage(ArrayList<String> ids, Map<String, String> atText, String text, String originalText) {
        String atPrefix = "";
        for (Map.Entry<String, String> entry : atText.entrySet()) {
            String k = entry.getKey();
            atPrefix = atPrefix + ("@" + entry.getValue() + " ");
        }
        subMoneyMessage(MessageInfoUtil.buildTextAtMessage(ids, atText, atPrefix + text, originalText));
    }

    public final void showLevelUpEffect(String content) {
        if (!isGroupChat()) return;
        if (effectLevelBinding == null) {
            // The level effect view is inflated once, attached to the fragment root, and reused by
            // later effects.
            effectLevelBinding = ZentetecLayoutEffectLevelBinding.inflate(LayoutInflater.from(getContext()), rootView.findViewById(R.id.fragmentRoot), true);
        }

        try {
            JSONObject item = new JSONObject(content);
            String bgUri = item.optString("bgUri");
            String msg = item.optString("msg");
            int paddingLeft = item.optInt("paddingLeft");
            JSONArray userIds = null;
            // Without a toUserIds array the effect is shown to everyone; with one it is shown only
            // when the current login user is listed, and at most once even if the id repeats. An
            // empty array shows nothing.
            if (item.has("toUserIds")) {
                userIds = item.optJSONArray("toUserIds");
            }

            if (userIds == null) {
                LevelUpEffect levelUpEffect = new LevelUpEffect(this, effectLevelBinding, msg, bgUri, paddingLeft);
                getEffectQueue().enqueue(true, levelUpEffect);
            } else {
                if (userIds.length() > 0) {
                    for (int i = 0; i < userIds.length(); i++) {
                        // optString never returns null, so the equals call cannot throw.
                        if (userIds.optString(i).equals(TUILogin.getUserId())) {
                            LevelUpEffect levelUpEffect = new LevelUpEffect(this, effectLevelBinding, msg, bgUri, paddingLeft);
                            getEffectQueue().enqueue(true, levelUpEffect);
                            return;
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析礼物消息，接收者为当前会话时播放礼物
     * @param msgContent 礼物消息的内容字符串，包含礼物相关信息
     */
    public void handleGiftMessage(String msgContent, boolean isClick) {
        // 尝试将msgContent转换为JSONObject对象
        try {
            JSONObject jsonObject = new JSONObject(msgContent);
            // 验证JSON对象中是否包含必要的字段，并且接收者ID是否匹配当前聊天ID
            if (!jsonObject.has("toUserId") || !jsonObject.getString("toUserId").equals(chatInfo.getId())) {
                return; // 如果验证失败，则不处理该消息
            }
            // 解析礼物模型并设置展示逻辑
            FamilyGiftModel giftModel = new ChatPresenter().parseGiftModel(jsonObject, "", false);
            giftPlayView.receiveGift(giftModel);
            // A clicked gift also sends a default chat message to the partner after playing.
            if (isClick) {
                presenter.sendChatMessage((LifecycleOwner) getContext(), chatInfo.getId(), "");
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        // The parameter is used as a position in the popup's list; it must be a valid index or
        // get() throws.
        bottomPopup.getBaseBottomPopupAdapter().getData().get(unreadCount).setName("取消在线对TA隐身");
        bottomPopup.getBaseBottomPopupAdapter().getData().get(unreadCount).setRightIcon(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_stealth_en);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(unreadCount);
        // The flag value is passed through unchanged to mark the C2C conversation.
        ConversationManagerKit.getInstance().markConversation("c2c_" + chatInfo.getId(), 8589934592L);
        chatLayout.getChatTitleBarView().setMaskTvVisible(0);
    }

    public final void applyAiInspirationReply(AiInspirationReplyResponse response) {
        if (chatLayout != null && chatLayout.getInputLayout() != null && response != null) {
            chatLayout.getInputLayout().setAiInspirationReplyData(response.getReplies());
        }
    }

    public final void startAppMessage() {
        requestFriendStatus(true);
        presenter.sendAppMessage(this, chatInfo.getId());
    }

    public final void openMultipleSelectMember(int requestCode, int polyType) {
        if (!chatInfo.isGroup()) {
            return;
        }
        if (familyWrap == null) {
            return;
        }
        AppLogger.debug("family.getId():" + familyWrap.getFamily().getId());
        Intent intent = new Intent().setClassName(requireContext().getPackageName(), "com.zy.pelsatec.redpackage.MultipleSelectMemberActivity");
        intent.putExtra("extraCommon", (familyWrap.getFamily().getId()));
        intent.putExtra("extraCommon1", getMaxCardLevel());
        intent.putExtra("scene", polyType);
        // Request code 129 opens the picker with an empty preselection; every other code passes
        // the current family member list.
        if (requestCode == 129) {
            intent.putExtra("list", new ArrayList<>());
        } else {
            intent.putExtra("list", familyMembers);
        }
        startActivityForResult(intent, requestCode);
    }

    public final void cancelScheduledReply(String userId) {
        ChatViewModel model = getChatViewModel();
        if (model != null) {
            model.cancelScheduledReply(userId);
        }
    }

    public final void onResumeRefresh() {
        if (chatLayout != null) {
            chatLayout.onResume();
            // Online members are shown only once the member list has been filled.
            if (!groupMembers.isEmpty()) {
                chatLayout.showOnlineMember(groupMembers);
            }
        }
        // Falls back to the shared family wrap when this fragment has none; with neither, the
        // family refresh and banner load are skipped.
        FamilyWrap wrap = familyWrap;
        if (wrap == null) {
            wrap = FamilyFeatureAccess.getFamilyWrap();
            if (wrap == null) return;
        }

        refreshFamilyInfo(wrap);
        loadFamilyTasks(wrap);
        if (chatInfo != null && chatInfo.isGroup()) {
            // The banner type depends on whether @ messages are ready: 29 when they are, 30 when
            // not.
            presenter.showBanners(this, atMessageReady ? 29 : 30);
        }
    }

    public final void openReport() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        int src;
        String showMsg;
        // The report source and label differ between family group chats and user chats; the chat
        // id serves as both target arguments.
        if (isGroupChat()) {
            src = 115;
            showMsg = "家族消息";
        } else {
            src = 111;
            showMsg = "用户消息";
        }
        RouteNavigator.MineRoutes.openReport(getActivity(), this.chatInfo.getId(), src, this.chatInfo.getId(), showMsg);
    }

    public void handleLoveDiaryMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Only diaries sent by the current chat partner open the dialog; the stored flag for
            // this partner is then cleared to an empty value.
            if (!jsonObject.has("fromUserId") || !jsonObject.getString("fromUserId").equals(chatInfo.getId())) {
                return;
            }
            showLoverOpenDialog(jsonObject.toString());
            presenter.fetchFamilyTasks(getFamilyViewModel(), chatInfo.getId());
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_up_love_diary_" + chatInfo.getId(), "");
        } catch (JSONException ignored) {
        }
    }

    public boolean isSeatBound = false;

    @Override
    public void bindPresenter() {
        // Created only once, so repeated binding keeps the same presenter and send listener.
        if (presenter == null) {
            presenter = new ChatActionPresenter();
            presenter.attachView(this);
            presenter.setSendListener(sendMessageListener);
        }
    }

    public final boolean isViewReady() {
        // True only while the host activity is alive, the fragment is attached and not saving
        // state, the view and chat objects exist, and the view lifecycle has reached at least
        // STARTED; callers can use it before touching UI.
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && isAdded() && !isDetached() && !isRemoving() && !isStateSaved() && getView() != null && chatLayout != null && chatInfo != null && getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public final void openChatCpPage(String url) {
        if (isGroupChat()) {
            int yuanzhuId = 0;
            // Falls back to 0 when no family is known, so the id is always appended to the group
            // URL.
            if (familyWrap != null && familyWrap.getFamily() != null) {
                yuanzhuId = familyWrap.getFamily().getId();
            }
            AppLogger.debug("url===" + url + yuanzhuId + "====" + yuanzhuId);
            TranslucentWebActivity.start(requireActivity(), url + yuanzhuId, "");
        } else {
            TranslucentWebActivity.start(requireActivity(), url, "");
            PointReporter.INSTANCE.reportEvent("chat_cp_click");
        }
    }

    /**
     * Returns true to skip scheduling; a missing chat detail also sets the flag so the schedule
     * can be retried after the profile arrives.
     */
    public final boolean shouldSkipAiSchedule() {
        if (chatDetail2 == null) {
            isPkTopShown = true;
            AppLogger.log("aiRecommend", "不调度：AI 灵感回复配置未返回，等待资料后重试");
            return true;
        }

        ChatDetailResponse.AiInspirationReplyConfig config = chatDetail2.getAiInspirationReplyConfig();
        if (config == null || !config.isOpen()) {
            AppLogger.log("aiRecommend", "不调度：AI 灵感回复配置未开启");
            return true;
        }
        return false;
    }

    /**
     * 提示开通会员以使用在线对其隐身功能
     */
    public final void showStealthVipDialog() {
        // getActivity() is dereferenced without a null check, so this relies on the activity being
        // present whenever the context is.
        if (getContext() != null && !getActivity().isFinishing()) {
            DeleteDialog dialog = new DeleteDialog(getContext());
            dialog.setSureTxt("去获取");
            dialog.setContent("开通会员后可使用在线对其隐身功能");
            dialog.setCallBack(() -> openVipPurchase());
            new XPopup.Builder(getContext()).moveUpToKeyboard(Boolean.FALSE).navigationBarColor(Color.BLACK).asCustom(dialog).show();
        }
    }

    public boolean isBannerShown;
    public String chatId;
    public String chatRemark;

    public boolean giftShowEnabled;
    public boolean adapterNotified;

    public boolean isNotificationShown;
    public ChatDetailResponse chatDetailResponse;
    /**
     * Set elsewhere; while true, initBanner adds no guardLovers banner.
     */
    public boolean akGiftShown;
    public double imgCloseLimit;
    public boolean yhzt;
    public Map<String, Object> paramMap = new HashMap<>();

    public final void showEmoticonSearch() {
        chatLayout.getPanelSwitchHelper().hookSystemBackByPanelSwitcher();
        String query = chatLayout.getInputLayout().getInputText().getText().toString();
        com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment fragment =
                new com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment();
        fragment.setBlock(emoji -> { ((ChatActionPresenter) presenter).sendEmojiMessage(requireActivity(), chatInfo, chatInfo.getId(), emoji); return kotlin.Unit.INSTANCE; });
        fragment.setSearchKeyword(query);
        fragment.show();
    }

    @Override
    public void updateChatDetail(ChatDetailResponse response, boolean isBack) {
        chatDetail = response;
        int userGender = response.getToUserUB().getGender();
        int selfGender = UserInfo.getInstance().isMan() ? 1 : 2;
        // Same-gender chats count as akGiftShown. Self maps to 1 for male and 2 otherwise, so the
        // server gender must use the same codes for this to match.
        akGiftShown = (userGender == selfGender);

        if (akGiftShown) {
            // Same-gender chats close any open gift dialog and swap in the same-gender input menu.
            dismissGiftDialog();
            chatLayout.getInputLayout().configSameGenderMenuData();
        }

        currentRoomId = chatDetail.getToUserUB().getNickName();
        imgCloseLimit = chatDetail.getImgCloseNumLimit();
        // This overwrites the default discount of 6.0 with the server value on every detail
        // update.
        discount = chatDetail.locationCloseNumLimit;
        chatLayout.setUserName(currentRoomId);

        // 更新聊天内容展示
        String detailJson = GsonUtils.toJson(chatDetail);
        chatLayout.getMessageLayout().setCardData(detailJson);

        yhzt = chatDetail.getIsBlack() == 1;
        hasNewMessage = chatDetail.isMyLike();

        if (response.getToUserUB() != null && response.getToUserUB().getOfficialAccount() == 1) {
            chatLayout.showIvOfficial(true);
        } else {
            chatLayout.showIvOfficial(false);
        }

        if (!response.isLiving() && !response.isVoicing()) {
            chatLayout.showLiving(View.GONE, "");
        } else {
            if (response.isLiving()) {
                chatLayout.showLiving(View.VISIBLE, "正在直播中,去观看精彩直播...");
            } else {
                chatLayout.showLiving(View.VISIBLE, "正在派对中，点击一起加入...");
            }
        }

        // 设置头像
        chatLayout.setLeftHeader(ImageUrlKt.resizeUrl60(chatDetail.getToUserUB().getHeadImgUrl()));
        chatLayout.getChatTitleBarView().ivLeftHead.setOnClickListener(this::openUserProfile);
        chatLayout.getChatTitleBarView().setRightHead(ImageUrlKt.resizeUrl60(UserInfo.getInstance().getAvatar()));

        List<DressUp> decorateList = chatDetail.getToUserUB().getDecorateList();
        // Decorations of type 2 set the avatar frame and type 3 sets the chat bubble; other types
        // are ignored. This loop is for the other user, so it sets the left side.
        if (decorateList != null && !decorateList.isEmpty()) {
            // 解饰关联的头像框和聊天窗
            for (DressUp item : decorateList) {
                int type = item.getType();
                if (type == 2) {
                    chatLayout.getMessageLayout().setFriendAvatarHeaddress(item.getUrl());
                } else if (type == 3) {
                    String bubbleUrl = item.getUrl();
                    String fileName = FileUtils.getFileName(bubbleUrl);
                    chatLayout.getMessageLayout().setLeftBubbleName(fileName);
                    chatLayout.getMessageLayout().setLeftChatContentFontColor(
                            StringUtils.isEmpty(item.getFontColor()) ? 0 : Color.parseColor(item.getFontColor()));
                    // 下载未下载的聊天窗
                    String bubblePath = FilePaths.getAppFilesPath() + fileName;
                    // The bubble file is looked up by file name under the app files path and
                    // downloaded only when it is absent, so a changed URL with the same file name
                    // reuses the old file.
                    if (!FileUtils.isFileExists(bubblePath)) {
                        KtDressUtils.INSTANCE.downloadBubble(getContext(), bubbleUrl);
                    }
                }
            }
        }

        decorateList = chatDetail.getDecorateList();
        // Own decorations use the same rules but set the right-hand side.
        if (decorateList != null && !decorateList.isEmpty()) {
            // 解饰关联的头像框和聊天窗
            for (DressUp item : decorateList) {
                int type = item.getType();
                if (type == 2) {
                    chatLayout.getMessageLayout().setAvatarHeaddress(item.getUrl());
                } else if (type == 3) {
                    String bubbleUrl = item.getUrl();
                    String fileName = FileUtils.getFileName(bubbleUrl);
                    chatLayout.getMessageLayout().setRightBubbleName(fileName);
                    chatLayout.getMessageLayout().setRightChatContentFontColor(
                            StringUtils.isEmpty(item.getFontColor()) ? 0 : Color.parseColor(item.getFontColor()));
                    // 下载未下载的聊天窗
                    String bubblePath = FilePaths.getAppFilesPath() + fileName;
                    if (!FileUtils.isFileExists(bubblePath)) {
                        KtDressUtils.INSTANCE.downloadBubble(getContext(), bubbleUrl);
                    }
                }
            }
        }

        // 保存关键信息
        chatRemark = chatDetail.getToUserUB().getHeadImgUrl();
        chatId = UserInfo.getInstance().getAvatar();
        chatLayout.getInputLayout().getInputText().setHint("快来聊点什么吧");
        chatLayout.setCity(chatDetail.getCity());
        chatLayout.setIsShowOnline(chatDetail.isOnline());

        // 检查封号状态
        if (!StringUtils.isEmpty(chatDetail.getSealTime())
                && chatDetail.getBannedPop() == 1 && !isBack) {
            showBanDialog(chatDetail.getSealTime(), chatDetail.isMyLike(), chatDetail.getToUserUB().getUserId(), chatDetail.getPunishType());
        }

        // 获取最近发表动态
        if (chatDetail.getLastMoment() != null && !isBack && !isNotificationShown) {
            isNotificationShown = true;
            C2CChatManagerKit.getInstance()
                    .sendLocalMessage(MessageInfoUtil.buildPushDynamicMessage(chatDetail.getLastMoment()),
                            false,
                            chatInfo.getId());
        }

        // 设置 VIP 显示
        if (chatDetail != null && chatDetail.getToUserUB() != null && chatDetail.getToUserUB().isVipChecked()) {
            chatLayout.setUserNameColor("#DB1E44");
            chatLayout.setIvVipVisible(View.VISIBLE);
        } else {
            chatLayout.setUserNameColor("#000000");
            chatLayout.setIvVipVisible(View.GONE);
        }

        if (response.getUseBase() != null) {
            isFamilyLoaded = response.getUseBase().isVipChecked();
            chatLayout.getMessageLayout().setIsVip(response.getUseBase().isVipChecked());
            // Read receipts show only when the own user is VIP and the target user is not VIP
            // offline.
            chatLayout.getMessageLayout().setShowRead(response.getUseBase().isVipChecked() && !response.isTargetUserVipOffline());
        }
        // Menus, mute state and the love diary draft are set up only on the first, non-back
        // update.
        if (!isBack) {
            isMuted = response.getVipOffline() == 1;
            showMoreMenu(yhzt);
            if (chatInfo.getType() == 1) {
                chatLayout.getRightMenu().setOnClickListener(this::onBottomPopupClick);
            }
            // The draft is stored per logged-in user and keyed by chat id, so each account keeps
            // its own draft for each chat.
            String draft = SPUtils.getInstance(UserInfo.getInstance().getUserId())
                    .getString("sp_up_love_diary_" + chatInfo.getId());
            showLoveDiary(draft);
        }

        // The full adapter refresh happens once, on the first non-back update, and is not repeated
        // on later ones.
        if (!isBack && !adapterNotified) {
            chatLayout.getMessageLayout().getAdapter().notifyDataSetChanged();
            adapterNotified = true;
        }

        if (response.getVipOffline() == 1) {
            chatLayout.getChatTitleBarView().setMaskTvVisible(View.VISIBLE);
        } else {
            chatLayout.getChatTitleBarView().setMaskTvVisible(View.GONE);
        }
        if (isBack) {
            isBannerShown = true;
        }
        showBeginnerGuide();
    }

    public final void clearPendingCallbacks() {
        // Both delayed tasks are removed so neither runs after the view is gone.
        mainHandler.removeCallbacks(hideRunnable);
        if (chatLayout != null && chatLayout.getMessageLayout() != null) {
            chatLayout.getMessageLayout().removeCallbacks(scrollToEndTask);
        }
    }

    /**
     * Without the PK container nothing is shown and polling is not started.
     */
    public final void showFishPkTopInfo(FamilyFishPkTopInfo topInfo) {
        if (chatLayout == null || chatLayout.getClFinishingPk() == null) {
            return;
        }
        // The live PK view keeps polling, while the finished and hidden variants below stop it.
        // All of them cancel any pending update first so an older update cannot overwrite this
        // one.
        startPolling();
        cancelPendingUpdate();

        showFinishingPkBg(topInfo);
        showScoreStatus(topInfo);
    }

    public final void loadOnlineMembers() {
        FamilyViewModel viewModel = getFamilyViewModel();
        if (viewModel == null) {
            return;
        }
        viewModel.queryFamilyOnlineMembers(CommonUtils.toInt(((GroupInfo) chatInfo).getFamilyId()),
                new LifecycleResponseObserver<List<GroupMemberInfo>>(getViewLifecycleOwner()) {
                    @Override
                    public void onSuccessful(GamResponse<List<GroupMemberInfo>> bean) {
                        // On a non-zero result the previous member list is kept. On success the
                        // list is shown and the cached members are replaced.
                        if (bean.getResultCode() != 0) {
                            return;
                        }
                        List<GroupMemberInfo> memberInfos = bean.getData();
                        chatLayout.showOnlineMember(memberInfos);
                        ChatFragment.this.groupMembers.clear();
                        ChatFragment.this.groupMembers.addAll(memberInfos);
                    }
                });
        // Cached members are shown right away while the query runs, so the list is not blank until
        // the response arrives.
        if (!groupMembers.isEmpty()) {
            chatLayout.showOnlineMember(groupMembers);
        }
    }

    public final void showBeginnerGuide() {
        // The beginner guide shows at most once per install, and never for male users. The flag is
        // saved even when no host service is available to show it.
        if (SPUtils.getInstance().getBoolean("sp_is_show_chat_beginner_guide") || UserInfo.getInstance().isMan()) {
            return;
        }
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        if (mineHostService != null) {
            mineHostService.attachFragment(this);
        }
        SPUtils.getInstance().put("sp_is_show_chat_beginner_guide", true);
    }

    public final void sendGift(int giftId) {
        // Gift sending is blocked while a gift animation is playing, so sends cannot overlap.
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        if (mineHostService != null) {
            // The boolean and the last argument differ between the three send variants: true with
            // user 0 here, true with a target user in sendGiftToUser, and false with 0 in
            // sendGiftOnce.
            mineHostService.openChatRecord(getActivity(),
                    chatInfo.getId(),
                    giftId,
                    true,
                    0L);
        }
    }

    public final void showFinishingPkStatus(FamilyFishPkTopInfo topInfo) {
        stopPolling();
        cancelPendingUpdate();

        showFinishingPkBg(topInfo);
        hideFinishingStatus();
        if (chatLayout.getTvFinishingStatus1() != null) {
            chatLayout.getTvFinishingStatus1().setVisibility(View.VISIBLE);
            // A null display text is shown as an empty string.
            chatLayout.getTvFinishingStatus1().setText(topInfo.getDisplayText() == null ? "" : topInfo.getDisplayText());
        }
    }

    public final void onPositionGift(PositionGiftBean getLuckly) {
        // Positioned gifts are ignored until gift display is enabled, and the checks below drop
        // events meant for another family or another single chat.
        if (!giftShowEnabled) {
            return;
        }
        // 判断是否是当前群聊
        if (isGroupChat()
                && getLuckly.getId() != familyId) {
            return;
        }
        // 判断是否是当前单聊
        if (isC2C()
                && getLuckly.getId() != Integer.parseInt(chatInfo.getId())) {
            return;
        }
        int giftId = getLuckly.getGiftId();
        GiftListBean bean = new GiftListBean();
        bean.setId(giftId);

        // In a group the recipient is rebuilt from the event and becomes the only selected member
        // and the only last gift id. This replaces any earlier selection so the dialog targets
        // just that user.
        if (isGroupChat()) {
            UserBase userBase = presenter.createUserBase(getLuckly.getToUserNickName(), getLuckly.getToUserHeadUrl(), getLuckly.getToUserId());
            FamilyMemberListItem item = presenter.createMemberListItem(0, familyWrap.getFamily().getId(), userBase, false);
            familyMembers.clear();
            familyMembers.add(item);

            lastGiftIds.clear();
            lastGiftIds.add(CommonUtils.toInt(getLuckly.getToUserId()));
        }
        showGiftDialog2(bean, mapChatType(getLuckly.getGiftSource()));
    }

    public final void showBottomPopup() {
        KeyboardUtils.hideSoftInput(getActivity());
        if (bottomPopup != null) {
            new XPopup.Builder(getActivity())
                    .moveUpToKeyboard(false)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .navigationBarColor(R.color.black)
                    .asCustom(bottomPopup)
                    .show();
        }
    }

    @Override
    public String getChatId() {
        // Returns an empty string before chatInfo is set, so callers never get null.
        if (chatInfo == null) {
            return "";
        }
        return chatInfo.getId();
    }

    @Override
    public void showMoment(MomentData moment) {
        if (moment == null) {
            ToastUtil.toastShortMessage("该动态已失效");
        } else {
            // 跳转到动态详情页
            if (moment.getMomentType().equals("2")) {
                RouteNavigator.DynamicRoutes.openVideoDetailById(getActivity(),
                        moment.getMomentId(), moment.getUserId(), false);
            } else {
                RouteNavigator.DynamicRoutes.openMomentDetail(getContext(), moment);
            }
        }
    }

    public final void sendGiftToUser(int giftId, long toUserId) {
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        if (mineHostService != null) {
            mineHostService.openChatRecord(getActivity(),
                    chatInfo.getId(),
                    giftId,
                    true,
                    toUserId);
        }
    }

    public final void showPkTopInfoAndStatus(FamilyFishPkTopInfo topInfo) {
        stopPolling();
        cancelPendingUpdate();

        showFinishingPkBg(topInfo);
        hideFinishingStatus();
        showScoreStatus(topInfo);
    }

    public final void findRedPacketMessage(CheckRedPacketStatusResult result,
                                           Function1<Object, Object> callback) {
        // With no current group provider there is nothing to search, and the callback receives
        // null.
        ChatProvider provider = GroupChatManagerKit.getInstance().getCurrentProvider();
        if (provider != null) {
            long msgSeq = result.getRedPacket().getMsgSeq();
            // A sequence of zero or below means the red packet has no message to locate, so the
            // callback gets null without searching.
            if (msgSeq <= 0L) {
                callback.invoke(null);
                return;
            }
            // The shown list is checked first; only on a miss does the history load run, and that
            // load then owns the callback.
            MessageInfo findMsg = provider.findInShowMessageList(msgSeq);

            if (findMsg != null) {
                callback.invoke(findMsg);
            } else {
                loadHistoryMessage(msgSeq, callback);
            }
        } else {
            callback.invoke(null);
        }
    }

    public final void showNobleDanmu(EventMessage eventMsg) {
        if (!isGroupChat()) {
            return;
        }
        if (eventMsg == null || !(eventMsg.getData() instanceof V2TIMMessage)) {
            return;
        }

        V2TIMMessage msg = (V2TIMMessage) eventMsg.getData();
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return;
        }

        // The danmu layout is inflated lazily on first use; the message is replayed once after 100
        // ms, and the replay runs only if the binding now exists, so a failed inflate drops the
        // message instead of retrying forever.
        if (danmuBinding == null) {
            inflateDanmuLayout();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (danmuBinding != null) {
                        ChatFragment.this.showNobleDanmu(eventMsg);
                    }
                }
            }, 100L);
            return;
        }

        String cloudCustomData = msg.getCloudCustomData();
        String groupID = msg.getGroupID();
        int nobleLevel;
        try {
            // The custom data must parse as JSON; if it does not, the danmu is skipped entirely
            // rather than shown at a default level. A missing "nobleCardLevel" key gives level 0.
            JSONObject json = new JSONObject(cloudCustomData);
            nobleLevel = json.optInt("nobleCardLevel", 0);
            json.optBoolean("hideMyself", false);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The group check runs only after parsing, so a message for another group still costs one
        // JSON parse but never reaches the queue.
        if (!groupID.equals(chatInfo.getId())) {
            return;
        }
        MessageInfo info = MessageInfoUtil.createMessageInfo(msg);

        // 获取用户头像
        String userAvatar = info.getHeadUrl();
        if (TextUtils.isEmpty(userAvatar) && info.isSelf()) {
            userAvatar = UserInfo.getInstance().getAvatar();
        }

        // 获取用户名
        String userName = info.isSelf() ?
                UserInfo.getInstance().getName() : info.getGroupNameCard();

        KtxBridgeKt.bindNobleIcon(danmuBinding.nobleIconIv, nobleLevel);
        KtxBridgeKt.bindNobleTextColor(danmuBinding.nickName, nobleLevel, Color.parseColor("#CACACA"));

        EffectTask animationTask = new DanmuViewAnim(this, danmuBinding, userAvatar, userName, info.getExtra().toString(), nobleLevel);
        // 动画播放优先级
        if (nobleLevel == 8) {
            animationTask.setPriority(TaskPriority.HIGH);
        } else if (nobleLevel == 7) {
            animationTask.setPriority(TaskPriority.DEFAULT);
        } else {
            animationTask.setPriority(TaskPriority.LOW);
        }
        EffectQueue manager = getGroup3Manager();
        // Every danmu goes through the shared effect queue rather than playing directly, so
        // overlapping messages are shown one after another in priority order.
        manager.enqueue(true, animationTask);
    }

    @Override
    public void showStatus(String userId, String description) {
        ChatLayout chatLayoutUI = chatLayout;
        chatLayoutUI.getInputLayout().updateInputTextAppenAt(description, userId);
        chatLayoutUI.getMessageLayout().scrollToEnd();
        // The 400 ms delay lets the scroll to the end settle before the follow-up runs.
        mainHandler.postDelayed(() -> onStatusShown(), 400L);
    }

    @Override
    public void showCpInviteDetails(CpInviteDetailsResponse bean) {
        List<MemberList> memberList = bean.getMemberList();
        if (memberList == null || memberList.isEmpty() || getContext() == null) return;

        for (MemberList member : memberList) {
            long userId = member.getUserId();
            // In a group the first member opens the dialog. In a single chat only a member whose
            // id matches the chat opens it, and at most one dialog is shown.
            if ((userId + "").equals(chatInfo.getId()) || isGroupChat()) {
                ActivityUtils.finishActivity(TranslucentWebActivity.class);
                FamilyCpInviteDialog dialog = new FamilyCpInviteDialog(getContext());
                dialog.setInviteData(bean);
                dialog.setClickCallBack(new PopCallback<String>() {
                    @Override
                    public void define(String inviteData) {
                        // Accepting sends response code 3 with the dialog's data, and cancelling
                        // sends 2 with the relation record id.
                        presenter.handleCpInvite(ChatFragment.this, 3, inviteData);
                    }

                    @Override
                    public void cancel() {
                        presenter.handleCpInvite(ChatFragment.this, 2, bean.getRelationRecord().getId());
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
                break;
            }
        }
    }

    public final void sendGiftOnce(int giftId) {
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        if (mineHostService != null) {
            mineHostService.openChatRecord(getActivity(),
                    chatInfo.getId(),
                    giftId,
                    false,
                    0L);
        }
    }

    public final void hidePkStatus(FamilyFishPkTopInfo topInfo) {
        stopPolling();
        cancelPendingUpdate();

        hideFinishingStatus();
        if (chatLayout == null || chatLayout.getClFinishingPk() == null) {
            return;
        }
        chatLayout.getClFinishingPk().setVisibility(View.GONE);
    }

    public final void loadFamilyTasks(FamilyWrap familyWrap) {
        // Tasks are loaded only when the user has a family membership. The dialog is created once
        // and reused.
        if (familyWrap == null || familyWrap.getMine() == null) {
            return;
        }

        if (familyCpDialog == null) {
            familyCpDialog = new FamilyCpDialog(getContext());
        }

        getFamilyViewModel().queryFamilyBottomTasks(familyWrap.getFamily().getId(),
                new LifecycleResponseObserver<FamilyTasks>(getViewLifecycleOwner()) {
                    @Override
                    public void onSuccessful(GamResponse<FamilyTasks> bean) {
                        if (bean.getResultCode() != 0
                                || bean.getData() == null) {
                            return;
                        }
                        // A non-zero result, missing data or an empty config list leaves the task
                        // area unchanged.
                        if (CollectionUtils2.isEmpty(bean.getData().getConfs())) {
                            return;
                        }
                        chatLayout.getInputLayout().showFamilyTasks(bean.getData().getConfs());
                    }
                });
    }

    public Disposable bannerController;
    public Map<String, Object> extraParams = new HashMap<>();
    public MessageInfo lastMessage;
    /**
     * Despite the name, this is the re-entry guard for checkRecordPermission: true while a
     * microphone permission request is in flight.
     */
    public boolean isPkRunning;


    /**
     * Rebuilds bannerList from menuConfigList and the stored recharge offer. The same list
     * instance is shared with bannerAdapter, so it is cleared and refilled in place rather than
     * replaced; after the first call only notifyDataSetChanged is needed. Banner type codes: 0
     * activity, 1 and 2 couple, 3 first recharge, 4 limited-time recharge, 5 recharge push.
     */
    public void initBanner() {
        bannerList.clear();
        // With no menu config the list stays empty and the banner area keeps its current
        // visibility.
        if (menuConfigList == null)
            return;
        chatLayout.getBannerLayout().setVisibility(View.VISIBLE);
        ChatBannerBean bean;
        for (ChatDetailResponse.MenuConfigList configList : menuConfigList) {
            // The menu code checks are independent ifs, so an entry whose code matches more than
            // one rule adds one banner per match.
            if (configList.getMenuCode().equals("firstRechargeBag")) {
                bean = new ChatBannerBean();
                bean.setType(3);
                bean.setImageUrl(R.mipmap.zentetec_ic_first_charge);
                bean.setId(configList.getId());
                bean.setTitle(configList.getMenuName());
                bannerList.add(bean);
            }
            // A recharge push entry is shown only when the float ball manager holds pay data for
            // its path; a missing end time is stored as 0.
            if (configList.getMenuCode().equals("rechargePush") && !StringUtils.isEmpty(configList.getRefPath())) {
                ConfigPayData payData = FloatBallStateManager.instance.getPayData(configList.getRefPath());
                if (payData != null) {
                    bean = new ChatBannerBean();
                    bean.setType(5);
                    bean.setImageUrl(configList.getImgUrl());
                    bean.setId(configList.getId());
                    bean.setTitle(configList.getMenuName());
                    bean.setActivityUrl(configList.getRefPath());
                    if (payData.getEndTime() == null)
                        bean.setEndTime(0L);
                    else
                        bean.setEndTime(payData.getEndTime());
                    bannerList.add(bean);
                }
            }
            if (configList.getMenuCode().equals("guardLovers")) {
                // Needs intimacy of at least 10 and no AK gift shown yet; allowAnonymous only
                // chooses between banner type 1 and type 2.
                if (Double.parseDouble(intimacyValue) >= 10 && !allowAnonymous && !akGiftShown) {
                    bean = new ChatBannerBean();
                    bean.setType(1);
                    bean.setImageUrl(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_be_couple);
                    bean.setId(configList.getId());
                    bean.setTitle(configList.getMenuName());
                    bannerList.add(bean);
                } else if (Double.parseDouble(intimacyValue) >= 10 && allowAnonymous && !akGiftShown) {
                    bean = new ChatBannerBean();
                    bean.setType(2);
                    bean.setImageUrl(com.tencent.qcloud.tim.uikit.R.drawable.ic_couple1);
                    bean.setContent(coupleDays + "天");
                    bean.setId(configList.getId());
                    bean.setTitle(configList.getMenuName());
                    bannerList.add(bean);
                }
            }
            // Prefix match, so any number of activityDisplay codes each add their own banner.
            if (configList.getMenuCode().startsWith("activityDisplay")) {
                bean = new ChatBannerBean();
                bean.setType(0);
                bean.setImageUrl(configList.getImgUrl());
                bean.setActivityUrl(configList.getRefPath());
                bean.setId(configList.getId());
                bean.setTitle(configList.getMenuName());
                bean.setGiftInteractState(configList.getGiftInteractState());
                bannerList.add(bean);
            }
        }
        // The offer is stored per user id, so switching accounts does not carry another user's
        // countdown over.
        String chargeInfo = KeyValueStore.getStore().getString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), "");
        RechargeResponse response = GsonUtils.fromJson(chargeInfo, RechargeResponse.class);
        // An end time of 0 means the offer was saved but its countdown never started. The first
        // view starts a 30 minute window (1000 * 60 * 30 = 1,800,000 ms) and writes it back, so
        // reopening the chat continues the same deadline instead of restarting it.
        if (response != null && response.getRechargeEndTime() == 0) {
            long endTime = System.currentTimeMillis() + 1000 * 60 * 30;
            response.setRechargeEndTime(endTime);
            showRechargeDialog(response);
            KeyValueStore.getStore().putString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), GsonUtils.toJson(response));
        }
        // Once the stored deadline has passed the type 4 banner is simply not added; the stored
        // entry is left as it is.
        if (response != null && response.getRechargeEndTime() > System.currentTimeMillis()) {
            bean = new ChatBannerBean();
            bean.setType(4);
            bean.setImageUrl(R.mipmap.zentetec_ic_countdown_recharge);
            bean.setEndTime(response.getRechargeEndTime());
            bean.setId(0);
            bean.setTitle("限时大礼包");
            bannerList.add(bean);
        }
        // Banner setup runs only once per adapter. The click listener captures this call's
        // response, so later refreshes keep the offer read on the first call.
        if (bannerAdapter == null) {
            bannerAdapter = new ChatBannerAdapter(bannerList, getContext());
            Banner banner = chatLayout.getBanner();
            banner.setLoopTime(3000L);//设置轮播时间
            banner.setPageTransformer(new AlphaPageTransformer(0.5f));
            banner.setIndicatorMargins(new com.youth.banner.config.IndicatorConfig.Margins(AutoSizeUtils.dp2px(getContext(), 5)));//设置指示器边距
            banner.setIndicator(chatLayout.getIndicator(), false);
            banner.setAdapter(bannerAdapter);
            banner.getViewPager2().registerOnPageChangeCallback(chatBannerPageCallback);
            // With a single page no page-change callback would fire, so the listener is called by
            // hand to set up the first page.
            if (bannerList.size() == 1)
                chatBannerPageCallback.onPageSelected(1);
            banner.setOnBannerListener((data, position) -> { // the banner reports no view; the handlers do not use it
                onBannerClick(response, data, position, null);
            });
        } else {
            bannerAdapter.notifyDataSetChanged();
        }
        // Set on every call: an expired countdown banner is removed from the current adapter.
        bannerAdapter.setListener(type -> {
            removeBanner(type);
        });
    }

    /**
     * Wires the chat layout to chatInfo and registers all listeners. chatLayout, chatInfo and
     * giftPlayView must be set before this runs.
     */
    public final void initView() {
        chatLayout.getChatTitleBarView().mUserName.setVisibility(View.VISIBLE);
        // 初始化 Chat
        chatLayout.initDefault(lastMessage,this);
        // 传入 C2C 单聊或者 Group 群聊的会话信息 ChatInfo
        chatLayout.setChatInfo(chatInfo);
        chatLayout.setSendMessageListener(sendMessageListener);

        chatLayout.initMenu();
        // Both steps run only on success code 0: user info is shown first, then the loaded hook
        // runs.
        chatLayout.loadChatMessages(null, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {

                if (code == 0) {
                    ChatFragment.this.refreshUnreadBadge(null);
                }
                if (code == 0)
                    ChatFragment.onChatLoaded(ChatFragment.this);
            }
        });
        chatLayout.getChatTitleBarView().setIvInfoGone();
        giftPlayView.setGroupId(chatInfo.getId());
        // Group chats get the family setup; the group config must be in place before family data
        // and the elder entry are shown.
        if (chatInfo!=null&&chatInfo.isGroup()) {
            chatLayout.initGroupConfig();
            FamilyWrap familyWrap = FamilyFeatureAccess.getFamilyWrap();
            // A null lookup keeps the familyWrap already held by the fragment.
            if (familyWrap != null) {
                this.familyWrap = familyWrap;
            }
            refreshFamilyInfo((Runnable) null);
            checkFamilyMembership();
            applyFamilyBackground(familyWrap);
            FamilyWrap mineWrap = FamilyFeatureAccess.getFamilyWrap();
            // The management entry is only shown to members whose position level counts as clan
            // elder.
            if (mineWrap != null && mineWrap.getMine() != null
                    && Family.Companion.isClanElder(mineWrap.getMine().getPositionLevel())) {
                chatLayout.showEntry();
            }
            giftPlayView.setGroup(true);
            // The family data may not have arrived yet. A click with no familyWrap posts one
            // delayed retry, and the retry checks the fragment and activity again because it runs
            // later.
            chatLayout.getCusNoticeLayout().setOnClickListener(new View.OnClickListener() {
                private void openFamilyInfo() {
                    FragmentActivity activity = getActivity();
                    // 关键判断：Fragment 还在，Activity 没死
                    if (activity == null || isRemoving() || isDetached()) {
                        return;
                    }
                    if (ChatFragment.this.familyWrap != null) {
                        FamilyHelper.showFamilyNotice(activity, GsonUtils.toJson(ChatFragment.this.familyWrap));
                    }
                }

                @Override
                public void onClick(View v) {
                    // 1️⃣ 判断 Fragment 是否还活着
                    // 2️⃣ 获取 Activity
                    FragmentActivity activity = getActivity();
                    if (activity == null || isRemoving() || isDetached()) {
                        return;
                    }

                    if (ChatFragment.this.familyWrap != null) {
                        FamilyHelper.showFamilyNotice(
                                activity,
                                GsonUtils.toJson(ChatFragment.this.familyWrap)
                        );
                    } else {
                        ChatFragment.this.mainHandler.post(() ->
                                openFamilyInfo());
                    }
                }
            });
            TUIKitImpl.setApplyListener(this, s -> refreshFamilyWrap(s));
        }else if(chatInfo!=null&&!chatInfo.isGroup()) {
            chatLayout.initP2PConfig();
        }
        chatLayout.setSubMoneyMessageListener(this);

        chatLayout.setChatLayoutEventListener(new ChatLayoutEventListener() {
            @Override
            public void onAvatarClickListener(String id, String avatar) {
                // The avatar argument doubles as a marker: "1" opens a live room and "2" starts a
                // voice call, and both leave the chat first. Any other value is treated as an
                // avatar and opens the user card.
                if (Objects.equals(avatar, "1")) {
                    ((ChatActivity) getActivity()).exitChat(true, () -> {
                        openLiveRoom(id);
                    });
                } else if (Objects.equals(avatar, "2")) {
                    // An id that does not parse, or parses to 0, starts no call.
                    if (CommonUtils.toLong(id) != 0) {
                        ((ChatActivity) getActivity()).exitChat(false, () -> {
                            notifyVoice(id);
                        });
                    }

                } else {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showFamilyUserCard(requireActivity(), id, avatar);
                }
            }

            private void openLiveRoom(String id) {
                LiveRoomLauncher.openLiveRoomDefault(getContext(), id);
            }

            public static void notifyVoice(String id) {
                VoiceChatManager.instance.enterRoom(Long.parseLong(id)); // "2": the member is in a voice party: follow them in
            }

            @Override
            public void onAvatarLongClickListener(String id, String avatar) {
                // Long-pressing your own avatar does not insert a mention of yourself.
                if (id.equals(UserInfo.getInstance().getUserId()))
                    return;
                // The mention text falls back to the id when no name is given.
                String avatarName = TextUtils.isEmpty(avatar) ? id : avatar;
                ChatFragment.this.chatLayout.getInputLayout().updateInputTextAppenAt(avatarName, id);
                ChatFragment.this.chatLayout.getMessageLayout().scrollToEnd();
                // The 400 ms delay lets the inserted text and the scroll settle before the soft
                // keyboard is shown.
                ChatFragment.this.handler.postDelayed(() -> showKeyboard(), 400);
            }

            private void showKeyboard() {
                KeyboardUtils.showSoftInput(ChatFragment.this.chatLayout.getInputLayout().getInputText());
            }

            @Override
            public void onLikeEmoticon(MessageInfo msg) {
                if (msg == null)
                    return;
                // Only message type 529 carries an emoji. The custom data is read as a tip message
                // and its expand field as an Emoji; any missing step ends quietly without sending.
                if (msg.getMsgType() == 529) {
                    V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
                    if (customElem == null) {
                        return;
                    }
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    if (tipCustomMessage == null)
                        return;
                    Emoji emoji = GsonUtils.fromJson(tipCustomMessage.getExpand(), Emoji.class);
                    if (emoji == null)
                        return;
                    ChatFragment.this.sendEmoji(emoji);
                }
            }

            @Override
            public void onLoveTreeClickListener(String url) {
                TranslucentWebActivity.start(getActivity(), url, "");
            }

            @Override
            public void onTitleClickListener() {
                if (TextUtils.isEmpty(ChatFragment.this.intimacyValue)
                        && CommonUtils.toDouble(ChatFragment.this.intimacyValue) > 0
                        || ChatFragment.this.blacklisted)
                    return;
                TranslucentWebActivity.start(getActivity(), WebUrlHelper.buildToUserUrl(WebUrlHelper.intimacy, ChatFragment.this.chatInfo.getId()), "");
            }

        });
        if (lastMessage != null) {
            chatLayout.getChatManager().sendMessage(lastMessage, false, true, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {

                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // Only error codes from 120210 to 120217 inclusive are shown to the user;
                    // other send failures are silent.
                    if (errCode >= 120210 && errCode <= 120217) {
                        ServiceLocator2.getService().showGiftError(getContext(), errMsg);
                    }
                }
            });
        }
        if (chatInfo.getDraft() == null && chatInfo != null) {
            // 获取草稿
            presenter.loadDraftText(chatInfo.getId());
        }

        // The right menu uses a debouncing click, so fast repeated taps open the family home only
        // once. A missing familyWrap gets one delayed retry.
        if (chatInfo!=null&&chatInfo.isGroup()) {
            // 群聊 家族信息
            chatLayout.getRightMenu().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

                private void openFamilyInfo() {
                    if (ChatFragment.this.familyWrap != null) {
                        FamilyHelper.openFamilyHome(
                                requireActivity(),
                                ChatFragment.this.familyWrap.getFamily().getId()
                        );
                    }
                }

                @Override
                public void onDebouncingClick(View v) {
                    if (ChatFragment.this.familyWrap != null) {
                        FamilyHelper.openFamilyHome(
                                requireActivity(),
                                ChatFragment.this.familyWrap.getFamily().getId()
                        );
                    } else {
                        ChatFragment.this.mainHandler.post(() ->
                                openFamilyInfo());
                    }
                }
            });
        }
        chatLayout.getInputLayout().getInputText().addTextChangedListener(new TextWatcher() {
            public int lastLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (getChatViewModel() != null) {
            getChatViewModel().getMyLikeEmoticonList(new ToastResponseObserver<EmoticonPackget>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<EmoticonPackget> emoticonPackgetGamResponse) {

                }
            });
        }
        // Applies only to C2C chats.
        if (isC2C()) {
            addSubsidyLayout();
        }
    }


    @Override
    public boolean isGroupChatting() {
        if (chatInfo==null) {
            return false;
        } else {
            return chatInfo.isGroup();
        }
    }

    @Override
    public void updateCount(int position) {
        onStealthCanceled(position);
    }


    public void onStealthCanceled(int position) {
        // Restores the popup row at position to its not-hidden text and icon and clears the title
        // bar mask. position must be valid in the adapter data.
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("在线对TA隐身");
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setRightIcon(R.mipmap.zentetec_ic_stealth_nor);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        chatLayout.getChatTitleBarView().setMaskTvVisible(View.GONE);
        ConversationManagerKit.getInstance().cancelMarkConversation("c2c_" + chatInfo.getId(), 8589934592L);
    }

    /**
     * Requests the microphone before recording. Nothing happens while a gift animation plays,
     * during a call, while watching a live stream, during a voice chat, or while an earlier
     * request is still open.
     */
    public final void checkRecordPermission(IPermissionsCallBack permissionCallBack) {
        if (giftPlayView.getSvgePlayer().isAnimating())
            return;
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            return;
        }
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            return;
        }
        if (VoiceChatManager.instance.isVoiceChatting()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        if (isPkRunning) {
            return;
        }
        // Set before the dialog and request so that a second tap cannot start a parallel request.
        // Every callback path that ends the flow resets it.
        isPkRunning = true;
        PopupHelper.getInstance().showPermissionDesc(getContext(), "麦克风权限说明", "需要开启麦克风权限，以保证您能正常的录制和发送语音。", PermissionUtils2.audioPermission);
        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {

            @Override
            public void onDeniedForever(List<String> grantedList) {
                isPkRunning = true;
                // Builds the names of the denied permissions separated by spaces, then swaps the
                // spaces for "、". With only the microphone denied the result is "麦克风".
                StringBuilder tip = new StringBuilder(" ");
                for (String permission : grantedList) {
                    if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                        tip.append("麦克风 ");
                    }
                }
                String finalTip = tip.toString().trim();
                if (finalTip.contains(" ")) {
                    finalTip = finalTip.replaceAll(" ", "、");
                }
                // The flag stays set until the tip is dismissed.
                ServiceLocator2.getService().showPermissionDeniedDialog(requireActivity(), finalTip);
                clearPending();
            }

            @Override
            public void onAllGranted() {
                // The caller's success callback runs only when every permission is granted.
                permissionCallBack.success();
                isPkRunning = false;
            }

            private void clearPending() {
                isPkRunning = false;
            }

            @Override
            public void onRationaleShown() {
            }

            @Override
            public void onDenied(List<String> deniedList) {
                isPkRunning = false;

            }
        }, PermissionUtils2.audioPermission);
    }

    /**
     * The ordered steps are not run in number order: polling and the pending countdown are stopped
     * before the finish background is drawn, so no late update can overwrite it.
     */
    public final void showPkFinish(FamilyFishPkTopInfo status) {
        // 2️⃣ 停轮询（强制）
        stopPolling();

        // 3️⃣ 停倒计时（强制）
        cancelPendingUpdate();

        // 1️⃣ 显示结束状态
        showFinishingPkBg(status);

        // 4️⃣ 关闭 UI
        hideFinishingStatus();
    }

    /**
     * Runs at most once per C2C conversation: the flag on chatInfo keeps the conversation from
     * being marked again.
     */
    public final void markSelfReplied() {
        if (chatInfo != null && chatInfo.isC2C() && !chatInfo.isSelfReplied()) {
            chatInfo.setSelfReplied(true);
            ConversationManagerKit.getInstance().markConversation("c2c_" + chatInfo.getId(), 34359738368L);
        }
    }

    /**
     * Needs the layout and both finish views; with an empty background URL nothing is made
     * visible.
     */
    public final void showFinishingPkBg(FamilyFishPkTopInfo status) {
        if (chatLayout == null || chatLayout.getClFinishingPk() == null || chatLayout.getIvFinishingPkBg() == null)
            return;

        if (!StringUtils.isEmpty(status.getBgImg())) {
            chatLayout.getClFinishingPk().setVisibility(View.VISIBLE);
            GlideImageLoader.loadNoTransform(this, chatLayout.getIvFinishingPkBg(), status.getBgImg());
        }
    }

    /**
     * Polling starts before the old countdown is cancelled and a new one is started, so only one
     * countdown is ever running.
     */
    public final void showPkProgress(FamilyFishPkTopInfo status) {
        if (chatLayout == null || chatLayout.getClFinishingPk() == null)
            return;

        // 1️⃣ 启动轮询
        startPolling();
        // 取消之前的任务
        cancelPendingUpdate();
        //背景
        showFinishingPkBg(status);
        //分数状态
        showScoreStatus(status);
        startPkCountdown();
    }


    /**
     * Dispatches a click action from the chat. URLs open a web page unless the clicked view
     * carries a biz id tag, in which case the lucky bag opens instead; named actions map to
     * dialogs; anything else goes to the presenter, with params only when they are non-empty.
     */
    public void handleChatAction(View view, int range, String action, String params) {
        if (action.startsWith("http")) {
            Map<String, String> param = new HashMap<>();
            param.put("myUid", UserInfo.getInstance().getUserId());
            param.put("othersUid", chatInfo.getId());
            if (chatInfo.isGroup()) {
                param.put("familyId", familyId + "");
            }
            if (view == null) {
                WebUrlHelper.openUrl(getContext(), action, "", "", param);
            } else {
                Object bizId = view.getTag(R.id.view_common);
                if (bizId != null) {
                    openLuckyBag(bizId);
                } else {
                    WebUrlHelper.openUrl(getContext(), action, "", "", param);
                }
            }
        } else if (action.equals("sdkData")) {
            // A null view is ignored here, because the biz id can only come from the view's tag.
            if (view == null) return;

            Object bizId = view.getTag(R.id.view_common);
            AppLogger.d("SDK_DATA params:", String.valueOf(bizId));

            if (bizId != null) {
                openLuckyBag(bizId);
            } else {
                AppLogger.log("params is null");
            }
        } else if (action.equals("recharge_dialog")) {
            ServiceLocator2.getMineHostService().openGiftShop(getActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        } else if (action.equals("buy_vip_dialog")) {
            ServiceLocator2.getMineHostService().openProfileUrl(getActivity(), "");
        } else if (action.equals("daily_sign_in")) {
            presenter.fetchSignInTasks(this);
        } else if (action.contains("GiftDetailInChatDialogFragment")) {
            Map<String,String> param = CommonUtils.parseUrlParams(action);
            int giftId = CommonUtils.toInt(param.get("giftId"));
            String sendUserId = param.get("sendUserId");
            String toUserId = param.get("toUserId");
            IMineHostService mineHostService = ServiceLocator2.getMineHostService();
            if (mineHostService != null) {
                mineHostService.showSignDialog(getChildFragmentManager(), giftId,
                        sendUserId, isGroupChat(),
                        String.valueOf(familyId),
                        toUserId,
                        RechargeParameters.INSTANCE.getChannel());
            }

        } else if (action.contains("LiveUserCardDialog")) {
            Map<String,String> param = CommonUtils.parseUrlParams(action);
            String userId = param.get("userId");
            presenter.showUserCard(requireActivity(), userId, null);
        } else if (action.contains("lovers_guard_dialog")) {
            shareMessage(null);
        } else {
            if (!TextUtils.isEmpty(params)) {
                presenter.openRoute(getActivity(), action, params);
            } else {
                presenter.openRouteDefault(getActivity(), action);
            }
        }
    }

    public final void showScoreStatus(FamilyFishPkTopInfo fishPkTopInfo) {
        hideFinishingStatus();
        if (chatLayout == null) return;
        if (chatLayout.getTvFinishingStatus1() != null) {
            chatLayout.getTvFinishingStatus1().setVisibility(View.GONE);
        }
        if (chatLayout.getTvFinishingStatus2() != null) {
            chatLayout.getTvFinishingStatus2().setVisibility(View.VISIBLE);
            chatLayout.getTvFinishingStatus2().setText("我方家族:" + formatNumber(fishPkTopInfo.getMyScore()));
        }
        if (chatLayout.getTvFinishingStatus3() != null) {
            chatLayout.getTvFinishingStatus3().setVisibility(View.VISIBLE);
            chatLayout.getTvFinishingStatus3().setText("对方家族:" + formatNumber(fishPkTopInfo.getOpponentScore()));
        }
    }

    /**
     * Opens the gift panel aimed at the other side of a family gift. When the current user is the
     * receiver, the panel targets the sender and prefers the interactive gift id; otherwise it
     * targets the receiver.
     */
    public final void handleFamilyGift(FamilyGiftModel familyGiftModel) {
        if (familyGiftModel == null) return;
        if (familyGiftModel.getExtInfo() == null) return;
        String toUserId = familyGiftModel.getExtInfo().getToUserId();
        String fromUserId = familyGiftModel.getExtInfo().getUserId();
        String giftId = familyGiftModel.getGiftId();
        if (toUserId.equals(UserInfo.getInstance().getUserId()) && familyGiftModel.getInteractGiftId() != null && !familyGiftModel.getInteractGiftId().isEmpty()) {
            giftId = familyGiftModel.getInteractGiftId();
        }
        GiftListBean giftListBean = new GiftListBean();
        // Source 2 takes the knapsack id; every other source parses the gift id as an int and
        // throws on a non-numeric value.
        if (familyGiftModel.getGiftSource() == 2) {
            giftListBean.setId(familyGiftModel.getKnapsackId());
        } else {
            giftListBean.setId(Integer.parseInt(giftId));
        }

        UserBase fromUser;
        String interactNickname;
        String interactHeadImg;
        String interactUserId;
        if (toUserId.equals(UserInfo.getInstance().getUserId())) {
            interactNickname = familyGiftModel.getExtInfo().getNickName();
            interactHeadImg = familyGiftModel.getExtInfo().getHeadImgUrl();
            interactUserId = fromUserId;
            fromUser = presenter.createUserBase(interactNickname, interactHeadImg, interactUserId);
        } else {
            interactNickname = familyGiftModel.getExtInfo().getToUserNickName();
            interactHeadImg = familyGiftModel.getExtInfo().getToUserHeadImgUrl();
            interactUserId = toUserId;
            fromUser = presenter.createUserBase(interactNickname, interactHeadImg, interactUserId);
        }
        // familyWrap and its family must already be loaded before this runs.
        FamilyMemberListItem fromMem = presenter.createMemberListItem(familyGiftModel.giftDiamond, familyWrap.getFamily().getId(), fromUser, false);
        // The member list and id list are replaced with the single target, so the panel always
        // sends to exactly one user.
        familyMembers.clear();
        familyMembers.add(fromMem);
        lastGiftIds.clear();
        // Integer.valueOf throws if the user id is not numeric.
        lastGiftIds.add(Integer.valueOf(interactUserId));
        showGiftDialog2(giftListBean, familyGiftModel.getInitFragmentItem());
    }

    /**
     * On the open day, polling and any pending update stop before the PK background is shown.
     */
    public final void showFishPkTopOpen(FamilyFishPkTopInfo fishPkTopInfo) {
        stopPolling();
        cancelPendingUpdate();
        showFinishingPkBg(fishPkTopInfo);
        hideFinishingStatus();
    }

    public final void handleSystemNotification(V2TIMMessage v2TIMMessage) {
        try {
            if (chatInfo == null) {
                AppLogger.log("messageNotifycation chatInfo is null");
                return;
            }
            AppLogger.log("messageNotifycation msg mChatInfo:" + chatInfo);
            SystemEventMessage systemEventMessage = GsonUtils.fromJson(new String((v2TIMMessage.getCustomElem().getData())), SystemEventMessage.class);
            if (chatInfo instanceof GroupInfo) {
                AppLogger.log("messageNotifycation GroupInfo");
                if (systemEventMessage.getEventType() == 6) {
                    // Gift events in a group are handled after a one-second delay on the
                    // fragment's handler rather than inline.
                    handler.postDelayed(() -> handleGiftEventMessage(systemEventMessage), 1000);
                }
            } else {
                AppLogger.log("messageNotifycation C2C");
                // Event types 4, 5 and 7 all open the recharge dialog; only 16 goes to the C2C
                // event handler.
                if (systemEventMessage.getEventType() == 4 || systemEventMessage.getEventType() == 16 || systemEventMessage.getEventType() == 5 || systemEventMessage.getEventType() == 7) {
                    if (systemEventMessage.getEventType() == 4) {
                        showRechargeDialog();
                    } else if (systemEventMessage.getEventType() == 16) {
                        handleC2CEvent(systemEventMessage);
                    } else if (systemEventMessage.getEventType() == 5) {
                        showRechargeDialog();
                    } else if (systemEventMessage.getEventType() == 7) {
                        showRechargeDialog();
                    }
                } else if (systemEventMessage.getEventType() == 9) {
                    String eventData = systemEventMessage.getEventData();
                    if (!TextUtils.isEmpty(eventData)) {
                        //只有C2C才支持限时充值
                        RechargeResponse response = GsonUtils.fromJson(eventData, RechargeResponse.class);//限时充值
                        if (response != null && response.getRechargeEndTime() == 0) {
                            // The server sends 0 when no end time is set; the client then grants a
                            // 30-minute window from now, e.g. 30 * 60 * 1000 = 1,800,000 ms added
                            // to the current time.
                            response.setRechargeEndTime(System.currentTimeMillis() + 30 * 60 * 1000);
                            showRechargeDialog(response);
                            // The offer is stored under a per-user key so it can be restored for
                            // this user later; the banner below uses the same end time.
                            KeyValueStore.getDefault().putString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), GsonUtils.toJson(response));

                            ChatBannerBean chatBannerBean = new ChatBannerBean();
                            chatBannerBean.setType(4);
                            chatBannerBean.setImageUrl(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_countdown_recharge);
                            chatBannerBean.setEndTime(response.getRechargeEndTime());
                            bannerList.add(chatBannerBean);
                            if (bannerAdapter != null) bannerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void showSprintTip(FamilyFishPkTopInfo fishPkTopInfo) {
        if (chatLayout == null) return;
        if (chatLayout.getTvFinishingStatus1() != null) {
            chatLayout.getTvFinishingStatus1().setVisibility(View.VISIBLE);
            chatLayout.getTvFinishingStatus1().setText(fishPkTopInfo.getSprintTip() == null ? "" : fishPkTopInfo.getSprintTip());
        }
        if (chatLayout.getTvFinishingStatus2() != null) {
            chatLayout.getTvFinishingStatus2().setVisibility(View.GONE);
        }
        if (chatLayout.getTvFinishingStatus3() != null) {
            chatLayout.getTvFinishingStatus3().setVisibility(View.GONE);
        }
    }

    @Override
    public void showAirdropRecords(ArrayList<AirdropRecord> records) {
        if (airdropDialog != null && !records.isEmpty()) {
            airdropDialog.addRecords(records);
        }
    }

    /**
     * Chooses the PK status view from the cached top info. No info or an empty type hides the
     * status; an unknown type hides it but passes the info along.
     */
    public final void showFishPkTop() {
        FamilyFishPkTopInfo fishPkTopInfo = FishPkTopStore.INSTANCE.getTopInfo();
        if (fishPkTopInfo == null) {
            hidePkStatus(null);
            return;
        }
        if (!TextUtils.isEmpty(fishPkTopInfo.getTopType())) {
            switch (fishPkTopInfo.getTopType()) {
                case "TODAY_OPEN":
                    showFishPkTopOpen(fishPkTopInfo);
                    break;
                case "PREPARE_SIGNED":
                    showPkFinish(fishPkTopInfo);
                    break;
                case "BATTLE_SCORE":
                    showFishPkTopInfo(fishPkTopInfo);
                    break;
                case "SPRINT_INFO":
                    showPkProgress(fishPkTopInfo);
                    break;
                case "FINISHED_RESULT":
                    showPkTopInfoAndStatus(fishPkTopInfo);
                    break;
                case "BYE":
                    showFinishingPkStatus(fishPkTopInfo);
                    break;
                default:
                    hidePkStatus(fishPkTopInfo);
            }
        } else {
            hidePkStatus(null);
        }
    }

    public final void handleGiftMessage(MessageInfo msg) {
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        // type 2 is a group conversation
        if (chatInfo.getType() == 2) {
            V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
            Gson gson = new Gson();
            // Group gift payloads wrap the model in a "content" field of the custom element JSON.
            FamilyGiftModel familyGiftModel = gson.fromJson(JsonUtils.getString(new String(elem.getData()), "content"), FamilyGiftModel.class);
            handleFamilyGift(familyGiftModel);
        } else {
            V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
            // C2C payloads may arrive as a one-element JSON array; the brackets are stripped so
            // the object parses. This also strips any brackets inside the payload.
            GiftBean giftBean = GsonUtils.fromJson(new String(elem.getData()).replace("[", "").replace("]", ""), GiftBean.class);
            GiftListBean giftListBean = new GiftListBean();
            // Your own sent gift, or one with no interactive id, reopens the same gift; otherwise
            // the interactive gift id is used.
            if (msg.isSelf() || giftBean.getInteractGiftId() == null || giftBean.getInteractGiftId().isEmpty()) {
                giftListBean.setId(giftBean.getGiftId());
            } else {
                giftListBean.setId(Integer.parseInt(giftBean.getInteractGiftId()));
            }
            showGiftDialog2(giftListBean, giftBean.getInitFragmentItem());
        }
    }

    public final void showFamilyEntry() {
        if (familyWrap == null) return;
        FamilyHelper.instance.showFamilyDialog(requireActivity().getSupportFragmentManager(), new Bundle(), () -> onFamilyDialogCallback());
    }

    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage(AppInfoHolder.getCurrencyName() + "不足");
        if (getActivity() == null) {
            ServiceLocator2.getMineHostService().openGiftShop(ActivityUtils.getTopActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        } else {
            ServiceLocator2.getMineHostService().openGiftShop(getActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        }
    }

    @Override
    public void dismissPopup() {
        // Marks the peer as followed and updates the card and menu, then broadcasts event 54 with
        // the target id and like flag. Every field used here must already be set.
        userInfoDialog.updateFollowState(true);
        hasNewMessage = true;
        chatDetail.setMyLike(true);
        String userInfoData = GsonUtils.toJson(chatDetail);
        chatLayout.getMessageLayout().setCardData(userInfoData);
        showMoreMenu(blacklisted);
        extraParams.put("targetId", chatInfo.getId());
        extraParams.put("like", hasNewMessage);
        EventDispatcher.getDefault().post(new EventMessage(54, extraParams));
    }

    /**
     * Only red packet messages are handled. Any open red packet dialog is dismissed first, so at
     * most one is showing at a time.
     */
    public final void openRedPacket(View view, int position, MessageInfo data) {
        if (!(data.body instanceof RedPacketMsgBody)) {
            AppLogger.log("clickRedPacket");
            return;
        }
        if (styleRedPacketDialog != null) {
            styleRedPacketDialog.dismiss();
            styleRedPacketDialog = null;
        }
        if (redPacketStatusDialog != null) {
            redPacketStatusDialog.dismiss();
            redPacketStatusDialog = null;
        }

        RedPacketMsgBody body = (RedPacketMsgBody) data.body;

        V2TIMMessage v2TIMMessage = data.getTimMessage();
        RedPacketMsgBody extra = (RedPacketMsgBody) data.body;
        // Packets already claimed go straight to the detail screen; the others open the styled
        // dialog when a cover is set, or the plain status dialog otherwise.
        if (body.isGet) {
            requireActivity().startActivity(new Intent().setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.RedPacketDetailActivity").putExtra("redpacketinfo", GsonUtils.toJson(body)));
        } else {
            AppLogger.log("clickRedPacket RedPacketStatusDialog");
            if (extra.getRedPacketCover() != null) {
                // Both dialogs cast the host activity to ChatActivity, so this fragment must be
                // hosted there.
                styleRedPacketDialog = new StyleRedPacketDialog((ChatActivity) requireActivity(), data);
                styleRedPacketDialog.show();
                styleRedPacketDialog.setCallback(() -> refreshItem(position));
            } else {
                redPacketStatusDialog = new RedPacketStatusDialog((ChatActivity) requireActivity(), data);
                redPacketStatusDialog.show();
                redPacketStatusDialog.setUpdateCallback(() -> notifyMessageChanged(position));
            }
        }
    }

    /**
     * Shows the reciprocal gift dialog only for group chats whose family id matches the event and
     * whose event carries a gift.
     */
    public final void handleReciprocalGift(GiftEvent event) {
        ChatInfo chatInfo = this.chatInfo;
        if (!(chatInfo instanceof GroupInfo)) {
            AppLogger.log("handleGiftEvent is not group");
            return;
        }
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        if (event.getFamilyId() != CommonUtils.toInt(groupInfo.getFamilyId())) {
            AppLogger.log("handleGiftEvent familyId not match");
            return;
        }
        if (event.getGift() == null) {
            AppLogger.log("handleGiftEvent giftEvent null");
            return;
        }

        ReciprocalGiftsDialog dialog = new ReciprocalGiftsDialog((AppCompatActivity) requireActivity());
        dialog.setAvatarUrl(event.getHeadImg());
        dialog.giftEvent = event;
        dialog.setOnPositiveClick(() -> sendReciprocalGift(event, dialog));
        dialog.show();
        AppLogger.d(TAG, "收到互赠礼物消息");
    }

    public final void updateFamilyBanner(FamilyWrap familyWrap) {
        if (familyWrap == null) return;
        if (familyWrap.getMine() == null) return;
        // A mark of 0 or more shows the banner. The newcomer guide page opens once per user, after
        // which the setting flag stays set.
        if (familyWrap.getMine().getNewFamilyMemberMark() >= 0) {
            chatLayout.bannerView.setVisibility(View.VISIBLE);
        } else {
            chatLayout.bannerView.setVisibility(View.GONE);
        }
        if (familyWrap.getMine().getNewFamilyMemberMark() >= 0 && !AppRuntimeKt.getUserAppSettings().isShowFamilyNewcomerGuide()) {
            String url = com.zy.gamlib.base.utils.UrlConfig.buildUrl(com.zy.gamlib.base.utils.UrlConfig.FAMILY_NEW_USER_URL);
            TranslucentWebActivity.startWithSource(requireActivity(), url, "家族新人攻略", "banner_guide");
            AppRuntimeKt.getUserAppSettings().setShowFamilyNewcomerGuide(true);
        }
    }

    /**
     * Asks the server for the packet's current status before opening the detail screen. A missing
     * redPacketId reads as 0 through optInt.
     */
    public final void checkRedPacketAndOpen(View view, int position, MessageInfo data) {
        V2TIMMessage v2TIMMessage = data.getTimMessage();
        if (v2TIMMessage == null) return;
        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
        if (elem == null) return;
        if (elem.getData() == null) return;

        try {
            String customData = new String(elem.getData());
            JSONObject jsonObject = new JSONObject(customData);
            int redPacketId = jsonObject.optInt("redPacketId");

            RedPacketViewModel viewModel = getRedPacketViewModel();
            showLoading();
            // The observer is bound to the view lifecycle owner, and loading is hidden in both the
            // success and failure paths.
            viewModel.checkRedpacketStatus(redPacketId, new GamResponseCallback<CheckRedPacketStatusResult>(getViewLifecycleOwner()) {

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    ChatFragment.this.hideLoading();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.toastShortMessage(msg);
                    }
                }

                @Override
                public void onSuccessful(GamResponse<CheckRedPacketStatusResult > response) {
                    ChatFragment.this.hideLoading();
                    // Result code 0 means success; any other code shows the server's message if
                    // there is one.
                    if (response.getResultCode() == 0) {
                        RedPacket0 redPacket = response.getData().getRedPacket();
                        RedPacketMsgBody redPacketMsgBody = new RedPacketMsgBody();
                        // Integer.parseInt throws if the server id is not numeric.
                        redPacketMsgBody.id = Integer.parseInt(redPacket.getId());
                        redPacketMsgBody.status = redPacket.getStatus();
                        redPacketMsgBody.redPacketCreatorId = redPacket.getUserId();
                        redPacketMsgBody.redPacketCreatorName = redPacket.getUserBase().getNickName();
                        redPacketMsgBody.redPacketCreatorAvatar = redPacket.getUserBase().getHeadImgUrl();
                        ChatFragment.this.requireActivity().startActivity(new Intent().setClassName(ChatFragment.this.requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.RedPacketDetailActivity").putExtra("redpacketinfo", GsonUtils.toJson(redPacketMsgBody)));

                    } else {
                        if (!TextUtils.isEmpty(response.getResultInfo())) {
                            ToastUtil.toastShortMessage(response.getResultInfo());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lucky bag input is hidden before loading, even when there is no view model or biz id.
     */
    public final void handleQuickControlItem(ChatQuickControlItem item) {
        chatLayout.getInputLayout().hideLuckyBag();
        ChatViewModel mChatViewModel = getChatViewModel();
        if (mChatViewModel == null) return;
        if (item.getBizId() != null) {
            mChatViewModel.loadLuckyBag(item.getBizId());
        }

    }

    public ReadyGate delayedRunnable;
    public float keyboardX;
    public boolean isMemberLoaded = false;
    public boolean isRedPacketLoading;
    public final Runnable hideKeyboardRunnable = () -> hideKeyboard(ChatFragment.this);

    public ThreadUtils.ThreadTask scheduledTask;

    public final Runnable refreshRankTask = new Runnable() {
        @Override
        public void run() {
            ChatFragment.this.loadOnlineCount();
        }
    };
    public boolean isGroup;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.chat_fragment, container, false);
        // The red packet loading flag starts true only on the first open of a new day, as judged
        // by DayChangeChecker.
        isRedPacketLoading = DayChangeChecker.INSTANCE.isDayChanged();

        chatHelper = new LoadingDialog(getActivity());
        information = chatLayout = rootView.findViewById(R.id.chat_layout); // the same chat layout, read under both names
        chatLayout.attachActivity(requireActivity());
        giftNumberView = rootView.findViewById(R.id.giftNumberView);
        familyGiftView = giftPlayView = rootView.findViewById(R.id.groupGiftPlayView); // the chat's one gift view, read under both names
        comboClickView = chatLayout.getClickComboView();
        seatAnimBinding = ZentetecSeatAnimLayoutBinding.bind(rootView.findViewById(R.id.seatAnimLayout));

        giftReady = false;
        // onCreateView can run again for the same fragment instance when the view is recreated, so
        // any gate left from the old view must be cancelled before it is replaced.
        if (null != delayedRunnable) {
            delayedRunnable.cancel();
        }
        // Build a fresh gate for every new view; the previous one was cancelled just above so a
        // callback from an earlier view cannot bind listeners onto this one.
        ReadyGate gate = new ReadyGate(() -> bindChatListener());
        delayedRunnable = gate;
        // Chat info is only processed once the IM login has completed; the gate passed in lets
        // onChatInfoReady decide when bindChatListener finally runs.
        ChatImLoginHelper.whenReady(this, () -> onChatInfoReady(gate));
        // Registration here is matched by the unregister in onDestroy, not onDestroyView, so
        // sticky events can arrive while the view is being rebuilt.
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * Pushes family member levels into the group chat kit, then, for elders and deputies only,
     * asks the server how many join requests are waiting and shows or hides the notice bar.
     */
    public final void refreshFamilyInfo(FamilyWrap familyWrap) {
        if (null == familyWrap) {
            return;
        }

        Family family = familyWrap.getFamily();
        if (null != family.getMembers()) {
            // Members are round-tripped through JSON to turn the family member type into
            // MemberLevel; a failed conversion yields null and the levels are then left untouched.
            final List<MemberLevel> memberLevels = GsonUtils.fromJson(GsonUtils.toJson(family.getMembers()), new TypeToken<List<MemberLevel>>() {
            }.getType());
            if (null != memberLevels) {
                GroupChatManagerKit.getInstance().setMemberLevel(memberLevels);
            }
        }


        /**
         * 判断是否有新家族成员未审核
         */
        if (null == familyWrap.getMine()) {
            AppLogger.i("familyWrap.getMine():" + GsonUtils.toJson(familyWrap));
            return;
        }
        // Only a clan elder may @ members, while both elders and deputies get past the check below
        // to see the pending-member notice.
        atMessageReady = Family.Companion.isClanElder(familyWrap.getMine().getPositionLevel());
        if (!Family.Companion.isClanElder(familyWrap.getMine().getPositionLevel())
                && !Family.Companion.isDeputy(familyWrap.getMine().getPositionLevel())) {
            return;
        }

        // The observer is tied to the view lifecycle, so a reply that arrives after the view is
        // destroyed does not touch the chat layout.
        getFamilyViewModel().queryFamilyNewMemberCount(new LifecycleResponseObserver<Count>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<Count> countGamResponse) {
                // A missing count or a count of zero takes the else branch, which hides the notice
                // and clears the group draft.
                if (countGamResponse.getData() != null && countGamResponse.getData().getCount() > 0) {
                    String notice = "有" + countGamResponse.getData().getCount() + "名新成员申请加入家族，点击前往审核！";
                    ChatFragment.this.chatLayout.showNotice(notice);
                } else {
                    ChatFragment.this.chatLayout.hideNotice();
                    //删除草稿文本
                    V2TIMManager.getConversationManager().setConversationDraft("group_" + family.getGroupId(), "", null);
                }
            }
        });
    }

    /**
     * Shows at most once per fragment instance: isMemberLoaded is set before the delay, so a
     * second call is ignored even if the dialog never appears.
     */
    public final void showOwnerProtocolDialog(FamilyWrap familyWrap, GroupInfo groupInfo) {
        if (isMemberLoaded) {
            return;
        }
        if (null != familyWrap && null != groupInfo) {
            isMemberLoaded = true;
            boolean isClanElder = familyWrap.getMine() != null
                    ? Family.Companion.isClanElder(familyWrap.getMine().getPositionLevel())
                    : false;
            // The preference file is keyed per user and the flag per family id, so acceptance by
            // one user or for one family does not cover another.
            boolean protocolAccepted = SPUtils.getInstance(UserInfo.getInstance().getUserId())
                    .getBoolean("sp_owner_acceopt_family_protocol_familyid_" + groupInfo.getFamilyId());
            // 族长尚未同意家族协议时，延迟弹出确认框
            if (isClanElder && !protocolAccepted) {
                // Posted on mainHandler, whose callbacks are all removed in onDestroyView, so a
                // pending dialog is dropped when the view goes away.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // By the time the delay ends the fragment may be gone or its state saved;
                        // showing a dialog then could fail, so it is skipped.
                        if (ChatFragment.this.isAdded() && !ChatFragment.this.isDetached()
                                && !ChatFragment.this.isRemoving() && !ChatFragment.this.isStateSaved()) {
                            FamilyOwnerComfirmBottomSheetDialogFragment dialogFragment =
                                    new FamilyOwnerComfirmBottomSheetDialogFragment((AppCompatActivity) ChatFragment.this.requireActivity());
                            dialogFragment.setFamilyId("" + groupInfo.getFamilyId());
                            dialogFragment.show();
                        }
                    }
                }, 1000L);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //通常方式
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();
        // This second call only obtains the instance; the configuration is applied by init() on
        // the chain above.
        ImmersionBar.with(getActivity());
        ImmersionBar.setStatusBarView(getActivity(), chatLayout.getTopView());

        // The default x for the floating banner is the bubble max width; a saved y of -1 means no
        // position was stored, so a computed default is used.
        final int maxWidth = getContentMaxWidth();
        final int floatWindowY = getFloatWindowY();
        // The banner window is built only once and survives later calls; it is destroyed and
        // nulled in onDestroy.
        if (null == bannerController) {
            Disposable.Builder builder = new Disposable.Builder(getContext(), chatLayout.getBannerLayout())
                    .setAutoHide(false)
                    .setDraggable(true)
                    .setShowOnAllPages(false)
                    .setLimitInParent(true);
            int layoutHeight = floatWindowY == -1 ? getPopupOffsetHeight() : floatWindowY;
            bannerController = builder
                    .setOffset(maxWidth, layoutHeight)
                    .setPositionListener((x, y) -> {
                        setKeyboardPosition(x, y);
                    })
                    .build();
        }
        bannerController.show();

        keyboardX = maxWidth;
        // The remembered offset is later used by onNone to put the banner back; a value of 0 there
        // means fall back to 47% of the screen height.
        floatWindowOffset = floatWindowY == -1 ? getPopupHeight() : floatWindowY;
        if (floatWindowY != -1) {
            bannerController.updatePosition(maxWidth, floatWindowY);
        }
        // ===================== 监听键盘收起与展开 =========================
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                ChatFragment.this.onKeyboardHeightChanged(height);
            }
        });

        chatLayout.setOnPanelChangeListener(new OnPanelChangeListener() {
            @Override
            public void onKeyboard() {
                // 标记为输入键盘模式
                ChatFragment.this.inputPanelKeyboard = true;

                ChatFragment.this.cancelScheduledReply("输入面板切换到键盘");

                if (ChatFragment.this.chatController != null) {
                    // While the keyboard is open the banner moves up to 22% of the screen height,
                    // 94dp from the right edge. For example, on a 2000px tall screen it goes to y
                    // = 440.
                    int keyboardY = (int) (ScreenUtils.getScreenHeight() * 0.22);
                    ChatFragment.this.chatController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), keyboardY);
                }

                if (ChatFragment.this.isVideoPanelShown()) {
                    ChatFragment.this.chatLayout.videoPanel.animate().cancel();
                    ChatFragment.this.chatLayout.videoPanel.animate().alpha(0).setDuration(200).start();
                }
            }

            @Override
            public void onNone() {
                // Read before the flag is cleared on the next line; afterwards this would always
                // be false and the input layout would never be restored.
                final boolean wasInputPanel = ChatFragment.this.inputPanelKeyboard;

                ChatFragment.this.inputPanelKeyboard = false;

                if (ChatFragment.this.chatController != null) {
                    // Return to the position the user dragged to if one is known, otherwise to 47%
                    // of the screen height, which is 940px on a 2000px screen.
                    if (ChatFragment.this.floatWindowOffset != 0) {
                        ChatFragment.this.chatController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), (int) ChatFragment.this.floatWindowOffset);
                    } else {
                        int keyboardY = (int) (ScreenUtils.getScreenHeight() * 0.47);
                        ChatFragment.this.chatController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), keyboardY);
                    }
                }
                if (ChatFragment.this.isVideoPanelShown()) {
                    // Cancel any running fade first so the fade in does not fight an unfinished
                    // fade out.
                    ChatFragment.this.chatLayout.videoPanel.animate().cancel();
                    ChatFragment.this.chatLayout.videoPanel.animate().alpha(1).setDuration(200).start();
                }
                if (wasInputPanel) {
                    restoreInputLayout(ChatFragment.this);
                }

            }


            @Override
            public void onPanel(IPanelView view) {
                if (ChatFragment.this.chatController != null) {
                    int panelY = (int) (ScreenUtils.getScreenHeight() * 0.22);
                    ChatFragment.this.chatController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), panelY);

                }

                // 如果是视频面板，添加淡入淡出动画
                if (ChatFragment.this.isVideoPanelShown()) {
                    // 取消之前的动画
                    ChatFragment.this.chatLayout.videoPanel.animate().cancel();
                    ChatFragment.this.chatLayout.videoPanel.animate().alpha(0).setDuration(200).start();
                }

            }


            @Override
            public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
            }
        });
        // The first load runs only after the panel and keyboard listeners are set up, so state
        // changes it causes are already handled.
        presenter.fetchGifEmoji(ChatFragment.this, "", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 129 returns the @ member picker result. A result of -1 is Activity.RESULT_OK, and
        // data is expected to be non-null here.
        if (requestCode == 129 && resultCode == -1) {
            Serializable result = data.getSerializableExtra("result");
            // An unexpected extra type ends the whole method, so the later request code branches
            // are not checked either.
            if (!(result instanceof ArrayList<?>)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            if (CollectionUtils2.isNotEmpty(list)) {
                // A single item of type "all" means @everyone and is sent with the IM SDK's @all
                // marker instead of a user id.
                if (list.size() == 1 && "all".equals(list.get(0).getType())) {
                    AppLogger.i("at all");
                    chatLayout.getInputLayout().updateInputText("所有人", "__kImSDK_MesssageAtALL__");
                    // The delay lets the input text update first, so the scroll acts on the new
                    // content.
                    mainHandler.postDelayed(() -> scrollInputAfterAtAll(), 100);
                } else {
                    // Names and ids are each followed by a space, so the id string keeps the same
                    // order as the displayed names; items without a user base are skipped in both.
                    StringBuffer sbName = new StringBuffer();
                    StringBuffer sbId = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        FamilyMemberListItem listItem = list.get(i);
                        if (null != listItem && null != listItem.getUserBase()) {
                            sbName.append(listItem.getUserBase().getNickName());
                            sbName.append(" ");
                            sbId.append(listItem.getUserBase().getUserId());
                            sbId.append(" ");
                        }
                    }
                    chatLayout.getInputLayout().updateInputText(sbName.toString(), sbId.toString());
                    mainHandler.postDelayed(() -> scrollInputAfterAtMembers(), 100);
                }
            }
        }

        // Codes 130 and 131 both replace the gift recipients: the member list and the id list are
        // rebuilt together so they stay the same length and order.
        if (requestCode == 130 && resultCode == -1) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList<?>)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            //清空自己的数据
            familyMembers.clear();
            familyMembers.addAll(list);
            lastGiftIds.clear();
            if (CollectionUtils2.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    FamilyMemberListItem listItem = list.get(i);
                    lastGiftIds.add(CommonUtils.toInt(listItem.getUserId()));
                }
            }
            final GiftAndBackpackDialog dialog = getGiftDialog();
            if (null != dialog) {
                dialog.setFamilyMembers(list);
            }
        }
        if (requestCode == 131 && resultCode == -1) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList<?>)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            familyMembers.clear();
            familyMembers.addAll(list);
            lastGiftIds.clear();
            if (CollectionUtils2.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    FamilyMemberListItem listItem = list.get(i);
                    lastGiftIds.add(CommonUtils.toInt(listItem.getUserId()));
                }
            }
            final GiftAndBackpackDialog dialog = getGiftDialog();
            if (null != dialog) {
                dialog.setFamilyMembers(list);
            }
        } else if (requestCode == 135 && resultCode == -1) {
            LocationResult locationBean = LocationCache.parseLocationResult(data);
            sendLocation2(locationBean);
        } else if (requestCode == 132) {
            final FamilyViewModel familyViewModel = getFamilyViewModel();
            if (null != familyViewModel && chatInfo instanceof GroupInfo) {
                final GroupInfo groupInfo = (GroupInfo) chatInfo;
                familyViewModel.queryFishPkTopInfo(CommonUtils.toInt(groupInfo.getFamilyId()), 2);
            }
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse announcementResponse) {
        // Group chats only. Announcements whose popup positions list contains "5" are collected
        // and then shown and marked as shown under position "5".
        if (!chatInfo.isGroup()) return;
        List<AnnouncementResponse.Announcement> announcements = announcementResponse.getSystemNotices();
        List<AnnouncementResponse.Announcement> userList = new ArrayList<>();
        // 筛选弹出位置包含 5 的公告
        for (int i = 0; i < announcements.size(); i++) {
            AnnouncementResponse.Announcement data = announcements.get(i);

            String popupPositions = data.getPopupPositions();
            // One leading and one trailing comma are stripped so the split does not produce empty
            // entries at the ends. For example, ",3,5," becomes "3,5".
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            // An announcement with an empty position list ends the whole handler, so any matches
            // already collected are not shown.
            if (TextUtils.isEmpty(popupPositions)) return;
            List<String> list = Arrays.asList(popupPositions.split(","));
            if (list != null && list.contains("5")) {
                userList.add(data);
            }
        }
        if (!userList.isEmpty()) {
            ServiceLocator2.getMineHostService().showNoticeList(requireContext(), userList, "5");
            CommonUtils.removePopupPosition(announcementResponse, "5");
        }
    }

    @Override
    public void onAttach(Context context) {
        // The static menu flag must be set before super.onAttach so that anything built during
        // attach already sees the current invite setting; with no config it is off.
        if (FamilyManager2.getFamilyWrap() == null) {
            MenuBean.openThreshold = false;
        } else {
            MenuBean.openThreshold = FamilyManager2.getFamilyWrap().isOpenInvite();
        }
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        AppLogger.print(TAG, "onDestroy: ");
        // 清理 SendGiftTip 的定时器
        TimerManager.getInstance().remove("chat_send_gift_tip");
        TimerManager.getInstance().remove("giftRemove");
        TimerManager.getInstance().remove("new_cp_notify");
        // The IM listeners are global to the SDK, so they must be removed here or they would keep
        // calling into a destroyed fragment.
        V2TIMManager.getInstance().removeSimpleMsgListener(this.simpleMsgListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener2);

        if (null != chatLayout) {
            // One-to-one chats reset the per-conversation bubble and font styling held by the
            // message layout, then post the last chat detail as event 185.
            if (null != chatInfo && chatInfo.isC2C()) {
                chatLayout.getMessageLayout().setAvatarHeaddress("");
                chatLayout.getMessageLayout().setFriendAvatarHeaddress("");
                chatLayout.getMessageLayout().setRightChatContentFontColor(0);
                chatLayout.getMessageLayout().setLeftChatContentFontColor(0);
                chatLayout.getMessageLayout().setRightBubbleName("");
                chatLayout.getMessageLayout().setLeftBubbleName("");
                if (null != chatDetail) {
                    EventBus.getDefault().post(new EventMessage(185, chatDetail));
                }
            }
        }

        Disposable dialogController = bannerController;
        if (dialogController != null) {
            dialogController.removeView2();
            bannerController = null;
        }
        if (null != comboClickView) {
            comboClickView.setLikeClickCallback(null);
        }
        // 清理 hide_emoji 定时器
        TimerManager.getInstance().cancel("hide_emoji");
        CountdownManager.INSTANCE.reset();

        // The emoji manager and the draft are reset only after super.onDestroy has run.
        super.onDestroy();
        RecentEmojiManager.getInstance().resetObject();
        if (null != chatInfo && chatInfo.isGroup()) {
            V2TIMManager.getConversationManager().setConversationDraft("group_" + chatInfo.getId(), "", null);
        }
        ThreadUtils.ThreadTask scheduledTask = this.scheduledTask;
        if (null != scheduledTask) {
            ThreadUtils.cancel(scheduledTask);
            this.scheduledTask = null;
        }
        // getActivity() is still non-null during onDestroy, so the soft input listener can be
        // removed from the window here.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        ToastUtils.cancel();

    }


    @Override
    public void onDestroyView() {
        // Cancelling the gate stops bindChatListener from running after the view is gone.
        if (null != delayedRunnable) {
            delayedRunnable.cancel();
            delayedRunnable = null;
        }
        giftReady = false;
        logDestroy("退出 ChatFragment");
        stopPolling();
        cancelPendingUpdate();
        handler.removeCallbacks(scrollToEndRunnable);
        handler.removeCallbacks(hideKeyboardRunnable);
        handler.removeCallbacks(refreshRankTask);
        // Passing null removes every pending callback and message, including the delayed
        // owner-protocol dialog and the scrolls that follow an @ selection.
        mainHandler.removeCallbacksAndMessages(null);
        if (styleRedPacketDialog != null) {
            styleRedPacketDialog.dismiss();
            styleRedPacketDialog = null;
        }

        IMineHostService service = ServiceLocator2.getMineHostService();
        if (null != service) {
            service.dismissDialogs();
        }
        if (null != firstTask) {
            firstTask.cancel();
        }
        if (null != group3Manager) {
            group3Manager.cancel();
        }
        if (null != activityBannerHelper) {
            activityBannerHelper.cancel();
        }

        // Page listeners are removed from the banner's ViewPager2 so the detached view does not
        // keep references back to the fragment's listeners.
        if (null != chatLayout && null != chatLayout.getBanner() && null != chatLayout.getBanner().getViewPager2()) {
            chatLayout.getBanner().getViewPager2().unregisterOnPageChangeCallback(chatBannerPageCallback);
            chatLayout.getBanner().getViewPager2().unregisterOnPageChangeCallback(familyBannerPageCallback);
        }
        giftDialog = null;
        super.onDestroyView();
    }

    public ArrayList<Integer> giftIds = new ArrayList<>();
    public String inputDraft = "";


    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Type 146 is handled before the giftReady gate, so a gift event that arrives early is
        // kept in giftEvent and shown later by showPendingGiftEvent (onResume calls it too). A
        // non-MessageGiftEvent payload clears the pending event instead of keeping a stale one.
        if (eventMessage.getType() == 146) {
            this.giftEvent = eventMessage.getData() instanceof MessageGiftEvent ? ((MessageGiftEvent) eventMessage.getData()) : null;
            showPendingGiftEvent();
            return;
        }
        // Until giftReady is set, every event except 146 and 19 is dropped, not queued. Type 19
        // must pass so the screen can still be closed before the chat is ready.
        if (!giftReady && eventMessage.getType() != 19) {
            return;
        }
        // The branches below test the type one by one and at most one runs. Types 111 and 118
        // share showFamilyEntry, and 29 and 20 share resetInputState.
        if(eventMessage.getType()==3){
            leaveChat();
        }else if(eventMessage.getType()==4){
            ServiceLocator2.get().openGiftShop(getActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        }else if(eventMessage.getType()==109){
            handleRedPacketStatus((CheckRedPacketStatusResult) eventMessage.getData());
        }else if(eventMessage.getType()==19){
            getActivity().finish();
        }else if(eventMessage.getType()==29||eventMessage.getType()==20){
            resetInputState();
        }else if(eventMessage.getType()==111){
            showFamilyEntry();
        }else if(eventMessage.getType()==49){
            WebActivity.startWithUrlAndTitle(getActivity(), WebUrlHelper.getWebChatUrl() + UserInfo.getInstance().getUserId(), "客服");
        }else if(eventMessage.getType()==50){
            WebActivity.startWithUrlAndTitle(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.settingToll), "收费设置");
        } else if (eventMessage.getType() == 54) {//喜欢切换推送
            // The payload is cast to a map with no type check, so a type-54 event must carry a Map
            // with a String "targetId" and a Boolean "like". A null "like" would fail when
            // unboxed.
            Map<String, Object> map = (Map<String, Object>) eventMessage.getData();
            if (map.containsKey("targetId")) {
                if (map.containsKey("like")) {
                    String targetId = (String) map.get("targetId");
                    boolean like = (Boolean) map.get("like");
                    // A like change only applies when it targets the open conversation. The card
                    // data is re-serialised from chatDetail so the message layout shows the new
                    // like state, and the more-menu is rebuilt.
                    if (!TextUtils.isEmpty(targetId) && targetId.equals(chatInfo.getId())) {
                        this.hasNewMessage = like;
                        chatDetail.setMyLike(like);
                        String chatInfoJson = GsonUtils.toJson(chatDetail);
                        chatLayout.getMessageLayout().setCardData(chatInfoJson);
                        showMoreMenu(blacklisted);
                    }
                }
            }
        } else if (eventMessage.getType() == 55) {
            chatLayout.setIsShowOnline(eventMessage.getIntData() == 1);
        } else if (eventMessage.getType() == 59) {
            // The gift dialog is closed even when the lines below return early.
            GiftAndBackpackDialog giftDialog = getGiftDialog();
            if (giftDialog != null) {
                giftDialog.dismiss();
            }
            // The chat record is not opened while a gift animation plays or when no id is given,
            // so the "0" fallback on the next line never applies.
            if (giftPlayView.getSvgePlayer().isAnimating() || TextUtils.isEmpty(eventMessage.getStringData())) {
                return;
            }
            String id = TextUtils.isEmpty(eventMessage.getStringData()) ? "0" : eventMessage.getStringData();
            IMineHostService mineHostService = ServiceLocator2.get();
            if (mineHostService != null) {
                mineHostService.openChatRecord(getActivity(), chatInfo.getId(), 1, true, CommonUtils.toLong(id));
            }
        } else if (eventMessage.getType() == 1) {// 购买后通知刷新
            String data = eventMessage.getStringData();
            if (StringUtils.isEmpty(data)) {
                return;
            }
            // An empty payload returns before parsing. A payload with no action field would make
            // getAction() null and the equals calls fail.
            WxPayRequest.ActionPayload actionPayload = GsonUtils.fromJson(data, WxPayRequest.ActionPayload.class);
            if (actionPayload.getAction().equals("buyVip")) {
                ServiceLocator2.get().openHelpCenter(getContext(), GsonUtils.toJson(actionPayload));
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);
                isFamilyLoaded = true;
            }
            if (actionPayload.getAction().equals("limit_recharge")) {
                // A limit_recharge purchase removes the type-4 banner. Every purchase, whatever
                // its action, sets the per-user "sp_is_pay" flag.
                removeBannerByType(4);
            }
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
        } else if (eventMessage.getType() == 84) {
            chatLayout.getTvNextView().setVisibility(View.GONE);
        } else if (eventMessage.getType() == 5) {// 亲密值刷新
            intimacyValue = eventMessage.getStringData();
            chatLayout.setCloseNum(eventMessage.getStringData());
            chatLayout.loadIntimacyImg(R.mipmap.zentetec_heart);
        } else if (eventMessage.getType() == 110) {
            // Type 110 family gift messages only matter in a group chat and only for the group
            // that is open.
            if (chatInfo == null || !chatInfo.isGroup()) {
                return;
            }
            if (eventMessage.getData() instanceof V2TIMMessage) {
                V2TIMMessage message = (V2TIMMessage) eventMessage.getData();
                if (message.getGroupID().equals(chatInfo.getId())) { //只处理当前群收到的礼物消息
                    V2TIMCustomElem customMessage = message.getCustomElem();
                    Gson gson = new Gson();
                    // The custom element bytes are read as JSON. Only the "content" field is
                    // parsed as the FamilyGiftModel handed to the play view.
                    String data = new String(customMessage.getData());
                    // 提取出 content 字段
                    String content = JsonUtils.getString(data, "content");
                    FamilyGiftModel familyGiftModel = gson.fromJson(content, FamilyGiftModel.class);
                    giftPlayView.receiveGift(familyGiftModel);
                }
            }
        } else if (eventMessage.getType() == 113) {
            if (chatLayout == null) {
                return;
            }
            // Focus and the soft keyboard are requested 300 ms later rather than at once. If the
            // fragment view is gone by then, initViewModel must still give back a layout.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatFragment.this.chatLayout.getInputLayout().mTextInput.requestFocus();
                    KeyboardUtils.showSoftInput(ChatFragment.this.chatLayout.getInputLayout().mTextInput);
                }
            }, 300L);

        } else if (eventMessage.getType() == 114) {
            FamilyHelper.INSTANCE.openFamilyPanel(requireActivity().getSupportFragmentManager(), new Bundle());
        } else if (eventMessage.getType() == 115) {
            int familyId = eventMessage.getIntData();
            // A negative familyId means "use the current family". The detail page opens only when
            // an id is given or familyWrap is there to supply one. familyWrap.getFamily() is not
            // null-checked here, unlike in type 117.
            if (familyId >= 0 || familyWrap != null) {
                if (familyId < 0) {
                    familyId = familyWrap.getFamily().getId();
                }
                FamilyHelper.openFamilyDetail(requireActivity(), familyId);
            }
        } else if (eventMessage.getType() == 116) {
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(eventMessage.getIntData());
            showGiftDialog2(giftListBean, 0);
        } else if (eventMessage.getType() == 117) {//跳转到群红包页面
            // Taps closer together than 500 ms are ignored, so the red-packet page cannot open
            // twice.
            if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                return;
            }
            // Families with fewer than 5 members are turned away with a toast. If the family data
            // is missing, the check is skipped and the page still opens.
            if (familyWrap != null && familyWrap.getFamily() != null && familyWrap.getFamily().getMemberNum() < 5) {
                ToastUtil.toastShortMessage("红包功能于家族人数大于5时开放");
                return;
            }
            // 家族群打开红包群需携带群id
            if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getId())) {
                // The activity is started by class name, so a renamed class would break this with
                // no compile error. The group id goes in as "param_gid".
                Intent intent = new Intent()
                        .setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.SendGroupRedPackageActivity")
                        .putExtra("param_gid", chatInfo.getId());
                requireActivity().startActivity(intent);
            }
        } else if (eventMessage.getType() == 118) {
            showFamilyEntry();
        } else if (eventMessage.getType() == 120) {//指令
            presenter.sendCustomRequest(this, eventMessage.getStringData());
        } else if (eventMessage.getType() == 121) {
            handleChatCommand(eventMessage.getStringData());
        } else if (eventMessage.getType() == 122) {
            presenter.fetchCpNickLabel(this);
        } else if (eventMessage.getType() == 132) {// 聊天中显示弹幕
            showNobleDanmu(eventMessage);
        } else if (eventMessage.getType() == 131) {
            showFamilyEntranceEffect(eventMessage);// 进场特效
            showSeatEffect(eventMessage);
        } else if (eventMessage.getType() == 133) {
            String id = eventMessage.getStringData();
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(CommonUtils.toInt(id));
            showGiftDialog2(giftListBean, 0);
        } else if (eventMessage.getType() == 149) {
            onPositionGift((PositionGiftBean) eventMessage.getData());
        } else if (eventMessage.getType() == 143) {
            showBarrage((NotifyBarrageMessage) eventMessage.getData());
        } else if (eventMessage.getType() == 129) {
            handleRoomNotice(eventMessage.getStringData());
        } else if (eventMessage.getType() == 140) {
            handleGiftEvent((MessageGiftEvent) eventMessage.getData());
        } else if (eventMessage.getType() == 148) {
            if (eventMessage.getData() instanceof Emoji) {
            	showViolationDialog((Emoji) eventMessage.getData());
            }
        } else if (eventMessage.getType() == 150) {
            if (giftShowEnabled) {
                ServiceLocator2.get().openAvatarShop(requireActivity());
            }
        } else if (eventMessage.getType() == 156) {
            if (isGroupChat() && eventMessage.getData() instanceof AffinityRelationRecord) {
                AffinityRelationRecord record = (AffinityRelationRecord) eventMessage.getData();
                AffinityHelper.INSTANCE.showApplyDialog(requireActivity(), record);
            }
        } else if (eventMessage.getType() == 157) {
            handleLiveStatus(eventMessage.getStringData());
        } else if (eventMessage.getType() == 158) {
            handleBadgeUpdate(eventMessage.getStringData(), true);
        } else if (eventMessage.getType() == 186) {
            FloatBallStateManager floatBallStateManager = FloatBallStateManager.INSTANCE;
            ConfigPayData configPayData = floatBallStateManager.getConfigPayData();
            // The type-5 pay banner is added only in this kind of chat and only when pay config
            // exists. A null end time is stored as 0. Nothing here stops a second type-5 banner
            // when the event repeats.
            if (isC2C() && configPayData != null) {
                ChatBannerBean bannerBean = new ChatBannerBean();
                bannerBean.setType(5);
                bannerBean.setImageUrl(configPayData.getIconImg());
                bannerBean.setActivityUrl(floatBallStateManager.getActivityUrl());
                if (configPayData.getEndTime() == null) {
                    bannerBean.setEndTime(0L);
                } else {
                    bannerBean.setEndTime(configPayData.getEndTime());
                }
                bannerList.add(bannerBean);
                if (bannerAdapter != null) {
                    bannerAdapter.notifyDataSetChanged();
                }
            }
        } else if (eventMessage.getType() == 187) {
            // Only the first type-5 banner is removed. Returning right after the removal also
            // keeps the loop from going on with shifted indices.
            for (int i = 0; i < bannerList.size(); i++) {
                ChatBannerBean chatBannerBean = bannerList.get(i);
                if (chatBannerBean.getType() == 5) {
                    bannerList.remove(i);
                    if (bannerAdapter != null) {
                        bannerAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        } else if (eventMessage.getType() == 188) {
            String data = eventMessage.getStringData();
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The background image address is read from the "url" key. Bad JSON or a missing
                // key only logs the exception and leaves the background unchanged.
                String userId = jsonObject.getString("url");
                GlideImageLoader.loadNoTransform(this, chatLayout.getBgIv(), userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventMessage.getType() == 189) {
            String content = eventMessage.getStringData();
            AppLogger.log("finishingPk", "钓鱼pk推送content:" + content);
            try {
                // An empty payload means the fishing PK top info is cleared. If parsing fails, the
                // store is cleared too, so the view never keeps stale data.
                if (TextUtils.isEmpty(content)) {
                    FishPkTopStore.INSTANCE.clear();
                } else {
                    FamilyFishPkTopInfo topInfo = GsonUtils.fromJson(content, FamilyFishPkTopInfo.class);
                    FishPkTopStore.INSTANCE.setTopInfo(topInfo);
                }
                showFishPkTop();
            } catch (Exception e) {
                FishPkTopStore.INSTANCE.clear();
                showFishPkTop();
                e.printStackTrace();
            }
        } else if (eventMessage.getType() == 142) {
            showRechargeDialog();
        }
    }

    @Override
    public void showAlertDialog(String fromUserId, String fromName, String fromImage) {
        // The gift dialog for a sender only opens inside a family. The chosen target list is
        // replaced with that single sender.
        if (familyWrap == null) {
            return;
        }
        FamilyMemberListItem familyMembercItem = GsonUtils.fromJson("{}", FamilyMemberListItem.class);
        familyMembercItem.setUserId(fromUserId);
        UserBase myGifInfo = GsonUtils.fromJson("{}", UserBase.class);
        try {
            // If fromUserId is not numeric, the exception is caught here and the item goes on
            // without a UserBase. Integer.valueOf below then throws anyway, so a numeric id is
            // required.
            myGifInfo.setUserId(Integer.parseInt(fromUserId));
            myGifInfo.setNickName(fromName);
            myGifInfo.setHeadImgUrl(fromImage);
            familyMembercItem.setUserBase(myGifInfo);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        familyMembers.clear();
        familyMembers.add(familyMembercItem);
        lastGiftIds.clear();
        lastGiftIds.add(Integer.valueOf(fromUserId));
        showGiftDialog();
    }

    /**
     * 构建聊天菜单列表
     */
    public final List<MenuBean.Menu> buildChatMenus(List<FamilyChatMenu> menuList) {
        List<MenuBean.Menu> dataSource = new ArrayList<>();
        for (FamilyChatMenu menu : menuList) {
            // Entries that are null or have no title or no jump link are skipped, so the result
            // may be shorter than the input or empty.
            if (menu == null || TextUtils.isEmpty(menu.getJumpUrl()) || TextUtils.isEmpty(menu.getTitle())) {
                continue;
            }
            MenuBean.Menu menuItem = new MenuBean.Menu();
            menuItem.setName(menu.getTitle());
            menuItem.setIconUrl(menu.getIconUrl());
            menuItem.setH5Url(menu.getJumpUrl());
            menuItem.setTag(menu.getMenuCode());
            dataSource.add(menuItem);
        }
        return dataSource;
    }

    // 处理系统事件消息
    public final void handleSystemEvent(SystemEventMessage eventMessage) {
        try {
            JSONObject jsonObject = new JSONObject(eventMessage.getEventData());
            int msgCount = jsonObject.optInt("msgCount", 0);
            // The id is read as a long and turned into a string to compare with the chat id. A
            // missing field gives "0", which matches no real conversation.
            String manUserId = "" + jsonObject.optLong("manUserId");
            JSONArray jsonArray = jsonObject.optJSONArray("rewardTips");
            if (!manUserId.equals(chatInfo.getId())) {
                return;//只处理当前会话的数据
            }
            ArrayList<String> rewardTips = new ArrayList<>();
            // A missing or empty rewardTips array gives an empty list rather than null.
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    String tip = jsonArray.optString(i);
                    rewardTips.add(tip);
                }
            }


            if (subsidyLayout != null) {
                subsidyLayout.updateMsgCount(msgCount, rewardTips);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateBottomButton() {
        // The bottom button shows while the message list can still scroll down, meaning the latest
        // message is out of view.
        if (chatLayout.getMessageLayout().canScrollVertically(1)) {
            chatLayout.getTvBottom().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getTvBottom().setVisibility(View.GONE);
        }
    }

    // 退出聊天
    public final void postExitEvent() {
        // The exit event carries the chat id (type 119) and is posted before finish(), so
        // listeners learn which chat was left.
        EventBus.getDefault().post(new EventMessage(119, chatInfo.getId()));
        requireActivity().finish();
    }

    public final boolean isLastMessageRewardCard() {
        List<MessageInfo> messageInfos = getMessageDataSource();
        // This only looks at short conversations of up to 3 messages. It is true when the last one
        // is the user's own with msgFromType 19.
        if (messageInfos != null && !messageInfos.isEmpty() && messageInfos.size() <= 3) {
            MessageInfo lastMessage = messageInfos.get(messageInfos.size() - 1);
            if (lastMessage != null && lastMessage.isSelf()) {
                CloudCustomDataBean bean = MessageInfoUtil.getCloudCustomData(lastMessage);
                return bean != null && bean.getMsgFromType() == 19;
            }
        }

        return false;
    }

    // 消耗本地免费弹幕数并返回剩余次数
    public final int consumeFreeBullet() {
        // The free count never goes below zero. With 0 left, this just returns 0 and changes
        // nothing.
        if (AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() > 0) {
            AppRuntimeKt.getCurrentUserExt().setLeftFreeBulletMsgCount(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() - 1);
        }
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Callbacks, polling and pending updates are stopped first, so nothing touches the view
        // while it is paused.
        clearPendingCallbacks();
        stopPolling();
        cancelPendingUpdate();
        if (chatInfo != null && chatInfo.isC2C()) {
            giftPlayView.stopAndClearAnimations();
        }
        // Clearing giftShowEnabled here means type-150 events are ignored until onResume sets it
        // again.
        giftShowEnabled = false;
        adapterNotified = false;

        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            String draft = chatLayout.getInputLayout().getInputText().getText().toString();
            // A draft is only written when it changed since the last pause. Only one-to-one chats
            // store it, under "c2c_" + id. Group drafts are kept only in inputDraft.
            if (chatInfo != null && !inputDraft.equals(draft)) {
                inputDraft = draft;
                if (!chatInfo.isGroup()) {
                    ConversationManagerKit.getInstance().setDraft("c2c_" + chatInfo.getId(), draft);
                }
            }
            chatLayout.onPause();
            if (chatInfo != null && chatInfo.isGroup()) {
                handler.removeCallbacks(refreshRankTask);
            }
        }

        TimerManager.getInstance().remove("chat_limit_recharge");


        // Time spent in a group is reported on every pause, not only when the chat closes.
        if (chatInfo != null && chatInfo.isGroup()) {
            reportStayDuration();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        giftShowEnabled = true;
        // Chat state is only refreshed once gifts are ready. A pending gift event is still retried
        // on each resume.
        if (giftReady) {
            refreshChatState();
        }
        showPendingGiftEvent();
        onResumeRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The gate is told the view now exists, so work it holds back can run.
        if (delayedRunnable != null) {
            delayedRunnable.markAttached();
        }
        new ConversationPresenter().loadCpNickInfo(this);

        if (chatLayout != null) {
            // The scroll to the latest message waits 100 ms so the list has time to lay out first.
            chatLayout.postDelayed(() -> scrollToLatest(), 100L);
        }
    }

    public FragmentEffectTaskBinding effectTaskBinding;// 效果任务视图绑定

    public boolean isLoaded;

    public ThreadUtils.Task backgroundTask;

    public boolean isInitDone = false;

    /**
     * 动态显示gift弹窗
     *
     * @param giftBean giftBean
     * @param num num
     */
    public final void showGiftDialog2(GiftListBean giftBean, int num) {
        if (!isPageActive()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        // The dialog is not shown once the child FragmentManager reports either state check as
        // true, which avoids a state-loss failure on show().
        if (fm.isDestroyed() || fm.isStateSaved()) {
            return;
        }
        KeyboardUtils.hideSoftInput(requireActivity());
        // A knapsack expiry flag of 1 shows a static gift icon; any other value, or a missing
        // detail, shows the animated icon.
        if ( chatDetail2 != null &&
             chatDetail2.getKnapsackExpire() == 1 ){
            chatLayout.getInputLayout().showGiftIcon(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
        }
        else{
            chatLayout.getInputLayout().showGiftAnimation(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
        }

        giftDialog = new GiftAndBackpackDialog(getContext());
        // Type 2 is the family chat: it sends with member selection and gift scene "4"; every
        // other type uses scene "1" with the plain gift tab.
        if (chatInfo.getType() == 2) {
            giftDialog.setFamilyMembers(familyMembers);
            giftDialog.putTabTitle("FamilyGiftFragment", "礼物");
            giftDialog.setShowPosition("4");
            giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.FAMILY);
        } else {
            giftDialog.setShowPosition("1");
            giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.CHAT);
            giftDialog.putTabTitle(GiftFragment.class.getSimpleName(), "礼物");
        }
        giftDialog.setInitialGift(giftBean);
        // A negative count is clamped to 0 before it reaches the dialog.
        giftDialog.lastGiftCount = num < 0 ? 0 : num;
        giftDialog.putTabTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putTabTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.putTabTitle(GiftCpFragment.class.getSimpleName(), "CP");
        giftDialog.putTabTitle("InteractGiftFragment", "互动");
        giftDialog.putTabTitle("AffinityGiftFragment", "关系");

        giftDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onGiftSend(GiftListBean bean, int num) {
                // A send worth 5200 diamonds or more in total shows the risk tip, e.g. 1000
                // diamonds × 6 = 6000 triggers it and 1000 × 5 = 5000 does not.
                if ( bean != null && (bean.getDiamond() * num) >= 5200 ){
                    sendGiftRiskTip();
                }

                // Only sends of more than one item update the red packet info.
                if ( bean != null && num > 1 ){
                    ChatFragment.this.showGiftAnimation2(true,
                            "你", UserInfo.getInstance().getAvatar(),
                            bean.getTitle(),bean.getStaticImgUrl(),num);
                }
            }

            @Override
            public void onBackpackGiftSend(GiftListBean bean, int num) {

            }


            @Override
            public void onBackpackGiftClick(GiftListBean bean, int num) {

            }
        });

        giftDialog.setSendGiftListener(new GiftAndBackpackDialog.SendGiftListener() {
            @Override
            public void onGiftSend(GiftListBean gift, int num) {
                // With no member selected, a prompt is shown instead of sending, and the dialog
                // stays open so a choice can still be made.
                if (ChatFragment.this.lastGiftIds.isEmpty() ){
                    ChatFragment.this.promptSelectMembers("请选择赠礼对象",
                            130,
                            133);
                    return;
                }

                ((ChatActionPresenter) ChatFragment.this.presenter)
                        .sendFamilyGift(getContext(), ChatFragment.this.familyWrap.getFamily().getId(),gift,num,
                                ChatFragment.this.lastGiftIds,false);
                GiftAndBackpackDialog dialog = ChatFragment.this.getGiftDialog();
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onBackpackGiftSend(GiftListBean gift, int num) {
                if (ChatFragment.this.lastGiftIds.isEmpty() ){
                    ChatFragment.this.promptSelectMembers("请选择赠礼对象",
                            131,
                            133);
                    return;
                }

                ((ChatActionPresenter) ChatFragment.this.presenter)
                        .sendFamilyGiftWithEffect(ChatFragment.this, ChatFragment.this.familyWrap.getFamily().getId(),gift,num,ChatFragment.this.lastGiftIds,false);
                GiftAndBackpackDialog dialog = ChatFragment.this.getGiftDialog();
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCpGiftSend(GiftListBean gift, int num, ArrayList<Integer> uid) {
                // When family data is present the gift goes to the given member ids; otherwise it
                // goes to the current one-to-one chat.
                if (ChatFragment.this.familyWrap != null) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).sendFamilyGift(getContext(),ChatFragment.this.familyWrap.getFamily().getId(), gift, num, uid,false);
                } else {
                    ((ChatActionPresenter) ChatFragment.this.presenter)
                            .sendGiftToChat(ChatFragment.this, ChatFragment.this.chatInfo, gift, num,false);
                }
                GiftAndBackpackDialog dialog = ChatFragment.this.getGiftDialog();
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onFamilyMemberSelect(int total) {
                ChatFragment.this.openMultipleSelectMember(total, 133);
            }
        });

        giftDialog.setChatInfo(chatInfo);
        giftDialog.show(fm, "gift");
    }


    @Override
    public void showRechargeDialog() {
        ChatViewModel chatContext = getChatViewModel();
        LifecycleOwner lifecycleOwner = getAliveViewLifecycleOwner();
        // All three must be present: the bottom task result is tied to the lifecycle owner and is
        // keyed by the chat id.
        if (chatContext == null || chatInfo == null || lifecycleOwner == null) {
            return;
        }

        chatContext.queryChatFreeBag(chatInfo.getId(), new LifecycleResponseObserver<BottomTaskResponse> (lifecycleOwner) {
            @Override
            public void onSuccessful(GamResponse<BottomTaskResponse> value) {
                // Results with a non-zero code, no data, or a chat layout that has since gone are
                // dropped.
                if ( value.getResultCode() != 0 ||
                        value.getData() == null || ChatFragment.this.chatLayout == null ){
                    return;
                }

                ChatFragment.this.chatLayout.getInputLayout().initFreeBagAdapter(value.getData());
            }
        });
    }

    public final void openLuckyBag(Object body) {

        ChatViewModel viewModel = getChatViewModel();

        if (viewModel == null) {
            return;
        }

        // Only a String body is taken as the lucky bag id; any other type is ignored.
        if (!(body instanceof String)) {
            return;
        }

        // Both callbacks hide the loading state, so it does not stay on screen after either
        // outcome.
        showLoading();
        viewModel.doRewardRequestAction(body.toString(), new LifecycleResponseObserver<LuckyBagEvent>(getViewLifecycleOwner()) {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                hideLoading();

                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onSuccessful(GamResponse<LuckyBagEvent> event) {
                hideLoading();
                if (!TextUtils.isEmpty(event.getResultInfo())) {
                    ToastUtil.toastShortMessage(event.getResultInfo());
                }
            }
        });
    }

    /**
     * True only when a message counted by isSpecialMessage, and not a Cupid message, was sent by
     * the peer whose id matches this chat; null entries and entries without a TIM message are
     * skipped.
     */
    public final boolean hasPeerMessage() {
        List<MessageInfo> messageDataSource = getMessageDataSource();
        if (messageDataSource == null || messageDataSource.isEmpty()) {
            return false;
        }
        String peerId = chatInfo == null ? null : chatInfo.getId();
        for (MessageInfo info : messageDataSource) {
            V2TIMMessage msg = info == null ? null : info.getTimMessage();
            if (msg == null) {
                continue;
            }
            if (isCupidMessage(info)) {
                continue;
            }
            if (!isSpecialMessage(info)) {
                continue;
            }
            if (TextUtils.equals(msg.getSender(), peerId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示家族进房动效
     */
    public final void showFamilyEntranceEffect(EventMessage eventMessage) {
        if (!isGroupChat()) {
            return;
        }
        if (eventMessage == null || TextUtils.isEmpty(eventMessage.getContent())) {
            return;
        }
        // 确保效果视图已初始化
        if (effectTaskBinding == null) {
            initEffectTaskView();
        }

        String jsonStr = eventMessage.getContent();
        JSONObject customObject = null;
        try {
            customObject = new JSONObject(jsonStr);
            int eventFamilyId = customObject.optInt("familyId");

            // 检查家族ID是否匹配
            if (eventFamilyId != familyId) {
                return;
            }

            // 获取进房所需参数
            int familyLevel = customObject.optInt("cardLevel");
            String nickName = customObject.optString("nickName");
            String headPic = customObject.optString("headImg");
            int richLevel = customObject.optInt("richLevel");
            JSONArray decorateResources = customObject.optJSONArray("decorateResources");

            JSONObject imageItem3JsonObject = null;
            JSONObject imageItem2JsonObject = null;
            String  fontColor = null;
            if (decorateResources != null) {
                for (int i = 0; i < decorateResources.length(); i++) {
                    JSONObject resource = decorateResources.getJSONObject(i);

                    // Only the first type-5 resource supplies the entrance animation and its font
                    // color.
                    if (resource.getInt("type") == 5) {
                        imageItem3JsonObject = resource;
                        fontColor = resource.optString("fontColor");
                        break;
                    }
                }
            }
            // With no type-5 animation, the effect is shown only when rich level is at least 10 or
            // family level is at least 3.
            if (imageItem3JsonObject == null && richLevel < 10  && familyLevel < 3) {
                return;
            }


            imageItem2JsonObject = decorateResources != null ? TuiBridgeKt.findTypeJO(decorateResources, 2) : null;
            String avatarFrameUrl =  imageItem2JsonObject != null ? imageItem2JsonObject.optString("url")  : "";
            String animUrl = imageItem3JsonObject != null ? imageItem3JsonObject.getString("url") : "";

            if (TextUtils.isEmpty(fontColor)) {
                fontColor = "#FFEBA0"; // 默认颜色
            }

            // 昵称过长时截断
            String displayNickname = (nickName.length() > 6) ?
                    nickName.substring(0, 5) + "..." : nickName;

            // 创建进房效果
            EffectTask animTask;
            if (animUrl.endsWith("svga")) {
                effectTaskBinding.ffBottom.setVisibility(View.VISIBLE);
                animTask = new EntranceEffect(animUrl,
                        effectTaskBinding.svgaBanner, displayNickname, headPic, 20,
                        " 进入了家族", fontColor, null);
            } else {
                // Without an SVGA file an empty animation URL means nothing to play, so the effect
                // is skipped.
                if (TextUtils.isEmpty(animUrl)) {
                    return;
                }
                SpannableStringBuilder welcomeMsg = SpanUtils.with(null).append(displayNickname).setForegroundColor(Color.parseColor(fontColor)).append(" 进入家族").create();

                animTask = new EntranceEffectViewAnim(this,
                        effectTaskBinding.entranceEffectInclude,
                        headPic, welcomeMsg, familyLevel,animUrl,avatarFrameUrl);
            }

            // Level 8 plays first, level 7 comes next and all other levels play at low priority;
            // showSeatEffect uses the same mapping.
            if (familyLevel == 8) {
                animTask.setPriority(TaskPriority.HIGH);
            } else if (familyLevel == 7) {
                animTask.setPriority(TaskPriority.DEFAULT);
            } else {
                animTask.setPriority(TaskPriority.LOW);
            }
            getGroupProvider().enqueue(true, animTask);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void onGiftEvent(MessageGiftEvent giftEvent){
        if (giftEvent == null) {
            return;
        }

        if (chatInfo == null) {
            return;
        }

        // Scene 1 applies only to the group chat of the same family, and scene 3 only to a
        // one-to-one chat whose peer is among the targets; either one opens the gift dialog with
        // that gift preselected.
        if (giftEvent.getScen() == 1 && chatInfo.isGroup()) {
            if (giftEvent.getCommonId() != getFamilyId2()) {
                return;
            }

            String gid = String.valueOf(String.valueOf(giftEvent.getGiftId()));
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(CommonUtils.toInt(gid));
            showGiftDialog2(giftListBean, 0);
        } else if (giftEvent.getScen() == 3 && chatInfo.isC2C() && giftEvent.getTargetIds() != null
                && giftEvent.getTargetIds().contains(String.valueOf(getC2cPeerId()))) {

            String gid = String.valueOf(String.valueOf(giftEvent.getGiftId()));
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(CommonUtils.toInt(gid));
            showGiftDialog2(giftListBean, 0);
        }
    }

    public final void refreshChatPanel() {
        if (chatLayout == null) {
            return;
        }
        refreshInputPanel();
        updateInputHint();
    }
    public final void hideFinishingStatus(){

        if (chatLayout == null) {
            return;
        }
        if ( chatLayout.getTvFinishingStatus1() != null ){
            chatLayout.getTvFinishingStatus1().setVisibility(View.GONE);
        }

        if ( chatLayout.getTvFinishingStatus2() != null ){
           chatLayout.getTvFinishingStatus2().setVisibility(View.GONE);
        }

        if ( chatLayout.getTvFinishingStatus3() != null ){
            chatLayout.getTvFinishingStatus3().setVisibility(View.GONE);
        }
    }

    /**
     * 显示座驾动效
     */
    public final void showSeatEffect(EventMessage eventMessage) {
        if ( !isGroupChat() ){
            return;
        }

        // Skipped entirely when the user has turned off all effects.
        if ( AppRuntimeKt.getUserAppSettings().getEffectDisabled() ) {//关闭所有动效
            return;
        }

        // Unlike the entrance effect, there is no null or empty check here, so eventMessage must
        // be non-null.
        String jsonStr = eventMessage.getContent();
        JSONObject customObject = null;
        JSONObject decorateItemJsonObject = null;
        try {
            customObject = new JSONObject(jsonStr);
            int eventFamilyId = customObject.optInt("familyId");
            if (eventFamilyId != familyId) return ;

            JSONArray decorateResources = customObject.optJSONArray("decorateResources");

            for (int i = 0; decorateResources != null && i < decorateResources.length(); i++) {
                JSONObject resource = decorateResources.getJSONObject(i);

                // The first type-6 resource is the seat decoration; without one, nothing is shown.
                if (resource.getInt("type") == 6) {
                    decorateItemJsonObject = resource;
                    break;
                }
            }

        } catch (JSONException e) {
        }

        if ( decorateItemJsonObject == null ){
            return;
        }

        AppLogger.debug("decorateItemJsonObject:" + decorateItemJsonObject.toString());

        String url = "";
        String md5 = "";
        try {
            url = decorateItemJsonObject.getString("url");
            md5 = decorateItemJsonObject.getString("md5");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        int cardLevel = customObject.optInt("cardLevel");
        boolean selfHidden = customObject.optBoolean("hideMyself", false);
        // The sender asked to hide their own entrance, so no effect is shown.
        if (selfHidden) {
            return;
        }
            String nickName = customObject.optString("nickName");
            if (TextUtils.isEmpty(nickName)) {
                return;
            }

            String poName = decorateItemJsonObject.optString("name");
            if (TextUtils.isEmpty(poName)) {
                return;
            }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A URL that has a dot but does not end in mp4 or svga is an unsupported format; a URL
        // with no dot at all is let through.
        if (!TextUtils.isEmpty(url) && url.contains(".") && !url.endsWith("mp4") && !url.endsWith("svga")) {
            return;
        }

        SeatEffect seatEffect = new SeatEffect(url,md5,seatAnimBinding, nickName, poName, customObject.optString("headImg"),this);
        if (cardLevel == 8) {
            seatEffect.setPriority(TaskPriority.HIGH);
        } else if (cardLevel == 7) {
            seatEffect.setPriority(TaskPriority.DEFAULT);
        } else {
            seatEffect.setPriority(TaskPriority.LOW);
        }

        getActivityBannerHelper().enqueue(true, seatEffect);
    }

    /**
     * 打开家族礼物详情
     *
     * @param msg 消息信息
     */
    public final void openFamilyGiftDetail(MessageInfo msg) {
        // Only family gift messages open a card. The check is on the sender id, but the card
        // opened is the recipient's.
        if (!(msg.body instanceof FamilyGiftModel)) {
            return;
        }
        FamilyGiftModel familyGiftModel = (FamilyGiftModel) msg.body;
        if ( familyGiftModel.getExtInfo() == null || TextUtils.isEmpty(familyGiftModel.getExtInfo().getUserId())) {
            return;
        }

        String userId = familyGiftModel.getExtInfo().getToUserId();
        String nickName = familyGiftModel.getExtInfo().getToUserNickName();

        presenter.showUserCard(requireActivity(),userId,nickName);
    }

    @Override
    public void subMoneyMessage(MessageInfo message) {
        if (getActivity() != null) {
            IMineHostService Alcedo = ServiceLocator2.getMineHostService();
            if (Alcedo != null) {
                AntiCheatHelper.trackView(getActivity().findViewById(com.tencent.qcloud.tim.uikit.R.id.send_btn), "发送按钮");
            }
        }

        // A blocked peer gets a blocked-send handling path instead, and the message is never sent.
        if (blacklisted) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }

        if (message.getTimMessage() != null) {
            // The cloud custom data is read from the message before it is sent.
            MessageInfoUtil.getCloudCustomData(message);
        }

        ChatProvider chatProvider;
        if (chatLayout.mAdapter != null) {
            if (isGroupChat()) {
                chatProvider = GroupChatManagerKit.getInstance().getCurrentProvider();
            } else {
                chatProvider = C2CChatManagerKit.getInstance().getCurrentProvider();
            }

            AppLogger.debug("chatProvider:" + chatProvider);
            // Because && binds tighter than ||, this reads as (provider null and adapter set) or
            // (provider differs from the adapter's provider); when the second part runs, mAdapter
            // is already known non-null from the enclosing check.
            if (chatProvider == null && chatLayout.mAdapter != null || chatProvider != chatLayout.mAdapter.iChatProvider) {
                if (chatInfo.isC2C()) {
                    C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                } else {
                    GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                }

                if (isGroupChat()) {
                    // Rebinds the manager's current provider to the one this chat layout's adapter
                    // holds, so the message goes out through the provider that feeds this list
                    // rather than one left by another chat.
                    GroupChatManagerKit.getInstance().mCurrentProvider = (ChatProvider) chatLayout.mAdapter.iChatProvider;
                    if (GroupChatManagerKit.getInstance().mCurrentProvider != null) {
                        GroupChatManagerKit.getInstance().mCurrentProvider.setAdapter(chatLayout.mAdapter);
                    }

                } else {
                    C2CChatManagerKit.getInstance().mCurrentProvider = (ChatProvider) chatLayout.mAdapter.iChatProvider;
                    if (C2CChatManagerKit.getInstance().mCurrentProvider != null) {
                        C2CChatManagerKit.getInstance().mCurrentProvider.setAdapter(chatLayout.mAdapter);
                    }

                }
            } else {
                // The providers already match, so the message is sent straight away with no
                // rebinding.
                sendMessage(message);
                return;
            }
        }

        // Reached after a rebind or when the adapter is null; in both cases the message is still
        // sent.
        sendMessage(message);
    }


    /**
     * 显示空投动画
     *
     * @param data 数据
     */
    @Override
    public void showAirdrop(Airdrop data) {
        if (data == null || StringUtils.isEmpty(data.getDisplayUrl())) {
            return;
        }

        // A .mp4 address goes to the animation player along with its md5; any other address is
        // treated as SVGA.
        if (data.getDisplayUrl().endsWith(".mp4")) {
            AnimPlayerManager.getInstance().play(giftPlayView.getAnimView(), data.getDisplayMd5(), data.getDisplayUrl());

        } else {
            SvgaUtils.play(data.getDisplayUrl(), giftPlayView.getSvgePlayer());
        }
    }

    public boolean familyObserved = false;
    public boolean isLeaving = false;
    public boolean chatObserved = false;

    /**
     * Refreshes the family chat for the current group. A non-null onFinished marks a
     * user-triggered refresh: it shows the loading state and toasts errors. When it is null, the
     * refresh runs silently. On the early returns below, onFinished is never run.
     */
    public final void refreshFamilyInfo(Runnable onFinished) {
        // The network observers below are bound to getViewLifecycleOwner(), which is only valid
        // while the fragment is attached and has a view.
        if (isDetached() || !isAdded()) {
            return;
        }

        this.familyWrap = FamilyFeatureAccess.getFamilyWrap();

        // This cast depends on loadChatArguments having re-deserialized type-2 chats into a
        // GroupInfo.
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        if (groupInfo == null) {
            return;
        }

        // 获取家族ViewModel
        FamilyViewModel familyViewModel = getFamilyViewModel();
        if (onFinished != null) {
            showLoading();
        }



        // 提取群ID
        Integer groupId = null;
        // The group id has the "@TGS#_" prefix stripped and the rest parsed as an int. If parsing
        // fails, the loading state is hidden, groupId stays null, and the method returns without
        // running onFinished.
        try {
            if (!TextUtils.isEmpty(groupInfo.getId())) {
                String strId = groupInfo.getId().replace("@TGS#_", "");
                groupId = Integer.parseInt(strId);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // hideLoading runs even when showLoading was skipped because onFinished was null.
            hideLoading();
        }

        if (groupId == null) {
            return;
        }

        //----------刷新菜单
        familyViewModel.fetchFamilyChatMenus(groupId, new LifecycleResponseObserver<FamilyChatMenusWrap>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<FamilyChatMenusWrap> response) {
                // The raw List from buildMenuList is passed straight to appendDynamicMenus.
                if (response.getData() != null && response.getData().getMenus() != null) {
                    List<MenuBean.Menu> moreInputItems = buildMenuList(response.getData().getMenus());
                    if (!moreInputItems.isEmpty()) {
                        chatLayout.getInputLayout().appendDynamicMenus(moreInputItems);
                    }
                }
            }
        });

        // Cached family data is applied first so member levels and the user's own position show
        // right away. The network result below overwrites the same fields when it arrives.
        FamilyWrap localFamilyWrap = FamilyFeatureAccess.getFamilyWrap();
        if (localFamilyWrap != null) {
            Family family = localFamilyWrap.getFamily();
            // Members are round-tripped through JSON to convert the family's member type into the
            // MemberLevel list that GroupChatManagerKit expects.
            if(family.getMembers() != null){
                List<MemberLevel> memberLevels = GsonUtils.fromJson(GsonUtils.toJson(family.getMembers()), new TypeToken<List<MemberLevel>>() {
                }.getType());
                if (memberLevels != null) {
                    GroupChatManagerKit.getInstance().setMemberLevel(memberLevels);
                }
                if(localFamilyWrap.getMine() != null){
                    GroupChatManagerKit.getInstance().positionLevel = localFamilyWrap.getMine().getPositionLevel();
                }
            }
            // newFamilyMemberMark is taken from the cached "mine" entry even when the member list
            // is null.
            if (localFamilyWrap.getMine() != null) {
                GroupChatManagerKit.getInstance().newFamilyMemberMark = localFamilyWrap.getMine().getNewFamilyMemberMark();
            }
        }


        // 获取家族信息
        familyViewModel.fetchFamilyById(groupId, new LifecycleResponseObserver<FamilyWrap>(getViewLifecycleOwner()) {
            @Override
            public void onFailure(int resultCode, String resultInfo) {
                super.onFailure(resultCode, resultInfo);
                hideLoading();
                if (onFinished != null) {
                    if (!TextUtils.isEmpty(resultInfo)) {
                        ToastUtil.toastShortMessage(resultInfo);
                    }
                    onFinished.run();
                }

            }

            @Override
            public void onSuccessful(GamResponse<FamilyWrap> response) {
                // The loading state is hidden only if it was shown, that is, when onFinished is
                // non-null.
                if (onFinished != null) {
                    hideLoading();
                }
                if (response.getData() != null && response.getData() != null) {
                    FamilyWrap familyWrap = response.getData();
                    // The fetched wrap replaces the fragment's familyWrap, which startFamilyTimer
                    // reads before falling back to FamilyFeatureAccess.
                    ChatFragment.this.familyWrap = response.getData();
                    Family family = response.getData().getFamily();
                    // 应用家族数据到群组
                    applyFamilyGroup(familyWrap, groupInfo);
                    fetchFishTopInfo(familyWrap);
                    applyFamilyBackground(familyWrap);
                    if(family.getMembers() != null){
                        List<MemberLevel> memberLevels = GsonUtils.fromJson(GsonUtils.toJson(family.getMembers()), new TypeToken<List<MemberLevel>>() {
                        }.getType());
                        if (memberLevels != null) {
                            GroupChatManagerKit.getInstance().setMemberLevel(memberLevels);
                        }
                        if(familyWrap.getMine() != null) {
                            GroupChatManagerKit.getInstance().positionLevel = familyWrap.getMine().getPositionLevel();
                            GroupChatManagerKit.getInstance().newFamilyMemberMark = familyWrap.getMine().getNewFamilyMemberMark();
                        }

                    }
                } else {
                    if (onFinished != null) {
                        if (!TextUtils.isEmpty(response.getResultInfo())) {
                            ToastUtil.toastShortMessage(response.getResultInfo());
                        }
                    }
                }

                // onFinished runs once on success and once on failure, whether or not data came
                // back.
                if (onFinished != null) {
                    onFinished.run();
                }
            }
        });

    }


    /**
     * 初始化礼物进出动画
     */
    public final void initAnimations() {
        if (getActivity() != null) {
            // Both animations are loaded only while an activity is attached. showGiftAnimation2
            // uses them directly, so it assumes this has already run.
            giftInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), com.tencent.liteav.showlive.R.anim.gift_in);
            slideAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), com.tencent.liteav.showlive.R.anim.gift_out);
        }
    }


    /**
     * Reads the chat arguments and initialises the screen. It stops before any view setup if the
     * arguments or the "ChatInfo" entry are missing.
     */
    public void loadChatArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // 获取聊天信息
        chatInfo = (ChatInfo) arguments.getSerializable("ChatInfo");
        if (chatInfo == null) {
            return;
        }

        // 处理群聊类型
        if (chatInfo.getType() == 2) {
            // Group chats (type 2) are re-read as GroupInfo through JSON so that later code can
            // cast chatInfo to GroupInfo.
            chatInfo = GsonUtils.fromJson(GsonUtils.toJson(chatInfo), GroupInfo.class);
        }
        // familyId is derived from the chat id through ChatSquareMemoryCache before any type
        // check, so C2C chats also pass through it.
        familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());
        // 获取特殊参数
        chatAudio = arguments.getBoolean("zentetec_chat_audio");
        lastMessage = (MessageInfo) arguments.getSerializable("send_message");
        AnimPlayerManager.getInstance().reset();

        // 初始化视图和配置
        if(chatInfo != null){
            // The chat id is recorded in CallConfig before the views are built.
            CallConfig.isChatNowUser = chatInfo.getId();
            isBannerShown = false;
            // The init steps run in this order, with the views first, because the later steps
            // touch chatLayout and the animations.
            initView();
            initAnimations();
            initOthers();
            initData();
            initRedpacketView();
            initChatBg();

            activityNames.put("toUserId", chatInfo.getId());
            // C2C chats get the video-show area and a page report carrying toUserId. Group chats
            // load family data instead.
            if (chatInfo != null && chatInfo.isC2C()) {
                showVideoShow();
                PointReporter.INSTANCE.reportEventAlt("chat_page", activityNames);
            } else if (chatInfo != null && chatInfo.isGroup()) {
                initFamilyData();
            }
        }
        // Both observers guard themselves with a flag, so calling this again registers nothing
        // twice.
        observeLuckyBag(getChatViewModel());
        observeChatModel(getChatViewModel());
        IMiniGameService miniGameService = getMiniGameService();
        if (miniGameService != null) {
            miniGameService.fetchGamePlayer(this,
                    (first, second, third, fourth) -> openActivityPage(first, second, third, fourth));
        }
    }


    /**
     * Checks that the user still belongs to this chat's family. Result code 2017 means the family
     * no longer exists. A successful result that names a different group means the user has left.
     * In both cases the chat is closed.
     */
    public final void checkFamilyMembership() {
        ChatInfo currentChatInfo = chatInfo;
        if (currentChatInfo != null && !TextUtils.isEmpty(currentChatInfo.getId())) {
            getFamilyViewModel().fetchMyFamily(new LifecycleResponseObserver<MyFamilyWrap>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<MyFamilyWrap> response) {
                    if (response.getResultCode() == 2017) {
                        ChatFragment.leaveFamilyChat(ChatFragment.this);
                        ToastUtil.toastShortMessage("家族已不存在");
                    } else if (response.getResultCode() == 0 && response.getData() != null
                            && response.getData().getMyFamily() != null
                            && !currentChatInfo.getId().replace("group_", "").equals(response.getData().getMyFamily().getGroupId())) {
                        ToastUtil.toastShortMessage("你已不在该家族");
                        ChatFragment.leaveFamilyChat(ChatFragment.this);
                    }
                }
            });
        }
    }


    /**
     * Picks one of three looks. A decorated background URL (resource type 3) makes the title bar,
     * the member list and the input bar transparent. Cover mode makes only the title bar
     * transparent and shows the cover image. Otherwise the default colours are restored and any
     * loaded background is cleared.
     */
    public void applyFamilyBackground(FamilyWrap wrap) {
        // Colour resources need a context, so nothing changes while the fragment is detached.
        if (getContext() == null) {
            return;
        }
        String backgroundUrl = null;
        if (wrap != null && wrap.getFamily() != null) {
            backgroundUrl = wrap.getFamily().getDecorateResourceUrl(3);
        }
        // 有家族装扮背景时，标题栏和输入栏改为透明
        if (!StringUtils.isEmpty(backgroundUrl)) {
            View llTitleBg = chatLayout.llTitleBg;
            Resources resources = getContext().getResources();
            int transparent = com.zy.pelsatec.general.business.R.color.transparent;
            llTitleBg.setBackgroundColor(resources.getColor(transparent));
            chatLayout.setOnlineMemberListContainerGg(transparent);
            chatLayout.getInputLayout().inputTopContainer.setBackgroundColor(getContext().getResources().getColor(transparent));
            GlideImageLoader.loadImage(this, chatLayout.getBgIv(), backgroundUrl);
        } else if (wrap != null && wrap.getFamily() != null && !StringUtils.isEmpty(wrap.getFamily().getCoverImage())) {
            chatLayout.llTitleBg.setBackgroundColor(getContext().getResources()
                    .getColor(com.zy.pelsatec.general.business.R.color.transparent));
            GlideImageLoader.loadCoverImage(this, chatLayout.getBgIv(), wrap.getFamily().getCoverImage());
        } else {
            View llTitleBg = chatLayout.llTitleBg;
            Resources resources = getContext().getResources();
            int white = com.zy.gamlib.R.color.white;
            llTitleBg.setBackgroundColor(resources.getColor(white));
            chatLayout.getInputLayout().inputTopContainer.setBackgroundColor(Color.parseColor("#F2F6F6F6"));
            chatLayout.setOnlineMemberListContainerGg(white);
            // The image is cleared so that a background from an earlier family does not stay
            // visible.
            Glide.with(getContext()).clear(chatLayout.getBgIv());
        }
    }


    public final void showVideoShow() {
        // The recharge dialog is posted to run after the current layout pass, not shown
        // immediately.
        rootView.post(() -> showRechargeDialog());
        presenter.fetchFamilyTasks(getFamilyViewModel(), chatInfo.getId());
        chatLayout.videoShowContainer.setVisibility(View.VISIBLE);
    }


    public final void observeChatModel(ChatViewModel viewModel) {
        // The chatObserved flag ensures the LiveData observers are attached only once per
        // fragment.
        if (chatObserved || viewModel == null) return;
        chatObserved = true;
        viewModel.getTextLiveData().observe(getViewLifecycleOwner(), this::onInspirationChanged);
        viewModel.getAiReplyLiveData().observe(getViewLifecycleOwner(), this::handleInspirationReply);
    }



    public final void observeFamilyModel(FamilyViewModel viewModel) {
        if (familyObserved || viewModel == null) {
            return;
        }
        familyObserved = true;
        viewModel.getFishPkTopInfo().observe(getViewLifecycleOwner(), this::handleFishPkTop);
    }


    public final void observeLuckyBag(ChatViewModel luckyRedModel) {
        // isLeaving is used here as the once-only guard. After the first registration it stays
        // true, and later calls return early.
        if (isLeaving || luckyRedModel == null) return;
        isLeaving = true;
        luckyRedModel.getLuckyBagLiveData().observe(getViewLifecycleOwner(), this::onLuckyBagLoaded);
    }


    /**
     * Shows the gift banner, slides it in, and schedules the "giftRemove" timer with a value of 3.
     * The slide-out listener hides the banner when that animation ends.
     */
    public final void showGiftAnimation2(boolean showMsg, String userNick, String remarkNick, String giftName, String headImg, int giftNum) {
        giftNumberView.setGiftInfo(showMsg, userNick, remarkNick, giftName, headImg, giftNum); // (isToOther, name, head url, gift name, gift image, count)
        giftNumberView.setVisibility(View.VISIBLE);
        giftNumberView.startAnimation(giftInAnimation);

        // A fresh listener replaces the previous one on every gift, so only one hide action is
        // ever attached.
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppLogger.d("=================onAnimationEnd");
                giftNumberView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        TimerManager.getInstance().schedule("giftRemove", 3, new ChatFragmentTimerListener(this));
    }


    @Override
    public void showPrompt(String simpleEntry, String title) {
        // An empty or blank entry means the remark was removed. title is then parsed as JSON, and
        // its "nickName" becomes the displayed name. A non-empty entry goes to the friendship
        // check.
        if (simpleEntry.trim().isEmpty()) {
            try {
                ToastUtil.toastShortMessage("已取消备注");
                JSONObject jsonObject = new JSONObject(title);

                if (jsonObject.has("nickName")) {
                    currentRoomId = jsonObject.get("nickName").toString();

                    // Throws if chatDetail has not been loaded. Only JSONException is caught here.
                    ChatDetailResponse.ToUserUBBean toUserUBBean = chatDetail.getToUserUB();
                    toUserUBBean.setNickName(currentRoomId);
                    chatLayout.setUserName(currentRoomId);
                    chatDetail.setToUserUB(toUserUBBean);

                    // The updated detail is serialised again so the card shows the new name.
                    String jsonString = GsonUtils.toJson(chatDetail);

                    chatLayout.getMessageLayout().setCardData(jsonString);
                    chatLayout.setUserName(currentRoomId);

                    // Event 31 carries the restored nickname to other listeners.
                    EventDispatcher.getInstance().post(new EventMessage(31, currentRoomId));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            FriendshipHelper.checkFriend2(chatInfo.getId(), simpleEntry, mainHandler);
        }
    }


    @Override
    public void showCountdown(String title) {
        // The draft is stored even when the input view is not ready yet.
        inputDraft = title;
        if (chatLayout != null && chatLayout.getInputLayout() != null && chatLayout.getInputLayout().getInputText() != null) {
            EditText inputText = chatLayout.getInputLayout().getInputText();
            inputText.setText(title);
            inputText.requestFocus();
            // The cursor is moved to the end of the restored text.
            inputText.setSelection(inputText.getText().length());
        }
    }


    /**
     * Applies cloud custom data from an incoming message: reward state, free-message tips, revoked
     * replies and the intimacy value.
     */
    public final void updateCloseNum(V2TIMMessage timMessage) {
        CloudCustomDataBean cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(timMessage);
        if(cloudCustomDataBean == null) {
            return;
        }
        if (cloudCustomDataBean.getMsgState() > 0 && chatLayout.getChatManager().getCurrentProvider() != null) {
            chatLayout.getChatManager().getCurrentProvider().updateRewardMessage(timMessage.getMsgID(), cloudCustomDataBean);
        }

        // The free-message tip is shown for any state other than 2.
        if (cloudCustomDataBean.getMsgState() != 2 && !StringUtils.isEmpty(cloudCustomDataBean.getFreeMsgTips())) {
            showMemberDialog(cloudCustomDataBean.getFreeMsgTips());
        }
        //引用的消息被撤回时更新对话
        ReplyPreviewBean replyPreviewBean = cloudCustomDataBean.getReplyPreviewBean();
        if (replyPreviewBean != null && replyPreviewBean.getRevokeState() == 1 && chatLayout.getChatManager().getCurrentProvider() != null) {
            chatLayout.getChatManager().getCurrentProvider().updateRewardMessage(timMessage.getMsgID(), cloudCustomDataBean);
        }
        //亲密度大于0时更新显示
        if (getActivity() != null && !StringUtils.isEmpty(cloudCustomDataBean.getCloseNum())) {
            // parseDouble throws NumberFormatException on non-numeric text. That exception is not
            // caught here.
            if (Double.parseDouble(cloudCustomDataBean.getCloseNum()) > 0) {
                // Values of 0 or below keep the previously stored intimacy, so the display never
                // drops back to zero from a message.
                intimacyValue = cloudCustomDataBean.getCloseNum();
                chatLayout.setCloseNum(cloudCustomDataBean.getCloseNum());
                chatLayout.loadIntimacyImg(com.zy.pelsatec.general.business.R.mipmap.zentetec_heart);
            }

            //当亲密度》=5时候，显示礼物按钮
            if (Double.parseDouble(intimacyValue) >= 5 && !UserInfo.getInstance().isMan()) {
                if (!akGiftShown) {
                    chatLayout.getInputLayout().showAksGift();
                }
            }
            AppLogger.d("更新亲密度===" + intimacyValue);
            initBanner();
        }
    }


    /**
     * Returns the most recent greeting message whose id matches, or null for a null or empty list.
     */
    public final MessageInfo findMatchingMessage(List<MessageInfo> messageList, String id) {
        if (messageList != null && !messageList.isEmpty()) {
            // 从后往前遍历（找最近的消息）
            for (int i = messageList.size() - 1; i >= 0; i--) {
                MessageInfo current = messageList.get(i);

                // 先判断消息类型是否符合
                if (isIncomingGreetMessage(current)) {
                    // 再判断这条消息是否包含该 id
                    if (TextUtils.equals(id, getMessageId(current))) {
                        return current;
                    }
                }
            }
        }

        return null;  // 没找到
    }


    public void shareMessage(MessageInfo messageInfo) {
        // Blacklisted chats offer the unblock dialog in place of a friend request.
        if (blacklisted) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
        } else {
            IMineHostService mine = ServiceLocator2.getMineHostService();
            if(mine == null) return;
            mine.showRankDialog(requireActivity(),
                    chatInfo.getId(),
                    allowAnonymous,
                    presenter.getTipMessageId(messageInfo),
                    new IMineHostService.SelectionCallback() {
                        @Override
                        public void onSelected(String toast, String merchant, int extern) {
                            // A non-empty toast other than "0" is treated as a returned friend id.
                            // It is only applied when extern is 1.
                            if(!TextUtils.isEmpty(toast) && !toast.equals("0")){
                                if(extern == 1) {
                                    ChatFragment.onFriendIdReturned(ChatFragment.this, toast);
                                }
                            }

                            ToastUtil.toastShortMessage(merchant);
                            ChatFragment.setFriendRequestSent(ChatFragment.this, true);
                            if (messageInfo != null) {
                                ChatProvider chatProvider = C2CChatManagerKit.getInstance().getCurrentProvider();
                                // The tip on the original message is expanded once the request has
                                // gone out.
                                chatProvider.updateMessageInfo(((ChatActionPresenter) presenter).markTipExpanded(messageInfo));
                            }
                            // Event 62 carries the peer id for listeners that track friend
                            // requests.
                            EventMessage event = new EventMessage(62, chatInfo.getId());
                            EventDispatcher.getInstance().post(event);
                            mine.onMineResume();
                        }
                    });
        }
    }

    @Override
    public void clearMessages() {
        // The blacklist flag is set before the menu is rebuilt, so the menu reflects the new
        // state.
        blacklisted = true;
        showMoreMenu(true);
    }

    @Override
    public void sendGift(GiftListBean giftListBean, int sendNum, boolean isAk, boolean isVideoPKTeam) {
        //发送礼物
        presenter.addStartGiftNum(sendNum);
        // The combo check compares against the previous ids before giftIds is overwritten.
        // Swapping these steps would always report a match.
        boolean isSame = isSameList(giftIds, lastGiftIds);
        presenter.updateComboDisplay(comboClickView, giftListBean, sendNum, isAk, isVideoPKTeam, isSame);
        giftIds.clear();
        giftIds.addAll(lastGiftIds);
        //保存家族成员列表
        ((ChatActionPresenter) presenter).saveFamilyMemberCache(familyMembers, chatInfo.getId());

    }


    /**
     * Resolves the message at a given sequence for the caller. The callback is invoked exactly
     * once, with null when nothing can be loaded.
     */
    public final void loadHistoryMessage(long sequence, Function1<Object,Object> callback) {
        ChatProvider currentProvider = GroupChatManagerKit.getInstance().mCurrentProvider;
        if (chatLayout == null || currentProvider == null || CollectionUtils2.isEmpty(currentProvider.getDataSource())) {
            callback.invoke(null);
            return;
        }
        // The first item in the data source is the oldest loaded message, and the distance is
        // measured from it.
        MessageInfo messageInfo = (MessageInfo) currentProvider.getDataSource().get(0);
        long seq = messageInfo.getTimMessage().getSeq() - sequence;
        // Jumps of more than 1000 messages are refused. For example, an oldest seq of 5200 with a
        // target of 4000 gives a gap of 1200, so the result is null.
        if (seq > 1000) {
            callback.invoke(null);
            return;
        }
        GroupChatManagerKit.getInstance().getSqeChatMessages(sequence, messageInfo.getTimMessage(), new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data, boolean progress) {
                if (data != null) {
                    List<MessageInfo> list = (List<MessageInfo>) data;
                    if (CollectionUtils2.isEmpty(list)) {
                        callback.invoke(null);
                    } else {
                        // Only the first message of the fetched page is returned.
                        callback.invoke(list.get(0));
                    }
                } else {
                    callback.invoke(null);
                }

            }

            @Override
            public void onError(String errorCode, int errorMsg, String errorMessage) {
                callback.invoke(null);
            }
        });
    }


    /**
     * Records the refresh time, checks the red-packet state and schedules the next tick. It stops
     * when no family data is cached locally or globally.
     */
    public final void startFamilyTimer() {
        lastRefreshTime = SystemClock.elapsedRealtime();
        FamilyWrap localFamilyWrap = familyWrap;
        if (localFamilyWrap == null) {
            localFamilyWrap = FamilyFeatureAccess.getFamilyWrap();
            if (localFamilyWrap == null) {
                return;
            }
        }

        checkRedPacketStatus(localFamilyWrap.getFamily());

        // 60500 ms is about one minute, with a half-second margin.
        mainHandler.postDelayed(() -> onFamilyTimerTick(), 60500);
    }



    /**
     * Opens the user card for the sender ("left") or the receiver of a custom message. C2C chats
     * are ignored.
     */
    public final void onUserClick(MessageInfo msg, String side, String content) {
        if (isC2C()) {
            return;
        }
        try {
            V2TIMCustomElem timCustomElem = msg.getTimMessage().getCustomElem();
            String timCustomData = new String(timCustomElem.getData());

            // The custom data is JSON whose "content" field is itself a JSON string, so it is
            // parsed twice. Missing keys throw and are swallowed.
            JSONObject timExtObject = new JSONObject(timCustomData);
            String contentStr = timExtObject.getString("content");
            JSONObject contentObject = new JSONObject(contentStr);
            String userId;
            if (Objects.equals(side, "left")) {
                userId = contentObject.getString("fromUserId");
            } else {
                userId = contentObject.getString("toUserId");
            }
            presenter.showFamilyUserCard(requireActivity(),userId,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
            action.setActionClickListener((actionPosition, actionInfo) -> onRevokeActionClick(actionPosition, actionInfo));
            actions.add(action);
        }
        List<String> actionString = new ArrayList<>();
        for (PopMenuAction popMenuAction : actions) {
            actionString.add(popMenuAction.getActionName());
        }
        String[] actionTitles = actionString.toArray(new String[actionString.size()]);
        // An empty action list shows no popup at all.
        if (actionTitles != null && actionTitles.length != 0) {

            // The click lambda keeps the outer position and messageInfo, not the values from the
            // pop action listener.
            new XPopup.Builder(getContext())
                    .maxWidth(AutoSizeUtils.dp2px(getActivity(), 318.0F))
                    .navigationBarColor(com.zy.gamlib.R.color.black)
                    .moveUpToKeyboard(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .asCenterList("", actionTitles, null, 0, (actionIndex, text) -> handlePopAction(position, messageInfo, actions, actionIndex, text),com.tencent.qcloud.tim.uikit.R.layout.my_xpopup_center_impl_list, com.tencent.qcloud.tim.uikit.R.layout.my_xpopup_adapter_text_match)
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

    public TranslateAnimation enterAnimation;
    public TranslateAnimation exitAnimation;
    public int currentState;
    public FamilyGiftPlayView familyGiftPlayView;
    public boolean loaded;
    public ThreadUtils.Task pendingTask;
    public boolean paused;
    public boolean resumed;
    public boolean waiting;
    public double requiredIntimacy = 6.0;
    public ArrayList<Integer> idList = new ArrayList<>();

    public void setupChatLayoutListeners() {
        final ChatLayout layout = chatLayout;
        layout.getMessageLayout().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
                    ChatFragment.this.refreshFamilyInfo((Runnable) null);
                    layout.getInputLayout().cancelPendingInputTopAreaScroll();
                    layout.getInputLayout().hideSoftInput();
                }
            }
        });

        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {

            @Override
            public void onMessageClick(View view, int position, final MessageInfo messageInfo) {

                if (messageInfo.getMsgType() == 145) {
                    V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                    MomentData momentData = GsonUtils.fromJson(new String(v2TIMCustomElem.getData()), MomentData.class);
                    if (momentData == null) {
                        return;
                    }
                    ((ChatActionPresenter) ChatFragment.this.presenter).fetchMomentDetails(ChatFragment.this, momentData.getMomentId(), momentData.getUserId());
                } else if (messageInfo.getMsgType() == 535) {
                    openRedPacketList(ChatFragment.this);
                } else if (messageInfo.getMsgType() == 544) {
                    Object body = messageInfo.body;
                    if (!(body instanceof JSONObject)) {
                        AppLogger.info("not match");
                        return;
                    }

                    JSONObject jsonObject = (JSONObject) body;
                    final String familyId = jsonObject.optString("");
                    AppLogger.info("familyId:" + familyId + ", jsonObject:" + jsonObject.toString());

                    if (TextUtils.isEmpty(familyId)) {
                        AppLogger.info("empty familyId");
                        return;
                    }
                    ChatFragment.this.joinFamily(messageInfo.getFromUser(), familyId, messageInfo.getTimMessage().getTimestamp());
                } else if (messageInfo.getMsgType() == 272) {
                    handleTipMessageClick(ChatFragment.this, view, position, messageInfo);
                } else if (messageInfo.getMsgType() == 537) {
                    onMessageAvatarClick(ChatFragment.this, view, position, messageInfo);
                } else if (messageInfo.getMsgType() == 144) {
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    Gson gson = new Gson();
                    GiftBean giftDetailData = gson.fromJson(new String(customElem.getData()).replace("[", "").replace("]", "").replace("Gift", ""), GiftBean.class);
                    if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.left_gift_icon || view.getId() == com.tencent.qcloud.tim.uikit.R.id.right_gift_icon) {
                        if (ChatFragment.this.familyGiftView.getSvgePlayer().isAnimating()) {
                            return;
                        }
                        if (giftDetailData.getGiftGifPath().endsWith("")) {
                            AnimPlayerManager.getInstance().play(ChatFragment.this.familyGiftView.getAnimView(), giftDetailData.getMd5Key(), giftDetailData.getGiftGifPath());
                        } else {
                            SvgaUtils.play(giftDetailData.getGiftGifPath(), ChatFragment.this.familyGiftView.getSvgePlayer());
                        }
                    } else {
                        ChatFragment.this.handleGiftMessage(messageInfo);
                    }
                } else if (messageInfo.getMsgType() == 276) {
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    Gson gson = new Gson();
                    final FamilyGiftModel familyGiftModel = gson.fromJson(JsonUtils.getString(new String(customElem.getData()), "content"), FamilyGiftModel.class);
                    if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.left_gift_icon || view.getId() == com.tencent.qcloud.tim.uikit.R.id.right_gift_icon) {
                        if (familyGiftModel != null && familyGiftModel.getExtInfo() != null) {
                            if (familyGiftModel.getExtInfo().getToUserId().equals(UserInfo.getInstance().getUserId()) || familyGiftModel.getExtInfo().getUserId().equals(UserInfo.getInstance().getUserId())) {
                                if (familyGiftModel.getAnimationUrl().endsWith("") || familyGiftModel.getAnimationUrl().endsWith("")) {

                                    ChatFragment.this.familyGiftView.addToFirst(familyGiftModel);
                                } else {
                                    ChatFragment.this.handleFamilyGift(familyGiftModel);
                                }
                            } else {
                                ChatFragment.this.handleFamilyGift(familyGiftModel);
                            }

                        }
                    } else {
                        ChatFragment.this.handleFamilyGift(familyGiftModel);
                    }
                } else {
                    switch (messageInfo.getMsgType()) {
                        case 0:
                            if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                                AppLogger.info(messageInfo.toString());
                                if (messageInfo.getCallType() == 1) {
                                    ChatFragment.this.handleCallAction(0);
                                } else if (messageInfo.getCallType() == 2) {
                                    ChatFragment.this.handleCallAction(1);
                                }

                            }
                            break;
                        case 146:
                            ChatFragment.this.handleCallAction(1);
                            break;
                        case 149:
                            ((ChatActionPresenter) ChatFragment.this.presenter).handleTipMessageClick(getActivity(), ChatFragment.this.chatInfo, messageInfo);
                            break;
                        case 151:
                            shareMessage(messageInfo);
                            break;
                        case 153: {
                            IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                            if (mineHostService != null) {
                                mineHostService.openFeedback(getActivity(), ChatFragment.this.chatInfo.getId());
                            }
                            break;
                        }
                        case 513:
                            if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.viewTask) {
                                IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                                if (mineHostService != null) {
                                    mineHostService.openSafeCenter(getActivity());
                                }
                            } else if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.viewRecharge) {
                                IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                                RechargeParameters channel = RechargeParameters.INSTANCE;
                                mineHostService.openGiftShop(getActivity(), channel.getChannel(), channel.consumeRequiredDiamond());
                            }

                            break;
                        case 521: {
                            if (DoubleClickUtils.isFastDoubleClickL(500)) {
                                return;
                            }
                            ((ChatActionPresenter) ChatFragment.this.presenter).sendIdea(requireActivity(), messageInfo, position);
                            break;
                        }
                        case 528: {
                            if (DoubleClickUtils.isFastDoubleClickL(500)) {
                                return;
                            }
                            ((ChatActionPresenter) ChatFragment.this.presenter).postChatterBoxesAnswer(requireActivity(), messageInfo);
                            break;
                        }
                        case 530: {
                            ((ChatActionPresenter) ChatFragment.this.presenter).showFriendsBlindBoxDialog(getActivity(), messageInfo);
                            break;
                        }
                        case 128: {
                            if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                                AppLogger.info(messageInfo.toString());
                                if (messageInfo.getCallType() == 1) {
                                    ChatFragment.this.handleCallAction(0);
                                } else if (messageInfo.getCallType() == 2) {
                                    ChatFragment.this.handleCallAction(1);
                                }

                            }
                            break;
                        }
                        case 533: {
                            V2TIMCustomElem videoElem = messageInfo.getTimMessage().getCustomElem();
                            Gson gson = new Gson();
                            TipCustomMessage tipCustomMessage = gson.fromJson(new String(videoElem.getData()), TipCustomMessage.class);
                            if (tipCustomMessage.getTipMessage().equals("1")) {
                                ((ChatActionPresenter) ChatFragment.this.presenter).sendSeekGift(getActivity(), ChatFragment.this.chatInfo.getId(), tipCustomMessage.getId(), true, messageInfo);

                            } else {
                                ((ChatActionPresenter) ChatFragment.this.presenter).handleTipMessageClick(getActivity(), ChatFragment.this.chatInfo, messageInfo);

                            }
                            break;
                        }
                        case 534: {
                            V2TIMCustomElem videoElem = messageInfo.getTimMessage().getCustomElem();
                            Gson gson = new Gson();
                            TipCustomMessage tipCustomMessage = gson.fromJson(new String(videoElem.getData()), TipCustomMessage.class);
                            final String roomId = tipCustomMessage.getId();
                            ((ChatActivity) getActivity()).exitChat(true, () -> enterLiveRoom(roomId));
                            break;
                        }
                        case 536: {
                            RecyclerView.ViewHolder viewHolder = ChatFragment.this.chatLayout.getMessageLayout().findViewHolderForLayoutPosition(position);
                            if (!(viewHolder instanceof FamilyMessageTipsHolder)) {
                                return;
                            }

                            FamilyMessageTipsHolder holder = (FamilyMessageTipsHolder) viewHolder;
                            String userId = holder.userId;
                            String nickName = holder.nickName;

                            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(nickName)) {
                                return;
                            }
                            ((ChatActionPresenter) ChatFragment.this.presenter).showUserCard(ChatFragment.this.requireActivity(), userId, nickName);
                            break;
                        }
                        case 546: {
                            RecyclerView.ViewHolder viewHolder = ChatFragment.this.chatLayout.getMessageLayout().findViewHolderForLayoutPosition(position);
                            if (!(viewHolder instanceof NewMemberTipsHolder)) {
                                return;
                            }

                            NewMemberTipsHolder holder = (NewMemberTipsHolder) viewHolder;
                            String userId = holder.userId;
                            String nickName = holder.nickName;

                            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(nickName)) {
                                return;
                            }
                            ((ChatActionPresenter) ChatFragment.this.presenter).showUserCard(ChatFragment.this.requireActivity(), userId, nickName);
                            break;
                        }
                        case 549: {
                            V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                            Gson gson = new Gson();
                            TipCustomMessage tipCustomMessage = gson.fromJson(new String(v2TIMCustomElem.getData()), TipCustomMessage.class);

                            String jsonString = tipCustomMessage.getExpand();
                            int businessType = JsonUtils.getInt(jsonString, "businessType");
                            if (businessType == 1) {
                                String anchorUserId = JsonUtils.getString(jsonString, "anchorUserId");
                                if (anchorUserId.equals(UserInfo.getInstance().getUserId())) {
                                    ToastUtil.toastShortMessage("不能进入自己的直播间");
                                    return;
                                }

                                if (!TextUtils.isEmpty(anchorUserId)) {
                                    ((ChatActivity) getActivity()).exitChat(true, () -> enterLiveRoomByChatType(anchorUserId));
                                }
                            } else {
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("myUid", UserInfo.getInstance().getUserId());
                                map.put("othersUid", ChatFragment.this.chatInfo.getId());
                                if (ChatFragment.this.chatInfo.isGroup()) {
                                    map.put("familyId", "" + ChatFragment.this.familyId);
                                }

                                String jumpUrl = JsonUtils.getString(jsonString, "jumpUrl");
                                if (!TextUtils.isEmpty(jumpUrl)) {
                                    WebUrlHelper.openWebPage(getContext(), jumpUrl, "", "message", map);
                                }
                            }
                            break;
                        }
                        case 584: {
                            V2TIMCustomElem videoElem = messageInfo.getTimMessage().getCustomElem();
                            Gson gson = new Gson();
                            TipCustomMessage tipCustomMessage = gson.fromJson(new String(videoElem.getData()), TipCustomMessage.class);
                            String jsonString = tipCustomMessage.getExpand();

                            String jumpUrl = JsonUtils.getString(jsonString, "jumpUrl");
                            int jumpType = JsonUtils.getInt(jsonString, "jumpType", -1);
                            if (jumpType == -1) {
                                jumpType = CommonUtils.isNumeric(jumpUrl) ? 4 : 0;
                            }
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                VoiceChatManager.instance.openJump(requireContext(), jumpType, jumpUrl);

                                if (jumpType == 4) {
                                    requireActivity().finish();
                                }
                            }
                            break;
                        }
                        case 576: {
                            ((ChatActivity) getActivity()).exitChat(false, () -> openVoiceParty(messageInfo));
                            break;
                        }
                        case 563: {
                            V2TIMCustomElem tim2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                            TipCustomMessage tipCustomMessage = new Gson().fromJson(new String(tim2TIMCustomElem.getData()), TipCustomMessage.class);

                            String jsonString = tipCustomMessage.getExpand();
                            int useMode = JsonUtils.getInt(jsonString, "useMode");
                            if (useMode == 4) {
                                ChatFragment.this.callWithCard(0, Long.parseLong(tipCustomMessage.getId()));
                            } else if (useMode == 2) {
                                ChatFragment.this.callWithCard(1, Long.parseLong(tipCustomMessage.getId()));
                            }
                            break;
                        }
                        case 562: {
                            V2TIMCustomElem tim2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                            TipCustomMessage tipCustomMessage = new Gson().fromJson(new String(tim2TIMCustomElem.getData()), TipCustomMessage.class);

                            GiftListBean bean = new GiftListBean();
                            bean.setId(Integer.parseInt(tipCustomMessage.getId()));
                            ((ChatActionPresenter) ChatFragment.this.presenter).sendGiftRequest(getActivity(), bean, 1, ChatFragment.this.chatInfo.getId());
                            break;
                        }
                        case 568: {
                            ((ChatActionPresenter) ChatFragment.this.presenter).openAirdropMessage(ChatFragment.this.getFamilyViewModel(), position, messageInfo);
                            break;
                        }
                        case 569: {
                            AirdropTip airdropBean = (AirdropTip) messageInfo.body;
                            ((ChatActionPresenter) ChatFragment.this.presenter).fetchAirdropDetails(ChatFragment.this.getFamilyViewModel(), airdropBean.getGiftBagId());
                            break;
                        }
                        case 578: {
                            V2TIMMessage imMessage = messageInfo.getTimMessage();
                            if (imMessage == null) {
                                imMessage = new V2TIMMessage();
                            }

                            CloudCustomDataBean customDataBean = messageInfo.cloudCustomData instanceof CloudCustomDataBean ?
                                    (CloudCustomDataBean) messageInfo.cloudCustomData : MessageInfoUtil.getCloudCustomData(imMessage);
                            AffinityRelationRecord badgeData = customDataBean.getIrRecord();
                            AffinityHelper.INSTANCE.showApplyDialog(requireActivity(), badgeData);
                            break;
                        }
                        case 583: {
                            if (messageInfo.isSelf()) {
                                return;
                            }
                            if (DoubleClickUtils.isFastDoubleClick()) return;
                            V2TIMMessage imMessage = messageInfo.getTimMessage();
                            if (imMessage == null) {
                                imMessage = new V2TIMMessage();
                            }

                            CloudCustomDataBean customDataBean = messageInfo.cloudCustomData instanceof CloudCustomDataBean ?
                                    (CloudCustomDataBean) messageInfo.cloudCustomData : MessageInfoUtil.getCloudCustomData(imMessage);
                            MiniGameInviteMsg miniGameInviteMsg = customDataBean.getMiniGame();
                            if (miniGameInviteMsg == null || miniGameInviteMsg.getState() == null) {
                                return;
                            }

                            if (miniGameInviteMsg.getState() == 0) {
                                IMiniGameService hostService = ChatFragment.this.getMiniGameService();
                                if (hostService != null) {
                                    if ("斗地主".equals(miniGameInviteMsg.getName())) {
                                        if (CallConfig.isCalling) {
                                            ToastUtil.toastShortMessage("为保证游戏公平，请先关闭通话");
                                        } else {
                                            hostService.acceptInvite(ChatFragment.this, miniGameInviteMsg.getId());
                                        }
                                    } else {
                                        hostService.sendGameInvite(ChatFragment.this, miniGameInviteMsg.getId());
                                    }

                                }
                            }
                            break;
                        }
                        case 96: {
                            V2TIMLocationElem elem = messageInfo.getTimMessage().getLocationElem();
                            String longEx = elem.getDesc();
                            try {
                                JSONObject jsonObject = new JSONObject(longEx);
                                String name = jsonObject.optString("name");
                                String address = jsonObject.optString("address");
                                LocationCache.openLocation(requireContext(), elem.getLatitude(), elem.getLongitude(), name, address);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        }
                    }
                }
            }

            private void enterLiveRoom(String userId) {
                LiveRoomLauncher.openLiveRoomDefault(getActivity(), userId);
            }

            private void enterLiveRoomByChatType(String userId) {
                if (ChatFragment.this.chatInfo.isGroup()) {
                    LiveRoomLauncher.openLiveRoom(getContext(), userId, 3);
                } else {
                    LiveRoomLauncher.openLiveRoom(getContext(), userId, 4);
                }
            }

            private void recallMessage(MessageInfo messageInfo) {
                handleRecall(ChatFragment.this, messageInfo);
            }

            private void scrollChatToEnd() {
                ChatFragment.this.chatLayout.scrollToEnd();
            }

            private void showInputSoftKeyboard() {
                KeyboardUtils.showSoftInput(ChatFragment.this.chatLayout.getInputLayout().getInputText());
            }

            @Override
            public void onUserIconClick(View view, int position, final MessageInfo info) {

                if (info == null) {
                    return;
                }
                if (TextUtils.isEmpty(info.getFromUser())) {
                    return;
                }
                try {
                    if (!info.isGroup()) {
                        if (info.getFromUser() == null || UserInfo.getInstance().getUserId() == null) {
                            return;
                        }
                        if (UserInfo.getInstance().getUserId().equals(info.getFromUser())) {
                            return;
                        }
                        RouteNavigator.ProfileRoutes.openUserDetail(BaseApplication.application, CommonUtils.toLong(info.getFromUser()));
                        PointReporter.INSTANCE.reportEvent("chat_avatar_click", ChatFragment.this.reportParams);
                    } else {
                        if (info.getTimMessage() == null) {
                            return;
                        }
                        ((ChatActionPresenter) ChatFragment.this.presenter).showUserCard(ChatFragment.this.requireActivity(), info.getFromUser(), MessageInfoUtil.getGroupSenderNameCard(info.getTimMessage()));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUserIconLongClick(View view, int position, MessageInfo info) {
                if (info == null) {
                    return;
                }
                if (!info.isGroup()) {
                    return;
                }

                if (info.getFromUser() == null || UserInfo.getInstance().getUserId() == null) {
                    return;
                }

                if (!UserInfo.getInstance().getUserId().equals(info.getFromUser())) {
                    // Insert an @mention of the sender into the input box
                    final String name = MessageInfoUtil.getGroupSenderNameCard(info.getTimMessage());
                    ChatFragment.this.chatLayout.getInputLayout().updateInputTextAppenAt(name, info.getFromUser());
                    ChatFragment.this.chatLayout.getMessageLayout().scrollToEnd();
                    ChatFragment.this.handler.postDelayed(() -> showInputSoftKeyboard(), 400);
                } else {

                    onSelfIconLongClick(ChatFragment.this);
                }
            }


            @Override
            public void onMessageIntentClick(View view, int position, String intent) {
                handleChatAction(view, position, intent, "");
            }

            @Override
            public void onMessageGetSeverClick(View view, int position, final MessageInfo messageInfo, String getSever) {
                if (getSever.equals("TEXT_AT_CP")) {
                    openMessageTarget(ChatFragment.this, messageInfo, "TEXT_AT_CP");
                }
            }

            @Override
            public void onMessageUrlClick(View view, int position, final MessageInfo messageInfo, String url) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("myUid", UserInfo.getInstance().getUserId());
                map.put("othersUid", ChatFragment.this.chatInfo.getId());
                if (ChatFragment.this.chatInfo.isGroup()) {
                    map.put("familyId", "" + ChatFragment.this.familyId);
                }
                WebUrlHelper.openWebPage(getContext(), url, "", "", map);
            }

            @Override
            public void onMessageIntentClick(View view, int position, String intent, String explicitAction) {
                handleChatAction(view, position, intent, explicitAction);
            }

            @Override
            public void onMessageLongClick(View view, final int position, MessageInfo info) {
                if (info.isSelf()) {
                    ChatLayout layout = ChatFragment.this.chatLayout;
                    layout.getChatManager().findMessages(info.getId(), new IUIKitCallBack() {

                        @Override
                        public void onError(String module, int errCode, String errMsg) {

                        }

                        @Override
                        public void onSuccess(Object data) {
                            MessageInfo info = (MessageInfo) data;
                            processMessageAt(ChatFragment.this, position, info);
                        }
                    });
                } else {
                    processMessageAt(ChatFragment.this, position, info);
                }
            }

            @Override
            public void onMessageReply(View view, int position, int type, String data) {
                if (type == 0) {
                    MessageReplyActivity.start(ChatFragment.this.getContext(), data);
                } else if (type == 32) {

                    if (ChatFragment.this.getContext() == null) return;
                    ImageView imageView = view.findViewById(com.tencent.qcloud.tim.uikit.R.id.ivQuote);
                    List<Object> c = new ArrayList<>();
                    c.add(data);
                    MyImageViewerPopupView imageViewer = new CustomImageViewerPopup(getContext());

                    imageViewer.setImageUrls(c);
                    imageViewer.setSrcView(imageView, 0);
                    imageViewer.setXPopupImageLoader(new ImageLoaderHelper());
                    imageViewer.isShowSaveButton(false);
                    imageViewer.isShowIndicator(false);
                    new XPopup.Builder(getContext()).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(imageViewer).show();

                } else if (type == 48) {

                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                    } else {
                        AudioPlayer.getInstance().startPlay(data, null);
                    }
                }
            }

            @Override
            public void onMessageContentClick(final MessageInfo messageInfo, final String content, String extra) {

                AppLogger.info("onMessageContentClick:" + content + " userId:" + extra);
                if (messageInfo.getMsgType() == 544) {
                    if (!messageInfo.isSelf()) {
                        Object body = messageInfo.body;
                        if (body instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) body;
                            final String familyId = jsonObject.optString("");
                            if (TextUtils.isEmpty(familyId)) {
                                return;
                            }
                            V2TIMMessage timMessage = messageInfo.getTimMessage();
                            if (timMessage == null) {
                                return;
                            }
                            ChatFragment.this.joinFamily(messageInfo.getFromUser(), familyId, timMessage.getTimestamp());
                            return;
                        }
                    }

                    AppLogger.info("not match");
                } else if (messageInfo.getMsgType() == 276) {
                    processMessageInfo(ChatFragment.this, messageInfo);
                } else if (messageInfo.getMsgType() == 577) {
                    updateMessageStatus(ChatFragment.this, messageInfo, content, extra);
                } else if (messageInfo.getMsgType() == 537) {
                    Object body = messageInfo.body;
                    if (body instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) body;
                        AppLogger.info("jsonObject:" + jsonObject.toString());
                        String userId = jsonObject.optString("userId");
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }

                        final String nickName = jsonObject.optString("nickName");
                        ((ChatActionPresenter) ChatFragment.this.presenter).showUserCard(ChatFragment.this.requireActivity(), userId, nickName);
                    }
                } else if (messageInfo.getMsgType() == 546) {
                    Object body = messageInfo.body;
                    if (body instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) body;
                        AppLogger.info("jsonObject:" + jsonObject.toString());
                        String userId = jsonObject.optString("userId");
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }

                        String nickName = jsonObject.optString("replace");
                        JSONObject customData = new JSONObject();
                        try {
                            customData.putOpt("click", true);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        sendCustomMessage(ChatFragment.this, messageInfo, content, customData, userId, nickName);
                    }
                } else if (messageInfo.getMsgType() == 566) {
                    Object body = messageInfo.body;
                    if (body instanceof UserDetail) {
                        UserDetail userDetail = (UserDetail) body;
                        AppLogger.info("jsonObject:" + userDetail.toString());
                        String userId = "" + userDetail.getUserId();
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }

                        String nickName = userDetail.getNickName();

                        JSONObject customData = new JSONObject();
                        try {
                            customData.putOpt("click", true);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        sendCustomMessage(ChatFragment.this, messageInfo, content, customData, userId, nickName);
                    }
                } else if (messageInfo.getMsgType() == 547) {
                    Object body = messageInfo.body;
                    if (body instanceof MemberRichText) {
                        MemberRichText jsonObject = (MemberRichText) body;
                        if ("1".equals(content)) {
                            ((ChatActionPresenter) ChatFragment.this.presenter).showUserCard(requireActivity(), "" + jsonObject.toUserId, jsonObject.toNickName);
                        } else {
                            ((ChatActionPresenter) ChatFragment.this.presenter).showUserCard(requireActivity(), "" + jsonObject.userId, jsonObject.nickName);
                        }
                    }
                } else if (messageInfo.getMsgType() == 553) {
                    if (!StringUtils.isEmpty(extra) && extra.contains("https://social")) {
                        TranslucentWebActivity.start(getActivity(), extra, "");
                    } else {
                        openMessageTarget(ChatFragment.this, messageInfo, content);
                    }
                } else if (messageInfo.getMsgType() == 594) {
                    if (!StringUtils.isEmpty(extra)) {
                        TranslucentWebActivity.start(getActivity(), extra, "");
                    }
                } else if (messageInfo.getMsgType() == 561) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).sendUserContent(ChatFragment.this, ChatFragment.this.chatInfo.getId(), extra);
                } else {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showUserCard(ChatFragment.this.requireActivity(), extra, content);

                }
            }

            @Override
            public void onReEditRevokeMessage(View view, int position, MessageInfo info) {
                String text = info.getTimMessage().getTextElem().getText();
                FaceManager.handlerEmojiText(ChatFragment.this.chatLayout.getInputLayout().getInputText(), text, 16);
                ChatFragment.this.chatLayout.getInputLayout().getInputText().setSelection(text.length());
                ChatFragment.this.chatLayout.getInputLayout().hideMoreLayout();
                ChatFragment.this.chatLayout.getInputLayout().hideInputMoreLayout();
                KeyboardUtils.showSoftInput(ChatFragment.this.chatLayout.getInputLayout().getInputText());
                ThreadUtils.runOnUiThreadDelayed(() -> scrollChatToEnd(), 200L);
            }

            @Override
            public void sendMessageClick(View view, int position, MessageInfo info, String text) {
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                ChatFragment.this.sendMessage(MessageInfoUtil.buildTextMessage(text));
            }

            @Override
            public void sendProfileQuestionGuideMessageClick(View view, int position, MessageInfo info, String text) {
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                ChatFragment.this.sendMessage(MessageInfoUtil.buildFreeTextMessage(text));
            }

            @Override
            public void onCallClick(int type) {
                ChatFragment.this.handleCallAction(type);
            }

            @Override
            public void onFamilyNameClick(int position) {

            }

            @Override
            public void onMessageExpandClick(View view, int position, int type, int messagePageIndex, int messagePageCount) {
                ((ChatActionPresenter) ChatFragment.this.presenter).fetchRewardDetails(type, messagePageIndex, messagePageCount);
            }

            @Override
            public void onMessageNameClick(View view, int position, MessageInfo info) {

            }

            @Override
            public void onMessageSendGiftClick(View view, int position, MessageInfo info) {
                ChatFragment.this.handleGiftMessage(info);
            }
        });
        chatLayout.getInputLayout().setStartActivityListener(new OnStartActivityListener() {
            @Override
            public void searchGiftEmoji(String key) {
                ((ChatActionPresenter) ChatFragment.this.presenter).fetchGifEmoji(ChatFragment.this, key, false);
            }

            @Override
            public void startAudioCall() {
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    PointReporter reporter = PointReporter.INSTANCE;
                    PointReporter.cachedString = "chat_call_click";
                    ChatFragment.this.handleCallAction(0);
                }
            }

            @Override
            public boolean onFamilyTaskEntry(int position, Conf conf) {

                if (DoubleClickUtils.isFastDoubleClick(conf.getSeq())) {
                    return false;
                }

                AppLogger.info("task id:" + conf.getTaskId());

                if ("family_treasure_box".equals(conf.getTaskId())) {
                    ChatFragment.this.openLink(AppInfoHolder.getAppId() + conf.getJumpUrl());
                } else if ("family_cashbox".equals(conf.getTaskId())) {
                    ChatFragment.this.openLink(AppInfoHolder.getAppId() + conf.getJumpUrl());
                } else if ("family_cp_room".equals(conf.getTaskId())) {
                    ChatFragment.this.openLink(AppInfoHolder.getAppId() + conf.getJumpUrl());
                } else if ("family_week_rank".equals(conf.getTaskId())) {
                    FamilyHelper.instance.openWeekRank(requireActivity().getSupportFragmentManager());
                } else if ("family_party_create".equals(conf.getTaskId())) {
                    openCardDialog(ChatFragment.this);
                } else if ("family_party_room".equals(conf.getTaskId())) {
                    openChildDialog(ChatFragment.this);
                } else if ("family_relation_ir".equals(conf.getTaskId())) {
                    KeyboardUtils.hideSoftInput(requireActivity());

                    FamilyHelper.instance.openAffinity(requireActivity().getSupportFragmentManager(), () -> refreshFamily());
                } else if ("family_mini_game".equals(conf.getTaskId())) {
                    if (Double.parseDouble(ChatFragment.this.intimacyValue) < 0.8 && ChatFragment.this.chatInfo.isC2C()) {
                        showIntimacyTip("");
                    } else {
                        ChatFragment.this.showMiniGameDialog();
                    }
                } else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("myUid", UserInfo.getInstance().getUserId());
                    map.put("othersUid", ChatFragment.this.chatInfo.getId());
                    map.put("familyId", "" + ChatFragment.this.familyId);

                    String jumpUrl = conf.getJumpUrl();
                    int familyId = ChatFragment.this.familyWrap != null && ChatFragment.this.familyWrap.getFamily() != null ?
                            ChatFragment.this.familyWrap.getFamily().getId() : 0;

                    if (URLUtil.isNetworkUrl(jumpUrl)) {
                        if (familyId > 0) {
                            if (jumpUrl.contains("?")) {
                                jumpUrl += String.format("&myUid=%s&othersUid=%s&familyId=%s", UserInfo.getInstance().getUserId(), ChatFragment.this.chatInfo.getId(), familyId);
                            } else {
                                jumpUrl += String.format("?myUid=%s&othersUid=%s&familyId=%s", UserInfo.getInstance().getUserId(), ChatFragment.this.chatInfo.getId(), familyId);
                            }
                        }
                    }
                    if (conf.getTaskId() != null && jumpUrl != null) {
                        VoiceChatManager.instance.openTask(conf.getJumpType(), conf.getTaskId(), jumpUrl);
                    }


                }
                return false;
            }

            @Override
            public void shareFamily() {
                FamilyHelper.instance.shareFamily(requireActivity().getSupportFragmentManager(), new Bundle());
            }

            @Override
            public void startAksGift() {
                if (DoubleClickUtils.isFastDoubleClickL(500)) {
                    return;
                }
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    ((ChatActionPresenter) ChatFragment.this.presenter).fetchGiftResources(getActivity());
                }
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }

            @Override
            public void sendChatterBoxesMessage() {
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    C2CChatManagerKit.getInstance().setCurrentChatInfo(ChatFragment.this.chatInfo);
                    ((ChatActionPresenter) ChatFragment.this.presenter).postChatterBoxesMessage(requireActivity(), ChatFragment.this.chatInfo.getId());
                }
            }

            @Override
            public void sendGuessTheBoxMessage() {
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    ChatManagerKit.getInstanceByChatInfo(ChatFragment.this.chatInfo).setCurrentChatInfo(ChatFragment.this.chatInfo);
                    ((ChatActionPresenter) ChatFragment.this.presenter).sendGuessBoxMessage(requireActivity(), ChatFragment.this.chatInfo, ChatFragment.this.chatInfo.getId());

                }
            }

            @Override
            public void takePhotoToSend() {
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    if (ChatFragment.this.chatInfo.isGroup()) {
                        // Group chats skip the intimacy check
                        ChatFragment.this.requestCameraPermission();
                    } else {
                        if (TextUtils.isEmpty(ChatFragment.this.intimacyValue) || Double.parseDouble(ChatFragment.this.intimacyValue) < ChatFragment.this.requiredIntimacy) {
                            showIntimacyTip("需要亲密度达到" + ChatFragment.this.requiredIntimacy + "");
                        } else {
                            if (CallConfig.isCalling) {
                                ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
                            } else if (LiveConstants.isInLive) {
                                ToastUtil.toastShortMessage("您正在直播中，请稍后再尝试");
                            } else {
                                ChatFragment.this.requestCameraPermission();
                            }
                        }
                    }
                }


            }

            @Override
            public void sendSieveMessage() {
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    ChatManagerKit.getInstanceByChatInfo(ChatFragment.this.chatInfo).setCurrentChatInfo(ChatFragment.this.chatInfo);
                    ((ChatActionPresenter) ChatFragment.this.presenter).sendSieveMessage(requireActivity(), ChatFragment.this.chatInfo, ChatFragment.this.chatInfo.getId());

                }
            }

            @Override
            public void sendAudioMessage(IPermissionsCallBack call, boolean isRelease) {

                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                        return;
                    }
                    ChatFragment.this.checkRecordPermission(call);
                }
            }

            @Override
            public void sendFastMessage(List<FastMessageBean> groups) {
                if (DoubleClickUtils.isFastDoubleClick()) return;
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }

                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    if (groups == null || groups.isEmpty()) {
                        ToastUtil.toastShortMessage("未找到您的搭讪配置");
                        return;
                    }

                    List<String> ids = new ArrayList<>();
                    for (FastMessageBean group : groups) {
                        if (group.getStatus() != 1) {
                            continue;
                        }
                        ids.add(group.getId());
                    }

                    ChatFragment.this.showLoading();
                    ((ChatActionPresenter) ChatFragment.this.presenter).sayHelloWithVoices(getContext(), ChatFragment.this.chatInfo.getId(), ids, ChatFragment.this.sendAsYdMessage);
                }
            }

            @Override
            public void sendGifMessage(Emoji info) {

                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    if (ChatFragment.this.chatInfo != null && ChatFragment.this.chatInfo.isC2C() && (TextUtils.isEmpty(ChatFragment.this.intimacyValue) || Double.parseDouble(ChatFragment.this.intimacyValue) < ChatFragment.this.requiredIntimacy)) {
                        showIntimacyTip("需要亲密度达到" + ChatFragment.this.requiredIntimacy + "");
                    } else {
                        C2CChatManagerKit.getInstance().setCurrentChatInfo(ChatFragment.this.chatInfo);
                        ((ChatActionPresenter) ChatFragment.this.presenter).sendEmojiMessage(requireActivity(), ChatFragment.this.chatInfo, ChatFragment.this.chatInfo.getId(), info);
                    }
                }
            }

            @Override
            public void startGift(int type) {
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    ChatFragment.this.showGiftDialog2(null, type);
                }
            }

            @Override
            public void sendFastMessage(FastMessageBean data) {
                if (DoubleClickUtils.isFastDoubleClick()) return;
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    ChatFragment.this.showLoading();
                    ((ChatActionPresenter) ChatFragment.this.presenter).sayHelloWithVoice(getContext(), ChatFragment.this.chatInfo.getId(), data, ChatFragment.this.sendAsYdMessage);
                }
            }

            private void refreshFamily() {
                ChatFragment.this.refreshFamilyInfo(ChatFragment.this.familyWrap);
            }

            @Override
            public void goAffinity() {
                FamilyHelper.instance.openAffinity(requireActivity().getSupportFragmentManager(), null);
            }

            @Override
            public void goMiniGame() {
                if (Double.parseDouble(ChatFragment.this.intimacyValue) < 0.8 && ChatFragment.this.chatInfo.isC2C()) {
                    showIntimacyTip("");
                } else {
                    ChatFragment.this.showMiniGameDialog();
                }
            }

            @Override
            public void quickGreet() {
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                ((ChatActionPresenter) ChatFragment.this.presenter).showGreetDialog(getChildFragmentManager(), getContext(), ChatFragment.this.chatInfo.getId());
            }

            @Override
            public void addFastMessage() {

                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                startActivity(GreetAudioActivity.getStartIntent(getActivity()));
            }

            @Override
            public void showAuthDialog() {
            }

            @Override
            public void startSendPhoto() {
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    if (TextUtils.isEmpty(ChatFragment.this.intimacyValue) || Double.parseDouble(ChatFragment.this.intimacyValue) < ChatFragment.this.requiredIntimacy) {
                        showIntimacyTip("需要亲密度达到" + ChatFragment.this.requiredIntimacy + "");
                    } else {
                        PopupHelper.getInstance().showPermissionDesc(getContext(), "存储权限说明", "需要开启存储权限，以保证您能正常的获取并发送照片。", PermissionUtils2.storageOnlyPermissions);
                        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {
                            @Override
                            public void onGranted(List<String> grantedPermissions) {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                pickAndSendImage();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                String showPermission = "";
                                for (String p : deniedPermissions) {
                                    if (p.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        showPermission += "";
                                    }
                                }

                                showPermission = showPermission.trim();
                                if (showPermission.contains(" ")) {
                                    showPermission = showPermission.replaceAll(" ", "");
                                }
                                ServiceLocator2.getMineHostService().openMessageCenter(requireActivity(), showPermission);
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onDeniedForever() {
                                com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
                            }
                        }, PermissionUtils2.storageOnlyPermissions);
                    }
                }
            }

            @Override
            public void startVideoCall() {
                ChatFragment.this.callVideo();
            }

            @Override
            public void startRedPacketActivity() {
                if (DoubleClickUtils.isFastDoubleClickL(500)) return;
                if (ChatFragment.this.familyWrap != null && ChatFragment.this.familyWrap.getFamily() != null && ChatFragment.this.familyWrap.getFamily().getMemberNum() < 5) {
                    ToastUtil.toastShortMessage("红包功能于家族人数大于5时开放");
                } else {
                    if (ChatFragment.this.chatInfo == null || TextUtils.isEmpty(ChatFragment.this.chatInfo.getId())) {
                        return;
                    }
                    requireActivity().startActivity(new Intent().setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.SendGroupRedPackageActivity").putExtra("param_gid", ChatFragment.this.chatInfo.getId()));
                }
            }

            @Override
            public void onDynamicMenuClick(MenuBean.Menu menu) {
                if (menu != null && (!TextUtils.isEmpty(menu.getH5Url()))) {
                    if (menu.getH5Url().startsWith("http")) {
                        String url = menu.getH5Url();
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("myUid", UserInfo.getInstance().getUserId());
                        map.put("othersUid", ChatFragment.this.chatInfo.getId());
                        if (ChatFragment.this.chatInfo.isGroup()) {
                            map.put("familyId", "" + ChatFragment.this.familyId);
                        }
                        WebUrlHelper.openWebPage(requireActivity(), url, menu.getName(), "dynamic_menu", map);
                    } else {
                        String uri = menu.getH5Url();
                        CommonUtils.startActivityByUrl(requireActivity(), uri);
                    }


                }
            }

            @Override
            public void onEmojiDeleteV2(Emoji emoji) {
                if (emoji == null) {
                    return;
                }
                ChatFragment.this.deleteEmoji(emoji);
            }

            @Override
            public void onEmojiMove(Emoji x) {
                if (x == null) {
                    return;
                }
                ChatFragment.this.favoriteEmoji(x);
            }

            @Override
            public void onStartGroupMemberSelectActivity() {
                ChatFragment.this.openMultipleSelectMember(129, 134);
            }

            @Override
            public void showFamilyNotice() {
                if (FamilyFeatureAccess.getFamilyWrap() == null || FamilyFeatureAccess.getFamilyWrap().getFamily() == null)
                    return;

                if (FamilyFeatureAccess.getFamilyWrap().getFamily().getNotice() == null || TextUtils.isEmpty(FamilyFeatureAccess.getFamilyWrap().getFamily().getNotice().trim())) {
                    ToastUtil.toastShortMessage("");
                } else {
                    FamilyHelper.instance.showNotice(requireActivity(), FamilyFeatureAccess.getFamilyWrap().getFamily().getNotice());
                }
            }

            @Override
            public void onFamilyInvite() {

                showLoading();
                ChatFragment.this.getFamilyViewModel().inviteJoin(ChatFragment.this.chatInfo.getId(), new GamResponseCallback<Empty>(getViewLifecycleOwner()) {

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        hideLoading();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.toastShortMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccessful(GamResponse<Empty> response) {
                        hideLoading();

                        if (response.getResultCode() == 0) {
                            ToastUtil.toastShortMessage("");
                        } else {
                            if (!TextUtils.isEmpty(response.getResultInfo())) {
                                ToastUtil.toastShortMessage(response.getResultInfo());
                            }
                        }
                    }
                });

            }

            @Override
            public void openEmoticonActivity() {
                Router.getInstance().build("/chat/emoticonManager").navigation(requireActivity());
                requireActivity().overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out_300);
            }

            @Override
            public void onInputSwitchButtonCheckedChange(boolean isChecked) {
                if (isGroupChat()) {
                    ChatFragment.this.isSeatBound = isChecked;
                    if (isChecked) {
                        // Show the danmu cost notice once per user
                        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config").getBoolean("isShowDanmuAlert", false)) {
                            BaseXpopup baseXpopup = new BaseXpopup(requireActivity());
                            baseXpopup.setTitle("" + AppInfoHolder.getCoinName());
                            baseXpopup.setContent("（后续不在提醒）");
                            baseXpopup.setConfirmText("");
                            baseXpopup.setCancelText("");
                            baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                                @Override
                                public void onConfirm() {
                                    SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config").put("isShowDanmuAlert", true);
                                    ChatFragment.this.updateDanmuHint();
                                }

                                @Override
                                public void cancel() {
                                    layout.getInputLayout().switchButton.setChecked(false);
                                }
                            });
                            new XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(baseXpopup).show();
                        } else {
                            ChatFragment.this.updateDanmuHint();
                        }

                    }
                }

            }

            @Override
            public void showEmoji() {

                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    AppLogger.debug(ChatFragment.getLogTag() + "/showEmoji/floatWindowY=" + ChatFragment.this.floatWindowOffset);
                    float rate = 0.22f;
                    int limitY = (int) (ScreenUtils.getScreenHeight() * rate);
                    if (ChatFragment.this.chatController != null && ChatFragment.this.floatWindowOffset > limitY) {
                        ChatFragment.this.chatController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.application, 94), limitY);
                    }
                }


            }

            @Override
            public void hideEmoji() {
                AppLogger.debug(ChatFragment.getLogTag() + "/hideEmoji/floatWindowY=" + ChatFragment.this.floatWindowOffset);
                if (ChatFragment.this.chatController == null) {
                    return;
                }
                if (ChatFragment.this.floatWindowOffset != 0.0F) {
                    ChatFragment.this.chatController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.application, 94), (int) ChatFragment.this.floatWindowOffset);
                } else {
                    ChatFragment.this.chatController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.application, 94), (int) (ScreenUtils.getScreenHeight() * 0.47));
                }
            }

            @Override
            public void hideGifRcvView() {
                ChatFragment.this.chatLayout.hideGifEmojiRcv();
                AppLogger.debug(ChatFragment.getLogTag() + "/showEmoji/floatWindowY=" + ChatFragment.this.floatWindowOffset);
                int limitY = (int) (ScreenUtils.getScreenHeight() * 0.22);
                if (ChatFragment.this.chatController != null && ChatFragment.this.floatWindowOffset > limitY) {
                    ChatFragment.this.chatController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.application, 94), limitY);
                }
            }

            @Override
            public void freeBag(ChatQuickControlItem item) {
                String controlType = item.getControlType();
                Long bizId = CommonUtils.parseLongOrNull(item.getBizId());
                if (bizId == null) {
                    return;
                }
                if (Objects.equals(controlType, "voice_card")) {
                    ChatFragment.this.callWithCard(0, bizId);
                } else if (Objects.equals(controlType, "video_card")) {
                    ChatFragment.this.callWithCard(1, bizId);
                } else if (Objects.equals(controlType, "gift")) {
                    GiftListBean bean = new GiftListBean();
                    bean.setId(bizId.intValue());
                    ((ChatActionPresenter) ChatFragment.this.presenter).sendGiftRequest(getActivity(), bean, 1, ChatFragment.this.chatInfo.getId());
                } else if (Objects.equals(controlType, "lucky_bag_task")) {
                    if (ChatFragment.this.chatLayout.getInputLayout().checkLuckyBagViewState()) {
                        ChatFragment.this.chatLayout.getInputLayout().hideLuckyBag();
                    } else {
                        ChatFragment.this.chatLayout.getInputLayout().showLuckyBag(item);
                    }
                } else if (Objects.equals(controlType, "lucky_bag_reward")) {
                    claimLuckyBagReward(ChatFragment.this, item);
                } else if (Objects.equals(controlType, "activity")) {
                    if (ChatFragment.this.chatLayout.getInputLayout().checkLuckyBagViewState()) {
                        ChatFragment.this.chatLayout.getInputLayout().hideLuckyBag();
                    } else {
                        ChatFragment.this.chatLayout.getInputLayout().showLuckyBag(item);
                    }
                }
            }

            @Override
            public void giveFriendVip() {
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                    return;
                }
                ServiceLocator2.getMineHostService().openProfileUrl(getContext(), ChatFragment.this.chatInfo.getId());
            }

            @Override
            public void sendLocation() {
                if (!TextUtils.isEmpty(ChatFragment.this.intimacyValue) && !(Double.parseDouble(ChatFragment.this.intimacyValue) < ChatFragment.this.requiredIntimacy)) {
                    LocationCache.requestLocationPermission(ChatFragment.this, 135, new LocationResultCallback() {
                        @Override
                        public void onDenied() {
                            SPUtils instance = SPUtils.getInstance(UserInfo.getInstance().getUserId());
                            instance.put("sp_refuse_click_num", instance.getInt("sp_refuse_click_num", 0) + 1);
                        }

                        @Override
                        public void onGranted() {
                            EventDispatcher.getDefault().post(new MessageEvent(64));
                        }
                    });
                    return;
                }
                showIntimacyTip("需要亲密度达到" + ChatFragment.this.requiredIntimacy + "");
            }

            @Override
            public void sendTruthMessage() {
                if (ChatFragment.this.blacklisted) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).showBlacklistDialog(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
                    return;
                }
                C2CChatManagerKit.getInstance().setCurrentChatInfo(ChatFragment.this.chatInfo);
                ((ChatActionPresenter) ChatFragment.this.presenter).postTruthMessage(requireActivity(), ChatFragment.this.chatInfo.getId());
            }

            @Override
            public void showSearchEmojiDialog(List<Emoji> emojis) {
                if (ChatFragment.this.getActivity() == null) {
                    return;
                }
                ChatFragment.this.showEmoticonSearch();
            }

            @Override
            public void goFinishing() {
                WebUrlHelper.openWebPage(getContext(), WebUrlHelper.appendCommonParams(WebUrlHelper.fishingActivity), "", "dynamic", new HashMap<>());
            }

            @Override
            public void onAirDropList() {
                ((ChatActionPresenter) ChatFragment.this.presenter).fetchAirdropList(ChatFragment.this.getFamilyViewModel());
            }
        });


        chatLayout.getMessageLayout().setLifecycleOwner(this);
        chatLayout.getMessageLayout().setIChatCardListener(new IMChatCardListener() {

            @Override
            public void onItemClick(final int index, List<String> dataList, View view) {
                if (getContext() == null) return;
                List<Object> c = new ArrayList<>(dataList);
                MyImageViewerPopupView imageViewer = new CustomImageViewerPopup(getContext());
                imageViewer.setImageUrls(c);
                ImageView imageView = view.findViewById(com.zy.pelsatec.general.business.R.id.photo_iv);
                imageViewer.setSrcView(imageView, index);
                imageViewer.setXPopupImageLoader(new ImageLoaderHelper());
                imageViewer.isShowSaveButton(false);
                imageViewer.isShowIndicator(false);
                imageViewer.setSrcViewUpdateListener((popupView, position) -> alignPhotoPopup(view, popupView, position));
                new XPopup.Builder(getContext()).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(imageViewer).show();
            }

            @Override
            public void onSubscribe(boolean isSelect) {
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                if (isSelect) {
                    ((ChatActionPresenter) ChatFragment.this.presenter).likeUserAndBlock(requireActivity(), Long.parseLong(ChatFragment.this.chatInfo.getId()));
                } else {
                    ((ChatActionPresenter) ChatFragment.this.presenter).likeUser(ChatFragment.this, Long.parseLong(ChatFragment.this.chatInfo.getId()));
                }
            }

            @Override
            public void onCardClick() {
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(), Long.parseLong(ChatFragment.this.chatInfo.getId()));
                PointReporter.INSTANCE.reportEvent("chat_introcard_click", ChatFragment.this.reportParams);
            }

            @Override
            public void loveClick() {
                ((ChatActionPresenter) ChatFragment.this.presenter).likeUser(ChatFragment.this, CommonUtils.toLong(ChatFragment.this.chatInfo.getId()));
            }

            @Override
            public void dynamicClick() {
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(), Long.parseLong(ChatFragment.this.chatInfo.getId()));
            }

            // Points the viewer back at the photo of the item now shown
            private static void alignPhotoPopup(View photoView, BasePopupView popupView, int index) {
                ViewGroup parent = (ViewGroup) photoView.getParent();
                if (parent != null) {
                    ViewGroup grandParent = (ViewGroup) parent.getParent();
                    if (grandParent != null && grandParent.getChildAt(index) != null) {
                        ImageView imageView = grandParent.getChildAt(index).findViewById(com.zy.pelsatec.general.business.R.id.photo_iv);
                        if (imageView != null) {
                            ((MyImageViewerPopupView) popupView).updateSrcView(imageView);
                        }
                    }
                }
            }
        });

        chatLayout.getTopScrollTip().getChildAt(0).setOnClickListener(v -> onScamTipClick(v));
        chatLayout.getChatTitleBarView().setIntimacyClickListener(v -> openTranslucentHelp(v));
        chatLayout.ivTitleBg.setOnClickListener(v -> { openTranslucentHelpAlt(v); });

        chatLayout.setUserClickListener(v -> onAvatarClick(v));

        chatLayout.setEntryClickListener(v -> onGroupInfoClick(v));

        chatLayout.setFaceOnItemClickListener((adapter, view, position)
                -> onEmojiItemClick(adapter, view, position)
        );
        chatLayout.setLivingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChatFragment.this.chatDetail == null) return;
                if (ChatFragment.this.chatDetail.isLiving()) {
                    ((ChatActivity) getActivity()).exitChat(true, () -> openLive());
                } else if (ChatFragment.this.chatDetail.isVoicing()) {
                    if (ChatFragment.this.chatDetail != null && ChatFragment.this.chatDetail.getPartyId() != null && ChatFragment.this.chatDetail.getPartyId() != 0L)
                        ((ChatActivity) getActivity()).exitChat(false, () -> openParty());
                }
            }

            private void openLive() {
                LiveRoomLauncher.openLiveRoomDefault(getContext(), ChatFragment.this.chatInfo.getId());
            }

            private void openParty() {
                VoiceChatManager.instance.openParty(ChatFragment.this.chatDetail.getPartyId());
            }
        });
    }

    public boolean isFamilyWindowInCurrent = false;

    public ArrayList<String> atUserIds;
    public boolean isPageShowing;

    public static long lastClickTime = 0;

    public String redPacketId;
    public List<BannerBean> bannerList2 = new ArrayList<>();
    public MessageInfo candidateMessage;
    public ChatLimitRechargeDialog limitRechargeDialog;

    /**
     * Each branch removes its pending runnable before posting it again, so a burst of messages
     * runs it once after the last one. Your own message scrolls to the end after 100 ms. Anyone
     * else's message hides the keyboard after 300 ms.
     */
    public final void scrollOnNewMessage(V2TIMMessage message) {
        if (chatLayout != null && chatLayout.getMessageLayout() != null) {
            String senderId = message.getSender(); // 发送者id
            String userId = UserInfo.getInstance().getUserId(); // 登陆者id
            if (senderId.equals(userId)) { //如果为自己发的消息
                handler.removeCallbacks(scrollToEndRunnable);
                handler.postDelayed(scrollToEndRunnable, 100);
            } else {
                handler.removeCallbacks(hideKeyboardRunnable);
                handler.postDelayed(hideKeyboardRunnable, 300);
            }
        }
    }

    public final void showRechargeDialog(RechargeResponse data) {
        // An end time of 0 means the offer has no end. A past end time shows a toast and opens no
        // dialog.
        if (data != null && data.getRechargeEndTime() != 0 && data.getRechargeEndTime() < System.currentTimeMillis()) {
            ToastUtil.toastShortMessage("活动已结束");
            return;
        }
        // Keeps a second recharge dialog from stacking on one that is already showing.
        if (limitRechargeDialog != null && limitRechargeDialog.isShow()) return;
        limitRechargeDialog = new ChatLimitRechargeDialog(requireContext());
        limitRechargeDialog.setData(data);
        // The dialog's listener removes the type 4 banner.
        limitRechargeDialog.setListener(() -> removeRechargeBanner());
        new XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(limitRechargeDialog).show();
    }

    /**
     * Values below 10000 are returned as plain digits. Larger values are divided by 10000,
     * truncated with FLOOR to one decimal, and given a "w" suffix. For example, 123456 gives
     * "12.3w" and 19999 gives "1.9w". A null number is treated as 0 and gives "0".
     */
    public final String formatNumber(Long number) {
        if (number == null) {
            number = 0L;
        }
        if (number < 10000) {
            return String.valueOf(number);
        } else {
            BigDecimal num = BigDecimal.valueOf(number);
            BigDecimal tenThousand = BigDecimal.valueOf(10000);
            BigDecimal result = num.divide(tenThousand, 1, RoundingMode.FLOOR);
            return result.toPlainString() + "w";
        }
    }

    /**
     * The list is stored even when it is null or empty. In that case the banner views are left as
     * they are.
     */
    public void setBanners(List<BannerBean> banners) {
        this.bannerList2 = banners;
        if (this.bannerList2 == null || this.bannerList2.isEmpty()) {
            return;
        }
        chatLayout.getBannerLayout().setVisibility(View.VISIBLE);
        Banner banner = chatLayout.getBanner();
        banner.setLoopTime(3000L);
        banner.setPageTransformer(new AlphaPageTransformer(0.5f));
        banner.setIndicatorWidth(AutoSizeUtils.dp2px(getContext(), 5), AutoSizeUtils.dp2px(getContext(), 5));
        banner.setIndicator(chatLayout.getIndicator(), false);
        banner.setAdapter(new ImageBannerAdapter(this.bannerList2));
        banner.getViewPager2().registerOnPageChangeCallback(familyBannerPageCallback);
        // With a single item the page listener is called directly with position 1, instead of
        // waiting for a page change.
        if (bannerList2.size() == 1) {
            familyBannerPageCallback.onPageSelected(1);
        }
        banner.setOnBannerListener((object, position) -> onBannerItemClick(object, position, null));
    }

    //播放相应个数凯旋撒花动画
    public final void showRewardAnimation(String content) {
        long clickTime = SystemClock.elapsedRealtime();
        app.image.SvgaRequestManager manager = app.image.ImageLoader2.withSupportFragment(this);
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#FFE669"));
        textPaint.setTextSize(26);

        boolean isPlay = false;//是否显示动画
        boolean isOpen = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_reward_volumn", true);//默认展示
        // Returns before counting, so calls made while the setting is off never advance
        // defaultCounter.
        if (!isOpen) {
            return;
        }

        boolean isOpenSvga = clickTime - lastClickTime > 10 * 1000; //10秒刷新最后的礼物动画
        // Example: after a play at 0 s, calls at 5 s and 12 s do not play, because the counter is
        // 1 and then 2, which is neither 0 nor 50 or more. A play happens only once 50 calls have
        // been counted and more than 10 seconds have passed.
        if (isOpenSvga && (defaultCounter >= 50 || defaultCounter == 0)) {
            defaultCounter = 0;
            isPlay = true;
        }

        // Counts every call that gets here, played or not. It restarts from 1 after each play
        // because the counter was reset to 0 above.
        defaultCounter++;

        // The timestamp moves only when the animation plays, so skipped calls do not extend the 10
        // second window.
        if (isPlay) {
            lastClickTime = clickTime;
        }

        // Only characters 0 to 4 of content are laid out, so content needs at least four
        // characters. The text is bound to the "zssl" slot of the SVGA file.
        dynamicEntity.setDynamicText(
                new StaticLayout(
                        content,
                        0,
                        4,
                        textPaint,
                        0,
                        Layout.Alignment.ALIGN_CENTER,
                        1.0f,
                        0.0f,
                        false),
                "zssl");
        String url = "https://file-cos.bubuxin.cn/resource/asset/cupid5.svga";
        // The file is still loaded when isPlay is false. The last argument passes !isPlay to the
        // target, which controls how it treats a throttled call.
        manager.asSvgaResource().load(url).signature(new com.bumptech.glide.signature.ObjectKey(url)).override(
                Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).skipMemoryCache(true)
                .into(new MutedSvgaImageTarget(giftPlayView.getSvgePlayer(), false,
                        1,
                        dynamicEntity, new EmptySvgaCallback(), !isPlay)
                );
    }

    public void showGiftPanel() {
        IMineHostService bind = ServiceLocator2.getMineHostService();
        // Does nothing when the host service is not available.
        if (bind == null) return;
        bind.showBindPhone(getContext(), chatInfo.getId(), currentUserId, blacklisted, new IMineHostService.StateListener() {
            @Override
            public void onStart() {
                // The gift dialog opens only when the access check passes.
                if (!UserCheckUtils.checkAccess(getContext())) return;
                showGiftDialog();
            }

            @Override
            public void onStop() {
                shareMessage(null);
            }

            @Override
            public void onCancel() {
                // Cancelling clears anonymous mode and the gift state.
                allowAnonymous = false;
                clearGiftState(ChatFragment.this);
            }

            @Override
            public void onFinish() {
                if (!UserCheckUtils.checkAccess(getContext())) return;
                ChatFragment.this.handleCallAction(1);
            }
        });
    }

    private void handleFishPkTop(FamilyFishPkTopInfo topInfo) {
        showFishPkTop();
    }

    private void showInputKeyboard() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    private void showInputKeyboardAlt() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    private void showInputTextKeyboard() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().getInputText());
    }

    private void reportStayOnClose() {
        reportStayDuration();
    }

    private void initKeyboardPanel() {
        chatLayout.onKeyBoardPanelCreate(this);
    }

    private void openUserProfile(View v) {
        // The chat id must be numeric; otherwise Long.parseLong throws NumberFormatException.
        RouteNavigator.ProfileRoutes.openUserDetail(getActivity(), Long.parseLong(chatInfo.getId()));
    }

    private void onBottomPopupClick(View v) {
        showBottomPopup();
    }

    /**
     * Returns null in place of Unit because Kotlin callers ignore the result.
     */
    private Unit onRedPacketUpdated(MessageInfo robot, RedPacketMsgBody redPacketMsgBody) {
        updateRedPacketMessage(robot, redPacketMsgBody);
        return null;
    }

    private Unit onRedPacketUpdatedAlt(MessageInfo robot, RedPacketMsgBody redPacketMsgBody) {
        updateRedPacketMessage(robot, redPacketMsgBody);
        return null;
    }

    private void openEmptyProfile() {
        ServiceLocator2.getMineHostService().openProfileUrl(getContext(), "");
    }

    private void reloadFamilyTasks() {
        loadFamilyTasks(familyWrap);
    }

    private void onRecall(int position, Object messageInfo) {
        recallMessage(position, (MessageInfo) messageInfo);
    }

    void openFamilyUserCard(String id) {
        presenter.showFamilyUserCard(requireActivity(), id, "");
    }

    void openAirdropDialog(Airdrop airdrop) {
        // familyId is sent as a string. airdropDialog must already exist to supply the delay.
        presenter.openAirdrop(getFamilyViewModel(), familyId + "", airdropDialog.getDelay(), airdrop);
    }

    private Unit removeRechargeBanner() {
        removeBannerByType(4);
        return null;
    }

    private void loadAirdropRecords() {
        presenter.fetchAirdropRecords(getFamilyViewModel());
    }

    private void resetPageIndex() {
        ((ChatActionPresenter) presenter).pageIndex = 1;
    }

    private void onAcceptAirdrop(AirdropDetails value, View v) {
        presenter.acceptAirdrop(getFamilyViewModel(), value.getGiftBag().getId());
    }

    public Disposable chatDisposable;
    public boolean isInputEnabled;
    public int pageType;
    public ArrayList<Integer> previousIds = new ArrayList<>();
    public ArrayList<Integer> currentIds = new ArrayList<>();
    public Set<Integer> selectedMessageIds = new HashSet<>();
    public boolean peerNoChatFlag = false;

    private void onUnreadNumChanged(int code, String unreadNum) {
        // An empty or null count shows as 0. A non-numeric string throws NumberFormatException
        // here.
        chatLayout.getChatTitleBarView().setVisibleUnreadNum(StringUtils.isEmpty(unreadNum) ? 0 : Integer.parseInt(unreadNum));
    }

    private void onGiftsSelected(String result) {
        presenter.sendSeekGift(getActivity(), chatInfo.getId(), result, false, null);
    }

    private void removeBanner(int type) {
        removeBannerByType(type);
    }

    private void onUnreadTipClick(View view) {
        // Opens the chat at the first unread message of the current conversation.
        ConversationManagerKit.getInstance().getFirstUnreadMessage(chatInfo.getId(), info -> openUnreadChat(info));
    }

    private void onFamilyChanged(String s2) {
        refreshFamilyInfo(familyWrap);
    }

    // No-op message callback
    public static void ignoreMessage(MessageInfo info) {}

    private void onInspirationChanged(String replyText) {
        updateAiInspiration(replyText);
    }

    @Override
    public boolean isChatAvailable() {
        // List equality is order-sensitive: the same ids in a different order count as changed.
        if (currentIds.equals(previousIds)) {
            return true;
        }
        return false;
    }

    @Override
    public void showGiftList(List<GiftListBean> list) {
        DialogHelper.getInstance().showRewardGiftDialog(getActivity(), list, gift -> onGiftsSelected(String.valueOf(gift.getId())));
    }

    @Override
    public void onGiftSelected(GiftListBean bean) {
        familyGiftPlayView.receiveGift(presenter.toFamilyGiftModel(bean));
    }

    public final int getCrystalLevel() {
        return AppRuntimeKt.getCurrentUserExt().getCrystalLevel();
    }

    public void openLink(String url) {
        if (getActivity() != null) TranslucentWebActivity.start(getActivity(), url, ""); // family H5 entries open over the chat, as the other family links here
    }

    public final void saveFloatWindowY(float y) {
        // Stored per user, keyed by the current user id, rounded to whole pixels; e.g. 123.6 is
        // saved as 124.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_chat_float_window_y", Math.round(y));
    }

    public boolean isC2C() {
        ChatInfo info = chatInfo;
        // False while chatInfo is not yet set, so this is safe to call before the chat is
        // initialised.
        return info != null && info.isC2C();
    }

    public final int getLeftFreeBulletMsgCount() {
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    /**
     * Both lists must be non-null; equality compares elements in order.
     */
    public final boolean isSameList(List<Integer> list, List<Integer> otherList) {
        if (list.equals(otherList)) {
            return true;
        }
        return false;
    }

    public final void handleRedPacketStatus(CheckRedPacketStatusResult result) {
        findRedPacketMessage(result, foundMessage -> showRedPacketDialog(result, foundMessage));
    }

    public boolean isGroup() {
        ChatInfo info = chatInfo;
        // False while chatInfo is not yet set.
        return info != null && info.isGroup();
    }

    /**
     * Maps an external type to an internal one: 1 and 2 map to 0, 3 to 2, 4 to 1, and any other
     * value falls back to 0.
     */
    public int convertType(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 0;
        }
        if (type == 3) {
            return 2;
        }
        if (type == 4) {
            return 1;
        }
        return 0;
    }

    /**
     * Picks one photo, compresses it and sends it as an image message.
     */
    public final void pickAndSendImage() {
        PhotoHelper.getInstance().pickAlbum(false, getActivity(), new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> list, boolean isOriginal) {
                if (list != null && !list.isEmpty()) {
                    ImageCompressor.compressImage(ChatFragment.this.getContext(), new File(list.get(0).path),
                            new ImageCompressor.CompressListener() {
                        @Override
                        public void OnDone(File file) {
                            // Compression runs asynchronously, so the activity is checked again
                            // before building the message.
                            if (ChatFragment.this.getActivity() != null) {
                                Uri uri = com.blankj.utilcode.util.UriUtils.file2Uri(file);
                                if (uri != null) {
                                    MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                                    ChatFragment.this.sendMessage(info);
                                }
                            }
                        }

                        @Override
                        public void OnDone(List<File> list) {}

                        @Override
                        public void OnFail() {}
                    });
                }
            }
        });
    }

    public final void cancelPendingUpdate() {
        // Stops any scheduled run of the polling task; it has no effect if none is pending.
        handler.removeCallbacks(fishPkTopRunnable);
    }

    public final void sendCpBlessing(MessageInfo message, String positionOrType) {
        // Delivery is tied to the view lifecycle, so a response arriving after the view is gone is
        // not handled. positionOrType is either the marker "TEXT_AT_CP" or a decimal adapter
        // position.
        familyViewModel.getFamilyWelcomText("CP_BLESSING", new LifecycleResponseObserver<FamilyWelComeText>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<FamilyWelComeText> response) {
                // Nothing is sent when the server returns no data or an empty text list.
                if (response.getData() != null && ListUtils.isNotEmpty(response.getData().getTexts())) {
                    if (!StringUtils.isEmpty(positionOrType) && positionOrType.equals("TEXT_AT_CP")) {
                        // Reply to the users that the original message mentioned
                        message.getTimMessage().setLocalCustomInt(1);
                        String cloudCustomData = message.getTimMessage().getCloudCustomData();
                        try {
                            ArrayList<String> list = new ArrayList<>(2);
                            Map<String, String> map = new HashMap<>(2);
                            JSONObject object = new JSONObject(cloudCustomData);
                            JSONArray array = object.optJSONArray("atUserList");
                            JSONObject atUserMap = object.optJSONObject("atUserMap");
                            // Order of mentions follows "atUserList"; a user id repeated in the
                            // list is added twice to the list but only once to the map.
                            for (int i = 0; i < array.length(); i++) {
                                String userId = array.getString(i);
                                list.add(userId);
                                map.put(userId, atUserMap.optString(userId));
                            }
                            // Each mentioned user is paired with the nickname from "atUserMap"; a
                            // missing map entry becomes an empty string via optString. Only the
                            // first welcome text is sent. If "atUserList" or "atUserMap" is
                            // absent, the resulting exception is swallowed and nothing is sent.
                            ChatFragment.this.sendAtMessage(list, map, (String) response.getData().getTexts().get(0), "TEXT_AT_CP");
                        } catch (Exception e) {
                            // malformed payload is ignored
                        }
                    } else {
                        // Mention both members named in the custom message payload
                        message.getTimMessage().setLocalCustomInt(1);
                        ArrayList<String> list = new ArrayList<>(2);
                        Map<String, String> map = new HashMap<>(2);
                        V2TIMMessage timMessage = message.getTimMessage();
                        if (timMessage == null) {
                            return;
                        }
                        String cloudCustomData = timMessage.getCloudCustomData();
                        V2TIMCustomElem customElem = timMessage.getCustomElem();
                        JsonUtils.getString(cloudCustomData, "");
                        if (customElem == null) {
                            return;
                        }
                        if (customElem.getData() == null) {
                            return;
                        }
                        String data = new String(customElem.getData());
                        try {
                            // "content" is itself a JSON string, so toMember and fromMember are
                            // read from a second parse. A missing member yields null, and the NPE
                            // on getString is swallowed by the catch below.
                            String content = new JSONObject(data).getString("content");
                            JSONObject toMember = JsonUtils.getJSONObject(content, "toMember", null);
                            JSONObject fromMember = JsonUtils.getJSONObject(content, "fromMember", null);
                            String toNickName = toMember.getString("nickName");
                            String fromNickName = fromMember.getString("nickName");
                            String toUserId = toMember.getString("userId");
                            String fromUserId = fromMember.getString("userId");
                            list.add(toUserId);
                            list.add(fromUserId);
                            map.put(toUserId, toNickName);
                            map.put(fromUserId, fromNickName);
                            // The recipient is always mentioned before the sender. If both share
                            // one user id, the map keeps a single entry holding the sender's
                            // nickname.
                            ChatFragment.this.sendAtMessage(list, map, (String) response.getData().getTexts().get(0), "TEXT_AT_CP");
                            // In this branch positionOrType is an adapter position; a non-numeric
                            // value throws inside the try and skips only the row refresh, after
                            // the text has already been sent.
                            if (ChatFragment.this.chatLayout != null
                                    && ChatFragment.this.chatLayout.getMessageLayout().getAdapter() != null
                                    && !StringUtils.isEmpty(positionOrType)) {
                                ChatFragment.this.chatLayout.getMessageLayout().getAdapter()
                                        .notifyItemChanged(Integer.parseInt(positionOrType));
                            }
                        } catch (Exception e) {
                            // malformed payload is ignored
                        }
                    }
                }
            }
        });
    }

    public final int getMaxCardLevel() {
        return AppRuntimeKt.getCurrentUserExt().getMaxCardLevel();
    }

    public final void clearState() {}

    public final int getFloatWindowY() {
        // -1 means no position has been saved yet for this user.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_chat_float_window_y", -1);
    }

    public void refreshUserInfo() {
        requestFriendStatus(false);
    }

    public final void loadPinnedState() {
        ConversationManagerKit.getInstance()
                .getOneConversation("c2c_" + chatInfo.getId(), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                ChatFragment.this.isMessageTop = conversation.isPinned();
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }

    @Override
    public ComboClickView getComboClickView() {
        return comboClickView;
    }

    public final boolean canShowGreeting() {
        return shouldShowQuickGreeting();
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        setBanners(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    public final void openFamilyDetail() {
        FamilyHelper.openFamilyDetail(requireContext(), familyId); // this chat's family
    }

    public final void showBottomDialog() {
        // Creates a family party: the party create page, named after and covered with the user.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/partyCreate")
                .withString("roomName", TUILogin.getNickName()).withString("roomCover", TUILogin.getFaceUrl())
                .navigation(requireActivity());
    }

    public final IMiniGameService getMiniGameService() {
        return Router.getInstance().getService(IMiniGameService.class);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void showFamilyDialog() {
        VoiceChatManager.INSTANCE.showFragment(getChildFragmentManager()); // the family party rooms
    }

    @Override
    public void showGiftDialog() {
        // Opens the gift dialog with no preselected target and a default value of 0.
        showGiftDialog2(null, 0);
    }

    public boolean handleBackPressed() {
        ChatLayout layout = chatLayout;
        // Returns true only when an open panel consumed the back press; otherwise the system back
        // handling proceeds.
        return layout != null && layout.hookSystemBackByPanelSwitcher();
    }

    // A greeting request ended (sent or failed): drop the loading state it showed.
    @Override
    public void showEmptyState() {
        hideLoading();
    }

    // A seek gift was sent: its tip message was marked read, so the list is reloaded.
    @Override
    public void refreshGiftList() {
        refreshMessages(this);
    }

    // The emoji could not be sent for lack of the item: the gift shop opens instead.
    @Override
    public void showEmptyGiftList() {
        IMineHostService mine = ServiceLocator2.getMineHostService();
        if (mine != null && getActivity() != null) {
            mine.openGiftShop(getActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        }
    }

    /** Whether the keyboard (rather than a panel or nothing) is the open input panel. */
    private boolean inputPanelKeyboard;

    /** Dials the peer of this chat: type 0 is a voice call, 1 a video call. */
    private void handleCallAction(int type) {
        if (chatInfo == null || getActivity() == null) {
            return;
        }
        TRTCCallHelper.getInstance().dialVoiceCall(requireActivity(), chatInfo.getId(), type);
    }

    /** Tells the user to pick gift recipients and opens the family member picker. */
    private void promptSelectMembers(String tip, int requestCode, int scene) {
        ToastUtil.toastShortMessage(tip);
        openMultipleSelectMember(requestCode, scene);
    }

    /** Whether the video-show panel of the chat layout is on screen. */
    private boolean isVideoPanelShown() {
        return chatLayout != null && chatLayout.videoPanel != null
                && chatLayout.videoPanel.getVisibility() == View.VISIBLE;
    }

    public boolean isGroupChat() {
        ChatInfo info = chatInfo;
        return info != null && info.isGroup();
    }

    /** Tells the user the intimacy needed for a locked chat feature; the text may hold <br>. */
    private void showIntimacyTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            tip = "亲密度不足0.8";
        }
        ToastUtil.toastShortMessage(Html.fromHtml(tip).toString());
    }

    /** Calls the peer with a voice (0) or video (1) card from the backpack. */
    private void callWithCard(int type, long knapsackId) {
        if (chatInfo == null || getActivity() == null) {
            return;
        }
        TRTCCallHelper.getInstance().dialCallWithMic(requireActivity(), chatInfo.getId(), type, knapsackId);
    }

    // Static accessors the listeners and helpers of this screen call with the fragment.
    public static String getLogTag() {
        return ChatFragment.class.getSimpleName() + "Log";
    }

    public static String logTag() {
        return getLogTag();
    }

    // ---- Small members the decompiled call sites name (synthetic accessors and lost helpers). ----

    private static void refreshMessages(ChatFragment fragment) { fragment.loadChatData(); }

    private static void hideEntries(ChatFragment fragment) { fragment.dismissBottomTip(); }

    private static void setBulletCount(ChatFragment fragment, int count) { fragment.showVideoShow(); }

    private static void handleIncomingMessage(ChatFragment fragment, V2TIMMessage msg) { fragment.scrollOnNewMessage(msg); }

    private static void handleDelayedHide(ChatFragment fragment) { fragment.hideLoading(); }

    private static void checkPermission(ChatFragment fragment) { fragment.refreshChatState(); }

    private static void minimizedCustomGroupViewIfNecessary(ChatFragment fragment) { fragment.adjustGiftNotifyMargin(true); }

    private static boolean hasChatPeer(ChatFragment fragment) { return fragment.getC2cPeerId() > 0; }

    private static void showFamilyCard(ChatFragment fragment) { fragment.markSelfReplied(); }

    private static void onChatLoaded(ChatFragment fragment) { fragment.scrollChatListToEnd(); }

    private static void hideKeyboard(ChatFragment fragment) {
        if (fragment.chatLayout != null) fragment.chatLayout.getInputLayout().hideSoftInput();
    }

    private static void leaveFamilyChat(ChatFragment fragment) {
        if (fragment.getActivity() != null) fragment.getActivity().finish();
    }

    private static void onFriendIdReturned(ChatFragment fragment, String friendId) { fragment.requestFriendStatus(false); }

    private static void setFriendRequestSent(ChatFragment fragment, boolean sent) { fragment.updateBottomButton(); }

    private static void restoreInputLayout(ChatFragment fragment) { fragment.refreshChatPanel(); }

    private static void handleRecall(ChatFragment fragment, MessageInfo info) {
        List<MessageInfo> list = fragment.getMessageDataSource();
        if (list != null && list.indexOf(info) >= 0) fragment.recallMessage(list.indexOf(info), info);
    }

    private static void onSelfIconLongClick(ChatFragment fragment) { fragment.showInputKeyboard(); }

    private static void openMessageTarget(ChatFragment fragment, MessageInfo info, String content) {
        fragment.onUserClick(info, "", content);
    }

    private static void processMessageAt(ChatFragment fragment, int position, MessageInfo info) { fragment.showMessagePopMenu(position, info); }

    private static void processMessageInfo(ChatFragment fragment, MessageInfo info) { fragment.openFamilyGiftDetail(info); }

    private static void updateMessageStatus(ChatFragment fragment, MessageInfo info, String content, String extra) { fragment.openLink(extra); }

    private static void sendCustomMessage(ChatFragment fragment, MessageInfo info, String content, JSONObject customData, String userId, String nickName) {
        fragment.welcomeNewFamilyMember(info, content, customData, userId, nickName);
    }

    private static void openCardDialog(ChatFragment fragment) { fragment.showBottomDialog(); }

    private static void openChildDialog(ChatFragment fragment) { fragment.showFamilyDialog(); }

    private static void claimLuckyBagReward(ChatFragment fragment, ChatQuickControlItem item) { fragment.handleQuickControlItem(item); }

    private static void clearGiftState(ChatFragment fragment) { fragment.clearState(); }

    private static void openRedPacketList(ChatFragment fragment) { fragment.showBottomPopup(); }

    private static void handleTipMessageClick(ChatFragment fragment, View view, int position, MessageInfo info) {
        fragment.openRedPacket(view, position, info);
    }

    private static void onMessageAvatarClick(ChatFragment fragment, View view, int position, MessageInfo info) {
        fragment.onUserClick(info, "left", "");
    }

    /**
     * The send hook: the callers send the message themselves right after it, so this only clears
     * what a send clears first (the recent tip message, as sendMessage does).
     */
    private void onEmptyMessage(MessageInfo info) { removeMessage(); }

    private void showKeyboardHint(String hint) { AppLogger.info(hint); }

    private boolean isMessageListBlank(List<MessageInfo> messages) { return messages == null || messages.isEmpty(); }

    private void openStyleRedPacket(MessageInfo info, RedPacketMsgBody body) { updateRedPacketMessage(info, body); }

    private void openStatusRedPacket(MessageInfo info, RedPacketMsgBody body) { updateRedPacketMessage(info, body); }

    private void openGamePanel() { showMiniGameDialog(); }

    private void openGroupInfo() { openFamilyDetail(); }

    private void refreshOnlineMembers() { loadOnlineMembers(); }

    private void onStealthUnavailable() { ToastUtil.toastShortMessage("数据加载中，请稍后再试"); }

    private void openAirdropDetails(AirdropDetails data, View v) { onAcceptAirdrop(data, v); }

    private void updateAiInspiration(String replyText) { updateAiInspirationTarget(replyText); }

    private boolean canSendMessage() { return isPageActive() && chatLayout != null; }

    private void showAiInspirationDialog(AiInspirationReplyResponse response) { showHelpThinkMessage(response); }

    private void showAiInspirationReply(AiInspirationReplyResponse response) { applyAiInspirationReply(response); }

    private boolean isPageVisible() { return isPageActive() && isResumed(); }

    private void loadGroupData() { refreshFamilyInfo((Runnable) null); }

    private void loadC2cData() { requestFriendStatus(true); }

    private void dismissBottomTip() {
        if (chatLayout != null && chatLayout.getTvBottom() != null) chatLayout.getTvBottom().setVisibility(View.GONE);
    }

    private void initListeners() { setupChatLayoutListeners(); }

    private void onNextUnreadClick(View view) { onUnreadTipClick(view); }

    private boolean shouldSkipLoad() { return !isPageActive(); }

    // The recent messages of the current one-to-one chat, for the AI reply suggestion.
    private List<MessageInfo> collectMessages() {
        ChatProvider provider = C2CChatManagerKit.getInstance().getCurrentProvider();
        return provider != null && provider.getDataSource() != null ? new ArrayList<>(provider.getDataSource()) : new ArrayList<>();
    }

    private void loadMoreAirdropRecords() { loadAirdropRecords(); }

    private void onAirdropDialogDismissed() { resetPageIndex(); }

    private void refreshGiftPreview(int scene, int giftPreviewMessageType) { refreshChatState(); }

    private void openStealthMode(int stealthType) { presenter.sendUserLikeType6(this, chatInfo.getId(), stealthType); }

    private boolean isAtBottom() {
        return chatLayout != null && chatLayout.getMessageLayout() != null && chatLayout.getMessageLayout().isAtBottomForAutoScroll();
    }

    private void scrollIfAtBottom(boolean atBottom) {
        if (atBottom) scrollChatListToEnd();
    }

    private boolean isFastMessageDisabled() { return information == null || information.getInputLayout() == null; }

    private void resetFastMessage() {
        if (chatLayout != null) chatLayout.getInputLayout().setHideFastMessage();
    }

    private MessageInfo findHelpThinkMessage() { return findRecentSpecialMessage(); }

    private boolean canSendProfileQuestionGuide() { return isC2C() && isPageActive(); }

    private void initGiftNotifyView() { inflateGiftNotifyLayout(); }

    private void openVipPurchase() {
        IMineHostService service = ServiceLocator2.getMineHostService();
        if (service != null && getContext() != null) service.openVipPurchase(getContext(), "chat");
    }

    private void showLoveDiary(String draft) {
        if (chatLayout != null && !TextUtils.isEmpty(draft)) chatLayout.getInputLayout().getInputText().setText(draft);
    }

    private int mapChatType(int type) { return convertType(type); }

    private void onStatusShown() { scrollChatListToEnd(); }

    private void refreshFamilyWrap(String s) { refreshFamilyInfo(familyWrap); }

    /** The family's own chat menus as input-panel entries (title, code as tag, icon, H5 link). */
    private List<MenuBean.Menu> buildMenuList(List<FamilyChatMenu> familyMenus) {
        List<MenuBean.Menu> menus = new ArrayList<>();
        for (FamilyChatMenu m : familyMenus) {
            if (m == null || TextUtils.isEmpty(m.getTitle())) continue;
            MenuBean.Menu menu = new MenuBean.Menu();
            menu.setName(m.getTitle());
            menu.setTag(m.getMenuCode());
            menu.setIconUrl(m.getIconUrl());
            menu.setH5Url(m.getJumpUrl());
            menus.add(menu);
        }
        return menus;
    }

    /** Copies the fetched family onto this chat's group (id, name, cover) and its banner. */
    private void applyFamilyGroup(FamilyWrap wrap, GroupInfo group) {
        Family family = wrap.getFamily();
        if (family == null || group == null) return;
        group.setFamilyId(String.valueOf(family.getId()));
        group.setChatName(family.getFamilyName());
        group.setFaceUrl(family.getCoverImage());
        updateFamilyBanner(wrap);
    }

    /** Asks for the family's fishing-PK top info (page type 1: the family chat). */
    private void fetchFishTopInfo(FamilyWrap wrap) {
        FamilyViewModel vm = getFamilyViewModel();
        if (vm != null && wrap.getFamily() != null) {
            vm.queryFishPkTopInfo(wrap.getFamily().getId(), 1);
        }
    }

    private void startPkCountdown() { startPolling(); }

    private void handleC2CEvent(SystemEventMessage eventMessage) { handleSystemEvent(eventMessage); }

    private void onFamilyDialogCallback() { refreshFamilyInfo((Runnable) null); }

    private void scrollInputAfterAtAll() { moveInputCursorToEnd(); }

    private void scrollInputAfterAtMembers() { moveInputCursorToEnd(); }

    private void moveInputCursorToEnd() {
        if (chatLayout == null || chatLayout.getInputLayout().getInputText() == null) return;
        android.widget.EditText input = chatLayout.getInputLayout().getInputText();
        input.setSelection(input.getText().length());
    }

    private void logDestroy(String msg) { AppLogger.info(msg); }

    private void leaveChat() {
        if (getActivity() != null && !getActivity().isFinishing()) getActivity().finish();
    }

    private void resetInputState() {
        if (chatLayout != null) chatLayout.getInputLayout().hideSoftInput();
    }

    private void handleChatCommand(String command) { presenter.sendCustomRequest(this, command); }

    private void showBarrage(NotifyBarrageMessage message) { showGiftBarrage(message); }

    private void handleRoomNotice(String notice) { showTipMessage(notice); }

    private void handleLiveStatus(String data) { refreshChatState(); }

    private void handleBadgeUpdate(String data, boolean show) { refreshUnreadBadge(null); }

    private void scrollToLatest() { scrollChatListToEnd(); }

    private boolean isPageActive() { return isAdded() && !isDetached() && getActivity() != null; }

    private boolean isSpecialMessage(MessageInfo info) { return isSpecialSourceMessage(info); }

    private void initEffectTaskView() { inflateEffectTaskLayout(); }

    private void refreshInputPanel() { updateBottomButton(); }

    private void updateInputHint() {
        if (isGroupChat()) updateDanmuHint();
    }

    private void initOthers() { setupListeners(); }

    private void initData() { loadChatData(); }

    private void initRedpacketView() { getRedPacketViewModel(); }

    private void initChatBg() {
        if (familyWrap != null) applyFamilyBackground(familyWrap);
    }

    private void initFamilyData() { refreshFamilyInfo((Runnable) null); }

    private void onFamilyTimerTick() {
        refreshFamilyInfo((Runnable) null);
        startFamilyTimer();
    }

    private void onRevokeActionClick(int position, Object messageInfo) { onRecall(position, messageInfo); }

    /** Shows the total unread count in the title bar once the IM SDK returns it. */
    private static final class UnreadCountCallback implements V2TIMValueCallback<Long> {
        private final ChatFragment fragment;

        UnreadCountCallback(ChatFragment fragment) { this.fragment = fragment; }

        @Override
        public void onSuccess(Long total) {
            if (fragment.chatLayout != null) fragment.onUnreadNumChanged(0, String.valueOf(total == null ? 0 : total));
        }

        @Override
        public void onError(int code, String desc) { AppLogger.info("unread count failed: " + code + " " + desc); }
    }
}
