/*
 * Concrete binding for layout_next_page with no variables or expressions. The constructor maps the
 * views, tags the root and schedules one rebind, and the dirty-flag methods only record whether
 * that rebind has run.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.ShadowLayout;

public class LayoutNextPageBindingImpl extends LayoutNextPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts nextPage in slot 1 of the array that mapBindings fills; slot 0 holds the root, which
    // the constructor casts to ShadowLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.next_page, 1);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public LayoutNextPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the array size: one slot for the root and one for nextPage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutNextPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShadowLayout) bindings[0]
      , (LinearLayout) bindings[1]
      );
    // Clears the plain tag the layout put on the root for mapBindings; setRootTag then attaches
    // this binding to the root view.
    this.mShadowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now, so the flag stays set
    // until that pass.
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
      // No variables are stored; any id and value give true.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so running only clears the flag that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
}
