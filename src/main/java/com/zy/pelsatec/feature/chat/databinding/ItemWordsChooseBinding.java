/*
 * Wraps the item_words_choose layout, whose root is a LinearLayout holding a TextView with the id
 * word_tv. bind exposes the root twice, through getRoot and as wordLl, and looks up only the
 * TextView by id. It throws, naming word_tv, when that view is absent.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class ItemWordsChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root and stores it in both fields rather than
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout wordLl;

  @NonNull
  public final TextView wordTv;

  private ItemWordsChooseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wordLl,
      @NonNull TextView wordTv) {
    this.rootView = rootView;
    this.wordLl = wordLl;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_words_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsChooseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id when a view is missing.
    int id;
    missingId: {
      // No lookup happens for wordLl, so it can never cause the break; id is not set yet at this
      // point and is only read after the assignment below.
      LinearLayout wordLl = (LinearLayout) rootView;

      id = R.id.word_tv;
      TextView wordTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      // wordLl and the root are cast separately, but both casts apply to the same view.
      return new ItemWordsChooseBinding((LinearLayout) rootView, wordLl, wordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
