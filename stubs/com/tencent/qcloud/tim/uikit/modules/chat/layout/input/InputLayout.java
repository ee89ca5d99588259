/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Chat input bar: the text field with its "@" mentions, the strip above it (quick messages, AI
 * replies, family tasks, free bag items, lucky bag), the emoji, more and send buttons, the action
 * row (picture, video call, gift, red packet) and the more panel with the menu items of MenuBean
 * (the menu of a one-to-one, same-gender or group chat). All child views are created in code.
 */
public class InputLayout extends LinearLayout {
    public final TIMMentionEditText mTextInput;
    public final LinearLayout inputTopContainer;
    public final CompoundButton switchButton;
    public final ImageView ivAirdrop;
    private final ImageView freeTagIv;
    private final ImageView giftIv;
    private final TextView giftExpiredTv;
    private final TextView askGiftTv;
    private final TextView guideTv;
    private final View audioLayout;
    private final LinearLayout moreLayout;
    private final android.widget.FrameLayout faceLayout;
    private com.tencent.qcloud.tim.uikit.component.face.FaceFragmentV2 faceFragment;
    private final TextView sendBtn;
    private final TextView sendAudioButton;
    private boolean isSending;
    private final MenuBean menuBean = new MenuBean();
    private MessageHandler messageHandler;
    private final View luckyBagView;
    private final RecyclerView fastMessageView;
    private final RecyclerView aiReplyView;
    private final RecyclerView familyTaskView;
    private final RecyclerView freeBagView;
    private final FastMessageAdapter fastMessageAdapter = new FastMessageAdapter();
    private final AiInspirationReplyAdapter aiReplyAdapter = new AiInspirationReplyAdapter();
    private final FamilyTaskAdapter familyTaskAdapter = new FamilyTaskAdapter();
    private final FreeBagAdapter freeBagAdapter = new FreeBagAdapter();
    private final List<Object> moreMenus = new ArrayList<>();
    private final List<Emoji> hotEmojis = new ArrayList<>();
    /* Mentioned display name -> user id, for the "@" entries put into the text. */
    private final Map<String, String> mentionIds = new LinkedHashMap<>();
    private final Runnable topAreaScroll;
    private final TextWatcher sendStateWatcher;
    private ReplyPreviewBean replyPreviewBean;
    private OnStartActivityListener startActivityListener;
    private String chatDetailJson;
    private boolean p2pMenus;
    private boolean sameGenderMenus;
    private ChatQuickControlItem luckyBagItem;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputTopContainer = new LinearLayout(context);
        inputTopContainer.setOrientation(VERTICAL);
        fastMessageView = list(context, fastMessageAdapter);
        aiReplyView = list(context, aiReplyAdapter);
        familyTaskView = list(context, familyTaskAdapter);
        freeBagView = list(context, freeBagAdapter);
        luckyBagView = new TextView(context);
        guideTv = new TextView(context);
        askGiftTv = new TextView(context);
        for (View v : new View[]{guideTv, fastMessageView, aiReplyView, familyTaskView, freeBagView, luckyBagView, askGiftTv}) {
            v.setVisibility(GONE);
            inputTopContainer.addView(v);
        }
        addView(inputTopContainer);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        ImageView voiceSwitch = new ImageView(context);
        voiceSwitch.setId(R.id.voice_input_switch);
        voiceSwitch.setImageResource(R.drawable.action_audio_selector);
        bar.addView(voiceSwitch, new LayoutParams(dp(32), dp(32)));
        mTextInput = new TIMMentionEditText(context);
        bar.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendAudioButton = new TextView(context);
        sendAudioButton.setId(R.id.chat_voice_input);
        sendAudioButton.setText(R.string.hold_say);
        sendAudioButton.setGravity(android.view.Gravity.CENTER);
        sendAudioButton.setPadding(dp(8), dp(6), dp(8), dp(6));
        sendAudioButton.setVisibility(GONE);
        bar.addView(sendAudioButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchButton = new Switch(context);
        bar.addView(switchButton);
        ivAirdrop = new ImageView(context);
        bar.addView(ivAirdrop);
        freeTagIv = new ImageView(context);
        freeTagIv.setVisibility(GONE);
        bar.addView(freeTagIv);
        giftIv = new ImageView(context);
        bar.addView(giftIv);
        giftExpiredTv = new TextView(context);
        giftExpiredTv.setVisibility(GONE);
        bar.addView(giftExpiredTv);
        ImageView faceBtn = new ImageView(context);
        faceBtn.setId(R.id.face_btn);
        faceBtn.setImageResource(R.drawable.zentetec_tab_emotion);
        bar.addView(faceBtn, new LayoutParams(dp(32), dp(32)));
        ImageView moreBtn = new ImageView(context);
        moreBtn.setId(R.id.more_btn);
        moreBtn.setImageResource(R.drawable.zentetec_ic_im_more);
        bar.addView(moreBtn, new LayoutParams(dp(32), dp(32)));
        sendBtn = new TextView(context);
        sendBtn.setId(R.id.send_btn);
        sendBtn.setText("发送");
        sendBtn.setPadding(dp(8), dp(6), dp(8), dp(6));
        bar.addView(sendBtn);
        addView(bar);

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        actions.addView(action(context, "图片", () -> startActivityListener.startSendPhoto()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView videoBtn = action(context, "视频", () -> startActivityListener.startVideoCall());
        videoBtn.setId(R.id.video_btn); // the video call button that the chat screen looks up
        actions.addView(videoBtn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actions.addView(action(context, "礼物", () -> startActivityListener.startGift(0)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actions.addView(action(context, "红包", () -> startActivityListener.startRedPacketActivity()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(actions);

        audioLayout = new LinearLayout(context);
        audioLayout.setVisibility(GONE);
        addView(audioLayout);
        moreLayout = new LinearLayout(context);
        moreLayout.setOrientation(VERTICAL);
        moreLayout.setVisibility(GONE);
        addView(moreLayout);
        faceLayout = new android.widget.FrameLayout(context);
        faceLayout.setId(View.generateViewId());
        faceLayout.setVisibility(GONE);
        addView(faceLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(250)));
        menuBean.createData();
        showMenus();

        sendBtn.setOnClickListener(v -> {
            // Blank text sends nothing; the field is emptied after each send.
            String text = mTextInput.getText() == null ? "" : mTextInput.getText().toString().trim();
            if (text.isEmpty()) return;
            if (messageHandler != null) messageHandler.subMoneyMessage(MessageInfoUtil.buildTextMessage(text));
            replyPreviewBean = null;
            mTextInput.setText("");
        });
        faceBtn.setOnClickListener(v -> {
            boolean show = faceLayout.getVisibility() != VISIBLE;
            if (show) showFacePanel();
            faceLayout.setVisibility(show ? VISIBLE : GONE);
            if (startActivityListener != null) {
                if (show) startActivityListener.showEmoji();
                else startActivityListener.hideEmoji();
            }
        });
        moreBtn.setOnClickListener(v -> moreLayout.setVisibility(moreLayout.getVisibility() == VISIBLE ? GONE : VISIBLE));
        // The voice switch swaps the text field for the hold-to-talk button and back.
        voiceSwitch.setOnClickListener(v -> {
            boolean toVoice = sendAudioButton.getVisibility() == GONE;
            voiceSwitch.setImageResource(toVoice ? R.drawable.action_textinput_selector : R.drawable.action_audio_selector);
            sendAudioButton.setVisibility(toVoice ? VISIBLE : GONE);
            mTextInput.setVisibility(toVoice ? GONE : VISIBLE);
        });
        sendAudioButton.setOnTouchListener((v, event) -> {
            dispatchVoice(event);
            return true;
        });

        switchButton.setOnCheckedChangeListener((b, checked) -> {
            if (startActivityListener != null) startActivityListener.onInputSwitchButtonCheckedChange(checked);
        });
        ivAirdrop.setOnClickListener(v -> {
            if (startActivityListener != null) startActivityListener.onAirDropList();
        });
        giftIv.setOnClickListener(v -> {
            if (startActivityListener != null) startActivityListener.startGift(0);
        });
        askGiftTv.setOnClickListener(v -> {
            if (startActivityListener != null) startActivityListener.startAksGift();
        });
        luckyBagView.setOnClickListener(v -> {
            if (startActivityListener != null && luckyBagItem != null) startActivityListener.freeBag(luckyBagItem);
        });
        fastMessageAdapter.setOnItemClickListener((a, v, position) -> {
            if (startActivityListener != null) startActivityListener.sendFastMessage(fastMessageAdapter.getItem(position));
        });
        aiReplyAdapter.setOnItemClickListener((a, v, position) -> {
            mTextInput.setText(aiReplyAdapter.getItem(position));
            mTextInput.setSelection(mTextInput.length());
        });
        // As the kit's input bar does: an "@" typed in a group chat opens the host's member picker.
        mTextInput.setOnMentionInputListener(tag -> {
            ChatInfo chatInfo = getParent() instanceof ChatLayoutUI ? ((ChatLayoutUI) getParent()).getChatInfo() : null;
            if (chatInfo != null && chatInfo.getType() == V2TIMConversation.V2TIM_GROUP && startActivityListener != null) {
                startActivityListener.onStartGroupMemberSelectActivity();
            }
        });
        familyTaskAdapter.setOnItemClickListener((a, v, position) -> {
            if (startActivityListener != null) startActivityListener.onFamilyTaskEntry(position, familyTaskAdapter.getItem(position));
        });
        freeBagAdapter.setOnItemClickListener((a, v, position) -> {
            if (startActivityListener != null) startActivityListener.freeBag(freeBagAdapter.getItem(position));
        });
        topAreaScroll = () -> inputTopContainer.scrollTo(0, 0);
        sendStateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing hides the quick-message strip, as an empty field shows it again.
                if (s != null && s.length() > 0) fastMessageView.setVisibility(GONE);
            }
        };
    }

    /* The face panel, as the app's input bar hosts it: the app's FaceFragmentV2 among the chat's child fragments. A
       small emoji goes into the text; the sticker page's add slot, games and stickers go to the chat. */
    private void showFacePanel() {
        if (faceFragment != null) return;
        faceFragment = com.tencent.qcloud.tim.uikit.component.face.FaceFragmentV2.Instance();
        faceFragment.setListener(new com.tencent.qcloud.tim.uikit.component.face.FaceFragmentV2.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(Emoji emoji) {
                int at = Math.max(0, mTextInput.getSelectionStart());
                Editable editable = mTextInput.getText();
                if (emoji != null && "asset".equals(emoji.getPathSource())) editable.insert(at, emoji.getFilter());
                com.tencent.qcloud.tim.uikit.component.face.FaceManager.handlerEmojiText(mTextInput, editable.toString(), true, mTextInput.getTextSize());
            }

            @Override
            public void onEmojiDelete() {
                int at = mTextInput.getSelectionStart();
                Editable editable = mTextInput.getText();
                if (at <= 0) return;
                int from = editable.toString().lastIndexOf('[', at - 1);
                boolean face = editable.charAt(at - 1) == ']' && from >= 0
                        && com.tencent.qcloud.tim.uikit.component.face.FaceManager.isFaceChar(editable.subSequence(from, at).toString());
                editable.delete(face ? from : at - 1, at);
                com.tencent.qcloud.tim.uikit.component.face.FaceManager.handlerEmojiText(mTextInput, editable.toString(), true, mTextInput.getTextSize());
            }

            @Override
            public void onCustomFaceClick(int type, Emoji emoji) {
                if (startActivityListener == null) return;
                if (type == -1) startActivityListener.openEmoticonActivity();
                else if (type == 0) startActivityListener.sendGuessTheBoxMessage();
                else if (type == 1) startActivityListener.sendSieveMessage();
                else startActivityListener.sendGifMessage(emoji);
            }

            @Override
            public void onEmojiDeleteV2(Emoji emoji) {
                if (startActivityListener != null) startActivityListener.onEmojiDeleteV2(emoji);
            }

            @Override
            public void onEmoticonSearch() {
                if (startActivityListener != null) startActivityListener.showSearchEmojiDialog(new ArrayList<>());
            }

            @Override
            public void onEmoticonMove(Emoji emoji) {
                if (startActivityListener != null) startActivityListener.onEmojiMove(emoji);
            }
        });
        androidx.fragment.app.FragmentManager.findFragment(this).getChildFragmentManager().beginTransaction()
                .add(faceLayout.getId(), faceFragment, "FaceFragmentV2").commitNow();
    }

    /* Hold to talk, as the app's input bar does: the chat checks (permission, calls) before each step; a press
       records and the release ends the recording, which goes out as a voice when it succeeded. */
    private void dispatchVoice(android.view.MotionEvent event) {
        if (startActivityListener == null) return;
        int action = event.getAction();
        startActivityListener.sendAudioMessage(() -> {
            switch (action) {
                case android.view.MotionEvent.ACTION_DOWN:
                    sendAudioButton.setText(R.string.release_end);
                    com.tencent.qcloud.tim.uikit.component.AudioPlayer.getInstance().startRecord(this::recordComplete);
                    break;
                case android.view.MotionEvent.ACTION_MOVE:
                    isSending = true;
                    break;
                case android.view.MotionEvent.ACTION_UP:
                case android.view.MotionEvent.ACTION_CANCEL:
                    isSending = false;
                    com.tencent.qcloud.tim.uikit.component.AudioPlayer.getInstance().stopRecord();
                    sendAudioButton.setText(R.string.hold_say);
                    break;
                default:
                    break;
            }
        }, isSending);
    }

    /* A finished recording goes out as a voice message (the chat sets no record-state handler here). */
    private void recordComplete(Boolean success) {
        int duration = com.tencent.qcloud.tim.uikit.component.AudioPlayer.getInstance().getDuration();
        if (messageHandler != null && success) {
            messageHandler.subMoneyMessage(MessageInfoUtil.buildAudioMessage(
                    com.tencent.qcloud.tim.uikit.component.AudioPlayer.getInstance().getPath(), duration));
        }
    }

    /* The handler of the messages the bar builds (the chat layout). */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
        void subMoneyMessage(MessageInfo msg);
        void scrollToRcvEnd();
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView action(Context context, String name, Runnable onClick) {
        TextView tv = new TextView(context);
        tv.setText(name);
        tv.setPadding(dp(8), dp(6), dp(8), dp(6));
        tv.setOnClickListener(v -> {
            if (startActivityListener != null) onClick.run();
        });
        return tv;
    }

    /* The more panel: one item per menu; a tap runs the action of its tag, a tag-less or H5 item goes to the host. */
    private void showMenus() {
        moreLayout.removeAllViews();
        for (MenuBean.Menu menu : menuBean.getMenus()) {
            moreLayout.addView(action(getContext(), menu.getName(), () -> onMenuClick(menu)));
        }
    }

    private void onMenuClick(MenuBean.Menu menu) {
        String tag = menu.getTag();
        if (tag == null || tag.isEmpty() || (menu.getH5Url() != null && !menu.getH5Url().isEmpty())) {
            if (menu.getH5Url() != null && !menu.getH5Url().isEmpty()) startActivityListener.onDynamicMenuClick(menu);
            return;
        }
        switch (tag) {
            case "send_location": startActivityListener.sendLocation(); break;
            case "family_share": startActivityListener.shareFamily(); break;
            case "game_finishing": startActivityListener.goFinishing(); break;
            case "family_notice": startActivityListener.showFamilyNotice(); break;
            case "truth_word": startActivityListener.sendTruthMessage(); break;
            case "take_sieve": startActivityListener.sendSieveMessage(); break;
            case "guess_the_box": startActivityListener.sendGuessTheBoxMessage(); break;
            case "chatter_boxes": startActivityListener.sendChatterBoxesMessage(); break;
            case "take_photo": startActivityListener.takePhotoToSend(); break;
            case "quick_greet": startActivityListener.quickGreet(); break;
            case "ask_gift": startActivityListener.startAksGift(); break;
            case "family_invite": startActivityListener.onFamilyInvite(); break;
            case "family_relation_ir": startActivityListener.goAffinity(); break;
            case "audio_call": startActivityListener.startAudioCall(); break;
            case "general_word": startActivityListener.showEmoji(); break;
            case "family_mini_game": startActivityListener.goMiniGame(); break;
            case "send_vip": startActivityListener.giveFriendVip(); break;
            default: break;
        }
    }

    private static RecyclerView list(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(adapter);
        return rv;
    }

    public TIMMentionEditText getInputText() {
        return mTextInput;
    }

    public ImageView getFreeTagIv() {
        return freeTagIv;
    }

    public RecyclerView getFamilyTaskView() {
        return familyTaskView;
    }

    public ReplyPreviewBean getReplyPreviewBean() {
        return replyPreviewBean;
    }

    public void setReplyPreviewBean(ReplyPreviewBean bean) {
        replyPreviewBean = bean;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        startActivityListener = listener;
    }

    public void setChatDetailResponse(String json) {
        chatDetailJson = json;
    }

    public void registerTextChangedListener() {
        mTextInput.removeTextChangedListener(sendStateWatcher);
        mTextInput.addTextChangedListener(sendStateWatcher);
    }

    public void unRegisterTextChangedListener() {
        mTextInput.removeTextChangedListener(sendStateWatcher);
    }

    /* Shows the hint line right above the input field. */
    public void addGuideAboveTargetView() {
        guideTv.setVisibility(VISIBLE);
    }

    public void cancelPendingInputTopAreaScroll() {
        removeCallbacks(topAreaScroll);
    }

    @SuppressWarnings("unchecked")
    public void appendDynamicMenus(List<?> items) {
        if (items != null) moreMenus.addAll(items);
        if (items != null && !items.isEmpty() && items.get(0) instanceof MenuBean.Menu) {
            menuBean.setDynamicMenus((List<MenuBean.Menu>) items);
            showMenus();
        }
    }

    public void configP2PMenuData() {
        p2pMenus = true;
        sameGenderMenus = false;
        menuBean.hideFamilyInviteEntry();
        showMenus();
    }

    public void configSameGenderMenuData() {
        p2pMenus = true;
        sameGenderMenus = true;
        menuBean.createSameGenderMenuData();
        showMenus();
    }

    public void configMenuData() {
        menuBean.createGroupMenuData();
        showMenus();
    }

    public void setHotEmoji(List<Emoji> emojis) {
        hotEmojis.clear();
        if (emojis != null) hotEmojis.addAll(emojis);
    }

    public void setAiInspirationReplyData(List<String> replies) {
        aiReplyAdapter.setList(replies);
        aiReplyView.setVisibility(replies == null || replies.isEmpty() ? GONE : VISIBLE);
        post(topAreaScroll);
    }

    public void hideAiInspirationReply() {
        aiReplyView.setVisibility(GONE);
    }

    public void setC2CBottomTaskMenus(List<Conf> configs) {
        showFamilyTasks(configs);
    }

    public void showFamilyTasks(List<Conf> tasks) {
        familyTaskAdapter.setList(tasks);
        familyTaskView.setVisibility(tasks == null || tasks.isEmpty() ? GONE : VISIBLE);
    }

    public void initFreeBagAdapter(BottomTaskResponse response) {
        List<ChatQuickControlItem> buttons = response == null ? null : response.getButtons();
        freeBagAdapter.setList(buttons);
        freeBagView.setVisibility(buttons == null || buttons.isEmpty() ? GONE : VISIBLE);
    }

    public boolean checkLuckyBagViewState() {
        return luckyBagView.getVisibility() == VISIBLE;
    }

    public void showLuckyBag(ChatQuickControlItem item) {
        luckyBagItem = item;
        ((TextView) luckyBagView).setText(item == null || item.getTaskDesc() == null ? "" : item.getTaskDesc());
        luckyBagView.setVisibility(VISIBLE);
    }

    public void hideLuckyBag() {
        luckyBagView.setVisibility(GONE);
    }

    public void setFastMessageData(List<FastMessageBean> voices, List<FastMessageBean> photos, List<FastMessageBean> words, boolean show) {
        List<FastMessageBean> all = new ArrayList<>();
        if (voices != null) all.addAll(voices);
        if (photos != null) all.addAll(photos);
        if (words != null) all.addAll(words);
        showFastMessages(all, show);
    }

    public void setFastAudioMessageData(boolean addVoice, List<FastMessageBean> messages, boolean show) {
        showFastMessages(messages, show);
    }

    public void setFastTextMessageData(boolean addVoice, List<FastMessageBean> messages, boolean show) {
        showFastMessages(messages, show);
    }

    private void showFastMessages(List<FastMessageBean> messages, boolean show) {
        fastMessageAdapter.setList(messages);
        fastMessageView.setVisibility(show && messages != null && !messages.isEmpty() ? VISIBLE : GONE);
    }

    public boolean fastMessageViewIsShow() {
        return fastMessageView.getVisibility() == VISIBLE;
    }

    public void setHideFastMessage() {
        fastMessageView.setVisibility(GONE);
    }

    public void showAudioLayout() {
        audioLayout.setVisibility(VISIBLE);
    }

    public void hideAudioLayout() {
        audioLayout.setVisibility(GONE);
    }

    public void hideInputMoreLayout() {
        moreLayout.setVisibility(GONE);
    }

    public void hideMoreLayout() {
        moreLayout.setVisibility(GONE);
        audioLayout.setVisibility(GONE);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        mTextInput.clearFocus();
    }

    /* As the kit's input layout does: the more panel gets 求打赏 (ask_gift) in its fourth place. */
    public void showAksGift() {
        menuBean.addItem("求打赏", "ask_gift", R.drawable.zentetec_ic_im_please_money, 3);
        showMenus();
    }

    public void showGiftIcon(int resId) {
        giftIv.clearAnimation();
        giftIv.setImageResource(resId);
    }

    public void showGiftAnimation(int resId) {
        giftIv.setImageResource(resId);
        giftIv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300)
                .withEndAction(() -> giftIv.animate().scaleX(1f).scaleY(1f).setDuration(300).start()).start();
    }

    public void showGiftExpired() {
        giftExpiredTv.setVisibility(VISIBLE);
    }

    /* After a typed "@": puts the picked names (space separated, in the order of the ids) in and remembers their ids. */
    public void updateInputText(String names, String ids) {
        if (names == null || ids == null) return;
        String[] n = names.trim().split(" ");
        String[] id = ids.trim().split(" ");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n.length && i < id.length; i++) {
            mentionIds.put(n[i], id[i]);
            sb.append(i == 0 ? "" : TIMMentionEditText.TIM_MENTION_TAG).append(n[i]).append(' ');
        }
        insertAtCursor(sb.toString());
    }

    /* Appends "@name " for one member (e.g. from a long press on an avatar). */
    public void updateInputTextAppenAt(String name, String id) {
        if (name == null || id == null) return;
        mentionIds.put(name, id);
        insertAtCursor(TIMMentionEditText.TIM_MENTION_TAG + name + " ");
    }

    private void insertAtCursor(String text) {
        Editable e = mTextInput.getText();
        if (e == null) return;
        int at = Math.max(0, mTextInput.getSelectionStart());
        e.insert(at, text);
        mTextInput.setSelection(Math.min(e.length(), at + text.length()));
    }
}
