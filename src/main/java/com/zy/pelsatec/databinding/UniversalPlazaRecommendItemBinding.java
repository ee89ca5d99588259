/*
 * View binding for the recommend item layout. The inflate overloads build the view tree and then
 * call bind. bind looks up each required child by id in a fixed order and either constructs the
 * immutable holder or throws, naming the first id it could not find. The root ConstraintLayout is
 * stored both as rootView and as itemPanel. The level child is wrapped in its own nested binding
 * rather than exposed as a plain view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.family.databinding.ComponentFamilyLevelBinding;

public final class UniversalPlazaRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView apply;

  @NonNull
  public final FrameLayout applyAddBtn;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView avatarDecorate;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView detailBtn;

  /**
   * This is the root view itself; bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  /**
   * This is a nested binding over the level child view, built by that binding's own bind.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value2;

  @NonNull
  public final RadiusTextView value3;

  private UniversalPlazaRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView apply, @NonNull FrameLayout applyAddBtn,
      @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView avatarDecorate,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView detailBtn,
      @NonNull ConstraintLayout itemPanel, @NonNull ComponentFamilyLevelBinding level,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView value1, @NonNull AppCompatTextView value2,
      @NonNull RadiusTextView value3) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyAddBtn = applyAddBtn;
    this.avatar = avatar;
    this.avatarDecorate = avatarDecorate;
    this.content = content;
    this.detailBtn = detailBtn;
    this.itemPanel = itemPanel;
    this.level = level;
    this.number = number;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalPlazaRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalPlazaRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies LayoutParams. Attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.universal_plaza_recommend_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalPlazaRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id that
    // failed. That is how the error after the block names the right view.
    missingId: {
      id = R.id.apply;
      // A null result means no view with this id sits under rootView.
      AppCompatTextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyAddBtn;
      FrameLayout applyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyAddBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarDecorate;
      ShapeableImageView avatarDecorate = ViewBindings.findChildViewById(rootView, id);
      if (avatarDecorate == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      AppCompatTextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      // Casting instead of looking up throws a ClassCastException if the layout's root is ever
      // changed to another type.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.level;
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for ids inside the level layout.
      ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      RadiusTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. itemPanel and the first argument
      // are the same object.
      return new UniversalPlazaRecommendItemBinding((ConstraintLayout) rootView, apply, applyAddBtn,
          avatar, avatarDecorate, content, detailBtn, itemPanel, binding_level, number, title,
          value1, value2, value3);
    }
    // For example, if value2 is absent, id still holds R.id.value2. getResourceName then turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
