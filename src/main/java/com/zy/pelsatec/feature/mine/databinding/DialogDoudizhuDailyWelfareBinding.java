/*
 * Binds the dialog_doudizhu_daily_welfare layout, exposing its FrameLayout root plus one ImageView
 * and two TextViews. inflate produces the tree and passes it to bind. bind finds iv_accept,
 * tv_message and tv_ticket_count in that order and builds the binding only if all three are
 * present; otherwise it throws a NullPointerException naming the first id that is absent.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class DialogDoudizhuDailyWelfareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTicketCount;

  private DialogDoudizhuDailyWelfareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAccept, @NonNull TextView tvMessage, @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.tvMessage = tvMessage;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoudizhuDailyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoudizhuDailyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and addView below attaches it only on request. A null parent
    // with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_doudizhu_daily_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoudizhuDailyWelfareBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      // tv_message is also bound in ActivityWebGameBinding, where it must be a ConstraintLayout.
      // Here it must be a TextView, and each binding searches only its own root, so the two
      // lookups do not clash.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new DialogDoudizhuDailyWelfareBinding((FrameLayout) rootView, ivAccept, tvMessage,
          tvTicketCount);
    }
    // id names the lookup that failed. For example, a missing tv_ticket_count is reported only
    // after iv_accept and tv_message were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
