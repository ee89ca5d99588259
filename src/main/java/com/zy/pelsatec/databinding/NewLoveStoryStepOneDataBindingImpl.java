/*
 * Concrete binding for the step-one layout. A static table gives each view id a slot in a 36-entry
 * array, mapBindings fills that array from the inflated tree, and the private constructor hands
 * each slot to the abstract parent. executeBindings sets no view values itself, so the only state
 * is mDirtyFlags, a bit set read and written under synchronized(this). Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to the nested toolBar binding, so
 * the included tool bar rebinds along with this one.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewLoveStoryStepOneDataBindingImpl extends NewLoveStoryStepOneDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; numbering starts at 2 because slot 0 is the root and slot 1 the included
     * tool bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 0, the root, contains the tool_bar layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zy.pelsatec.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.pelsatec.R.id.select_mate_rl, 2);
        sViewsWithIds.put(com.zy.pelsatec.R.id.mate_head_iv, 3);
        sViewsWithIds.put(com.zy.pelsatec.R.id.mate_name_tv, 4);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView1, 5);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView12, 6);
        sViewsWithIds.put(com.zy.pelsatec.R.id.in_meet_cl, 7);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView2, 8);
        sViewsWithIds.put(com.zy.pelsatec.R.id.select_in_love_view, 9);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView14, 10);
        sViewsWithIds.put(com.zy.pelsatec.R.id.in_love_cl, 11);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView3, 12);
        sViewsWithIds.put(com.zy.pelsatec.R.id.select_in_meet_view, 13);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView19, 14);
        sViewsWithIds.put(com.zy.pelsatec.R.id.in_betrothal_cl, 15);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView4, 16);
        sViewsWithIds.put(com.zy.pelsatec.R.id.select_in_betrothal_view, 17);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView20, 18);
        sViewsWithIds.put(com.zy.pelsatec.R.id.in_wedding_cl, 19);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView5, 20);
        sViewsWithIds.put(com.zy.pelsatec.R.id.select_in_wedding_view, 21);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView21, 22);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView2, 23);
        // Example: faq_iv gets slot 24, so the constructor reads bindings[24] as an ImageView and
        // passes it as faqIv.
        sViewsWithIds.put(com.zy.pelsatec.R.id.faq_iv, 24);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView3, 25);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView4, 26);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView5, 27);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView6, 28);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView7, 29);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView8, 30);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView9, 31);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView10, 32);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView6, 33);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView11, 34);
        sViewsWithIds.put(com.zy.pelsatec.R.id.next_btn, 35);
    }
    /**
     * The root LinearLayout from slot 0, used in the constructor to clear its layout tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewLoveStoryStepOneDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 36-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private NewLoveStoryStepOneDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolBar binding, which onFieldChange
        // receives as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root, leaving the plain tag free for
        // app code.
        this.mboundView0.setTag(null);
        // Links toolBar to this binding so a rebind requested by the tool bar is scheduled through
        // this one.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root, so a later bind or getBinding call on the root returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is flag 1, the whole-layout flag, and any toolBar
                // bit 0x1 is dropped because toolBar is invalidated directly on the next line.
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; true is returned for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The tool bar gets the same owner, so the included layout observes with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 so flag 1 from invalidateAll survives, turning 0x2 into 0x3.
                    // Returning true asks for a rebind, while other fieldIds return false and
                    // change nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change arriving during execution sets a fresh
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to apply, so execution only rebinds the included
        // tool bar.
        executeBindingsOn(toolBar);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
