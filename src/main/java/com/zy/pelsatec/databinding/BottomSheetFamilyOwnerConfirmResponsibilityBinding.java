/*
 * Binds the bottom_sheet_family_owner_confirm_responsibility layout, whose root is a
 * LinearLayoutCompat, to three text views: content, positiveBtn and title. inflate loads the
 * layout and passes the root to bind. bind fetches the three views in order and throws on the
 * first one it cannot find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class BottomSheetFamilyOwnerConfirmResponsibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind is the only caller, so all three text views have been found before any instance
   * exists.
   */
  private BottomSheetFamilyOwnerConfirmResponsibilityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView positiveBtn,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFamilyOwnerConfirmResponsibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it with addView.
   */
  @NonNull
  public static BottomSheetFamilyOwnerConfirmResponsibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only supplies layout params here, and attaching
    // happens below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_family_owner_confirm_responsibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFamilyOwnerConfirmResponsibilityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing, e.g. title if
    // content and positiveBtn were found.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayoutCompat.
      return new BottomSheetFamilyOwnerConfirmResponsibilityBinding((LinearLayoutCompat) rootView, content,
          positiveBtn, title);
    }
    // Looks up the resource name of the missing id so that the exception message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
