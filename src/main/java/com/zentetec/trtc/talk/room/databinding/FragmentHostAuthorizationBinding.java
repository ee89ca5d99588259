/*
 * Binds the fragment_host_authorization layout, a LinearLayout root whose only looked-up child has
 * id commonPager. bind finds that child and passes it to
 * CommonRecyclerviewNoSwipePagerBinding.bind. It then stores the resulting nested binding, so
 * callers reach the paged list views through commonPager's fields rather than through this class.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;
import com.zy.pelsatec.general.business.databinding.CommonRecyclerviewNoSwipePagerBinding;

public final class FragmentHostAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view; it wraps the subtree rooted at the child found under id
   * commonPager.
   */
  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private FragmentHostAuthorizationBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHostAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_host_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostAuthorizationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonPager;
      // The child is fetched as a plain View, since it goes straight into the nested binding's
      // bind.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentHostAuthorizationBinding((LinearLayout) rootView, binding_commonPager);
    }
    // Only commonPager can fail here, so the message always names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
