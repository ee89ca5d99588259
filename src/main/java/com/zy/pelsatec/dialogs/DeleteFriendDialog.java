/*
 * Shows a bottom sheet with two delete entries and a cancel button. Tapping either delete entry
 * notifies the registered OnDeleteListener and then closes the sheet, while cancel only closes it.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.base.ViewExtKtKt;
import com.zy.pelsatec.feature.chat.R;

import kotlin.jvm.functions.Function1;

public class DeleteFriendDialog extends BottomPopupView {

    public OnDeleteListener callback;

    public DeleteFriendDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_friends;
    }

    public void setCallback(OnDeleteListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sends taps on all three ids to onClick. The Kotlin Function1 lambda has to return a
        // value, so it returns null.
        ViewExtKtKt.setClickListeners(
                getRootView(),
                new int[]{R.id.delete_tv, R.id.delete_tip_tv, R.id.cancel_btn},
                (Function1<View, kotlin.Unit>) element -> {
                    onClick(element);
                    return null;
                }
        );
    }

    public final void onClick(View v) {
        int id = v.getId();
            // Both delete views share one action: the listener fires before dismiss, and a null
            // callback still closes the sheet.
            if (id == R.id.delete_tv || id == R.id.delete_tip_tv) {
                if (callback != null) {
                    callback.onDelete();
                }
                dismiss();
            } else if (id == R.id.cancel_btn) {
                dismiss();
            }
    }

    /**
     * Implemented by the caller to carry out the deletion once the user has confirmed.
     */
    public interface OnDeleteListener {
        void onDelete();
    }
}
