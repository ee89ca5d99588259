/*
 * Resolves the activity_fate_match views into the typed fields of its parent and keeps a one-bit
 * dirty flag. mapBindings fills a 20-slot array: slot 0 holds the root, and the static table
 * places each of the 19 id'd views in slots 1 to 19. The private constructor then casts those
 * slots and passes them to the super constructor. The layout has no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the flag.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamlib.widgets.RadiusTextView;

public class FateMatchActivityBindingImpl extends FateMatchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_tricks, 2);
        sViewsWithIds.put(R.id.tv_rule, 3);
        sViewsWithIds.put(R.id.iv_voice, 4);
        sViewsWithIds.put(R.id.svga_start, 5);
        sViewsWithIds.put(R.id.svga_ripple, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_person, 8);
        sViewsWithIds.put(R.id.llOpenFace, 9);
        sViewsWithIds.put(R.id.tvOpenFace, 10);
        sViewsWithIds.put(R.id.ivOpenFace, 11);
        sViewsWithIds.put(R.id.iv_bg1, 12);
        sViewsWithIds.put(R.id.iv_bg2, 13);
        sViewsWithIds.put(R.id.btn_ll, 14);
        sViewsWithIds.put(R.id.tv_back, 15);
        sViewsWithIds.put(R.id.tv_start, 16);
        sViewsWithIds.put(R.id.free_tag_ll, 17);
        sViewsWithIds.put(R.id.video_card_tv, 18);
        sViewsWithIds.put(R.id.faq_iv, 19);
    }
    /**
     * The value -1 marks everything dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FateMatchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one root slot plus the 19 entries of sViewsWithIds, and it must stay
        // equal to that total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FateMatchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields, since nothing in this layout is observable.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (SVGAImageView) bindings[6]
            , (SVGAImageView) bindings[5]
            , (RadiusTextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (RadiusTextView) bindings[3]
            , (RadiusTextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            );
        // clBg is the root in slot 0, so its tag is cleared here before setRootTag attaches this
        // binding to it.
        this.clBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This write is guarded by the instance lock, like every other access to mDirtyFlags.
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
        // With no variables declared, every id is reported as set and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work of a bind pass is clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
