/*
 * Binds the showlive_hour_rank_dialog layout, whose root is a RelativeLayout, to typed fields for
 * seven children, among them a RecyclerView and a CircleImageView. inflate inflates without
 * attaching, optionally adds the result to a parent, and passes the root to bind. bind finds each
 * child by id in a fixed order. It returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShowliveHourRankDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. A layout entry of another view class
   * under iv_my_avatar makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivMyAvatar;

  @NonNull
  public final LinearLayout llMyRankItem;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so the caller must do
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerHourRank;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvMyValue;

  /**
   * Five adjacent parameters are TextViews, so the order in bind's call must match the field
   * order, or titles and values land in the wrong fields without any compile error.
   */
  private ShowliveHourRankDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivMyAvatar, @NonNull LinearLayout llMyRankItem,
      @NonNull RecyclerView recyclerHourRank, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvMyName, @NonNull TextView tvMyRanking, @NonNull TextView tvMyValue) {
    this.rootView = rootView;
    this.ivMyAvatar = ivMyAvatar;
    this.llMyRankItem = llMyRankItem;
    this.recyclerHourRank = recyclerHourRank;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMyName = tvMyName;
    this.tvMyRanking = tvMyRanking;
    this.tvMyValue = tvMyValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveHourRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveHourRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind always receives this layout's
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.showlive_hour_rank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveHourRankDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // The seven lookups run in field order, so the error names the earliest missing id in that
    // order.
    missingId: {
      id = R.id.iv_my_avatar;
      CircleImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_my_rank_item;
      LinearLayout llMyRankItem = ViewBindings.findChildViewById(rootView, id);
      if (llMyRankItem == null) {
        break missingId;
      }

      id = R.id.recycler_hour_rank;
      RecyclerView recyclerHourRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHourRank == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking;
      TextView tvMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.tv_my_value;
      TextView tvMyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and happens only after every
      // child was found.
      return new ShowliveHourRankDialogBinding((RelativeLayout) rootView, ivMyAvatar, llMyRankItem,
          recyclerHourRank, tvDialogTitle, tvMyName, tvMyRanking, tvMyValue);
    }
    // Uses the resource name, not the field name. If only tv_my_value is missing, the message ends
    // with "id/tv_my_value", not tvMyValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
