/*
 * Bottom-sheet gift panel that builds one pager tab per registered gift category and passes each
 * tab's selection, price and send events to the host or to its own network sends. onViewCreated
 * binds the views and then builds the tabs, either at once or after the backpack request returns.
 * setupTabs registers the tabs through addGiftTab, which wraps each callback so that price,
 * selection and failure events reach the handler only while that tab is the current page. The
 * handlers share banner, price, drill-tip and member-strip state held in fields, and sceneType
 * chooses which listener receives a send.
 */
package com.zy.pelsatec.feature.gift;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.dialogs.BlingBoxGiftDialog;
import com.zy.pelsatec.dialogs.DynamicSendGiftDialog;
import com.zy.pelsatec.dialogs.GiftConfirmDialog;
import com.zy.pelsatec.dialogs.SeatUser;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.gift.databinding.DialogGiftBackpackBinding;
import com.zy.pelsatec.general.business.gift.GiftTabType;
import com.zy.pelsatec.general.business.share.IFamilyService;
import com.zy.pelsatec.model.responseBean.BackpackResponse;
import com.zy.pelsatec.model.responseBean.CpBean;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.GiftResponse;
import com.zy.pelsatec.model.responseBean.PrivilegeCard;
import com.zy.pelsatec.model.responseBean.SendGiftResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.mine.drill.DrillViewModel;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.DeleteDialog;

