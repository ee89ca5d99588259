package com.zy.pelsatec.ui.live;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveLayoutManager;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.banner.Banner;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.pelsatec.helper.GiftResourceManager;
import com.zy.pelsatec.model.responseBean.BannerBean;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.chat.chat.ChatSquareViewModel;
import com.zy.pelsatec.ui.live.adapter.LiveTaskImageAdapter;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.gamlib.base.constant.AppRuntimeKt;

import app.live.link.ShowLivePresenter;

import contract.ShowLiveAudienceView;

import app.live.urlspan.LiveUrlSpanHandler;

import callback.GiftLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观众端直播间页面
 */
public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, ShowLivePresenter> implements ShowLiveAudienceView {
    public static final String TAG;
    public int pkTime;
    public int currentPosition;
    public boolean giftPanelShown;
    public ChatSquareViewModel chatViewModel;
    public boolean firstRechargePending;
    public String exitUrl;
    public String decorateText;
    public boolean isShowingGuide;
    public ShowLiveAdapter mLiveAdapter;
    public ShowLiveLayoutManager layoutManager;
    public boolean cameraEnabled;
    public TUIPlayerView mPlayerView;
    public boolean fullScreenEnabled;
    public TUIGiftPlayView giftPlayView;
    public String pkUserId;
    public TUIBarrageSendView barrageSendView;
    public boolean webLinkOpened;
    public boolean followPending;
    public LiveTaskImageAdapter actionBannerAdapter;
    public TextView countText;
    public int fansCount;
    public SmartRefreshLayout refreshLayout;
    public int fansGroupStatus;
    public int companionDays;
    public GiftAndBackpackDialog giftDialog;
    public int networkState;
    public int pendingCount;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public Banner banner;
    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;
    public List<PkGroupAttributeBean.LivePKPlayConfig> pkPlayConfigs;
    public int audienceCount;
    public Integer comboGiftId;
    public String coverUrl;
    public int bannerIndex;
    public String anchorId;
    public TUIBarrageDisplayView barrageDisplayView;
    public TUIBarrageButton barrageButton;
    public ShowAudienceFunctionView functionView;
    public String pkId;
    public String roomId = "";
    public String liveId = "";
    public boolean hasExited = false;
    public boolean fansOnly = false;
    public boolean giftSending = false;
    public List<RoomInfo> roomList = new ArrayList<>();
    public Set<Integer> blockedUserIds = new HashSet<>();
    public int pageIndex = 1;
    public List<BannerBean> bannerList = new ArrayList<>();
    public List<BannerBean> actionBannerList = new ArrayList<>();
    public String followTipsTimerTag = "";
    public GiftLoadCallback giftLoadCallback;

    /**
     * This subscriber is sticky, so it also gets the last MessageEvent posted before registration.
     * Types 54 and 102 remove their sticky event after handling so they don't replay. The other
     * types don't remove theirs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 98) {
            if (barrageButton != null) {
                barrageButton.click();
            }
        } else if (event.getType() == 97) {
            // Prefixing with "" turns a null roomId into the text "null". By default roomId is
            // already "".
            RoomService.getInstance().exitRoom("" + roomId, null);
            finish();
        } else if (event.getType() == 1) {
            // 充值结果：无错误信息表示充值成功
            if (TextUtils.isEmpty(event.getStringValue())) {
                ToastUtil.toastShortMessage("\u5145\u503c\u6210\u529f");
                presenter.refreshRechargeState(this, liveId, anchorId);
                firstRechargePending = false;
                // Removing by object inside an index loop shifts the later items down one place.
                // When two matching banners sit side by side, the second is skipped. getTitle()
                // must not be null, or equals throws.
                for (int i = 0; i < actionBannerList.size(); i++) {
                    BannerBean bean = actionBannerList.get(i);
                    if (bean.getTitle().equals("\u9996\u5145\u793c\u5305")) {
                        actionBannerList.remove(bean);
                    }
                }
                if (functionView != null) {
                    // Passing 0 here is what the banner list gets after the first-recharge entry
                    // is dropped. Visibility still depends on the function view's own handling of
                    // that value.
                    functionView.actionBannerVisible(0);
                }
                if (actionBannerAdapter != null) {
                    actionBannerAdapter.setDatas(actionBannerList);
                    actionBannerAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.getType() != 99) {
            if (event.getType() == 54) {
                // 关注状态变化
                Map objValue = (Map) event.getObjValue();
                // Both keys must be present. If either is missing the method returns early, and
                // this event stays sticky.
                if (!objValue.containsKey("targetId") || !objValue.containsKey("like")) {
                    return;
                }
                String targetId = (String) objValue.get("targetId");
                // If "like" maps to null, unboxing throws a NullPointerException. containsKey only
                // proves the key exists, not that its value is non-null.
                boolean like = (Boolean) objValue.get("like");
                if (!TextUtils.isEmpty(targetId) && targetId.equals(anchorId)) {
                    // When the target is neither the anchor nor the PK opponent, nothing in the UI
                    // changes. The event is still removed.
                    functionView.setIsLike(like, fansCount);
                } else if (!TextUtils.isEmpty(targetId) && targetId.equals(pkUserId)) {
                    functionView.updatePkFollow(like);
                }
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == 101) {
                GiftListBean giftListBean = (GiftListBean) event.getObjValue();
                if (giftListBean == null) {
                    return;
                }
                // The server-side free count is updated first. Then the local count is consumed,
                // with 0 as the second argument.
                presenter.updateFreeGiftNum(giftListBean.getId(), liveId);
                consumeFreeNum(giftListBean, 0);
            } else if (event.getType() == 102) {
                presenter.reportTask(22);
                // chatViewModel must already be set before this event arrives. No null check is
                // done here.
                chatViewModel.reportClick("live_view_button");
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == 106) {
                // 分享直播间
                ArrayMap shareParams = (ArrayMap) event.getObjValue();
                if (shareParams == null) {
                    // With no parameter map, the anchor share is used with empty targets and zero
                    // ids.
                    presenter.shareLive(anchorId, null, 0, 0);
                } else {
                    // Each missing share parameter defaults to 0. A non-Integer value makes the
                    // cast throw a ClassCastException.
                    int shareType = shareParams.get("shareType") == null ? 0 : ((Integer) shareParams.get("shareType")).intValue();
                    int familyId = shareParams.get("familyId") == null ? 0 : ((Integer) shareParams.get("familyId")).intValue();
                    int fansShare = shareParams.get("fansShare") == null ? 0 : ((Integer) shareParams.get("fansShare")).intValue();
                    List toUserIdList = (List) shareParams.get("toUserIdList");
                    presenter.shareLiveToUsers(anchorId, toUserIdList, familyId, shareType, fansShare);
                }
            } else if (event.getType() == 133) {
                String giftId = event.getStringValue();
                GiftListBean bean = new GiftListBean();
                // The gift is sent with only its id filled in. CommonUtils.toInt decides what a
                // malformed id becomes.
                bean.setId(CommonUtils.toInt(giftId));
                sendGift(bean, null, false);
            } else if (event.getType() == 146) {
                playGiftEffect((MessageGiftEvent) event.getObjValue());
            } else if (event.getType() == 140) {
                handleGiftEvent((MessageGiftEvent) event.getObjValue());
            } else if (event.getType() == 134) {
                TUIBarragePresenter.getInstance().receiveLevelUp(event.getStringValue());
            } else if (event.getType() == 141) {
                presenter.refreshRechargeState(this, liveId, anchorId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if ("scrollToBottom".equals(message)) {
            if (barrageDisplayView != null) {
                barrageDisplayView.scrollBottom();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TUIBarrageModel model) {
        // extInfo is read without a null check once dress is non-null. Values taken from it may be
        // null and are passed on as they are.
        if (model != null && model.dress != null) {
            String cardNobleLevel = model.extInfo.get("cardNobleLevel");
            String hideMyself = model.extInfo.get("hideMyself");
            String userAvatar = model.extInfo.get("userAvatar");
            String userName = model.extInfo.get("userName");
            // 只播放第一个座驾（类型 6）特效
            for (DecorateResourceSimple simple : model.dress) {
                if (simple.getType() == 6 && giftPlayView != null) {
                    // When the user has effects disabled, no ride animation plays, including for
                    // later type-6 entries.
                    if (AppRuntimeKt.getUserAppSettings().getEffectDisabled()) {
                        return;
                    }
                    giftPlayView.showUserRidesVap(userName, simple.getName(), simple.getUrl(), simple.getUserId(), simple.getMd5(),
                            CommonUtils.toInt(cardNobleLevel), userAvatar, Boolean.parseBoolean(hideMyself));
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HtmlModel htmlModel) {
        if (htmlModel != null && htmlModel.getUrlSpan() != null) {
            LiveUrlSpanHandler.parse(htmlModel.getUrlSpan(), new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String type, String value) {
                    // Link types "1" and "2" open a user action. Type "0" opens a web page. Any
                    // other type does nothing.
                    if (!type.equals("1") && !type.equals("2")) {
                        if (type.equals("0")) {
                            // This flag records that the user left for a web page opened from a
                            // barrage link.
                            webLinkOpened = true;
                            Map<String, String> params = new HashMap<>();
                            params.put("myUid", UserInfo.getInstance().getUserId());
                            params.put("anchorUid", ShowLiveAudienceActivity.anchorIdOf(ShowLiveAudienceActivity.this));
                            params.put("roomId", ShowLiveAudienceActivity.roomIdOf(ShowLiveAudienceActivity.this));
                            params.put("liveId", ShowLiveAudienceActivity.liveIdOf(ShowLiveAudienceActivity.this));
                            // The web page receives the current user, anchor, room and live ids as
                            // extra parameters.
                            WebUrls.openWebPage(ShowLiveAudienceActivity.this, value, "", "", params);
                        }
                    } else {
                        presenter.handleUserLink(ShowLiveAudienceActivity.this, value, htmlModel.getUserName(),
                                ShowLiveAudienceActivity.liveIdOf(ShowLiveAudienceActivity.this),
                                ShowLiveAudienceActivity.anchorIdOf(ShowLiveAudienceActivity.this));
                    }
                    // Returning null satisfies the Kotlin Unit return type from Java.
                    return null;
                }
            });
        }
    }

    private void openGiftPanel() {
        showGiftPanel(true);
    }

    private void loadGiftResource(TUIGiftModel model, String tag) {
        // The shared giftLoadCallback field handles every load. The tag lets the manager tell
        // requests apart.
        GiftResourceManager.getInstance().loadGift(model, tag, giftLoadCallback);
    }
}
