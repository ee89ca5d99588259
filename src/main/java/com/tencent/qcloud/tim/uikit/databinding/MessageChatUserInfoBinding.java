/*
 * Keeps typed references to the ConstraintLayout root and fourteen views of the
 * message_chat_user_info layout. Callers create the binding with inflate, which inflates the
 * layout and calls bind, or with bind on an existing root. bind looks up thirteen children by id
 * in a fixed order. It takes clRoot from the root itself instead of searching for it. The first
 * lookup that returns null ends the search, and a NullPointerException names that id. Every field
 * is final, so each binding stays tied to the one tree it was built from.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageChatUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ageTv;

  /**
   * The same object as rootView and what getRoot returns, because bind assigns the cast root here
   * rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView genderIv;

  @NonNull
  public final LinearLayoutCompat genderTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rcvPic;

  @NonNull
  public final LinearLayoutCompat realAuthLl;

  @NonNull
  public final AppCompatImageView realIcon;

  @NonNull
  public final AppCompatTextView realText;

  /**
   * Typed as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final AppCompatTextView tvDeclaration;

  /**
   * Takes the arguments in field order. bind passes rootView twice, once as itself and once as
   * clRoot.
   */
  private MessageChatUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ageTv, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView genderIv, @NonNull LinearLayoutCompat genderTv,
      @NonNull ImageView iv1, @NonNull ImageView ivMore, @NonNull LinearLayout llView,
      @NonNull RecyclerView rcvPic, @NonNull LinearLayoutCompat realAuthLl,
      @NonNull AppCompatImageView realIcon, @NonNull AppCompatTextView realText,
      @NonNull View space1, @NonNull View space2, @NonNull AppCompatTextView tvDeclaration) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.clRoot = clRoot;
    this.genderIv = genderIv;
    this.genderTv = genderTv;
    this.iv1 = iv1;
    this.ivMore = ivMore;
    this.llView = llView;
    this.rcvPic = rcvPic;
    this.realAuthLl = realAuthLl;
    this.realIcon = realIcon;
    this.realText = realText;
    this.space1 = space1;
    this.space2 = space2;
    this.tvDeclaration = tvDeclaration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root and the cast in bind applies to
    // it. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.message_chat_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and id is updated before each one. If rcvPic is
    // missing, the checks from ageTv through llView pass first, and id equals the rcvPic id at the
    // break.
    missingId: {
      id = R.id.ageTv;
      AppCompatTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the ageTv id. A missing-view message can never
      // name clRoot. A root that is not a ConstraintLayout throws ClassCastException here, after
      // ageTv has been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.genderIv;
      AppCompatImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      // This snake_case id is the one lookup whose id differs from its field name, genderTv.
      id = R.id.gender_tv;
      LinearLayoutCompat genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rcvPic;
      RecyclerView rcvPic = ViewBindings.findChildViewById(rootView, id);
      if (rcvPic == null) {
        break missingId;
      }

      id = R.id.realAuthLl;
      LinearLayoutCompat realAuthLl = ViewBindings.findChildViewById(rootView, id);
      if (realAuthLl == null) {
        break missingId;
      }

      id = R.id.realIcon;
      AppCompatImageView realIcon = ViewBindings.findChildViewById(rootView, id);
      if (realIcon == null) {
        break missingId;
      }

      id = R.id.realText;
      AppCompatTextView realText = ViewBindings.findChildViewById(rootView, id);
      if (realText == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      AppCompatTextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. rootView is cast again for the root field,
      // so the root and clRoot are the same object.
      return new MessageChatUserInfoBinding((ConstraintLayout) rootView, ageTv, clRoot, genderIv,
          genderTv, iv1, ivMore, llView, rcvPic, realAuthLl, realIcon, realText, space1, space2,
          tvDeclaration);
    }
    // Only a break reaches this line, and id names the last child that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
