/*
 * Shows a popup, built on the XPopup attach popup base, that lists four sort choices as text
 * views. setSortType and setCallback are chained before the popup is created. onCreate then reads
 * sortType to color the matching row and its icon red, while the other rows stay black. Tapping a
 * row passes its code, 1 to 4, to the listener and dismisses the popup. The tapped code is never
 * stored here, so the caller must pass it back through setSortType next time.
 */
package com.zy.pelsatec.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lxj.xpopup.core.AttachPopupView;
import com.zy.pelsatec.R;

public class ConversationFilterDialog extends AttachPopupView {


    public TextView timeTv, closeNumTv, unReplySelfTv, unReplyTv;
    public SortSelectListener callback;
    /**
     * Codes 1 to 4 match the time, close-number and two unreplied rows in that order; any other
     * value leaves every row black.
     */
    public int sortType = 1;
    public int redColor;
    public int blackColor;
    /**
     * Set in onCreate, together with currentIcon, to the row for sortType; stays null for codes
     * outside 1 to 4.
     */
    public TextView currentView = null;

    public ConversationFilterDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_conversation_filter;
    }

    /**
     * Sizes the icon to its own minimum bounds, tints it and places it at the start of the text. A
     * null icon is ignored, which keeps the final call in onCreate harmless when sortType matches
     * no row.
     */
    public final void applyIcon(Drawable icon, TextView textView, int tintColor) {
        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            DrawableCompat.setTint(icon, tintColor);
            textView.setCompoundDrawables(icon, null, null, null);
        }
    }

    public Drawable currentIcon = null;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate() {
        super.onCreate();
        timeTv = findViewById(R.id.tv_time);
        closeNumTv = findViewById(R.id.tv_close_num);
        unReplySelfTv = findViewById(R.id.tv_unReply_self);
        unReplyTv = findViewById(R.id.tv_unReply);

        redColor = getResources().getColor(R.color.red_74);
        blackColor = getResources().getColor(R.color.black);

        Drawable timeDrawable = getResources().getDrawable(R.drawable.zentetec_ic_sort_time);
        Drawable closeDrawable = getResources().getDrawable(R.drawable.zentetec_ic_sort_close);
        Drawable unreplyselfDrawable = getResources().getDrawable(R.drawable.zentetec_ic_sort_friends);
        Drawable unreplyDrawable = getResources().getDrawable(R.drawable.zentetec_ic_sort_self);

        // For example, sortType 3 picks the friends-icon drawable and the unReplySelf row.
        if(sortType == 1){
            currentIcon = timeDrawable;
            timeTv.setTextColor(redColor);
            currentView = timeTv;
        }else if(sortType == 2){
            currentIcon = closeDrawable;
            closeNumTv.setTextColor(redColor);
            currentView = closeNumTv;
        }else if(sortType == 3){
            currentIcon = unreplyselfDrawable;
            unReplySelfTv.setTextColor(redColor);
            currentView = unReplySelfTv;
        }else if(sortType == 4){
            currentIcon = unreplyDrawable;
            unReplyTv.setTextColor(redColor);
            currentView = unReplyTv;
        }


        // All four icons are tinted black first. The selected icon is the same object as one of
        // them, so its red tint must come last or it would be turned black again.
        applyIcon(timeDrawable, timeTv, blackColor);
        applyIcon(closeDrawable, closeNumTv, blackColor);
        applyIcon(unreplyselfDrawable, unReplySelfTv, blackColor);
        applyIcon(unreplyDrawable, unReplyTv, blackColor);
        applyIcon(currentIcon, currentView , redColor);

        // Each row reports its code only when a callback is set, but dismisses either way.
        timeTv.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSortSelected(1);
            }
            dismiss();
        });
        closeNumTv.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSortSelected(2);
            }
            dismiss();
        });

        unReplySelfTv.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSortSelected(3);
            }
            dismiss();
        });
        unReplyTv.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSortSelected(4);
            }
            dismiss();
        });


    }

    /**
     * Needs onCreate to have run, since the text views are null before that. Only text colors
     * change here; icons keep their current tint.
     */
    public void resetSelection() {
        sortType = 1;
        timeTv.setTextColor(redColor);
        closeNumTv.setTextColor(blackColor);
        unReplySelfTv.setTextColor(blackColor);
        unReplyTv.setTextColor(blackColor);
    }

    public ConversationFilterDialog setCallback(SortSelectListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Takes effect only if called before onCreate, which reads it once.
     */
    public ConversationFilterDialog setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    public interface SortSelectListener {
        void onSortSelected(int sortType);
    }
}
