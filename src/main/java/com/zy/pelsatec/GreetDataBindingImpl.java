/*
 * Concrete binding for dialog_quick_greet that maps the inflated views into the fields of its
 * superclass and runs an empty rebind cycle. A static table gives each view id a slot in the array
 * that mapBindings fills from the view tree, and slot 0 is the top LinearLayout. The layout has no
 * variables or expressions, so the dirty flags only record that a rebind is pending, and
 * executeBindings just clears them.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GreetDataBindingImpl extends GreetDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 come from this table; with slot 0 for the root view, this gives the 18
        // slots the constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.top_tv, 2);
        sViewsWithIds.put(R.id.rcv_boys, 3);
        sViewsWithIds.put(R.id.rcv_audio_choose, 4);
        sViewsWithIds.put(R.id.rcv_word_choose, 5);
        sViewsWithIds.put(R.id.rcv_photo_choose, 6);
        sViewsWithIds.put(R.id.voice_ll, 7);
        sViewsWithIds.put(R.id.voice_name_tv, 8);
        sViewsWithIds.put(R.id.voice_next_iv, 9);
        sViewsWithIds.put(R.id.word_ll, 10);
        sViewsWithIds.put(R.id.word_name_tv, 11);
        sViewsWithIds.put(R.id.word_next_iv, 12);
        sViewsWithIds.put(R.id.photo_ll, 13);
        sViewsWithIds.put(R.id.photo_name_tv, 14);
        sViewsWithIds.put(R.id.photo_next_iv, 15);
        sViewsWithIds.put(R.id.say_hello_btn, 16);
        sViewsWithIds.put(R.id.close_img, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GreetDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and stores each listed view in its slot, so the private
        // constructor only needs casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GreetDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; the arguments follow the superclass parameter order, not
        // slot order, so closeImg takes slot 17 and photoLl takes slot 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, now that the view is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // This layout has no variables; the method stores nothing and still returns true for any
        // id.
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
            // There is nothing to bind, so executing only resets the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
