package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

/** View binding for dialog_game_select: the two game cards, their entries and the two buttons. */
public final class DialogGameSelectBinding implements ViewBinding {
    public final TextView btnCancel;
    public final TextView btnEnterGame;
    public final FrameLayout cardBilliards;
    public final FrameLayout cardGobang;
    public final LinearLayout layoutBilliards;
    public final LinearLayout layoutGobang;
    private final ConstraintLayout rootView;
    public final TextView tvBilliards;
    public final TextView tvGobang;

    private DialogGameSelectBinding(ConstraintLayout rootView, TextView btnCancel, TextView btnEnterGame, FrameLayout cardBilliards, FrameLayout cardGobang, LinearLayout layoutBilliards, LinearLayout layoutGobang, TextView tvBilliards, TextView tvGobang) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnEnterGame = btnEnterGame;
        this.cardBilliards = cardBilliards;
        this.cardGobang = cardGobang;
        this.layoutBilliards = layoutBilliards;
        this.layoutGobang = layoutGobang;
        this.tvBilliards = tvBilliards;
        this.tvGobang = tvGobang;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogGameSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_game_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogGameSelectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnEnterGame;
            TextView btnEnterGame = ViewBindings.findChildViewById(rootView, id);
            if (btnEnterGame == null) {
                break missingId;
            }
            id = R.id.cardBilliards;
            FrameLayout cardBilliards = ViewBindings.findChildViewById(rootView, id);
            if (cardBilliards == null) {
                break missingId;
            }
            id = R.id.cardGobang;
            FrameLayout cardGobang = ViewBindings.findChildViewById(rootView, id);
            if (cardGobang == null) {
                break missingId;
            }
            id = R.id.layoutBilliards;
            LinearLayout layoutBilliards = ViewBindings.findChildViewById(rootView, id);
            if (layoutBilliards == null) {
                break missingId;
            }
            id = R.id.layoutGobang;
            LinearLayout layoutGobang = ViewBindings.findChildViewById(rootView, id);
            if (layoutGobang == null) {
                break missingId;
            }
            id = R.id.tvBilliards;
            TextView tvBilliards = ViewBindings.findChildViewById(rootView, id);
            if (tvBilliards == null) {
                break missingId;
            }
            id = R.id.tvGobang;
            TextView tvGobang = ViewBindings.findChildViewById(rootView, id);
            if (tvGobang == null) {
                break missingId;
            }
            return new DialogGameSelectBinding((ConstraintLayout) rootView, btnCancel, btnEnterGame, cardBilliards, cardGobang, layoutBilliards, layoutGobang, tvBilliards, tvGobang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
