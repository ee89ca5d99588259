/*
 * Binds the recyclerview_member_list_head_item layout, which carries a single title text view
 * under a ConstraintLayout root. inflate calls bind, which returns a binding when title is found
 * and otherwise throws a NullPointerException naming it.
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

public final class RecyclerviewMemberListHeadItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView title;

  private RecyclerviewMemberListHeadItemBinding(ConstraintLayout rootView,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMemberListHeadItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMemberListHeadItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only informs layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_member_list_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMemberListHeadItemBinding bind(View rootView) {
    int id;
    // With one lookup, a break can only mean title was absent, so the error always names the title
    // id.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerviewMemberListHeadItemBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
