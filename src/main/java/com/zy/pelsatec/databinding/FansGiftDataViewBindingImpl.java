/*
 * Concrete binding for the fans gift layout. The public constructor has
 * ViewDataBinding.mapBindings collect the root and the ten views listed in sViewsWithIds into an
 * 11-slot array, and the private constructor passes them to the superclass in its own parameter
 * order. The layout declares no variables or observed fields, so a rebind has nothing to compute.
 * invalidateAll marks the binding dirty and requests a rebind, executeBindings only clears the
 * flag, and hasPendingBindings reports whether the flag is set.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.R;

public class FansGiftDataViewBindingImpl extends FansGiftDataViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.giftViewPager, 1);
    sViewsWithIds.put(R.id.giftIndicator, 2);
    sViewsWithIds.put(R.id.rlBottom, 3);
    sViewsWithIds.put(R.id.tvBalance, 4);
    sViewsWithIds.put(R.id.tvRecharge, 5);
    sViewsWithIds.put(R.id.tvGiftNum, 6);
    sViewsWithIds.put(R.id.tvSendGift, 7);
    sViewsWithIds.put(R.id.rlError, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.tvRequest, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FansGiftDataViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FansGiftDataViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot numbers. giftIndicator comes
    // first but reads slot 2 because R.id.giftIndicator was put at 2.
    super(bindingComponent, root, 0
        , (GiftIndicatorView) bindings[2]
        , (ViewPager) bindings[1]
        , (ProgressBar) bindings[9]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can later find it from that view.
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind as soon as construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit. With no variables, one bit is all there is to track.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing in this layout is bound from data, so executing bindings only clears the dirty
      // state, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
