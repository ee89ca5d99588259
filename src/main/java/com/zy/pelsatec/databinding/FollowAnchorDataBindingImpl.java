/*
 * Concrete binding for the follow-anchor dialog layout. The public constructor has
 * ViewDataBinding.mapBindings gather the root and the four ids in sViewsWithIds into a 5-slot
 * array, and the private constructor passes them to the superclass. The layout has no variables or
 * observed fields, so invalidateAll sets one dirty bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public class FollowAnchorDataBindingImpl extends FollowAnchorDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTv, 1);
    sViewsWithIds.put(R.id.contentTv, 2);
    sViewsWithIds.put(R.id.followBtn, 3);
    sViewsWithIds.put(R.id.headIv, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FollowAnchorDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FollowAnchorDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots feed the superclass in its parameter order: contentTv is first but reads slot 2, and
    // titleTv is last but reads slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RadiusTextView) bindings[3]
        , (AvatarPanel) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so the binding is reported as pending until executeBindings
    // runs.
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
    // No layout variables exist, so the value is neither checked nor stored, and true is returned
    // for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks the binding dirty.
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
