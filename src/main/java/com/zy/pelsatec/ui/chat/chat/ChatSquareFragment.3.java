package com.zy.pelsatec.ui.chat.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.redpackage.RedPacketViewModel;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.CommonUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import org.json.JSONException;
import org.json.JSONObject;

import locator.ServiceLocator2;

import logger.AppLogger;

import animplayer.AnimPlayerManager;

import app.state.AppInfoHolder;

import event.EventMessage;

import dispatch.EventDispatcher;

/**
 * 广场
 */
public class ChatSquareFragment extends BaseChatFragment {
    private static final int MEMBER_REQUEST_ALL_PERMISSION = 129;
    private static final int MEMBER_REQUEST_ANCHOR = 130;
    private static final int MEMBER_REQUEST_NORMAL = 131;
    private static final int MEMBER_REQUEST_BAKCPACK = 133;
    private static final String GIFT_REMOVE = "giftRemove";
    /**
     * 超时时间（秒）
     */
    private static final int TIMEOUT_SECONDS = 10;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public TextView infoTextView;
    public ChatInfo chatInfo;

    public ZentetecLayoutEffectLevelBinding effectLevelBinding;
    public RedPacketViewModel redPacketViewModel;
    public ChatLayout chatLayout;
    public int familyId;
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public String chatTitle;
    public boolean isMuted;
    public boolean isAnonymous;
    public WeakReference<GiftAndBackpackDialog> giftDialogRef;
    public GiftNumberView giftNumberView;
    public TranslateAnimation giftInAnimation;
    public TranslateAnimation giftOutAnimation;
    public LinearLayout bottomBar;
    // CP 相关设置
    public String cpNick;
    public String cpNickName;
    public int cpWidth;
    public String cpFontColor;
    public int cpType;
    public String cpHeaddressUrl;

