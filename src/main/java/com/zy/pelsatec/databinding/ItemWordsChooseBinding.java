/*
 * Binds the item_words_choose layout, where the LinearLayout root doubles as the wordLl field and
 * a TextView with id word_tv sits below it. bind takes the root directly, looks up only word_tv,
 * and throws with that id's resource name if it is absent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemWordsChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // The root layout itself is the wordLl view.
    LinearLayout wordLl = (LinearLayout) rootView;

    // findChildViewById searches only the root's descendants, so it could not return the root
    // itself. That is why wordLl comes from the cast above rather than from a lookup.
    TextView wordTv = ViewBindings.findChildViewById(rootView, R.id.word_tv);
    if (wordTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.word_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and wordLl are the same object, so getRoot and the wordLl field give one view.
    return new ItemWordsChooseBinding((LinearLayout) rootView, wordLl, wordTv);
  }
}
