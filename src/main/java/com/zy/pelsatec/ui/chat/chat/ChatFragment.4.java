package com.zy.pelsatec.ui.chat.chat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.business.ChatGiftViewModel;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.api.IMiniGameService;
import com.zy.pelsatec.feature.family.LuckyBagDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.model.responseBean.GetLuckyBagResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.model.Empty;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.NumberUtils2;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.web.PhotoHelper;

import anim.AnimPlayerManager;

import il.p_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import storage.KeyValueStore;

import kotlin.Unit;
import loading.LoadingDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

import locator.ServiceLocator2;
import app.adapter.ChatBannerAdapter;
import app.family.FamilyFeatureAccess;
import app.task.EffectQueue;
import photo.PhotoSelectCallback;

/**
 * Chat screen for one-to-one and group conversations: builds the more-menu, banners, gift and
 * airdrop animations, combo gifting, call resumption and family stay-time reporting on top of
 * BaseChatFragment.
 */
public class ChatFragment extends BaseChatFragment {
    public View baseView;
    public ChatInfo chatInfo;
    public FamilyGiftPlayView giftPlayView;
    public ChatLayout chatLayout;
    public FamilyWrap familyWrap;
    public int cpWidth;
    public int cpType;
    public MessageGiftEvent giftEvent;
    public int familyId;
    public String cpNick;
    public String cpFontColor;
    public String cpNickName;
    public boolean giftReady;
    public EffectQueue group3Manager;
    public ComboClickView comboClickView;
    public ChatGiftViewModel giftViewModel;
    public ChatBannerAdapter bannerAdapter;
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public BaseBottomPopup bottomPopup;
    public String avatarHeadAddress;
    /**
     * Kept as a decimal string; showMessage2 adds gift amounts to it and showMoreMenu parses it,
     * so it must always hold a number, never an empty or non-numeric text.
     */
    public String intimacyValue = "0";

    public ArrayList<Integer> lastGiftIds = new ArrayList<>();
    public boolean isMessageTop;
    public boolean isMuted;
    public LoadingDialog chatHelper;
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public boolean hasNewMessage;
    public Set<Integer> hiddenMessageIds = new HashSet<>();
    public List<ChatBannerBean> bannerList = new ArrayList<>();
    public boolean isTipShown = true;
    public boolean blacklisted;
    public boolean hasLoaded;
    public boolean isInitialized;
    public long lastRefreshTime;

    public void sendActionRequest(String str) {
        IMineHostService mineHostService = ServiceLocator2.getService();
        if (mineHostService == null) return;
        mineHostService.requestVerifyCode(getContext(), chatInfo.getId(), str, s -> saveRemark(str, s));
    }

    /**
     * Rebuilds the menu from scratch each call; the list is cleared first so repeated opens do not
     * stack duplicate entries. The z flag picks the unblock or block entry.
     */
    public final void showMoreMenu(boolean z) {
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
        if (z) {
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
        int dp2px = AutoSizeUtils.dp2px(activity, 100f);
        // Half the screen height plus 100dp, e.g. a 2000px screen at 3px per dp gives 1000 + 300 =
        // 1300.
        return (int) (ScreenUtils.getScreenHeight() / 2f + dp2px);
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
        getFamilyViewModel().reportStayTime(wrap.getFamily().getId(), (int) duration, flag, new LifecycleResponseObserver<Empty>(getViewLifecycleOwner()) {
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
        if (fragmentManager.K0() || fragmentManager.R0()) {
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
        dialog.luckyBagResponse = luckyBagEvent;
        dialog.show();
    }

    public final float getPopupHeight() {
        FragmentActivity activity = getActivity();
        if (activity == null) return 0;
        int dp2px = AutoSizeUtils.dp2px(activity, 20f);
        // Half the screen height plus 20dp, e.g. 1000 + 60 = 1060 on a 2000px screen at 3px per
        // dp.
        return ScreenUtils.getScreenHeight() / 2f + dp2px;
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
                            Integer userIds = memberListItemList.get(i).getUserId();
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
                    public void onPhotosSelected(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        // Only the first photo is sent, and only when it has a non-null path and
                        // the fragment is still attached.
                        if (resultPhotos == null || resultPhotos.isEmpty() || getActivity() == null || resultPhotos.get(0).g == null) {
                            return;
                        }
                        MessageInfo messageInfo = MessageInfoUtil.buildImageMessage(resultPhotos.get(0).g, true);
                        sendMessage2(messageInfo);
                    }
                });
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                String s = " ";
                for (String str : permissionsDenied) {
                    if (str.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        s += "存储 ";
                    }
                }
                // The leading space is trimmed away; any spaces left between several names are
                // turned into the "、" separator.
                s = s.trim();
                if (s.contains(" ")) {
                    s = s.replaceAll(" ", "、");
                }

                ServiceLocator2.getService().openMessageCenter(requireActivity(), s);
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
            String add = NumberUtils2.add(Double.parseDouble(intimacyValue), Double.parseDouble(money)) + "";
            intimacyValue = add;
            chatLayout.setCloseNum(add);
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
            service.show(getChildFragmentManager(), chatInfo.isGroup(), chatInfo.getId());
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
        giftPlayView.setDownloadListener(new p_2<FamilyGiftModel, String, Unit>() {
            @Override
            public Unit invoke(FamilyGiftModel famileGiftModel, String giftUrl) {
                AnimPlayerManager.getInstance().download(famileGiftModel.getAnimationUrl(), famileGiftModel.getMd5Key(), getGroupCallback(ChatFragment.this), famileGiftModel);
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
                if (getSelectedGiftTargets(ChatFragment.this).isEmpty()) {
                    showGiftAnimation3(ChatFragment.this, "请选择赠礼对象", 130, 133);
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
                        ((ChatPresenter) getPresenterSlot31(ChatFragment.this)).sendFamilyGiftWithEffect(getActivity(), getFamilyWrap(ChatFragment.this).getFamily().getId(), bean, count, getSelectedGiftTargets(ChatFragment.this), true);
                    } else {
                        ((ChatPresenter) getGiftPresenter(ChatFragment.this)).sendFamilyGift(getContext(), getFamilyWrap(ChatFragment.this).getFamily().getId(), bean, count, getSelectedGiftTargets(ChatFragment.this), true);
                    }
                }
            }

            @Override
            public void onComboUpdate(TUIGiftModel tuiGiftModel) {
                ((ChatPresenter) getPresenterSlot29(ChatFragment.this)).setStartGiftNum(0);
            }

            @Override
            public void onComboFinish(TUIGiftModel tuiGiftModel) {
                ((ChatPresenter) getPresenterSlot25(ChatFragment.this)).setStartGiftNum(0);
                if (getComboClickView(ChatFragment.this) == null) return;
                ((ChatPresenter) getPresenterSlot27(ChatFragment.this)).comboVisible = false;
                getComboClickView(ChatFragment.this).setVisibility(View.GONE);
                getComboClickView(ChatFragment.this).release();
                getComboClickView(ChatFragment.this).removeLoop();
            }

            @Override
            public void onComboCount(TUIGiftModel tuiGiftModel, int i) {
            }
        });
    }

    public final void loadRewardSetting() {
        // When nothing is stored for this user, the reward display defaults to on for users who
        // are not male and off for male users.
        boolean show = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_show_chat_reward", !UserInfo.getInstance().isMan());
        chatLayout.getMessageLayout().setShowReward(show);

    }
}
