/*
 * Gives typed access to the children of the dialog_family_recruit_accept layout, so callers never
 * look them up by id themselves. Both inflate overloads build the view tree and pass it to bind,
 * and a tree inflated elsewhere can go straight to bind. bind finds every required child under the
 * root in a fixed order and throws on the first one absent. Only after all are found does it build
 * the instance through the private constructor, which sets each final field once.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyRecruitAcceptBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to that type; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child with the matching id and cannot be null, because bind throws
   * before the constructor runs if any lookup fails.
   */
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
   * A ConstraintLayout nested under the root, distinct from rootView: bind searches below the
   * root, so the root's own id cannot satisfy this lookup.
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

  @NonNull
  public final View view1;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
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

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent until
   * something adds it to one.
   */
  @NonNull
  public static DialogFamilyRecruitAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyRecruitAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and parent only supplies the root's layout params;
    // attaching by hand below means bind always gets the layout root, whereas inflating with true
    // would return the parent.
    View root = inflater.inflate(R.layout.dialog_family_recruit_accept, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fourteen required ids; rootView itself must be a
   * ConstraintLayout or the cast in the return throws a ClassCastException.
   */
  @NonNull
  public static DialogFamilyRecruitAcceptBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with both btnJoin and tvName missing the message names
      // btnJoin. A view found under an id but of another type throws a ClassCastException at the
      // assignment instead of reaching the null check.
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

      return new DialogFamilyRecruitAcceptBinding((ConstraintLayout) rootView, btnJoin, imageView,
          imageView1, ivClose, ivHead, layout, text2, tvAreaRatio, tvName, tvNumber, tvReward,
          tvSexRatio, tvWelcome, view1);
    }
    // Only a break leads here, so id is the failed lookup; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
