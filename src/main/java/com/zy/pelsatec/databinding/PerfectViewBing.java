/*
 * Binds the activity_perfect_person_data layout to seventeen non-null fields, among them two
 * EditTexts, a Button, gender TextViews, a NestedScrollView and a child ToolBarBinding for an
 * included toolbar. The static bind and inflate entry points all end in ViewDataBinding.bind or
 * inflateInternal with that layout id. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones that take it explicitly. The view references are
 * fixed at construction and stay the same for the binding's life.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class PerfectViewBing extends ViewDataBinding {
    @NonNull
    public final ImageView ageRightIv;
    @NonNull
    public final TextView ageTitle;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText edInviteCode;
    @NonNull
    public final EditText edNickname;
    @NonNull
    public final TextView femaleBtn;
    /**
     * A child binding for the included toolbar layout, not a View; its own views are reached
     * through it.
     */
    @NonNull
    public final ToolBarBinding include;
    @NonNull
    public final FrameLayout inviteCodeFl;
    @NonNull
    public final ImageView ivHead;
    /**
     * A plain View with no widget type, so only View methods apply to it.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView maleBtn;
    /**
     * The scroll view that the concrete subclass takes from slot 0, the layout root.
     */
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final TextView nicknameTitle;
    @NonNull
    public final TextView sexTitle;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvRandom;
    @NonNull
    public final TextView tvTip;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order; the concrete
     * subclass passes each one from a slot index, so any change to this order must be matched in
     * its super call.
     */
    public PerfectViewBing(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ageRightIv,
                              TextView ageTitle,
                              Button btnNext,
                              EditText edInviteCode,
                              EditText edNickname,
                              TextView femaleBtn,
                              ToolBarBinding include,
                              FrameLayout inviteCodeFl,
                              ImageView ivHead,
                              View line,
                              TextView maleBtn,
                              NestedScrollView nestScroll,
                              TextView nicknameTitle,
                              TextView sexTitle,
                              TextView tvAge,
                              TextView tvRandom,
                              TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageRightIv = ageRightIv;
        this.ageTitle = ageTitle;
        this.btnNext = btnNext;
        this.edInviteCode = edInviteCode;
        this.edNickname = edNickname;
        this.femaleBtn = femaleBtn;
        this.include = include;
        this.inviteCodeFl = inviteCodeFl;
        this.ivHead = ivHead;
        this.line = line;
        this.maleBtn = maleBtn;
        this.nestScroll = nestScroll;
        this.nicknameTitle = nicknameTitle;
        this.sexTitle = sexTitle;
        this.tvAge = tvAge;
        this.tvRandom = tvRandom;
        this.tvTip = tvTip;
    }

    public static PerfectViewBing bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerfectViewBing inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PerfectViewBing bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view; the cast holds only if the view came from
        // activity_perfect_person_data.
        return (PerfectViewBing) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_perfect_person_data);
    }

    @NonNull
    @Deprecated
    public static PerfectViewBing inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, parent only supplies layout params for the root and the root
        // is not added to it.
        return (PerfectViewBing) ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_person_data, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static PerfectViewBing inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PerfectViewBing inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent, so the root's XML layout params are not applied against any
        // container.
        return (PerfectViewBing) ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_person_data, null, false, bindingComponent);
    }
}
