/*
 * Wraps the view tree of layout_float_voice_layout, whose root must be a VoiceFloatingView, and
 * exposes its chronometer, image, frame, small row, video view and two text views as final fields.
 * The inflate methods inflate that layout and pass the result to bind; callers that already hold
 * the tree can call bind directly. bind looks up each child by id in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws, naming the first missing id. The
 * private constructor sets the fields once and they are never reassigned.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.ui.chat.chat.VoiceFloatingView;

public final class LayoutFloatVoiceLayoutBinding implements ViewBinding {
    @NonNull
    private final VoiceFloatingView rootView;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final FrameLayout flNoVideo;

    @NonNull
    public final ImageView ivHead;

    /**
     * Not a child: this is the same object as the root view, so llContent and getRoot() return one
     * instance.
     */
    @NonNull
    public final VoiceFloatingView llContent;

    @NonNull
    public final LinearLayout llVoiceSmall;

    @NonNull
    public final MyTXCloudVideoView myTXCloudVideoView;

    @NonNull
    public final TextView tvFaceTip;

    @NonNull
    public final TextView tvTip;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * constructed binding is null.
     */
    private LayoutFloatVoiceLayoutBinding(@NonNull VoiceFloatingView rootView,
            @NonNull Chronometer chronometer,
            @NonNull FrameLayout flNoVideo, @NonNull ImageView ivHead,
            @NonNull VoiceFloatingView llContent, @NonNull LinearLayout llVoiceSmall,
            @NonNull MyTXCloudVideoView myTXCloudVideoView, @NonNull TextView tvFaceTip,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.flNoVideo = flNoVideo;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.llVoiceSmall = llVoiceSmall;
        this.myTXCloudVideoView = myTXCloudVideoView;
        this.tvFaceTip = tvFaceTip;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public VoiceFloatingView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFloatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attach stays false so the call returns the inflated root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_float_voice_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatVoiceLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.chronometer;
            // The lookup searches only views below rootView, so a child can match this id but the
            // root itself cannot.
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.fl_no_video;
            FrameLayout flNoVideo = ViewBindings.findChildViewById(rootView, id);
            if (flNoVideo == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, so this view can never cause the
            // missing-id exit.
            VoiceFloatingView llContent = (VoiceFloatingView) rootView;

            id = R.id.llVoiceSmall;
            LinearLayout llVoiceSmall = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceSmall == null) {
                break missingId;
            }

            id = R.id.myTXCloudVideoView;
            MyTXCloudVideoView myTXCloudVideoView = ViewBindings.findChildViewById(rootView, id);
            if (myTXCloudVideoView == null) {
                break missingId;
            }

            id = R.id.tv_face_tip;
            TextView tvFaceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceTip == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new LayoutFloatVoiceLayoutBinding((VoiceFloatingView) rootView, chronometer,
                    flNoVideo, ivHead, llContent, llVoiceSmall, myTXCloudVideoView,
                    tvFaceTip, tvTip);
        }
        // Example: if both chronometer and tv_tip are absent, the first check breaks with id still
        // R.id.chronometer. Only that view is reported, with a name of the form
        // package:id/chronometer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
