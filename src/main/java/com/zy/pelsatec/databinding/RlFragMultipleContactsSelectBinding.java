/*
 * Binds the rl_frag_multiple_contacts_select layout to typed fields for its ten views. Either
 * inflate method inflates the layout and hands the root to bind. bind looks up each required id in
 * a fixed order and throws on the first one that is absent. When all ten are found, bind passes
 * the root and the views to the private constructor, which only stores them.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;

public final class RlFragMultipleContactsSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayoutCompat, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field holds the view whose id matches its name, as found by bind. None can be
   * null, because bind throws before constructing if any lookup misses.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView rlRecyclerView;

  @NonNull
  public final FrameLayout rlSubFrameLayout;

  @NonNull
  public final ConstraintLayout rlTopPanel;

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

  /**
   * Private, so that bind is the only way to build an instance and every argument has passed a
   * null check.
   */
  private RlFragMultipleContactsSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout backBtn, @NonNull RecyclerView rlRecyclerView,
      @NonNull FrameLayout rlSubFrameLayout, @NonNull ConstraintLayout rlTopPanel,
      @NonNull StateLayout stateLayout, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatTextView titleTv, @NonNull TextView toolBarLeftCancelMultipleTitle,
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
    // Inflates with no parent, so the root's XML layout parameters have nothing to build
    // LayoutParams from, and the caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlFragMultipleContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is still passed so it
    // can build LayoutParams, and attaching is done by hand below, so bind always receives this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.rl_frag_multiple_contacts_select, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlFragMultipleContactsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming exactly the view that failed.
    // For example, if backBtn exists but rlRecyclerView does not, id ends as R.id.rlRecyclerView.
    missingId: {
      id = R.id.backBtn;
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

      return new RlFragMultipleContactsSelectBinding((LinearLayoutCompat) rootView, backBtn,
          rlRecyclerView, rlSubFrameLayout, rlTopPanel, stateLayout, titleBar, titleTv,
          toolBarLeftCancelMultipleTitle, toolBarRightMultipleTitle, toolBarRightTitle);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable id instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
