/*
 * Binds the dialog_voice_party_online layout: a LinearLayout root whose only required child,
 * commonPager, is an included layout. bind finds that included root by id and wraps it in its own
 * CommonRecyclerviewNoSwipePagerBinding. This nests the included layout's views under the
 * commonPager field instead of exposing them directly. inflate creates the layout and routes its
 * root through the same bind call.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogVoicePartyOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding rather than a view. Its getRoot() is the included layout's root.
   */
  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private DialogVoicePartyOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePartyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePartyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root is returned, then adds it to parent
    // only when attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_voice_party_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePartyOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.commonPager;
      // Kept as a plain View because the nested binding's bind, not this class, resolves the
      // included layout's own children.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogVoicePartyOnlineBinding((LinearLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
