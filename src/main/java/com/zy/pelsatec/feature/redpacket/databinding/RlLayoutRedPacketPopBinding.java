/*
 * Binds the red-packet pop-up layout: the close and open buttons, the sender's avatar, name and
 * remark, the link for looking at details, and the views used for the opening animation. inflate()
 * inflates the layout and hands its root to bind(). bind() resolves each child in a fixed order
 * and stops at the first one missing, reporting that ID in a NullPointerException. Callers then
 * reach the views through the public final fields, and reach the whole pop-up through getRoot().
 */
package com.zy.pelsatec.feature.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.redpacket.R;

/**
 * All fields are assigned once, in the constructor, so a binding always refers to one inflated
 * copy of the pop-up layout.
 */
public final class RlLayoutRedPacketPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * animDown and animUp are looked up as AppCompatImageView, so the layout must declare those
     * IDs on views of that type or a compatible subclass.
     */
    @NonNull
    public final AppCompatImageView animDown;

    @NonNull
    public final AppCompatImageView animUp;

    /**
     * Not looked up as a child: bind() assigns the root view here, so container and getRoot()
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayoutCompat redPacketAnim;

    @NonNull
    public final ImageView redPacketHuxian;

    @NonNull
    public final ImageView redPacketPopClose;

    @NonNull
    public final ConstraintLayout redPacketPopContent;

    @NonNull
    public final ShapeableImageView redPacketPopHead;

    @NonNull
    public final TextView redPacketPopLook;

    @NonNull
    public final TextView redPacketPopName;

    @NonNull
    public final ImageView redPacketPopOpen;

    @NonNull
    public final TextView redPacketPopRemark;

    /**
     * Only reachable through bind(), which supplies non-null views found under the given root.
     */
    private RlLayoutRedPacketPopBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView animDown,
            @NonNull AppCompatImageView animUp,
            @NonNull ConstraintLayout container,
            @NonNull LinearLayoutCompat redPacketAnim,
            @NonNull ImageView redPacketHuxian,
            @NonNull ImageView redPacketPopClose,
            @NonNull ConstraintLayout redPacketPopContent,
            @NonNull ShapeableImageView redPacketPopHead,
            @NonNull TextView redPacketPopLook,
            @NonNull TextView redPacketPopName,
            @NonNull ImageView redPacketPopOpen,
            @NonNull TextView redPacketPopRemark) {
        this.rootView = rootView;
        this.animDown = animDown;
        this.animUp = animUp;
        this.container = container;
        this.redPacketAnim = redPacketAnim;
        this.redPacketHuxian = redPacketHuxian;
        this.redPacketPopClose = redPacketPopClose;
        this.redPacketPopContent = redPacketPopContent;
        this.redPacketPopHead = redPacketPopHead;
        this.redPacketPopLook = redPacketPopLook;
        this.redPacketPopName = redPacketPopName;
        this.redPacketPopOpen = redPacketPopOpen;
        this.redPacketPopRemark = redPacketPopRemark;
    }

    /**
     * Returns the pop-up's top-level layout, which is also the object held in container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a pop-up root that is not attached to any parent, so the caller must add it to a
     * window or view group itself.
     */
    @NonNull
    public static RlLayoutRedPacketPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false; otherwise parent.addView
     * dereferences it.
     */
    @NonNull
    public static RlLayoutRedPacketPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately through addView. That way the inflater returns the pop-up
        // root rather than the parent, and bind() receives the view it expects.
        View root = inflater.inflate(R.layout.rl_layout_red_packet_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlLayoutRedPacketPopBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path can name whichever ID was being searched
        // for when a lookup failed.
        int id;
        // Each null result breaks out of this block; only when every lookup succeeds is the return
        // inside it reached.
        missingId: {
            id = R.id.animDown;
            AppCompatImageView animDown = ViewBindings.findChildViewById(rootView, id);
            if (animDown == null) {
                break missingId;
            }

            id = R.id.animUp;
            AppCompatImageView animUp = ViewBindings.findChildViewById(rootView, id);
            if (animUp == null) {
                break missingId;
            }

            // The root view itself is the container
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The ID's resource name mixes upper and lower case, unlike its neighbours, so code
            // referring to it must use this exact form.
            id = R.id.red_packet_Anim;
            LinearLayoutCompat redPacketAnim = ViewBindings.findChildViewById(rootView, id);
            if (redPacketAnim == null) {
                break missingId;
            }

            id = R.id.red_packet_huxian;
            ImageView redPacketHuxian = ViewBindings.findChildViewById(rootView, id);
            if (redPacketHuxian == null) {
                break missingId;
            }

            id = R.id.red_packet_pop_close;
            ImageView redPacketPopClose = ViewBindings.findChildViewById(rootView, id);
            if (redPacketPopClose == null) {
                break missingId;
            }

            // redPacketPopContent is a nested ConstraintLayout found by ID, unlike container,
            // which is the root itself.
            id = R.id.red_packet_pop_content;
            ConstraintLayout redPacketPopContent = ViewBindings.findChildViewById(rootView, id);
            if (redPacketPopContent == null) {
                break missingId;
            }

            id = R.id.red_packet_pop_head;
            ShapeableImageView redPacketPopHead = ViewBindings.findChildViewById(rootView, id);
            if (redPacketPopHead == null) {
                break missingId;
            }

            id = R.id.red_packet_pop_look;
            TextView redPacketPopLook = ViewBindings.findChildViewById(rootView, id);
            if (redPacketPopLook == null) {
                break missingId;
            }

            id = R.id.red_packet_pop_name;
            TextView redPacketPopName = ViewBindings.findChildViewById(rootView, id);
            if (redPacketPopName == null) {
                break missingId;
            }

            id = R.id.red_packet_pop_open;
            ImageView redPacketPopOpen = ViewBindings.findChildViewById(rootView, id);
            if (redPacketPopOpen == null) {
                break missingId;
            }

            id = R.id.red_packet_pop_remark;
            TextView redPacketPopRemark = ViewBindings.findChildViewById(rootView, id);
            if (redPacketPopRemark == null) {
                break missingId;
            }

            // The root is cast again here; if it were not a ConstraintLayout, the earlier cast for
            // container would already have thrown ClassCastException.
            return new RlLayoutRedPacketPopBinding((ConstraintLayout) rootView,
                    animDown,
                    animUp,
                    container,
                    redPacketAnim,
                    redPacketHuxian,
                    redPacketPopClose,
                    redPacketPopContent,
                    redPacketPopHead,
                    redPacketPopLook,
                    redPacketPopName,
                    redPacketPopOpen,
                    redPacketPopRemark);
        }
        // Only reached after a failed lookup. The ID is converted to its resource name so that the
        // exception identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