import manager.FamilyManager;
import app.video.AnimPlayerManager;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import app.gift.GiftDialogCallback;
import app.gift.GiftPanelListener;
import app.gift.GiftStateProvider;
import app.gift.GiftTabContext;
import app.gift.GiftTabFactory;
import com.zy.gamlib.base.utils.LogUtils2;
import app.room.adapter.PartyGiftSelectAdapter;
import router.Router;
import voice.bridge.VoiceChatManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GiftAndBackpackDialog extends BottomSheetDialogFragment {
    /**
     * Compared with bannerRedirectUrl in onBannerClick. A banner whose redirect equals one of
     * these two keys opens the VIP purchase or the recharge flow instead of a page.
     */
    public static String BUY_VIP_DIALOG_KEY = "buy_vip_dialog";
    public static String RECHARGE_DIALOG_KEY = "recharge_dialog";
    /**
     * fragments, tabCallbacks and titles grow together in addGiftTab, so index i in each of them
     * is the same tab and also pager position i.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public final List<GiftDialogCallback> tabCallbacks = new ArrayList<>();
    public DialogGiftBackpackBinding binding;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Starts empty and is replaced by a copy one element longer for each added tab. Its length is
     * the tab count that setupTabs checks before wiring the tab strip.
     */
    public String[] titles = new String[]{};
    public String momentId;
    /**
     * Sent as showPosition in the backpack request and passed to the tabs inside the shared
     * GiftTabContext.
     */
    public String showPosition = "1";
    public ImageView bannerImage;
    public ImageView bigBannerImage;
    public GiftPanelListener navigator;
    public GiftTabFactory giftTabFactory;
    /**
     * Keyed by GiftTabType.toKey. A tab is created only for a type that has an entry here, and the
     * value becomes its title. The BACKPACK entry also decides whether onViewCreated fetches the
     * backpack before building the tabs.
     */
    public Map<String, String> tabTitles = new HashMap<>();
    /**
     * setupTabs casts the LIVE_GIFT entry to GiftResourceResponse, so that key must hold that type
     * or the cast throws.
     */
    public Map<String, BaseResponse> tabResponses = new HashMap<>();
    public TextView giftCloseTv;
    public SendGiftListener sendGiftListener;
    public BackpackListener backpackListener;
    public GiftActionListener giftActionListener;
    public ChatInfo chatInfo;
    public DeleteDialog deleteDialog;
    /**
     * Pager height in pixels. When it is still 0, bindViews uses 300dp instead.
     */
    public int dialogHeight = 0;
    /**
     * Pager position selected after the tabs are built. It counts only the tabs that were actually
     * added, so a skipped type moves every later tab down one place.
     */
    public int initialTabIndex = 0;
    /**
     * addGiftTab overwrites this with the real position of the BACKPACK tab, and requestBackpack
     * puts the unread dot at this index. If no backpack tab is added, the default stands.
     */
    public int backpackTabIndex = 1; // 背包标签的索引
    public GiftListBean initialGift; // 初始礼物
    public String bannerUrl;
    public int giftType;
    /**
     * Set by updateBanner and read by onBannerClick to decide what a banner tap does.
     */
    public String bannerRedirectUrl;
    public SVGAImageView svgaImage;
    public AnimView animView;
    public Context context;

    public GiftConfirmDialog liveProgram;
    public DismissListener dismissListener;
    /**
     * When true, onViewCreated shows the anchor header, and setupTabs counts an empty seat list as
     * one recipient.
     */
    public boolean isLiveRoom;
    public String liveHeadUrl;
    public String liveName;
    public boolean isDrillUnlocked; // 是否已解锁
    /**
     * Hides the closeness text in onViewCreated and keeps it hidden in each price handler,
     * whatever gift is selected.
     */
    public boolean hideGiftClose;
    /**
     * Set from the drill record only when its state is neither -1 nor 0, so it stays 0 until such
     * data arrives. updateDrillTips uses it to index the DrillResUtils colour array.
     */
    public int drillLevel;
    /**
     * Main-thread handler that delays drillTipsRunnable. onDestroyView clears its queue so no tip
     * update runs after the views are gone.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public DrillViewModel drillViewModel;
    /**
     * Stays 0.0 until drill data arrives, so before then updateDrillTips computes 0 and shows the
     * base tip. A record with no singleExp sets it to 1.
     */
    public double diamondRate;//钻的单个比例
    /**
     * Computed in initDrill as the card target minus the current value. It can be zero or negative
     * at level 7, where the tip then switches to the kept-level text.
     */
    public int drillGap;//钻石值差别
    /**
     * Base tip for tvDrillTips. updateDrillTips writes a temporary +N tip over it, and
     * drillTipsRunnable and onPageSelected put this text back.
     */
    public SpannableString drillTipText;
    public boolean showAffinity;

    /**
     * setSelectedMicIndexes fills this through an ArrayList cast. It is passed to the tabs in
     * GiftTabContext.
     */
    public ArrayList<Integer> selectedMicIndexes;
    /**
     * Partner chosen on the CP tab. It is kept after leaving the tab, so onPageSelected can redraw
     * the strip and the CP send handler knows the recipient.
     */
    public CpBean cpBean;
    /**
     * Members chosen by the host for family chats. They drive the member strip, and
     * updateDrillTips multiplies the drill value by their count.
     */
    public ArrayList<FamilyMemberListItem> familyMembers;

    /**
     * Leaves context null. sendGiftIm and sendChatGift cast context to LifecycleOwner, and
     * initDrill loads drawables from it, so a context must be provided before those run.
     */
    public GiftAndBackpackDialog() {
    }

    public GiftAndBackpackDialog(Context context) {
        this.context = context;
    }

    /**
     * A non-empty momentId is added to send requests, suppresses the backpack dot, and sends a
     * successful sendGiftIm result to the moment popup instead of straight to the host.
     */
    public GiftAndBackpackDialog(Context context, String momentId) {
        this.context = context;
        this.momentId = momentId;
    }

    /**
     * Tells the host once the dialog has closed. Nothing is reported when no dismissListener is
     * set.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public void setLiveProgram(GiftConfirmDialog liveProgram) {
        this.liveProgram = liveProgram;
    }

    public void setLiveHeadUrl(String liveHeadUrl) {
        this.liveHeadUrl = liveHeadUrl;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setAnimView(AnimView animView) {
        this.animView = animView;
    }

    public void setSvgaImage(SVGAImageView svgaImage) {
        this.svgaImage = svgaImage;
    }

    public void setInitialTabIndex(int index) {
        this.initialTabIndex = index;
    }

    /**
     * Order matters here. bindViews fills the view fields that every later step uses, and the page
     * listener is attached before the tabs exist. initDrill and the party row come last, after tab
     * building has at least been started.
     */
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        bindViews(rootView);
        initFamilyLayout();
        if (hideGiftClose) {
            binding.giftCloseTv.setVisibility(View.GONE);
        }

        // In live rooms the header shows the preset anchor name and avatar; otherwise it is
        // removed from the layout.
        if (isLiveRoom) {
            binding.roomLiverLayout.setVisibility(View.VISIBLE);
            binding.liveName.setText(liveName);
            GlideImageLoader.loadAvatar(getContext(), binding.ivHead, liveHeadUrl);
        } else {
            binding.roomLiverLayout.setVisibility(View.GONE);
        }
        // The programme strip appears only when the programme has an id and a non-empty name. Its
        // back button dismisses the whole dialog.
        if (liveProgram != null && liveProgram.getId() != null && !TextUtils.isEmpty(liveProgram.getName())) {
            binding.liveProgramLayout.setVisibility(View.VISIBLE);
            binding.tvLiveProgramName.setText("期待：" + liveProgram.getName());
        } else {
            binding.liveProgramLayout.setVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(pageChangeListener);
        bannerImage.setOnClickListener(this::onBannerClick);
        bigBannerImage.setOnClickListener(this::onBigBannerClick);

        // 请求背包数据并设置Tabs
        if (tabTitles.get(GiftTabType.toKey(GiftTabType.BACKPACK)) != null) {
            // The tabs are built inside the request callback on both success and failure. Until
            // the request returns, the pager is empty and currentFragment is null.
            requestBackpack();
        } else {
            // No backpack tab is registered, so the tabs are built at once with no backpack data.
            setupTabs(null);
        }
        // An avatar tap passes the chat id to the host. It does nothing unless both a listener and
        // chatInfo are set.
        binding.ivHead.setOnClickListener(new ViewClickListener(view -> {
            if (dismissListener != null && chatInfo != null) {
                dismissListener.onAvatarClick(chatInfo.getId());
            }
        }));
        binding.ivLiveProgramBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initDrill();
        // The seat row depends on micUsers and isLiveRoom, so setMicUsers and setLiveRoom must be
        // called before the view is created.
        setupPartyLayout();
    }

    /**
     * Serves the dialog's fragment list as pages. The lists are held by reference, not copied, so
     * they are the same objects that addGiftTab fills.
     */
    public static class GiftPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments;
        public final List<GiftDialogCallback> callbacks;

        public GiftPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<GiftDialogCallback> callbacks) {
            // With this behaviour, only the current page is moved to the resumed state; the other
            // pages stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.callbacks = callbacks;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment that the child fragment manager already
            // holds under this position's tag, for example after a restore. The wrapper callback
            // is therefore set on whichever instance comes back, as long as a wrapper exists for
            // that position.
            Object pageItem = super.instantiateItem(container, position);
            if (pageItem instanceof GiftStateProvider && position < callbacks.size()) {
                ((GiftStateProvider) pageItem).setCallback(callbacks.get(position));
            }
            return pageItem;
        }
    }

    /**
     * Asks the host to pick family members, but only on member-strip tabs that are not the CP tab.
     * The backpack tab passes 131 and the other tabs pass 130, unchanged, to onFamilyMemberSelect.
     */
    private void onFamilyLayoutClick(View v) {
        if (currentFragment == null) {
            return;
        }
        if (sendGiftListener == null) {
            return;
        }
        if (currentFragment instanceof GiftStateProvider) {
            GiftStateProvider provider = (GiftStateProvider) currentFragment;
            if (isFamilyTab(provider) && !isCpTab(provider)) {
                int giftFlag = isOnlyGameGift(provider) ? 131 : 130;
                sendGiftListener.onFamilyMemberSelect(giftFlag);
            }
        }
    }

    /**
     * Where the panel is opened. It chooses the send routing in several tab handlers, the
     * parameters in buildSceneParams, and whether the drill panel can show at all (it cannot in
     * CHAT).
     */
    public enum SceneType {
        CHAT,   // 聊天场景
        FAMILY, // 家族场景
        LIVE,
        PARTY
    }

    /**
     * Defaults to CHAT. Set it with setSceneType before the tabs can send anything, because the
     * handlers read it at send time.
     */
    public SceneType sceneType = SceneType.CHAT;

    public void setLiveRoom(boolean liveRoom) {
        isLiveRoom = liveRoom;
    }

    public void setShowPosition(String showPosition) {
        this.showPosition = showPosition;
    }

    /**
     * 设置对话框高度
     */
    public void setDialogHeight(int height) {
        this.dialogHeight = height;
    }

    /**
     * onAvatarClick receives chatInfo's id after a tap on the live header avatar. dismiss is
     * called from onDismiss after the dialog closes.
     */
    public interface DismissListener {
        void onAvatarClick(String groupId);

        void dismiss();
    }

    /**
     * 更新横幅
     */
    public final void updateBanner(GiftListBean bannerItem) {
        // The big banner is shown only by the affinity tab, so any normal banner update hides it
        // first.
        bigBannerImage.setVisibility(View.GONE);
        if (bannerItem == null) {
            bannerImage.setAlpha(0f);
            return;
        }

        giftType = bannerItem.getGiftType();
        bannerRedirectUrl = bannerItem.getBannerRedirectUrl();


        if (!TextUtils.isEmpty(bannerItem.getBannerUrl())) {
            // 只有当banner URL发生变化时才重新加载图片
            if (!bannerItem.getBannerUrl().equals(bannerUrl)) {
                bannerUrl = bannerItem.getBannerUrl();
                GlideImageLoader.loadImage(getContext(), bannerImage, bannerItem.getBannerUrl());
            }
            bannerImage.setAlpha(1f);
        } else {
            // An item with no banner URL hides the image, but the gift type and redirect read
            // above stay set.
            bannerImage.setAlpha(0f);
        }
    }


    /**
     * Builds one shared GiftTabContext and then offers every tab type in a fixed order. addGiftTab
     * drops the types that have no title, so the pager holds the registered types in this order.
     * The lists are only appended to, so this should run once per view.
     */
    public final void setupTabs(BackpackResponse response) {
        // 检查是否是群聊
        boolean isGroup = false;
        // chatInfo may be null here; the user and live ids then fall back to empty strings.
        isGroup = chatInfo != null && chatInfo.isGroup();
        String userId = chatInfo != null ? chatInfo.getId() : "";
        String liveId = chatInfo != null ? chatInfo.getLiveId() : "";
        // True when the chat target is the current user. The fans tab uses it to hide the join
        // banner.
        boolean isMySelf = userId.equals(UserInfo.getInstance().getUserId());

        // The single-chat peer id. It is empty for groups, for an empty id, and for ids that start
        // with "@TGS".
        String openUserId = !isGroup && !TextUtils.isEmpty(userId) && !userId.startsWith("@TGS") ? userId : "";
        // Number of seat recipients. For example, a live room with null micUsers gives 1, and a
        // party room with three seat users gives 3.
        int micSize = micUsers == null ? 0 : micUsers.size();
        if ((micUsers == null || micUsers.isEmpty()) && isLiveRoom)
            micSize = 1;


        GiftTabContext tabContext = new GiftTabContext(
                initialGift,
                momentId,
                userId,
                liveId,
                openUserId,
                isGroup,
                showPosition,
                showAffinity,
                micSize,
                selectedMicIndexes,
                response,
                (GiftResourceResponse) tabResponses.get(GiftTabType.toKey(GiftTabType.LIVE_GIFT))
        );
        // Gift tab: type-3 gifts go through sendGiftRequest, which handles blind-box results, and
        // all other gifts go through sendGiftIm. Both paths close the dialog on success.
        addGiftTab(GiftTabType.GIFT, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                if (gift == null) return;
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                // Closeness is diamond × price × count, formatted to one decimal. For example,
                // diamond 10, price 0.5 and count 3 give "+15.0℃".
                DecimalFormat df = new DecimalFormat("0.0");
                giftCloseTv.setText(String.format("+%s℃", df.format((float) (gift.getDiamond() * price * count))));
                updateDrillTips(gift, count);
                // Remembered so that setFamilyMembers can recompute the drill tip when the member
                // selection changes.
                lastGift = gift;
                lastGiftCount = count;
            }

            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                updateBanner(giftListBean);
                // 处理彩蛋描述显示
                updateEggDescription(giftListBean);
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                if (giftListBean == null) return;
                if (giftListBean.getGiftType() == 3) {
                    sendGiftRequest(giftListBean, count);
                } else {
                    sendGiftIm(giftListBean, count);
                }
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // GiftDialogCallback has no default body for onCpSelected: nothing to do for this tab
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // GiftDialogCallback has no default body for onGiftClicked: nothing to do for this tab
            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                // GiftDialogCallback has no default body for onGiftFailed: nothing to do for this tab
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }

        });

        // Family gift tab: sending is handed to the host through dispatchGiftSelect, and the
        // dialog stays open.
        addGiftTab(GiftTabType.FAMILY_GIFT, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                updateBanner(giftListBean);
                updateEggDescription(giftListBean);
            }

            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                updateGiftPrice(gift, count, price, true);
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // GiftDialogCallback has no default body for onCpSelected: nothing to do for this tab
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // GiftDialogCallback has no default body for onGiftClicked: nothing to do for this tab
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                dispatchGiftSelect(giftListBean, count, false, 0);

            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                // GiftDialogCallback has no default body for onGiftFailed: nothing to do for this tab
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });

        // Interact tab: in FAMILY scenes the host sends through dispatchGiftSelect; in other
        // scenes the dialog sends over IM itself with sendGiftIm.
        addGiftTab(GiftTabType.INTERACT_GIFT, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                // Once fansGroupState is non-zero, the join-fans-group banner is hidden instead of
                // shown. Any other banner is displayed through updateBanner as usual.
                if (giftListBean != null && fansGroupState != 0) {
                    if (!TextUtils.isEmpty(giftListBean.getBannerRedirectUrl())) {
                        String redirectUrl = giftListBean.getBannerRedirectUrl();
                        if ("live_join_fans_group".equals(redirectUrl)) {
                            bannerImage.setAlpha(0f);
                            return;
                        }
                    }
                }
                updateBanner(giftListBean);
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                if (sceneType == SceneType.FAMILY) {
                    dispatchGiftSelect(giftListBean, count, false, 0);
                } else {
                    sendGiftIm(giftListBean, count);
                }
            }

            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                updateGiftPrice(gift, count, price, true);
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // GiftDialogCallback has no default body for onCpSelected: nothing to do for this tab
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // GiftDialogCallback has no default body for onGiftClicked: nothing to do for this tab
            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                // GiftDialogCallback has no default body for onGiftFailed: nothing to do for this tab
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });

        // Affinity tab: selecting a gift swaps the small banner for the big one, which opens the
        // family panel when tapped.
        addGiftTab(GiftTabType.AFFINITY_GIFT, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                bigBannerImage.setVisibility(View.VISIBLE);
                bannerImage.setAlpha(0f);
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                if (chatInfo == null) return;
                if (giftListBean == null) return;
                // Chat type 1 sends to the chat's own target. Otherwise exactly one picked family
                // member is required; zero or several members show a toast and keep the dialog
                // open.
                if (chatInfo.getType() == 1) {
                    IFamilyService familyService = Router.getInstance().navigation(IFamilyService.class);
                    // chatInfo.getId() must parse as a long here, otherwise Long.valueOf throws.
                    familyService.showGiftDialog(requireActivity().getSupportFragmentManager(), Long.valueOf(chatInfo.getId()), chatInfo.getChatName(), chatInfo.getFaceUrl(), 0L, giftListBean.getId());
                    dismissAllowingStateLoss();
                } else {
                    if (familyMembers != null && !familyMembers.isEmpty()) {
                        if (familyMembers.size() > 1) {
                            ToastUtil.toastShortMessage("一次只能选择一个人建立关系哦~");
                        } else {
                            IFamilyService familyService = Router.getInstance().navigation(IFamilyService.class);
                            familyService.showGiftDialog(requireActivity().getSupportFragmentManager(), (long) familyMembers.get(0).getUserBase().getUserId(), familyMembers.get(0).getUserBase().getNickName(), familyMembers.get(0).getUserBase().getHeadImgUrl(), 0L, giftListBean.getId());
                            dismissAllowingStateLoss();
                        }
                    } else {
                        ToastUtil.toastShortMessage("请选择你要建立关系的人~");
                    }

                }
            }

            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                updateGiftPrice(gift, count, price, true);
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // GiftDialogCallback has no default body for onCpSelected: nothing to do for this tab
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // GiftDialogCallback has no default body for onGiftClicked: nothing to do for this tab
            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                // GiftDialogCallback has no default body for onGiftFailed: nothing to do for this tab
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });

        // Live gift tab: the banner rule is the same as on the interact tab, plus the egg
        // description. Sending hands the gift to giftActionListener and closes the dialog.
        addGiftTab(GiftTabType.LIVE_GIFT, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                if (giftListBean != null && fansGroupState != 0) {
                    if (!TextUtils.isEmpty(giftListBean.getBannerRedirectUrl())) {
                        String redirectUrl = giftListBean.getBannerRedirectUrl();
                        if ("live_join_fans_group".equals(redirectUrl)) {
                            bannerImage.setAlpha(0f);
                            return;
                        }
                    }
                }
                updateBanner(giftListBean);
                // 处理彩蛋描述显示
                updateEggDescription(giftListBean);
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                if (giftListBean != null) {
                    notifyGiftSentAndClose(giftListBean, count);
                }
            }

            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                updateGiftPrice(gift, count, price, true);
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // GiftDialogCallback has no default body for onCpSelected: nothing to do for this tab
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // GiftDialogCallback has no default body for onGiftClicked: nothing to do for this tab
            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                // GiftDialogCallback has no default body for onGiftFailed: nothing to do for this tab
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });

        // Party tab: this price handler does not update the drill tip, and sends go to
        // giftActionListener without closing the dialog.
        addGiftTab(GiftTabType.PARTY_GIFT, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                if (gift == null) return;
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                giftCloseTv.setText(String.format("+%s℃", df.format((float) (gift.getDiamond() * price * count))));
                lastGift = gift;
                lastGiftCount = count;
            }

            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                // GiftDialogCallback has no default body for onGiftSelected: nothing to do for this tab
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                notifyGiftSentKeep(giftListBean, count);
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // GiftDialogCallback has no default body for onCpSelected: nothing to do for this tab
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // GiftDialogCallback has no default body for onGiftClicked: nothing to do for this tab
            }

            // A failed party send refreshes the banner, the egg description and the drill tip for
            // the gift involved.
            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                updateBanner(gift);
                // 处理彩蛋描述显示
                updateEggDescription(gift);
                updateDrillTips(gift, count);
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });

        // Fans tab: a send is handed to backpackListener.onFansGiftSend through notifyBackpackUse,
        // and the dialog then closes.
        addGiftTab(GiftTabType.FANS_GIFT, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftSelected(GiftListBean giftListBean) {

                if (giftListBean == null) {
                    bannerImage.setAlpha(0f);
                    return;
                }
                String bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                // Mind the grouping: when the redirect is non-empty, any non-zero fansGroupState
                // hides the banner, not only the join-fans-group one.
                if (!TextUtils.isEmpty(bannerRedirectUrl) && (("live_join_fans_group".equals(bannerRedirectUrl) && isMySelf) || fansGroupState != 0)) {
                    // 粉丝团状态不为0，或者是我自己并且点击加入粉丝团的时候，把banner隐藏
                    bannerImage.setAlpha(0f);
                    return;
                }
                updateBanner(giftListBean);
            }

            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                updateGiftPrice(gift, count, price, true);
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // GiftDialogCallback has no default body for onCpSelected: nothing to do for this tab
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // GiftDialogCallback has no default body for onGiftClicked: nothing to do for this tab
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                if (giftListBean != null) {
                    notifyBackpackUse(giftListBean, count);
                }
            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                // GiftDialogCallback has no default body for onGiftFailed: nothing to do for this tab
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });

        // VIP knapsack tab, routed by scene. FAMILY goes to the host and stays open; LIVE goes to
        // giftActionListener and closes; PARTY goes to giftActionListener and stays open; CHAT
        // sends via sendGiftIm.
        addGiftTab(GiftTabType.VIP_KNAPSACK, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                if (sceneType == SceneType.FAMILY) {
                    dispatchGiftSelect(giftListBean, count, false, 0);
                } else if (sceneType == SceneType.LIVE) {
                    notifyGiftSentAndClose(giftListBean, count);
                } else if (sceneType == SceneType.PARTY) {
                    notifyGiftSentKeep(giftListBean, count);
                } else {
                    sendGiftIm(giftListBean, count);
                }
            }

            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                updateGiftPrice(gift, count, price, true);
            }

            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                updateBanner(giftListBean);
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // GiftDialogCallback has no default body for onCpSelected: nothing to do for this tab
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // GiftDialogCallback has no default body for onGiftClicked: nothing to do for this tab
            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                // GiftDialogCallback has no default body for onGiftFailed: nothing to do for this tab
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });


        // CP tab: a null gift hides the closeness text here, and the text is prefixed "亲密度", for
        // example "亲密度+15.0℃".
        addGiftTab(GiftTabType.GIFT_CP, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                if (gift == null) {
                    giftCloseTv.setVisibility(View.GONE);
                    return;
                }

                if (gift.getGiftType() == 3 || hideGiftClose) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                giftCloseTv.setText(String.format("亲密度+%s℃", df.format((float) (gift.getDiamond() * price * count))));
                updateDrillTips(gift, count);
                lastGift = gift;
                lastGiftCount = count;
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // Stored on the dialog so that onPageSelected and the send handler can use the
                // partner later. The strip stays hidden in CHAT but is still filled in.
                GiftAndBackpackDialog.this.cpBean = cpBean;
                binding.familyLayout.setVisibility(sceneType == SceneType.CHAT ? View.GONE : View.VISIBLE);
                binding.familyBanner.setData(GiftAndBackpackDialog.this.cpBean.getHeadImgUrl());
                binding.familyBanner.setVisibility(View.VISIBLE);
                binding.familyMemberNameTv.setText(GiftAndBackpackDialog.this.cpBean.getNickName());
                binding.familyMemberNameTv.setVisibility(View.VISIBLE);
                binding.familyClickTv.setVisibility(View.GONE);
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                // Nothing is sent until a partner has been chosen. The partner's id goes to the
                // host as a one-element list.
                if (cpBean == null) return;
                dispatchGiftSelect(giftListBean, count, true, cpBean.getUserId());

            }

            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                updateBanner(giftListBean);
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // GiftDialogCallback has no default body for onGiftClicked: nothing to do for this tab
            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                // GiftDialogCallback has no default body for onGiftFailed: nothing to do for this tab
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }

        });

        // Backpack tab, routed by scene. CHAT sends over IM and closes at once; LIVE and PARTY
        // notify giftActionListener, and LIVE also closes; FAMILY notifies sendGiftListener and
        // stays open.
        addGiftTab(GiftTabType.BACKPACK, tabContext, new GiftDialogCallback() {
            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                if (gift == null) return;
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                giftCloseTv.setText(String.format("+%s℃", df.format((float) (gift.getDiamond() * price * count))));
                lastGift = gift;
                lastGiftCount = count;
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                if (sceneType == SceneType.CHAT) {
                    sendChatGift(giftListBean, count);
                    // The dialog closes without waiting for the sendChatGift response, so any
                    // effect playback happens afterwards, on the views set through setAnimView and
                    // setSvgaImage.
                    dismissAllowingStateLoss();
                } else if (sceneType == SceneType.LIVE) {
                    notifyGiftUsedAndClose(giftListBean, count);
                } else if (sceneType == SceneType.FAMILY) {
                    notifySendGift(giftListBean, count);
                } else if (sceneType == SceneType.PARTY) {
                    notifyGiftUsed(giftListBean, count);
                }
            }

            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                updateBanner(giftListBean);
            }

            @Override
            public void onCpSelected(CpBean cpBean) {
                // GiftDialogCallback has no default body for onCpSelected: nothing to do for this tab
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                // In a live room, a tap on a backpack item already hands it to giftActionListener
                // and closes the panel, before any send.
                if (sceneType == SceneType.LIVE) {
                    notifyGiftPrepared(giftListBean, count);
                }
            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                // GiftDialogCallback has no default body for onGiftFailed: nothing to do for this tab
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });


        // With fewer than two tabs, the tab indicator is made transparent.
        if (titles.length < 2) {
            binding.tabLayout.setIndicatorColor(Color.TRANSPARENT);
        }

        GiftPagerAdapter pagerAdapter = new GiftPagerAdapter(getChildFragmentManager(), fragments, tabCallbacks);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1); // 预加载标签数量

        // 检查标题是否为空
        if (titles == null || titles.length <= 0) {
            LogUtils2.error("GiftAndBackpackDialog", "titles is null or empty");
        } else {
            tabLayout.setViewPager(viewPager, titles);
            viewPager.setCurrentItem(initialTabIndex);
        }


        // 确保在setCurrentItem之后设置currentFragment
        if (!fragments.isEmpty() && initialTabIndex >= 0 && initialTabIndex < fragments.size()) {
            currentFragment = fragments.get(initialTabIndex);
            updateDrillVisibility();
        }

    }

    /**
     * 添加一个礼物页签；只有当前选中的页签才会收到价格、选中等回调
     */
    public final void addGiftTab(GiftTabType type, GiftTabContext tabContext, GiftDialogCallback callback) {
        String key = GiftTabType.toKey(type);
        // Unregistered types add nothing, so the tab order is the call order in setupTabs with the
        // skipped types removed.
        if (tabTitles.get(key) == null) {
            return;
        }
        GiftTabFactory factory = resolveTabFactory();
        // The tab is also skipped when there is neither an injected factory nor a shared default.
        if (factory == null) {
            return;
        }
        // The factory's fragment must implement GiftStateProvider and extend Fragment; otherwise
        // one of the two casts throws.
        GiftStateProvider tab = (GiftStateProvider) factory.createTabFragment(type, tabContext);
        // The position this tab will take, captured before the add. For example, with only GIFT
        // and BACKPACK registered, GIFT gets 0 and BACKPACK gets 1.
        final int tabIndex = fragments.size();
        // Wrapper callback. Price, selection and failure events pass only while the pager shows
        // this tab, so a neighbouring tab cannot overwrite the shared banner, price or drill
        // views. CP, click, send and dismiss events pass through unconditionally.
        GiftDialogCallback tabCallback = new GiftDialogCallback() {
            @Override
            public void onCpSelected(CpBean cpBean) {
                callback.onCpSelected(cpBean);
            }

            @Override
            public void onGiftPriceChanged(GiftListBean gift, int count, double price) {
                if (viewPager.getCurrentItem() == tabIndex) {
                    callback.onGiftPriceChanged(gift, count, price);
                }
            }

            @Override
            public void onGiftFailed(GiftListBean gift, int count) {
                if (viewPager.getCurrentItem() == tabIndex) {
                    callback.onGiftFailed(gift, count);
                }
            }

            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                if (viewPager.getCurrentItem() == tabIndex) {
                    callback.onGiftSelected(giftListBean);
                }
            }

            @Override
            public void onGiftClicked(GiftListBean giftListBean, int count) {
                callback.onGiftClicked(giftListBean, count);
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int count) {
                callback.onGiftSent(giftListBean, count);
            }

            @Override
            public void onDismiss() {
                callback.onDismiss();
            }
        };
        tab.setCallback(tabCallback);
        // Recorded so that isCpTab, isFamilyTab, supportsDrill and the other checks can identify a
        // tab by the type it was created for.
        tabTypes.put(tab, type);
        fragments.add((Fragment) tab);
        tabCallbacks.add(tabCallback);
        // Titles grow by one copied array per tab, and the new last slot receives this tab's
        // title.
        String[] oldTitles = titles;
        String[] newTitles = Arrays.copyOf(oldTitles, oldTitles.length + 1);
        titles = newTitles;
        newTitles[newTitles.length - 1] = tabTitles.get(key);
        if (type == GiftTabType.BACKPACK) {
            backpackTabIndex = titles.length - 1;
        }
    }

    // The type each added tab was created for; the per-tab checks below go by it.
    public final HashMap<GiftStateProvider, GiftTabType> tabTypes = new HashMap<>();

    // CP tab: the strip shows the bound partner instead of family members.
    public final boolean isCpTab(GiftStateProvider tab) {
        return tabTypes.get(tab) == GiftTabType.GIFT_CP;
    }

    // Tabs with the member strip: family, VIP knapsack, interact, affinity and the backpack.
    public final boolean isFamilyTab(GiftStateProvider tab) {
        GiftTabType type = tabTypes.get(tab);
        return type == GiftTabType.FAMILY_GIFT || type == GiftTabType.VIP_KNAPSACK || type == GiftTabType.INTERACT_GIFT
                || type == GiftTabType.AFFINITY_GIFT || type == GiftTabType.BACKPACK;
    }

    // The backpack: no banner, and member selection reports 131 instead of 130.
    public final boolean isOnlyGameGift(GiftStateProvider tab) {
        return tabTypes.get(tab) == GiftTabType.BACKPACK;
    }

    // Tabs on which the drill panel may show.
    public final boolean supportsDrill(GiftStateProvider tab) {
        GiftTabType type = tabTypes.get(tab);
        return type == GiftTabType.LIVE_GIFT || type == GiftTabType.FANS_GIFT || type == GiftTabType.VIP_KNAPSACK
                || type == GiftTabType.GIFT_CP || type == GiftTabType.FAMILY_GIFT || type == GiftTabType.PARTY_GIFT
                || type == GiftTabType.INTERACT_GIFT;
    }

    // Only the live gift tab keeps the egg description.
    public final boolean supportsEggDescription(GiftStateProvider tab) {
        return tabTypes.get(tab) == GiftTabType.LIVE_GIFT;
    }

    /**
     * Extra parameters for the banner web page, chosen by scene. CHAT, LIVE and PARTY read
     * chatInfo without a null check, so chatInfo must be set in those scenes. FAMILY adds familyId
     * only when the family is known.
     */
    public final HashMap<String, String> buildSceneParams() {
        HashMap<String, String> params = new HashMap<>();
        switch (sceneType) {
            case CHAT:
                params.put("othersUid", chatInfo.getId());
                break;
            case FAMILY:
                if (FamilyManager.getFamilyWrap() != null && FamilyManager.getFamilyWrap().getFamily() != null) {
                    params.put("familyId", "" + FamilyManager.getFamilyWrap().getFamily().getId());
                }
                break;
            case LIVE:
                params.put("anchorUid", chatInfo.getId());
                params.put("liveId", chatInfo.getLiveId());
                break;
            case PARTY:
                params.put("anchorUid", chatInfo.getId());
                params.put("roomId", chatInfo.getPartyRoomId());
                break;
            default:
                break;
        }
        return params;
    }

    /**
     * Fetches the current user's backpack and builds the tabs when the call returns. A failure
     * still builds them, but with no backpack data.
     */
    public void requestBackpack() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("showPosition", showPosition);
        // itemUserId is added only for a single chat with a non-empty peer id that does not start
        // with "@TGS". This matches how setupTabs derives openUserId.
        if (chatInfo != null && !StringUtils.isEmpty(chatInfo.getId()) && !chatInfo.isGroup() && !chatInfo.getId().startsWith("@TGS")) {
            params.put("itemUserId", chatInfo.getId());
        }
        // This fragment is the request owner, the same object that onDestroyView passes to
        // NetUtils.cancelRequests.
        NetUtils.requestInterface(this, 89, "knapsack", params, BackpackResponse.class, new ApiCallback<BackpackResponse>() {
            @Override
            public void onData(BackpackResponse response) {
                // Tabs are built first and the dot shown second. backpackTabIndex is set while the
                // tabs are added, so the dot lands on the real backpack position.
                setupTabs(response);
                // The dot is shown only when the backpack holds at least one item and no moment id
                // is set.
                if (response.getResponseBean() != null && response.getResponseBean().getKnapsack() != null
                        && response.getResponseBean().getKnapsack().getUserKnapsackList() != null
                        && response.getResponseBean().getKnapsack().getUserKnapsackList().size() > 0
                        && TextUtils.isEmpty(momentId)) {
                    tabLayout.showDot(backpackTabIndex);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                setupTabs(null);
            }
        });
    }

    /**
     * Clears the host listeners after closing, so responses that arrive later find them null and
     * skip their notifications.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        giftActionListener = null;
        dismissListener = null;
        sendGiftListener = null;
        backpackListener = null;
        liveProgram = null;
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Without a fragment manager the dialog is not attached, so only the listeners are
        // cleared.
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
        giftActionListener = null;
        dismissListener = null;
        sendGiftListener = null;
        backpackListener = null;
        liveProgram = null;
    }

    /**
     * Wires the drill-level tap, observes drill data on this fragment's lifecycle, and starts the
     * load. Each emission updates isDrillUnlocked, diamondRate, drillGap and drillTipText, plus
     * drillLevel for ranked records, and redraws the drill panel.
     */
    public final void initDrill() {
        binding.ivDrillLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.MembershipRoutes.openDrill(context);
            }
        });
        drillViewModel = new ViewModelProvider(this).get(DrillViewModel.class);
        // 观察数据
        drillViewModel.getDrillData().observe(this, drillDataResponse -> {
            if (drillDataResponse != null && drillDataResponse.getPrivilegeRecord() != null) {
                diamondRate = drillDataResponse.getPrivilegeRecord().getSingleExp() == null ? 1d : drillDataResponse.getPrivilegeRecord().getSingleExp().doubleValue();   // 一个礼物转换钻石的比例
                int drillNum = drillDataResponse.getPrivilegeRecord().getExpInt();
                List<PrivilegeCard> privilegeCardList = drillDataResponse.getPrivilegeCardList();

                // 更新钻头等级相关UI
                if (drillDataResponse.getPrivilegeRecord().getState() == -1) {//未解锁
                    // State -1 hides the panel and empties the base tip; drillLevel keeps whatever
                    // value it had.
                    isDrillUnlocked = false;
                    hideDrillInfo();
                    drillGap = 0;
                    drillTipText = new SpannableString("");
                } else if (drillDataResponse.getPrivilegeRecord().getState() == 0) {//已解锁
                    isDrillUnlocked = true;
                    updateDrillVisibility();
                    // The base state uses slot 0 of the image, name, progress and colour arrays,
                    // and takes the first card's price as the next target.
                    binding.ivDrillLevel.setImageResource(DrillResUtils.INSTANCE.getGiftDrillLevelRes()[0]);
                    binding.tvNextLevel.setText(DrillResUtils.INSTANCE.getGiftDrillLevelName()[0]);
                    if (privilegeCardList != null) {
                        PrivilegeCard card = privilegeCardList.get(0);
                        if (card != null) {
                            binding.progressBarDrill.setProgressDrawable(context.getDrawable(DrillResUtils.INSTANCE.getProgressLevel()[0]));
                            binding.progressBarDrill.setMax(card.getPrice());
                            binding.progressBarDrill.setProgress(drillNum);
                            drillGap = card.getPrice() - drillNum;
                            // For example, price 1000 and drillNum 750 give drillGap 250 and
                            // "升级还需250晶钻值". The span from 4 to 7 colours the digits "250".
                            drillTipText = new SpannableString(String.format("升级还需%d晶钻值", drillGap));
                            drillTipText.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[0])), 4, (String.valueOf(drillGap)).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                } else {//已解锁
                    isDrillUnlocked = true;
                    updateDrillVisibility();
                    // 更新钻头
                    drillLevel = drillDataResponse.getPrivilegeRecord().getLevel();
                    // Levels 1 to 7 use image and name slot drillLevel and progress slot
                    // drillLevel - 1. The next-level name is blank at level 7.
                    if (drillLevel >= 1 && drillLevel <= 7) {
                        binding.ivDrillLevel.setImageResource(DrillResUtils.INSTANCE.getGiftDrillLevelRes()[drillLevel]);
                        if (drillLevel == 7) {
                            binding.tvNextLevel.setText("");
                        } else {
                            binding.tvNextLevel.setText(DrillResUtils.INSTANCE.getGiftDrillLevelName()[drillLevel]);
                        }
                        binding.progressBarDrill.setProgressDrawable(context.getDrawable(DrillResUtils.INSTANCE.getProgressLevel()[drillLevel - 1]));
                    }

                    if (privilegeCardList != null && drillLevel >= 0 && drillLevel <= 7) {
                        if (drillLevel == 7) {
                            PrivilegeCard card = privilegeCardList.size() > 6 ? privilegeCardList.get(6) : null; // 索引为6，对应第七张卡片
                            if (card != null) {
                                // At level 7 the bar measures retainExp. For example, retainExp
                                // 5000 and drillNum 4200 give "还需800晶钻值", with the digits coloured
                                // from index 2. At 5000 or more the tip reads "金钻已保级".
                                binding.progressBarDrill.setMax(card.getRetainExp());
                                binding.progressBarDrill.setProgress(drillNum);
                            drillGap = card.getRetainExp() - drillNum;
                            if (drillGap > 0) {
                                drillTipText = new SpannableString(String.format("还需%d晶钻值", drillGap));
                                drillTipText.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[drillLevel - 1])), 2, (String.valueOf(drillGap)).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else {
                                drillTipText = new SpannableString("金钻已保级");
                            }
                            }
                        } else {
                            // 处理其他等级的卡片
                            PrivilegeCard card = privilegeCardList.get(drillLevel);
                            if (card != null) {
                                binding.progressBarDrill.setMax(card.getPrice());
                                binding.progressBarDrill.setProgress(drillNum);
                                // Below level 7, the price of card drillLevel is the next target.
                                // Math.max keeps the colour index at 0 when drillLevel is 0.
                                drillGap = card.getPrice() - drillNum;
                                drillTipText = new SpannableString(String.format("升级还需%d晶钻值", drillGap));
                                drillTipText.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[Math.max(drillLevel - 1, 0)])), 4, (String.valueOf(drillGap)).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
                // The base tip is written once per emission, whichever branch ran; with state -1
                // it is the empty text.
                binding.tvDrillTips.setText(drillTipText);
            }
        });

        // 加载数据
        drillViewModel.loadDrillData();
    }

    /**
     * Restores the base tip after the temporary +N text from updateDrillTips. It is posted 3
     * seconds later and removed before each new post, so only the latest tip is restored.
     */
    public final Runnable drillTipsRunnable = new Runnable() {
        @Override
        public void run() {
            binding.tvDrillTips.setText(drillTipText);
        }
    };

    public void setShowAffinity(boolean showAffinity) {
        this.showAffinity = showAffinity;
    }

    public void setInitialGift(GiftListBean gift) {
        this.initialGift = gift;
    }

    public void setHideGiftClose(boolean hideGiftClose) {
        this.hideGiftClose = hideGiftClose;
    }

    // 数据管理方法
    public void putTabTitle(String title, String tabTitle) {
        this.tabTitles.put(title, tabTitle);
    }

    /**
     * Stores the data a tab starts with. setupTabs reads only the LIVE_GIFT key, so it must be set
     * before the view is created.
     */
    public void putTabResponse(String title, BaseResponse response) {
        this.tabResponses.put(title, response);
    }

    /**
     * Seat list for the party row. The row writes the select flags into these same objects.
     */
    public void setMicUsers(List<SeatUser> micUsers) {
        this.micUsers = micUsers;
    }

    // 监听器接口定义和设置方法
    public interface SendGiftListener {
        void onGiftSend(GiftListBean gift, int count);

        void onBackpackGiftSend(GiftListBean bean, int number);

        void onFamilyMemberSelect(int type);

        void onCpGiftSend(GiftListBean gift, int count, ArrayList<Integer> userIds);
    }

    public void setSendGiftListener(SendGiftListener listener) {
        this.sendGiftListener = listener;
    }

    /**
     * onFansGiftSend comes from a fans-tab send; onJoinFansGroup comes from a banner tap whose
     * redirect is the join-fans-group key.
     */
    public interface BackpackListener {
        void onFansGiftSend(GiftListBean bean, int number);

        void onJoinFansGroup();
    }

    public void setBackpackListener(BackpackListener listener) {
        this.backpackListener = listener;
    }

    /**
     * onGiftSend follows gift sends, onBackpackGiftSend reports backpack use in live and party
     * rooms, and onBackpackGiftClick reports a backpack tap in live rooms.
     */
    public interface GiftActionListener {
        void onBackpackGiftSend(GiftListBean gift, int count);

        void onBackpackGiftClick(GiftListBean gift, int count);

        void onGiftSend(GiftListBean gift, int count);

    }

    public void setGiftActionListener(GiftActionListener listener) {
        this.giftActionListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Sends a gift over the IM endpoint from the current user to chatInfo's id and interprets the
     * answer. Reward type 2 opens the blind-box popup; otherwise a non-empty closeness total is
     * posted on EventBus as EventMessage 5. The dialog then closes. It returns silently when
     * chatInfo or gift is null.
     */
    public void sendGiftRequest(GiftListBean gift, int number) {
        if (chatInfo == null) return;
        if (gift == null) return;

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", chatInfo.getId());
        params.put("giftId", gift.getId());
        params.put("giftNumber", number);

        NetUtils.requestIm(this,
                97,
                "sendIM",
                params,
                GiftResponse.class,
                new ApiCallback<GiftResponse>() {
                    @Override
                    public void onData(GiftResponse response) {
                        // An empty response bean still closes the dialog.
                        if (response.getResponseBean() == null) {
                            dismissAllowingStateLoss();
                            return;
                        }
                        // 检查是否是盲盒礼物
                        if (response.getResponseBean().getGiftRewardType() == 2) {
                            showBlingBoxGift(response.getResponseBean().getGift());
                        } else {
                            // 普通礼物处理
                            if (response.getResponseBean() != null && !StringUtils.isEmpty(response.getResponseBean().getAllCloseNum())) {
                                EventBus.getDefault().post(new EventMessage(5, response.getResponseBean().getAllCloseNum()));

                            }
                            response.getResponseBean().getGift();
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Code 9 opens recharge, shows a toast and closes. Code 16 opens the VIP
                        // prompt and leaves the panel open. Code 100 offers to unblock the peer.
                        // Any other code shows a toast and closes.
                        if (code == 9) {
                            GiftPanelListener navigator = resolveNavigator();
                            if (navigator != null) {
                                navigator.showRecharge(context);
                            }
                            ToastUtil.toastShortMessage(message);
                            dismissAllowingStateLoss();
                        } else if (code == 16) {
                            showVipDialog();
                        } else if (code == 100) {
                            if (chatInfo != null) {
                                showBlacklistDialog(context, CommonUtils.toLong(chatInfo.getId()));
                            }

                        } else {
                            ToastUtil.toastShortMessage(message);
                            dismissAllowingStateLoss();
                        }
                    }
                });
    }

    /**
     * Confirming leads to openVipPurchase, which also closes this panel.
     */
    public final void showVipDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(getContext());
        deleteDialog.setContent("开通会员才能赠送VIP礼物哦");
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setCancelTxt("取消");
        deleteDialog.setSureTxt("去开通");
        deleteDialog.setCallBack(new DeleteDialog.SureCallBack() {
            @Override
            public void onSure() {
                openVipPurchase();
            }
        });
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    /**
     * Sends a gift through GiftNetworkHelper from the current user to chatInfo's id, adding
     * momentId and gameId when they are set. context must implement LifecycleOwner. On success it
     * reports the closeness total, notifies the host or shows the moment popup, plays any effect
     * and closes; on failure the panel stays open.
     */
    public final void sendGiftIm(GiftListBean gift, int number) {
        if (chatInfo == null) return;
        if (gift == null) return;

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        if (chatInfo != null) {
            params.put("toUserId", chatInfo.getId());
        }
        params.put("giftId", gift.getId());
        params.put("giftNumber", number);
        if (!StringUtils.isEmpty(momentId)) {
            params.put("momentId", momentId);
        }
        if (!StringUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        }

        GiftNetworkHelper.INSTANCE.request(
                (LifecycleOwner) context,
                4,
                "sendIM",
                params,
                new ApiCallback<BaseResponse<?>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        // Code 100 offers to unblock; codes 120210 to 120217 show the navigator's
                        // gift-limit tip with the server message; code 9 shows a toast and opens
                        // recharge. None of the failure branches close the panel.
                        if (code == 100) {
                            if (chatInfo != null) {
                                showBlacklistDialog(context, CommonUtils.toLong(chatInfo.getId()));
                            }
                        } else if (code >= 120210 && code <= 120217) {
                            GiftPanelListener navigator = resolveNavigator();
                            if (navigator != null) {
                                navigator.showGiftLimitTip(context, message);
                            }
                        } else if (code == 9) {
                            ToastUtil.toastShortMessage(message);
                            GiftPanelListener navigator = resolveNavigator();
                            if (navigator != null) {
                                navigator.showRecharge(context);
                            }
                        } else {
                            ToastUtil.toastShortMessage(message);
                        }
                    }

                    @Override
                    public void onData(BaseResponse<?> responseBean) {
                        // An empty payload ends here without closing the dialog or notifying
                        // anyone.
                        if (TextUtils.isEmpty(responseBean.getData())) {
                            return;
                        }
                        SendGiftResponse response = GsonUtils.fromJson(responseBean.getData(), SendGiftResponse.class);
                        // 触发亲密度更新事件
                        if (response != null && !StringUtils.isEmpty(response.getAllCloseNum())) {
                            EventBus.getDefault().post(new EventMessage(5, response.getAllCloseNum()));
                        }
                        // With a moment, showDynamicGift shows the popup and also calls
                        // giftActionListener.onGiftSend, so the host is told once in either
                        // branch.
                        if (!StringUtils.isEmpty(momentId)) {
                            showDynamicGift(gift, number);
                        } else {
                            if (giftActionListener != null) {
                                giftActionListener.onGiftSend(gift, number);
                            }
                        }
                        // 处理礼物特效
                        String effectImgUrl = response != null ? response.getEffectImgUrl() : null;
                        String md5Key = response != null ? response.getMd5Key() : null;
                        // Effects play only for non-moment sends. The URL suffix picks the player:
                        // ".mp4" goes to AnimView with md5Key, ".svga" to the SVGA view. A missing
                        // view skips playback.
                        if (gift != null && StringUtils.isEmpty(momentId) && !TextUtils.isEmpty(effectImgUrl)) {
                            if (effectImgUrl.endsWith(".mp4") && animView != null) {
                                AnimPlayerManager.getInstance().play(animView, md5Key, effectImgUrl);
                            }
                            if (effectImgUrl.endsWith(".svga") && svgaImage != null) {
                                SvgaUtils.playSvgaFromUrl(effectImgUrl, svgaImage);
                            }
                        }

                        // 关闭对话框
                        dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Builds the same request as sendGiftIm, for backpack items in a chat. It notifies no listener
     * and does not close the dialog, because its caller closes right after starting it. Failure
     * code 100 offers unblocking; other codes show a toast.
     */
    public void sendChatGift(GiftListBean gift, int number) {
        if (chatInfo == null) return;
        if (gift == null) return;

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", chatInfo.getId());
        params.put("giftId", gift.getId());
        params.put("giftNumber", number);
        if (!StringUtils.isEmpty(momentId)) {
            params.put("momentId", momentId);
        }
        if (!StringUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        }

        GiftNetworkHelper.INSTANCE.request(
                (LifecycleOwner) context,
                74,
                "sendIM",
                params,
                new ApiCallback<BaseResponse<?>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        if (code == 100) {
                            if (chatInfo != null) {
                                showBlacklistDialog(context, CommonUtils.toLong(chatInfo.getId()));
                            }
                        } else {
                            ToastUtil.toastShortMessage(message);
                        }
                    }

                    @Override
                    public void onData(BaseResponse<?> responseBean) {
                        if (TextUtils.isEmpty(responseBean.getData())) {
                            return;
                        }
                        SendGiftResponse response = GsonUtils.fromJson(responseBean.getData(), SendGiftResponse.class);
                        // 触发亲密度更新事件
                        if (response != null && !StringUtils.isEmpty(response.getAllCloseNum())) {
                            EventBus.getDefault().post(new EventMessage(5, response.getAllCloseNum()));
                        }
                        // 处理礼物特效
                        String effectImgUrl = response != null ? response.getEffectImgUrl() : null;
                        String md5Key = response != null ? response.getMd5Key() : null;
                        if (gift != null && !TextUtils.isEmpty(effectImgUrl)) {
                            if (effectImgUrl.endsWith(".mp4") && animView != null) {
                                AnimPlayerManager.getInstance().play(animView, md5Key, effectImgUrl);
                            }
                            if (effectImgUrl.endsWith(".svga") && svgaImage != null) {
                                SvgaUtils.playSvgaFromUrl(effectImgUrl, svgaImage);
                            }
                        }
                    }
                });
    }

    private void blockUserConfirm(Context context, long mTo_user_id) {
        likeUser((LifecycleOwner) context, mTo_user_id);
    }

    /**
     * While the prompt is already showing, a second failure does not stack another one. Answering
     * yes calls likeUser for that peer.
     */
    public void showBlacklistDialog(Context context, long mTo_user_id) {
        if (deleteDialog != null && deleteDialog.isShow())
            return;
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(new DeleteDialog.SureCallBack() {
            @Override
            public void onSure() {
                blockUserConfirm(context, mTo_user_id);
            }
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    /**
     * Calls userLike with likeType 4 for the target. On success the peer is also removed from the
     * local IM block list; on failure the server message is shown as a toast.
     */
    public void likeUser(LifecycleOwner owner, long touserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", touserId);
        params.put("likeType", 4);

        NetUtils.requestInterfaceSimple(
                owner,
                19,
                "userLike",
                params,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse responseBean) {
                        // 将该用户从黑名单移除
                        C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(touserId));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    /**
     * Fast repeat taps and a detached fragment are ignored. Otherwise the navigator opens the VIP
     * purchase, and the panel closes even when no navigator is found.
     */
    public final void openVipPurchase() {
        if (DoubleClickUtils.isFastDoubleClick()) return;
        if (getContext() == null) return;
        GiftPanelListener navigator = resolveNavigator();
        if (navigator != null) {
            navigator.showBuyVip(getContext());
        }
        dismissAllowingStateLoss();
    }

    /**
     * A hidden banner (alpha 0) still receives taps, and such a tap only closes the dialog. A
     * visible banner follows bannerRedirectUrl in this order: the recharge or VIP key,
     * VoiceChatManager's own handling, http links opened in a web page, then the join-fans-group
     * key. The dialog closes afterwards; an empty or "0" redirect does nothing.
     */
    private void onBannerClick(View view) {
        if (bannerImage.getAlpha() == 0) {
            dismiss();
            return;
        }
        if (!TextUtils.isEmpty(bannerRedirectUrl) && !bannerRedirectUrl.equals("0")) {
            if (bannerRedirectUrl.equals(RECHARGE_DIALOG_KEY)) {
                GiftPanelListener navigator = resolveNavigator();
                if (navigator != null) {
                    navigator.showRecharge(getContext());
                }
            } else if (bannerRedirectUrl.equals(BUY_VIP_DIALOG_KEY)) {
                openVipPurchase();
            } else if (!VoiceChatManager.INSTANCE.handleRedirect(bannerRedirectUrl)) {
                if (bannerRedirectUrl.startsWith("http")) {
                    // 处理WebView URL
                    Context context = getContext();
                    if (!isAdded() || context == null) {
                        return;
                    }
                    WebUrlHelper.openWebPage(context, bannerRedirectUrl, "活动", "礼物banner", buildSceneParams());
                } else if (bannerRedirectUrl.equals("live_join_fans_group")) {
                    if (backpackListener != null) {
                        backpackListener.onJoinFansGroup();
                    }
                }
            }
            dismiss();
        }
    }


    /**
     * Opens the family panel through the routed IFamilyService and closes. The big banner is
     * visible only after an affinity-tab selection.
     */
    private void onBigBannerClick(View view) {
        IFamilyService familyService = Router.getInstance().navigation(IFamilyService.class);
        familyService.showFamilyPanel(requireActivity().getSupportFragmentManager(), false);
        dismiss();
    }

    /**
     * The notify methods share the same guards, non-null chatInfo and gift, and differ in the
     * listener they call and whether the panel closes. This one calls
     * sendGiftListener.onBackpackGiftSend and keeps the panel open.
     */
    public final void notifySendGift(GiftListBean gift, int number) {
        if (chatInfo == null) return;
        if (gift == null) return;
        if (sendGiftListener != null) {
            sendGiftListener.onBackpackGiftSend(gift, number);
        }
    }

    /**
     * Backpack tap in a live room: calls giftActionListener.onBackpackGiftClick, then closes.
     */
    public final void notifyGiftPrepared(GiftListBean gift, int number) {
        if (chatInfo == null) return;
        if (gift == null) return;
        if (giftActionListener != null) {
            giftActionListener.onBackpackGiftClick(gift, number);
        }
        dismissAllowingStateLoss();
    }


    /**
     * Fans tab: calls backpackListener.onFansGiftSend, then closes.
     */
    public final void notifyBackpackUse(GiftListBean bagInfo, int number) {
        if (chatInfo == null) return;
        if (bagInfo == null) return;
        if (backpackListener != null) {
            backpackListener.onFansGiftSend(bagInfo, number);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Calls giftActionListener.onGiftSend and then closes. The listener runs before
     * dismissAllowingStateLoss clears it, so this order must stay.
     */
    public final void notifyGiftSentAndClose(GiftListBean gift, int number) {
        if (chatInfo == null) return;
        if (gift == null) return;
        if (giftActionListener != null) {
            giftActionListener.onGiftSend(gift, number);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Backpack use in a live room: calls onBackpackGiftSend, then closes.
     */
    public final void notifyGiftUsedAndClose(GiftListBean gift, int number) {
        if (chatInfo == null) return;
        if (gift == null) return;
        if (giftActionListener != null) {
            giftActionListener.onBackpackGiftSend(gift, number);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Backpack use in a party room: calls onBackpackGiftSend and keeps the panel open.
     */
    public final void notifyGiftUsed(GiftListBean gift, int number) {
        if (chatInfo == null) return;
        if (gift == null) return;
        if (giftActionListener != null) {
            giftActionListener.onBackpackGiftSend(gift, number);
        }
    }

    /**
     * Calls giftActionListener.onGiftSend and keeps the panel open; used by the party gift tab and
     * the VIP knapsack in party rooms.
     */
    public final void notifyGiftSentKeep(GiftListBean gift, int number) {
        if (chatInfo == null) return;
        if (gift == null) return;
        if (giftActionListener != null) {
            giftActionListener.onGiftSend(gift, number);
        }
    }

    public void setFansGroupState(int fansGroupState) {
        this.fansGroupState = fansGroupState;
    }


    /**
     * A non-zero value changes banner handling on the live, interact and fans tabs. It is 0 unless
     * setFansGroupState is called.
     */
    public int fansGroupState;

    /**
     * The gift and count last shown by a price handler. setFamilyMembers uses them to redo the
     * drill tip with the new member count.
     */
    public GiftListBean lastGift;
    public int lastGiftCount;
    /**
     * Set by onPageSelected and at the end of setupTabs; it is null until the tabs exist.
     */
    public Fragment currentFragment;//当前页签
    public String gameId;

    /**
     * Records only the select-all button's own state. Taps on individual seats do not change it.
     */
    public boolean allMicSelected;
    public List<SeatUser> micUsers;
    public PartyGiftSelectAdapter micUserAdapter;

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * The seat row appears when there are seat users and the panel is not in a live room. A tap on
     * a seat toggles that seat; the select-all button sets or clears every seat together.
     */
    public final void setupPartyLayout() {
        // 检查是否显示麦位选择
        if (micUsers != null && !micUsers.isEmpty() && !isLiveRoom) {
            // 显示麦位选择布局
            binding.partyLayout.setVisibility(View.VISIBLE);
            // 设置适配器
            micUserAdapter = new PartyGiftSelectAdapter();
            binding.micUserRcv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            micUserAdapter.setOnItemClickListener(this::onMicUserItemClick);
            binding.micUserRcv.setAdapter(micUserAdapter);
            micUserAdapter.setList(micUsers);
            // 点击全选
            binding.selectAllMic.setOnClickListener(this::onSelectAllMicClick);
        } else {
            // 隐藏麦位选择布局
            binding.partyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the tapped seat in the adapter and writes the same value into micUsers at that
     * position, so micUsers reflects the selection.
     */
    private void onMicUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean isSelect = !micUserAdapter.getItem(position).isSelect();
        micUserAdapter.getItem(position).setSelect(isSelect);
        micUserAdapter.notifyItemChanged(position);
        micUsers.get(position).setSelect(isSelect);
    }

    /**
     * Alternates between selecting and clearing all seats based on allMicSelected, and colours the
     * button to match.
     */
    private void onSelectAllMicClick(View view) {
        if (allMicSelected) {
            allMicSelected = false;
            binding.selectAllMic.setBackgroundColor(Color.parseColor("#484351"));
            for (int i = 0; i < micUsers.size(); i++) {
                micUsers.get(i).setSelect(false);
            }
        } else {
            allMicSelected = true;
            binding.selectAllMic.setBackgroundColor(Color.parseColor("#FB517A"));
            for (int i = 0; i < micUsers.size(); i++) {
                micUsers.get(i).setSelect(true);
            }
        }
        micUserAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the shared views in line with the tab on screen: banner, member strip, drill panel,
     * egg image and closeness text.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currentFragment on the visible tab, which isCorrectTab, updateDrillTips and
            // onFamilyLayoutClick depend on.
            currentFragment = fragments.get(position);
            bigBannerImage.setVisibility(View.GONE);
            // Drops any temporary +N drill tip left from the previous tab.
            binding.tvDrillTips.setText(drillTipText);
            if (position == 1) {
                tabLayout.hideMsg(1);
            }
            Fragment curren = fragments.get(position);
            if (curren instanceof GiftStateProvider) {
                GiftStateProvider filter = (GiftStateProvider) curren;
                boolean onlyGameGiftFlag = isOnlyGameGift(filter);
                // The backpack tab hides the banner and skips refresh(); other tabs are refreshed.
                if (onlyGameGiftFlag) {
                    bannerImage.setAlpha(0f);
                } else {
                    filter.refresh();
                }

                // Member strip by tab: hidden in CHAT; on the CP tab it shows the chosen partner,
                // or is hidden when there is none; on member tabs initFamilyLayout rebuilds it; on
                // other tabs it is left as it is.
                if (sceneType == SceneType.CHAT) {
                    binding.familyLayout.setVisibility(View.GONE);
                } else if (isCpTab(filter)) {
                    if (cpBean != null) {
                        binding.familyBanner.setData(cpBean.getHeadImgUrl());
                        binding.familyMemberNameTv.setText(cpBean.getNickName());
                        binding.familyMemberNameTv.setVisibility(View.VISIBLE);
                        binding.familyMemberTv.setVisibility(View.GONE);
                        binding.familyBanner.setVisibility(View.VISIBLE);
                        binding.familyClickTv.setVisibility(View.GONE);
                    } else {
                        binding.familyMemberTv.setVisibility(View.GONE);
                        binding.familyLayout.setVisibility(View.GONE);
                    }

                } else if (isFamilyTab(filter)) {
                    initFamilyLayout();
                }

                if (supportsDrill(filter)) {
                    updateDrillVisibility();
                } else {
                    hideDrillInfo();
                }

                // Only the live gift tab keeps the egg image; updateEggDescription may show it
                // again on the next selection there.
                if (!supportsEggDescription(filter)) {
                    binding.ivEggDes.setVisibility(View.GONE);
                }
            } else {
                // A page that is not a gift tab hides the closeness text.
                giftCloseTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };

    /**
     * Chat type 2 shows the strip with the pick prompt and the current members; other chat types
     * hide it. The click listener is set in both cases, but a GONE strip receives no taps.
     */
    public final void initFamilyLayout() {
        if (chatInfo != null && chatInfo.getType() == 2) {
            binding.familyLayout.setVisibility(View.VISIBLE);
            binding.familyClickTv.setVisibility(View.VISIBLE);
            binding.familyBanner.setVisibility(View.GONE);
            refreshFamilyBanner();
        } else {
            binding.familyLayout.setVisibility(View.GONE);
        }
        binding.familyLayout.setOnClickListener(new ViewClickListener(this::onFamilyLayoutClick));
    }

    /**
     * Can be called while the dialog is open. For type-2 chats it redraws the strip and recomputes
     * the drill tip for the last priced gift, using the new member count.
     */
    public void setFamilyMembers(ArrayList<FamilyMemberListItem> familyMembers) {
        this.familyMembers = familyMembers;
        if (chatInfo != null && chatInfo.getType() == 2) {
            refreshFamilyBanner();
            updateDrillTips(lastGift, lastGiftCount);
        }

    }

    /**
     * Shows the member count, and a name only when exactly one member is picked, with 神秘人 for a
     * mystery member. With no members it shows 0人 and the pick prompt.
     */
    public final void refreshFamilyBanner() {
        binding.familyBanner.setData(familyMembers);
        binding.familyMemberTv.setVisibility(View.VISIBLE);
        if (familyMembers != null && !familyMembers.isEmpty()) {
            binding.familyBanner.setVisibility(View.VISIBLE);
            binding.familyClickTv.setVisibility(View.GONE);
            binding.familyMemberTv.setText(familyMembers.size() + "人");
            if (familyMembers.size() == 1) {
                String nickName = familyMembers.get(0).getUserBase().getNickName();
                if (familyMembers.get(0).isMystery()) {
                    nickName = "神秘人";
                }
                binding.familyMemberNameTv.setText(nickName);
                binding.familyMemberNameTv.setVisibility(View.VISIBLE);
            } else if (familyMembers.size() <= 5) {
                binding.familyMemberNameTv.setVisibility(View.GONE);
            } else if (familyMembers.size() > 5) {
                binding.familyMemberNameTv.setVisibility(View.GONE);
            }

        } else {
            binding.familyMemberTv.setText("0人");
            binding.familyBanner.setVisibility(View.GONE);
            binding.familyMemberNameTv.setVisibility(View.GONE);
            binding.familyClickTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a temporary "+N晶钻值" for the gift and count, or the base tip when N is 0. While the
     * member strip is visible, a non-CP count is multiplied by the number of picked members; with
     * no members the call returns and the text is left as it is.
     */
    public final void updateDrillTips(GiftListBean gift, int count) {
        if (binding.familyLayout.getVisibility() == View.VISIBLE) {
            if (currentFragment instanceof GiftStateProvider && isCpTab((GiftStateProvider) currentFragment)) {
                count *= 1;
            } else {
                if (familyMembers == null || familyMembers.isEmpty()) {
                    return;
                }
                count *= familyMembers.size();
            }
        }
        int spendDrill = 0; // 晶钻值
        if (gift != null) {
            int value = 0;
            // Discount type 1 charges diamond for the first unit and secondDiamond for each
            // further one. For example, diamond 100, secondDiamond 80 and count 3 give 260;
            // otherwise the value is diamond × count.
            if (gift.getDiscountType() == 1) {
                value = gift.getDiamond();
                if (count - 1 > 0) {
                    value += (count - 1) * gift.getSecondDiamond();
                }
            } else {
                value = gift.getDiamond() * count;
            }
            // Scaled by diamondRate and truncated to int. For example, 260 at rate 1.5 gives 390,
            // shown as "+390晶钻值" with characters 1 to 3 coloured.
            spendDrill = (int) (value * diamondRate); // 使用晶钻兑换比例
        }
        if (spendDrill != 0 && drillLevel >= 0 && drillLevel <= 7) {
            SpannableString spannableString = new SpannableString(String.format("+%d晶钻值", spendDrill));
            // Level 0 uses colour slot 0 and levels 1 to 7 use slot level - 1, so levels 0 and 1
            // share a colour.
            if (drillLevel == 0) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[drillLevel])), 1, (String.valueOf(spendDrill)).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[drillLevel - 1])), 1, (String.valueOf(spendDrill)).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvDrillTips.setText(spannableString);
            // 先移除之前的任务
            handler.removeCallbacks(drillTipsRunnable);
            // 3秒后恢复
            handler.postDelayed(drillTipsRunnable, 3000);
        } else {
            binding.tvDrillTips.setText(drillTipText);
        }

    }


    /**
     * The touch listener returns false, so taps still reach the click listener set in
     * onViewCreated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bannerImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onCreateDialog reads getTheme() to build the sheet.
        setStyle(STYLE_NORMAL, com.zy.gamlib.R.style.BaseLibCommonAppBottomSheetDialogTheme);
    }

    /**
     * The list is stored by reference after a cast, so it must be an ArrayList or the cast throws.
     */
    public void setSelectedMicIndexes(List<Integer> micIndexes) {
        this.selectedMicIndexes = (ArrayList) micIndexes;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogGiftBackpackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Removes pending drill-tip restores and cancels this fragment's network requests before the
     * binding's views are discarded, then clears the listeners as dismiss() does.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        NetUtils.cancelRequests(this);
        giftActionListener = null;
        dismissListener = null;
        sendGiftListener = null;
        backpackListener = null;
        liveProgram = null;
    }

    /**
     * Applied on each start; getDialog() is checked because the window comes from the dialog built
     * in onCreateDialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        applyWindowBackground();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The custom sheet dialog is built with the theme set in onCreate.
        return new GiftBottomSheetDialog(requireContext(), getTheme());
    }

    /**
     * 设置窗口背景：上层透明，下层黑色并向下偏移一个屏幕高度
     */
    public final void applyWindowBackground() {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GradientDrawable transparentLayer = new GradientDrawable();
            GradientDrawable blackLayer = new GradientDrawable();
            blackLayer.setShape(GradientDrawable.RECTANGLE);
            blackLayer.setColor(Color.BLACK);
            Drawable[] layers = {transparentLayer, blackLayer};
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The black layer starts one screen height down, below the visible window. Before
                // API 23 no inset is set, so the black layer covers the whole window.
                layerDrawable.setLayerInsetTop(1, metrics.heightPixels);
            }
            window.setBackgroundDrawable(layerDrawable);
        }
    }

    /**
     * viewPager's parent must be a LinearLayout, because its layout params are cast to that type.
     * A dialogHeight of 0 becomes 300dp converted to pixels before it is applied.
     */
    public void bindViews(View rootView) {
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewpager);
        bannerImage = rootView.findViewById(R.id.banner_iv);
        bigBannerImage = rootView.findViewById(R.id.bigBannerIv);
        giftCloseTv = rootView.findViewById(R.id.gift_close_tv);
        if (dialogHeight == 0) {
            dialogHeight = AutoSizeUtils.dp2px(requireContext(), 300);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.height = dialogHeight;
        viewPager.setLayoutParams(layoutParams);
        viewPager.requestLayout();
    }

    /**
     * 显示盲盒礼物弹窗
     */
    public final void showBlingBoxGift(GiftListBean gift) {

        BlingBoxGiftDialog blingBoxGiftDialog = new BlingBoxGiftDialog(getContext());
        blingBoxGiftDialog.setData(gift);

        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(blingBoxGiftDialog)
                .show();
    }

    /**
     * 显示动态礼物弹窗
     */
    public final void showDynamicGift(GiftListBean gift, int count) {
        // Skipped when the fragment is detached, which also skips the host notification below.
        Context context = getContext();
        if (!isAdded() || context == null) return;

        DynamicSendGiftDialog dialog = new DynamicSendGiftDialog(context);
        dialog.setGift(gift, count);
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();

        if (giftActionListener != null) {
            giftActionListener.onGiftSend(gift, count);
        }
    }

    public void setNavigator(GiftPanelListener navigator) {
        this.navigator = navigator;
    }

    /**
     * An injected navigator takes precedence; otherwise the shared one from GiftDependencies is
     * used. Callers still check the result for null.
     */
    public final GiftPanelListener resolveNavigator() {
        return navigator != null ? navigator : GiftDependencies.getGiftConfig();
    }

    /**
     * An injected factory takes precedence over the shared one. addGiftTab skips the tab when
     * neither is available.
     */
    public final GiftTabFactory resolveTabFactory() {
        return giftTabFactory != null ? giftTabFactory : GiftDependencies.getSendInfo();
    }

    /**
     * 设置 GiftTabFactory
     *
     * @param giftTabFactory GiftTabFactory 实例
     */
    public void setGiftTabFactory(GiftTabFactory giftTabFactory) {
        this.giftTabFactory = giftTabFactory;
    }

    /**
     * 检查 dialog 是否正在显示
     *
     * @return true if dialog is showing, false otherwise
     */
    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * 分发礼物选择事件
     */
    public final void dispatchGiftSelect(GiftListBean gift, int count, boolean isGiftCp, int cpBeanUserId) {
        if (chatInfo == null) return;
        if (gift == null) return;

        // A CP send carries the partner's id as a one-element list; every other send goes to
        // onGiftSend. Nothing happens without sendGiftListener.
        if (sendGiftListener != null && isGiftCp) {
            ArrayList<Integer> userIds = new ArrayList<>();
            userIds.add(cpBeanUserId);
            sendGiftListener.onCpGiftSend(gift, count, userIds);
        } else if (sendGiftListener != null) {
            sendGiftListener.onGiftSend(gift, count);
        }

    }

    /**
     * 设置场景类型
     */
    public void setSceneType(GiftAndBackpackDialog.SceneType sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * 是否支持钻头系统
     *
     * @return true 支持钻头系统 false 不支持
     */
    public final boolean isSceneSupportsDrill() {
        return sceneType == SceneType.FAMILY || sceneType == SceneType.LIVE || sceneType == SceneType.PARTY;
    }

    /**
     * 更新钻相关功能的可见性
     */
    public final void updateDrillVisibility() {
        LogUtils2.debug("GiftAndBackpackDialog", "isDrillUnlock：" + isDrillUnlocked
                + "|isCorrectTab()：" + isCorrectTab() + "|isCorrectScene()：" + isSceneSupportsDrill());
        if (isDrillUnlocked && isCorrectTab() && isSceneSupportsDrill()) {
            binding.clDrillInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断当前页签是否能够显示钻头
     */
    public final boolean isCorrectTab() {
        if (!(currentFragment instanceof GiftStateProvider)) {
            return false;
        }
        GiftStateProvider filter = (GiftStateProvider) currentFragment;
        return supportsDrill(filter);
    }

    public final void hideDrillInfo() {
        binding.clDrillInfo.setVisibility(View.GONE);
    }

    /**
     * Shared price handler for most tabs. It writes the same closeness text as the gift tab
     * handler, then the drill tip when isUpdateDrill is true, and then records lastGift and
     * lastGiftCount.
     */
    public final void updateGiftPrice(GiftListBean gift, int count, double price, boolean isUpdateDrill) {
        if (gift == null) return;

        // 更新亲密度显示
        if (gift.getGiftType() == 3 || hideGiftClose) {
            giftCloseTv.setVisibility(View.GONE);
        } else {
            giftCloseTv.setVisibility(View.VISIBLE);
        }
        DecimalFormat df = new DecimalFormat("0.0");
        giftCloseTv.setText(String.format("+%s℃", df.format((float) (gift.getDiamond() * price * count))));

        // 更新钻头信息
        if (isUpdateDrill) {
            updateDrillTips(gift, count);
        }
        lastGift = gift;
        lastGiftCount = count;
    }

    /**
     * 更新彩蛋描述显示
     */
    public final void updateEggDescription(GiftListBean giftListBean) {

        if (giftListBean != null && !TextUtils.isEmpty(giftListBean.getGiftFunction()) && giftListBean.getGiftFunction().contains("7")) {
            // 彩蛋礼物，隐藏钻头区域，显示彩蛋描述
            hideDrillInfo();
            binding.ivEggDes.setVisibility(View.VISIBLE);
            GlideImageLoader.loadTipImage(getContext(), binding.ivEggDes, giftListBean.getTip());
        } else {
            binding.ivEggDes.setVisibility(View.GONE);
            // 普通礼物，显示钻头区域
            updateDrillVisibility();
        }
    }
}
