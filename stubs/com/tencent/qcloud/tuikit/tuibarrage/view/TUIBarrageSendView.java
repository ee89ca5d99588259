/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarrageDialogSendBinding;
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageIMService;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;

import java.util.ArrayList;
import java.util.List;

/*
 * The barrage input dialog (layout tuibarrage_dialog_send): an input box, the danmu switch and a
 * send button. Sending hands the message to the SendClickCallBack; what it lets through goes to the
 * room's IM group and, once sent, to the barrage list of the same screen and room; the result goes to
 * every registered ITUIBarrageListener and to the presenter's send listener.
 */
public class TUIBarrageSendView extends Dialog implements ITUIBarrageSendView {
    public interface SendClickCallBack {
        void sendMsgClick(TUIBarrageModel model, TUIBarrageCallBack.ActionCallback callback);
    }

    public interface KeyboardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public final EditText mEditText;
    public final SwitchDanButton switchDanButton;

    private final Context screen;
    private final String roomId;
    private final TuibarrageDialogSendBinding binding;
    private final List<ITUIBarrageListener> barrageListeners = new ArrayList<>();
    private SendClickCallBack sendClickCallBack;
    private KeyboardListener keyboardListener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean keyboardShown;
    private String atUserId;
    private String atUserName;

    public TUIBarrageSendView(Context context, String roomId) {
        super(context);
        this.screen = context;
        this.roomId = roomId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = TuibarrageDialogSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mEditText = binding.etInputMessage;
        switchDanButton = binding.switchBtn;
        binding.btnSend.setOnClickListener(v -> sendFromInput());
        binding.llOutsideView.setOnClickListener(v -> dismiss());
        binding.llInputView.setOnClickListener(v -> { });
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        setOnShowListener(d -> {
            mEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
            watchKeyboard();
        });
        setOnDismissListener(d -> {
            unwatchKeyboard();
            if (keyboardShown && keyboardListener != null) keyboardListener.onKeyboardChange(false, 0);
            keyboardShown = false;
        });
    }

    /* The views exist from construction, so the callback runs at once. */
    public void listenerCreate(Handler.Callback callback) {
        if (callback != null) callback.handleMessage(Message.obtain());
    }

    public void setBarrageListener(ITUIBarrageListener listener) {
        if (listener != null && !barrageListeners.contains(listener)) barrageListeners.add(listener);
    }

    public void removeBarrageListener(ITUIBarrageListener listener) {
        barrageListeners.remove(listener);
    }

    public void setSendClickCallBack(SendClickCallBack callBack) {
        this.sendClickCallBack = callBack;
    }

    public void removeSendClickCallBack() {
        this.sendClickCallBack = null;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    /* Starts a message addressed to the user: "@name " is put in the box. */
    public void aiteTa(String userId, String nickName) {
        atUserId = userId;
        atUserName = nickName;
        String text = "@" + (nickName == null ? "" : nickName) + " ";
        mEditText.setText(text);
        mEditText.setSelection(text.length());
    }

    private void sendFromInput() {
        String text = mEditText.getText() == null ? "" : mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        TUIBarrageModel model = new TUIBarrageModel();
        model.message = text;
        model.isDanmu = switchDanButton.getCheck();
        model.extInfo.put("type", String.valueOf(LiveMessageDataModel.Companion.getTYPE_MESSAGE()));
        if (atUserId != null && atUserName != null && text.contains("@" + atUserName)) {
            model.extInfo.put("atUserId", atUserId);
            model.extInfo.put("atUserValue", atUserName);
        }
        sendBarrage(model);
    }

    @Override
    public void sendBarrage(TUIBarrageModel model) {
        SendClickCallBack callBack = sendClickCallBack;
        if (callBack == null) {
            report(-1, "no sender for room " + roomId, model);
            return;
        }
        callBack.sendMsgClick(model, (code, result) -> {
            TUIBarrageModel sent = result == null ? model : result;
            // Once the app has let it through, the barrage goes to the room's IM group, which the others' display views hear;
            // the group doesn't echo it back, so the sender's own screen shows it once it is sent.
            if (code == 0) TUIBarrageIMService.send(roomId, sent, (imCode, m) -> {
                if (imCode == 0) TUIBarrageDisplayView.showSent(screen, roomId, m);
            });
            report(code, code == 0 ? "success" : "send failed, code " + code, sent);
            if (code == 0) {
                mEditText.setText("");
                atUserId = null;
                atUserName = null;
                dismiss();
            }
        });
    }

    private void report(int code, String msg, TUIBarrageModel model) {
        TUIBarrageCallBack.BarrageSendCallBack presenterListener = TUIBarragePresenter.getInstance().getSendBarrageListener();
        for (ITUIBarrageListener l : new ArrayList<>(barrageListeners)) {
            if (code == 0) l.onSuccess(code, msg, model);
            else l.onFailed(code, msg, model);
        }
        if (presenterListener != null) {
            if (code == 0) presenterListener.onSuccess(code, msg, model);
            else presenterListener.onFailed(code, msg, model);
        }
    }

    private void watchKeyboard() {
        Window window = getWindow();
        if (window == null || layoutListener != null) return;
        final View decor = window.getDecorView();
        layoutListener = () -> {
            Rect r = new Rect();
            decor.getWindowVisibleDisplayFrame(r);
            int screen = decor.getRootView().getHeight();
            int height = screen - r.bottom;
            boolean shown = height > screen / 5;
            if (shown != keyboardShown) {
                keyboardShown = shown;
                if (keyboardListener != null) keyboardListener.onKeyboardChange(shown, shown ? height : 0);
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void unwatchKeyboard() {
        Window window = getWindow();
        if (window != null && layoutListener != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
    }
}
