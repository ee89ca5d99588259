/*
 * Gives typed access to the views of the dialog_live_over_thank_list layout, either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind,
 * which looks up eleven child views by id in a fixed order. bind throws a NullPointerException
 * naming the first view that is absent. Only when all eleven are found does bind call the private
 * constructor, so no instance holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogLiveOverThankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnThank;

  @NonNull
  public final LinearLayout checkAll;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvAudience;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; each
   * field is set once here and never changes.
   */
  private DialogLiveOverThankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnThank, @NonNull LinearLayout checkAll,
      @NonNull ImageView imageView, @NonNull ImageView ivCheck, @NonNull View line,
      @NonNull RecyclerView rcvAudience, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvCheck, @NonNull TextView tvCheckNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnThank = btnThank;
    this.checkAll = checkAll;
    this.imageView = imageView;
    this.ivCheck = ivCheck;
    this.line = line;
    this.rcvAudience = rcvAudience;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCheck = tvCheck;
    this.tvCheckNumber = tvCheckNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveOverThankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no layout parameters
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveOverThankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done by the
    // addView below instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_over_thank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveOverThankListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the missing view's id; only a complete set reaches the return.
    missingId: {
      id = R.id.btnThank;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      ConstraintLayout btnThank = ViewBindings.findChildViewById(rootView, id);
      if (btnThank == null) {
        break missingId;
      }

      // Example: if btnThank is found but checkAll is not, id equals R.id.checkAll at the break,
      // so the message names checkAll and the nine later views are never looked up.
      id = R.id.checkAll;
      LinearLayout checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcvAudience;
      RecyclerView rcvAudience = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudience == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCheckNumber;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all eleven lookups succeeded.
      return new DialogLiveOverThankListBinding((ConstraintLayout) rootView, btnThank, checkAll,
          imageView, ivCheck, line, rcvAudience, textView, textView2, tvCheck, tvCheckNumber,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
