/*
 * Gives typed, final references to the views of the activity_new_love_story_step_one layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id. A concrete subclass fills the fields once in its constructor, so callers read views
 * off the binding instead of calling findViewById.
 */
package com.zy.pelsatec.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

/**
 * Abstract because the view lookup lives in a subclass, which maps the inflated tree and passes
 * each view to the constructor below.
 */
public abstract class NewLoveStoryStepOneDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final ImageView imageView1;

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
   * Binding of the included tool_bar layout rather than a plain View, so the tool bar's own views
   * and pending bindings are reached through this object.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Views arrive in character order of their field names, so textView19 comes before textView2.
   * Each is stored as given, and seventeen parameters share the TextView type, so a swapped pair
   * would still compile but expose the wrong view.
   */
  public NewLoveStoryStepOneDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faqIv, ImageView imageView1, ShapeableImageView imageView2,
      ShapeableImageView imageView3, ShapeableImageView imageView4,
      ShapeableImageView imageView5, ImageView imageView6, ConstraintLayout inBetrothalCl,
      ConstraintLayout inLoveCl, ConstraintLayout inMeetCl, ConstraintLayout inWeddingCl,
      ImageView mateHeadIv, TextView mateNameTv, TextView nextBtn,
      LinearLayout selectInBetrothalView, LinearLayout selectInLoveView,
      LinearLayout selectInMeetView, LinearLayout selectInWeddingView,
      RelativeLayout selectMateRl, TextView textView10, TextView textView11, TextView textView12,
      TextView textView14, TextView textView19, TextView textView2, TextView textView20,
      TextView textView21, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      ToolBarBinding toolBar) {
    // ViewDataBinding records the component and root and sizes its observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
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
   * Inflates with no parent and the default component; the new tree is attached nowhere, so the
   * caller adds getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied while
    // inflating.
    return ViewDataBinding.<NewLoveStoryStepOneDataBinding>inflateInternal(inflater, R.layout.activity_new_love_story_step_one, null, false, component);
  }

  /**
   * For placing the layout inside a container: root supplies layout params, and attachToRoot
   * decides whether the new view is also added to root.
   */
  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLoveStoryStepOneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewLoveStoryStepOneDataBinding>inflateInternal(inflater, R.layout.activity_new_love_story_step_one, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one, using the
   * default component.
   */
  public static NewLoveStoryStepOneDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent)}
   */
  @Deprecated
  public static NewLoveStoryStepOneDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from activity_new_love_story_step_one, since the binding
    // returned is chosen by the layout id passed here.
    return (NewLoveStoryStepOneDataBinding)bind(component, view, R.layout.activity_new_love_story_step_one);
  }
}
