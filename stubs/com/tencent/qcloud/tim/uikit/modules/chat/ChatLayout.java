/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatSkin;
import com.tencent.qcloud.tim.uikit.modules.bean.LoverTreeBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ChatLayoutEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ISubMoneyMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IChatMessage;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.view.ChatTitleBarView;
import com.tencent.qcloud.tim.uikit.modules.view.MarqueeView;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.PanelSwitchHelper;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnPanelChangeListener;

/*
 * Chat screen body: the message list filled from the chat manager of the open chat, the
 * long-press copy/delete/revoke actions, and the panel switch helper; above it the title bar, banner,
 * risk tip, notice and family PK strip, below it the input bar; a small video window floats over
 * the screen. All child views are created in code.
 */
public class ChatLayout extends ChatLayoutUI {
    public final MessageListAdapter mAdapter = new MessageListAdapter();
    public final FrameLayout draggableFrameLayout;
    public final FrameLayout videoPanel;
    public final FrameLayout videoShowContainer;
    public final LinearLayout llTitleBg;
    public final ImageView ivTitleBg;
    public final ImageView icSmallTitleArrow;
    public final View bannerView;
    public final View airdropView;
    private final View topView;
    private final ChatTitleBarView titleBarView;
    private final InputLayout inputLayout;
    private final ImageView bgIv;
    private final TextView tvNextView;
    private final TextView tvBottom;
    private final FrameLayout clFinishingPk;
    private final ImageView ivFinishingPkBg;
    private final TextView tvFinishingStatus1;
    private final TextView tvFinishingStatus2;
    private final TextView tvFinishingStatus3;
    private final FrameLayout bannerLayout;
    private final Banner banner;
    private final CircleIndicator indicator;
    private final MarqueeView topScrollTip;
    private final LinearLayout cusNoticeLayout;
    private final TextView noticeTv;
    private final TextView livingTv;
    private final TextView onlineMemberTv;
    private final TextView airdropTv;
    private final ImageView loverTreeIv;
    private final ComboClickView clickComboView;
    private final List<GroupMemberInfo> onlineMembers = new ArrayList<>();
    private final List<Emoji> searchGiftEmojis = new ArrayList<>();
    private Activity attachedActivity;
    private Handler.Callback onLinePanelShowListener;
    private ISubMoneyMessageListener subMoneyMessageListener;
    private OnSendMessageListener sendMessageListener;
    private ChatLayoutEventListener chatLayoutEventListener;
    private OnItemClickListener faceOnItemClickListener;
    private IChatMessage chatMessage;
    private MessageInfo lastMessage;
    private LoverTreeBean loverTree;
    private ChatSkin closeNumStage;
    private boolean groupChat;
    private ChatManagerKit mChatManager;
    private OnPanelChangeListener mOnPanelChangeListener;
    private PanelSwitchHelper mPanelSwitchHelper;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        llTitleBg = new LinearLayout(context);
        llTitleBg.setOrientation(VERTICAL);
        topView = new View(context);
        llTitleBg.addView(topView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        titleBarView = new ChatTitleBarView(context);
        llTitleBg.addView(titleBarView, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (56 * context.getResources().getDisplayMetrics().density)));
        ivTitleBg = new ImageView(context);
        icSmallTitleArrow = new ImageView(context);
        icSmallTitleArrow.setVisibility(GONE);
        llTitleBg.addView(icSmallTitleArrow);
        livingTv = new TextView(context);
        livingTv.setVisibility(GONE);
        llTitleBg.addView(livingTv);
        onlineMemberTv = new TextView(context);
        onlineMemberTv.setVisibility(GONE);
        llTitleBg.addView(onlineMemberTv);
        topScrollTip = new MarqueeView(context);
        topScrollTip.setVisibility(GONE);
        llTitleBg.addView(topScrollTip);
        cusNoticeLayout = new LinearLayout(context);
        noticeTv = new TextView(context);
        cusNoticeLayout.addView(noticeTv);
        cusNoticeLayout.setVisibility(GONE);
        llTitleBg.addView(cusNoticeLayout);
        clFinishingPk = new FrameLayout(context);
        ivFinishingPkBg = new ImageView(context);
        clFinishingPk.addView(ivFinishingPkBg);
        LinearLayout pkTexts = new LinearLayout(context);
        tvFinishingStatus1 = new TextView(context);
        tvFinishingStatus2 = new TextView(context);
        tvFinishingStatus3 = new TextView(context);
        pkTexts.addView(tvFinishingStatus1);
        pkTexts.addView(tvFinishingStatus2);
        pkTexts.addView(tvFinishingStatus3);
        clFinishingPk.addView(pkTexts);
        clFinishingPk.setVisibility(GONE);
        llTitleBg.addView(clFinishingPk);
        bannerLayout = new FrameLayout(context);
        banner = new Banner(context);
        indicator = new CircleIndicator(context);
        bannerLayout.addView(banner);
        bannerLayout.addView(indicator);
        bannerLayout.setVisibility(GONE);
        bannerView = bannerLayout;
        llTitleBg.addView(bannerLayout);
        airdropView = new LinearLayout(context);
        airdropTv = new TextView(context);
        ((LinearLayout) airdropView).addView(airdropTv);
        airdropView.setVisibility(GONE);
        llTitleBg.addView(airdropView);
        loverTreeIv = new ImageView(context);
        loverTreeIv.setVisibility(GONE);
        llTitleBg.addView(loverTreeIv);
        addView(llTitleBg, 0);

