/*
 * Binds the dialog_voice_party_online layout, a LinearLayout root that holds one child with id
 * commonPager. bind does not expose that child as a plain view. It passes the child to
 * CommonRecyclerviewNoSwipePagerBinding.bind, so callers reach the nested views through the
 * commonPager binding's own fields.
 */
package com.zentetec.trtc.talk.room.databinding;

import com.zy.pelsatec.general.business.databinding.CommonRecyclerviewNoSwipePagerBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class DialogVoicePartyOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // attachToRoot is always false here, so the inflated root is what bind receives. Attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_party_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePartyOnlineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonPager;
      // The child is fetched as a plain View because it is handed on to another binding's bind
      // rather than stored directly.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogVoicePartyOnlineBinding((LinearLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
