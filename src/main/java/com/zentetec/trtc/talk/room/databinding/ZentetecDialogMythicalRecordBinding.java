/*
 * Turns the zentetec_dialog_mythical_record layout into a holder of typed references to its root
 * FrameLayout and six views found beneath it. Both inflate overloads end in bind, which looks up
 * every required view by id. bind either returns a binding with all fields set or throws, so
 * callers never receive a binding with a null field. The fields are final and assigned once in the
 * private constructor, so they point at the views that existed when bind ran.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zentetec.trtc.talk.room.R;

public final class ZentetecDialogMythicalRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is FrameLayout rather than View,
   * so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout recordHeaderContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvRecordDamageHeader;

  @NonNull
  public final TextView tvRecordGiftHeader;

  @NonNull
  public final TextView tvRecordTimeHeader;

  private ZentetecDialogMythicalRecordBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout recordHeaderContainer, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull TextView tvRecordDamageHeader,
      @NonNull TextView tvRecordGiftHeader, @NonNull TextView tvRecordTimeHeader) {
    this.rootView = rootView;
    this.recordHeaderContainer = recordHeaderContainer;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvRecordDamageHeader = tvRecordDamageHeader;
    this.tvRecordGiftHeader = tvRecordGiftHeader;
    this.tvRecordTimeHeader = tvRecordTimeHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to build layout params
   * from; use the three-argument form when those attributes must take effect.
   */
  @NonNull
  public static ZentetecDialogMythicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecDialogMythicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent build the root's
    // layout params while this method controls the attach step; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.zentetec_dialog_mythical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecDialogMythicalRecordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error below.
    int id;
    // Lookups run in field order and stop at the first miss: if recyclerView is absent, id holds
    // R.id.recyclerView, stateLayout and the three header views are never searched, and only that
    // one name is reported.
    missingId: {
      id = R.id.recordHeaderContainer;
      LinearLayout recordHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordHeaderContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvRecordDamageHeader;
      TextView tvRecordDamageHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDamageHeader == null) {
        break missingId;
      }

      id = R.id.tvRecordGiftHeader;
      TextView tvRecordGiftHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordGiftHeader == null) {
        break missingId;
      }

      id = R.id.tvRecordTimeHeader;
      TextView tvRecordTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimeHeader == null) {
        break missingId;
      }

      // The inflated root itself must be a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ZentetecDialogMythicalRecordBinding((FrameLayout) rootView, recordHeaderContainer,
          recyclerView, stateLayout, tvRecordDamageHeader, tvRecordGiftHeader, tvRecordTimeHeader);
    }
    // getResourceName maps the numeric id to its package-qualified resource name, so the message
    // names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
