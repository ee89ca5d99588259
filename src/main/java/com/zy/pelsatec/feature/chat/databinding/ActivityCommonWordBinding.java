/*
 * Wraps the activity_common_word layout and gives typed references to its add button, tip texts,
 * empty-state container, list and toolbar. Callers get an instance from either inflate overload,
 * which builds the view tree and hands it to bind, or by calling bind on a tree they already hold.
 * bind resolves each required id once and stores the view in a final field, so later code reads
 * fields instead of searching the hierarchy again. A layout lacking any of the seven ids fails
 * inside bind with a NullPointerException that names the first absent id.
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
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once construction returns.
 */
public final class ActivityCommonWordBinding implements ViewBinding {

    @NonNull
    public final Button addWordBtn;

    @NonNull
    public final TextView deleteTipTv;

    @NonNull
    public final TextView maxNumberTip;

    @NonNull
    public final LinearLayout noWordTipLl;

    @NonNull
    public final RecyclerView rcvCommonWord;

    /**
     * Kept private and exposed through getRoot, which returns it as ConstraintLayout rather than
     * plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View toolBar;

    @NonNull
    public final TextView wordWarnningTv;

    private ActivityCommonWordBinding(@NonNull ConstraintLayout rootView, @NonNull Button addWordBtn, @NonNull TextView deleteTipTv, @NonNull TextView maxNumberTip, @NonNull LinearLayout noWordTipLl, @NonNull RecyclerView rcvCommonWord, @NonNull View toolBar, @NonNull TextView wordWarnningTv) {
        this.rootView = rootView;
        this.addWordBtn = addWordBtn;
        this.deleteTipTv = deleteTipTv;
        this.maxNumberTip = maxNumberTip;
        this.noWordTipLl = noWordTipLl;
        this.rcvCommonWord = rcvCommonWord;
        this.toolBar = toolBar;
        this.wordWarnningTv = wordWarnningTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without a parent's layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the parent only supplies layout params and attaching
        // happens separately below, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_common_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonWordBinding bind(@NonNull View rootView) {
        // Assigned in every branch that finds a view missing, so it always holds a value by the
        // time the throw is reached.
        String missingId;
        int id2 = R.id.add_word_btn;
        // Lookups run in alphabetical order of the field names. findChildViewById searches the
        // views below rootView, and a view of the wrong class under this id fails the cast with
        // ClassCastException.
        Button addWordBtn = (Button) ViewBindings.findChildViewById(rootView, id2);
        if (addWordBtn == null) {
            missingId = rootView.getResources().getResourceName(id2);
        } else {
            int id3 = R.id.delete_tip_tv;
            TextView deleteTipTv = (TextView) ViewBindings.findChildViewById(rootView, id3);
            if (deleteTipTv == null) {
                missingId = rootView.getResources().getResourceName(id3);
            } else {
                int id4 = R.id.max_number_tip;
                TextView maxNumberTip = (TextView) ViewBindings.findChildViewById(rootView, id4);
                if (maxNumberTip == null) {
                    missingId = rootView.getResources().getResourceName(id4);
                } else {
                    int id5 = R.id.no_word_tip_ll;
                    LinearLayout noWordTipLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id5);
                    if (noWordTipLl == null) {
                        missingId = rootView.getResources().getResourceName(id5);
                    } else {
                        int id6 = R.id.rcv_common_word;
                        RecyclerView rcvCommonWord = (RecyclerView) ViewBindings.findChildViewById(rootView, id6);
                        if (rcvCommonWord == null) {
                            missingId = rootView.getResources().getResourceName(id6);
                        } else {
                            int id7 = R.id.toolBar;
                            // Typed as plain View, so any view class carrying this id is accepted
                            // without a cast.
                            View toolBar = ViewBindings.findChildViewById(rootView, id7);
                            if (toolBar == null) {
                                missingId = rootView.getResources().getResourceName(id7);
                            } else {
                                int id8 = R.id.word_warnning_tv;
                                TextView wordWarnningTv = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                if (wordWarnningTv != null) {
                                    // Reached only when all seven lookups succeed; the root cast
                                    // fails if the layout's top element is not a ConstraintLayout.
                                    return new ActivityCommonWordBinding((ConstraintLayout) rootView, addWordBtn, deleteTipTv, maxNumberTip, noWordTipLl, rcvCommonWord, toolBar, wordWarnningTv);
                                }
                                missingId = rootView.getResources().getResourceName(id8);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:id/name form. Only the first missing id is reported:
        // with add_word_btn and toolBar both absent, the chain stops at add_word_btn and only that
        // name appears.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
