/* Stand-in for the FaceUnity beauty UI kit (com.faceunity.nama), which the registry does not serve: only the members this app calls. */
package com.faceunity.nama.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/* Image button of the beauty panels (plain ImageView). */
public class TouchStateImageView extends AppCompatImageView {
    public TouchStateImageView(Context context) {
        super(context);
    }

    public TouchStateImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchStateImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
