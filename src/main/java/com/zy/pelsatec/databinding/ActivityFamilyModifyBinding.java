/*
 * Binds the activity_family_modify layout. inflate expands it and bind looks up an edit text, two
 * text views and an included toolbar by id, throwing with the missing resource name if any is
 * absent. The toolbar is exposed as a nested ToolBarBinding, and the root LinearLayoutCompat is
 * returned by getRoot.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ActivityFamilyModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final AppCompatTextView number;

  /**
   * Nested binding for the view with id toolBar, built from that subtree by ToolBarBinding.bind.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final AppCompatTextView updateTimes;

  private ActivityFamilyModifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText content, @NonNull AppCompatTextView number,
      @NonNull ToolBarBinding toolBar, @NonNull AppCompatTextView updateTimes) {
    this.rootView = rootView;
    this.content = content;
    this.number = number;
    this.toolBar = toolBar;
    this.updateTimes = updateTimes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and then attached by hand, so the returned view is the layout root that
    // bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyModifyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id left at the failed view; for example, a missing number
    // view leaves id as R.id.number for the message.
    missingId: {
      id = R.id.content;
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built only after the null check above, so ToolBarBinding.bind is never given null.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.updateTimes;
      AppCompatTextView updateTimes = ViewBindings.findChildViewById(rootView, id);
      if (updateTimes == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat, so a root of any other type throws
      // ClassCastException.
      return new ActivityFamilyModifyBinding((LinearLayoutCompat) rootView, content, number,
          binding_toolBar, updateTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
