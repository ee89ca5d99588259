/*
 * Declares the abstract data-binding type for the fragment_charm_level layout. It holds final
 * references to that layout's 22 views: seven image views, a progress bar and fourteen text views.
 * Its static factories either inflate the layout or bind a view that is already inflated, and each
 * one ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_charm_level. The
 * concrete subclass fills the fields through the constructor, and callers choose an overload
 * depending on whether they use the default binding component or pass one explicitly.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class CharmLevelDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView charmNumTv;

  @NonNull
  public final TextView currentLevelTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView levelDisTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nextLevelTv;

  @NonNull
  public final ProgressBar progressbar;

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
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Stores each view reference unchanged once the base constructor has recorded the component,
   * root and local field count. The subclass passes the views in exactly this parameter order, so
   * adding or reordering a view means changing this list and the subclass's argument list
   * together.
   */
  public CharmLevelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView charmNumTv, TextView currentLevelTv, ImageView headIv, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, TextView levelDisTv, TextView levelTv, TextView nextLevelTv,
      ProgressBar progressbar, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmNumTv = charmNumTv;
    this.currentLevelTv = currentLevelTv;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.levelDisTv = levelDisTv;
    this.levelTv = levelTv;
    this.nextLevelTv = nextLevelTv;
    this.progressbar = progressbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Uses the default component registered with DataBindingUtil. The view must be the root of an
   * inflated fragment_charm_level layout, because the result is cast to this type.
   */
  public static CharmLevelDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_charm_level with the default component. When attachToRoot is false, root
   * only supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static CharmLevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharmLevelDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for the given layout id. The cast
    // depends on that lookup producing a CharmLevelDataBinding.
    return (CharmLevelDataBinding)bind(component, view, R.layout.fragment_charm_level);
  }

  @Deprecated
  @NonNull
  public static CharmLevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CharmLevelDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charm_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static CharmLevelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CharmLevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CharmLevelDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charm_level, null, false, component);
  }
}
