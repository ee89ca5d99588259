/*
 * Gives typed access to the views of the message_gift_layout resource. Either inflate overload
 * inflates that layout and calls bind. bind takes the root itself as giftMessageLayout, looks up
 * twelve children by id in a fixed order and passes them to the private constructor. The first
 * child that cannot be found stops binding with a NullPointerException carrying its resource name;
 * otherwise every field of the new instance is non-null and fixed.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageGiftLayoutBinding implements ViewBinding {
    /**
     * The same object as giftMessageLayout; exposed through getRoot.
     */
    private final FrameLayout rootView;

    public final FrameLayout giftMessageLayout;

    public final TextView leftGiftDescriptionTv;

    public final ImageView leftGiftIcon;

    public final TextView leftGiftValueTv;

    public final RelativeLayout leftLayout;

    public final TextView rightGiftDescriptionTv;

    public final ImageView rightGiftIcon;

    public final TextView rightGiftValueTv;

    public final RelativeLayout rightLayout;

    public final ImageView tvLeftInteractionTag;

    public final ImageView tvRightInteractionTag;

    public final TextView tvSendTextLeft;

    public final TextView tvSendTextRight;

    /**
     * Stores the arguments as given. Several parameters share TextView or ImageView, so bind's
     * argument order must match this list exactly; a swap would still compile.
     */
    private MessageGiftLayoutBinding(FrameLayout rootView,
            FrameLayout giftMessageLayout, TextView leftGiftDescriptionTv,
            ImageView leftGiftIcon, TextView leftGiftValueTv,
            RelativeLayout leftLayout, TextView rightGiftDescriptionTv,
            ImageView rightGiftIcon, TextView rightGiftValueTv,
            RelativeLayout rightLayout, ImageView tvLeftInteractionTag,
            ImageView tvRightInteractionTag, TextView tvSendTextLeft,
            TextView tvSendTextRight) {
        this.rootView = rootView;
        this.giftMessageLayout = giftMessageLayout;
        this.leftGiftDescriptionTv = leftGiftDescriptionTv;
        this.leftGiftIcon = leftGiftIcon;
        this.leftGiftValueTv = leftGiftValueTv;
        this.leftLayout = leftLayout;
        this.rightGiftDescriptionTv = rightGiftDescriptionTv;
        this.rightGiftIcon = rightGiftIcon;
        this.rightGiftValueTv = rightGiftValueTv;
        this.rightLayout = rightLayout;
        this.tvLeftInteractionTag = tvLeftInteractionTag;
        this.tvRightInteractionTag = tvRightInteractionTag;
        this.tvSendTextLeft = tvSendTextLeft;
        this.tvSendTextRight = tvSendTextRight;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout params are not applied, and nothing is attached.
     */
    public static MessageGiftLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageGiftLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build the root's layout params; any attach happens just
        // below.
        View root = inflater.inflate(R.layout.message_gift_layout, parent, false);
        // A true attachToParent with a null parent makes parent.addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout; a child with the right id but a wrong type fails its cast
     * with ClassCastException rather than with the missing-view error.
     */
    public static MessageGiftLayoutBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A break leaves this block with id set to the lookup that failed, and the return is
        // skipped.
        missingId: {
            FrameLayout giftMessageLayout = (FrameLayout) rootView;

            id = R.id.left_gift_description_tv;
            TextView leftGiftDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftGiftDescriptionTv == null) {
                break missingId;
            }

            id = R.id.left_gift_icon;
            ImageView leftGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftGiftIcon == null) {
                break missingId;
            }

            id = R.id.left_gift_value_tv;
            TextView leftGiftValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftGiftValueTv == null) {
                break missingId;
            }

            id = R.id.left_layout;
            RelativeLayout leftLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_gift_description_tv;
            TextView rightGiftDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightGiftDescriptionTv == null) {
                break missingId;
            }

            id = R.id.right_gift_icon;
            ImageView rightGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightGiftIcon == null) {
                break missingId;
            }

            id = R.id.right_gift_value_tv;
            TextView rightGiftValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightGiftValueTv == null) {
                break missingId;
            }

            id = R.id.right_layout;
            RelativeLayout rightLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.tv_left_interaction_tag;
            ImageView tvLeftInteractionTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftInteractionTag == null) {
                break missingId;
            }

            id = R.id.tv_right_interaction_tag;
            ImageView tvRightInteractionTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightInteractionTag == null) {
                break missingId;
            }

            id = R.id.tv_send_text_left;
            TextView tvSendTextLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendTextLeft == null) {
                break missingId;
            }

            id = R.id.tv_send_text_right;
            TextView tvSendTextRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendTextRight == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed.
            return new MessageGiftLayoutBinding((FrameLayout) rootView, giftMessageLayout,
                    leftGiftDescriptionTv, leftGiftIcon, leftGiftValueTv, leftLayout,
                    rightGiftDescriptionTv, rightGiftIcon, rightGiftValueTv, rightLayout,
                    tvLeftInteractionTag, tvRightInteractionTag, tvSendTextLeft, tvSendTextRight);
        }
        // The ids are checked in the order above, so a layout missing both tv_left_interaction_tag
        // and tv_send_text_right reports only tv_left_interaction_tag.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever holds a binding with an unset view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
