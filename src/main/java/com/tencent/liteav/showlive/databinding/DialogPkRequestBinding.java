/*
 * Binds the dialog_pk_request layout to typed fields: three background views, four image views,
 * seven text views and the root, which is also exposed as clPk. inflate creates the tree and hands
 * its root to bind. bind resolves the children in a fixed order, stopping at the first one that is
 * absent and throwing a NullPointerException that names it. Only when all fourteen lookups succeed
 * does it build the binding, so no field of a returned instance is null.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;

public final class DialogPkRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgView1;

  @NonNull
  public final View bgView2;

  @NonNull
  public final ConstraintLayout clPk;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTip;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSetting;

  /**
   * Only called from bind, which supplies the root twice: as rootView and as clPk.
   */
  private DialogPkRequestBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View bgView1, @NonNull View bgView2, @NonNull ConstraintLayout clPk,
      @NonNull ImageView ivDefault, @NonNull ImageView ivHead, @NonNull ImageView ivHeadBg,
      @NonNull ImageView ivLine, @NonNull TextView tvAccept, @NonNull TextView tvName,
      @NonNull TextView tvPkTime, @NonNull TextView tvReason, @NonNull TextView tvReasonTip,
      @NonNull TextView tvReject, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgView1 = bgView1;
    this.bgView2 = bgView2;
    this.clPk = clPk;
    this.ivDefault = ivDefault;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivLine = ivLine;
    this.tvAccept = tvAccept;
    this.tvName = tvName;
    this.tvPkTime = tvPkTime;
    this.tvReason = tvReason;
    this.tvReasonTip = tvReasonTip;
    this.tvReject = tvReject;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root that bind expects, not the
    // parent. Passing parent still lets layout params be generated from it.
    View root = inflater.inflate(R.layout.dialog_pk_request, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks here straight to the throw, with id left at that lookup.
    // For example, if tvName is absent, the message names tvName even though every earlier view
    // was found, and the later lookups are skipped.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bgView1;
      View bgView1 = ViewBindings.findChildViewById(rootView, id);
      if (bgView1 == null) {
        break missingId;
      }

      id = R.id.bgView2;
      View bgView2 = ViewBindings.findChildViewById(rootView, id);
      if (bgView2 == null) {
        break missingId;
      }

      // Not looked up and not null-checked: the root itself is used for clPk.
      // ViewBindings.findChildViewById searches only the root's children, so it would not match
      // the root's own ID. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clPk = (ConstraintLayout) rootView;

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPkTime;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTip;
      TextView tvReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTip == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed; rootView and clPk receive the same
      // object.
      return new DialogPkRequestBinding((ConstraintLayout) rootView, bgView, bgView1, bgView2,
          clPk, ivDefault, ivHead, ivHeadBg, ivLine, tvAccept, tvName, tvPkTime, tvReason,
          tvReasonTip, tvReject, tvSetting);
    }
    // id still holds the first ID whose lookup failed, and it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
