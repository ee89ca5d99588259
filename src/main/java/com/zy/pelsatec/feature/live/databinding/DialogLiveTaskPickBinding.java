/*
 * Binds the dialog_live_task_pick layout to seven typed final fields under a LinearLayout root.
 * inflate creates the tree and getRoot returns the root. bind checks each child id in order, then
 * either returns a complete binding or throws a NullPointerException naming the first one not
 * found.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveTaskPickBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView summaryTv;

  /**
   * Although named textView, this field is a RadiusTextView, so the layout must declare that
   * widget under the textView id.
   */
  @NonNull
  public final RadiusTextView textView;

  @NonNull
  public final TextView titleTv;

  private DialogLiveTaskPickBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView getBtn, @NonNull ImageView iconIv, @NonNull TextView rewardTv,
      @NonNull TextView summaryTv, @NonNull RadiusTextView textView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.getBtn = getBtn;
    this.iconIv = iconIv;
    this.rewardTv = rewardTv;
    this.summaryTv = summaryTv;
    this.textView = textView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTaskPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTaskPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so attachment is left to the addView below. Passing attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_live_task_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTaskPickBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Lookups stop at the first miss. With getBtn and titleTv both absent, id ends as R.id.getBtn
    // and titleTv is never searched.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.getBtn;
      TextView getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.summaryTv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.textView;
      RadiusTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogLiveTaskPickBinding((LinearLayout) rootView, closeIv, getBtn, iconIv,
          rewardTv, summaryTv, textView, titleTv);
    }
    // The exception carries the full resource name of the missing id, so callers never get a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
