/*
 * A centred popup shown when leaving the app. It presents one conversation's avatar, nickname and
 * unread count and invites the user to open it. The setters must run before the popup is created,
 * because onCreate reads the fields once. The go button opens a one-to-one or group chat through
 * the router's chat service, and the exit button notifies the OnExitListener before closing.
 */
package com.zy.pelsatec.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.api.IChatService;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.utils.ImageLoader2;

import router.Router;

/**
 * 退出APP的确认
 */
public class ExitDialog extends CenterPopupView {
    public ImageView headIv;
    public TextView nameTv;
    public TextView tipTv;
    public TextView gotoBtn;
    public TextView exitBtn;
    public TextView unreadTv;

    public int unreadCount;
    public String nickName;
    public String headUrl;
    public String targetUserId;
    /**
     * Picks the conversation type passed to openChat; the default, false, means a one-to-one chat.
     */
    public boolean isGroup = false;


    public ExitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_exit;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    public OnExitListener callback;

    public void setCallback(OnExitListener callback) {
        this.callback = callback;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public final void initViews() {
        headIv = findViewById(R.id.head_iv);
        nameTv = findViewById(R.id.name_tv);
        tipTv = findViewById(R.id.tip_tv);
        gotoBtn = findViewById(R.id.goto_btn);
        exitBtn = findViewById(R.id.exit_btn);
        unreadTv = findViewById(R.id.unread_tv);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        ImageLoader2.loadCircle(getContext(), headIv, headUrl);
        nameTv.setText(nickName);
        // Concatenating with "" turns the int into text; passing the bare int to TextView.setText
        // would treat it as a string resource id.
        unreadTv.setText(unreadCount + "");

        // The tip line is chosen by the current user's gender, not the target's.
        if (UserInfo.getInstance().isMan()) {
            tipTv.setText("小姐姐发来新消息，不去看看嘛？");
        } else {
            tipTv.setText("小哥哥发来新消息，不去看看嘛？");
        }
        gotoBtn.setOnClickListener((v) -> {
            int chatType = isGroup ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
            // A null or empty id shows a short toast and closes without opening a chat.
            if (TextUtils.isEmpty(targetUserId)) {
                ToastUtils.showShort("用户不存在");
                dismiss();
                return;
            }
            // The context is cast to Activity, so this popup has to be shown from an Activity
            // context.
            Router.getInstance().getService(IChatService.class).openChat((Activity) getContext(), chatType, targetUserId, nickName);
            dismiss();
        });
        exitBtn.setOnClickListener((v) -> {
            if (callback != null) {
                callback.onExit();
            }
            dismiss();
        });
    }

    public interface OnExitListener {
        void onExit();
    }
}
