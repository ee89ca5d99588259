package com.zy.pelsatec.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.model.responseBean.SubsidyRecord;
import com.zy.pelsatec.model.responseBean.UserSubsidyRecord;
import com.zy.pelsatec.network.model.GamResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The subsidy bar at the top of a one-to-one chat: how many of the messages that earn the subsidy
 * have been sent to this user (segments and count) and the reward tips, rotating.
 */
public class ChattingSubsilyLayout extends FrameLayout {

    private static final long TIP_INTERVAL_MS = 3000L;

    private final TextView title;
    private final TextSwitcher textSwitcher;
    private final SegmentedContainer segmentedContainer;
    private final List<String> tips = new ArrayList<>();
    private int tipIndex;
    private int msgLimit;

    private final Runnable nextTip = new Runnable() {
        @Override
        public void run() {
            if (tips.size() < 2) return;
            tipIndex = (tipIndex + 1) % tips.size();
            textSwitcher.setText(tips.get(tipIndex));
            postDelayed(this, TIP_INTERVAL_MS);
        }
    };

    public ChattingSubsilyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_subsily_layout, this, true);
        title = findViewById(R.id.title);
        textSwitcher = findViewById(R.id.textSwitcher);
        segmentedContainer = findViewById(R.id.segmentedContainer);
        textSwitcher.setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setSingleLine(true);
            return tv;
        });
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            removeCallbacks(nextTip);
            setVisibility(View.GONE);
        });
        setVisibility(View.GONE);
    }

    /**
     * Loads the subsidy record between the current user and chatId; the bar shows only when there
     * is one, and onShown runs then (e.g. to make room for it above the message list).
     */
    public void bindFragment(BaseChatFragment fragment, String chatId, Function0<Unit> onShown) {
        fragment.getChatViewModel().getFemaleUserSubsily(chatId, new ToastResponseObserver<UserSubsidyRecord>(fragment.getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<UserSubsidyRecord> response) {
                UserSubsidyRecord data = response.getData();
                if (data == null || data.getSubsidyRecord() == null) {
                    return;
                }
                SubsidyRecord record = data.getSubsidyRecord();
                msgLimit = record.getMsgLimit();
                setVisibility(View.VISIBLE);
                updateMsgCount(record.getMgsCount(), data.getRewardTips());
                if (onShown != null) onShown.invoke();
            }
        });
    }

    /** Shows the new count of subsidised messages and, when given, the new reward tips. */
    public void updateMsgCount(int msgCount, List<String> rewardTips) {
        int shown = msgLimit > 0 ? Math.min(msgCount, msgLimit) : msgCount;
        title.setText(msgLimit > 0 ? shown + "/" + msgLimit : String.valueOf(shown));
        segmentedContainer.setSegments(msgLimit, shown);
        if (rewardTips == null) return;
        tips.clear();
        tips.addAll(rewardTips);
        tipIndex = 0;
        removeCallbacks(nextTip);
        if (!tips.isEmpty()) {
            textSwitcher.setCurrentText(tips.get(0));
            postDelayed(nextTip, TIP_INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextTip);
        super.onDetachedFromWindow();
    }
}
