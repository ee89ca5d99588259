/*
 * Binds the views of the dialogs_today_fate layout, rooted at a ConstraintLayout, to seven final
 * child fields. These are two images, a check box, a RecyclerView and three text views. inflate
 * creates the layout and passes its root to bind. bind resolves each child by id in turn and
 * constructs the holder only after every one is found; otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.home.R;

/**
 * Child fields and ids match DialogsMatcherFateBinding one for one; the only structural difference
 * is the ConstraintLayout root that getRoot returns.
 */
public final class DialogsTodayFateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CheckBox neverTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvSendMsg;

  private DialogsTodayFateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull CheckBox neverTip, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.neverTip = neverTip;
    this.recyclerView = recyclerView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogsTodayFateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogsTodayFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the dialogs_today_fate layout; attaching to parent is left to the addView call that
    // follows, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.dialogs_today_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogsTodayFateBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path after the block can report it.
    int id;
    missingId: {
      // Each step stores the id before searching, so the id reported on failure always matches the
      // view that was not found.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.never_tip;
      CheckBox neverTip = ViewBindings.findChildViewById(rootView, id);
      if (neverTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if textView15 is absent, the four earlier finds succeed, the break leaves id at
      // R.id.textView15, and neither textView16 nor tvSendMsg is looked up.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; bind fails with ClassCastException here if it is
      // given the FrameLayout tree of the matcher layout, even though every child lookup
      // succeeded.
      return new DialogsTodayFateBinding((ConstraintLayout) rootView, ivBg, ivClose, neverTip,
          recyclerView, textView15, textView16, tvSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
