/*
 * Holds typed references to the views of the recyclerview_plaza_item layout. The inflate overloads
 * create the tree from that resource and pass its root to bind. bind resolves thirteen fields:
 * twelve by child id, with the view at R.id.level wrapped in a ComponentFamilyLevelBinding, and
 * itemPanel taken from the root itself. A missing child stops bind with a NullPointerException
 * naming the first absent id, so a returned binding has every field set.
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

public final class RecyclerviewPlazaItemBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot and shared with itemPanel.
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
   * Refers to the root view, the same object getRoot() returns, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final AppCompatTextView joinText;

  /**
   * Nested binding over the view at R.id.level; that view's own children are reached through this
   * object.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final ImageView plusIconIv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  private RecyclerviewPlazaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView apply, @NonNull FrameLayout applyAddBtn,
      @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView avatarDecorate,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView detailBtn,
      @NonNull ConstraintLayout itemPanel, @NonNull AppCompatTextView joinText,
      @NonNull ComponentFamilyLevelBinding level, @NonNull AppCompatTextView number,
      @NonNull ImageView plusIconIv, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyAddBtn = applyAddBtn;
    this.avatar = avatar;
    this.avatarDecorate = avatarDecorate;
    this.content = content;
    this.detailBtn = detailBtn;
    this.itemPanel = itemPanel;
    this.joinText = joinText;
    this.level = level;
    this.number = number;
    this.plusIconIv = plusIconIv;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPlazaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPlazaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout's root even when a parent
    // is given. Attaching happens below only on request, and a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_plaza_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPlazaItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after any break it names the view that was not
    // found.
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

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws a
      // ClassCastException here, after the six earlier lookups have already succeeded.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.joinText;
      AppCompatTextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.level;
      // Only the view's presence is checked here. It is then passed to
      // ComponentFamilyLevelBinding.bind, whose own exceptions reach the caller.
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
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

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root is cast again for the private field and shares its
      // reference with itemPanel.
      return new RecyclerviewPlazaItemBinding((ConstraintLayout) rootView, apply, applyAddBtn,
          avatar, avatarDecorate, content, detailBtn, itemPanel, joinText, binding_level, number,
          plusIconIv, title, value);
    }
    // For example, a layout without joinText leaves the block with id equal to R.id.joinText, and
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
