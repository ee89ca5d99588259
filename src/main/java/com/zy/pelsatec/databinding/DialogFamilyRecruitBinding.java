/*
 * Holds typed references to the fifteen child views of the dialog_family_recruit layout, whose
 * root is a FrameLayout. inflate creates the tree detached, optionally adds it to a parent, and
 * passes the root to bind. bind fetches each id in declaration order and either builds the holder
 * with every reference set or throws for the first id it cannot find. Callers then use getRoot as
 * the dialog content and the public fields to fill in or listen to individual views.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class DialogFamilyRecruitBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot can return the concrete class instead of View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView btnPublish;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDeplete;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Both view1 and view2 are RadiusTextView here. In the accept dialog, a field also named view1
   * is a plain View, because each binding takes its types from its own layout.
   */
  @NonNull
  public final RadiusTextView view1;

  @NonNull
  public final RadiusTextView view2;

  private DialogFamilyRecruitBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView btnPublish, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView ivClose,
      @NonNull ImageView ivRecharge, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvDeplete, @NonNull TextView tvDiamond, @NonNull TextView tvNumber,
      @NonNull TextView tvReward, @NonNull TextView tvSlogan, @NonNull RadiusTextView view1,
      @NonNull RadiusTextView view2) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivRecharge = ivRecharge;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvDeplete = tvDeplete;
    this.tvDiamond = tvDiamond;
    this.tvNumber = tvNumber;
    this.tvReward = tvReward;
    this.tvSlogan = tvSlogan;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false guarantees the returned View is this layout's FrameLayout
    // root, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.dialog_family_recruit, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyRecruitBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and lands on the error path. The
    // variable id is left pointing at the failed lookup.
    missingId: {
      id = R.id.btnPublish;
      RadiusTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDeplete;
      TextView tvDeplete = ViewBindings.findChildViewById(rootView, id);
      if (tvDeplete == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      // This tvNumber is a plain TextView, while the accept dialog's field of the same name is a
      // RadiusTextView. Code written against one binding cannot assume the other's types.
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RadiusTextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All fifteen references are non-null at this point. The root cast throws ClassCastException
      // if the layout's top element is not a FrameLayout.
      return new DialogFamilyRecruitBinding((FrameLayout) rootView, btnPublish, imageView,
          imageView1, imageView2, ivClose, ivRecharge, textView, textView2, tvDeplete, tvDiamond,
          tvNumber, tvReward, tvSlogan, view1, view2);
    }
    // The message carries the full resource name of the first missing id, for example the entry
    // for tvDeplete when the nine lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
