/*
 * Holds typed references to the views of the item_intimacy_unlock layout: a LinearLayout root with
 * the TextView description_tv and the ImageView unlock_iv. Callers either inflate the layout
 * through one of the inflate overloads, all of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up both children by id and builds the binding only when each one is
 * found, so a returned binding never holds a null view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

/**
 * View binding for {@code R.layout.item_intimacy_unlock}.
 */
public final class ItemIntimacyUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code @+id/description_tv}: A {@link TextView}.
   */
  @NonNull
  public final TextView descriptionTv;

  /**
   * {@code @+id/unlock_iv}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView unlockIv;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ItemIntimacyUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView unlockIv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.unlockIv = unlockIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the parent supply layout params
    // for the root without adding it. Attaching happens separately below, and that needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_intimacy_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported when several views are missing: with
    // both absent, the error names description_tv.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.unlock_iv;
      ImageView unlockIv = ViewBindings.findChildViewById(rootView, id);
      if (unlockIv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemIntimacyUnlockBinding((LinearLayout) rootView, descriptionTv, unlockIv);
    }
    // Turns the numeric id into its full package:id/name resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
