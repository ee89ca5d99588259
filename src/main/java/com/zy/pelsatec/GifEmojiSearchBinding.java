/*
 * Declares the typed view fields of the dialog_gif_emoji_search layout (a close text view, an
 * emoji list, a LabelsView and a ClearEditText) and the static factories that create its binding.
 * Every inflate overload ends in inflateInternal with that layout. The overloads without a
 * component argument use DataBindingUtil's default component, and the deprecated ones let a caller
 * pass its own. bind wraps a view already inflated from the same layout.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.widgets.ClearEditText;
import com.zy.pelsatec.widgets.LabelsView;

/**
 * dialog_gif_emoji_search
 */
public abstract class GifEmojiSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTv;

  @NonNull
  public final RecyclerView emojiRcv;

  @NonNull
  public final LabelsView hotTv;

  @NonNull
  public final ClearEditText searchEt;

  /**
   * The constructor takes the views in field-name order, and the subclass decides which binding
   * slot feeds each one.
   */
  public GifEmojiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTv, RecyclerView emojiRcv, LabelsView hotTv, ClearEditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.emojiRcv = emojiRcv;
    this.hotTv = hotTv;
    this.searchEt = searchEt;
  }

  @NonNull
  public static GifEmojiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GifEmojiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GifEmojiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GifEmojiSearchBinding>inflateInternal(inflater, R.layout.dialog_gif_emoji_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GifEmojiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GifEmojiSearchBinding>inflateInternal(inflater, R.layout.dialog_gif_emoji_search, root, attachToRoot, component);
  }

  @Deprecated
  public static GifEmojiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of dialog_gif_emoji_search.
    return (GifEmojiSearchBinding)bind(component, view, R.layout.dialog_gif_emoji_search);
  }

  public static GifEmojiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
