/*
 * Holds typed references to the views of the item_home_new_person_image layout so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which resolves each required
 * child by id in a fixed order. It then either builds the holder or throws an exception naming the
 * first id it could not find. The root is a ShadowLayout and is exposed twice, through getRoot and
 * through mShadowLayout. Every reference is final and set once in the private constructor, so a
 * holder stays tied to the view tree it was bound to.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.home.R;
import com.zy.gamlib.widgets.ShadowLayout;

/**
 * Instances come only from bind, because the constructor is private. Each one ties a single
 * inflated item to its root plus sixteen children looked up by id.
 */
public final class ItemHomeNewPersonImageBinding implements ViewBinding {
    /**
     * This is the same object as mShadowLayout. It is kept private, returned by getRoot, and typed
     * as ShadowLayout so callers get the concrete root without a cast.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final FrameLayout flSendMsg;

    /**
     * This ShadowLayout is found by id among the children and is a different object from the root
     * ShadowLayout held in mShadowLayout.
     */
    @NonNull
    public final ShadowLayout flVoiceClick;

    @NonNull
    public final TextView isOnline;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivReal;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout liveLayout;

    @NonNull
    public final SVGAImageView liveSvga;

    @NonNull
    public final RelativeLayout llVoice;

    /**
     * This field is not looked up by id: bind fills it with the root view itself, so it is the
     * same object that getRoot returns.
     */
    @NonNull
    public final ShadowLayout mShadowLayout;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvSendMsg;

    /**
     * Held as a plain View, so any call specific to a subtype needs a cast by the caller.
     */
    @NonNull
    public final View view4;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever left
     * null.
     */
    private ItemHomeNewPersonImageBinding(@NonNull ShadowLayout rootView,
            @NonNull ConstraintLayout clView, @NonNull FrameLayout flSendMsg,
            @NonNull ShadowLayout flVoiceClick, @NonNull TextView isOnline,
            @NonNull ShapeableImageView ivHead, @NonNull ImageView ivReal,
            @NonNull ImageView ivVoice, @NonNull LinearLayout liveLayout,
            @NonNull SVGAImageView liveSvga, @NonNull RelativeLayout llVoice,
            @NonNull ShadowLayout mShadowLayout, @NonNull TextView tvAge, @NonNull TextView tvLiving,
            @NonNull TextView tvName, @NonNull TextView tvSecond, @NonNull TextView tvSendMsg,
            @NonNull View view4) {
        this.rootView = rootView;
        this.clView = clView;
        this.flSendMsg = flSendMsg;
        this.flVoiceClick = flVoiceClick;
        this.isOnline = isOnline;
        this.ivHead = ivHead;
        this.ivReal = ivReal;
        this.ivVoice = ivVoice;
        this.liveLayout = liveLayout;
        this.liveSvga = liveSvga;
        this.llVoice = llVoice;
        this.mShadowLayout = mShadowLayout;
        this.tvAge = tvAge;
        this.tvLiving = tvLiving;
        this.tvName = tvName;
        this.tvSecond = tvSecond;
        this.tvSendMsg = tvSendMsg;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the item's root have no container
     * to be built from. Use the three-argument form when the item goes into a ViewGroup.
     */
    @NonNull
    public static ItemHomeNewPersonImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewPersonImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // always false here and done by hand below, so root is the item view itself rather than
        // the parent the inflater would otherwise return.
        View root = inflater.inflate(R.layout.item_home_new_person_image, parent, false);
        // Passing attachToParent true with a null parent fails at addView with a
        // NullPointerException, so a parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view inflated elsewhere and does no inflation itself. The root must be a
     * ShadowLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ItemHomeNewPersonImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores the id before searching, so when a break fires, id still names the view
        // that was not found. For example, if cl_view and fl_send_msg exist but fl_voice_click is
        // absent, id ends as R.id.fl_voice_click and no later lookup runs.
        missingId: {
            id = R.id.cl_view;
            // findChildViewById searches the descendants of rootView, not rootView itself, so a
            // required id placed on the root counts as missing.
            ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
            if (clView == null) {
                break missingId;
            }

            id = R.id.fl_send_msg;
            FrameLayout flSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (flSendMsg == null) {
                break missingId;
            }

            id = R.id.fl_voice_click;
            ShadowLayout flVoiceClick = ViewBindings.findChildViewById(rootView, id);
            if (flVoiceClick == null) {
                break missingId;
            }

            id = R.id.is_online;
            TextView isOnline = ViewBindings.findChildViewById(rootView, id);
            if (isOnline == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_real;
            ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
            if (ivReal == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.liveLayout;
            LinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveLayout == null) {
                break missingId;
            }

            id = R.id.liveSvga;
            SVGAImageView liveSvga = ViewBindings.findChildViewById(rootView, id);
            if (liveSvga == null) {
                break missingId;
            }

            id = R.id.ll_voice;
            RelativeLayout llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }

            // The cast happens here, between lookups. A root that is not a ShadowLayout throws
            // ClassCastException even when every child exists, and that error names no id.
            ShadowLayout mShadowLayout = (ShadowLayout) rootView;

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvLiving;
            TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_send_msg;
            TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMsg == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null values. The root is cast
            // again for the private rootView field.
            return new ItemHomeNewPersonImageBinding((ShadowLayout) rootView, clView, flSendMsg,
                    flVoiceClick, isOnline, ivHead, ivReal, ivVoice, liveLayout, liveSvga, llVoice,
                    mShadowLayout, tvAge, tvLiving, tvName, tvSecond, tvSendMsg, view4);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the id as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a partly bound holder, means callers never see a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
