/*
 * Wraps the item_memorial_day layout, a ConstraintLayout root with three text views. Inflation
 * through either inflate overload ends in bind. bind resolves the children in the order dayNameTv,
 * diffTodayTv, startTimeTv and throws on the first missing one.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemMemorialDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final TextView diffTodayTv;

  @NonNull
  public final TextView startTimeTv;

  private ItemMemorialDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayNameTv, @NonNull TextView diffTodayTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.dayNameTv = dayNameTv;
    this.diffTodayTv = diffTodayTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemorialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_memorial_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemorialDayBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // Every child must be found before the constructor runs, so a returned binding never holds a
    // null view. The fields' NonNull marks rely on this.
    missingId: {
      id = R.id.day_name_tv;
      TextView dayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNameTv == null) {
        break missingId;
      }

      id = R.id.diff_today_tv;
      TextView diffTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (diffTodayTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      return new ItemMemorialDayBinding((ConstraintLayout) rootView, dayNameTv, diffTodayTv,
          startTimeTv);
    }
    // Example: a layout lacking diff_today_tv leaves id at R.id.diff_today_tv, so the message ends
    // with that entry, and start_time_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
