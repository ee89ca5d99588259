/*
 * Provides a ClickableSpan that carries a message and two strings, plus one shared
 * LinkMovementMethod that passes taps on a TextView which miss every link to the TextView's
 * parent.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageClickableSpan extends ClickableSpan {

    public MessageInfo msg ;
    public String mentionTextSubstring ;
    public String s ;

    public MessageClickableSpan(MessageInfo msg, String mentionTextSubstring, String s) {
        this.msg = msg;
        this.mentionTextSubstring = mentionTextSubstring;
        this.s = s;
    }

    @Override
    public void onClick(@NonNull View widget) {

    }


    public static class ClickLinkedMovementMethod extends LinkMovementMethod {
        private static ClickLinkedMovementMethod sInstance;

        /**
         * The instance is created lazily on first use and then shared by every TextView that uses
         * it; the subclass adds no fields of its own.
         */
        public static ClickLinkedMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new ClickLinkedMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Link hits make super return true and are left to the span. Only the finishing
            // ACTION_UP of an unconsumed touch is passed on, so one tap produces one parent click
            // rather than one per touch event.
            boolean result = super.onTouchEvent(widget, buffer, event);
            // Touches that hit no link are forwarded as a click on the parent view
            if (!result && event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).performClick();
                }
            }
            return result;
        }
    }
}
