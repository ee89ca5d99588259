/*
 * Binds the view_talk_chat_invite_on_seat layout, whose root must be a ConstraintLayout holding an
 * image view and a text view. inflate always creates the layout detached, adds it to the parent
 * only when asked, then calls bind. bind looks up both children and throws a NullPointerException
 * naming the first missing id.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ViewTalkChatInviteOnSeatBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView inviteOnSeatImageView;

    public final AppCompatTextView inviteOnSeatTextView;

    private ViewTalkChatInviteOnSeatBinding(ConstraintLayout rootView,
            AppCompatImageView inviteOnSeatImageView, AppCompatTextView inviteOnSeatTextView) {
        this.rootView = rootView;
        this.inviteOnSeatImageView = inviteOnSeatImageView;
        this.inviteOnSeatTextView = inviteOnSeatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewTalkChatInviteOnSeatBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent until someone adds
        // it to one.
        return inflate(inflater, null, false);
    }

    public static ViewTalkChatInviteOnSeatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params here. Attaching happens
        // through addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_talk_chat_invite_on_seat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTalkChatInviteOnSeatBinding bind(View rootView) {
        // i holds the id of the view being looked up, so the error names the first missing one.
        int i = R.id.inviteOnSeatImageView;
        // A failed lookup breaks out of this labelled block to the throw, with i holding the
        // missing id.
        missingId: {
            AppCompatImageView inviteOnSeatImageView = ViewBindings.findChildViewById(rootView, i);
            if (inviteOnSeatImageView == null) {
                break missingId;
            }

            i = R.id.inviteOnSeatTextView;
            AppCompatTextView inviteOnSeatTextView = ViewBindings.findChildViewById(rootView, i);
            if (inviteOnSeatTextView == null) {
                break missingId;
            }

            // The cast means bind needs a ConstraintLayout root; any other root type throws a
            // ClassCastException even when both children exist.
            return new ViewTalkChatInviteOnSeatBinding((ConstraintLayout) rootView,
                    inviteOnSeatImageView, inviteOnSeatTextView);
        }

        // For example, if only inviteOnSeatTextView is missing, i already equals
        // R.id.inviteOnSeatTextView, so the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
