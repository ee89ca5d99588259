/*
 * The chat screen's input bar. It covers text entry with emoji codes and group @-mentions,
 * press-and-hold voice recording, several strips above the input (quick greetings, free bags, AI
 * suggested replies, family tasks), an emoji panel and a paged menu grid. View listeners route
 * user actions into this class. It builds MessageInfo objects and passes them to MessageHandler,
 * hands navigation and permission work to OnStartActivityListener, and tells ChatInputHandler
 * about recording states and layout changes so the host can scroll. State shared between methods
 * includes mCurrentState, the reply and quote flags, and atUserInfoMap, which updateInputText
 * fills and a send empties. Call order matters: init creates helper before anything that uses it,
 * initDefault must run with a host fragment before the emoji panel exists, and the menu setters do
 * nothing until initMenuViewPager has created menuBean.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.adapter.MenuVpAdapter;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragmentV2;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.face.OnEmoticonGifClickListener;
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.tencent.qcloud.tim.uikit.modules.chat.OnSendMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.WordsPagerAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.IPanelView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.gamlib.base.utils.PopupHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NewInputLayout extends NewInputLayoutUI implements View.OnClickListener, TextWatcher {

    private static final String TAG = NewInputLayout.class.getSimpleName();
    /**
     * True when the current recording should be discarded. A press sets it, moving back within 100
     * px of the start clears it, and release recomputes it; recordComplete reads the final value.
     */
    private boolean mAudioCancel;
    /**
     * Y coordinate of the initial press on the voice views. Both the move and the release compare
     * against it with a 100 px threshold.
     */
    private float mStartRecordY;
    private OnStartActivityListener mStartActivityListener;
    /**
     * Holds one of the three STATE_ constants below. showReplyPreview reads STATE_AUDIO_INPUT to
     * swap the hold-to-talk button back to the text box.
     */
    private int mCurrentState;// 当前状态
    private static final int STATE_SOFT_INPUT = 0;// 文本输入
    private static final int STATE_AUDIO_INPUT = 1;// 音频输入
    private static final int STATE_NONE = -1;
    private FragmentManager mFragmentManager;
    private FaceFragmentV2 mFaceFragment;
    private FastMessageAdapter mFastMessageAdapter;
    private FastMessageAdapter mFastAudioMessageAdapter;
    private List<FastMessageBean> greetVoices, greetPhotos, greetWords;
    private MessageHandler mMessageHandler;
    private OnSendMessageListener onSendMessageListener;
    private IChatLayout mChatLayout;
    private ChatInputHandler mChatInputHandler;
    /**
     * True from the first move of a voice press until release. It is passed along with every
     * permission request in dispatchVoice.
     */
    private boolean isSending;
    private ReplyPreviewBean replyPreviewBean;
    private InputLayoutHelper helper;
    private ChatDetailResponse chatAdvancedInfoBean;
    /**
     * Snapshot of the text taken just before each edit. afterTextChanged compares against it so
     * emoji rendering runs only when the content actually differs.
     */
    private String mInputContent;
    private boolean mSendEnable;
    /**
     * Last line count seen by the text box. The host is notified only when this count changes, not
     * on every keystroke.
     */
    private int mLastMsgLineCount = 0;
    /**
     * Whether the quick-message strip may be shown. Several paths (free-bag emptying, text length
     * leaving the 2..5 range, family tasks) re-show the strip only while this is true.
     */
    private boolean isShowFastRcv;
    /**
     * Output of updateAtUserInfoMap: the mention text that updateInputText and
     * updateInputTextAppenAt insert into the box.
     */
    private String displayInputString;
    /**
     * Maps each picked mention's display name to its user id. It is consumed and cleared by
     * updateAtUserMap when a group message is sent, and cleared again on detach.
     */
    private Map<String, String> atUserInfoMap = new HashMap<>();
    private MenuBean menuBean;
    private MenuVpAdapter menuVpAdapter;
    private List<Emoji> hotEmojiList;
    private boolean isReplyModel = false;
    private boolean isQuoteModel = false;
    public ArrayList<ChatQuickControlItem> freeBagList;
    /**
     * Non-empty AI suggested replies. They are shown three at a time starting at
     * aiInspirationReplyStartIndex, wrapping around the end of the list.
     */
    private final List<String> aiInspirationReplies = new ArrayList<>();
    private int aiInspirationReplyStartIndex = 0;
    private AiInspirationReplyAdapter mAiInspirationReplyAdapter;
    private int defaultVoice = -2;
    private int defaultWord = -2;
    private int defaultPhoto = -2;
    /**
     * Menus supplied before the pager exists. initMenuViewPager uses a copy of them instead of the
     * default set.
     */
    private List<MenuBean.Menu> preparedMenus;
    /**
     * Together with the next two flags, these track the gift SVGA: loaded, a load in flight, and
     * whether the caller currently wants the animation rather than the static icon.
     */
    private boolean giftSvgaLoaded;
    private boolean giftSvgaLoading;
    private boolean giftSvgaRequested;
    /**
     * Non-null once showFamilyTasks has run. While set, the calls that would hide mRcvFast leave
     * it visible.
     */
    private FastMessageBean fastMessageBeanFamilyTaskEntry;
    private boolean moreIsOpen;
    /**
     * Read when inputTopAreaShownRunnable runs, not when it is posted, so the value from the
     * latest notifyInputTopAreaShown call applies to every pending run.
     */
    private boolean pendingInputTopAreaShouldAutoScroll;
    /**
     * A single shared instance, so removeCallbacks can cancel both the immediate post and the
     * delayed post made by notifyInputTopAreaShown.
     */
    private final Runnable inputTopAreaShownRunnable = () -> {
        if (mChatInputHandler != null) {
            mChatInputHandler.onInputTopAreaShown(pendingInputTopAreaShouldAutoScroll);
        }
    };

    public NewInputLayout(Context context) {
        super(context);
    }

    public NewInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        // helper must exist before loadGiftSvga and the adapters' click handlers use it, so it is
        // created first.
        helper = new InputLayoutHelper();
        // Quick-reply words are set up here only when isMan is true. initWords also returns early
        // unless chat details with content tips were already supplied.
        if (UserInfo.getInstance().isMan()) {
            initWords();
        }
        loadGiftSvga();
        initFastMessageAdapter();
        initAiInspirationReplyAdapter();
        initFastAudioMessageAdapter();
        // The send button starts dimmed. afterTextChanged later sets it to 0.5 or 1 depending on
        // whether there is non-blank text.
        mSendTextButton.setAlpha(0.6f);
        mAudioInputSwitchButton.setOnClickListener(this);
        mEmojiInputButton.setOnClickListener(this);
        mSendTextButton.setOnClickListener(this);
        mTextInput.addTextChangedListener(this);
        // Any touch on the text box opens the keyboard state. Returning false lets the EditText
        // still handle the touch itself, for example placing the cursor.
        mTextInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                showSoftInput();
                return false;
            }
        });
        // Returning false here and in the editor-action listener leaves key and IME action
        // handling to the default EditText behaviour.
        mTextInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                return false;
            }
        });
        mTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return false;
            }
        });
        // Both the voice strip and the hold-to-talk button feed the same state machine in
        // dispatchVoice. Returning false does not consume the touch.
        llVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dispatchVoice(event);
                return false;
            }
        });
        mSendAudioButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dispatchVoice(event);
                return false;
            }
        });
        // Typing '@' in a group conversation opens the member picker. In other conversation types,
        // or before a chat layout with chat info is set, nothing happens.
        mTextInput.setOnMentionInputListener(new TIMMentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput(String str) {
                if (mChatLayout == null || mChatLayout.getChatInfo() == null) {
                    return;
                }
                if (str.equals("@") && mChatLayout.getChatInfo().getType() == V2TIMConversation.V2TIM_GROUP && mStartActivityListener != null) {
                    mStartActivityListener.onStartGroupMemberSelectActivity();
                }
            }
        });
        // Closing the common-words panel also asks the host to hide its emoji area, which
        // general_word opened together with the panel.
        wordsCloseIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                wordsFl.setVisibility(GONE);
                if (mStartActivityListener != null) {
                    mStartActivityListener.hideEmoji();
                }
            }
        });
        ivCloseReply.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                exitReply();
            }
        });
    }

    /**
     * Every touch event goes through sendAudioMessage with a callback. The recording state changes
     * only if the listener calls success(), and without a listener voice input is ignored
     * entirely. The event is captured by the callback, so its action and Y are read when success
     * runs.
     */
    private void dispatchVoice(MotionEvent event) {
        if (null != mStartActivityListener) {
            mStartActivityListener.sendAudioMessage(new IPermissionsCallBack() {
                @SuppressLint("SetTextI18n")
                @Override
                public void success() {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // mAudioCancel starts true at press time and stays true until a move
                            // within the threshold clears it.
                            mAudioCancel = true;
                            mStartRecordY = event.getY();
                            if (null != mChatInputHandler) {
                                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                            }
                            mSendAudioButton.setText(TUIKit.getAppContext().getString(R.string.release_end));
                            AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                                @Override
                                public void onCompletion(Boolean success) {
                                    recordComplete(success);
                                }
                            });
                            break;
                        case MotionEvent.ACTION_MOVE:
                            isSending = true;
                            // Example: a press at y=500 and a move to y=380 gives -120, which is
                            // below -100, so the host is told RECORD_CANCEL. Moving back to y=450
                            // gives -50, so RECORD_START is re-sent (only because the state was
                            // cancelled) and the cancel flag clears.
                            if (event.getY() - mStartRecordY < -100) {
                                mAudioCancel = true;
                                if (mChatInputHandler != null) {
                                    mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL);
                                }
                            } else {
                                if (mAudioCancel) {
                                    if (mChatInputHandler != null) {
                                        mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                                    }
                                }
                                mAudioCancel = false;
                            }
                            mSendAudioButton.setText(TUIKit.getAppContext().getString(R.string.release_end));
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            isSending = false;
                            // Release decides the outcome. Ending 110 px above the press (e.g. 390
                            // against 500) marks the recording cancelled; the completion callback
                            // given to startRecord then routes to recordComplete.
                            mAudioCancel = event.getY() - mStartRecordY < -100;
                            if (null != mChatInputHandler) {
                                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_STOP);
                            }
                            AudioPlayer.getInstance().stopRecord();
                            mSendAudioButton.setText(TUIKit.getAppContext().getString(R.string.hold_say));
                            break;
                    }
                }
            }, isSending);
        }
    }

    @Override
    public void beforeTextChanged ( CharSequence s, int start, int count, int after){
        mInputContent = s.toString();
    }

    @Override
    public void onTextChanged ( CharSequence s, int start, int before, int count){
    }

    @Override
    public void afterTextChanged (final Editable s){
        // Blank or whitespace-only text disables sending and hides the GIF suggestion row.
        if (TextUtils.isEmpty(s.toString().trim())) {
            mSendEnable = false;
            mSendTextButton.setAlpha(0.5f);
            if (mStartActivityListener != null) {
                mStartActivityListener.hideGifRcvView();
            }
        } else {
            mSendEnable = true;
            mSendTextButton.setAlpha(1f);
            // The host is notified when the box grows or shrinks by a line, so it can re-layout or
            // scroll.
            if (mTextInput.getLineCount() != mLastMsgLineCount) {
                mLastMsgLineCount = mTextInput.getLineCount();
                if (mChatInputHandler != null) {
                    mChatInputHandler.onInputAreaClick();
                }
            }
            // Emoji codes are re-rendered only when the text differs from the pre-edit snapshot,
            // which skips passes where the content is unchanged.
            if (!TextUtils.equals(mInputContent, mTextInput.getText().toString())) {
                FaceManager.handlerEmojiText(mTextInput, mTextInput.getText().toString(), true);
            }
            // Lengths 2 to 5 trigger a gift emoji search. For example, "hi" searches, while a
            // 6-character text hides the GIF row and may bring back the quick-message strip.
            if (s.length() >= 2 && s.length() <= 5) {
                if (mStartActivityListener == null) {
                    return;
                }
                mStartActivityListener.searchGiftEmoji(s.toString());
            } else {
                if (mStartActivityListener != null) {
                    mStartActivityListener.hideGifRcvView();
                }
                if (isShowFastRcv) {
                    showFastRecycler();
                }
            }
        }
    }


    @Override
    public void initDefault (AppCompatActivity activity, Fragment fragment){
        // The emoji panel is a child fragment of the host fragment, so it can only be created
        // here, once the fragment is known.
        super.initDefault(activity, fragment);
        faceFragmentInit(fragment);
    }

    public void initFastMessageAdapter () {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvFast.setLayoutManager(linearLayoutManager);
        mFastMessageAdapter = new FastMessageAdapter();
        // Adds an 8 dp gap on the left of every item, including the first one.
        mRcvFast.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AutoSizeUtils.dp2px(getContext(), 8);
            }
        });
        mRcvFast.setAdapter(mFastMessageAdapter);
        mFastMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (helper != null) {
                    FastMessageBean fastMessageBean = mFastMessageAdapter.getItem(position);
                    // Items are dispatched by matching their label against fixed strings. Any
                    // other item of message type 2 is sent as a text greeting, and remaining items
                    // do nothing.
                    if (fastMessageBean.getMessageName().equals("发送快速搭讪")) {
                        helper.sendQuickGreet(mStartActivityListener, greetVoices, greetPhotos, greetWords);
                    } else if (fastMessageBean.getMessageName().equals("编辑快速搭讪")) {
                        helper.showQuickDialog(mStartActivityListener);
                    } else if (fastMessageBean.getMessageName().equals("发送语音")) {
                        helper.sendGreetVoice(mStartActivityListener, greetVoices);
                    } else if (fastMessageBean.getMessageName().equals("发送图片")) {
                        helper.sendGreetPhoto(mStartActivityListener, greetPhotos);
                    } else if (fastMessageBean.getMessageType() == 2) {
                        helper.sendGreetText(mStartActivityListener, fastMessageBean);
                    }

                }

            }
        });
    }

    public void initFreeBagAdapter (BottomTaskResponse bottomTaskResponse){
        if (bottomTaskResponse == null || bottomTaskResponse.getButtons() == null) {
            return;
        }
        // A fresh list is built on every call, and the returned buttons are copied into it.
        freeBagList = new ArrayList<>();
        freeBagList.clear();
        freeBagList.addAll(bottomTaskResponse.getButtons());
        // With no buttons, the timers keyed by this prefix are cancelled and the strip is hidden.
        // The quick-message strip returns if it is allowed.
        if (freeBagList.isEmpty()) {
            TimerManager.getInstance().cancelByPrefix("prefix_chat_free_bag");
            rcvFreeBag.setVisibility(GONE);
            if (isShowFastRcv) {
                showFastRecycler();
            }
            return;
        }
        // The scroll decision is taken before any visibility changes, so the host answers for the
        // layout as it was before the strip appeared.
        boolean shouldScroll = shouldAutoScrollForPassiveUpdate();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvFreeBag.setLayoutManager(linearLayoutManager);
        FreeBagAdapter mAdapter = new FreeBagAdapter();
        mAdapter.setList(freeBagList);
        rcvFreeBag.setAdapter(mAdapter);
        // Tapping a free-bag item forwards the tapped item to the host.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatQuickControlItem item = (ChatQuickControlItem) mAdapter.getData().get(position);
            mStartActivityListener.freeBag(item);
        });
        rcvFreeBag.setVisibility(VISIBLE);
        // The free-bag strip and the quick-message strip are exclusive. showFastRecycler also
        // refuses to show while the free bag is visible.
        mRcvFast.setVisibility(GONE);
        notifyInputTopAreaShown(shouldScroll);
    }

    public void initAiInspirationReplyAdapter () {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvAiInspirationReply.setLayoutManager(linearLayoutManager);
        mAiInspirationReplyAdapter = new AiInspirationReplyAdapter();
        rcvAiInspirationReply.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AutoSizeUtils.dp2px(getContext(), 8);
            }
        });
        rcvAiInspirationReply.setAdapter(mAiInspirationReplyAdapter);
        mAiInspirationReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped suggestion is sent trimmed as a plain text message. The strip is then
                // cleared and any reply or quote mode ends.
                String reply = mAiInspirationReplyAdapter.getItem(position);
                if (TextUtils.isEmpty(reply)) {
                    return;
                }
                if (mMessageHandler != null) {
                    mMessageHandler.subMoneyMessage(MessageInfoUtil.buildTextMessage(reply.trim()));
                }
                hideAiInspirationReply();
                exitReply();
            }
        });
        if (llAiInspirationRefresh != null) {
            llAiInspirationRefresh.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (aiInspirationReplies.isEmpty()) {
                        hideAiInspirationReply();
                        return;
                    }
                    // Each refresh advances the page start by 3, modulo the list size. With 7
                    // replies the start goes 0, 3, 6, then 9 % 7 = 2.
                    aiInspirationReplyStartIndex = (aiInspirationReplyStartIndex + 3) % aiInspirationReplies.size();
                    refreshAiInspirationReplyPage();
                }
            });
        }
    }

    private void refreshAiInspirationReplyPage () {
        if (mAiInspirationReplyAdapter == null) {
            return;
        }
        // Pages wrap around the end of the list. With 7 replies and start 6, the page shows
        // indices 6, 0, 1. An empty list gives pageSize 0, so the modulo inside the loop never
        // runs.
        int pageSize = Math.min(3, aiInspirationReplies.size());
        List<String> currentPage = new ArrayList<>(pageSize);
        for (int i = 0; i < pageSize; i++) {
            int index = (aiInspirationReplyStartIndex + i) % aiInspirationReplies.size();
            currentPage.add(aiInspirationReplies.get(index));
        }
        mAiInspirationReplyAdapter.setList(currentPage);
        if (rcvAiInspirationReply != null) {
            rcvAiInspirationReply.scrollToPosition(0);
        }
    }

    private void updateAiInspirationRefreshVisibility() {
        if (llAiInspirationRefresh != null) {
            // The refresh button appears only when there is more than one page, that is, more than
            // 3 replies.
            llAiInspirationRefresh.setVisibility(aiInspirationReplies.size() > 3 ? VISIBLE : GONE);
        }
    }

    public void setAiInspirationReplyData(List<String> replies) {
        // Each call resets paging and keeps only non-empty strings. For example, ["a", "", null,
        // "b"] leaves 2 replies, and an input that leaves none hides the whole strip.
        aiInspirationReplies.clear();
        aiInspirationReplyStartIndex = 0;
        if (replies != null) {
            for (String reply : replies) {
                if (!TextUtils.isEmpty(reply)) {
                    aiInspirationReplies.add(reply);
                }
            }
        }
        if (aiInspirationReplies.isEmpty()) {
            hideAiInspirationReply();
            return;
        }
        // Computed before the strip replaces the quick-message row, for the same reason as in
        // initFreeBagAdapter.
        boolean shouldScroll = shouldAutoScrollForPassiveUpdate();
        if (mRcvFast != null) {
            mRcvFast.setVisibility(GONE);
        }
        if (aiInspirationReplyContainer != null) {
            aiInspirationReplyContainer.setVisibility(VISIBLE);
        }
        updateAiInspirationRefreshVisibility();
        refreshAiInspirationReplyPage();
        notifyInputTopAreaShown(shouldScroll);
    }

    public void hideAiInspirationReply() {
        // Clears the data and resets the start index, so a later setAiInspirationReplyData begins
        // at page one.
        aiInspirationReplies.clear();
        aiInspirationReplyStartIndex = 0;
        if (mAiInspirationReplyAdapter != null) {
            mAiInspirationReplyAdapter.setList(Collections.emptyList());
        }
        if (aiInspirationReplyContainer != null) {
            aiInspirationReplyContainer.setVisibility(GONE);
        }
        if (llAiInspirationRefresh != null) {
            llAiInspirationRefresh.setVisibility(GONE);
        }
    }

    /**
     * Tracks a per-day send count in SharedPreferences and returns true when the limit is reached.
     * The first call on a new date stores 1 and returns false, stored counts 1 to 4 are
     * incremented and return false, and from a stored 5 onward it returns true. So five calls pass
     * each day.
     */
    private boolean isLimitSendTimes () {
        String date = DateTimeUtil.getDateNow();
        String dateOldString = SPUtils.getInstance().getString("sp_chat_square_send_message_date", "");
        int count = SPUtils.getInstance().getInt("sp_chat_square_send_message_times", 0);
        if (!date.equals(dateOldString)) {
            //跟新时间
            SPUtils.getInstance().put("sp_chat_square_send_message_date", date);
            SPUtils.getInstance().put("sp_chat_square_send_message_times", 1);
            return false;
        }

        if (count < 5) {
            SPUtils.getInstance().put("sp_chat_square_send_message_times", count + 1);
            return false;
        }

        return true;
    }


    @Override
    public void onClick (View view) {
        TUIKitLog.i(TAG, "onClick id:" + view.getId()
                + "|voice_input_switch:" + R.id.voice_input_switch + "|face_btn:" + R.id.face_btn + "|more_btn:" + R.id.more_btn + "|send_btn:"
                + R.id.send_btn + "|mCurrentState:" + mCurrentState + "|mSendEnable:" + mSendEnable);

        // If the panel or keyboard is showing, the tap goes straight to hold-to-talk and the
        // keyboard is dismissed. Otherwise the tap toggles between the voice button and the text
        // box.
        if (view.getId() == R.id.voice_input_switch) {
            if (null != panelSwitchHelper && (panelSwitchHelper.isPanelState() || panelSwitchHelper.isKeyboardState())) {
                mAudioInputSwitchButton.setImageResource(R.drawable.action_textinput_selector);
                mSendAudioButton.setVisibility(VISIBLE);
                llInputAndAudio.setVisibility(GONE);
                hideSoftInput();
                mCurrentState = STATE_AUDIO_INPUT;
                return;
            }
            if (mSendAudioButton.getVisibility() == GONE) {
                mAudioInputSwitchButton.setImageResource(R.drawable.action_textinput_selector);
                llInputAndAudio.setVisibility(GONE);
                mSendAudioButton.setVisibility(VISIBLE);
            } else {
                mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
                mSendAudioButton.setVisibility(GONE);
                llInputAndAudio.setVisibility(VISIBLE);
                showSoftInput();
            }
        } else if (view.getId() == R.id.send_btn) {
            // Only fires when afterTextChanged has seen non-blank text. mChatLayout must already
            // be set, because its chat info is read here.
            if (mSendEnable) {
                if (null != mMessageHandler) {
                    // In groups with picked mentions, a mention-aware message is built if any
                    // mention still present in the text maps to a user id. Otherwise plain trimmed
                    // text is sent.
                    if (mChatLayout.getChatInfo().getType() == V2TIMConversation.V2TIM_GROUP && !atUserInfoMap.isEmpty()) {
                        Pair<List<String>, Map<String, String>> pair = updateAtUserMap(mTextInput.getMentionList(true));
                        if (pair != null && pair.second != null && !pair.second.isEmpty()) {
                            mMessageHandler.subMoneyMessage(MessageInfoUtil.buildTextAtMessage(pair.first, pair.second, mTextInput.getText().toString().trim()));
                        } else {
                            mMessageHandler.subMoneyMessage(MessageInfoUtil.buildTextMessage(mTextInput.getText().toString().trim()));
                        }

                    } else {
                        mMessageHandler.subMoneyMessage(MessageInfoUtil.buildTextMessage(mTextInput.getText().toString().trim()));
                    }
                }
                // Reply or quote mode ends before the box is cleared. Clearing runs
                // afterTextChanged, which dims the send button again.
                exitReply();
                mTextInput.setText("");
            }
        }
    }

    @Override
    public void onDetachedFromWindow () {
        super.onDetachedFromWindow();
        // The watcher is removed here; registerTextChangedListener puts it back if the view is
        // reused.
        mTextInput.removeTextChangedListener(this);
        atUserInfoMap.clear();
    }

    public boolean fastMessageViewIsShow () {
        if (mRcvFast != null) {
            return mRcvFast.getVisibility() == VISIBLE;
        }
        return false;
    }

    private void updateAtUserInfoMap (String names, String ids){
        // Pairs space-separated names and ids by position, up to the shorter list. For example,
        // names "Ann Bob" with ids "1 2" builds "Ann @Bob @", and dropping the last character
        // leaves "Ann @Bob ". The all-members id instead maps the whole names string to one entry.
        displayInputString = "";
        if (ids.equals("__kImSDK_MesssageAtALL__")) {
            atUserInfoMap.put(names, ids);
            displayInputString = displayInputString + names;
            displayInputString = displayInputString + " ";
            displayInputString = displayInputString + "@";
        } else {
            String[] names_list = names.split(" ");
            String[] ids_list = ids.split(" ");
            boolean arr1Longer = names_list.length >= ids_list.length;
            if (arr1Longer) {
                for (int i = 0; i < ids_list.length; i++) {
                    atUserInfoMap.put(names_list[i], ids_list[i]);
                    displayInputString = displayInputString + names_list[i];
                    displayInputString = displayInputString + " ";
                    displayInputString = displayInputString + "@";
                }
            } else {
                for (int i = 0; i < names_list.length; i++) {
                    atUserInfoMap.put(names_list[i], ids_list[i]);
                    displayInputString = displayInputString + names_list[i];
                    displayInputString = displayInputString + " ";
                    displayInputString = displayInputString + "@";
                }
            }
        }
        if (!displayInputString.isEmpty()) {
            displayInputString = displayInputString.substring(0, displayInputString.length() - 1);
        }
    }

    private List<String> updateAtUserList(List<String> mentionList) {
        // 检查 mentionList 是否为 null，并确保它不是空的
        if (mentionList == null || mentionList.isEmpty()) {
            // With no mentions this returns null, and the map keeps its entries in that case.
            return null;
        }
        List<String> atUserIdList = new ArrayList<>();
        for (String mention : mentionList) {
            if (atUserInfoMap.containsKey(mention)) {
                atUserIdList.add(atUserInfoMap.get(mention));
            }
        }
        atUserInfoMap.clear();
        LogUtils.e("send atMentionList:" +mentionList.toString() + " atUserIdList：" + atUserIdList.toString());
        return atUserIdList;
    }

    /**
     * Returns the ids of mentions still present in the text, plus an id-to-name map. Mentions the
     * user typed by hand, with no entry in atUserInfoMap, are skipped. On a null return (no
     * mentions) the map is not cleared.
     */
    private Pair<List<String>, Map<String, String>> updateAtUserMap (List<String> mentionList){
        // 检查 mentionList 是否为 null，并确保它不是空的
        if (mentionList == null || mentionList.isEmpty()) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        for (String mention : mentionList) {
            if (atUserInfoMap.containsKey(mention)) {
                list.add(atUserInfoMap.get(mention));
                map.put(atUserInfoMap.get(mention), mention);
            }
        }
        // Cleared after each send, so the next message is sent as plain text unless new members
        // are picked.
        atUserInfoMap.clear();
        LogUtils.e("send atMentionList:" + mentionList.toString() + " atUserIdList：" + map.toString() + " list:" + list);
        return new Pair<>(list, map);
    }

    public void initGroup () {
        // Shows the group switch and applies its current rule every time it changes. The right
        // padding is wider (12 dp against 5 dp) to leave room at the end of the box.
        switchButton.setVisibility(VISIBLE);
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mStartActivityListener != null) {
                mStartActivityListener.onInputSwitchButtonCheckedChange(isChecked);
            }
            doCheckSwitchAction(isChecked);
            return null;
        });

        int padding = ConvertUtils.dp2px(5);
        int rightPadding = ConvertUtils.dp2px(12);
        mTextInput.setPadding(padding, padding, rightPadding, padding);
    }

    private void doCheckSwitchAction(boolean isChecked) {
        if (isChecked) {
            // 设置输入框最多30个字符
            mTextInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30) {
                @Override
                public CharSequence filter(CharSequence source, int start, int end,
                                           Spanned dest, int dstart, int dend) {
                    // dstart/dend：dest 中被替换区间；source[start:end] 是待插入的新文本
                    int destRemoved = dend - dstart;
                    int http = dest.length() - destRemoved;
                    int keep = 30 - http;

                    if (keep <= 0) {
                        // 已满，直接拒绝新增
                        return "";
                    }
                    if (keep >= end - start) {
                        // 全量允许（属于替换/删除动作时常见）
                        return null;
                    }

                    // 只截取前 keep 个“字符”，不要把代理对拆开
                    int cut = start + keep;
                    // When the cut would leave a lone high surrogate at the end, it backs off one
                    // unit. If that leaves nothing, the insert is rejected.
                    if (Character.isHighSurrogate(source.charAt(cut - 1))) {
                        // 防止把高位代理留在尾部：回退 1 位
                        cut--;
                        if (cut == start) {
                            // 连一个完整字符都放不下
                            return "";
                        }
                    }
                    // 截断并提示
                    ToastUtils.showShort("最多只能输入30个字");
                    return source.subSequence(start, cut);
                }
            }});
            // 当前输入框内容若已超过30个字符，则截取前面30个字符
            Editable editable = mTextInput.getText();
            Objects.requireNonNull(editable);
            // The filter only limits new input, so text already over 30 units is cut down to the
            // first 30 here.
            if (editable.length() > 30) {
                ToastUtils.showShort("最多只能输入30个字");
                mTextInput.setText(mTextInput.getText().subSequence(0, 30));
            }
        } else {
            //如果switchButton开关的状态值为false
            mTextInput.setHint("快来聊点什么吧");
            // An empty array removes every filter, the 30-unit limit included.
            mTextInput.setFilters(new InputFilter[]{});
        }
    }

    public void setMessageHandler (MessageHandler handler){
        mMessageHandler = handler;
    }

    public void setOnSendMessageListener(OnSendMessageListener onSendMessageListener) {
        this.onSendMessageListener = onSendMessageListener;
    }

    public void setChatLayout (IChatLayout layout){
        // Required before sending from onClick and before any method reads the chat info.
        mChatLayout = layout;
    }

    public void setChatInputHandler (ChatInputHandler handler){
        mChatInputHandler = handler;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        mStartActivityListener = listener;
    }

    private boolean shouldAutoScrollForPassiveUpdate() {
        // False when no handler is set, so passive updates never auto-scroll the chat in that
        // case.
        return mChatInputHandler != null && mChatInputHandler.shouldAutoScrollForPassiveUpdate();
    }

    /**
     * 点击更多Layout
     */
    @Override
    public void clickMore () {
        // Taps caught by the fast-double-click check are ignored, so one toggle is not registered
        // twice.
        if (DoubleClickUtils.isFastDoubleClick(0, 100)) {
            return;
        }
        // Opening hides the plus-layout, shows menuLayout2 after a delay, and closes the keyboard
        // and clears focus so the two do not overlap. Closing only hides menuLayout2.
        if (!moreIsOpen) {
            moreBtn.setImageResource(R.drawable.zentetec_ic_im_close_more);
            LogUtils.e("NewInputLayout clickMore mainInputLayout=" + mainInputLayout);
            hideInputMoreLayout();
            showViewAnimation(this.menuLayout2);
            moreIsOpen = true;
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
            mTextInput.clearFocus();
        } else {
            moreIsOpen = false;
            moreBtn.setImageResource(R.drawable.zentetec_ic_im_more);
            hideViewAnimation(this.menuLayout2);
        }
        mCurrentState = STATE_NONE;
    }


    /**
     * 显示输入法
     */
    private void showSoftInput () {
        // Both more-layouts are hidden before the keyboard opens. onInputAreaClick runs 200 ms
        // later so the host can adjust after the keyboard starts to show.
        hideInputMoreLayout();
        hideMoreLayout();
        TUIKitLog.v(TAG, "showSoftInput");
        mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
        mTextInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mTextInput, 0);
        wordsFl.setVisibility(GONE);
        if (null != mChatInputHandler) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChatInputHandler.onInputAreaClick();
                }
            }, 200);
        }
        mCurrentState = STATE_SOFT_INPUT;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput () {
        TUIKitLog.i(TAG, "hideSoftInput");
        // Keyboard and panel dismissal goes through the panel switch helper's back handling.
        // Without a helper this does nothing.
        if (null != panelSwitchHelper) {
            panelSwitchHelper.hookSystemBackByPanelSwitcher();
        }
    }

    @Override
    public void recFastActionUp() {
        super.recFastActionUp();
        hideSoftInput();
    }

    /**
     * 显示底部扩展栏动画
     */
    public void showViewAnimation (View view){
        // Nothing happens if the view is already visible. Otherwise menuLayout2 appears after 110
        // ms and the host is notified at 300 ms.
        if (view.getVisibility() == VISIBLE) {
            return;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                menuLayout2.setVisibility(VISIBLE);
            }
        }, 110);
        if (mChatInputHandler != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChatInputHandler.onInputAreaClick();
                }
            }, 300);
        }
    }

    /**
     * 隐藏底部扩展栏动画
     */
    public void hideViewAnimation (View view){
        if (view.getVisibility() != VISIBLE) {
            return;
        }
        menuLayout2.setVisibility(GONE);
    }

    /**
     * subMoneyMessage carries messages the user composes (text, mention, voice, words, AI
     * replies). sendMessage carries game messages from the emoji panel, and scrollToRcvEnd runs
     * when a reply preview opens.
     */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
        void subMoneyMessage(MessageInfo msg);
        void scrollToRcvEnd();
    }

    public interface ChatInputHandler {
        /**
         * Status codes passed to onRecordStatusChanged by dispatchVoice and recordComplete.
         */
        int RECORD_START = 1;
        int RECORD_STOP = 2;
        int RECORD_CANCEL = 3;
        int RECORD_TOO_SHORT = 4;
        int RECORD_FAILED = 5;

        void onInputAreaClick();

        void onRecordStatusChanged(int status);

        void onInputTopAreaShown(boolean shouldScrollToRcvEnd);

        boolean shouldAutoScrollForPassiveUpdate();
    }

    private boolean isRealName () {
        return SPUtils.getInstance().getBoolean("sp_is_real_name");
    }

    private void recordComplete (boolean success){
        int duration = AudioPlayer.getInstance().getDuration();
        TUIKitLog.i(TAG, "recordComplete duration:" + duration);
        if (null != mChatInputHandler) {
            // The checks run in this order: failure, then cancel, then under 1000 ms. For example,
            // an 800 ms recording reports RECORD_TOO_SHORT and is not sent. The early returns
            // happen only when a ChatInputHandler is set.
            if (!success) {
                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_FAILED);
                return;
            }
            if (mAudioCancel) {
                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL);
                return;
            }
            if (duration < 1000) {
                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_TOO_SHORT);
                return;
            }
            mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_STOP);
        }
        // Sends the recorded file path with its duration in milliseconds as a voice message.
        if (null != mMessageHandler && success) {
            mMessageHandler.subMoneyMessage(MessageInfoUtil.buildAudioMessage(AudioPlayer.getInstance().getPath(), duration));
        }
    }

    public void setHotEmoji (List < Emoji > list) {
        // The list is kept in a field and also pushed to the emoji panel when that panel already
        // exists.
        this.hotEmojiList = list;
        if (null != mFaceFragment) {
            mFaceFragment.setHotEmojiList(list);
        }
    }

    public void setChatDetailResponse (String mChatAdvancedInfo){
        // Parses the JSON chat details. If there are no content tips, the words panel is hidden;
        // otherwise the tab pager is built.
        ChatDetailResponse advancedInfoBean = GsonUtils.fromJson(mChatAdvancedInfo, ChatDetailResponse.class);
        this.chatAdvancedInfoBean = advancedInfoBean;
        if (advancedInfoBean == null || advancedInfoBean.getContentTipsList() == null || advancedInfoBean.getContentTipsList().isEmpty()) {
            wordsFl.setVisibility(GONE);
        } else {
            initWords();
        }
    }

    /**
     * 初始化常用语控件
     */
    public void initWords () {
        if (chatAdvancedInfoBean == null || chatAdvancedInfoBean.getContentTipsList() == null || chatAdvancedInfoBean.getContentTipsList().isEmpty()) {
            return;
        }
        //初始化tablayout数据
        int size = chatAdvancedInfoBean.getContentTipsList().size();
        String[] tabTitle = new String[size];
        for (int i = 0; i < chatAdvancedInfoBean.getContentTipsList().size(); i++) {
            tabTitle[i] = chatAdvancedInfoBean.getContentTipsList().get(i).getTitle();
        }
        WordsPagerAdapter wordsPagerAdapter = new WordsPagerAdapter(chatAdvancedInfoBean.getContentTipsList());
        wordsPagerAdapter.setOnWordsClickListener(new WordsPagerAdapter.OnWordsClickListener() {
            @Override
            public void onClick (String contentTips){
                // Tapping a phrase sends it as a text message.
                mMessageHandler.subMoneyMessage(MessageInfoUtil.buildTextMessage(contentTips));
            }
        });
        wordsVp.setAdapter(wordsPagerAdapter);
        // Keeps every page except the current one alive offscreen, so switching tabs does not
        // rebuild pages.
        wordsVp.setOffscreenPageLimit(size - 1);
        wordsVp.setCurrentItem(0);
        tabLayout.x(wordsVp, tabTitle);
        wordsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab is rendered larger and every other tab is reset, both on page
                // changes and once for tab 0 at startup.
                setTextSize(position, size);

            }
        });
        setTextSize(0, size);
    }

    /**
     * 设置已选中的tab字号大
     *
     * @param i 目标选中tab
     * @param j tab总数
     */
    private void setTextSize (int i, int j){
        // For example, i = 1 and j = 3 sets tab 1 to size 18 and tabs 0 and 2 to size 15.
        for (int k = 0; k < j; k++) {
            TextView tabTextView = tabLayout.i(k);
            if (i == k) {
                tabTextView.setTextSize(18);
            } else {
                tabTextView.setTextSize(15);
            }
        }
    }

    /**
     * 结束回复
     */
    public void exitReply () {
        // Clears both the reply and quote modes and hides the preview bar. It is called after
        // every send.
        isReplyModel = false;
        replyPreviewBean = null;
        isQuoteModel = false;
        llReply.setVisibility(GONE);
    }

    public void showReplyPreview (ReplyPreviewBean reply){
        // Prior state is reset first, so a previous reply or quote never mixes with the new one.
        exitReply();
        replyPreviewBean = reply;
        String content = reply.getMessageAbstract();
        String msgType = ChatProvider.getMsgTypeStr(reply.getMessageType());
        String sender = reply.getMessageSender();
        String str = sender + " : " + msgType + " " + content;
        SpannableStringBuilder span = FaceManager.handlerEmojiText(str, 15);
        // Reply mode only sets the flag. Quote mode also fills and shows the preview bar with
        // sender, type and abstract, with emoji rendered at size 15.
        if (reply.isReplyMessage()) {
            isReplyModel = true;
        } else {
            isQuoteModel = true;
            tvReplyStr.setText(span);
            llReply.setVisibility(VISIBLE);
        }
        if (mMessageHandler != null) {
            mMessageHandler.scrollToRcvEnd();
        }
        // When in voice mode, the text box is restored before the keyboard opens.
        if (mCurrentState == STATE_AUDIO_INPUT) {
            mSendAudioButton.setVisibility(GONE);
            llInputAndAudio.setVisibility(VISIBLE);
        }
        showSoftInput();
    }

    public ReplyPreviewBean getReplyPreviewBean () {
        return replyPreviewBean;
    }

    public void setFastMessageData (List < FastMessageBean > greetVoices, List < FastMessageBean > greetPhotos,
                                    List < FastMessageBean > greetWords, boolean show){
        // The flag is stored before any early return, so later calls to showFastRecycler honour
        // it. While the family task entry exists, the strip is left as it is.
        isShowFastRcv = show;
        if (!show) {
            // 动态添加的【表单任务入口】不受“是否显示快速回复”开关影响
            if (fastMessageBeanFamilyTaskEntry != null) {
                return;
            }
            mRcvFast.setVisibility(GONE);
            return;
        }
        if (mFastMessageAdapter == null) {
            if (fastMessageBeanFamilyTaskEntry != null) {
                return;
            }
            mRcvFast.setVisibility(GONE);
            return;
        }
        // Kept for the quick-greeting send helpers that the item clicks call.
        this.greetVoices = greetVoices;
        this.greetPhotos = greetPhotos;
        this.greetWords = greetWords;
        // showFamilyTasks swaps mRcvFast to the family task adapter, so the quick-message adapter
        // is put back before new data is shown.
        ensureFastMessageAdapterAttached();
        showFastRecycler();
        mFastMessageAdapter.setList(helper.getFastList(greetVoices, greetPhotos, greetWords));
    }

    public void setHideFastMessage () {
        // Family tasks keep the strip visible, and in that case the flag is left unchanged too.
        if (fastMessageBeanFamilyTaskEntry != null) {
            return;
        }
        if (mRcvFast != null) {
            mRcvFast.setVisibility(GONE);
            isShowFastRcv = false;
        }
    }

    /**
     * 初始化语音快速搭讪适配器
     */
    public void initFastAudioMessageAdapter () {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvVoice.setLayoutManager(linearLayoutManager);
        mFastAudioMessageAdapter = new FastMessageAdapter();
        rcvVoice.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AutoSizeUtils.dp2px(getContext(), 8);
            }
        });
        rcvVoice.setAdapter(mFastAudioMessageAdapter);
        mFastAudioMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (helper != null) {
                    FastMessageBean fastMessageBean = mFastAudioMessageAdapter.getItem(position);
                    // Tapping any item sends that item as a voice greeting.
                    helper.sendGreetVoice(mStartActivityListener, fastMessageBean);
                }
            }
        });
    }

    /**
     * 设置语音快速搭讪
     */
    public void setFastAudioMessageData (boolean isAdd, List < FastMessageBean > list, boolean isShow){
        if (null == mFastAudioMessageAdapter || list == null) {
            return;
        }
        // The add item is inserted into the caller's own list, in place. Reusing that list for
        // another call adds a second add item.
        if (isAdd) {
            // 添加 搭讪消息
            FastMessageBean bean = new FastMessageBean(1, "添加搭讪消息", 0,
                    R.drawable.zentetec_ic_fast_voice_add1);
            list.add(0, bean);
        }
        // This only ever shows the voice strip; it never hides it.
        if (isShow) {
            rcvVoice.setVisibility(VISIBLE);
        }
        mFastAudioMessageAdapter.setList(list);
    }

    /**
     * 设置文本快速搭讪
     */
    public void setFastTextMessageData (boolean isAdd, List < FastMessageBean > list, boolean show){
        // As in setFastMessageData, the flag is stored even when the method then returns early.
        isShowFastRcv = show;
        if (mFastMessageAdapter == null || list == null) {
            return;
        }
        ensureFastMessageAdapterAttached();
        if (isAdd) {
            // 添加 搭讪消息
            FastMessageBean bean = new FastMessageBean(1, "添加搭讪消息", 0,
                    R.drawable.zentetec_ic_fast_voice_add1);
            list.add(0, bean);
        }
        if (show) {
            showFastRecycler();
        }
        mFastMessageAdapter.setList(list);
    }

    private void ensureFastMessageAdapterAttached() {
        if (mRcvFast == null || mFastMessageAdapter == null) {
            return;
        }
        // Re-attaches only when another adapter has replaced this one, which avoids resetting the
        // list needlessly.
        if (mRcvFast.getAdapter() != mFastMessageAdapter) {
            mRcvFast.setAdapter(mFastMessageAdapter);
        }
    }

    private void showFastRecycler () {
        if (mRcvFast == null) {
            return;
        }
        // A visible free-bag strip takes precedence, and the quick-message strip is kept hidden.
        if (rcvFreeBag != null && rcvFreeBag.getVisibility() == VISIBLE) {
            mRcvFast.setVisibility(GONE);
            return;
        }
        // The host is notified only on a hidden-to-visible change, so repeated calls do not
        // trigger repeated scrolls.
        boolean wasHidden = mRcvFast.getVisibility() != VISIBLE;
        boolean shouldScroll = wasHidden && shouldAutoScrollForPassiveUpdate();
        mRcvFast.setVisibility(VISIBLE);
        if (wasHidden) {
            notifyInputTopAreaShown(shouldScroll);
        }
    }

    private void notifyInputTopAreaShown (boolean shouldScroll){
        if (mChatInputHandler == null) {
            return;
        }
        // Any pending run is cancelled first. The host is then called on the next message-loop
        // pass and again 200 ms later, so it sees the layout both right away and once it has
        // settled.
        removeCallbacks(inputTopAreaShownRunnable);
        pendingInputTopAreaShouldAutoScroll = shouldScroll;
        post(inputTopAreaShownRunnable);
        postDelayed(inputTopAreaShownRunnable, 200);
    }

    public void cancelPendingInputTopAreaScroll () {
        // Drops both pending runs and resets the flag, so a later notification starts from false.
        removeCallbacks(inputTopAreaShownRunnable);
        pendingInputTopAreaShouldAutoScroll = false;
    }

    public View getFamilyCpView (Runnable runnable){
        // Schedules the runnable on the strip 500 ms later and returns null.
        mRcvFast.postDelayed(runnable, 500);
        return null;
    }

    public void onKeyboard () {
        // Both keyboard and panel states reset to the text box with the voice button hidden.
        switchToKeyboardOrPanelState();
    }

    public void onPanel (IPanelView view){
        switchToKeyboardOrPanelState();
        // Opening the emoji panel refreshes its recent emoji so newly used ones appear.
        if (view.getBindingTriggerViewId() == R.id.face_btn) {
            if (null != mFaceFragment) {
                mFaceFragment.refreshRecentEmoji();
            }
        }
    }

    private void switchToKeyboardOrPanelState () {
        mCurrentState = STATE_NONE;
        mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
        mSendAudioButton.setVisibility(GONE);
        llInputAndAudio.setVisibility(VISIBLE);
    }

    public void hideMoreLayout () {
    }

    public void hideMorePanel() {
        mInputMoreView.setVisibility(GONE);
    }

    /**
     * 隐藏+号更多布局
     */
    public void hideInputMoreLayout () {
        // Only acts when the plus-layout is visible, and also asks the host to hide its emoji
        // area.
        if (mInputMoreView.getVisibility() == VISIBLE) {
            mInputMoreView.setVisibility(View.GONE);
            if (mStartActivityListener != null) {
                LogUtils.i("ChatFragment/hideInputMoreLayout/hideEmoji");
                mStartActivityListener.hideEmoji();
            }
        }
    }

    private void startDefaultGroupLiveAnchor() {
        Intent intent = new Intent();
        intent.setAction("com.tencent.qcloud.tim.tuikit.live.grouplive.anchor");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity is started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("group_id", mChatLayout.getChatInfo().getId());
        TUIKit.getAppContext().startActivity(intent);
    }

    @Override
    public void startSendPhoto () {
        TUIKitLog.i(TAG, "startSendPhoto");
        if (null != mStartActivityListener) {
            mStartActivityListener.startSendPhoto();
        }
    }

    @Override
    public void startRedPacketActivity () {
        // The keyboard closes even for taps that the double-click guard then ignores.
        hideSoftInput();
        if (DoubleClickUtils.isFastDoubleClick(0, 100)) return;
        if (null != mStartActivityListener) {
            mStartActivityListener.startRedPacketActivity();
        }
        mCurrentState = STATE_NONE;
    }

    @Override
    public void airDropList () {
        hideMoreLayout();
        if (null != mStartActivityListener) {
            mStartActivityListener.onAirDropList();
        }
    }


    @Override
    public void sendGuessTheBoxMessage () {
        hideMoreLayout();
        if (null != mStartActivityListener) {
            mStartActivityListener.sendGuessTheBoxMessage();
        }
    }

    @Override
    public void sendSieveMessage () {
        hideMoreLayout();
        if (null != mStartActivityListener) {
            mStartActivityListener.sendSieveMessage();
        }
    }

    @Override
    public void sendChatterBoxesMessage () {
        hideMoreLayout();
        if (null != mStartActivityListener) {
            mStartActivityListener.sendChatterBoxesMessage();
        }
    }

    @Override
    public void sendTruthMessage () {
        hideMoreLayout();
        if (null != mStartActivityListener) {
            mStartActivityListener.sendTruthMessage();
        }
    }

    @Override
    public void showAksGift () {
        // The pager adapter exists only after initMenuViewPager has also created menuBean, so this
        // check guards both.
        if (menuVpAdapter != null) {
            menuBean.addItem("求打赏", "ask_gift", R.drawable.zentetec_ic_im_please_money, 3);
            refreshMenuPager();
        }
    }

    @Override
    public void startAudioCall () {
        hideMoreLayout();
        if (null != mStartActivityListener) {
            mStartActivityListener.startAudioCall();
        }
    }

    @Override
    public void startAksGift () {
        if (null != mStartActivityListener) {
            mStartActivityListener.startAksGift();
        }
    }

    @Override
    public void startGift (int type){
        hideMoreLayout();
        // The more panel and host emoji area are hidden before the gift screen opens.
        mInputMoreView.setVisibility(View.GONE);
        if (null != mStartActivityListener) {
            mStartActivityListener.hideEmoji();
            LogUtils.i("ChatFragment/startGift/hideEmoji");
        }
        mCurrentState = STATE_NONE;
        if (null != mStartActivityListener) {
            mStartActivityListener.startGift(type);
        }
    }

    @Override
    public void startVideoCall () {
        hideMoreLayout();
        if (null != mStartActivityListener) {
            mStartActivityListener.startVideoCall();
        }
    }

    public void swapLocation () {
        // Moves the picture button to position 1 inside menuLayout1.
        menuLayout1.removeView(mPictureButton);
        menuLayout1.addView(mPictureButton, 1);
    }

    @Override
    public void giveVip () {
        if (null != mStartActivityListener) {
            mStartActivityListener.giveFriendVip();
        }
    }

    @Override
    public void clickTakePhoto () {
        if (null != mStartActivityListener) {
            mStartActivityListener.takePhotoToSend();
        }
    }

    public void updateInputText (String names, String ids){
        // Null or empty names or ids make this a no-op.
        if (names == null || ids == null || names.isEmpty() || ids.isEmpty()) {
            return;
        }
        LogUtils.e("names:" + names + " ids:" + ids);
        updateAtUserInfoMap(names, ids);
        if (mTextInput != null) {
            // Inserts the mention text at the cursor. For example, text "hi @" with the cursor at
            // 4, names "Ann" and ids "7" gives display "Ann ", so the text becomes "hi @Ann " with
            // the cursor at 8.
            int selectionStart = mTextInput.getSelectionStart();
            Editable editable = mTextInput.getText();
            String relText = displayInputString;

            // 创建 SpannableStringBuilder 并在指定位置插入文本
            SpannableStringBuilder ssb = new SpannableStringBuilder(editable);
            ssb.insert(selectionStart, relText);

            // 设置新的文本到 mTextInput
            mTextInput.setText(ssb);

            // 更新选择位置，使光标位于插入的文本之后
            mTextInput.setSelection(selectionStart + relText.length());
        }
    }

    public void updateInputTextAppenAt (String names, String ids){
        if (names == null || ids == null || names.isEmpty() || ids.isEmpty()) {
            return;
        }
        LogUtils.e("names:" + names + " ids:" + ids);
        updateAtUserInfoMap(names, ids);

        if (mTextInput != null) {
            // Appends "@" plus the mention text at the end, whatever the cursor position. The
            // concatenation turns the current content into a plain String first.
            mTextInput.setText(mTextInput.getText() + "@" + displayInputString);
            mTextInput.setSelection(mTextInput.getText().length());
        }
    }

    private void faceFragmentInit (Fragment fragment){
        // After a restore, the existing panel found by tag is reused; otherwise a new one is
        // created.
        Fragment fragmentByTag = fragment.getChildFragmentManager().findFragmentByTag("FaceFragmentV2");
        if (null == fragmentByTag) {
            mFaceFragment = FaceFragmentV2.Instance();
        } else {
            mFaceFragment = (FaceFragmentV2) fragmentByTag;
        }
        // Only reached when no child fragment already carries the tag.
        if (fragmentByTag == null) {
            fragment.getChildFragmentManager().beginTransaction().c(R.id.face_container, mFaceFragment, "FaceFragmentV2").y(mFaceFragment).k();
        }
        mFaceFragment.setListener(new FaceFragmentV2.OnEmojiClickListener() {
            @Override
            public void onEmojiClick (Emoji emoji){
                int iconPosition = mTextInput.getSelectionStart();
                Editable editable = mTextInput.getText();
                // Only asset-sourced emoji insert their code at the cursor. The whole text is then
                // re-rendered at the box's current text size.
                if (emoji != null && iconPosition >= 0) {
                    if (emoji.getPathSource().equals("asset")) {
                        editable.insert(iconPosition, emoji.getFilter());
                    }
                }
                FaceManager.handlerEmojiText(mTextInput, editable.toString(), true, mTextInput.getTextSize());
            }

            @Override
            public void onEmojiDelete () {
                int index = mTextInput.getSelectionStart();
                Editable editable = mTextInput.getText();
                // At the start of the text there is nothing to delete.
                if (index <= 0) {
                    return;
                }
                boolean delete = false;
                // If the character before the cursor is ']', the method scans back to the nearest
                // '['. For example, "ok[abc]" with the cursor at 7 checks "[abc]" and deletes all
                // of it if it is a known face code; otherwise only the ']' is removed.
                if (editable.charAt(index - 1) == ']') {
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            String filter = editable.subSequence(i, index).toString();
                            if (FaceManager.isFaceChar(filter)) {
                                editable.delete(i, index);
                                delete = true;
                            }
                            break;
                        }
                    }
                }
                if (!delete) {
                    editable.delete(index - 1, index);
                }
                FaceManager.handlerEmojiText(mTextInput, editable.toString(), true, mTextInput.getTextSize());
            }

            @Override
            public void onCustomFaceClick(int type, Emoji emoji) {
                // Without a message handler, every custom-face type is ignored, including the
                // emoticon-screen and GIF cases.
                if (mMessageHandler == null) {
                    return;
                }
                // Type 0 sends a guess-the-box message and type 1 a sieve message, each reported
                // to onSendMessageListener first. Type -1 opens the emoticon screen, and any other
                // type sends the emoji as a GIF.
                if (type == 0) {
                    MessageInfo guessTheBoxMessage = MessageInfoUtil.buildGuessTheBoxMessage(mChatInfo.getId());
                    if (onSendMessageListener != null) onSendMessageListener.onSendMessage(guessTheBoxMessage);
                    mMessageHandler.sendMessage(guessTheBoxMessage);
                } else if (type == 1) {
                    MessageInfo sieveMessage = MessageInfoUtil.buildSieveMessage(mChatInfo.getId());
                    if (onSendMessageListener != null) onSendMessageListener.onSendMessage(sieveMessage);
                    mMessageHandler.sendMessage(sieveMessage);
                } else if (type == -1) {
                    if (null != mStartActivityListener) {
                        mStartActivityListener.openEmoticonActivity();
                    }
                } else if (null != mStartActivityListener) {
                    // send gif emojo
                    mStartActivityListener.sendGifMessage(emoji);
                }
            }

            @Override
            public void onEmojiDeleteV2(Emoji emoji){
                mStartActivityListener.onEmojiDeleteV2(emoji);
            }

            @Override
            public void onEmoticonSearch () {
                mStartActivityListener.showSearchEmojiDialog(Collections.emptyList());
            }

            @Override
            public void onEmoticonMove(Emoji emoji){
                mStartActivityListener.onEmojiMove(emoji);
            }
        });
        mFaceFragment.setGifListener(new OnEmoticonGifClickListener() {
            @Override
            public void onClose () {
            }

            @Override
            public void onCustomFaceClick (int type, Emoji emoji){
                // send gif emojo
                if (null != mStartActivityListener) {
                    mStartActivityListener.sendGifMessage(emoji);
                }
            }

            @Override
            public void onSearchOnClick (List < ? extends Emoji > list) {
                //关闭键盘
                if (null != panelSwitchHelper) {
                    // The keyboard or panel is closed before the search dialog opens with a copy
                    // of the results.
                    panelSwitchHelper.hookSystemBackByPanelSwitcher();
                }
                if (null != mStartActivityListener) {
                    mStartActivityListener.showSearchEmojiDialog(new ArrayList<>(list));
                }
            }
        });
    }

    public void registerTextChangedListener () {
        // Removing before adding ensures the watcher is never registered twice.
        mTextInput.removeTextChangedListener(this);
        mTextInput.addTextChangedListener(this);
    }

    public void unRegisterTextChangedListener () {
        mTextInput.removeTextChangedListener(this);
    }

    /***
     * 初始化底部导航按钮
     */
    public void initMenuViewPager(ViewPager2 menuViewPager, GiftIndicatorView giftIndicator) {
        // Stores the pager and indicator, then builds menus from a copy of the prepared menus if
        // there are any, or from the defaults.
        this.menuViewPager = menuViewPager;
        this.giftIndicator = giftIndicator;
        menuVpAdapter = new MenuVpAdapter(getContext());
        menuBean = new MenuBean();
        if (preparedMenus != null && !preparedMenus.isEmpty()) {
            menuBean.setMenus(new ArrayList<>(preparedMenus));
        } else {
            menuBean.createData();
        }
        menuViewPager.setAdapter(menuVpAdapter);

        giftIndicator.setSelectDrawable(R.drawable.ic_chat_menu_indicator_select);
        giftIndicator.setUnSelectDrawable(R.drawable.ic_chat_menu_indicator_unselect);
        refreshMenuPager();

        menuVpAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenuBean.Menu menu = (MenuBean.Menu) adapter.getData().get(position);
            String tag = menu.getTag();
            // Menus with no tag, or with an H5 URL, go to the dynamic handler. Unknown tags also
            // fall through to it at the end of the switch.
            if (TextUtils.isEmpty(tag) || !TextUtils.isEmpty(menu.getH5Url())) {
                handleDynamicMenuClick(menu);
                return;
            }
            switch (tag) {
                case "send_location":
                    sendLocation();
                    break;
                case "family_share":
                    shareFamily();
                    break;
                case "game_finishing":
                    if (mStartActivityListener != null) {
                        mStartActivityListener.goFinishing();
                    }
                    break;
                case "family_notice":
                    showFamilyNotice();
                    break;
                case "truth_word":
                    sendTruthMessage();
                    break;
                case "take_sieve":
                    sendSieveMessage();
                    break;
                case "guess_the_box":
                    sendGuessTheBoxMessage();
                    break;
                case "chatter_boxes":
                    sendChatterBoxesMessage();
                    break;
                case "take_photo":
                    // Taking a photo is blocked while photo sending is disabled.
                    if (!mSendPhotoDisable) clickTakePhoto();
                    break;
                case "quick_greet":
                    if (helper != null) {
                        helper.showQuickDialog(mStartActivityListener);
                    }
                    break;
                case "ask_gift":
                    startAksGift();
                    break;
                case "family_invite":
                    if (mStartActivityListener != null) {
                        mStartActivityListener.onFamilyInvite();
                    }
                    break;
                case "family_relation_ir":
                    if (mStartActivityListener != null) {
                        mStartActivityListener.goAffinity();
                    }
                    break;
                case "audio_call":
                    startAudioCall();
                    break;
                case "general_word":
                    if (panelSwitchHelper != null) {
                        panelSwitchHelper.hookSystemBackByPanelSwitcher();
                    }
                    // The keyboard or panel is closed first. After 300 ms the words panel and the
                    // host's emoji area are shown.
                    postDelayed(() -> {
                        wordsFl.setVisibility(View.VISIBLE);
                        if (mStartActivityListener != null) {
                            mStartActivityListener.showEmoji();
                        }
                    }, 300);
                    break;
                case "family_mini_game":
                    if (mStartActivityListener != null) {
                        mStartActivityListener.goMiniGame();
                    }
                    break;
                case "send_vip":
                    giveVip();
                    break;
                default:
                    handleDynamicMenuClick(menu);
                    break;
            }
        });

        menuViewPager.g(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the indicator's selected dot in step with the current menu page.
                if (giftIndicator != null) {
                    giftIndicator.setSelectedIndex(position);
                }
            }
        });

    }

    private void handleDynamicMenuClick(MenuBean.Menu menu) {
        // Only menus with an H5 URL are forwarded; others are ignored.
        if (menu == null || TextUtils.isEmpty(menu.getH5Url())) {
            return;
        }
        if (mStartActivityListener != null) {
            mStartActivityListener.onDynamicMenuClick(menu);
        }
    }

    public void setPreparedMenus(List<MenuBean.Menu> menus) {
        // The menus are stored even before the pager exists, so initMenuViewPager can use them
        // later. A null or empty list resets to the defaults.
        preparedMenus = menus;
        if (menuBean == null) {
            return;
        }
        if (menus == null || menus.isEmpty()) {
            menuBean.createData();
        } else {
            menuBean.setMenus(new ArrayList<>(menus));
        }
        refreshMenuPager();
    }

    public void setC2CBottomTaskMenus(List<Conf> confs) {
        if (menuBean == null) {
            return;
        }
        menuBean.setC2CBottomTaskMenus(confs);
        refreshMenuPager();
    }

    public void appendDynamicMenus(List<MenuBean.Menu> menus) {
        if (menuBean == null || menus == null || menus.isEmpty()) {
            return;
        }
        // isAppend allows dynamic menus to be appended only once unless a caller resets the public
        // flag.
        if (isAppend) return;
        isAppend = true;
        menuBean.appendDynamicMenus(menus);
        refreshMenuPager();
    }


    private void refreshMenuPager() {
        if (menuBean == null || menuVpAdapter == null) {
            return;
        }
        // The menus come back grouped into pages. The indicator shows one dot per page and is
        // visible only when there is more than one page.
        List<List<MenuBean.Menu>> list = menuBean.getMenuList();
        menuVpAdapter.setList(list);
        if (giftIndicator != null) {
            giftIndicator.setIndicatorCount(list.size());
            giftIndicator.setVisibility(list.size() > 1 ? VISIBLE : GONE);
        }
    }

    public boolean isAppend;

    private void sendLocation() {
        if (mStartActivityListener != null) {
            mStartActivityListener.sendLocation();
        }
    }

    public void configP2PMenuData() {
        if (menuBean != null) {
            menuBean.hideFamilyInviteEntry();
            refreshMenuPager();
        }
    }

    public void configSameGenderMenuData() {
        if (menuBean != null) {
            menuBean.createSameGenderMenuData();
            refreshMenuPager();
            // The indicator is hidden here even when refreshMenuPager has just made it visible.
            // configMenuData does the same.
            giftIndicator.setVisibility(View.GONE);
        }
        if (videoContainer != null) videoContainer.setVisibility(View.GONE);
        if (mGiftButton != null) {
            mGiftButton.setVisibility(View.GONE);
            removeInteractGiftGuide();
        }
    }

    public void configMenuData() {
        if (menuBean != null) {
            menuBean.createGroupMenuData();
            refreshMenuPager();
            giftIndicator.setVisibility(View.GONE);
        }
        if (videoContainer != null) videoContainer.setVisibility(View.GONE);
    }

    private void shareFamily() {
        if (mStartActivityListener != null) {
            mStartActivityListener.shareFamily();
        }
    }

    private void showFamilyNotice() {
        if (null != mStartActivityListener) {
            mStartActivityListener.showFamilyNotice();
        }
    }

    private void loadGiftSvga() {
        // The two flags keep repeated calls from starting a second load. A failure clears loaded,
        // so a later showGiftAnimation tries again.
        if (giftSvgaLoaded || giftSvgaLoading) {
            return;
        }
        giftSvgaLoading = true;
        helper.loadGiftSvga(
                svga_gift,
                () -> {
                    giftSvgaLoading = false;
                    giftSvgaLoaded = true;
                    // A load that finishes after the caller switched to showGiftIcon does not
                    // start the animation, because giftSvgaRequested is false then.
                    if (giftSvgaRequested) {
                        showLoadedGiftSvga();
                    }
                },
                () -> {
                    giftSvgaLoading = false;
                    giftSvgaLoaded = false;
                    if (giftSvgaRequested) {
                        svga_gift.setVisibility(GONE);
                        mGiftIv.setVisibility(VISIBLE);
                    }
                }
        );
    }

    public void showGiftAnimation(int icon) {
        // The static icon is shown until the SVGA is ready, and a load is started if none has
        // finished yet.
        giftSvgaRequested = true;
        setGiftIcon(icon);
        if (giftSvgaLoaded) {
            showLoadedGiftSvga();
        } else {
            svga_gift.setVisibility(GONE);
            mGiftIv.setVisibility(VISIBLE);
            loadGiftSvga();
        }
    }

    public void showGiftIcon(int icon) {
        // Clears the request, so a load finishing later keeps the static icon.
        giftSvgaRequested = false;
        setGiftIcon(icon);
        svga_gift.setVisibility(GONE);
        mGiftIv.setVisibility(VISIBLE);
    }

    private void showLoadedGiftSvga() {
        // INVISIBLE keeps the icon's space in the layout while the animation plays, and a running
        // animation is not restarted.
        mGiftIv.setVisibility(INVISIBLE);
        svga_gift.setVisibility(VISIBLE);
        if (!svga_gift.isAnimating()) {
            svga_gift.startAnimation();
        }
    }

    public void setChatAdvancedInfoBean(String advancedInfoBean) {
        this.chatAdvancedInfoBean = chatAdvancedInfoBean;
    }

    public TextView getTipView() {
        return mTvTip;
    }

    public void showAudioLayout() {
        // The quick-message strip is hidden only when no family task entry exists. The text bar is
        // then swapped for the audio layout.
        if (mRcvFast != null && fastMessageBeanFamilyTaskEntry == null) {
            mRcvFast.setVisibility(View.GONE);
        }
        if (mainInputLayout != null) {
            mainInputLayout.setVisibility(View.GONE);
        }
        if (llAudio != null) {
            llAudio.setVisibility(View.VISIBLE);
        }
    }

    public void hideAudioLayout() {
        if (mRcvFast != null && fastMessageBeanFamilyTaskEntry == null) {
            mRcvFast.setVisibility(View.GONE);
        }
        if (mainInputLayout != null) {
            mainInputLayout.setVisibility(View.VISIBLE);
        }
        if (llAudio != null) {
            llAudio.setVisibility(View.GONE);
        }
    }


    public RecyclerView getFamilyTaskView() {
        return mRcvFast;
    }


    /**
     * Created on the first showFamilyTasks call, it replaces the quick-message adapter on
     * mRcvFast.
     */
    private FamilyTaskAdapter mFamilyTaskAdapter = null;

    public void showFamilyTasks(List<Conf> confs) {
        // The first call creates the adapter and its click handler; later calls only replace the
        // data.
        if (mFamilyTaskAdapter == null) {
            mFamilyTaskAdapter = new FamilyTaskAdapter();
            mRcvFast.setAdapter(mFamilyTaskAdapter);
            mFamilyTaskAdapter.setNewInstance(confs);
            mFamilyTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Conf conf = (Conf) adapter.getItem(position);
                    if (conf == null) return;
                    if (mStartActivityListener != null) {
                        mStartActivityListener.onFamilyTaskEntry(position, conf);
                    }
                }
            });
        } else {
            mFamilyTaskAdapter.setNewInstance(confs);
        }
        mFamilyTaskAdapter.notifyDataSetChanged();

        // Setting the marker entry stops the hide paths from collapsing the strip. The flag is
        // then forced on so the strip is shown.
        fastMessageBeanFamilyTaskEntry = new FastMessageBean(0, "", 4);
        LogUtils.e("DebugRecyclerView refreshFamilyTaskEntry dot:1 type:1 fastMessageBeanFamilyTaskEntry");
        isShowFastRcv = true;
        showFastRecycler();

        showMiniGameGuide(confs);
    }

    /**
     * 小游戏引导气泡：找到 family_mini_game 在列表里的下标，只在前 3 才弹，只弹一次。
     */
    private void showMiniGameGuide(List<Conf> confs) {
        final String KEY = "sp_mini_game_guide2";
        // The flag is saved before the index check, so the guide is tried at most once. If the
        // mini game is missing or past the first three items then, the guide never appears later.
        if (com.blankj.utilcode.util.SPUtils.getInstance().getBoolean(KEY, false)) return;
        com.blankj.utilcode.util.SPUtils.getInstance().put(KEY, true);
        int miniGameIdx = -1;
        for (int i = 0; i < confs.size(); i++) {
            if ("family_mini_game".equals(confs.get(i).getTaskId())) {
                miniGameIdx = i;
                break;
            }
        }
        if (miniGameIdx < 0 || miniGameIdx >= 3) return;
        final int finalIdx = miniGameIdx;
        // Posted so that the RecyclerView has laid out its items before the bubble is anchored at
        // that position.
        mRcvFast.post(() -> {
            PopupHelper.Companion.showHintAtPosition(
                    getContext(), mRcvFast, finalIdx,
                    R.drawable.zentetec_guide_mini_game,
                    0, 0);
        });
    }

}
