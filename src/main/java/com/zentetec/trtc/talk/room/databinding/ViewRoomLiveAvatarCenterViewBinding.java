/*
 * Binds the views of the view_room_live_avatar_center_view layout, which is inflated straight into
 * a parent the caller supplies, so that parent becomes the binding's root. inflate adds the
 * layout's children to the parent and then passes the parent to bind. bind looks up twelve views
 * by id in a fixed order and builds the binding only when every one is found. The first id that
 * cannot be found stops the lookups with a NullPointerException naming that id's resource, so a
 * constructed binding never holds a null view field.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.WaveView;

import java.util.Objects;

public final class ViewRoomLiveAvatarCenterViewBinding implements ViewBinding {
    /**
     * Holds the view passed to bind. When the binding comes from inflate, this is the parent
     * ViewGroup, not a view created from the layout.
     */
    private final View rootView;

    /**
     * Each public view field was found under rootView by its id and is non-null, because bind
     * throws before it reaches the constructor if any lookup fails.
     */
    public final LinearLayoutCompat charmValueContainer;

    public final ShapeableImageView civAvatar;

    public final LinearLayoutCompat contentContainer;

    public final AppCompatTextView indexText;

    public final ImageView ivManagerMute;

    public final AppCompatTextView seatTag;

    public final AppCompatImageView svgaFrame;

    public final AppCompatImageView svgaFrameWave;

    public final TextView tvCountDown;

    public final AppCompatImageView userGiftIcon;

    public final AppCompatTextView userGiftValue;

    public final WaveView waveView;

    /**
     * Private, so bind is the only way to build one; it stores views that bind has already checked
     * and does no checks of its own.
     */
    private ViewRoomLiveAvatarCenterViewBinding(View rootView, LinearLayoutCompat charmValueContainer,
            ShapeableImageView civAvatar, LinearLayoutCompat contentContainer, AppCompatTextView indexText,
            ImageView ivManagerMute, AppCompatTextView seatTag, AppCompatImageView svgaFrame,
            AppCompatImageView svgaFrameWave, TextView tvCountDown, AppCompatImageView userGiftIcon,
            AppCompatTextView userGiftValue, WaveView waveView) {
        this.rootView = rootView;
        this.charmValueContainer = charmValueContainer;
        this.civAvatar = civAvatar;
        this.contentContainer = contentContainer;
        this.indexText = indexText;
        this.ivManagerMute = ivManagerMute;
        this.seatTag = seatTag;
        this.svgaFrame = svgaFrame;
        this.svgaFrameWave = svgaFrameWave;
        this.tvCountDown = tvCountDown;
        this.userGiftIcon = userGiftIcon;
        this.userGiftValue = userGiftValue;
        this.waveView = waveView;
    }

    @Override
    public View getRoot() {
        // Returns the parent given to inflate when the binding was built there, so the root
        // already sits in the hierarchy the caller owns.
        return rootView;
    }

    /**
     * A null parent fails at once with a NullPointerException whose message is "parent", because
     * the layout is merged into the parent and the parent then serves as the root.
     */
    public static ViewRoomLiveAvatarCenterViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");

        // The two-argument inflate attaches the inflated content to parent, so calling this twice
        // on the same parent adds a second set of children.
        inflater.inflate(R.layout.view_room_live_avatar_center_view, parent);

        // Binds the parent, not the value inflate returns, so the lookups search everything under
        // the parent, including views that were there before.
        return ViewRoomLiveAvatarCenterViewBinding.bind(parent);
    }

    /**
     * Can also be called directly on a view that already contains the layout's views. The lookups
     * search beneath rootView and never match rootView itself.
     */
    public static ViewRoomLiveAvatarCenterViewBinding bind(View rootView) {
        // i holds the id of the view being looked up, so the error names the first missing one.
        int i = R.id.charmValueContainer;
        // Each failed lookup breaks out of this labelled block, which skips the return and lands
        // on the throw while i still holds the id that failed.
        missingId: {
            // findChildViewById is generic, so a view with the right id but another class fails
            // here with a ClassCastException instead of the missing-view error.
            LinearLayoutCompat charmValueContainer = ViewBindings.findChildViewById(rootView, i);
            if (charmValueContainer == null) {
                break missingId;
            }

            i = R.id.civ_avatar;
            ShapeableImageView civAvatar = ViewBindings.findChildViewById(rootView, i);
            if (civAvatar == null) {
                break missingId;
            }

            i = R.id.contentContainer;
            LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, i);
            if (contentContainer == null) {
                break missingId;
            }

            i = R.id.indexText;
            AppCompatTextView indexText = ViewBindings.findChildViewById(rootView, i);
            if (indexText == null) {
                break missingId;
            }

            i = R.id.iv_manager_mute;
            ImageView ivManagerMute = ViewBindings.findChildViewById(rootView, i);
            if (ivManagerMute == null) {
                break missingId;
            }

            i = R.id.seatTag;
            AppCompatTextView seatTag = ViewBindings.findChildViewById(rootView, i);
            if (seatTag == null) {
                break missingId;
            }

            i = R.id.svga_frame;
            AppCompatImageView svgaFrame = ViewBindings.findChildViewById(rootView, i);
            if (svgaFrame == null) {
                break missingId;
            }

            i = R.id.svga_frame_wave;
            AppCompatImageView svgaFrameWave = ViewBindings.findChildViewById(rootView, i);
            if (svgaFrameWave == null) {
                break missingId;
            }

            i = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, i);
            if (tvCountDown == null) {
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

            // Reached only when all twelve lookups returned a view.
            return new ViewRoomLiveAvatarCenterViewBinding(rootView, charmValueContainer, civAvatar, contentContainer, indexText, ivManagerMute, seatTag, svgaFrame, svgaFrameWave, tvCountDown, userGiftIcon, userGiftValue, waveView);
        }

        // For example, if civ_avatar is absent, i was set to R.id.civ_avatar just before the
        // break, so the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
