/*
 * Holds typed references to the views of the bottom_sheet_dialog_noble_pay layout, so callers
 * reach each view through a field instead of looking it up by id. Creation runs one way: either
 * inflate overload builds the view tree from that layout resource and hands its root to bind. bind
 * looks up every required child by id and passes them all, with the root, to the private
 * constructor. If any lookup fails, bind throws before an object exists, so every constructed
 * instance has all of its fields set. Beyond these final references the object holds no state.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

/**
 * Implements ViewBinding by returning the layout's root LinearLayoutCompat from getRoot; instances
 * come only from bind, because the constructor is private.
 */
public final class BottomSheetDialogNoblePayBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot rather than as a public
   * field like the children.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public child references follow in the same alphabetical order as the constructor
   * parameters and the lookups in bind, which makes the three lists easy to keep in step when an
   * id is added or removed.
   */
  @NonNull
  public final AppCompatImageView agreeIv;

  @NonNull
  public final LinearLayoutCompat alipayBtn;

  @NonNull
  public final AppCompatTextView buyRuleTv;

  @NonNull
  public final FrameLayout discountOneContainer;

  @NonNull
  public final AppCompatTextView discountOneTv;

  /**
   * discountThreeContainer is a LinearLayoutCompat while the other two discount containers are
   * FrameLayouts; each field's declared type must match the view class in the layout, because the
   * generic lookup result is cast to it on assignment and a mismatch throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final LinearLayoutCompat discountThreeContainer;

  @NonNull
  public final AppCompatTextView discountThreeTv;

  @NonNull
  public final FrameLayout discountTwoContainer;

  @NonNull
  public final AppCompatTextView discountTwoTv;

  @NonNull
  public final AppCompatTextView moneyOneTv;

  @NonNull
  public final AppCompatTextView moneyThreeTv;

  @NonNull
  public final AppCompatTextView moneyTwoTv;

  @NonNull
  public final AppCompatImageView oneBgImage;

  @NonNull
  public final FrameLayout oneContainer;

  @NonNull
  public final FrameLayout oneImageContainer;

  @NonNull
  public final AppCompatImageView oneNobleImage;

  @NonNull
  public final AppCompatTextView oneUnitTv;

  @NonNull
  public final FrameLayout sixContainer;

  @NonNull
  public final AppCompatTextView srcMoneyOneTv;

  @NonNull
  public final AppCompatTextView srcMoneyThreeTv;

  @NonNull
  public final AppCompatTextView srcMoneyTwoTv;

  @NonNull
  public final AppCompatImageView threeBgImage;

  @NonNull
  public final FrameLayout threeContainer;

  @NonNull
  public final FrameLayout threeImageContainer;

  @NonNull
  public final AppCompatImageView threeNobleImage;

  @NonNull
  public final AppCompatTextView threeUnitTv;

  /**
   * title uses the project's GradientTextView type, so the layout must declare that class for this
   * id; bind looks it up like every other child.
   */
  @NonNull
  public final GradientTextView title;

  @NonNull
  public final AppCompatImageView twoBgImage;

  @NonNull
  public final FrameLayout twoImageContainer;

  @NonNull
  public final AppCompatImageView twoNobleImage;

  @NonNull
  public final AppCompatTextView twoUnitTv;

  @NonNull
  public final LinearLayoutCompat wechatPayBtn;

  /**
   * Stores the root and each child reference as given and performs no checks, relying on bind to
   * pass only non-null views found under that root.
   */
  private BottomSheetDialogNoblePayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView agreeIv, @NonNull LinearLayoutCompat alipayBtn,
      @NonNull AppCompatTextView buyRuleTv, @NonNull FrameLayout discountOneContainer,
      @NonNull AppCompatTextView discountOneTv,
      @NonNull LinearLayoutCompat discountThreeContainer,
      @NonNull AppCompatTextView discountThreeTv, @NonNull FrameLayout discountTwoContainer,
      @NonNull AppCompatTextView discountTwoTv, @NonNull AppCompatTextView moneyOneTv,
      @NonNull AppCompatTextView moneyThreeTv, @NonNull AppCompatTextView moneyTwoTv,
      @NonNull AppCompatImageView oneBgImage, @NonNull FrameLayout oneContainer,
      @NonNull FrameLayout oneImageContainer, @NonNull AppCompatImageView oneNobleImage,
      @NonNull AppCompatTextView oneUnitTv, @NonNull FrameLayout sixContainer,
      @NonNull AppCompatTextView srcMoneyOneTv, @NonNull AppCompatTextView srcMoneyThreeTv,
      @NonNull AppCompatTextView srcMoneyTwoTv, @NonNull AppCompatImageView threeBgImage,
      @NonNull FrameLayout threeContainer, @NonNull FrameLayout threeImageContainer,
      @NonNull AppCompatImageView threeNobleImage, @NonNull AppCompatTextView threeUnitTv,
      @NonNull GradientTextView title, @NonNull AppCompatImageView twoBgImage,
      @NonNull FrameLayout twoImageContainer, @NonNull AppCompatImageView twoNobleImage,
      @NonNull AppCompatTextView twoUnitTv, @NonNull LinearLayoutCompat wechatPayBtn) {
    this.rootView = rootView;
    this.agreeIv = agreeIv;
    this.alipayBtn = alipayBtn;
    this.buyRuleTv = buyRuleTv;
    this.discountOneContainer = discountOneContainer;
    this.discountOneTv = discountOneTv;
    this.discountThreeContainer = discountThreeContainer;
    this.discountThreeTv = discountThreeTv;
    this.discountTwoContainer = discountTwoContainer;
    this.discountTwoTv = discountTwoTv;
    this.moneyOneTv = moneyOneTv;
    this.moneyThreeTv = moneyThreeTv;
    this.moneyTwoTv = moneyTwoTv;
    this.oneBgImage = oneBgImage;
    this.oneContainer = oneContainer;
    this.oneImageContainer = oneImageContainer;
    this.oneNobleImage = oneNobleImage;
    this.oneUnitTv = oneUnitTv;
    this.sixContainer = sixContainer;
    this.srcMoneyOneTv = srcMoneyOneTv;
    this.srcMoneyThreeTv = srcMoneyThreeTv;
    this.srcMoneyTwoTv = srcMoneyTwoTv;
    this.threeBgImage = threeBgImage;
    this.threeContainer = threeContainer;
    this.threeImageContainer = threeImageContainer;
    this.threeNobleImage = threeNobleImage;
    this.threeUnitTv = threeUnitTv;
    this.title = title;
    this.twoBgImage = twoBgImage;
    this.twoImageContainer = twoImageContainer;
    this.twoNobleImage = twoNobleImage;
    this.twoUnitTv = twoUnitTv;
    this.wechatPayBtn = wechatPayBtn;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and gets no layout params generated from a
   * parent, so whatever container later adds it decides how it is laid out.
   */
  @NonNull
  public static BottomSheetDialogNoblePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogNoblePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent is still used to build the
    // root's layout params while the returned view is the layout's root and not the parent;
    // attaching is then done explicitly below, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_noble_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, including a root inflated elsewhere, but
   * that root must be a LinearLayoutCompat. All 32 lookups must succeed. The first null ends the
   * search, so only one missing id is reported even when several are absent.
   */
  @NonNull
  public static BottomSheetDialogNoblePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block acts as a forward jump: each break leaves with id still holding the id
    // that failed, and the only other exit is the return at the end, so any code reached after the
    // block runs only because a view was missing.
    missingId: {
      id = R.id.agreeIv;
      AppCompatImageView agreeIv = ViewBindings.findChildViewById(rootView, id);
      if (agreeIv == null) {
        break missingId;
      }

      id = R.id.alipayBtn;
      LinearLayoutCompat alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      // Example: if agreeIv and alipayBtn resolve but buyRuleTv does not, id is R.id.buyRuleTv at
      // this break, and the exception message names buyRuleTv; the lookups after it never run.
      id = R.id.buyRuleTv;
      AppCompatTextView buyRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (buyRuleTv == null) {
        break missingId;
      }

      id = R.id.discountOneContainer;
      FrameLayout discountOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountOneContainer == null) {
        break missingId;
      }

      id = R.id.discountOneTv;
      AppCompatTextView discountOneTv = ViewBindings.findChildViewById(rootView, id);
      if (discountOneTv == null) {
        break missingId;
      }

      id = R.id.discountThreeContainer;
      LinearLayoutCompat discountThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountThreeContainer == null) {
        break missingId;
      }

      id = R.id.discountThreeTv;
      AppCompatTextView discountThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (discountThreeTv == null) {
        break missingId;
      }

      id = R.id.discountTwoContainer;
      FrameLayout discountTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountTwoContainer == null) {
        break missingId;
      }

      id = R.id.discountTwoTv;
      AppCompatTextView discountTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTwoTv == null) {
        break missingId;
      }

      id = R.id.moneyOneTv;
      AppCompatTextView moneyOneTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyOneTv == null) {
        break missingId;
      }

      id = R.id.moneyThreeTv;
      AppCompatTextView moneyThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyThreeTv == null) {
        break missingId;
      }

      id = R.id.moneyTwoTv;
      AppCompatTextView moneyTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTwoTv == null) {
        break missingId;
      }

      id = R.id.oneBgImage;
      AppCompatImageView oneBgImage = ViewBindings.findChildViewById(rootView, id);
      if (oneBgImage == null) {
        break missingId;
      }

      id = R.id.oneContainer;
      FrameLayout oneContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneContainer == null) {
        break missingId;
      }

      id = R.id.oneImageContainer;
      FrameLayout oneImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneImageContainer == null) {
        break missingId;
      }

      id = R.id.oneNobleImage;
      AppCompatImageView oneNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (oneNobleImage == null) {
        break missingId;
      }

      id = R.id.oneUnitTv;
      AppCompatTextView oneUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (oneUnitTv == null) {
        break missingId;
      }

      id = R.id.sixContainer;
      FrameLayout sixContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixContainer == null) {
        break missingId;
      }

      id = R.id.srcMoneyOneTv;
      AppCompatTextView srcMoneyOneTv = ViewBindings.findChildViewById(rootView, id);
      if (srcMoneyOneTv == null) {
        break missingId;
      }

      id = R.id.srcMoneyThreeTv;
      AppCompatTextView srcMoneyThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (srcMoneyThreeTv == null) {
        break missingId;
      }

      id = R.id.srcMoneyTwoTv;
      AppCompatTextView srcMoneyTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (srcMoneyTwoTv == null) {
        break missingId;
      }

      id = R.id.threeBgImage;
      AppCompatImageView threeBgImage = ViewBindings.findChildViewById(rootView, id);
      if (threeBgImage == null) {
        break missingId;
      }

      id = R.id.threeContainer;
      FrameLayout threeContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeContainer == null) {
        break missingId;
      }

      id = R.id.threeImageContainer;
      FrameLayout threeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeImageContainer == null) {
        break missingId;
      }

      id = R.id.threeNobleImage;
      AppCompatImageView threeNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (threeNobleImage == null) {
        break missingId;
      }

      id = R.id.threeUnitTv;
      AppCompatTextView threeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (threeUnitTv == null) {
        break missingId;
      }

      id = R.id.title;
      GradientTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoBgImage;
      AppCompatImageView twoBgImage = ViewBindings.findChildViewById(rootView, id);
      if (twoBgImage == null) {
        break missingId;
      }

      id = R.id.twoImageContainer;
      FrameLayout twoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoImageContainer == null) {
        break missingId;
      }

      id = R.id.twoNobleImage;
      AppCompatImageView twoNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (twoNobleImage == null) {
        break missingId;
      }

      id = R.id.twoUnitTv;
      AppCompatTextView twoUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (twoUnitTv == null) {
        break missingId;
      }

      id = R.id.wechatPayBtn;
      LinearLayoutCompat wechatPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayBtn == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast of rootView happens only here, so a
      // root of the wrong class is reported as a ClassCastException after the children were found,
      // not as a missing view.
      return new BottomSheetDialogNoblePayBinding((LinearLayoutCompat) rootView, agreeIv, alipayBtn,
          buyRuleTv, discountOneContainer, discountOneTv, discountThreeContainer, discountThreeTv,
          discountTwoContainer, discountTwoTv, moneyOneTv, moneyThreeTv, moneyTwoTv, oneBgImage,
          oneContainer, oneImageContainer, oneNobleImage, oneUnitTv, sixContainer, srcMoneyOneTv,
          srcMoneyThreeTv, srcMoneyTwoTv, threeBgImage, threeContainer, threeImageContainer,
          threeNobleImage, threeUnitTv, title, twoBgImage, twoImageContainer, twoNobleImage,
          twoUnitTv, wechatPayBtn);
    }
    // getResourceName returns the id's full package:type/entry name, so the message shows a
    // readable id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly bound object, and
    // callers need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
