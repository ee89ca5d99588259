/*
 * Binds the recyclerview_item_members_active_issue layout to its title and content text views.
 * Either inflate overload inflates and then calls bind, which looks up content first, then title,
 * and throws a NullPointerException naming the first one absent.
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

public final class RecyclerviewItemMembersActiveIssueBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView content;

  public final AppCompatTextView title;

  private RecyclerviewItemMembersActiveIssueBinding(ConstraintLayout rootView,
      AppCompatTextView content, AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewItemMembersActiveIssueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewItemMembersActiveIssueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new view is added at most once, by the addView call below
    // when attachToParent is true. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_members_active_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewItemMembersActiveIssueBinding bind(View rootView) {
    int id;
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

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new RecyclerviewItemMembersActiveIssueBinding((ConstraintLayout) rootView, content,
          title);
    }
    // getResourceName turns the failing id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
