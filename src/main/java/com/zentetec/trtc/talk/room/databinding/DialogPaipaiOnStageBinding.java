/*
 * Gives typed access to the dialog_paipai_on_stage layout: a LinearLayout root holding two Buttons
 * plus countdown and title TextViews. Both inflate overloads produce the view tree and hand it to
 * bind, which checks the four children one by one. It returns a binding only if all of them are
 * present, and otherwise throws with the missing ID's name.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class DialogPaipaiOnStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so a binding only comes out of bind after each lookup has returned
   * a non-null view.
   */
  private DialogPaipaiOnStageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView tvCountdown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaipaiOnStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaipaiOnStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the result is always the inflated root; the
    // parent, if given, only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.dialog_paipai_on_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaipaiOnStageBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The views under btnCancel and btnConfirm must be Buttons or subclasses, or the assignment
      // from the generic lookup throws ClassCastException.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPaipaiOnStageBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvCountdown, tvTitle);
    }
    // Lookups run in field order, so when several views are missing only the first is reported,
    // such as btnCancel before tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
