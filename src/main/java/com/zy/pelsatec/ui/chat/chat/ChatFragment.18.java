package com.zy.pelsatec.ui.chat.chat;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.TranslateAnimation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding;
import com.zy.banner.Banner;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.dialogs.AirdropDialog;
import com.zy.pelsatec.dialogs.ChatLimitRechargeDialog;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.RechargeResponse;

import adapter.BannerImageAdapter;
import app.callback.GroupCallback;
import disposable.Disposable;
import glide.GlideRequests;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import me.jessyan.autosize.utils.AutoSizeUtils;
import services.ServiceLocator2;
import svga.GiftSvgaTarget;
import svga.SvgaCompletionListener;
import transformer.BannerPageTransformer;

public class ChatFragment extends BaseChatFragment {
    public boolean isFamilyWindowInCurrent = false;
    public TranslateAnimation slideAnimation;
    public AirdropDialog airdropDialog;

    public int familyId;
    public FamilyWrap familyWrap;
    public Map<String, Object> extraParams = new HashMap<>();

    public ArrayList<String> atUserIds;
    public boolean blacklisted;
    public boolean isMessageTop;
    public boolean allowAnonymous;
    public boolean hasLoaded;
    public double imgCloseLimit;
    public double discount = 6;
    public boolean giftShowEnabled, akGiftShown;
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public boolean isPageShowing;

    public static long lastClickTime = 0;
    public static int defaultCounter = 0;

    public ArrayMap<String, String> activityNames = new ArrayMap<>();

    public boolean isSeatBound = false;

    public String redPacketId;
    public String currentUserId;
    public List<BannerBean> bannerList2 = new ArrayList<>();
    public Disposable bannerController;

    public ChatDetailResponse chatDetail;
    public MessageInfo candidateMessage;
    public ChatLayout chatLayout;
    public FamilyGiftPlayView giftPlayView;
    public ChatInfo chatInfo;
    public ZentetecLayoutDanmuMessageBinding danmuBinding;
    public ChatLimitRechargeDialog limitRechargeDialog;
    public ArrayList<Integer> idList = new ArrayList<>();

    public final Runnable hideKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            hideKeyboard();
        }
    };

    public final Runnable scrollToEndRunnable = new Runnable() {
        @Override
        public void run() {
            // Checks for null because the runnable can run after the layout has been torn down.
            if (chatLayout != null && chatLayout.getMessageLayout() != null) {
                chatLayout.getMessageLayout().scrollToEnd();
            }
        }
    };

    public final Runnable refreshRankTask = new Runnable() {
        @Override
        public void run() {
            loadOnlineCount();
        }
    };

    /**
     * 群成员列表
     */
    public List<GroupMemberInfo> groupMembers = new ArrayList<>();
    public boolean isMemberRefreshing = false;

    public GroupCallback<FamilyGiftModel> familyGiftCallback = new GroupCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel familyGiftModel) {
            // New family gifts are added at the front of the play queue.
            getFamilyGiftView(ChatFragment.this).addToFirst(familyGiftModel);
        }

        @Override
        public void onGroupChanged(FamilyGiftModel value, String errorMsg) {

        }
    };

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
                .p(false)
                .B(Color.BLACK)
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
        banner.setPageTransformer(new BannerPageTransformer(0.5f));
        banner.setIndicatorWidth(AutoSizeUtils.dp2px(getContext(), 5), AutoSizeUtils.dp2px(getContext(), 5));
        banner.setIndicator(chatLayout.getIndicator(), false);
        banner.setAdapter(new BannerImageAdapter(this.bannerList2));
        banner.getViewPager2().registerOnPageChangeCallback(familyBannerPageListener);
        // With a single item the page listener is called directly with position 1, instead of
        // waiting for a page change.
        if (bannerList2.size() == 1) {
            familyBannerPageListener.onPageSelected(1);
        }
        banner.setOnBannerListener((object, position, view) -> onBannerItemClick(object, position, view));
    }

    //播放相应个数凯旋撒花动画
    public final void showRewardAnimation(String content) {
        long clickTime = SystemClock.elapsedRealtime();
        GlideRequests manager = (GlideRequests) Glide.with(this);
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
        manager.asSvga().load(url).cacheKey(url).override(
                Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).skipMemoryCache(true)
                .into(new GiftSvgaTarget(giftPlayView.getSvgePlayer(), false,
                        1,
                        dynamicEntity, new SvgaCompletionListener(), !isPlay)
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
                showLevelUpgrade(ChatFragment.this, 1);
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

    private void openFamilyUserCard(String id) {
        presenter.showFamilyUserCard(requireActivity(), id, "");
    }

    private void openAirdropDialog(Airdrop airdrop) {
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
        ((ChatPresenter) presenter).pageIndex = 1;
    }

    private void checkLikeUser(int giftId) {
        presenter.likeUserCheck(this, chatInfo.getId(), giftId);
    }

    private void onAcceptAirdrop(AirdropDetails value, View v) {
        presenter.acceptAirdrop(getFamilyViewModel(), value.getGiftBag().getId());
    }
}
