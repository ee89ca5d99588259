/*
 * Binds the teen mode screen layout: a ConstraintLayout root, two TextViews and an included
 * toolbar. bind finds the two text views, then finds the toolbar's view and wraps it in a
 * ToolBarBinding, so the toolbar's children are reached through that nested binding. Any absent ID
 * ends in an exception naming it, and both inflate overloads go through bind.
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

// 青少年模式
public final class ActivityTeenModeBinding implements ViewBinding{
  @NonNull
 private  final ConstraintLayout rootView;
  @NonNull
 public final TextView confirmBtn;
  @NonNull
 public final TextView contentTv;
  /**
   * Holds a nested binding, not a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
 public final ToolBarBinding toolBar;

  private ActivityTeenModeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmBtn,
      @NonNull TextView contentTv, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.toolBar = toolBar;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {return rootView;}

    @NonNull
  public static ActivityTeenModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_btn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Looked up as a plain View because only its presence is checked here. Typed access
            // comes from ToolBarBinding.bind a few lines below.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Done after the null check, so the nested binding is never handed a missing view.
            ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

            return new ActivityTeenModeBinding((ConstraintLayout) rootView, confirmBtn, contentTv,
                    binding_toolBar);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
  public static ActivityTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
    }
    @NonNull
  public static ActivityTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout parameters only. addView attaches the root explicitly when
        // asked, so bind sees the same root either way.
        View root = inflater.inflate(R.layout.activity_teen_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
