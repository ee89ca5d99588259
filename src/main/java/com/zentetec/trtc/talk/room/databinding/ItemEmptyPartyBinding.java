/*
 * Holds typed references to the item_empty_party layout. Its LinearLayout root is itself exposed
 * as listNull, alongside two required TextView children. bind needs only two lookups because the
 * root is cast, not searched for. FragmentVoicePartyListBinding uses this class's bind for its
 * included empty-state view, so failures here also surface there.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("deprecation")
public final class ItemEmptyPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goFamilyBtn;

  /**
   * The same object that getRoot returns, since both fields are set from the one rootView.
   */
  @NonNull
  public final LinearLayout listNull;

  @NonNull
  public final TextView listNullTv;

  private ItemEmptyPartyBinding(@NonNull LinearLayout rootView, @NonNull TextView goFamilyBtn,
      @NonNull LinearLayout listNull, @NonNull TextView listNullTv) {
    this.rootView = rootView;
    this.goFamilyBtn = goFamilyBtn;
    this.listNull = listNull;
    this.listNullTv = listNullTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPartyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.goFamilyBtn;
      TextView goFamilyBtn = ViewBindings.findChildViewById(rootView, id);
      if (goFamilyBtn == null) {
        break missingId;
      }

      // The root layout itself is the listNull view.
      LinearLayout listNull = (LinearLayout) rootView;

      // The resource ID is written list_null_tv while the field is listNullTv; a missing view is
      // reported under list_null_tv.
      id = R.id.list_null_tv;
      TextView listNullTv = ViewBindings.findChildViewById(rootView, id);
      if (listNullTv == null) {
        break missingId;
      }

      // rootView is cast twice, here and for listNull; either cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemEmptyPartyBinding((LinearLayout) rootView, goFamilyBtn, listNull, listNullTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
