/*
 * Wraps the views of the recyclerview_plaza_header_item layout so callers reach each one through a
 * final field instead of repeated lookups. Either inflate overload turns the layout resource into
 * a view tree and hands its root to bind. bind looks up every required child by resource id, wraps
 * the child at R.id.level in its own ComponentFamilyLevel1Binding, and passes all of them to the
 * private constructor. The object holds no state beyond these references, so one instance belongs
 * to one inflated tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.family.databinding.ComponentFamilyLevel1Binding;

public final class RecyclerviewPlazaHeaderItemBinding implements ViewBinding {
  /**
   * The root passed to bind; it is kept private and exposed only through getRoot, which types it
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout auditStatusContainer;

  @NonNull
  public final FrameLayout avatarListContainer;

  @NonNull
  public final FrameLayout avatarPanel;

  @NonNull
  public final RecyclerView avatars;

  @NonNull
  public final View background;

  /**
   * Not a separate child: bind fills this with the root itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ShapeableImageView familyAvatar;

  @NonNull
  public final ShapeableImageView familyAvatarDecorate;

  @NonNull
  public final TextView headStatusTv;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView ivMadel;

  /**
   * A nested binding over the view at R.id.level; that view's own children are reached through
   * this object.
   */
  @NonNull
  public final ComponentFamilyLevel1Binding level;

  @NonNull
  public final AppCompatTextView moreBtn;

  @NonNull
  public final AppCompatTextView nickTitle;

  @NonNull
  public final TextView number;

  @NonNull
  public final AppCompatImageView rightBtn;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is set once
   * the object exists.
   */
  private RecyclerviewPlazaHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout auditStatusContainer, @NonNull FrameLayout avatarListContainer,
      @NonNull FrameLayout avatarPanel, @NonNull RecyclerView avatars, @NonNull View background,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView content,
      @NonNull ShapeableImageView familyAvatar, @NonNull ShapeableImageView familyAvatarDecorate,
      @NonNull TextView headStatusTv, @NonNull AppCompatImageView headerBg,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView ivMadel,
      @NonNull ComponentFamilyLevel1Binding level, @NonNull AppCompatTextView moreBtn,
      @NonNull AppCompatTextView nickTitle, @NonNull TextView number,
      @NonNull AppCompatImageView rightBtn) {
    this.rootView = rootView;
    this.auditStatusContainer = auditStatusContainer;
    this.avatarListContainer = avatarListContainer;
    this.avatarPanel = avatarPanel;
    this.avatars = avatars;
    this.background = background;
    this.container = container;
    this.content = content;
    this.familyAvatar = familyAvatar;
    this.familyAvatarDecorate = familyAvatarDecorate;
    this.headStatusTv = headStatusTv;
    this.headerBg = headerBg;
    this.headerContainer = headerContainer;
    this.ivMadel = ivMadel;
    this.level = level;
    this.moreBtn = moreBtn;
    this.nickTitle = nickTitle;
    this.number = number;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPlazaHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without layout params from a parent and is not
    // attached anywhere, so the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPlazaHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_plaza_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPlazaHeaderItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the resource
    // id of the view that was missing.
    int id;
    // Each lookup sets id first and breaks out on null, so the first missing view ends the search
    // and later views go unchecked. For example, if avatars is absent, id holds R.id.avatars and
    // the three earlier views were already found.
    missingId: {
      id = R.id.auditStatusContainer;
      FrameLayout auditStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (auditStatusContainer == null) {
        break missingId;
      }

      id = R.id.avatarListContainer;
      FrameLayout avatarListContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarListContainer == null) {
        break missingId;
      }

      id = R.id.avatarPanel;
      FrameLayout avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.avatars;
      RecyclerView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before content is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.familyAvatar;
      ShapeableImageView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyAvatarDecorate;
      ShapeableImageView familyAvatarDecorate = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.head_status_tv;
      TextView headStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (headStatusTv == null) {
        break missingId;
      }

      id = R.id.headerBg;
      AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivMadel;
      ImageView ivMadel = ViewBindings.findChildViewById(rootView, id);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.level;
      // Fetched as a plain View and passed to ComponentFamilyLevel1Binding.bind. Any exception
      // from that call propagates, because nothing here catches it.
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      ComponentFamilyLevel1Binding binding_level = ComponentFamilyLevel1Binding.bind(level);

      id = R.id.moreBtn;
      AppCompatTextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.nickTitle;
      AppCompatTextView nickTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickTitle == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      AppCompatImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private field,
      // and container carries the same reference.
      return new RecyclerviewPlazaHeaderItemBinding((ConstraintLayout) rootView,
          auditStatusContainer, avatarListContainer, avatarPanel, avatars, background, container,
          content, familyAvatar, familyAvatarDecorate, headStatusTv, headerBg, headerContainer,
          ivMadel, binding_level, moreBtn, nickTitle, number, rightBtn);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/name form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks an absent required view; inflate passes it on to its own
    // caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
