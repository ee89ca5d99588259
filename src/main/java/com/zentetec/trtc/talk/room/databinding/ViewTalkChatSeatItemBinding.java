/*
 * Binds the view_talk_chat_seat_item layout, whose root must be a ConstraintLayout. inflate
 * creates the layout detached, adds it to the parent only when asked, and then calls bind. bind
 * looks up eight child views in a fixed order and builds the binding only when all of them are
 * found. The first id that is missing stops it with a NullPointerException naming that id, so
 * every public view field of a built binding is non-null.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.WaveView;

public final class ViewTalkChatSeatItemBinding implements ViewBinding {
    /**
     * Always the inflated layout root, which bind casts to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Non-null like every view field here, since bind throws before construction if any of the
     * eight lookups fails.
     */
    public final ShapeableImageView avatar;

    public final LinearLayoutCompat charmValueContainer;

    public final LinearLayoutCompat contentContainer;

    public final AppCompatTextView seatTag;

    public final AppCompatTextView title;

    public final AppCompatImageView userGiftIcon;

    public final AppCompatTextView userGiftValue;

    public final WaveView waveView;

    /**
     * Private, so bind is the only caller; it stores the views it is given without checking them
     * again.
     */
    private ViewTalkChatSeatItemBinding(ConstraintLayout rootView, ShapeableImageView avatar,
            LinearLayoutCompat charmValueContainer, LinearLayoutCompat contentContainer,
            AppCompatTextView seatTag, AppCompatTextView title, AppCompatImageView userGiftIcon,
            AppCompatTextView userGiftValue, WaveView waveView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.charmValueContainer = charmValueContainer;
        this.contentContainer = contentContainer;
        this.seatTag = seatTag;
        this.title = title;
        this.userGiftIcon = userGiftIcon;
        this.userGiftValue = userGiftValue;
        this.waveView = waveView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewTalkChatSeatItemBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's layout params come from no parent until it is
        // attached somewhere.
        return inflate(inflater, null, false);
    }

    public static ViewTalkChatSeatItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the layout params. The following addView
        // does the attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_talk_chat_seat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the newly inflated root, not the parent, so the lookups only see this item's own
        // views.
        return bind(root);
    }

    public static ViewTalkChatSeatItemBinding bind(View rootView) {
        // i holds the id of the view being looked up, so the error names the first missing one.
        int i = R.id.avatar;
        // Each missing view breaks out of this labelled block, skipping construction and reaching
        // the throw with i set to the id that failed.
        missingId: {
            // The generic lookup result is cast on assignment, so a view with this id but a
            // different class throws a ClassCastException rather than the missing-view error.
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, i);
            if (avatar == null) {
                break missingId;
            }

            i = R.id.charmValueContainer;
            LinearLayoutCompat charmValueContainer = ViewBindings.findChildViewById(rootView, i);
            if (charmValueContainer == null) {
                break missingId;
            }

            i = R.id.contentContainer;
            LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, i);
            if (contentContainer == null) {
                break missingId;
            }

            i = R.id.seatTag;
            AppCompatTextView seatTag = ViewBindings.findChildViewById(rootView, i);
            if (seatTag == null) {
                break missingId;
            }

            i = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, i);
            if (title == null) {
                break missingId;
            }

            i = R.id.userGiftIcon;
            AppCompatImageView userGiftIcon = ViewBindings.findChildViewById(rootView, i);
            if (userGiftIcon == null) {
                break missingId;
            }

            i = R.id.userGiftValue;
            AppCompatTextView userGiftValue = ViewBindings.findChildViewById(rootView, i);
            if (userGiftValue == null) {
                break missingId;
            }

            i = R.id.waveView;
            WaveView waveView = ViewBindings.findChildViewById(rootView, i);
            if (waveView == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast fails with a
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ViewTalkChatSeatItemBinding((ConstraintLayout) rootView, avatar,
                    charmValueContainer, contentContainer, seatTag, title, userGiftIcon, userGiftValue,
                    waveView);
        }

        // For example, if title is absent, the first four lookups pass, i becomes R.id.title, and
        // the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
