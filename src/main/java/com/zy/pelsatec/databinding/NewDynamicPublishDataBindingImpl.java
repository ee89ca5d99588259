/*
 * Builds the concrete binding for the activity_new_dynamic_publish layout. A static table gives
 * each view id a slot, and the public constructor lets mapBindings fill a 38-slot array from the
 * view tree. The private constructor then casts each slot and hands it up to
 * NewDynamicPublishDataBinding. The layout has no variables or observed fields, so the only state
 * is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under a lock on this object.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.R;

public class NewDynamicPublishDataBindingImpl extends NewDynamicPublishDataBinding {

  /**
   * There are no included layouts, so mapBindings gets null and finds only the views listed in
   * sViewsWithIds.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots run from 1 to 37 with none skipped.
   * Slot 0 holds the root CoordinatorLayout, which is read as bindings[0] without an entry here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // For example, top_view goes to slot 1, and bindings[1] is cast to ConstraintLayout and passed
    // as topView.
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.status_bar_view, 2);
    sViewsWithIds.put(R.id.base_tool_bar, 3);
    sViewsWithIds.put(R.id.toolbar_back_all, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.toolbar_tv_publish, 6);
    sViewsWithIds.put(R.id.content_et, 7);
    sViewsWithIds.put(R.id.video_layout, 8);
    sViewsWithIds.put(R.id.video_player, 9);
    sViewsWithIds.put(R.id.delete_video_btn, 10);
    sViewsWithIds.put(R.id.select_photo_rcv, 11);
    sViewsWithIds.put(R.id.topic_rcv, 12);
    sViewsWithIds.put(R.id.view1, 13);
    sViewsWithIds.put(R.id.photo_iv, 14);
    sViewsWithIds.put(R.id.video_iv, 15);
    sViewsWithIds.put(R.id.emoji_iv, 16);
    sViewsWithIds.put(R.id.location_iv, 17);
    sViewsWithIds.put(R.id.location_ll, 18);
    sViewsWithIds.put(R.id.location_tv, 19);
    sViewsWithIds.put(R.id.location_delete_iv, 20);
    sViewsWithIds.put(R.id.comment_permission_tv, 21);
    sViewsWithIds.put(R.id.face_fl, 22);
    sViewsWithIds.put(R.id.keyboard_fl, 23);
    sViewsWithIds.put(R.id.bg_view, 24);
    sViewsWithIds.put(R.id.photo_cl, 25);
    sViewsWithIds.put(R.id.behavior_top_view, 26);
    sViewsWithIds.put(R.id.layout1, 27);
    sViewsWithIds.put(R.id.behavior_top_cl, 28);
    sViewsWithIds.put(R.id.up_iv, 29);
    sViewsWithIds.put(R.id.tv_album_items, 30);
    sViewsWithIds.put(R.id.tv_done, 31);
    sViewsWithIds.put(R.id.rv_photos, 32);
    sViewsWithIds.put(R.id.rv_album_items, 33);
    sViewsWithIds.put(R.id.rl_permissions_view, 34);
    sViewsWithIds.put(R.id.tv_permission, 35);
    sViewsWithIds.put(R.id.loadView, 36);
    sViewsWithIds.put(R.id.tv_message, 37);
  }

  public NewDynamicPublishDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 is the slot count: 37 table entries plus the root in slot 0. Adding an entry with slot 38
    // or higher requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private NewDynamicPublishDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, matching onFieldChange, which never reacts to a field.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
      , (android.view.View) bindings[26]
      , (android.view.View) bindings[24]
      , (android.widget.TextView) bindings[21]
      , (android.widget.EditText) bindings[7]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.FrameLayout) bindings[22]
      , (android.widget.FrameLayout) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[36]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.RelativeLayout) bindings[34]
      , (androidx.recyclerview.widget.RecyclerView) bindings[33]
      , (androidx.recyclerview.widget.RecyclerView) bindings[32]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.view.View) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (android.widget.TextView) bindings[30]
      , (com.huantansheng.easyphotos.ui.widget.PressedTextView) bindings[31]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[35]
      , (android.widget.ImageView) bindings[29]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.VideoView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      );
    // Clears the root's tag before setRootTag stores this binding on the root, so
    // DataBindingUtil.getBinding can find the binding from the view.
    this.coordinator.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as all ones, but this call replaces it with 0x1L and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id and value, including null.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only clears the flags. After that, hasPendingBindings
      // returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
