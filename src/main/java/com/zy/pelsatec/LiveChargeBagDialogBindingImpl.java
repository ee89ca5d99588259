/*
 * Resolves dialog_live_recharge into LiveChargeBagDialogBinding. The static table assigns slots 1
 * to 18 to the views with ids, mapBindings fills a 19-slot array with the root ConstraintLayout at
 * slot 0, and the private constructor casts each slot into the parent's parameter order. The
 * layout has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty flag under this object's lock.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.widgets.CustomSegmentTabLayout;

public class LiveChargeBagDialogBindingImpl extends LiveChargeBagDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.worthTv, 4);
    sViewsWithIds.put(R.id.rechargeAmountIv, 5);
    sViewsWithIds.put(R.id.rechargeAmountTv, 6);
    sViewsWithIds.put(R.id.giftBagRcv, 7);
    sViewsWithIds.put(R.id.textView, 8);
    sViewsWithIds.put(R.id.wxPayLayout, 9);
    sViewsWithIds.put(R.id.wxPayIv, 10);
    sViewsWithIds.put(R.id.wxPayTv, 11);
    sViewsWithIds.put(R.id.aliPayLayout, 12);
    sViewsWithIds.put(R.id.aliPayIv, 13);
    sViewsWithIds.put(R.id.aliPayTv, 14);
    sViewsWithIds.put(R.id.payBtn, 15);
    sViewsWithIds.put(R.id.view1, 16);
    sViewsWithIds.put(R.id.closeIv, 17);
    sViewsWithIds.put(R.id.title_iv, 18);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LiveChargeBagDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 19 slots must cover the highest mapped slot, 18, plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private LiveChargeBagDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[14]
        , (ImageView) bindings[17]
        , (RecyclerView) bindings[7]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[15]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (CustomSegmentTabLayout) bindings[3]
        , (TextView) bindings[8]
        , (ImageView) bindings[18]
        , (View) bindings[16]
        , (TextView) bindings[4]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag, which mapBindings read; setRootTag then records this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because, with zero local fields, nothing is registered that could report a
    // change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
