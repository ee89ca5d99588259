/*
 * Binds the views of one entry in the list of people who grabbed a red packet, so callers can fill
 * in that entry's amount, avatar, gender, nickname, time and best-luck marker. Either inflate the
 * row layout through inflate(), or pass an already inflated row to bind(). bind() looks up each
 * required child by ID, in a fixed order, and builds the binding only when every lookup succeeds.
 * Otherwise it throws an exception naming the first ID it could not find.
 */
package com.zy.pelsatec.feature.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.redpacket.R;

/**
 * Each instance holds direct references to the row's child views, which saves repeated ID lookups
 * each time the row is updated.
 */
public final class RlItemRedpacketDetailSnatchedListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView rlRedPacketDetailSnatchedListItemAmount;

    @NonNull
    public final ShapeableImageView rlRedPacketDetailSnatchedListItemAvatar;

    /**
     * A ConstraintLayout Barrier takes its position from the views it references, so it is kept
     * here for layout work rather than for showing data.
     */
    @NonNull
    public final Barrier rlRedPacketDetailSnatchedListItemBarrier;

    @NonNull
    public final TextView rlRedPacketDetailSnatchedListItemBestLuck;

    @NonNull
    public final ShapeableImageView rlRedPacketDetailSnatchedListItemGender;

    @NonNull
    public final TextView rlRedPacketDetailSnatchedListItemNick;

    @NonNull
    public final TextView rlRedPacketDetailSnatchedListItemTime;

    /**
     * Private, so bind() is the only way to create an instance, and every field is guaranteed to
     * hold a view that was actually found.
     */
    private RlItemRedpacketDetailSnatchedListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView rlRedPacketDetailSnatchedListItemAmount,
            @NonNull ShapeableImageView rlRedPacketDetailSnatchedListItemAvatar,
            @NonNull Barrier rlRedPacketDetailSnatchedListItemBarrier,
            @NonNull TextView rlRedPacketDetailSnatchedListItemBestLuck,
            @NonNull ShapeableImageView rlRedPacketDetailSnatchedListItemGender,
            @NonNull TextView rlRedPacketDetailSnatchedListItemNick,
            @NonNull TextView rlRedPacketDetailSnatchedListItemTime) {
        this.rootView = rootView;
        this.rlRedPacketDetailSnatchedListItemAmount = rlRedPacketDetailSnatchedListItemAmount;
        this.rlRedPacketDetailSnatchedListItemAvatar = rlRedPacketDetailSnatchedListItemAvatar;
        this.rlRedPacketDetailSnatchedListItemBarrier = rlRedPacketDetailSnatchedListItemBarrier;
        this.rlRedPacketDetailSnatchedListItemBestLuck = rlRedPacketDetailSnatchedListItemBestLuck;
        this.rlRedPacketDetailSnatchedListItemGender = rlRedPacketDetailSnatchedListItemGender;
        this.rlRedPacketDetailSnatchedListItemNick = rlRedPacketDetailSnatchedListItemNick;
        this.rlRedPacketDetailSnatchedListItemTime = rlRedPacketDetailSnatchedListItemTime;
    }

    /**
     * Returns the row's top-level ConstraintLayout, which is what a list adapter or parent adds to
     * the screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached row: with no parent, the inflated root gets no parent-specific layout
     * parameters until someone adds it.
     */
    @NonNull
    public static RlItemRedpacketDetailSnatchedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * row.
     */
    @NonNull
    public static RlItemRedpacketDetailSnatchedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, even when attaching is requested. With false, the
        // inflater returns the row's own root instead of the parent, and bind() needs the row's
        // root. The parent is still passed so the root receives layout parameters that suit it.
        View root = inflater.inflate(R.layout.rl_item_redpacket_detail_snatched_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlItemRedpacketDetailSnatchedListBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a failed lookup it still names the view
        // that was missing.
        int id;
        // A failed lookup breaks out of this labelled block and falls through to the error path.
        // Lookups run in declaration order, so if both the amount and the time views were absent,
        // the reported ID would be the amount's.
        missingId: {
            id = R.id.rl_red_packet_detail_snatched_list_item_amount;
            TextView rlRedPacketDetailSnatchedListItemAmount = ViewBindings.findChildViewById(rootView, id);
            if (rlRedPacketDetailSnatchedListItemAmount == null) {
                break missingId;
            }

            id = R.id.rl_red_packet_detail_snatched_list_item_avatar;
            ShapeableImageView rlRedPacketDetailSnatchedListItemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlRedPacketDetailSnatchedListItemAvatar == null) {
                break missingId;
            }

            id = R.id.rl_red_packet_detail_snatched_list_item_barrier;
            Barrier rlRedPacketDetailSnatchedListItemBarrier = ViewBindings.findChildViewById(rootView, id);
            if (rlRedPacketDetailSnatchedListItemBarrier == null) {
                break missingId;
            }

            id = R.id.rl_red_packet_detail_snatched_list_item_best_luck;
            TextView rlRedPacketDetailSnatchedListItemBestLuck = ViewBindings.findChildViewById(rootView, id);
            if (rlRedPacketDetailSnatchedListItemBestLuck == null) {
                break missingId;
            }

            id = R.id.rl_red_packet_detail_snatched_list_item_gender;
            ShapeableImageView rlRedPacketDetailSnatchedListItemGender = ViewBindings.findChildViewById(rootView, id);
            if (rlRedPacketDetailSnatchedListItemGender == null) {
                break missingId;
            }

            id = R.id.rl_red_packet_detail_snatched_list_item_nick;
            TextView rlRedPacketDetailSnatchedListItemNick = ViewBindings.findChildViewById(rootView, id);
            if (rlRedPacketDetailSnatchedListItemNick == null) {
                break missingId;
            }

            id = R.id.rl_red_packet_detail_snatched_list_item_time;
            TextView rlRedPacketDetailSnatchedListItemTime = ViewBindings.findChildViewById(rootView, id);
            if (rlRedPacketDetailSnatchedListItemTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so passing a view of any other type to bind()
            // fails with ClassCastException here rather than producing a binding.
            return new RlItemRedpacketDetailSnatchedListBinding((ConstraintLayout) rootView,
                    rlRedPacketDetailSnatchedListItemAmount, rlRedPacketDetailSnatchedListItemAvatar,
                    rlRedPacketDetailSnatchedListItemBarrier, rlRedPacketDetailSnatchedListItemBestLuck,
                    rlRedPacketDetailSnatchedListItemGender, rlRedPacketDetailSnatchedListItemNick,
                    rlRedPacketDetailSnatchedListItemTime);
        }
        // getResourceName turns the numeric ID into its full resource name, which makes the
        // message readable; it throws Resources.NotFoundException for an ID that is not a
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
