/*
 * Binds the item_follow_friends layout, a ConstraintLayout root with ten child views: one rounded
 * image, four ImageViews and five TextViews. inflate produces the root and passes it to bind,
 * which checks each child by id in a fixed order and throws on the first that is missing. The root
 * is also exposed as container, so the binding has eleven public view fields built from ten
 * lookups.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;

public final class ItemFollowFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnMessage;

    /**
     * Holds the root itself, the same object getRoot returns, not a separate child.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed with a view class from the tuicore view package, so the layout must declare that class
     * for the lookup result to be assignable here.
     */
    @NonNull
    public final RoundedCornerImageView ivHead;

    @NonNull
    public final ImageView ivHeadBoard;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final ImageView maskIv;

    @NonNull
    public final TextView maskTv;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvNickName;

    /**
     * Called only from bind, which passes the root twice: once as rootView and once as container.
     */
    private ItemFollowFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMessage,
            @NonNull ConstraintLayout container, @NonNull RoundedCornerImageView ivHead,
            @NonNull ImageView ivHeadBoard, @NonNull ImageView ivOfficial, @NonNull ImageView ivOnline,
            @NonNull ImageView maskIv, @NonNull TextView maskTv, @NonNull TextView tvAge,
            @NonNull TextView tvLiving, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.btnMessage = btnMessage;
        this.container = container;
        this.ivHead = ivHead;
        this.ivHeadBoard = ivHeadBoard;
        this.ivOfficial = ivOfficial;
        this.ivOnline = ivOnline;
        this.maskIv = maskIv;
        this.maskTv = maskTv;
        this.tvAge = tvAge;
        this.tvLiving = tvLiving;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed to the inflater as false so that the returned view is the
        // layout root. When attaching, parent must be non-null.
        View root = inflater.inflate(R.layout.item_follow_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowFriendsBinding bind(@NonNull View rootView) {
        // A failed lookup jumps out with the id of the missing view.
        int id;
        // The ten lookups run in field order. For example, if mask_iv and tv_age are both missing,
        // the block breaks at mask_iv after five successful lookups, and tv_age is never searched.
        missingId: {
            id = R.id.btn_message;
            TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnMessage == null) {
                break missingId;
            }

            // container needs no lookup or null check because it is the root cast to
            // ConstraintLayout; a root of any other type fails with ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_head;
            // findChildViewById returns a generic type, so a view with this id but a different
            // class fails on assignment with ClassCastException rather than yielding null.
            RoundedCornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivHeadBoard;
            ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBoard == null) {
                break missingId;
            }

            id = R.id.iv_official;
            ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.ivOnline;
            ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.mask_iv;
            ImageView maskIv = ViewBindings.findChildViewById(rootView, id);
            if (maskIv == null) {
                break missingId;
            }

            id = R.id.mask_tv;
            TextView maskTv = ViewBindings.findChildViewById(rootView, id);
            if (maskTv == null) {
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

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // The root is cast a second time for rootView; both casts refer to the same
            // ConstraintLayout.
            return new ItemFollowFriendsBinding((ConstraintLayout) rootView, btnMessage, container,
                    ivHead, ivHeadBoard, ivOfficial, ivOnline, maskIv, maskTv, tvAge, tvLiving,
                    tvNickName);
        }
        // id holds whichever of the ten ids failed, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
