/*
 * Holds typed references to the views of the message_family_gift_layout resource, so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass it to bind.
 * bind uses the root itself as giftMessageLayout, finds eighteen children by id in a fixed order,
 * casts each to its declared type and hands all of them to the private constructor. A child that
 * cannot be found ends binding with a NullPointerException naming its resource, so a returned
 * instance never holds a null field. Every field is final and is set once.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class MessageFamilyGiftLayoutBinding implements ViewBinding {
    /**
     * The same object as giftMessageLayout, because bind fills both from the root view.
     */
    private final FrameLayout rootView;

    /**
     * Not looked up among the children: bind sets it to the root view cast to FrameLayout.
     */
    public final FrameLayout giftMessageLayout;

    public final LinearLayout layout;

    public final TextView leftGiftDescriptionTv;

    public final ImageView leftGiftIcon;

    public final FrameLayout leftGiftLayout;

    public final TextView leftGiftValueTv;

    public final ImageView leftHeadIv;

    public final RelativeLayout leftLayout;

    public final TextView leftSendTv;

    public final TextView rightGiftDescriptionTv;

    public final ImageView rightGiftIcon;

    public final TextView rightGiftValueTv;

    public final ImageView rightHeadIv;

    public final RelativeLayout rightLayout;

    public final TextView rightSendTv;

    public final ImageView tvLeftInteractionTag;

    /**
     * Typed as RadiusTextView, so the layout must declare that class, or a subclass, for this id,
     * or the cast in bind throws ClassCastException.
     */
    public final RadiusTextView tvLeftTag;

    public final ImageView tvRightInteractionTag;

    public final RadiusTextView tvRightTag;

    /**
     * Only stores its arguments. Many parameters share a type, so a swap in bind's argument order
     * would still compile but would wire the wrong views.
     */
    private MessageFamilyGiftLayoutBinding(FrameLayout rootView, FrameLayout giftMessageLayout,
            LinearLayout layout, TextView leftGiftDescriptionTv,
            ImageView leftGiftIcon, FrameLayout leftGiftLayout,
            TextView leftGiftValueTv, ImageView leftHeadIv,
            RelativeLayout leftLayout, TextView leftSendTv,
            TextView rightGiftDescriptionTv, ImageView rightGiftIcon,
            TextView rightGiftValueTv, ImageView rightHeadIv,
            RelativeLayout rightLayout, TextView rightSendTv,
            ImageView tvLeftInteractionTag, RadiusTextView tvLeftTag,
            ImageView tvRightInteractionTag, RadiusTextView tvRightTag) {
        this.rootView = rootView;
        this.giftMessageLayout = giftMessageLayout;
        this.layout = layout;
        this.leftGiftDescriptionTv = leftGiftDescriptionTv;
        this.leftGiftIcon = leftGiftIcon;
        this.leftGiftLayout = leftGiftLayout;
        this.leftGiftValueTv = leftGiftValueTv;
        this.leftHeadIv = leftHeadIv;
        this.leftLayout = leftLayout;
        this.leftSendTv = leftSendTv;
        this.rightGiftDescriptionTv = rightGiftDescriptionTv;
        this.rightGiftIcon = rightGiftIcon;
        this.rightGiftValueTv = rightGiftValueTv;
        this.rightHeadIv = rightHeadIv;
        this.rightLayout = rightLayout;
        this.rightSendTv = rightSendTv;
        this.tvLeftInteractionTag = tvLeftInteractionTag;
        this.tvLeftTag = tvLeftTag;
        this.tvRightInteractionTag = tvRightInteractionTag;
        this.tvRightTag = tvRightTag;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the layout params of the layout's own root are not applied and nothing is
     * attached; the caller must add getRoot to a hierarchy.
     */
    public static MessageFamilyGiftLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    public static MessageFamilyGiftLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build fitting layout params for the root; the
        // attach is done separately below.
        View root = inflater.inflate(R.layout.message_family_gift_layout, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if binding then throws, the view stays
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes an already inflated view; rootView must be a FrameLayout containing every required
     * child.
     */
    public static MessageFamilyGiftLayoutBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Any break leaves this labeled block with id still holding the id of the view that was
        // not found, skipping the return and reaching the throw.
        missingId: {
            // This cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException, not with the missing-view error.
            FrameLayout giftMessageLayout = (FrameLayout) rootView;

            id = R.id.layout;
            // findChildViewById searches only beneath rootView, not rootView itself. A view that
            // has this id but another type fails the cast with ClassCastException.
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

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

            id = R.id.leftGiftLayout;
            FrameLayout leftGiftLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftGiftLayout == null) {
                break missingId;
            }

            id = R.id.left_gift_value_tv;
            TextView leftGiftValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftGiftValueTv == null) {
                break missingId;
            }

            id = R.id.left_head_iv;
            ImageView leftHeadIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftHeadIv == null) {
                break missingId;
            }

            id = R.id.left_layout;
            RelativeLayout leftLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.left_send_tv;
            TextView leftSendTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftSendTv == null) {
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

            id = R.id.right_head_iv;
            ImageView rightHeadIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightHeadIv == null) {
                break missingId;
            }

            id = R.id.right_layout;
            RelativeLayout rightLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.right_send_tv;
            TextView rightSendTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightSendTv == null) {
                break missingId;
            }

            id = R.id.tv_left_interaction_tag;
            ImageView tvLeftInteractionTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftInteractionTag == null) {
                break missingId;
            }

            id = R.id.tvLeftTag;
            RadiusTextView tvLeftTag = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTag == null) {
                break missingId;
            }

            id = R.id.tv_right_interaction_tag;
            ImageView tvRightInteractionTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightInteractionTag == null) {
                break missingId;
            }

            id = R.id.tvRightTag;
            RadiusTextView tvRightTag = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightTag == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root is passed twice, as
            // rootView and as giftMessageLayout.
            return new MessageFamilyGiftLayoutBinding((FrameLayout) rootView, giftMessageLayout,
                    layout, leftGiftDescriptionTv, leftGiftIcon, leftGiftLayout, leftGiftValueTv,
                    leftHeadIv, leftLayout, leftSendTv, rightGiftDescriptionTv, rightGiftIcon,
                    rightGiftValueTv, rightHeadIv, rightLayout, rightSendTv, tvLeftInteractionTag,
                    tvLeftTag, tvRightInteractionTag, tvRightTag);
        }
        // Example: if left_head_iv and tvRightTag are both absent, the break at left_head_iv
        // leaves id equal to R.id.left_head_iv, so only that entry, in package:id/left_head_iv
        // form, appears in the message. getResourceName throws Resources.NotFoundException instead
        // if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
