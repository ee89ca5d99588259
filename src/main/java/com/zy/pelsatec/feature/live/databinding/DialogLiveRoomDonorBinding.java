/*
 * Binds the dialog_live_room_donor layout to eight typed final fields around a FrameLayout root.
 * Both inflate overloads pass the new tree to bind, which looks up every child id in a fixed
 * order. It builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveRoomDonorBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot and the cast in bind use that type rather than
   * ConstraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final RecyclerView rcvDonor;

  @NonNull
  public final ConstraintLayout rcvLayout;

  /**
   * Typed as SmartRefreshLayout from the scwang refresh library, so the layout must declare that
   * class under this id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDonorNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * An ImageView despite its generic name; bind assigns it with that type, so another view class
   * under view1 throws ClassCastException.
   */
  @NonNull
  public final ImageView view1;

  private DialogLiveRoomDonorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFaq, @NonNull RecyclerView rcvDonor,
      @NonNull ConstraintLayout rcvLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDonorNumber, @NonNull TextView tvTitle, @NonNull ImageView view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFaq = ivFaq;
    this.rcvDonor = rcvDonor;
    this.rcvLayout = rcvLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDonorNumber = tvDonorNumber;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomDonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment happens below, and only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_room_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomDonorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that stopped the
    // chain; views later in the order are never checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.rcvDonor;
      RecyclerView rcvDonor = ViewBindings.findChildViewById(rootView, id);
      if (rcvDonor == null) {
        break missingId;
      }

      id = R.id.rcvLayout;
      ConstraintLayout rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDonorNumber;
      TextView tvDonorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogLiveRoomDonorBinding((FrameLayout) rootView, ivClose, ivFaq, rcvDonor,
          rcvLayout, smartRefreshLayout, tvDonorNumber, tvTitle, view1);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
