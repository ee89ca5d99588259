/*
 * Subclasses BottomSheetBehavior without changing any behaviour. Both constructors only forward to
 * the superclass.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class NestBottomSheetBehavior extends BottomSheetBehavior {

    public NestBottomSheetBehavior(){
        super();
    }

    public NestBottomSheetBehavior(Context context, AttributeSet attrs){
        super(context, attrs);
    }
}
