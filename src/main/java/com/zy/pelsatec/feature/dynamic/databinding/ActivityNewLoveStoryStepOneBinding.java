/*
 * Binds the views of the activity_new_love_story_step_one layout, which has a LinearLayout root,
 * to typed public fields so callers can reach them without their own findViewById calls. Callers
 * start from one of the two inflate methods, which inflate the layout and pass its root to bind,
 * or they call bind directly on a root they already hold. bind looks up thirty-five ids in a fixed
 * order and throws at the first one it cannot find, so an instance exists only when every view was
 * found. The fields are final and set once in the private constructor, so one binding always
 * refers to the views of a single inflated tree.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewLoveStoryStepOneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held privately and exposed only through getRoot; it is the same
   * object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final ImageView imageView1;

  /**
   * imageView2 through imageView5 are ShapeableImageView from the Material components library,
   * while imageView1 and imageView6 are plain ImageView; the class each id has in the layout must
   * match the type declared here.
   */
  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final ShapeableImageView imageView3;

  @NonNull
  public final ShapeableImageView imageView4;

  @NonNull
  public final ShapeableImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * The four ConstraintLayout fields and the four select...View LinearLayouts below come in
   * matching sets whose names contain betrothal, love, meet and wedding. Each one is a separate
   * required lookup, so renaming or removing any one of them in the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout inBetrothalCl;

  @NonNull
  public final ConstraintLayout inLoveCl;

  @NonNull
  public final ConstraintLayout inMeetCl;

  @NonNull
  public final ConstraintLayout inWeddingCl;

  @NonNull
  public final ImageView mateHeadIv;

  @NonNull
  public final TextView mateNameTv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout selectInBetrothalView;

  @NonNull
  public final LinearLayout selectInLoveView;

  @NonNull
  public final LinearLayout selectInMeetView;

  @NonNull
  public final LinearLayout selectInWeddingView;

  /**
   * selectMateRl is the only RelativeLayout in the binding; mateHeadIv and mateNameTv above are
   * found by their own lookups from the root, not through this view.
   */
  @NonNull
  public final RelativeLayout selectMateRl;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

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

  /**
   * toolBar is typed only as View, so a widget of any class with that id satisfies bind.
   */
  @NonNull
  public final View toolBar;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null;
   * the parameters match the fields one for one, in the same order as the lookups in bind.
   */
  private ActivityNewLoveStoryStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faqIv, @NonNull ImageView imageView1,
      @NonNull ShapeableImageView imageView2, @NonNull ShapeableImageView imageView3,
      @NonNull ShapeableImageView imageView4, @NonNull ShapeableImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout inBetrothalCl,
      @NonNull ConstraintLayout inLoveCl, @NonNull ConstraintLayout inMeetCl,
      @NonNull ConstraintLayout inWeddingCl, @NonNull ImageView mateHeadIv,
      @NonNull TextView mateNameTv, @NonNull TextView nextBtn,
      @NonNull LinearLayout selectInBetrothalView, @NonNull LinearLayout selectInLoveView,
      @NonNull LinearLayout selectInMeetView, @NonNull LinearLayout selectInWeddingView,
      @NonNull RelativeLayout selectMateRl, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView19, @NonNull TextView textView2, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View toolBar) {
    this.rootView = rootView;
    this.faqIv = faqIv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.inBetrothalCl = inBetrothalCl;
    this.inLoveCl = inLoveCl;
    this.inMeetCl = inMeetCl;
    this.inWeddingCl = inWeddingCl;
    this.mateHeadIv = mateHeadIv;
    this.mateNameTv = mateNameTv;
    this.nextBtn = nextBtn;
    this.selectInBetrothalView = selectInBetrothalView;
    this.selectInLoveView = selectInLoveView;
    this.selectInMeetView = selectInMeetView;
    this.selectInWeddingView = selectInWeddingView;
    this.selectMateRl = selectMateRl;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolBar = toolBar;
  }

  /**
   * Returns the same LinearLayout that bind received, so it is the top of the tree that holds
   * every field's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityNewLoveStoryStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives the
   * inflated layout's own root rather than the parent. When a parent is given, it still supplies
   * layout parameters for the root. Passing attachToParent true with a null parent ends in a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityNewLoveStoryStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_love_story_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched for below rootView with ViewBindings.findChildViewById, and a null result
   * jumps past the return to the error at the end. The message therefore names the first absent id
   * in the order below. For example, a layout that lacks both mate_name_tv and next_btn reports
   * mate_name_tv, because that lookup comes first.
   */
  @NonNull
  public static ActivityNewLoveStoryStepOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.faq_iv;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view with the right id but a different class throws ClassCastException here
      // rather than the missing-view error.
      ImageView faqIv = ViewBindings.findChildViewById(rootView, id);
      if (faqIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ShapeableImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ShapeableImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ShapeableImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.in_betrothal_cl;
      ConstraintLayout inBetrothalCl = ViewBindings.findChildViewById(rootView, id);
      if (inBetrothalCl == null) {
        break missingId;
      }

      id = R.id.in_love_cl;
      ConstraintLayout inLoveCl = ViewBindings.findChildViewById(rootView, id);
      if (inLoveCl == null) {
        break missingId;
      }

      id = R.id.in_meet_cl;
      ConstraintLayout inMeetCl = ViewBindings.findChildViewById(rootView, id);
      if (inMeetCl == null) {
        break missingId;
      }

      id = R.id.in_wedding_cl;
      ConstraintLayout inWeddingCl = ViewBindings.findChildViewById(rootView, id);
      if (inWeddingCl == null) {
        break missingId;
      }

      id = R.id.mate_head_iv;
      ImageView mateHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (mateHeadIv == null) {
        break missingId;
      }

      id = R.id.mate_name_tv;
      TextView mateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mateNameTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.select_in_betrothal_view;
      LinearLayout selectInBetrothalView = ViewBindings.findChildViewById(rootView, id);
      if (selectInBetrothalView == null) {
        break missingId;
      }

      id = R.id.select_in_love_view;
      LinearLayout selectInLoveView = ViewBindings.findChildViewById(rootView, id);
      if (selectInLoveView == null) {
        break missingId;
      }

      id = R.id.select_in_meet_view;
      LinearLayout selectInMeetView = ViewBindings.findChildViewById(rootView, id);
      if (selectInMeetView == null) {
        break missingId;
      }

      id = R.id.select_in_wedding_view;
      LinearLayout selectInWeddingView = ViewBindings.findChildViewById(rootView, id);
      if (selectInWeddingView == null) {
        break missingId;
      }

      id = R.id.select_mate_rl;
      RelativeLayout selectMateRl = ViewBindings.findChildViewById(rootView, id);
      if (selectMateRl == null) {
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

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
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

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type fails here with a ClassCastException even though all ids were found.
      return new ActivityNewLoveStoryStepOneBinding((LinearLayout) rootView, faqIv, imageView1,
          imageView2, imageView3, imageView4, imageView5, imageView6, inBetrothalCl, inLoveCl,
          inMeetCl, inWeddingCl, mateHeadIv, mateNameTv, nextBtn, selectInBetrothalView,
          selectInLoveView, selectInMeetView, selectInWeddingView, selectMateRl, textView10,
          textView11, textView12, textView14, textView19, textView2, textView20, textView21,
          textView3, textView4, textView5, textView6, textView7, textView8, textView9, toolBar);
    }
    // getResourceName turns the int id back into its full resource name in package:type/entry
    // form, so the message ends in id/faq_iv when faq_iv is missing. The error is raised as a
    // NullPointerException, which callers of bind would have to catch to recover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
