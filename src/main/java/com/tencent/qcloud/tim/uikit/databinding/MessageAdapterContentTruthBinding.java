/*
 * Gives typed access to a ConstraintLayout message layout that holds a TextView, two ImageViews
 * and a RecyclerView. inflate creates the tree and hands its root to bind, which checks the four
 * children in order and stores them through the private constructor. The fields are final, so one
 * binding stays tied to one inflated tree.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentTruthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the child with this id must be a TextView or the lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView flBg;

  @NonNull
  public final ImageView ivTipLeft;

  @NonNull
  public final ImageView ivTipRight;

  @NonNull
  public final RecyclerView rcvTruth;

  private MessageAdapterContentTruthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flBg, @NonNull ImageView ivTipLeft, @NonNull ImageView ivTipRight,
      @NonNull RecyclerView rcvTruth) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivTipLeft = ivTipLeft;
    this.ivTipRight = ivTipRight;
    this.rcvTruth = rcvTruth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params at inflation time.
   */
  @NonNull
  public static MessageAdapterContentTruthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; it is attached separately below when
    // requested, and must then be non-null.
    View root = inflater.inflate(R.layout.message_adapter_content_truth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTruthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss leaves its id in "id".
    int id;
    missingId: {
      // The four lookups run in declaration order and stop at the first miss. For example, when
      // ivTipRight is absent, rcvTruth is never looked up and the error names ivTipRight.
      id = R.id.flBg;
      TextView flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivTipLeft;
      ImageView ivTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTipLeft == null) {
        break missingId;
      }

      id = R.id.ivTipRight;
      ImageView ivTipRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTipRight == null) {
        break missingId;
      }

      id = R.id.rcvTruth;
      // The result is assigned straight to a RecyclerView, so a child with this id of another view
      // type throws ClassCastException rather than counting as missing.
      RecyclerView rcvTruth = ViewBindings.findChildViewById(rootView, id);
      if (rcvTruth == null) {
        break missingId;
      }

      // The root is cast after all children are found, so a missing child is reported before a
      // wrong root type would surface.
      return new MessageAdapterContentTruthBinding((ConstraintLayout) rootView, flBg, ivTipLeft,
          ivTipRight, rcvTruth);
    }
    // The label block is left only by a break, so id here always names a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
