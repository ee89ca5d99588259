/*
 * Binds the tuibarrage_view_display layout: a ConstraintLayout root holding a RecyclerView, a
 * TextView, a FrameLayout and one nested child. bind looks up the nested child first and passes it
 * to TuibarrageUserEnterViewBinding.bind, which binds its own nested layouts in turn, so one call
 * here checks three levels of views. The remaining children are resolved only after that succeeds,
 * and the first missing id at any level ends in a NullPointerException.
 */
package com.tencent.qcloud.tuikit.tuibarrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuibarrage.R;

public final class TuibarrageViewDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, so the user-enter views are reached as comingView.effectLayout and so on,
   * rather than as direct fields.
   */
  @NonNull
  public final TuibarrageUserEnterViewBinding comingView;

  @NonNull
  public final FrameLayout effectContainer;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView tvUnread;

  private TuibarrageViewDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TuibarrageUserEnterViewBinding comingView,
      @NonNull FrameLayout effectContainer, @NonNull RecyclerView rvMsg,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.comingView = comingView;
    this.effectContainer = effectContainer;
    this.rvMsg = rvMsg;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuibarrageViewDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarrageViewDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuibarrage_view_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarrageViewDisplayBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.comingView;
      View comingView = ViewBindings.findChildViewById(rootView, id);
      if (comingView == null) {
        break missingId;
      }
      // Any failure inside the nested chain is thrown from here, before effectContainer, rv_msg or
      // tv_unread are checked.
      TuibarrageUserEnterViewBinding binding_comingView = TuibarrageUserEnterViewBinding.bind(comingView);

      id = R.id.effectContainer;
      FrameLayout effectContainer = ViewBindings.findChildViewById(rootView, id);
      if (effectContainer == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      // rv_msg is bound as a RecyclerView; this binding sets neither its adapter nor its layout
      // manager.
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      return new TuibarrageViewDisplayBinding((ConstraintLayout) rootView, binding_comingView,
          effectContainer, rvMsg, tvUnread);

    }
    // id here is the last outer id tried; failures inside comingView never reach this line because
    // the nested bind throws on its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
