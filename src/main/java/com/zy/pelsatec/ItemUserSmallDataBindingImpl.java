/*
 * Resolves the item_home_new_person_video view tree into the typed fields of
 * ItemUserSmallDataBinding and runs the library's rebind cycle for a layout with no variables or
 * expressions. A static table maps each view id to a slot, mapBindings walks the tree once to fill
 * a 19-slot array, and the private constructor casts each slot to its field. The only state is a
 * dirty flag guarded by this object's lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicEmptyControlTxVideo;
import com.zy.gamlib.widgets.ShadowLayout;

public class ItemUserSmallDataBindingImpl extends ItemUserSmallDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_view, 1);
    sViewsWithIds.put(R.id.video_player, 2);
    sViewsWithIds.put(R.id.ivVideoIcon, 3);
    sViewsWithIds.put(R.id.pbVideo, 4);
    sViewsWithIds.put(R.id.view4, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.iv_real, 7);
    sViewsWithIds.put(R.id.tv_age, 8);
    sViewsWithIds.put(R.id.fl_send_msg, 9);
    sViewsWithIds.put(R.id.tv_send_msg, 10);
    sViewsWithIds.put(R.id.fl_voice_click, 11);
    sViewsWithIds.put(R.id.ll_voice, 12);
    sViewsWithIds.put(R.id.iv_voice, 13);
    sViewsWithIds.put(R.id.tv_second, 14);
    sViewsWithIds.put(R.id.is_online, 15);
    sViewsWithIds.put(R.id.liveLayout, 16);
    sViewsWithIds.put(R.id.liveSvga, 17);
    sViewsWithIds.put(R.id.tvLiving, 18);
  }

  public ItemUserSmallDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 19 is the 18 id entries plus the root slot, so adding a view id means raising
    // this count and extending the cast list below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemUserSmallDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing in the layout is observed. The root
    // ShadowLayout in slot 0 becomes mShadowLayout, the only public field that refers to the root.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[9]
        , (ShadowLayout) bindings[11]
        , (TextView) bindings[15]
        , (ImageView) bindings[7]
        , (View) bindings[3]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[16]
        , (SVGAImageView) bindings[17]
        , (RelativeLayout) bindings[12]
        , (ShadowLayout) bindings[0]
        , (View) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[18]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (DynamicEmptyControlTxVideo) bindings[2]
        , (View) bindings[5]
        );
    // Clears the root's plain tag, which mapBindings read. setRootTag then records this binding on
    // the root so it can be looked up from the view.
    this.mShadowLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once before the views
    // are first drawn.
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
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, because there are no expressions to push into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
