package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

/**
 * Binding for fragment_charm_level, the charm tab of the level screen (the views CharmLevelFragment
 * fills).
 */
public final class FragmentCharmLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView charmNumTv;

  @NonNull
  public final TextView currentLevelTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView levelDisTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nextLevelTv;

  @NonNull
  public final ProgressBar progressbar;

  private FragmentCharmLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView charmNumTv, @NonNull TextView currentLevelTv, @NonNull ImageView headIv,
      @NonNull TextView levelDisTv, @NonNull TextView levelTv, @NonNull TextView nextLevelTv,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.charmNumTv = charmNumTv;
    this.currentLevelTv = currentLevelTv;
    this.headIv = headIv;
    this.levelDisTv = levelDisTv;
    this.levelTv = levelTv;
    this.nextLevelTv = nextLevelTv;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_charm_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharmLevelBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its resource name.
    int id;
    missingId: {
      id = R.id.charm_num_tv;
      TextView charmNumTv = ViewBindings.findChildViewById(rootView, id);
      if (charmNumTv == null) {
        break missingId;
      }

      id = R.id.current_level_tv;
      TextView currentLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.level_dis_tv;
      TextView levelDisTv = ViewBindings.findChildViewById(rootView, id);
      if (levelDisTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.next_level_tv;
      TextView nextLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelTv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new FragmentCharmLevelBinding((ConstraintLayout) rootView, charmNumTv, currentLevelTv,
          headIv, levelDisTv, levelTv, nextLevelTv, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