    /**
     * 初始化 ChatInfo 数据（通过 Arguments 接收）
     */
    public void initChatInfo() {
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
        // Checked again because chatInfo was just replaced by the result of fromJson.
        if (chatInfo != null) {
            CallConfig.isChatNowUser = chatInfo.getId();
            // Order matters here: initView must run before loadCpSettings, which reads chatLayout.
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
        if (getActivity() != null) {
            // The cast requires both animation resources to have a translate root; any other root
            // type throws ClassCastException.
            giftInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), com.tencent.liteav.showlive.R.anim.gift_in);
            giftOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), com.tencent.liteav.showlive.R.anim.gift_out);
        }
    }

    // 加载 CP 设置
    public final void loadCpSettings() {
        // CP settings are stored per user, keyed by the current user id. The defaults are width
        // 75, font color "#030303" and type 0; nick, nickName and headdressUrl fall back to
        // SPUtils' string default.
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
        if (recordResponse == null) return;
        List<FastMessageBean> userSendPhotos = recordResponse.getUserSendPhotos();
        List<FastMessageBean> userSendWords = recordResponse.getUserSendWords();
        List<FastMessageBean> userSendVoices = recordResponse.getUserSendVoices();
        // 设置常用语
        chatLayout.getInputLayout().setFastMessageData(userSendVoices, userSendPhotos, userSendWords, true);
        chatLayout.scrollToEnd();
    }

    public final void updateInputHint() {
        int freeSendCount = getFreeSendCount();
        // When no free sends remain (zero or negative), the hint shows the paid price per message
        // instead of the remaining count.
        if (freeSendCount <= 0) {
            chatLayout.getInputLayout().getInputText().setHint("广场弹幕，2" + AppInfoHolder.getCurrencyUnit() + "/条");

        } else {
            chatLayout.getInputLayout().getInputText().setHint("当前可免费发送" + freeSendCount + "次");
        }
    }

    public final void showPopMenu(int position, MessageInfo messageInfo) {
        if (getActivity() == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        // The keyboard is hidden even when no menu follows. Messages of type 272 never get a pop
        // menu.
        if (messageInfo != null && messageInfo.getMsgType() == 272) {
            return;
        }

        chatLayout.getMessageLayout().initPopActions(messageInfo);
        List<PopMenuAction> actions = chatLayout.getMessageLayout().getPopActions();
        // In group chats the delete action is taken out of the list returned by getPopActions,
        // which changes that list itself. Only the first match is removed, and the break stops the
        // loop before the shifted indexes are visited.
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
        // toArray never returns null here, so only the empty check matters: with no actions left,
        // no popup is shown.
        if (strings == null || strings.length == 0) {
            return;
        }

        new XPopup.Builder(getContext())
                .z(AutoSizeUtils.dp2px(getActivity(), 318))
                .B(com.zy.gamlib.R.color.black)
                .A(Boolean.TRUE)
                .m(Boolean.FALSE)
                .l(false)
                .w(false)
                .asCenterList(
                        "",
                        strings, null,
                        0, (index, text) -> onPopMenuSelected(position, messageInfo, index, text),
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
        ToastUtil.toastShortMessage(msg);
        // Event 38 carries "c2c_" plus the chat id. chatInfo and the activity must be non-null, or
        // this throws.
        EventDispatcher.getDefault().post(new EventMessage(38, "c2c_" + chatInfo.getId()));
        getActivity().finish();
    }

    public void showRiskTip() {
        List<String> notyList = new ArrayList<>();
        notyList.add("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友");

        chatLayout.setRiskTip(notyList);

        chatLayout.getTopScrollTip().stopScroll();
        chatLayout.setRiskTipVisible(View.VISIBLE);

        // The risk banner is scheduled under a fixed key for TIMEOUT_SECONDS (10 s);
        // ChatSquareTimeEndListener handles the end.
        TimerManager.getInstance().schedule("chat_send_gift_tip", TIMEOUT_SECONDS, new ChatSquareTimeEndListener(this));
    }

    /**
     * 显示礼物抽屉
     */
    public final void showGiftDialog3(GiftListBean giftInfo, int tabIndex) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        chatLayout.getInputLayout().showGiftAnimation(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
        GiftAndBackpackDialog giftDialog = new GiftAndBackpackDialog(getContext());
        giftDialog.setMemberList(familyMembers);
        giftDialog.addTab("FamilyGiftFragment", "礼物");
        giftDialog.setGiftSceneCode("4");
        giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.FAMILY);
        giftDialog.setSelectedGift(giftInfo);
        // A negative tab index is clamped to 0. The selected tab is set before the last three tabs
        // are added.
        giftDialog.setSelectedTab(tabIndex < 0 ? 0 : tabIndex);
        giftDialog.addTab(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.addTab(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.addTab("InteractGiftFragment", "互动");

        // 设置弹窗选择监听
        giftDialogRef = new WeakReference<>(giftDialog);
        giftDialogRef.get().setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onGiftCountChanged(GiftListBean giftInfo2, int giftSendNum) {
            }

            @Override
            public void onGiftSent(GiftListBean giftInfo, int giftSendNum) {
                // The risk tip appears when the total diamond cost reaches 5200. For example, a
                // 520-diamond gift sent 10 times gives 5200 and triggers it, while 9 times gives
                // 4680 and does not.
                if (giftInfo != null && (giftInfo.getDiamond() * giftSendNum) >= 5200) {
                    showRiskTip();
                }
                // The count animation runs only for multi-gift sends, i.e. more than one.
                if (giftInfo != null && giftSendNum > 1) {
                    accessShowGiftAnimation(ChatSquareFragment.this, true, "你", UserInfo.getInstance().getAvatar(), giftInfo.getTitle(), giftInfo.getStaticImgUrl(), giftSendNum);
                }
            }

            @Override
            public void onGiftSelected(GiftListBean giftInfo2, int giftSendNum) {
            }
        });
        giftDialogRef.get().setSendGiftListener(new GiftAndBackpackDialog.SendGiftListener() {
            @Override
            public void onSendGift(GiftListBean gift, int giftNum) {
                // With no recipients chosen, the member selector is opened with the anchor request
                // code instead of sending.
                if (accessFamilyMembers(ChatSquareFragment.this).isEmpty()) {
                    accessToastAndOpenMemberSelect(ChatSquareFragment.this, "请选择赠礼对象", MEMBER_REQUEST_ANCHOR, MEMBER_REQUEST_BAKCPACK);
                    return;
                }
                ((ChatActionPresenter) accessPresenterForGift(ChatSquareFragment.this)).sendGift(getContext(), accessFamilyId(ChatSquareFragment.this), gift, giftNum, accessFamilyMembers(ChatSquareFragment.this), false);
                // The dialog is dismissed only while the weak reference still resolves.
                // dismissAllowingStateLoss avoids a crash if state is already saved.
                if (accessGiftDialogRef(ChatSquareFragment.this).get() != null) {
                    ((GiftAndBackpackDialog) accessGiftDialogRef(ChatSquareFragment.this).get()).dismissAllowingStateLoss();
                }

            }

            @Override
            public void onSendGiftInFragment(GiftListBean gift, int giftNum) {
                // Same recipient check as onSendGift, but the selector is opened with the normal
                // request code.
                if (accessFamilyMembers(ChatSquareFragment.this).isEmpty()) {
                    accessToastAndOpenMemberSelect(ChatSquareFragment.this, "请选择赠礼对象", MEMBER_REQUEST_NORMAL, MEMBER_REQUEST_BAKCPACK);
                    return;
                }
                ((ChatActionPresenter) accessPresenterForFragmentGift(ChatSquareFragment.this)).sendGiftInFragment(ChatSquareFragment.this, accessFamilyId(ChatSquareFragment.this), gift, giftNum, accessFamilyMembers(ChatSquareFragment.this), false);
                if (accessGiftDialogRef(ChatSquareFragment.this).get() != null) {
                    ((GiftAndBackpackDialog) accessGiftDialogRef(ChatSquareFragment.this).get()).dismissAllowingStateLoss();
                }
            }

            // Backpack sends pass the index list instead of familyMembers and skip the
            // empty-recipient check.
            @Override
            public void onSendBackpackGift(GiftListBean giftInfo, int giftSendNum, ArrayList<Integer> indexList) {
                ((ChatActionPresenter) accessPresenterForBackpackGift(ChatSquareFragment.this)).sendGift(getContext(), accessFamilyId(ChatSquareFragment.this), giftInfo, giftSendNum, indexList, false);
                if (accessGiftDialogRef(ChatSquareFragment.this).get() != null) {
                    ((GiftAndBackpackDialog) accessGiftDialogRef(ChatSquareFragment.this).get()).dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSelectMembers(int index) {
                accessOpenMemberSelect(ChatSquareFragment.this, index, MEMBER_REQUEST_BAKCPACK);
            }
        });
        giftDialogRef.get().setChatInfo(chatInfo);
        // This check comes after the get() calls above, so it only guards show().
        if (giftDialogRef != null && giftDialogRef.get() != null) {
            giftDialogRef.get().show(getChildFragmentManager(), "gift");
        }
    }

    /**
     * 打开礼物接收者的资料卡
     */
    public final void openGiftSender(MessageInfo msgInfo) {
        if (msgInfo.body instanceof FamilyGiftModel) {
            FamilyGiftModel familyGiftModel = (FamilyGiftModel) msgInfo.body;
            // Returns when the gift has no ext info or an empty userId; the card opened below is
            // for the receiver (toUserId).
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
        giftNumberView.bind(isSquare, name, headUrl, cardName, headUrl2, count);
        giftNumberView.setVisibility(View.VISIBLE);
        giftNumberView.startAnimation(giftInAnimation);
        // The hide-on-end listener is attached to the out animation. The GIFT_REMOVE timer fires
        // ChatSquareTimerListener after 3 seconds.
        giftOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppLogger.log("=================onAnimationEnd");
                accessGiftNumberView(ChatSquareFragment.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        TimerManager.getInstance().schedule(GIFT_REMOVE, 3, new ChatSquareTimerListener(ChatSquareFragment.this));
    }

    /**
     * 获取广场不同的标识
     */
    public final String getGroupTag(String tag, String defaultTag) {
        ChatSquareMemoryCache chatSquare = ChatSquareMemoryCache.INSTANCE;
        // Known square tags map to "world" or "cpdd"; any other tag, including null, returns
        // defaultTag.
        if (Objects.equals(tag, chatSquare.getWROLD_GROUP())) {
            return "world";
        } else if (Objects.equals(tag, chatSquare.getCPDD_GROUP())) {
            return "cpdd";
        }
        return defaultTag;
    }

    public void sendGiftMessage(MessageInfo messageInfo) {
        // Muted users get the blacklist dialog instead of the rank dialog.
        if (isMuted) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }

        IMineHostService hostService = ServiceLocator2.getMineHostService();
        // Returns silently when no host service is registered.
        if (hostService == null) return;
        hostService.showRankDialog(requireActivity(), chatInfo.getId(), isAnonymous, presenter.getTipMessageId(messageInfo), new IMineHostService.SelectionCallback() {
            @Override
            public void onSelected(String from, String msg, int code) {
                // The selected id is applied only when from is non-empty, not "0", and code is 1.
                // The toast, the selected mark and event 62 happen on every callback.
                if (!TextUtils.isEmpty(from) && !from.equals("0")) {
                    if (code == 1) {
                        accessApplySelectedId(ChatSquareFragment.this, from);
                    }
                }
                ToastUtil.toastShortMessage(msg);
                accessMarkSelected(ChatSquareFragment.this, true);
                EventDispatcher.getDefault().post(new EventMessage(62, accessChatInfo(ChatSquareFragment.this).getId()));
                hostService.onMineResume();
            }
        });
    }

    // 打开消息中用户的资料卡
    public final void openUserProfile(MessageInfo messageInfo, String position, String key) {
        try {
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            // The custom element data is decoded with the platform default charset. Its "content"
            // field is itself a JSON string and is parsed a second time.
            String desc = new String(customElem.getData());
            JSONObject jsonObject = new JSONObject(desc);
            JSONObject jsonObject2 = new JSONObject(jsonObject.getString("content"));
            // "left" selects the sender; any other position selects the receiver.
            String userId = Objects.equals(position, "left") ? jsonObject2.getString("fromUserId") : jsonObject2.getString("toUserId");
            presenter.showFamilyUserCard(requireActivity(), userId, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final RedPacketViewModel getRedPacketViewModel() {
        if (redPacketViewModel != null) {
            return redPacketViewModel;
        }
        // When the fragment is not attached, the view model is scoped to mActivity. Whichever
        // instance is created first is cached and reused after that.
        if (isDetached() || !isAdded()) {
            redPacketViewModel = new ViewModelProvider(mActivity).get(RedPacketViewModel.class);
            return redPacketViewModel;
        }
        // Fragment 正常附加到 Activity 时使用自身作用域
        redPacketViewModel = new ViewModelProvider(this).get(RedPacketViewModel.class);
        return redPacketViewModel;
    }

    public final void openMemberSelect(int code, int scene) {
        Intent intent = new Intent().setClassName(requireContext().getPackageName(), "com.zy.pelsatec.redpackage.MultipleSelectMemberActivity");
        intent.putExtra("extraCommon", familyId);
        intent.putExtra("extraCommon1", getSceneType());
        intent.putExtra("scene", scene);
        // A request made with MEMBER_REQUEST_ALL_PERMISSION starts the selector with an empty
        // preselection; every other code passes the current familyMembers.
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
}
