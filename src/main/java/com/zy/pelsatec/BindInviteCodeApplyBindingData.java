/*
 * Holds typed references to the views of the activity_bind_invite_code_apply layout, plus a nested
 * binding for the toolbar that the layout includes. Static factories either inflate that layout or
 * wrap a view tree that is already inflated, and each ends in a ViewDataBinding helper called with
 * R.layout.activity_bind_invite_code_apply. Callers read the public final fields, which are set
 * once in the constructor. Views inside the toolbar are reached through include, not directly.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.databinding.ToolBarBinding;

public abstract class BindInviteCodeApplyBindingData extends ViewDataBinding {
  @NonNull
  public final TextView bindResultTv;

  @NonNull
  public final TextView bindTutorialTv;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView genderTv;

  /**
   * A ToolBarBinding rather than a view. The toolbar's own views and its rebinding live in that
   * nested binding.
   */
  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView photoRcv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditText useridEt;

  /**
   * Parameter order must match the order the subclass passes its bindings. Many parameters are
   * TextView or EditText, so a swap would compile yet bind the wrong view. _localFieldCount counts
   * observed fields, and the subclass passes one for include.
   */
  public BindInviteCodeApplyBindingData(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bindResultTv, TextView bindTutorialTv, TextView bindTv,
      RelativeLayout dateRl, TextView dateTv, TextView genderTv, ToolBarBinding include,
      EditText nicknameEt, TextView numTv, RecyclerView photoRcv, EditText remarkEt,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, EditText useridEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindResultTv = bindResultTv;
    this.bindTutorialTv = bindTutorialTv;
    this.bindTv = bindTv;
    this.dateRl = dateRl;
    this.dateTv = dateTv;
    this.genderTv = genderTv;
    this.include = include;
    this.nicknameEt = nicknameEt;
    this.numTv = numTv;
    this.photoRcv = photoRcv;
    this.remarkEt = remarkEt;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.useridEt = useridEt;
  }

  @NonNull
  public static BindInviteCodeApplyBindingData inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so a component set through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindInviteCodeApplyBindingData inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates against root, attaching only when attachToRoot is true, and returns
    // the binding for this layout.
    return ViewDataBinding.<BindInviteCodeApplyBindingData>inflateInternal(inflater, R.layout.activity_bind_invite_code_apply, root, attachToRoot, component);
  }

  @NonNull
  public static BindInviteCodeApplyBindingData inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindInviteCodeApplyBindingData inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is left detached, and its root's layout_* attributes are not resolved
    // against a parent. The caller must add getRoot() to a container.
    return ViewDataBinding.<BindInviteCodeApplyBindingData>inflateInternal(inflater, R.layout.activity_bind_invite_code_apply, null, false, component);
  }

  public static BindInviteCodeApplyBindingData bind(@NonNull View view) {
    // Wraps an existing tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindInviteCodeApplyBindingData bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view was made from activity_bind_invite_code_apply.
    return (BindInviteCodeApplyBindingData)bind(component, view, R.layout.activity_bind_invite_code_apply);
  }
}
