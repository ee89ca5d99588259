/*
 * Binds the views of the dialog_live_recharge layout to typed final fields so callers reach them
 * without doing their own lookups. Both inflate overloads end in bind. bind checks that all
 * eighteen child ids exist below the root, and only then calls the private constructor, so a
 * returned instance never has a missing field. The root must be a ConstraintLayout, and getRoot
 * hands back that same root view.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.widgets.CustomSegmentTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references into the live view tree, so text or visibility set through a field shows on the
 * inflated layout.
 */
public final class DialogLiveRechargeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout instead
   * of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliPayIv;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView rechargeAmountIv;

  @NonNull
  public final TextView rechargeAmountTv;

  @NonNull
  public final CustomSegmentTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  /**
   * Found under the id title_iv, so if it is absent the error message names title_iv rather than
   * titleIv.
   */
  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView worthTv;

  @NonNull
  public final ImageView wxPayIv;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final TextView wxPayTv;

  /**
   * Private, so bind is the only way to build an instance; it just stores the references that bind
   * has already checked for null.
   */
  private DialogLiveRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliPayIv, @NonNull LinearLayout aliPayLayout, @NonNull TextView aliPayTv,
      @NonNull ImageView closeIv, @NonNull RecyclerView giftBagRcv, @NonNull ImageView imageView,
      @NonNull LinearLayout layout, @NonNull TextView payBtn, @NonNull ImageView rechargeAmountIv,
      @NonNull TextView rechargeAmountTv, @NonNull CustomSegmentTabLayout tabLayout,
      @NonNull TextView textView, @NonNull ImageView titleIv, @NonNull View view1,
      @NonNull TextView worthTv, @NonNull ImageView wxPayIv, @NonNull LinearLayout wxPayLayout,
      @NonNull TextView wxPayTv) {
    this.rootView = rootView;
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.aliPayTv = aliPayTv;
    this.closeIv = closeIv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
    this.layout = layout;
    this.payBtn = payBtn;
    this.rechargeAmountIv = rechargeAmountIv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.titleIv = titleIv;
    this.view1 = view1;
    this.worthTv = worthTv;
    this.wxPayIv = wxPayIv;
    this.wxPayLayout = wxPayLayout;
    this.wxPayTv = wxPayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, since there is no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lets the inflater build the root's LayoutParams from the XML. Passing false keeps
    // the root detached, so the addView below is the only attach step and runs only on request.
    View root = inflater.inflate(R.layout.dialog_live_recharge, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView, so null is only
    // usable with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw, with id still set to the view not found. For example, if both payBtn and wxPayTv were
    // absent, id would end as R.id.payBtn, because lookups run in this order and stop at the first
    // miss.
    missingId: {
      id = R.id.aliPayIv;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException.
      ImageView aliPayIv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIv == null) {
        break missingId;
      }

      id = R.id.aliPayLayout;
      LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.aliPayTv;
      TextView aliPayTv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.giftBagRcv;
      RecyclerView giftBagRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftBagRcv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.rechargeAmountIv;
      ImageView rechargeAmountIv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountIv == null) {
        break missingId;
      }

      id = R.id.rechargeAmountTv;
      TextView rechargeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomSegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.worthTv;
      TextView worthTv = ViewBindings.findChildViewById(rootView, id);
      if (worthTv == null) {
        break missingId;
      }

      id = R.id.wxPayIv;
      ImageView wxPayIv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayIv == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wxPayTv;
      TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTv == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a ConstraintLayout.
      return new DialogLiveRechargeBinding((ConstraintLayout) rootView, aliPayIv, aliPayLayout,
          aliPayTv, closeIv, giftBagRcv, imageView, layout, payBtn, rechargeAmountIv,
          rechargeAmountTv, tabLayout, textView, titleIv, view1, worthTv, wxPayIv, wxPayLayout,
          wxPayTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
