/*
 * Gives typed field access to the views of the fragment_others_affinity_page layout. The layout is
 * a ConstraintLayout holding two AvatarPanel heads, three images, six text views and a
 * RecyclerView. Both inflate overloads inflate the layout and call bind. bind resolves each child
 * by id in a fixed order and constructs the binding only when all twelve are found. The fields are
 * final and set once by the private constructor.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.family.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOthersAffinityPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFourStar;

  @NonNull
  public final ImageView ivGift;

  /**
   * Declared as TextView, so the view under iv_title1 must be a TextView or bind's cast fails; the
   * same holds for ivTitle2.
   */
  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final TextView ivTitle2;

  @NonNull
  public final RecyclerView rvAffinityCard;

  @NonNull
  public final TextView tvNicknameLeft;

  @NonNull
  public final TextView tvNicknameRight;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationTitle;

  /**
   * Private, so every instance comes from bind with all twelve children already checked against
   * null.
   */
  private FragmentOthersAffinityPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel headLeft, @NonNull AvatarPanel headRight, @NonNull ImageView ivClose,
      @NonNull ImageView ivFourStar, @NonNull ImageView ivGift, @NonNull TextView ivTitle1,
      @NonNull TextView ivTitle2, @NonNull RecyclerView rvAffinityCard,
      @NonNull TextView tvNicknameLeft, @NonNull TextView tvNicknameRight,
      @NonNull TextView tvRelation, @NonNull TextView tvRelationTitle) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivClose = ivClose;
    this.ivFourStar = ivFourStar;
    this.ivGift = ivGift;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.rvAffinityCard = rvAffinityCard;
    this.tvNicknameLeft = tvNicknameLeft;
    this.tvNicknameRight = tvNicknameRight;
    this.tvRelation = tvRelation;
    this.tvRelationTitle = tvRelationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersAffinityPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersAffinityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind must receive.
    // A parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_others_affinity_page, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order from head_left to tv_relation_title. If several are
   * missing, the error names the earliest, so head_right and tv_relation both absent reports
   * head_right.
   */
  @NonNull
  public static FragmentOthersAffinityPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out here, and id was set just before the lookup, so it names the
    // failing view.
    missingId: {
      id = R.id.head_left;
      // A view of another class under head_left throws ClassCastException at this cast rather than
      // reaching the missing-view message.
      AvatarPanel headLeft = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_four_star;
      ImageView ivFourStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFourStar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      TextView ivTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      TextView ivTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.rv_affinity_card;
      RecyclerView rvAffinityCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAffinityCard == null) {
        break missingId;
      }

      id = R.id.tv_nickname_left;
      TextView tvNicknameLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLeft == null) {
        break missingId;
      }

      id = R.id.tv_nickname_right;
      TextView tvNicknameRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameRight == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relation_title;
      TextView tvRelationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-ConstraintLayout root with all children present
      // fails at this point.
      return new FragmentOthersAffinityPageBinding((ConstraintLayout) rootView, headLeft, headRight,
          ivClose, ivFourStar, ivGift, ivTitle1, ivTitle2, rvAffinityCard, tvNicknameLeft,
          tvNicknameRight, tvRelation, tvRelationTitle);
    }
    // getResourceName gives the package:type/entry name of id for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