        tvNextView = new TextView(context);
        tvNextView.setVisibility(GONE);
        addView(tvNextView);
        tvBottom = new TextView(context);
        tvBottom.setVisibility(GONE);
        addView(tvBottom);
        clickComboView = new ComboClickView(context);
        clickComboView.setVisibility(GONE);
        addView(clickComboView);
        inputLayout = new InputLayout(context);
        addView(inputLayout);
        // The bar's messages: a plain send goes to the host's send listener, a paid-path send to
        // its sub-money listener (the host's charge checks), falling back to the send listener.
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                if (sendMessageListener != null) sendMessageListener.onSendMessage(msg);
            }

            @Override
            public void subMoneyMessage(MessageInfo msg) {
                if (subMoneyMessageListener != null) subMoneyMessageListener.subMoneyMessage(msg);
                else sendMessage(msg);
            }

            @Override
            public void scrollToRcvEnd() {
                scrollToEnd();
            }
        });

        bgIv = new ImageView(context);
        draggableFrameLayout = new FrameLayout(context);
        videoPanel = new FrameLayout(context);
        videoShowContainer = new FrameLayout(context);
        videoPanel.addView(videoShowContainer);
        videoPanel.setVisibility(GONE);
        draggableFrameLayout.addView(videoPanel, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        getMessageLayout().setAdapter(mAdapter);
        getMessageLayout().setLoadMoreMessageHandler(() -> {
            if (mAdapter.isMore()) loadMessages(mAdapter.getItem(1));
        });
        getMessageLayout().setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onCopyClick(int position, MessageInfo messageInfo) {
                if (messageInfo == null || messageInfo.getExtra() == null) return;
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
            }

            @Override
            public void onDeleteMessageClick(int position, MessageInfo messageInfo) {
                if (mChatManager == null || messageInfo == null) return;
                if (messageInfo.getTimMessage() != null) mChatManager.deleteMessage(messageInfo.getTimMessage());
                ChatProvider provider = mChatManager.getCurrentProvider();
                if (provider != null) provider.deleteMessageInfo(messageInfo);
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo messageInfo) {
                if (mChatManager != null) mChatManager.revokeMessage(position, messageInfo);
            }

            @Override
            public void onReplyMessageClick(int position, MessageInfo messageInfo) {
            }

            @Override
            public void onLikeEmoticon(MessageInfo messageInfo) {
            }
        });
    }

    /* Opens the chat: picks its chat manager and loads the newest page of messages. */
    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
        if (chatInfo == null) return;
        mChatManager = ChatManagerKit.getInstanceByChatInfo(chatInfo);
        mChatManager.setCurrentChatInfo(chatInfo);
        loadMessages(null);
    }

    private void loadMessages(MessageInfo lastMessage) {
        if (mChatManager == null) return;
        mChatManager.loadChatMessages(lastMessage, new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data, boolean more) {
                if (data instanceof ChatProvider) {
                    mAdapter.setDataSource((ChatProvider) data);
                    if (lastMessage == null) getMessageLayout().scrollToEnd();
                }
                mAdapter.setMore(more);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public ChatManagerKit getChatManager() {
        return mChatManager;
    }

    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }

    public void setOnPanelChangeListener(OnPanelChangeListener listener) {
        mOnPanelChangeListener = listener;
        mPanelSwitchHelper = null;
    }

    public PanelSwitchHelper getPanelSwitchHelper() {
        if (mPanelSwitchHelper == null) {
            PanelSwitchHelper.Builder b = new PanelSwitchHelper.Builder(null, this);
            if (mOnPanelChangeListener != null) b.addPanelChangeListener(mOnPanelChangeListener);
            mPanelSwitchHelper = b.build();
        }
        return mPanelSwitchHelper;
    }

    /* Back press: closes an open keyboard or panel first; true when it did. */
    public boolean hookSystemBackByPanelSwitcher() {
        return getPanelSwitchHelper().hookSystemBackByPanelSwitcher();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public ChatTitleBarView getChatTitleBarView() {
        return titleBarView;
    }

    public View getTitleBar() {
        return titleBarView;
    }

    public void setTitleBarPaddingTop(int top) {
        titleBarView.setPadding(titleBarView.getPaddingLeft(), top, titleBarView.getPaddingRight(), titleBarView.getPaddingBottom());
    }

    public View getTopView() {
        return topView;
    }

    public ImageView getBgIv() {
        return bgIv;
    }

    public TextView getTvNextView() {
        return tvNextView;
    }

    public TextView getTvBottom() {
        return tvBottom;
    }

    public View getClFinishingPk() {
        return clFinishingPk;
    }

    public ImageView getIvFinishingPkBg() {
        return ivFinishingPkBg;
    }

    public TextView getTvFinishingStatus1() {
        return tvFinishingStatus1;
    }

    public TextView getTvFinishingStatus2() {
        return tvFinishingStatus2;
    }

    public TextView getTvFinishingStatus3() {
        return tvFinishingStatus3;
    }

    public FrameLayout getBannerLayout() {
        return bannerLayout;
    }

    public Banner getBanner() {
        return banner;
    }

    public CircleIndicator getIndicator() {
        return indicator;
    }

    public MarqueeView getTopScrollTip() {
        return topScrollTip;
    }

    public View getCusNoticeLayout() {
        return cusNoticeLayout;
    }

    public ImageView getRightMenu() {
        return titleBarView.getRightMenu();
    }

    public ComboClickView getClickComboView() {
        return clickComboView;
    }

    public void attachActivity(Activity activity) {
        attachedActivity = activity;
    }

    /* Remembers the host and the message the chat opens at. */
    public void initDefault(MessageInfo lastMessage, IChatMessage chatMessage) {
        this.lastMessage = lastMessage;
        this.chatMessage = chatMessage;
    }

    public void initMenu() {
        inputLayout.setVisibility(VISIBLE);
    }

    public void initP2PConfig() {
        groupChat = false;
        inputLayout.configP2PMenuData();
        onlineMemberTv.setVisibility(GONE);
    }

    public void initGroupConfig() {
        groupChat = true;
        inputLayout.configMenuData();
    }

    /* Loads the newest page and reports 0 on success or the IM error code. */
    public void loadChatMessages(MessageInfo lastMessage, CommonCallback callback) {
        if (mChatManager == null) {
            if (callback != null) callback.onCallback(-1, "no chat");
            return;
        }
        mChatManager.loadChatMessages(lastMessage, new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data, boolean more) {
                if (data instanceof ChatProvider) {
                    mAdapter.setDataSource((ChatProvider) data);
                    if (lastMessage == null) getMessageLayout().scrollToEnd();
                }
                mAdapter.setMore(more);
                if (callback != null) callback.onCallback(0, "");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) callback.onCallback(errCode, errMsg);
            }
        });
    }

    public void onKeyBoardPanelCreate(Fragment fragment) {
        Activity activity = fragment.getActivity();
        PanelSwitchHelper.Builder b = new PanelSwitchHelper.Builder(activity == null ? null : activity.getWindow(), this);
        if (mOnPanelChangeListener != null) b.addPanelChangeListener(mOnPanelChangeListener);
        mPanelSwitchHelper = b.build();
    }

    public void setSubMoneyMessageListener(ISubMoneyMessageListener listener) {
        subMoneyMessageListener = listener;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void setChatLayoutEventListener(ChatLayoutEventListener listener) {
        chatLayoutEventListener = listener;
    }

    public void setFaceOnItemClickListener(OnItemClickListener listener) {
        faceOnItemClickListener = listener;
    }

    public void setOnLinePanelShowListener(Handler.Callback listener) {
        onLinePanelShowListener = listener;
    }

    public void setUserClickListener(OnClickListener listener) {
        titleBarView.setUserClickListener(listener);
    }

    public void setEntryClickListener(OnClickListener listener) {
        if (titleBarView.entryContainer != null) titleBarView.entryContainer.setOnClickListener(listener);
    }

    public void showEntry() {
        if (titleBarView.entryContainer != null) titleBarView.entryContainer.setVisibility(VISIBLE);
    }

    public void setLivingClick(OnClickListener listener) {
        livingTv.setOnClickListener(listener);
    }

    public void showLiving(int visibility, String text) {
        livingTv.setVisibility(visibility);
        livingTv.setText(text);
    }

    public void setUserName(String name) {
        titleBarView.setUserName(name);
    }

    public void setUserNameColor(String color) {
        titleBarView.setUserNameColor(color);
    }

    public void setLeftHeader(String url) {
        titleBarView.setLeftHead(url);
    }

    public void setCloseNum(String closeNum) {
        titleBarView.setCloseNum(closeNum);
    }

    public void setCloseNumStage(ChatSkin skin) {
        closeNumStage = skin;
        if (skin != null && skin.getTitleIconUrl() != null) titleBarView.loadIntimacyImg(skin.getTitleIconUrl());
    }

    public void loadIntimacyImg(int resId) {
        titleBarView.loadIntimacyImg(resId);
    }

    public void showIvOfficial(boolean show) {
        titleBarView.showIvOfficial(show);
    }

    public void setIvVipVisible(int visible) {
        titleBarView.setIvVipVisible(visible);
    }

    public void setIsShowOnline(boolean show) {
        titleBarView.setIsShowOnline(show);
    }

    public void setCity(String city) {
        titleBarView.setCity(city);
    }

    public void setRiskTip(List<String> tips) {
        topScrollTip.setMarqueeList(tips);
        topScrollTip.startScroll();
    }

    public void setRiskTipVisible(int visibility) {
        topScrollTip.setVisibility(visibility);
        if (visibility != VISIBLE) topScrollTip.stopScroll();
    }

    public void showNotice(String notice) {
        noticeTv.setText(notice);
        cusNoticeLayout.setVisibility(VISIBLE);
    }

    public void hideNotice() {
        cusNoticeLayout.setVisibility(GONE);
    }

    /* Shows the online members strip of a group chat and tells the host it is open. */
    public void showOnlineMember(List<GroupMemberInfo> members) {
        onlineMembers.clear();
        if (members != null) onlineMembers.addAll(members);
        onlineMemberTv.setText(String.valueOf(onlineMembers.size()));
        onlineMemberTv.setVisibility(onlineMembers.isEmpty() ? GONE : VISIBLE);
        if (onLinePanelShowListener != null) {
            Message msg = Message.obtain();
            msg.what = onlineMembers.isEmpty() ? 0 : 1;
            onLinePanelShowListener.handleMessage(msg);
        }
    }

    public boolean isShowOnlineMemberPanel() {
        return onlineMemberTv.getVisibility() == VISIBLE;
    }

    public void setOnlineMemberListContainerGg(int colorRes) {
        onlineMemberTv.setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setSearchGiftEmojiData(List<Emoji> emojis) {
        searchGiftEmojis.clear();
        if (emojis != null) searchGiftEmojis.addAll(emojis);
    }

    public void hideGifEmojiRcv() {
        searchGiftEmojis.clear();
    }

    public void setLoverTree(LoverTreeBean tree) {
        loverTree = tree;
        if (tree == null || tree.getIcon() == null) {
            loverTreeIv.setVisibility(GONE);
            return;
        }
        loverTreeIv.setVisibility(VISIBLE);
        Glide.with(loverTreeIv).load(tree.getIcon()).into(loverTreeIv);
        loverTreeIv.setOnClickListener(v -> {
            if (chatLayoutEventListener != null && getChatInfo() != null) chatLayoutEventListener.onLoveTreeClickListener(getChatInfo().getId());
        });
    }

    public void setAirdropViewData(AirdropDetails details) {
        if (details == null || details.getGiftBag() == null) {
            airdropView.setVisibility(GONE);
            return;
        }
        airdropTv.setText(details.getGiftBag().getName());
        airdropView.setVisibility(VISIBLE);
    }
}
