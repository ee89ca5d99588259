/*
 * Holds typed references to the views of the dialog_live_wish_ruler layout, a ConstraintLayout
 * root with a close ImageView, nine TextViews and a second ImageView. Both inflate overloads build
 * the view tree from that layout and hand its root to bind. bind looks up each child by id and
 * passes them all to the private constructor, so an instance only comes out of bind with every
 * field set. faqLayout and getRoot both refer to the root layout itself, not to a child. A missing
 * child makes bind throw instead of returning a partly filled binding.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveWishRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root view, not by looking it up among
   * the children.
   */
  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final ImageView ivCloseFaq;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView view2;

  /**
   * Private, so bind is the only way to build an instance; the views are stored as given, without
   * further checks.
   */
  private DialogLiveWishRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout faqLayout, @NonNull ImageView ivCloseFaq,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ImageView view2) {
    this.rootView = rootView;
    this.faqLayout = faqLayout;
    this.ivCloseFaq = ivCloseFaq;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the root's layout attributes get no parent
   * LayoutParams.
   */
  @NonNull
  public static DialogLiveWishRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // parameters; the addView below does the attaching, and with attachToParent true a null parent
    // makes that call throw.
    View root = inflater.inflate(R.layout.dialog_live_wish_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one not found, so only that one is
   * named in the exception.
   */
  @NonNull
  public static DialogLiveWishRulerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is reported.
      ConstraintLayout faqLayout = (ConstraintLayout) rootView;

      id = R.id.ivCloseFaq;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
      ImageView ivCloseFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFaq == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as faqLayout.
      return new DialogLiveWishRulerBinding((ConstraintLayout) rootView, faqLayout, ivCloseFaq,
          textView10, textView11, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, view2);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name, so a
    // missing ivCloseFaq gives a message ending in id/ivCloseFaq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
