/*
 * Concrete binding for layout_top_tip with no variables. The constructor fills llTip and tvTip
 * from mapBindings, marks the root and requests one rebind. After that, the dirty flag only
 * records whether executeBindings has cleared it.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class LayoutTopTipBindingImpl extends LayoutTopTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTip takes slot 1; the root, cast to LinearLayout as llTip, takes slot 0.
    sViewsWithIds.put(R.id.tv_tip, 1);
  }

  /**
   * Starts non-zero, so a pending rebind is reported from construction on.
   */
  private long mDirtyFlags = -1L;

  public LayoutTopTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 2 covers the root slot and the tvTip slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutTopTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      );
    // Removes the layout tag that mapBindings read from the root before setRootTag links the root
    // to this binding.
    this.llTip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Posts the rebind instead of running it; hasPendingBindings stays true until then.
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change calls for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
