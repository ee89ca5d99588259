/*
 * Extends AppCompatTextView with the three standard view constructors. Each passes its arguments
 * to the superclass and then calls initViews with the same context, so shared setup runs once per
 * instance whichever constructor inflation or code uses.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget.html;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
        initViews(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {

    }

    public void setHtml(String text){

    }

}
