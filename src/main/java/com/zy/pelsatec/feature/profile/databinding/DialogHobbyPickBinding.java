/*
 * Binds the dialog_hobby_pick layout. Its LinearLayout root doubles as the container field, and a
 * RecyclerView and a toolbar view are found by id. bind casts the root first, then requires
 * hobby_rcv and toolBar, throwing a NullPointerException naming whichever is absent first.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

public final class DialogHobbyPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView hobbyRcv;

  /**
   * Typed as plain View, so any view class under the toolBar id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View toolBar;

  private DialogHobbyPickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView hobbyRcv, @NonNull View toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.hobbyRcv = hobbyRcv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHobbyPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHobbyPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hobby_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHobbyPickBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    LinearLayout container = (LinearLayout) rootView;

    // A missing required view breaks out to the error below.
    int id;
    // If hobby_rcv is missing, toolBar is never looked up and the error names hobby_rcv alone.
    missingId: {
      id = R.id.hobby_rcv;
      RecyclerView hobbyRcv = ViewBindings.findChildViewById(rootView, id);
      if (hobbyRcv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView is cast again here. Since container already holds that cast, both arguments are
      // the same instance.
      return new DialogHobbyPickBinding((LinearLayout) rootView, container, hobbyRcv, toolBar);
    }
    // The message carries the full resource name, in the form package:id/hobby_rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
