/*
 * Concrete binding for activity_dynamic_publish. A static table maps 38 view ids to slots 1 to 38,
 * and mapBindings fills a 39-slot array from the root, with slot 0 holding the root itself. The
 * private constructor casts each slot to the type the parent constructor expects. The layout has
 * no variables or observed fields, so the dirty flag is the only state: invalidateAll raises it,
 * requestRebind schedules executeBindings, and executeBindings clears it. Every read and write of
 * the flag is made while synchronized on this binding.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.zy.pelsatec.R;

public class DynamicPublishDataBindingImpl extends DynamicPublishDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include slots are set aside.
        sIncludes = null;
        // Maps each view resource id to the index its view takes in the array that mapBindings
        // fills. For example, top_view goes to slot 1 and becomes the topView field.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.calibration_rcv, 32);
        sViewsWithIds.put(R.id.rv_videos, 33);
        sViewsWithIds.put(R.id.rv_photos, 34);
        sViewsWithIds.put(R.id.root_view_album_items, 35);
        sViewsWithIds.put(R.id.rv_album_items, 36);
        sViewsWithIds.put(R.id.rl_permissions_view, 37);
        sViewsWithIds.put(R.id.tv_permission, 38);
    }

    /**
     * 39 slots are the 38 id-mapped views plus the root in slot 0. The count must cover the
     * highest index in sViewsWithIds, which is 38.
     */
    public DynamicPublishDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not the slot order. Slot 3 feeds
     * baseToolBar, slot 28 feeds behaviorTopCl, and slot 0, the root, feeds coordinator. A view
     * whose real type differs from its cast throws ClassCastException here.
     */
    private DynamicPublishDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[28]
            , (View) bindings[26]
            , (View) bindings[24]
            , (RecyclerView) bindings[32]
            , (TextView) bindings[21]
            , (EditText) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[10]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[22]
            , (FrameLayout) bindings[23]
            , (ConstraintLayout) bindings[27]
            , (ImageView) bindings[20]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[25]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[35]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[11]
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[30]
            , (PressedTextView) bindings[31]
            , (TextView) bindings[38]
            , (ImageView) bindings[29]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[8]
            , (VideoView) bindings[9]
            , (ConstraintLayout) bindings[13]
            );
        // Clears the plain tag on the root coordinator, then setRootTag stores this binding on the
        // root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value with the single bit 0x1. Any nonzero
                // value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings resets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
