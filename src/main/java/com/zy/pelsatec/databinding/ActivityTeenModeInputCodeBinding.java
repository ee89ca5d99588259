/*
 * Binds the teen mode code entry layout: a ConstraintLayout root holding two VerifyCodeView
 * fields, four TextViews and an included toolbar bound through ToolBarBinding. bind checks the
 * seven IDs in order, wraps the toolbar last, and constructs the binding only when every view
 * exists. A missing view stops the search and throws with that view's resource name. Both inflate
 * overloads create the tree from the layout and end in bind.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.VerifyCodeView;

public final class ActivityTeenModeInputCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView firstNextBtn;
    /**
     * The view found under first_verify_code_view has to be a VerifyCodeView for the assignment in
     * bind to succeed; the same holds for the second one.
     */
    @NonNull
    public final VerifyCodeView firstVerifyCodeView;
    @NonNull
    public final TextView forgetPasswordBtn;
    @NonNull
    public final TextView passTitleTv;
    @NonNull
    public final TextView secondNextBtn;
    @NonNull
    public final VerifyCodeView secondVerifyCodeView;
    /**
     * A nested binding for the included toolbar, built from the view that bind finds under
     * R.id.toolBar.
     */
    @NonNull
    public final ToolBarBinding toolBar;

    /**
     * Private, so the only way to get an instance is bind, after all seven lookups have returned
     * non-null views.
     */
    private ActivityTeenModeInputCodeBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView firstNextBtn, @NonNull VerifyCodeView firstVerifyCodeView,
                                             @NonNull TextView forgetPasswordBtn, @NonNull TextView passTitleTv,
                                             @NonNull TextView secondNextBtn, @NonNull VerifyCodeView secondVerifyCodeView,
                                             @NonNull ToolBarBinding toolBar) {
        this.rootView = rootView;
        this.firstNextBtn = firstNextBtn;
        this.firstVerifyCodeView = firstVerifyCodeView;
        this.forgetPasswordBtn = forgetPasswordBtn;
        this.passTitleTv = passTitleTv;
        this.secondNextBtn = secondNextBtn;
        this.secondVerifyCodeView = secondVerifyCodeView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeenModeInputCodeBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id at the failed lookup. If second_next_btn is missing, the four
        // lookups before it succeed and the fifth breaks. The last two never run, and the
        // exception names second_next_btn.
        missingId:
        {
            id = R.id.first_next_btn;
            TextView firstNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (firstNextBtn == null) {
                break missingId;
            }

            id = R.id.first_verify_code_view;
            VerifyCodeView firstVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
            if (firstVerifyCodeView == null) {
                break missingId;
            }

            id = R.id.forget_password_btn;
            TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordBtn == null) {
                break missingId;
            }

            id = R.id.pass_title_tv;
            TextView passTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (passTitleTv == null) {
                break missingId;
            }

            id = R.id.second_next_btn;
            TextView secondNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (secondNextBtn == null) {
                break missingId;
            }

            id = R.id.second_verify_code_view;
            VerifyCodeView secondVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
            if (secondVerifyCodeView == null) {
                break missingId;
            }

            id = R.id.toolBar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Placed after the toolbar null check, so the nested bind always gets a view that was
            // found.
            ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

            // The cast requires the layout root to be a ConstraintLayout; a different root type
            // fails here.
            return new ActivityTeenModeInputCodeBinding((ConstraintLayout) rootView, firstNextBtn,
                    firstVerifyCodeView, forgetPasswordBtn, passTitleTv, secondNextBtn,
                    secondVerifyCodeView, binding_toolBar);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityTeenModeInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeenModeInputCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root without attaching it. The explicit
        // addView below attaches only when asked, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_teen_mode_input_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
