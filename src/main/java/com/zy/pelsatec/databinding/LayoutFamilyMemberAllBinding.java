/*
 * Wraps the family member layout, a ConstraintLayout with an avatar, three text views and a nested
 * ConstraintLayout, in typed final fields. The inflate overloads feed the root to bind, which
 * resolves five children in order and either returns a complete binding or throws naming the first
 * missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class LayoutFamilyMemberAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by id, so it is a different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout allMemberLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView title;

  private LayoutFamilyMemberAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allMemberLayout, @NonNull ShapeableImageView avatar,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.allMemberLayout = allMemberLayout;
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyMemberAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params; it has to be added to a container before
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyMemberAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root, which bind casts to
    // ConstraintLayout. A given parent only provides layout params unless attachToParent adds the
    // root, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_family_member_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyMemberAllBinding bind(@NonNull View rootView) {
    int id;
    // If avatar is absent, id equals R.id.avatar when the break jumps out, and content, name and
    // title are not searched.
    missingId: {
      id = R.id.allMemberLayout;
      ConstraintLayout allMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (allMemberLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutFamilyMemberAllBinding((ConstraintLayout) rootView, allMemberLayout, avatar,
          content, name, title);
    }
    // Only a break reaches here, and the exception carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
