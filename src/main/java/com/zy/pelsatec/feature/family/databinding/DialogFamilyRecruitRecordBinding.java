/*
 * Binds the dialog_family_recruit_record layout: a LinearLayout root whose only required child is
 * a RecyclerView. inflate builds the tree and calls bind, which fails with a NullPointerException
 * naming recordRcv if that child is absent.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyRecruitRecordBinding implements ViewBinding {
  /**
   * LinearLayout because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordRcv;

  private DialogFamilyRecruitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordRcv) {
    this.rootView = rootView;
    this.recordRcv = recordRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyRecruitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyRecruitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_family_recruit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyRecruitRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so the error can name the missing view.
    int id;
    missingId: {
      // Searches only below rootView, so a root that itself carries this id does not satisfy it.
      id = R.id.recordRcv;
      RecyclerView recordRcv = ViewBindings.findChildViewById(rootView, id);
      if (recordRcv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout.
      return new DialogFamilyRecruitRecordBinding((LinearLayout) rootView, recordRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
