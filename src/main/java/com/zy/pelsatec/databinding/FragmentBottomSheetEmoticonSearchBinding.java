/*
 * Inflates the bottom-sheet emoticon search layout, or wraps an existing view of it, and exposes
 * its views as typed public fields. The root is a LinearLayoutCompat. Nine child views are found
 * by ID. The tenth field, linearLayout, is the root itself, so it and getRoot return the same
 * object. Every path to an instance goes through bind, which stops with an exception naming the
 * first ID it cannot find. A binding that is returned therefore has all fields non-null.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zy.pelsatec.R;

public final class FragmentBottomSheetEmoticonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final AppCompatEditText inputEditText;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView managerCenter;

  @NonNull
  public final ConstraintLayout recentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView searchHot;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Private; only bind constructs this, once all lookups have passed.
   */
  private FragmentBottomSheetEmoticonSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backIv, @NonNull FrameLayout deleteContainer,
      @NonNull AppCompatEditText inputEditText, @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatTextView managerCenter, @NonNull ConstraintLayout recentContainer,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView searchHot,
      @NonNull FrameLayout searchLayout, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.deleteContainer = deleteContainer;
    this.inputEditText = inputEditText;
    this.linearLayout = linearLayout;
    this.managerCenter = managerCenter;
    this.recentContainer = recentContainer;
    this.recyclerView = recyclerView;
    this.searchHot = searchHot;
    this.searchLayout = searchLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetEmoticonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetEmoticonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (false); attaching, if requested, happens next. Passing
    // parent still applies its layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_emoticon_search, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetEmoticonSearchBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the ID that failed can be reported after a break.
    int id;
    // A failed lookup breaks out of the block, skips the return and reaches the throw.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      FrameLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // Not looked up, so it can never be the reason bind fails. The cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView;

      id = R.id.managerCenter;
      AppCompatTextView managerCenter = ViewBindings.findChildViewById(rootView, id);
      if (managerCenter == null) {
        break missingId;
      }

      id = R.id.recentContainer;
      ConstraintLayout recentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchHot;
      AppCompatTextView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new FragmentBottomSheetEmoticonSearchBinding((LinearLayoutCompat) rootView, backIv,
          deleteContainer, inputEditText, linearLayout, managerCenter, recentContainer, recyclerView,
          searchHot, searchLayout, stateLayout);
    }
    // Maps the failing int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
