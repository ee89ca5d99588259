/*
 * Bottom popup for typing a comment of at most 50 characters, with a horizontal emoji strip that
 * inserts emoji codes at the cursor. Typed text is re-rendered through FaceManager so that emoji
 * codes display as emoji, and the send button shows only while the box holds text. Sending passes
 * the trimmed text to OnCommentSubmitListener and closes the popup; dismiss also empties the box.
 * setToUserName can set the reply hint either before or after the views exist.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.ui.adapter.EmojiAdapter;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.R;

import java.util.ArrayList;

/**
 * 评论输入弹窗
 */
public class CommentInputDialog extends BottomPopupView {
    public TIMMentionEditText inputEt;
    public TextView sendBtn;
    public RecyclerView emojiList;
    public FrameLayout keyboardLayout;

    public EmojiAdapter emojiAdapter;

    public OnCommentSubmitListener callback;

    // 存储原始内容
    public String lastText;

    /**
     * Name shown in the reply hint; read by onCreate and by setToUserName.
     */
    public String toUserName;

    public int replyType;

    public CommentInputDialog(Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_input_dialog;
    }
    public void setCallback(OnCommentSubmitListener callback) {
        this.callback = callback;
    }
    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: initViews sets emojiList, setupEmojiList creates emojiAdapter on it, and
        // loadEmojis then fills that adapter.
        initViews();
        setupEmojiList();
        loadEmojis();

        // Caps typed or pasted text at 50 characters; emoji taps check the same limit themselves
        // before inserting.
        inputEt.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(50)
        });

        // 设置输入监听
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Re-renders emoji only when the text differs from the copy taken in
                // beforeTextChanged.
                if (!TextUtils.equals(lastText, inputEt.getText().toString())) {
                    FaceManager.handlerEmojiText(inputEt, inputEt.getText().toString(), true);
                }

                // Whitespace-only text still shows the send button; the click handler then trims
                // it to empty and shows a toast instead of submitting.
                if (TextUtils.isEmpty(s.toString())) {
                    sendBtn.setVisibility(View.GONE);
                } else {
                    sendBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        // 设置输入框回车键监听
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 消费回车键事件
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        // 设置输入框提示文本
        if (!TextUtils.isEmpty(toUserName)) {
            inputEt.setHint("回复 " + toUserName );
        }

        // 设置发送按钮点击事件
        sendBtn.setOnClickListener(v -> {
            String content = inputEt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.toastShortMessage("请输入内容");
                return;
            }

            if (callback != null) {
                callback.onSubmit(content);
            }
            // The callback runs before dismiss because dismiss clears inputEt.
            dismiss();
        });
    }

    /**
     * 设置表情列表
     */
    public final void setupEmojiList() {
        emojiAdapter = new EmojiAdapter();
        emojiList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        emojiList.setAdapter(emojiAdapter);

        // 设置表情点击事件
        emojiAdapter.setOnItemClickListener((adapter, view, position) -> {
            Emoji emoji = emojiAdapter.getData().get(position);
            int start = inputEt.getSelectionStart();
            Editable editable = inputEt.getText();
            // 防止超出长度限制
            if (editable.length() + emoji.getFilter().length() > 50) {
                ToastUtil.toastShortMessage("超出50个字符上限");
                return;
            }
            // Inserted at the selection start, so the code lands at the cursor rather than at the
            // end.
            editable.insert(start, emoji.getFilter());
            FaceManager.handlerEmojiText(inputEt, inputEt.getText().toString(), true);
        });
    }

    /**
     * 加载表情数据
     */
    public final void loadEmojis() {
        ArrayList<Emoji> emojis = FaceManager.getEmojiList();
        emojiAdapter.setList(emojis);
    }

    public final void initViews() {
        inputEt = findViewById(R.id.comment_et);
        sendBtn = findViewById(R.id.send_btn);
        emojiList = findViewById(R.id.emoji_rcv);
        keyboardLayout = findViewById(R.id.keyboard_fl);
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
        // If the views do not exist yet, the name is kept and applied by onCreate; an empty name
        // leaves any existing hint unchanged.
        if(inputEt!=null&&!TextUtils.isEmpty(toUserName)) {
            inputEt.setHint("回复 " + toUserName );
        }
    }


    @Override
    public void dismiss() {
        // 清空输入
        inputEt.setText("");
        super.dismiss();
    }

    public interface OnCommentSubmitListener {
        void onSubmit(String content);
    }


}
