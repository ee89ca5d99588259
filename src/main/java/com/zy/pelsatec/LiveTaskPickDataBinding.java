/*
 * Exposes the views of the dialog_live_task_pick layout as seven final typed fields: the title,
 * summary, icon, reward, get button, close icon and a rounded text view. The static inflate
 * overloads default the component and parent, then pass that layout id to inflateInternal. The
 * bind overloads wrap a view that is already inflated. A subclass must supply every view through
 * the constructor in the order it declares.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gamlib.widgets.RadiusTextView;

public abstract class LiveTaskPickDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final RadiusTextView textView;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters run alphabetically from closeIv to titleTv, so a subclass must pass its cast slots
   * in this exact order, not in layout order.
   */
  public LiveTaskPickDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView getBtn, ImageView iconIv, TextView rewardTv, TextView summaryTv,
      RadiusTextView textView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.getBtn = getBtn;
    this.iconIv = iconIv;
    this.rewardTv = rewardTv;
    this.summaryTv = summaryTv;
    this.textView = textView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LiveTaskPickDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveTaskPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the inflated dialog content to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTaskPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_live_task_pick and returns the binding the library builds
    // for it, typed here through inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_task_pick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveTaskPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument is needed because the call sits in a return with no other
    // argument to infer from. The parent is null and nothing is attached.
    return ViewDataBinding.<LiveTaskPickDataBinding>inflateInternal(inflater, R.layout.dialog_live_task_pick, null, false, component);
  }

  public static LiveTaskPickDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTaskPickDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for an existing view by the dialog layout id, then narrows it
    // to this type.
    return (LiveTaskPickDataBinding)bind(component, view, R.layout.dialog_live_task_pick);
  }
}
