/*
 * Binds the item_intimacy_level layout to typed fields: a RelativeLayout root holding an icon, a
 * level indicator, a level container with its text, a requirement text, and a reward container
 * with its text. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * seven child ids in order, reuses the root as itemView, and either builds the binding or throws,
 * naming the first absent id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemIntimacyLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconIv;

  /**
   * The same object as rootView under a public name; it is taken from the root by a cast rather
   * than looked up.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView levelIndicator;

  /**
   * levelRl and rewardCl are containers typed as layouts, so callers can use layout-specific
   * methods on them without casting.
   */
  @NonNull
  public final RelativeLayout levelRl;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView requireTv;

  @NonNull
  public final ConstraintLayout rewardCl;

  @NonNull
  public final TextView rewardTv;

  /**
   * Private, so each instance comes from bind with all nine references non-null, and rootView and
   * itemView pointing at one object.
   */
  private ItemIntimacyLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconIv,
      @NonNull RelativeLayout itemView, @NonNull ImageView levelIndicator,
      @NonNull RelativeLayout levelRl, @NonNull TextView levelTv, @NonNull TextView requireTv,
      @NonNull ConstraintLayout rewardCl, @NonNull TextView rewardTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.itemView = itemView;
    this.levelIndicator = levelIndicator;
    this.levelRl = levelRl;
    this.levelTv = levelTv;
    this.requireTv = requireTv;
    this.rewardCl = rewardCl;
    this.rewardTv = rewardTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, not by the inflater, so bind receives the
    // inflated root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_intimacy_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Cast rather than looked up, so itemView can never be reported missing. A root of another
      // class throws ClassCastException here, after icon_iv has already been checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.level_indicator;
      ImageView levelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (levelIndicator == null) {
        break missingId;
      }

      id = R.id.level_rl;
      RelativeLayout levelRl = ViewBindings.findChildViewById(rootView, id);
      if (levelRl == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.require_tv;
      TextView requireTv = ViewBindings.findChildViewById(rootView, id);
      if (requireTv == null) {
        break missingId;
      }

      id = R.id.reward_cl;
      // The lookup is typed by the variable, so a reward_cl view that is not a ConstraintLayout
      // throws ClassCastException at this assignment rather than taking the missing-id path.
      ConstraintLayout rewardCl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCl == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ItemIntimacyLevelBinding((RelativeLayout) rootView, iconIv, itemView,
          levelIndicator, levelRl, levelTv, requireTv, rewardCl, rewardTv);
    }
    // Only the first miss is reported. For example, with level_tv and reward_tv both absent, the
    // message names level_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
