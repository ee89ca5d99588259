/*
 * Binds the item_empty_party layout, whose LinearLayout root holds a button-like text view and a
 * message text view. The inflate overloads inflate the layout and call bind on the result. bind
 * resolves the two text views by id and exposes the root twice: as getRoot() and as listNull.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemEmptyPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goFamilyBtn;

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
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so that bind gets the
    // inflated root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPartyBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below, with id set to the missing view's id.
    missingId: {
      id = R.id.goFamilyBtn;
      TextView goFamilyBtn = ViewBindings.findChildViewById(rootView, id);
      if (goFamilyBtn == null) {
        break missingId;
      }

      // listNull is the root view itself, so it is taken by casting rootView rather than by an id
      // lookup. Both listNull and rootView therefore refer to the same LinearLayout.
      LinearLayout listNull = (LinearLayout) rootView;

      id = R.id.list_null_tv;
      TextView listNullTv = ViewBindings.findChildViewById(rootView, id);
      if (listNullTv == null) {
        break missingId;
      }

      return new ItemEmptyPartyBinding((LinearLayout) rootView, goFamilyBtn, listNull, listNullTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if goFamilyBtn exists but list_null_tv does not, the message names list_null_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
