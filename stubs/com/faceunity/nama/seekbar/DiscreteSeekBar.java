/* Stand-in for the FaceUnity beauty UI kit (com.faceunity.nama), which the registry does not serve: only the members this app calls. */
package com.faceunity.nama.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/* Slider of the beauty panels (plain SeekBar). */
public class DiscreteSeekBar extends AppCompatSeekBar {
    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
