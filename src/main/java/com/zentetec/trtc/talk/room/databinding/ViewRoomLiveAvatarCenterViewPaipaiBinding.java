/*
 * Binds the views of the view_room_live_avatar_center_view_paipai layout. That layout is inflated
 * into a parent the caller passes in, and the parent then acts as the binding's root. inflate
 * merges the layout's children into that parent and calls bind on the parent. bind resolves
 * thirteen views by id, one after another, and creates the binding only after all of them are
 * found. If a lookup comes back empty, bind throws a NullPointerException naming the first missing
 * id, so no binding is ever built with a null view.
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

public final class ViewRoomLiveAvatarCenterViewPaipaiBinding implements ViewBinding {
    /**
     * The view bind was called with. When created through inflate this is the caller's parent
     * ViewGroup, not a new view from the layout.
     */
    private final View rootView;

    /**
     * Every public view below is non-null once the binding exists, since bind throws before the
     * constructor if any of them is missing.
     */
    public final LinearLayoutCompat charmValueContainer;

    public final ShapeableImageView civAvatar;

    public final LinearLayoutCompat contentContainer;

    public final AppCompatTextView indexText;

    public final ImageView ivManagerMute;

    /**
     * Compared with the twelve views of the plain avatar center layout, this layout has one more
     * required view with the id liveTag, and bind checks it between ivManagerMute and seatTag.
     */
    public final AppCompatTextView liveTag;

    public final AppCompatTextView seatTag;

    public final AppCompatImageView svgaFrame;

    public final AppCompatImageView svgaFrameWave;

    public final TextView tvCountDown;

    public final AppCompatImageView userGiftIcon;

    public final AppCompatTextView userGiftValue;

    public final WaveView waveView;

    /**
     * Private and check-free: only bind calls it, and only after every view has been found.
     */
    private ViewRoomLiveAvatarCenterViewPaipaiBinding(View rootView,
            LinearLayoutCompat charmValueContainer, ShapeableImageView civAvatar,
            LinearLayoutCompat contentContainer, AppCompatTextView indexText,
            ImageView ivManagerMute, AppCompatTextView liveTag, AppCompatTextView seatTag,
            AppCompatImageView svgaFrame, AppCompatImageView svgaFrameWave, TextView tvCountDown,
            AppCompatImageView userGiftIcon, AppCompatTextView userGiftValue, WaveView waveView) {
        this.rootView = rootView;
        this.charmValueContainer = charmValueContainer;
        this.civAvatar = civAvatar;
        this.contentContainer = contentContainer;
        this.indexText = indexText;
        this.ivManagerMute = ivManagerMute;
        this.liveTag = liveTag;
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
        // When the binding came from inflate, this is the parent that was passed in, so the caller
        // already controls where it sits in the hierarchy.
        return rootView;
    }

    /**
     * parent must be non-null. A null parent throws a NullPointerException with the message
     * "parent" before anything is inflated, because the parent doubles as the root.
     */
    public static ViewRoomLiveAvatarCenterViewPaipaiBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");

        // Passing a non-null parent to this two-argument inflate attaches the content to it, so
        // repeated calls on one parent add the children again.
        inflater.inflate(R.layout.view_room_live_avatar_center_view_paipai, parent);

        // Binds the parent rather than the inflate result, so the search covers every view under
        // the parent, including any added earlier.
        return ViewRoomLiveAvatarCenterViewPaipaiBinding.bind(parent);
    }

    /**
     * Works on any view that already holds the layout's views. The search runs through rootView's
     * descendants and does not test rootView itself.
     */
    public static ViewRoomLiveAvatarCenterViewPaipaiBinding bind(View rootView) {
        // i holds the id of the view being looked up, so the error names the first missing one.
        int i = R.id.charmValueContainer;
        // On any missing view the code breaks out of this labelled block, skipping the return and
        // reaching the throw with i set to the id that failed.
        missingId: {
            // The generic lookup result is cast on assignment, so a view that has the right id but
            // the wrong class throws a ClassCastException instead of the missing-view error.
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

            i = R.id.liveTag;
            AppCompatTextView liveTag = ViewBindings.findChildViewById(rootView, i);
            if (liveTag == null) {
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

            // Runs only after all thirteen lookups succeed.
            return new ViewRoomLiveAvatarCenterViewPaipaiBinding(rootView, charmValueContainer, civAvatar, contentContainer, indexText, ivManagerMute, liveTag, seatTag, svgaFrame, svgaFrameWave, tvCountDown, userGiftIcon, userGiftValue, waveView);
        }

        // For example, with liveTag absent the earlier five lookups pass, i becomes R.id.liveTag,
        // the break fires, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
