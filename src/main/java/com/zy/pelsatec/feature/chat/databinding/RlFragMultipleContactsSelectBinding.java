/*
 * Binds the rl_frag_multiple_contacts_select layout. It exposes a LinearLayoutCompat root and ten
 * children spread across a title bar, toolbar text views, panels, a RecyclerView and a
 * StateLayout. bind resolves the ten ids in a fixed order and constructs the binding only after
 * all of them are found. The first lookup that returns null stops the sequence, so later ids are
 * never looked up, and the exception names that first absent view. inflate and bind are the only
 * ways to get an instance.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zy.pelsatec.feature.chat.R;

public final class RlFragMultipleContactsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView rlRecyclerView;

  @NonNull
  public final FrameLayout rlSubFrameLayout;

  @NonNull
  public final ConstraintLayout rlTopPanel;

  /**
   * StateLayout comes from the com.drake.statelayout library. It is found by id and typed like the
   * other children.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView toolBarLeftCancelMultipleTitle;

  @NonNull
  public final TextView toolBarRightMultipleTitle;

  @NonNull
  public final TextView toolBarRightTitle;

  private RlFragMultipleContactsSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout backBtn, @NonNull RecyclerView rlRecyclerView,
      @NonNull FrameLayout rlSubFrameLayout, @NonNull ConstraintLayout rlTopPanel,
      @NonNull StateLayout stateLayout, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatTextView titleTv,
      @NonNull TextView toolBarLeftCancelMultipleTitle,
      @NonNull TextView toolBarRightMultipleTitle, @NonNull TextView toolBarRightTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.rlRecyclerView = rlRecyclerView;
    this.rlSubFrameLayout = rlSubFrameLayout;
    this.rlTopPanel = rlTopPanel;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.toolBarLeftCancelMultipleTitle = toolBarLeftCancelMultipleTitle;
    this.toolBarRightMultipleTitle = toolBarRightMultipleTitle;
    this.toolBarRightTitle = toolBarRightTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RlFragMultipleContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlFragMultipleContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is left to the attachToParent branch, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.rl_frag_multiple_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlFragMultipleContactsSelectBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies exactly which of the ten
    // views was not found.
    int id;
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, so the declared type here is a cast on the result. A view
      // with this id but of another class throws ClassCastException at the assignment and never
      // reaches the missingId block.
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.rlRecyclerView;
      RecyclerView rlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlSubFrameLayout;
      FrameLayout rlSubFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSubFrameLayout == null) {
        break missingId;
      }

      id = R.id.rlTopPanel;
      ConstraintLayout rlTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlTopPanel == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolBarLeftCancelMultipleTitle;
      TextView toolBarLeftCancelMultipleTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLeftCancelMultipleTitle == null) {
        break missingId;
      }

      id = R.id.toolBarRightMultipleTitle;
      TextView toolBarRightMultipleTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightMultipleTitle == null) {
        break missingId;
      }

      id = R.id.toolBarRightTitle;
      TextView toolBarRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast is the last check and throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new RlFragMultipleContactsSelectBinding((LinearLayoutCompat) rootView, backBtn,
          rlRecyclerView, rlSubFrameLayout, rlTopPanel, stateLayout, titleBar, titleTv,
          toolBarLeftCancelMultipleTitle, toolBarRightMultipleTitle, toolBarRightTitle);
    }
    // For example, if titleBar was found but titleTv was not, id still holds R.id.titleTv and the
    // message ends with its name in the package:type/entry form that Resources.getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
