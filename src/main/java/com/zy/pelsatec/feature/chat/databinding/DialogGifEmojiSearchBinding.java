/*
 * Binds the GIF emoji search dialog layout, giving typed access to a close text view, a
 * RecyclerView, a LabelsView and a ClearEditText. Both inflate overloads funnel into bind, which
 * looks up the four IDs in a fixed order and either builds the instance or throws naming the first
 * missing view. The fields are final, so a binding always refers to the views of the one tree it
 * was built from.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.widgets.ClearEditText;
import com.zy.pelsatec.widgets.LabelsView;

public final class DialogGifEmojiSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTv;

  /**
   * bind hands out the RecyclerView as found and sets nothing on it; the adapter and layout
   * manager are left to the caller.
   */
  @NonNull
  public final RecyclerView emojiRcv;

  @NonNull
  public final LabelsView hotTv;

  @NonNull
  public final ClearEditText searchEt;

  private DialogGifEmojiSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeTv, @NonNull RecyclerView emojiRcv, @NonNull LabelsView hotTv,
      @NonNull ClearEditText searchEt) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.emojiRcv = emojiRcv;
    this.hotTv = hotTv;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifEmojiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifEmojiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout, not the parent, because attach is false here; addView runs
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_gif_emoji_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifEmojiSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.emoji_rcv;
      RecyclerView emojiRcv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRcv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      // Each lookup is cast to its declared variable type, so the view with ID hot_tv must be a
      // LabelsView and search_et a ClearEditText, or the assignment fails with a
      // ClassCastException.
      LabelsView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      ClearEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new DialogGifEmojiSearchBinding((ConstraintLayout) rootView, closeTv, emojiRcv, hotTv,
          searchEt);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
