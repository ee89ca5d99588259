/*
 * Binds the item_memorial_day layout, whose ConstraintLayout root holds three text views that are
 * found by id. inflate builds the view tree and hands it to bind. bind looks up the three children
 * in order and throws NullPointerException naming the first missing id, so a returned instance has
 * all of its fields non-null.
 */
package com.zy.pelsatec.feature.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.guard.R;

/**
 * 纪念日
 */
public final class ItemMemorialDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final TextView diffTodayTv;

  @NonNull
  public final TextView startTimeTv;

  private ItemMemorialDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayNameTv,
      @NonNull TextView diffTodayTv, @NonNull TextView startTimeTv) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the root's
    // layout attributes; the addView below attaches the view only when asked, and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_memorial_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemorialDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If only start_time_tv is missing, the break leaves id at R.id.start_time_tv, which the
    // exception message below then reports.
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

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemMemorialDayBinding((ConstraintLayout) rootView, dayNameTv, diffTodayTv,
          startTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
