/*
 * Binds the recyclerview_family_member_item layout, giving typed access to an AvatarPanel, a state
 * label and a title. bind resolves the three children in that order and either returns a binding
 * with all of them non-null or throws naming the first absent id.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.base.view.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewFamilyMemberItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarPanel avatarPanel;

  public final AppCompatTextView stateLabel;

  public final AppCompatTextView title;

  private RecyclerviewFamilyMemberItemBinding(ConstraintLayout rootView,
      AvatarPanel avatarPanel, AppCompatTextView stateLabel,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.avatarPanel = avatarPanel;
    this.stateLabel = stateLabel;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewFamilyMemberItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewFamilyMemberItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape layout params without adding the
    // view twice. Adding happens below only on request, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_family_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewFamilyMemberItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatarPanel;
      AvatarPanel avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      AppCompatTextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerviewFamilyMemberItemBinding((ConstraintLayout) rootView, avatarPanel,
          stateLabel, title);
    }
    // id still holds the id of the lookup that came back null. For example, with avatarPanel found
    // but stateLabel absent, the message ends with the stateLabel resource name in
    // package:id/stateLabel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
