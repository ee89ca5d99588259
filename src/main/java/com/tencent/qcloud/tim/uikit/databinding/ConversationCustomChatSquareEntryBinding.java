/*
 * Gives typed access to the views of the conversation_custom_chat_square_entry layout, whose root
 * is a ConstraintLayout. inflate turns the layout into views and forwards the root to bind. bind
 * fetches seven children by id, checks each for null in a fixed order and reuses the root as
 * itemLeft. Only then does it call the private constructor, so a finished binding never holds a
 * null field. The first absent child ends the lookups and produces a NullPointerException naming
 * that view's resource.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.base.view.RippleCircleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationCustomChatSquareEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatTextView chatContent;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Refers to the root layout itself, not a child.
   */
  @NonNull
  public final ConstraintLayout itemLeft;

  /**
   * Typed as RippleCircleView, so the view with this id in the layout must be of that class;
   * another class fails the cast in bind.
   */
  @NonNull
  public final RippleCircleView ivHeadStroke;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The one field this binding has beyond those of the family entry binding; its lookup is the
   * last one in bind.
   */
  @NonNull
  public final TextView tvProvince;

  private ConversationCustomChatSquareEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull AppCompatTextView chatContent,
      @NonNull AppCompatTextView content, @NonNull ConstraintLayout itemLeft,
      @NonNull RippleCircleView ivHeadStroke, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView title, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatContent = chatContent;
    this.content = content;
    this.itemLeft = itemLeft;
    this.ivHeadStroke = ivHeadStroke;
    this.ivIcon = ivIcon;
    this.title = title;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationCustomChatSquareEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationCustomChatSquareEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the entry's own ConstraintLayout. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.conversation_custom_chat_square_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationCustomChatSquareEntryBinding bind(@NonNull View rootView) {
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

      // Cast rather than looked up, since the search covers only the root's descendants. A root of
      // another class throws ClassCastException here, before ivHeadStroke is checked.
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

      id = R.id.tv_province;
      TextView tvProvince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      return new ConversationCustomChatSquareEntryBinding((ConstraintLayout) rootView, avatar,
          chatContent, content, itemLeft, ivHeadStroke, ivIcon, title, tvProvince);
    }
    // For example, a layout lacking tv_province passes the six earlier lookups, and the message
    // reports id/tv_province as the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
