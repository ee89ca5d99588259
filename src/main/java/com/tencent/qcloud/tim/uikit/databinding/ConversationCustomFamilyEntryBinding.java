/*
 * Wraps the conversation_custom_family_entry layout, a ConstraintLayout root with six required
 * child views, in an immutable object of typed fields. inflate creates the views and calls bind.
 * bind finds each child by id in a fixed order and casts it to its expected class. It builds the
 * binding only when no child is missing; otherwise it throws with the missing view's resource
 * name.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.base.view.RippleCircleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationCustomFamilyEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatTextView chatContent;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Holds the root layout, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemLeft;

  @NonNull
  public final RippleCircleView ivHeadStroke;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ConversationCustomFamilyEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull AppCompatTextView chatContent,
      @NonNull AppCompatTextView content, @NonNull ConstraintLayout itemLeft,
      @NonNull RippleCircleView ivHeadStroke, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatContent = chatContent;
    this.content = content;
    this.itemLeft = itemLeft;
    this.ivHeadStroke = ivHeadStroke;
    this.ivIcon = ivIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationCustomFamilyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationCustomFamilyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; parent is still passed so that
    // matching layout parameters are generated.
    View root = inflater.inflate(R.layout.conversation_custom_family_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree the same way whether it came from here or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ConversationCustomFamilyEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chatContent;
      AppCompatTextView chatContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because the lookups see only descendants. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemLeft = (ConstraintLayout) rootView;

      id = R.id.ivHeadStroke;
      RippleCircleView ivHeadStroke = (RippleCircleView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadStroke == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConversationCustomFamilyEntryBinding((ConstraintLayout) rootView, avatar,
          chatContent, content, itemLeft, ivHeadStroke, ivIcon, title);
    }
    // If, say, content were absent, avatar and chatContent resolve, id is left at R.id.content,
    // and the exception text ends in :id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
