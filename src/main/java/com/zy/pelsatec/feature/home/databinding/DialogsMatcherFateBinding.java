/*
 * Binds the views of the dialogs_matcher_fate layout, whose root is a FrameLayout, to final
 * fields. These fields are two images, a check box, a RecyclerView and three text views. The
 * inflate overloads create the layout and delegate to bind. bind finds the seven children in a
 * fixed order and either returns a complete holder or throws, naming the first id it could not
 * find.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.home.R;

/**
 * Uses the same R.id constants as DialogsTodayFateBinding, so the child lookups of either class
 * succeed on a tree from either layout, and only the root cast tells the two apart.
 */
public final class DialogsMatcherFateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private DialogsMatcherFateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogsMatcherFateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogsMatcherFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here; it receives the view only
    // through the addView call that follows.
    View root = inflater.inflate(R.layout.dialogs_matcher_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogsMatcherFateBinding bind(@NonNull View rootView) {
    // After a break this holds the failing id, which is why it is declared outside the labelled
    // block.
    int id;
    missingId: {
      // Lookups run in field order: the background image, the close image, the check box, the
      // list, the two numbered text views, then the send text view.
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

      // Example: if the list is absent, the first three finds succeed, id equals R.id.recyclerView
      // at the break, and the message names that resource.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // Reached only when all seven children exist; the root must also be a FrameLayout, or this
      // cast throws ClassCastException.
      return new DialogsMatcherFateBinding((FrameLayout) rootView, ivBg, ivClose, neverTip,
          recyclerView, textView15, textView16, tvSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
