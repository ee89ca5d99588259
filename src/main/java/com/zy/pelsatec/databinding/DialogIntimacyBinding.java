/*
 * Holds direct references to the eleven id-bearing views of the dialog_intimacy layout, whose root
 * is a ConstraintLayout, so callers reach them without repeated lookups. Both inflate overloads
 * create the layout and hand its root to bind. bind looks up each view by id in a fixed order,
 * stops at the first one that is absent and throws naming that id. Only when all eleven are found
 * does it call the private constructor, so every field of a returned binding is set once and is
 * non-null.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.zy.pelsatec.R;

public final class DialogIntimacyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final ImageView fqaIv;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView intimacyNumTv;

  @NonNull
  public final CircleImageView leftHead;

  @NonNull
  public final RecyclerView levelDesRcv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nextLevelDifTv;

  @NonNull
  public final RecyclerView privilegeRcv;

  @NonNull
  public final CircleImageView rightHead;

  private DialogIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull TextView expandTv, @NonNull ImageView fqaIv,
      @NonNull RelativeLayout headRl, @NonNull TextView intimacyNumTv,
      @NonNull CircleImageView leftHead, @NonNull RecyclerView levelDesRcv,
      @NonNull TextView levelTv, @NonNull TextView nextLevelDifTv,
      @NonNull RecyclerView privilegeRcv, @NonNull CircleImageView rightHead) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.expandTv = expandTv;
    this.fqaIv = fqaIv;
    this.headRl = headRl;
    this.intimacyNumTv = intimacyNumTv;
    this.leftHead = leftHead;
    this.levelDesRcv = levelDesRcv;
    this.levelTv = levelTv;
    this.nextLevelDifTv = nextLevelDifTv;
    this.privilegeRcv = privilegeRcv;
    this.rightHead = rightHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root, and bind needs the root; parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_intimacy, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the failed lookup; e.g. if head_rl is absent, the three lookups before it
    // succeed, id is R.id.head_rl and the message names head_rl.
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      TextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.fqa_iv;
      ImageView fqaIv = ViewBindings.findChildViewById(rootView, id);
      if (fqaIv == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.intimacy_num_tv;
      TextView intimacyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (intimacyNumTv == null) {
        break missingId;
      }

      id = R.id.left_head;
      CircleImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      id = R.id.level_des_rcv;
      RecyclerView levelDesRcv = ViewBindings.findChildViewById(rootView, id);
      if (levelDesRcv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.next_level_dif_tv;
      TextView nextLevelDifTv = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelDifTv == null) {
        break missingId;
      }

      id = R.id.privilege_rcv;
      RecyclerView privilegeRcv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRcv == null) {
        break missingId;
      }

      id = R.id.right_head;
      CircleImageView rightHead = ViewBindings.findChildViewById(rootView, id);
      if (rightHead == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's ConstraintLayout root; any
      // other view type throws ClassCastException here.
      return new DialogIntimacyBinding((ConstraintLayout) rootView, containerLl, expandTv, fqaIv,
          headRl, intimacyNumTv, leftHead, levelDesRcv, levelTv, nextLevelDifTv, privilegeRcv,
          rightHead);
    }
    // Turns the numeric id into its resource name so the error says which view is absent, not just
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
