/*
 * Binds the fragment_rich_level layout: a ConstraintLayout root with 22 required child views,
 * among them a ProgressBar and several ImageViews and TextViews. inflate builds the tree and hands
 * its root to bind, which resolves every id under that root in a fixed order and passes the
 * results to the private constructor. Resource ids are written in snake_case or camelCase while
 * the fields are camelCase, so R.id.level_dis_tv lands in levelDisTv and R.id.imageView1 in
 * imageView1. A missing view stops binding with a NullPointerException naming the resource id, not
 * the field.
 */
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

public final class FragmentRichLevelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is never looked up by id, since the lookups
   * only search below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and set once from non-null lookups, so none of them is null on an
   * existing instance.
   */
  @NonNull
  public final TextView currentLevelTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView levelDisTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nextLevelTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView richNumTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this. Its parameter order matches both the field list and the call in bind, so
   * adding a view means changing all three together.
   */
  private FragmentRichLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentLevelTv, @NonNull ImageView headIv, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull TextView levelDisTv,
      @NonNull TextView levelTv, @NonNull TextView nextLevelTv, @NonNull ProgressBar progressbar,
      @NonNull TextView richNumTv, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.currentLevelTv = currentLevelTv;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.levelDisTv = levelDisTv;
    this.levelTv = levelTv;
    this.nextLevelTv = nextLevelTv;
    this.progressbar = progressbar;
    this.richNumTv = richNumTv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot is false so inflate returns the layout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_rich_level, parent, false);
    // A true flag with a null parent throws here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. The id checks run against its descendants, and the
   * cast to ConstraintLayout happens only in the return statement.
   */
  @NonNull
  public static FragmentRichLevelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves id naming the view that was absent.
      // Ids are checked in the same order as the constructor parameters, so the first absent one
      // in that order is reported.
      id = R.id.current_level_tv;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException rather than being reported as missing.
      TextView currentLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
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

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      id = R.id.rich_num_tv;
      TextView richNumTv = ViewBindings.findChildViewById(rootView, id);
      if (richNumTv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Last of the 22 lookups; passing it means the binding can be built.
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails only here, after all 22 lookups have
      // succeeded.
      return new FragmentRichLevelBinding((ConstraintLayout) rootView, currentLevelTv, headIv,
          imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, levelDisTv,
          levelTv, nextLevelTv, progressbar, richNumTv, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9);
    }
    // The resource name keeps the XML id spelling. If head_iv were the first absent view, the
    // message would end with :id/head_iv rather than the field name headIv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from receiving a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
