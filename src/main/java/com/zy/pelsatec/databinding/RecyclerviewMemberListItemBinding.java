/*
 * Wraps the largest of these list-row layouts in an object whose final fields hold its eighteen
 * child views plus the root. Both inflate overloads build the view tree and pass its root to bind.
 * Bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. The root itself fills two fields, rootView and
 * memberItemContainer, so both refer to the same object. All fields are set once in the private
 * constructor and never change.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class RecyclerviewMemberListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final FrameLayout ageContainer;

  /**
   * Typed as the imported AvatarPanel view class, so the layout must hold that class, or a
   * subclass, at this id.
   */
  @NonNull
  public final AvatarPanel avatarPanel;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final FrameLayout durationContainer;

  @NonNull
  public final AppCompatTextView famaleValue;

  @NonNull
  public final FrameLayout famleCharmContainer;

  @NonNull
  public final FrameLayout maleContainer;

  @NonNull
  public final AppCompatTextView maleValue;

  /**
   * Not a child lookup: bind assigns the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout memberItemContainer;

  @NonNull
  public final AppCompatImageView moreAppCompatImageView;

  @NonNull
  public final AppCompatImageView selector;

  @NonNull
  public final AppCompatTextView stateLabel;

  @NonNull
  public final AppCompatImageView subIv;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalExp;

  @NonNull
  public final FrameLayout totalExpContainer;

  /**
   * Declared as plain TextView and bound from the id tv_family, whose name differs from the
   * field's; any TextView subclass in the layout, such as AppCompatTextView, satisfies it.
   */
  @NonNull
  public final TextView tvFamily;

  /**
   * Private, so a binding exists only after bind has found all its views. The argument order must
   * match the call in bind, because many parameters share a type and a swap would still compile.
   */
  private RecyclerviewMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView age, @NonNull FrameLayout ageContainer,
      @NonNull AvatarPanel avatarPanel, @NonNull AppCompatTextView duration,
      @NonNull FrameLayout durationContainer, @NonNull AppCompatTextView famaleValue,
      @NonNull FrameLayout famleCharmContainer, @NonNull FrameLayout maleContainer,
      @NonNull AppCompatTextView maleValue, @NonNull ConstraintLayout memberItemContainer,
      @NonNull AppCompatImageView moreAppCompatImageView, @NonNull AppCompatImageView selector,
      @NonNull AppCompatTextView stateLabel, @NonNull AppCompatImageView subIv,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView totalExp, @NonNull FrameLayout totalExpContainer,
      @NonNull TextView tvFamily) {
    this.rootView = rootView;
    this.age = age;
    this.ageContainer = ageContainer;
    this.avatarPanel = avatarPanel;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.famaleValue = famaleValue;
    this.famleCharmContainer = famleCharmContainer;
    this.maleContainer = maleContainer;
    this.maleValue = maleValue;
    this.memberItemContainer = memberItemContainer;
    this.moreAppCompatImageView = moreAppCompatImageView;
    this.selector = selector;
    this.stateLabel = stateLabel;
    this.subIv = subIv;
    this.subTitle = subTitle;
    this.title = title;
    this.totalExp = totalExp;
    this.totalExpContainer = totalExpContainer;
    this.tvFamily = tvFamily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMemberListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMemberListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root rather than the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.recyclerview_member_list_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMemberListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break the id holds the first missing
      // view; with both age and title absent, only age is reported.
      id = R.id.age;
      AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ageContainer;
      FrameLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageContainer == null) {
        break missingId;
      }

      id = R.id.avatarPanel;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id but another class throws ClassCastException here rather than being reported as
      // missing.
      AvatarPanel avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationContainer;
      FrameLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.famaleValue;
      AppCompatTextView famaleValue = ViewBindings.findChildViewById(rootView, id);
      if (famaleValue == null) {
        break missingId;
      }

      id = R.id.famleCharmContainer;
      FrameLayout famleCharmContainer = ViewBindings.findChildViewById(rootView, id);
      if (famleCharmContainer == null) {
        break missingId;
      }

      id = R.id.maleContainer;
      FrameLayout maleContainer = ViewBindings.findChildViewById(rootView, id);
      if (maleContainer == null) {
        break missingId;
      }

      id = R.id.maleValue;
      AppCompatTextView maleValue = ViewBindings.findChildViewById(rootView, id);
      if (maleValue == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout, and that happens before the
      // later ids are checked.
      ConstraintLayout memberItemContainer = (ConstraintLayout) rootView;

      id = R.id.moreAppCompatImageView;
      AppCompatImageView moreAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.selector;
      AppCompatImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      AppCompatTextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.subIv;
      AppCompatImageView subIv = ViewBindings.findChildViewById(rootView, id);
      if (subIv == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalExp;
      AppCompatTextView totalExp = ViewBindings.findChildViewById(rootView, id);
      if (totalExp == null) {
        break missingId;
      }

      id = R.id.totalExpContainer;
      FrameLayout totalExpContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalExpContainer == null) {
        break missingId;
      }

      // The id resource is named tv_family while the field is tvFamily, so a missing view is
      // reported under the name tv_family.
      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the root is passed twice, once as
      // rootView and once as memberItemContainer.
      return new RecyclerviewMemberListItemBinding((ConstraintLayout) rootView, age, ageContainer,
          avatarPanel, duration, durationContainer, famaleValue, famleCharmContainer, maleContainer,
          maleValue, memberItemContainer, moreAppCompatImageView, selector, stateLabel, subIv,
          subTitle, title, totalExp, totalExpContainer, tvFamily);
    }
    // For example, if stateLabel is absent, id holds R.id.stateLabel and the message ends in
    // id/stateLabel; later views such as title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
