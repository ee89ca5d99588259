/* Stand-in for the FaceUnity beauty UI kit (com.faceunity.nama), which the registry does not serve: only the members this app calls. */
package com.faceunity.nama.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

/* Tab check box of the beauty panel (plain CheckBox). */
public class CheckBoxCompat extends AppCompatCheckBox {
    public CheckBoxCompat(Context context) {
        super(context);
    }

    public CheckBoxCompat(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxCompat(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
