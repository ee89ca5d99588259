/*
 * Binds activity_suggest, a LinearLayout-rooted form, to typed fields for its submit button,
 * details text input, photo list, a label and the toolbar. inflate produces the layout root and
 * hands it to bind. bind finds each id in order and constructs the instance only when all of them
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText decDetailsText;

  @NonNull
  public final RecyclerView reportPhotos;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View toolBar;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText decDetailsText, @NonNull RecyclerView reportPhotos,
      @NonNull TextView textView1, @NonNull View toolBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.decDetailsText = decDetailsText;
    this.reportPhotos = reportPhotos;
    this.textView1 = textView1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, comes back for bind. A parent
    // only supplies layout params and receives the view through addView when requested.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup jumps past the return to the throw. If dec_details_text and report_photos are
    // both absent, only dec_details_text is reported, since the search stops at the first gap.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dec_details_text;
      EditText decDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (decDetailsText == null) {
        break missingId;
      }

      id = R.id.report_photos;
      RecyclerView reportPhotos = ViewBindings.findChildViewById(rootView, id);
      if (reportPhotos == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Typed as plain View, so any widget at toolBar satisfies the lookup without a class check.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ActivitySuggestBinding((LinearLayout) rootView, btnSubmit, decDetailsText,
          reportPhotos, textView1, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
