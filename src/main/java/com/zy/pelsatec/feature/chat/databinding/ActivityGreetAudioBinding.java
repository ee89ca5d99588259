/*
 * Wraps the activity_greet_audio layout: an add-audio button, delete and recording tip texts, an
 * empty-state container, a list of audio entries and a toolbar. Either inflate overload builds the
 * tree and passes it to bind, which finds six ids below the root in alphabetical field order. bind
 * creates the instance only when all six are present and otherwise throws a NullPointerException
 * naming the first missing one. delete_tip_tv and toolBar are also used by the common word
 * binding, and each binding searches only under its own root, so the shared names do not collide.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

/**
 * The private constructor means only bind produces instances, and only with every view found.
 */
public final class ActivityGreetAudioBinding implements ViewBinding {

    @NonNull
    public final Button addAudioBtn;

    @NonNull
    public final TextView deleteTipTv;

    @NonNull
    public final LinearLayout noAudioTipLl;

    @NonNull
    public final RecyclerView rcvQuickAudio;

    @NonNull
    public final TextView recordWarnningTv;

    /**
     * Private root, returned as ConstraintLayout by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View toolBar;

    private ActivityGreetAudioBinding(@NonNull ConstraintLayout rootView, @NonNull Button addAudioBtn, @NonNull TextView deleteTipTv, @NonNull LinearLayout noAudioTipLl, @NonNull RecyclerView rcvQuickAudio, @NonNull TextView recordWarnningTv, @NonNull View toolBar) {
        this.rootView = rootView;
        this.addAudioBtn = addAudioBtn;
        this.deleteTipTv = deleteTipTv;
        this.noAudioTipLl = noAudioTipLl;
        this.rcvQuickAudio = rcvQuickAudio;
        this.recordWarnningTv = recordWarnningTv;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGreetAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGreetAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only affects layout params during inflation; a
        // true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_greet_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGreetAudioBinding bind(@NonNull View rootView) {
        String missingId;
        int id2 = R.id.add_audio_btn;
        // Each of the six lookups runs only after the previous view was found, so a missing
        // add_audio_btn ends binding before anything else is checked.
        Button addAudioBtn = (Button) ViewBindings.findChildViewById(rootView, id2);
        if (addAudioBtn == null) {
            missingId = rootView.getResources().getResourceName(id2);
        } else {
            int id3 = R.id.delete_tip_tv;
            TextView deleteTipTv = (TextView) ViewBindings.findChildViewById(rootView, id3);
            if (deleteTipTv == null) {
                missingId = rootView.getResources().getResourceName(id3);
            } else {
                int id4 = R.id.no_audio_tip_ll;
                LinearLayout noAudioTipLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id4);
                if (noAudioTipLl == null) {
                    missingId = rootView.getResources().getResourceName(id4);
                } else {
                    int id5 = R.id.rcv_quick_audio;
                    RecyclerView rcvQuickAudio = (RecyclerView) ViewBindings.findChildViewById(rootView, id5);
                    if (rcvQuickAudio == null) {
                        missingId = rootView.getResources().getResourceName(id5);
                    } else {
                        int id6 = R.id.record_warnning_tv;
                        // A view under record_warnning_tv that is not a TextView fails this cast
                        // before the null check is reached.
                        TextView recordWarnningTv = (TextView) ViewBindings.findChildViewById(rootView, id6);
                        if (recordWarnningTv == null) {
                            missingId = rootView.getResources().getResourceName(id6);
                        } else {
                            int id7 = R.id.toolBar;
                            // Plain View with no cast, so any view class carrying toolBar is
                            // accepted.
                            View toolBar = ViewBindings.findChildViewById(rootView, id7);
                            if (toolBar != null) {
                                // Reached only when all six views exist; the root must be a
                                // ConstraintLayout for the cast to succeed.
                                return new ActivityGreetAudioBinding((ConstraintLayout) rootView, addAudioBtn, deleteTipTv, noAudioTipLl, rcvQuickAudio, recordWarnningTv, toolBar);
                            }
                            missingId = rootView.getResources().getResourceName(id7);
                        }
                    }
                }
            }
        }
        // The message names only the id that stopped the chain, in package:id/name form, even if
        // later ids are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
