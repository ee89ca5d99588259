/*
 * Wraps the dialog_chat_user_info layout, holding typed references to its ConstraintLayout root, a
 * Group, three images, a LinearLayout, a RecyclerView, five text views and two plain views. Both
 * inflate overloads build the tree and pass it to bind. bind casts the root before any lookup,
 * then resolves twelve ids in order. It returns an instance only when every lookup succeeds and
 * throws a NullPointerException naming the first id that is absent.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChatUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, so getRoot() and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Group is a ConstraintLayout helper. Changing its visibility changes the visibility of every
   * view it references, not just the Group.
   */
  @NonNull
  public final Group groupDeclaration;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rcvPic;

  @NonNull
  public final TextView tvDeclaration;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHobbyTag;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and view2 are typed as plain View, so any widget class with these ids is accepted
   * and no cast can fail for them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private DialogChatUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Group groupDeclaration, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivFollow, @NonNull LinearLayout llView,
      @NonNull RecyclerView rcvPic, @NonNull TextView tvDeclaration, @NonNull TextView tvFollow,
      @NonNull TextView tvHobbyTag, @NonNull TextView tvLine, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.groupDeclaration = groupDeclaration;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivFollow = ivFollow;
    this.llView = llView;
    this.rcvPic = rcvPic;
    this.tvDeclaration = tvDeclaration;
    this.tvFollow = tvFollow;
    this.tvHobbyTag = tvHobbyTag;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only when attachToParent is true, and in that case parent must not
   * be null. With false, parent only supplies layout params.
   */
  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Here the root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.groupDeclaration;
      Group groupDeclaration = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDeclaration == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rcvPic;
      RecyclerView rcvPic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvPic == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      TextView tvDeclaration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvHobbyTag;
      TextView tvHobbyTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyTag == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied here, so the only way this step can fail is if no view has the id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object that clRoot already
      // holds.
      return new DialogChatUserInfoBinding((ConstraintLayout) rootView, clRoot, groupDeclaration,
          iv1, iv2, ivFollow, llView, rcvPic, tvDeclaration, tvFollow, tvHobbyTag, tvLine, tvTitle,
          view, view2);
    }
    // For example, if tvHobbyTag is absent, id holds R.id.tvHobbyTag when the block exits. The
    // message then names that id, and tvLine, tvTitle, view and view2 are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
