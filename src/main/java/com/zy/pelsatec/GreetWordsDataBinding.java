/*
 * Declares the binding type for the activity_common_word layout: it holds final references to six
 * views and to the binding of an included tool bar, and offers static factories that either
 * inflate that layout or bind a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to the matching deprecated overload. That
 * overload calls ViewDataBinding's bind or inflateInternal with the layout id and casts the result
 * to this type. GreetWordsDataBindingImpl is the subclass that fills these fields.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.databinding.ToolBarBinding;

public abstract class GreetWordsDataBinding extends ViewDataBinding {
  @NonNull
  public final Button addWordBtn;

  @NonNull
  public final TextView deleteTipTv;

  @NonNull
  public final TextView maxNumberTip;

  @NonNull
  public final LinearLayout noWordTipLl;

  @NonNull
  public final RecyclerView rcvCommonWord;

  /**
   * Unlike the other fields, this holds a nested binding for the included tool bar, not a view;
   * the subclass registers it as a contained binding so the tool bar's rebinds follow this
   * binding's.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView wordWarnningTv;

  /**
   * Only stores the references. _localFieldCount goes to ViewDataBinding unchanged, and the
   * subclass passes 1 for the observed tool bar binding.
   */
  public GreetWordsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addWordBtn, TextView deleteTipTv, TextView maxNumberTip, LinearLayout noWordTipLl,
      RecyclerView rcvCommonWord, ToolBarBinding toolBar, TextView wordWarnningTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWordBtn = addWordBtn;
    this.deleteTipTv = deleteTipTv;
    this.maxNumberTip = maxNumberTip;
    this.noWordTipLl = noWordTipLl;
    this.rcvCommonWord = rcvCommonWord;
    this.toolBar = toolBar;
    this.wordWarnningTv = wordWarnningTv;
  }

  public static GreetWordsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetWordsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetWordsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view passed in must come from the
    // activity_common_word layout.
    return (GreetWordsDataBinding)bind(component, view, R.layout.activity_common_word);
  }

  @Deprecated
  @NonNull
  public static GreetWordsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GreetWordsDataBinding)inflateInternal(inflater, R.layout.activity_common_word, root, attachToRoot, component);
  }

  @NonNull
  public static GreetWordsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetWordsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent and the
    // caller must add it to a hierarchy.
    return (GreetWordsDataBinding)inflateInternal(inflater, R.layout.activity_common_word, null, false, component);
  }
}
