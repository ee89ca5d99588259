/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/* Input field that reports a typed "@" and lists the "@name " mentions in its text. */
public class TIMMentionEditText extends AppCompatEditText {
    public static final String TIM_MENTION_TAG = "@";
    private static final Pattern MENTION = Pattern.compile("@([^@\\s]+)\\s");

    public interface OnMentionInputListener {
        void onMentionCharacterInput(String tag);
    }

    private OnMentionInputListener mOnMentionInputListener;

    public TIMMentionEditText(Context context) {
        this(context, null);
    }

    public TIMMentionEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TIMMentionEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && mOnMentionInputListener != null
                        && TIM_MENTION_TAG.equals(s.subSequence(start, start + count).toString())) {
                    mOnMentionInputListener.onMentionCharacterInput(TIM_MENTION_TAG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mOnMentionInputListener = listener;
    }

    /* The mentioned names in the text, in order; with excludeMentionCharacter the leading "@" is dropped. */
    public List<String> getMentionList(boolean excludeMentionCharacter) {
        List<String> out = new ArrayList<>();
        CharSequence text = getText();
        if (text == null) return out;
        Matcher m = MENTION.matcher(text);
        while (m.find()) out.add(excludeMentionCharacter ? m.group(1) : "@" + m.group(1));
        return out;
    }
}
