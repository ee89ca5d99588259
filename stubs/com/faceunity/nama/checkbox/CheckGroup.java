/* Stand-in for the FaceUnity beauty UI kit (com.faceunity.nama), which the registry does not serve: only the members this app calls. */
package com.faceunity.nama.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/* Row of the beauty panel's tab check boxes (plain LinearLayout). */
public class CheckGroup extends LinearLayout {
    public CheckGroup(Context context) {
        super(context);
    }

    public CheckGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
