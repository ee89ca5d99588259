/*
 * Concrete binding for activity_cover_video_layout that maps its views into the parent's fields
 * and drives one included tool_bar binding. Static tables give the include slot 1 and the
 * seventeen views with ids slots 2 to 18 of a 19-entry array. mapBindings fills that array from
 * the root, and the private constructor casts each slot into the matching superclass parameter.
 * The toolBar child is registered as contained, and invalidation, pending checks, the lifecycle
 * owner and rebinding are forwarded to it. mDirtyFlags only records a toolBar change or a full
 * rebind.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.databinding.ToolBarBinding;

public class CoverVideoDataBindingImpl extends CoverVideoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 covers the root at slot 0, the include at slot 1 and the ids at slots 2 to
        // 18. It must stay one more than the highest slot used.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Index 0 is the root, so the tool_bar include sits directly under it and is placed at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zy.pelsatec.R.layout.tool_bar});
        // Each id's slot must match the index cast in the private constructor. Adding a view means
        // adding both an entry here and a cast there, and raising the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_tip_tv, 2);
        sViewsWithIds.put(R.id.eg_tip1, 3);
        sViewsWithIds.put(R.id.eg_video1, 4);
        sViewsWithIds.put(R.id.eg_txt1, 5);
        sViewsWithIds.put(R.id.eg_video2, 6);
        sViewsWithIds.put(R.id.eg_txt2, 7);
        sViewsWithIds.put(R.id.cover_video_rl, 8);
        sViewsWithIds.put(R.id.cover_video_view, 9);
        sViewsWithIds.put(R.id.cover_add_iv, 10);
        sViewsWithIds.put(R.id.cover_play_iv, 11);
        sViewsWithIds.put(R.id.cover_delete_iv, 12);
        sViewsWithIds.put(R.id.require_title, 13);
        sViewsWithIds.put(R.id.require_tv, 14);
        sViewsWithIds.put(R.id.require_tv2, 15);
        sViewsWithIds.put(R.id.require_tv3, 16);
        sViewsWithIds.put(R.id.submit_btn, 17);
        sViewsWithIds.put(R.id.republish_btn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoverVideoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 matches the IncludedLayouts size above, so mapBindings allocates enough slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CoverVideoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the toolBar binding as the single observed local field. The order follows
        // the superclass parameters, not slot order; for example, submitBtn comes from slot 17
        // because R.id.submit_btn maps to 17, and coverDeleteIv from slot 12.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[17]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's own tag so that setRootTag can store this binding on the root,
        // where DataBindingUtil can find it later.
        this.mboundView0.setTag(null);
        // Records this binding as the container of toolBar.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (null in the mapping) means rebind everything. The toolBar flag 0x1 is left
                // clear because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts, so this answer covers the whole tree.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so lifecycle-aware data it observes follows
        // the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (toolBar) is registered, so any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((ToolBarBinding) object, fieldId);
    }

    private boolean onChangeToolBar(ToolBarBinding toolBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // Sets flag 0x1, mapped to toolBar below, and returns true to request a rebind.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Any field id other than 0 does not change this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change raised during toolBar's pass leaves
            // new bits set rather than being lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so running the child's bindings is the whole pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
