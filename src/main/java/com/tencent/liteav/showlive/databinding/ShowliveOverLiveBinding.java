/*
 * Binds the views of the showlive_over_live layout to typed, non-null fields so callers can reach
 * them without their own lookups. Callers get an instance from inflate, which inflates the layout
 * and then calls bind, or from bind on a root they already hold. The private constructor is
 * reached only from bind. bind resolves each required child by id in a fixed order and either
 * builds the binding from all of them or throws on the first one it cannot find, so a returned
 * binding never holds a null view. Every field is final and set once, so the binding reflects the
 * view tree as it was when bind ran.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * Instances are immutable holders of view references; the only way to obtain one is through the
 * static inflate and bind methods below.
 */
public final class ShowliveOverLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ConstraintLayout because bind
   * casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView ageTv;

  @NonNull
  public final RadiusTextView btnThank;

  @NonNull
  public final ConstraintLayout fansGroupNumLL;

  @NonNull
  public final TextView fansGroupNumTv;

  @NonNull
  public final ConstraintLayout fansGroupViewLl;

  @NonNull
  public final TextView fansGroupViewTv;

  @NonNull
  public final ConstraintLayout followLl;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ConstraintLayout giftNumberLl;

  @NonNull
  public final TextView giftNumberTv;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final ConstraintLayout growthValueLl;

  @NonNull
  public final TextView growthValueTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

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
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout incomeLl;

  @NonNull
  public final TextView incomeTv;

  /**
   * This field is filled from the view with id R.id.layout, not R.id.layout2, so a search by field
   * name in the layout XML will not find it.
   */
  @NonNull
  public final LinearLayout layout2;

  /**
   * Declared as AnchorLiveMsgView, not TextView, so the view under R.id.levelTv in the layout must
   * be of that class or a subclass.
   */
  @NonNull
  public final AnchorLiveMsgView levelTv;

  @NonNull
  public final ConstraintLayout liveTimeLengthLl;

  @NonNull
  public final TextView liveTimeLengthTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView timeTv;

  /**
   * Despite its generic name this is a RadiusTextView, the same type as ageTv and btnThank.
   */
  @NonNull
  public final RadiusTextView view1;

  @NonNull
  public final ConstraintLayout watchNumberLl;

  @NonNull
  public final TextView watchNumberTv;

  /**
   * Many neighbouring parameters share a type, such as runs of ImageView or TextView, so swapping
   * two arguments in the call from bind would still compile and silently bind the wrong views; the
   * argument order there must match this list exactly.
   */
  private ShowliveOverLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView ageTv, @NonNull RadiusTextView btnThank,
      @NonNull ConstraintLayout fansGroupNumLL, @NonNull TextView fansGroupNumTv,
      @NonNull ConstraintLayout fansGroupViewLl, @NonNull TextView fansGroupViewTv,
      @NonNull ConstraintLayout followLl, @NonNull TextView followTv,
      @NonNull ConstraintLayout giftNumberLl, @NonNull TextView giftNumberTv,
      @NonNull ImageView goBackBtn, @NonNull ConstraintLayout growthValueLl,
      @NonNull TextView growthValueTv, @NonNull ImageView headIv, @NonNull ImageView imageView1,
      @NonNull ImageView imageView10, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout incomeLl, @NonNull TextView incomeTv,
      @NonNull LinearLayout layout2, @NonNull AnchorLiveMsgView levelTv,
      @NonNull ConstraintLayout liveTimeLengthLl, @NonNull TextView liveTimeLengthTv,
      @NonNull TextView nameTv, @NonNull ScrollView scrollView, @NonNull TextView textView1,
      @NonNull TextView timeTv, @NonNull RadiusTextView view1,
      @NonNull ConstraintLayout watchNumberLl, @NonNull TextView watchNumberTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.btnThank = btnThank;
    this.fansGroupNumLL = fansGroupNumLL;
    this.fansGroupNumTv = fansGroupNumTv;
    this.fansGroupViewLl = fansGroupViewLl;
    this.fansGroupViewTv = fansGroupViewTv;
    this.followLl = followLl;
    this.followTv = followTv;
    this.giftNumberLl = giftNumberLl;
    this.giftNumberTv = giftNumberTv;
    this.goBackBtn = goBackBtn;
    this.growthValueLl = growthValueLl;
    this.growthValueTv = growthValueTv;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.incomeLl = incomeLl;
    this.incomeTv = incomeTv;
    this.layout2 = layout2;
    this.levelTv = levelTv;
    this.liveTimeLengthLl = liveTimeLengthLl;
    this.liveTimeLengthTv = liveTimeLengthTv;
    this.nameTv = nameTv;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.timeTv = timeTv;
    this.view1 = view1;
    this.watchNumberLl = watchNumberLl;
    this.watchNumberTv = watchNumberTv;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view to hand to
   * setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to be resolved against
   * and the caller must attach the root itself.
   */
  @NonNull
  public static ShowliveOverLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the root gets layout params suited to it; the inflater is always
   * told not to attach, and attaching is done separately below.
   */
  @NonNull
  public static ShowliveOverLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.showlive_over_live, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing the root is already
    // in the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView; rootView must be a ConstraintLayout, or the cast
   * before the constructor call throws ClassCastException even when all children are found.
   */
  @NonNull
  public static ShowliveOverLiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the view that was not found; the only
    // normal exit is the return at its end, so code after the block runs only on failure.
    missingId: {
      id = R.id.ageTv;
      // The lookup's result is cast to the declared type, so a view that exists under this id but
      // has another class fails here with ClassCastException rather than with the missing-view
      // error below.
      RadiusTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.btnThank;
      RadiusTextView btnThank = ViewBindings.findChildViewById(rootView, id);
      if (btnThank == null) {
        break missingId;
      }

      id = R.id.fansGroupNumLL;
      ConstraintLayout fansGroupNumLL = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupNumLL == null) {
        break missingId;
      }

      id = R.id.fansGroupNumTv;
      TextView fansGroupNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupNumTv == null) {
        break missingId;
      }

      id = R.id.fansGroupViewLl;
      ConstraintLayout fansGroupViewLl = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupViewLl == null) {
        break missingId;
      }

      id = R.id.fansGroupViewTv;
      TextView fansGroupViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupViewTv == null) {
        break missingId;
      }

      id = R.id.followLl;
      ConstraintLayout followLl = ViewBindings.findChildViewById(rootView, id);
      if (followLl == null) {
        break missingId;
      }

      id = R.id.followTv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.giftNumberLl;
      ConstraintLayout giftNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberLl == null) {
        break missingId;
      }

      id = R.id.giftNumberTv;
      TextView giftNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberTv == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.growthValueLl;
      ConstraintLayout growthValueLl = ViewBindings.findChildViewById(rootView, id);
      if (growthValueLl == null) {
        break missingId;
      }

      id = R.id.growthValueTv;
      TextView growthValueTv = ViewBindings.findChildViewById(rootView, id);
      if (growthValueTv == null) {
        break missingId;
      }

      id = R.id.headIv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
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

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.incomeLl;
      ConstraintLayout incomeLl = ViewBindings.findChildViewById(rootView, id);
      if (incomeLl == null) {
        break missingId;
      }

      id = R.id.incomeTv;
      TextView incomeTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeTv == null) {
        break missingId;
      }

      // The id here is R.id.layout while the local and field are named layout2; keep both sides in
      // step if the id is renamed.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // As with every lookup here, a view of the wrong class under this id surfaces as a
      // ClassCastException on assignment, not as a null.
      id = R.id.levelTv;
      AnchorLiveMsgView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.liveTimeLengthLl;
      ConstraintLayout liveTimeLengthLl = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeLengthLl == null) {
        break missingId;
      }

      id = R.id.liveTimeLengthTv;
      TextView liveTimeLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeLengthTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.watchNumberLl;
      ConstraintLayout watchNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (watchNumberLl == null) {
        break missingId;
      }

      id = R.id.watchNumberTv;
      TextView watchNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (watchNumberTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets each
      // constructor parameter be marked @NonNull.
      return new ShowliveOverLiveBinding((ConstraintLayout) rootView, ageTv, btnThank,
          fansGroupNumLL, fansGroupNumTv, fansGroupViewLl, fansGroupViewTv, followLl, followTv,
          giftNumberLl, giftNumberTv, goBackBtn, growthValueLl, growthValueTv, headIv, imageView1,
          imageView10, imageView2, imageView3, imageView4, imageView5, imageView6, imageView9,
          incomeLl, incomeTv, layout2, levelTv, liveTimeLengthLl, liveTimeLengthTv, nameTv,
          scrollView, textView1, timeTv, view1, watchNumberLl, watchNumberTv);
    }
    // Example: if ageTv and btnThank are found but fansGroupNumLL is not, id holds
    // R.id.fansGroupNumLL and the message carries its full name in package:id/fansGroupNumLL form;
    // views after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name, not as a null
    // binding, so callers never need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
