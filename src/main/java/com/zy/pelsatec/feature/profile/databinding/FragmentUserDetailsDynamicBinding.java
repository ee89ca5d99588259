/*
 * Binds the dynamic-feed fragment layout, exposing a RecyclerView for the feed plus a bottom bar
 * with a heart icon, a follow label and a say-hi group. inflate always defers attaching to the
 * parent and then calls bind, which resolves six children by id in order. The layout root is
 * stored twice: privately as rootView_ for getRoot, and publicly as rootView. Both names refer to
 * the same LinearLayout. A missing child ends binding with a NullPointerException that names the
 * missing id.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

/**
 * View binding for the fragment_user_details_dynamic layout.
 */
public final class FragmentUserDetailsDynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * which holds the same object.
   */
  private final LinearLayout rootView_;

  public final LinearLayout bottomLl;

  public final ImageView ivHeart;

  public final LinearLayout llSayHi;

  public final RecyclerView rcvDynamic;

  /**
   * The layout root itself, obtained by casting in bind rather than by an id lookup.
   */
  public final LinearLayout rootView;

  public final TextView tvFollow;

  public final TextView tvSayHi;

  private FragmentUserDetailsDynamicBinding(LinearLayout rootView_,
      LinearLayout bottomLl, ImageView ivHeart, LinearLayout llSayHi,
      RecyclerView rcvDynamic, LinearLayout rootView,
      TextView tvFollow, TextView tvSayHi) {
    this.rootView_ = rootView_;
    this.bottomLl = bottomLl;
    this.ivHeart = ivHeart;
    this.llSayHi = llSayHi;
    this.rcvDynamic = rcvDynamic;
    this.rootView = rootView;
    this.tvFollow = tvFollow;
    this.tvSayHi = tvSayHi;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static FragmentUserDetailsDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserDetailsDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attachToRoot flag is fixed at false. When attachToParent is true, the parent must be
    // non-null for the manual addView below.
    View root = inflater.inflate(R.layout.fragment_user_details_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserDetailsDynamicBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the view that failed.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.llSayHi;
      LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.rcv_dynamic;
      RecyclerView rcvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rcvDynamic == null) {
        break missingId;
      }

      // The root is cast here before the remaining lookups run. A root that is not a LinearLayout
      // throws a ClassCastException even if every child exists.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      // The first argument fills the private root field and rootView_ fills the public rootView,
      // so both receive the same view.
      return new FragmentUserDetailsDynamicBinding((LinearLayout) rootView, bottomLl, ivHeart,
          llSayHi, rcvDynamic, rootView_, tvFollow, tvSayHi);
    }
    // The resource name is used so the error message reads as the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
