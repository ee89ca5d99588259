/*
 * Binds the audience screen layout, R.layout.showlive_audience_view, whose root is a FrameLayout.
 * The holder has final fields for a banner area, a footer, an indicator container, the live-room
 * list, its refresh layout and a network-error label. Both inflate overloads load the layout and
 * pass the root to bind. bind resolves the seven ids in a fixed order and calls the private
 * constructor only when all of them are found. The first id missing is reported in the exception
 * that bind throws.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.showlive.R;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowliveAudienceViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the passed-in root to that class; a layout with any
   * other top element fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ClassicsFooter classFooter;

  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final ParentRecyclerView recyclerLiveRoom;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNetError;

  private ShowliveAudienceViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull FrameLayout bannerView,
      @NonNull ClassicsFooter classFooter, @NonNull FrameLayout indicatorView,
      @NonNull ParentRecyclerView recyclerLiveRoom,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvNetError) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.classFooter = classFooter;
    this.indicatorView = indicatorView;
    this.recyclerLiveRoom = recyclerLiveRoom;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNetError = tvNetError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveAudienceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the root
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveAudienceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done afterwards by addView, so bind sees the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.showlive_audience_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveAudienceViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow this order. If bannerLayout and bannerView exist but classFooter does not,
      // the break leaves id as R.id.classFooter, and the remaining four ids are never searched.
      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.classFooter;
      ClassicsFooter classFooter = ViewBindings.findChildViewById(rootView, id);
      if (classFooter == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      FrameLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_live_room;
      ParentRecyclerView recyclerLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveRoom == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNetError;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      // Every lookup returned non-null before this point, so the constructor receives no null
      // argument.
      return new ShowliveAudienceViewBinding((FrameLayout) rootView, bannerLayout, bannerView,
          classFooter, indicatorView, recyclerLiveRoom, smartRefreshLayout, tvNetError);
    }
    // getResourceName gives the package:type/entry form of id, so the error names the missing view
    // rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
