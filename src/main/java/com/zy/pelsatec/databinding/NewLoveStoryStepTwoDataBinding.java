/*
 * Gives typed references to the views of the activity_new_love_story_step_two layout, among them
 * an EditText, a RecyclerView and the included tool bar's binding. It also supplies factories that
 * inflate the layout or attach to an existing view of it, each ending in inflateInternal or bind
 * with that one layout id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

public abstract class NewLoveStoryStepTwoDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView photoRcv;

  @NonNull
  public final TextView storyLengthTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow the character order of the field names, so textView1 comes before textView3
   * and toolBar before view1; they are stored unchanged.
   */
  public NewLoveStoryStepTwoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, RecyclerView photoRcv, TextView storyLengthTv,
      TextView submitBtn, TextView textView1, TextView textView3, ToolBarBinding toolBar,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.photoRcv = photoRcv;
    this.storyLengthTv = storyLengthTv;
    this.submitBtn = submitBtn;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.toolBar = toolBar;
    this.view1 = view1;
  }

  /**
   * Default component and no parent: the caller attaches getRoot() itself.
   */
  @NonNull
  public static NewLoveStoryStepTwoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLoveStoryStepTwoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewLoveStoryStepTwoDataBinding>inflateInternal(inflater, R.layout.activity_new_love_story_step_two, null, false, component);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static NewLoveStoryStepTwoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLoveStoryStepTwoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewLoveStoryStepTwoDataBinding>inflateInternal(inflater, R.layout.activity_new_love_story_step_two, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from the step-two layout instead of inflating again.
   */
  public static NewLoveStoryStepTwoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent)}
   */
  @Deprecated
  public static NewLoveStoryStepTwoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_new_love_story_step_two, the layout id used to
    // choose the binding.
    return (NewLoveStoryStepTwoDataBinding)bind(component, view, R.layout.activity_new_love_story_step_two);
  }
}
