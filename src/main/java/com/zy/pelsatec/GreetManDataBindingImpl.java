/*
 * Concrete binding for dialog_man_quick_greet: a static id table and mapBindings turn the inflated
 * tree into a 13-slot array whose entries become the superclass fields. The layout declares no
 * variables, so the binding only tracks whether a rebind is pending and clears that flag when it
 * executes.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GreetManDataBindingImpl extends GreetManDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 12; slot 0 is the top LinearLayout, giving the 13 slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.random_women_ll, 2);
        sViewsWithIds.put(R.id.random_women_tv, 3);
        sViewsWithIds.put(R.id.random_women_iv, 4);
        sViewsWithIds.put(R.id.rcv_boys, 5);
        sViewsWithIds.put(R.id.rcv_word_choose, 6);
        sViewsWithIds.put(R.id.word_ll, 7);
        sViewsWithIds.put(R.id.word_name_tv, 8);
        sViewsWithIds.put(R.id.word_next_iv, 9);
        sViewsWithIds.put(R.id.say_hello_btn, 10);
        sViewsWithIds.put(R.id.last_sayhi_num_tv, 11);
        sViewsWithIds.put(R.id.close_img, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GreetManDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GreetManDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed; the arguments follow the superclass parameter order, so closeImg
        // comes from slot 12 and textView1 from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root view is stored, the tag used to find it during mapping is removed.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so later DataBindingUtil lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; requestRebind then schedules a pass
                // that ends in executeBindings.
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
        // With no observable fields, no change can trigger a rebind.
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
