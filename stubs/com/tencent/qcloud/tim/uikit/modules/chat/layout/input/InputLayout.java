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

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Chat input bar: the text field with its "@" mentions, the strip above it (quick messages, AI
 * replies, family tasks, free bag items, lucky bag), the gift button and the more-menu items.
 * All child views are created in code.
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
    private final View moreLayout;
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
        mTextInput = new TIMMentionEditText(context);
        bar.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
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
        addView(bar);

        audioLayout = new LinearLayout(context);
        audioLayout.setVisibility(GONE);
        addView(audioLayout);
        moreLayout = new LinearLayout(context);
        moreLayout.setVisibility(GONE);
        addView(moreLayout);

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

    public void appendDynamicMenus(List<?> items) {
        if (items != null) moreMenus.addAll(items);
    }

    public void configP2PMenuData() {
        p2pMenus = true;
        sameGenderMenus = false;
    }

    public void configSameGenderMenuData() {
        p2pMenus = true;
        sameGenderMenus = true;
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

    public void showAksGift() {
        askGiftTv.setVisibility(VISIBLE);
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
