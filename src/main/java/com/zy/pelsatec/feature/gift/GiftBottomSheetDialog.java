package com.zy.pelsatec.feature.gift;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The dialog behind GiftAndBackpackDialog: a bottom sheet that opens fully expanded and closes
 * straight from there, without stopping half-way.
 */
public class GiftBottomSheetDialog extends BottomSheetDialog {

    public GiftBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BottomSheetBehavior<?> behavior = getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
