/*
 * Gives typed access to the views of the recyclerview_plaza_item_v2 layout. Compared with
 * RecyclerviewPlazaItemBinding, it also requires ivMadel, levelSpace and three tag text views, and
 * it drops number and value. inflate creates the tree and calls bind. bind checks each child in
 * field order, wraps R.id.level in a ComponentFamilyLevelBinding, and reuses the root as
 * itemPanel. It builds the binding only when nothing is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.family.databinding.ComponentFamilyLevelBinding;

public final class RecyclerviewPlazaItemV2Binding implements ViewBinding {
  /**
   * Private root reference; callers reach it through getRoot, and itemPanel holds the same object.
   */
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
   * Same reference as rootView; bind fills it from the cast root, never from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final ImageView ivMadel;

  @NonNull
  public final AppCompatTextView joinText;

  /**
   * Nested binding whose root is the view found at R.id.level.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View levelSpace;

  @NonNull
  public final ImageView plusIconIv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each of the three tag views is looked up on its own, so the layout must declare all three ids
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  @NonNull
  public final AppCompatTextView tvTag3;

  private RecyclerviewPlazaItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView apply, @NonNull FrameLayout applyAddBtn,
      @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView avatarDecorate,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView detailBtn,
      @NonNull ConstraintLayout itemPanel, @NonNull ImageView ivMadel,
      @NonNull AppCompatTextView joinText, @NonNull ComponentFamilyLevelBinding level,
      @NonNull View levelSpace, @NonNull ImageView plusIconIv, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvTag1, @NonNull AppCompatTextView tvTag2,
      @NonNull AppCompatTextView tvTag3) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyAddBtn = applyAddBtn;
    this.avatar = avatar;
    this.avatarDecorate = avatarDecorate;
    this.content = content;
    this.detailBtn = detailBtn;
    this.itemPanel = itemPanel;
    this.ivMadel = ivMadel;
    this.joinText = joinText;
    this.level = level;
    this.levelSpace = levelSpace;
    this.plusIconIv = plusIconIv;
    this.title = title;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPlazaItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPlazaItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below runs only when attachToParent is
    // true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_plaza_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPlazaItemV2Binding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the error path after the block always reports the view
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.apply;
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

      // The cast throws a ClassCastException for a non-ConstraintLayout root, after the six
      // earlier lookups succeeded and before ivMadel is checked.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.ivMadel;
      ImageView ivMadel = ViewBindings.findChildViewById(rootView, id);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.joinText;
      AppCompatTextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.level;
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      // The nested bind runs before levelSpace and the later views are checked, so an exception
      // inside it surfaces even if one of those is also missing.
      ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

      id = R.id.levelSpace;
      View levelSpace = ViewBindings.findChildViewById(rootView, id);
      if (levelSpace == null) {
        break missingId;
      }

      id = R.id.plusIconIv;
      ImageView plusIconIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIconIv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      AppCompatTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      AppCompatTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // Reached only when all fifteen id lookups succeeded; the root is cast again for the private
      // field.
      return new RecyclerviewPlazaItemV2Binding((ConstraintLayout) rootView, apply, applyAddBtn,
          avatar, avatarDecorate, content, detailBtn, itemPanel, ivMadel, joinText, binding_level,
          levelSpace, plusIconIv, title, tvTag1, tvTag2, tvTag3);
    }
    // For example, a layout lacking tvTag2 but holding everything before it exits with id equal to
    // R.id.tvTag2, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
