/*
 * Binds the recyclerview_item_operation_record layout, exposing its content and title text views.
 * inflate hands the inflated root to bind, which returns a binding only when both children are
 * found and otherwise throws naming the missing one.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewItemOperationRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView content;

  public final AppCompatTextView title;

  private RecyclerviewItemOperationRecordBinding(ConstraintLayout rootView,
      AppCompatTextView content, AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewItemOperationRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewItemOperationRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while attach stays false. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_item_operation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewItemOperationRecordBinding bind(View rootView) {
    int id;
    // Order matters for the error: content is checked before title, so if both are absent only
    // content is reported.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new RecyclerviewItemOperationRecordBinding((ConstraintLayout) rootView, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
