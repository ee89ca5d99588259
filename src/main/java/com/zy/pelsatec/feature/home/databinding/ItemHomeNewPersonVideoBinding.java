/*
 * Holds typed references to the views of the item_home_new_person_video layout, rooted at a
 * ShadowLayout. Its id set matches ItemHomeNewPersonImageBinding, except that iv_head is absent
 * and ivVideoIcon, pbVideo and video_player are added. Both inflate overloads pass the inflated
 * root to bind. bind resolves eighteen children in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. All references are final and set once, and the
 * root is reachable both through getRoot and through mShadowLayout.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicEmptyControlTxVideo;
import com.zy.pelsatec.feature.home.R;
import com.zy.gamlib.widgets.ShadowLayout;

/**
 * Instances come only from bind, since the constructor is private. Each one wraps a single
 * inflated item.
 */
public final class ItemHomeNewPersonVideoBinding implements ViewBinding {
    /**
     * This is the same object as mShadowLayout. It is private and reached through getRoot as a
     * ShadowLayout, with no cast needed by callers.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final FrameLayout flSendMsg;

    @NonNull
    public final ShadowLayout flVoiceClick;

    @NonNull
    public final TextView isOnline;

    @NonNull
    public final ImageView ivReal;

    /**
     * Typed as a plain View, so bind accepts any view class under ivVideoIcon. Callers need a cast
     * for methods of a subtype.
     */
    @NonNull
    public final View ivVideoIcon;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout liveLayout;

    @NonNull
    public final SVGAImageView liveSvga;

    @NonNull
    public final RelativeLayout llVoice;

    /**
     * This field is filled with the root view itself in bind, not found by id, so it and getRoot
     * return the same object.
     */
    @NonNull
    public final ShadowLayout mShadowLayout;

    /**
     * Also a plain View, so bind performs no type check on pbVideo beyond it being a View.
     */
    @NonNull
    public final View pbVideo;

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
     * bind casts the view found under video_player to this class. A view of another class there
     * throws ClassCastException instead of reaching the missing-id error.
     */
    @NonNull
    public final DynamicEmptyControlTxVideo videoPlayer;

    @NonNull
    public final View view4;

    /**
     * Called only from bind once every lookup has succeeded. The arguments must stay in this
     * order, since several share a type and a swap would still compile but store the wrong views.
     */
    private ItemHomeNewPersonVideoBinding(@NonNull ShadowLayout rootView,
            @NonNull ConstraintLayout clView, @NonNull FrameLayout flSendMsg,
            @NonNull ShadowLayout flVoiceClick, @NonNull TextView isOnline,
            @NonNull ImageView ivReal, @NonNull View ivVideoIcon, @NonNull ImageView ivVoice,
            @NonNull LinearLayout liveLayout, @NonNull SVGAImageView liveSvga,
            @NonNull RelativeLayout llVoice, @NonNull ShadowLayout mShadowLayout,
            @NonNull View pbVideo, @NonNull TextView tvAge, @NonNull TextView tvLiving,
            @NonNull TextView tvName, @NonNull TextView tvSecond, @NonNull TextView tvSendMsg,
            @NonNull DynamicEmptyControlTxVideo videoPlayer, @NonNull View view4) {
        this.rootView = rootView;
        this.clView = clView;
        this.flSendMsg = flSendMsg;
        this.flVoiceClick = flVoiceClick;
        this.isOnline = isOnline;
        this.ivReal = ivReal;
        this.ivVideoIcon = ivVideoIcon;
        this.ivVoice = ivVoice;
        this.liveLayout = liveLayout;
        this.liveSvga = liveSvga;
        this.llVoice = llVoice;
        this.mShadowLayout = mShadowLayout;
        this.pbVideo = pbVideo;
        this.tvAge = tvAge;
        this.tvLiving = tvLiving;
        this.tvName = tvName;
        this.tvSecond = tvSecond;
        this.tvSendMsg = tvSendMsg;
        this.videoPlayer = videoPlayer;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout parameters declared on the item's root have nothing to be built from.
     * Prefer the three-argument form when the item is placed in a container.
     */
    @NonNull
    public static ItemHomeNewPersonVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater create fitting layout params, but attachment is forced off
        // so the returned view is the item and not the parent. Attaching then happens by hand
        // below.
        View root = inflater.inflate(R.layout.item_home_new_person_video, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it directly
        // and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere. Its root must be a ShadowLayout, or the casts below throw
     * ClassCastException.
     */
    @NonNull
    public static ItemHomeNewPersonVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The id is assigned before each search, so a break leaves id naming the view just looked
        // for. For example, if everything up to iv_real exists but ivVideoIcon does not, id is
        // R.id.ivVideoIcon when the block exits and later lookups are skipped.
        missingId: {
            id = R.id.cl_view;
            // The search covers only the descendants of rootView. If rootView has no children to
            // search, the first lookup already reports cl_view as missing.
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

            id = R.id.iv_real;
            ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
            if (ivReal == null) {
                break missingId;
            }

            id = R.id.ivVideoIcon;
            View ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) {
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

            // The root is cast in the middle of the lookups. A root that is not a ShadowLayout
            // fails here with ClassCastException and no id in the message, even if every child is
            // present.
            ShadowLayout mShadowLayout = (ShadowLayout) rootView;

            id = R.id.pbVideo;
            View pbVideo = ViewBindings.findChildViewById(rootView, id);
            if (pbVideo == null) {
                break missingId;
            }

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

            id = R.id.video_player;
            // The same cast rule holds for every typed lookup: a found view of the wrong class
            // throws at the assignment, and a missing one breaks out with its id.
            DynamicEmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null values. The root is cast
            // once more for the private rootView field.
            return new ItemHomeNewPersonVideoBinding((ShadowLayout) rootView, clView, flSendMsg,
                    flVoiceClick, isOnline, ivReal, ivVideoIcon, ivVoice, liveLayout, liveSvga,
                    llVoice, mShadowLayout, pbVideo, tvAge, tvLiving, tvName, tvSecond, tvSendMsg,
                    videoPlayer, view4);
        }
        // getResourceName converts the integer id into a package:type/entry string, so the
        // exception shows which layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown rather than returning a holder with null fields, which keeps
        // every public field safe to dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
