/*
 * Wraps the dialog_family_recruit_accept layout so callers reach its fourteen child views through
 * final public fields instead of repeated lookups. Both inflate overloads create the tree and then
 * call bind. bind resolves each id in a fixed order and builds the holder only once all of them
 * are found. The first id that cannot be resolved aborts the bind with an exception naming it, so
 * a layout edit that drops or renames a view fails when the dialog is created.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class DialogFamilyRecruitAcceptBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and final, and it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnJoin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  /**
   * A ConstraintLayout nested inside the layout, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RadiusTextView tvAreaRatio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvNumber;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final RadiusTextView tvSexRatio;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Declared as a plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private DialogFamilyRecruitAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnJoin, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ImageView ivClose, @NonNull ImageView ivHead,
      @NonNull ConstraintLayout layout, @NonNull TextView text2,
      @NonNull RadiusTextView tvAreaRatio, @NonNull TextView tvName,
      @NonNull RadiusTextView tvNumber, @NonNull TextView tvReward,
      @NonNull RadiusTextView tvSexRatio, @NonNull TextView tvWelcome, @NonNull View view1) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.layout = layout;
    this.text2 = text2;
    this.tvAreaRatio = tvAreaRatio;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReward = tvReward;
    this.tvSexRatio = tvSexRatio;
    this.tvWelcome = tvWelcome;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyRecruitAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyRecruitAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. With attachToRoot true, LayoutInflater returns the parent
    // rather than the layout's own root, and bind would then search the wrong tree and cast the
    // parent.
    View root = inflater.inflate(R.layout.dialog_family_recruit_accept, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyRecruitAcceptBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // For example, if ivClose is absent, the btnJoin, imageView and imageView1 lookups succeed and
    // the error reports ivClose.
    missingId: {
      id = R.id.btnJoin;
      RadiusTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout;
      // The lookup is generic and the assignment casts to the declared type. A view of an
      // unrelated class under this id therefore throws ClassCastException here rather than
      // yielding null.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvAreaRatio;
      RadiusTextView tvAreaRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaRatio == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      RadiusTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSexRatio;
      RadiusTextView tvSexRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSexRatio == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast requires the layout's
      // top element to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new DialogFamilyRecruitAcceptBinding((ConstraintLayout) rootView, btnJoin, imageView,
          imageView1, ivClose, ivHead, layout, text2, tvAreaRatio, tvName, tvNumber, tvReward,
          tvSexRatio, tvWelcome, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // thrown type is NullPointerException, so callers catching that type also catch a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
