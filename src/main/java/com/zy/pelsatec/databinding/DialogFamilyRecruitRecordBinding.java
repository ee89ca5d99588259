/*
 * Binds the dialog_family_recruit_record layout, a LinearLayout root holding one RecyclerView.
 * inflate creates the tree and calls bind, which finds the list by id or throws naming the missing
 * id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogFamilyRecruitRecordBinding implements ViewBinding {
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
    // Inflates detached so the returned view is the LinearLayout root itself, even when a parent
    // is given for layout params.
    View root = inflater.inflate(R.layout.dialog_family_recruit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyRecruitRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recordRcv;
      RecyclerView recordRcv = ViewBindings.findChildViewById(rootView, id);
      if (recordRcv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. The list still needs an
      // adapter and layout manager from the caller.
      return new DialogFamilyRecruitRecordBinding((LinearLayout) rootView, recordRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
